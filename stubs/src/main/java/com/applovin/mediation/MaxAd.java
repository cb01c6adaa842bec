package com.applovin.mediation;

/** Stand-in for a loaded AppLovin MAX ad. */
public class MaxAd {
}
