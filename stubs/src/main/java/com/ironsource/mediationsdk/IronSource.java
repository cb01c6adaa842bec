package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import stubs.StandIn;

/**
 * Stand-in for the IronSource SDK: after init a rewarded video is available, loads answer on the
 * main looper and shows are logged.
 */
public class IronSource {
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    public enum AD_UNIT {
        INTERSTITIAL, BANNER, REWARDED_VIDEO
    }

    /**
     * Marks a rewarded video available at once; IronSource reports availability only after it has
     * loaded one.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        Log.i("IronSource", "IronSource initialized with " + appKey);
        rewardedVideoAvailable = true;
        if (rewardedVideoListener != null) {
            StandIn.post(() -> rewardedVideoListener.onRewardedVideoAvailabilityChanged(true));
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Always succeeds here; IronSource can call onInterstitialAdLoadFailed.
     */
    public static void loadInterstitial() {
        StandIn.post(() -> {
            interstitialReady = true;
            interstitialListener.onInterstitialAdReady();
        });
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            Log.i("IronSource", "showing interstitial");
            interstitialListener.onInterstitialAdOpened();
        }
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
        if (rewardedVideoAvailable) {
            StandIn.post(() -> listener.onRewardedVideoAvailabilityChanged(true));
        }
    }

    public static void showRewardedVideo() {
        if (rewardedVideoAvailable) {
            Log.i("IronSource", "showing rewarded video");
            rewardedVideoListener.onRewardedVideoAdOpened();
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * Always shows a placeholder; IronSource fetches a banner and can fail.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        StandIn.post(() -> {
            Log.i("IronSource", "showing banner");
            StandIn.showBox(banner, "Ad");
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        banner.removeAllViews();
    }
}
