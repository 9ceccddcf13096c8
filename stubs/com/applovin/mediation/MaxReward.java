package com.applovin.mediation;

/** Stand-in for a reward of the AppLovin MAX SDK, handed to onUserRewarded. */
public class MaxReward {
}
