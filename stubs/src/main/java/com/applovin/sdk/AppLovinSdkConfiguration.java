package com.applovin.sdk;

/** Stand-in for the configuration AppLovin hands on once its SDK is initialised. */
public class AppLovinSdkConfiguration {
}
