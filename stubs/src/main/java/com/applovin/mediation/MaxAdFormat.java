package com.applovin.mediation;

/** Stand-in for AppLovin MAX ad formats. */
public enum MaxAdFormat {
    BANNER
}
