package com.cyralor.betfoox;

import android.app.Application;

/**
 * The tests reset NetworkAds to "zenvovel" after each case, since this static is shared across the
 * process.
 */
public class MyApplication extends Application {
    /**
     * The ad network AdsManager uses: "applovin", "zenvovel", or any other value for IronSource.
     */
    public static String NetworkAds = "zenvovel";
}
