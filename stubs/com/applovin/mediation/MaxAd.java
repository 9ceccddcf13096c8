package com.applovin.mediation;

/** Stand-in for an ad of the AppLovin MAX SDK, handed to the listeners. */
public class MaxAd {
}
