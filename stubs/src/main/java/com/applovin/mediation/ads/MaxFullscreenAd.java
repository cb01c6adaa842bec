package com.applovin.mediation.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

import stubs.StandIn;

/** Stand-in for what AppLovin MAX's interstitial and rewarded ads share: ready from load to show. */
public abstract class MaxFullscreenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds here; AppLovin MAX loads over the network and can call onAdLoadFailed.
     */
    public void loadAd() {
        StandIn.post(() -> {
            ad = new MaxAd();
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        Log.i("AppLovinSdk", "showing " + adUnitId);
        listener.onAdDisplayed(shown);
    }
}
