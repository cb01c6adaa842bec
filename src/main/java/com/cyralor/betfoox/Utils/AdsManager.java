/*
 * Sends each ad request (SDK setup, app-open, interstitial, banner, native and rewarded) to one of
 * three ad SDKs. MyApplication.NetworkAds is read again on every call, so each call follows
 * whatever value it holds at that moment. One lazily created instance holds the interstitial,
 * banner and MAX rewarded objects, while the native, Zenvovel rewarded and app-open objects sit in
 * static fields used by the static methods. initialSDK must run for the chosen SDK before its load
 * or show methods. Many interstitial and rewarded paths install listeners that show the ad as soon
 * as it loads, so a load call often ends in display.
 */
package com.cyralor.betfoox.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.cyralor.betfoox.MyApplication;
import com.cyralor.betfoox.R;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.AdSize;
import com.zenvovel.ads.ZenvovelSdk;
import com.zenvovel.ads.appopen.AppOpenAd;
import com.zenvovel.ads.banner.BannerAd;
import com.zenvovel.ads.interstitial.InterstitialAd;
import com.zenvovel.ads.natives.GoogleNativeAd;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

import us.google.android.ads.nativetemplates2.TemplateView2;

/**
 * Single holder for all ad objects across the three networks; which network is used is chosen at
 * call time by MyApplication.NetworkAds, with "applovin" and "zenvovel" matched exactly and any
 * other value, including an unexpected one, falling through to IronSource.
 */
@SuppressLint("StaticFieldLeak")
public class AdsManager {
    /**
     * Set by getInstance on first use and never cleared or replaced afterwards.
     */
    private static AdsManager instance;
    /**
     * Last Intent and request code passed to showApplovinInter, overwritten on each call.
     */
    Intent maxIntent;
    int maxRequstCode;
    /**
     * Created by irnsBanner and released by destroyBanner; each irnsBanner call overwrites it with
     * a new banner.
     */
    IronSourceBannerLayout banner;
    /**
     * Built by applovinInter; showApplovinInter starts the target activity instead whenever this
     * is null or not ready.
     */
    MaxInterstitialAd interstitialAd;
    /**
     * Static so the static showNative can release the previous ad and loader the next time it
     * runs.
     */
    static MaxAd nativeAd;
    static MaxNativeAdLoader nativeAdLoader;
    MaxAdView nativeView;
    MaxAdView adView;
    /**
     * Obtained per ad unit from MaxRewardedAd.getInstance in MaxReward, which installs a new
     * listener on it each call.
     */
    MaxRewardedAd rewardedAd;
    /**
     * Zenvovel objects; the static ones are shared by the static load and show methods, and each
     * new load replaces the earlier object.
     */
    private static GoogleNativeAd mGoogleNativeAd;
    private BannerAd mBannerAd;
    private InterstitialAd mInterstitial;
    private static RewardedAd mRewarded;
    private static AppOpenAd mAppOpenAd;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    private AdsManager() {

    }

    /**
     * Sets up only the SDK that NetworkAds selects. AppLovin is switched to the MAX mediation
     * provider before initialization, and its completion callback is empty, so nothing here waits
     * for it to finish.
     */
    public void initialSDK(Context context) {
        if (MyApplication.NetworkAds.equals("applovin")) {
            AppLovinSdk.getInstance(context).setMediationProvider(AppLovinMediationProvider.MAX);

            AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                }
            });
        } else if (MyApplication.NetworkAds.equals("zenvovel")) {
            // Writes the selected network name to the debug log through Log.log.
            Log.log(MyApplication.NetworkAds);
            ZenvovelSdk.initialize(context, context.getString(R.string.zenvovel_app_key));
        } else {
            // The context is cast to Activity, so passing an application context throws
            // ClassCastException. Only interstitial, banner and rewarded units are registered,
            // matching the IronSource branches below; native has none.
            IronSource.init((Activity) context, context.getString(R.string.app_key), IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.REWARDED_VIDEO);
        }
    }

    /**
     * Loads only; showing is a separate call to show_openapp_zenvovel once the ad reports itself
     * available.
     */
    public static void zenvovel_openapp(Context context) {

        // Each call builds a new AppOpenAd in the static field, replacing any earlier one.
        mAppOpenAd = new AppOpenAd(context, context.getString(R.string.zenvovel_open_app));
        mAppOpenAd.loadAd();
    }

    /**
     * Requires zenvovel_openapp to have run first when the network is "zenvovel"; otherwise
     * mAppOpenAd is null and isAvailable throws NullPointerException.
     */
    public static void show_openapp_zenvovel(Activity activity) {
        if (MyApplication.NetworkAds.equals("zenvovel")) {
            if (mAppOpenAd.isAvailable()) {
                mAppOpenAd.showAd(activity);
            }
        }
    }

    /**
     * Each of the three loaders installs a listener that shows the interstitial once it has
     * loaded. This call therefore usually ends in display, with no showInter call needed.
     */
    public void loadingInter(Activity activity) {
        if (MyApplication.NetworkAds.equals("applovin")) {
            applovinInter(activity);
        } else if(MyApplication.NetworkAds.equals("zenvovel")){
          zenvovel_load_inter(activity);
        }else {
            irnsInter(activity);
        }
    }

    private void zenvovel_load_inter(Activity activity) {
        // Each call builds a new interstitial and replaces the one that zenvovel_show_inter later
        // reads.
        mInterstitial = new InterstitialAd(activity, activity.getString(R.string.zenvovel_interstitial));
        mInterstitial.loadAd();
        mInterstitial.setListener(new InterstitialAd.Listener() {
            @Override
            public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
                // The ad is shown as soon as it loads. The other callbacks are empty, so a failed
                // load is not retried.
                mInterstitial.showAd();
            }

            @Override
            public void onInterstitialFailed(@NonNull InterstitialAd interstitialAd, @Nullable AdError adError) {

            }

            @Override
            public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {

            }

            @Override
            public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {

            }

            @Override
            public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {

            }
        });
    }

    /**
     * The intent and request code reach the AppLovin and IronSource paths. The Zenvovel path shows
     * the last loaded interstitial, if any.
     */
    public void showInter(Activity activity, Intent intent, int requstCode) {
        if (MyApplication.NetworkAds.equals("applovin")) {
            showApplovinInter(activity, intent, requstCode);
        } else if(MyApplication.NetworkAds.equals("zenvovel")){
            zenvovel_show_inter();
        }else {
            showIrnsInter(activity, intent, requstCode);
        }
    }

    /**
     * The banner is appended to the given layout, so calling this twice on one layout adds a
     * second banner view.
     */
    public void showBanner(Activity activity, LinearLayout linearLayout) {
        if (MyApplication.NetworkAds.equals("applovin")) {
            applovinBanner(activity, linearLayout);
        } else if(MyApplication.NetworkAds.equals("zenvovel")){
           zenvovel_banner(activity,linearLayout);

        }else {
            irnsBanner(activity, linearLayout);
        }
    }

    private void zenvovel_banner(Activity activity, LinearLayout linearLayout) {
        mBannerAd = new BannerAd(activity);
        // Fixed height constant; width comes from the layout.
        mBannerAd.setAdSize(AdSize.HEIGHT_50);
        mBannerAd.setAdUnitId(activity.getString(R.string.zenvovel_banner));
        // The view is attached before loadAd, so the banner fills its place in the layout once
        // content arrives.
        linearLayout.addView(mBannerAd);
        mBannerAd.loadAd();
    }


    /**
     * Any network other than "applovin" or "zenvovel" shows nothing here, unlike the other
     * dispatchers.
     */
    public static void show_native_ads(Activity activity, TemplateView2 native_template, LinearLayout native_layout) {
        if (MyApplication.NetworkAds.equals("applovin")) {
            showNative(activity, native_layout);
        } else if(MyApplication.NetworkAds.equals("zenvovel")){
            zenvovel_show_native(activity,native_template,native_layout);
        }
    }


    /**
     * The template is made visible only when an ad loads. On failure it keeps whatever visibility
     * it had before.
     */
    public static void zenvovel_show_native(Activity activity, TemplateView2 native_template, LinearLayout native_layout) {
        GoogleNativeAd.Listener listener = new GoogleNativeAd.Listener() {
            @Override
            public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
                native_template.setVisibility(View.VISIBLE);
                native_template.setNativeAd(nativeAd);
            }

            @Override
            public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @Nullable AdError adError) {

            }

            @Override
            public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

            }

            @Override
            public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

            }
        };
        // The listener goes to the constructor, so it is in place before load starts. Each call
        // replaces the static ad object.
        mGoogleNativeAd = new GoogleNativeAd(activity, activity.getString(R.string.zenvovel_native), listener);
        mGoogleNativeAd.load();
    }


    /**
     * Each call builds a new loader in the static field and destroys the one it replaces.
     */
    public static void showNative(Activity activity, LinearLayout native_layout) {

        // Destroys the previous loader before a new one takes its place in the static field.
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        nativeAdLoader = new MaxNativeAdLoader(activity.getString(R.string.max_native), activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Release the previously loaded native ad before replacing it
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;
                // Clears any earlier native view so the layout holds only the newest ad view.
                native_layout.removeAllViews();
                native_layout.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {

            }
        });
        // Loads only after the listener is set, so the loaded callback can put the view into
        // native_layout.
        nativeAdLoader.loadAd();

    }


    /**
     * The AppLovin and Zenvovel branches load a fresh rewarded ad and show it once loaded. The
     * IronSource branch starts no load; it installs a listener that shows on an availability
     * callback.
     */
    public void ShowReward(Activity activity) {
        if (MyApplication.NetworkAds.equals("applovin")) {
            MaxReward(activity);
        } else if(MyApplication.NetworkAds.equals("zenvovel")){
            zenvovel_show_reward(activity);
        }else {
            IrnsReward();
        }
    }

    public static void zenvovel_show_reward(Activity activity) {
        // A new RewardedAd replaces the static one on each call. loadAd runs before setListener on
        // the lines below.
        mRewarded = new RewardedAd(activity, activity.getString(R.string.zenvovel_rewarded));
        mRewarded.loadAd();

        mRewarded.setListener(new RewardedAd.Listener() {
            @Override
            public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
                mRewarded.showAd();
            }

            @Override
            public void onRewardedFailed(@NonNull RewardedAd rewardedAd, @Nullable AdError adError) {
                // On failure the same ad is reloaded at once, and a later successful load shows
                // it. Repeated failures keep reloading with no limit or delay.
                mRewarded.loadAd();
            }

            @Override
            public void onRewardedShown(@NonNull RewardedAd rewardedAd) {

            }

            @Override
            public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {

            }

            @Override
            public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {

            }

            @Override
            public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {

            }
        });
    }

    /**
     * Does nothing until zenvovel_load_inter has created an interstitial. After that it shows the
     * most recent one.
     */
    private void zenvovel_show_inter() {
        if (mInterstitial != null) {
            mInterstitial.showAd();
        }
    }

    private void IrnsReward() {

        // Replaces the global IronSource rewarded-video listener. Showing happens only from the
        // availability callback below, so this method shows nothing until IronSource reports a
        // change.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
                // Calls show even when available is false, which means availability was lost.
                IronSource.showRewardedVideo();
            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {

            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {

            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });
    }

    private void MaxReward(Activity activity) {
        // getInstance gives the rewarded object for this ad unit, and each call sets a new
        // listener on it.
        rewardedAd = MaxRewardedAd.getInstance(activity.getString(R.string.max_reward), activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Shows only if isReady still holds when the loaded callback runs.
                if (rewardedAd.isReady()) {
                    rewardedAd.showAd();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Load and display failures both start a new load. When that load succeeds,
                // onAdLoaded shows the ad.
                rewardedAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                rewardedAd.loadAd();
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {

            }
        });
        // The load starts after the listener is set, so every load callback reaches it.
        rewardedAd.loadAd();
    }

    public void irnsBanner(Activity activity, LinearLayout linearLayout) {
        // Creates a new banner each call, overwriting the field, so destroyBanner reaches only the
        // latest one.
        banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Full width and content height. The banner is attached before loadBanner.
        linearLayout.addView(banner, layoutParams);
        IronSource.loadBanner(banner);
    }

    public void applovinBanner(Activity activity, LinearLayout linearLayout) {
        adView = new MaxAdView(activity.getString(R.string.max_banner), MaxAdFormat.BANNER, activity);
        // The dimension resource is converted to pixels. The banner keeps that fixed height and
        // spans the full width.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        adView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        // Without an active connection the MAX banner is created but never attached or loaded.
        if (isNetworkConnected(activity)) {
            linearLayout.addView(adView);
            if (adView != null) {
                adView.loadAd();
            }
        }
    }

    /**
     * Replaces the global IronSource interstitial listener, including one set by irnsInter. In the
     * new listener the ready callback does nothing and a load failure starts another load. The
     * method then starts a load itself.
     */
    public void showIrnsInter(Activity activity, Intent intent, int requestCode) {
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        IronSource.loadInterstitial();
    }

    /**
     * Stores the intent and request code, then shows a ready interstitial if there is one. If none
     * is ready, it starts the target activity at once.
     */
    public void showApplovinInter(Activity activity, Intent intent, int requestCode) {
        this.maxIntent = intent;
        this.maxRequstCode = requestCode;
        // Example: before applovinInter has run, or while its load is still pending, the check
        // fails and the else branch starts the intent.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            // No interstitial ready: go straight to the target screen
            startActivity(activity, intent, requestCode);
        }
    }

    public void irnsInter(Activity activity) {
        // The ready callback shows the interstitial immediately. A load failure is ignored here,
        // unlike in showIrnsInter.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        IronSource.loadInterstitial();
    }

    public void applovinInter(Activity activity) {
        // Each call builds a new MAX interstitial and replaces the field that showApplovinInter
        // checks.
        interstitialAd = new MaxInterstitialAd(activity.getString(R.string.max_inter), activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Shows only if the ad is still ready when the callback runs. Load and display
                // failures below both trigger a reload.
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                interstitialAd.loadAd();
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * A null intent starts nothing. startActivityForResult returns the result to the calling
     * activity under requestCode.
     */
    public void startActivity(Activity activity, Intent intent, int requestCode) {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when no active network exists. It is true only when that network reports
        // itself connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Covers only the IronSource banner; AppLovin and Zenvovel banners are never destroyed here.
     */
    public void destroyBanner() {
        // banner stays null until irnsBanner runs, so this does nothing before the first
        // IronSource banner.
        if (banner != null) {
            IronSource.destroyBanner(banner);
        }
    }
}
