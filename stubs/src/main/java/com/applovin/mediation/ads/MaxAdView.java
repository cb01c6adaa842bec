package com.applovin.mediation.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;

import stubs.StandIn;

/** Stand-in for AppLovin MAX's banner view: shows a placeholder box once loaded. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /**
     * Never fails here; AppLovin MAX loads over the network and can fail.
     */
    public void loadAd() {
        StandIn.post(() -> {
            Log.i("AppLovinSdk", "showing banner " + adUnitId);
            StandIn.showBox(this, "Ad");
        });
    }
}
