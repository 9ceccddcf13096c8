package com.applovin.mediation;

/** Stand-in for an error of the AppLovin MAX SDK, handed to the listeners. */
public class MaxError {
}
