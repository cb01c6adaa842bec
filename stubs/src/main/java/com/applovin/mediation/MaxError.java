package com.applovin.mediation;

/** Stand-in for an AppLovin MAX load or display error; the stand-ins never fail. */
public class MaxError {
}
