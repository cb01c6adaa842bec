package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;

import stubs.StandIn;

/** Stand-in for AppLovin MAX's native ad loader: each load hands on a new view and ad. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails here; AppLovin MAX loads over the network and can fail.
     */
    public void loadAd() {
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            MaxNativeAdView view = new MaxNativeAdView(context);
            StandIn.showBox(view, "Ad");
            Log.i("AppLovinSdk", "showing native " + adUnitId);
            listener.onNativeAdLoaded(view, new MaxAd());
        });
    }

    /**
     * Only logs; AppLovin MAX frees the ad.
     */
    public void destroy(MaxAd ad) {
        Log.i("AppLovinSdk", "destroyed " + ad);
    }

    /** A destroyed loader hands on nothing more. */
    public void destroy() {
        listener = null;
        Log.i("AppLovinSdk", "destroyed " + this);
    }
}
