package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

import stubs.StandIn;

/** Stand-in for the AppLovin SDK entry point: initialisation is logged and answered on the main looper. */
public class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /**
     * Only logs and posts the callback; AppLovin first fetches its configuration from its servers.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Log.i("AppLovinSdk", "AppLovin SDK initialized, mediation " + getInstance(context).mediationProvider);
        StandIn.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
