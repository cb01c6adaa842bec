package com.cyralor.betfoox.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.cyralor.betfoox.MainActivity;
import com.cyralor.betfoox.MyApplication;
import com.cyralor.betfoox.R;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.zenvovel.ads.AdActivity;
import com.zenvovel.ads.ZenvovelSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private final AdsManager ads = AdsManager.getInstance();

    @After
    public void restoreDefaultNetwork() {
        // NetworkAds is static, so without this reset a network chosen in one test would carry
        // into the next.
        MyApplication.NetworkAds = "zenvovel";
    }

    /** Starts MainActivity, which initialises the network and asks for its banner and native ad. */
    private Activity start(String network) {
        // Must precede setup(), since onCreate's AdsManager calls act on the network already
        // chosen.
        MyApplication.NetworkAds = network;
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    /** Builds the ad screen that the Zenvovel SDK started last and returns the view it shows. */
    private static View zenvovelAdShown(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // and a later null means nothing new started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs AdActivity's onCreate, which rebuilds the response from the intent's JSON
        // and sets the module's view.
        Activity adScreen = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        return ((ViewGroup) adScreen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String markup(View view) {
        return shadowOf((WebView) view).getLastLoadData().data;
    }

    private static View child(Activity activity, int layoutId) {
        // First child of the slot, or null when the slot is empty.
        return ((LinearLayout) activity.findViewById(layoutId)).getChildAt(0);
    }

    private static String box(View adView) {
        return ((TextView) ((FrameLayout) adView).getChildAt(0)).getText().toString();
    }

    @Test
    public void initialSdkStartsTheChosenNetwork() {
        Activity activity = start("zenvovel");
        // Explicitly enabled by the SDK's start-up, not left in the manifest default state.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(activity, AdActivity.class)));
        // Each start runs onCreate again, so the SDK of the newly chosen network is initialised in
        // turn.
        start("applovin");
        assertTrue(logged("AppLovinSdk", "AppLovin SDK initialized, mediation max"));
        start("ironsource");
        assertTrue(logged("IronSource", "IronSource initialized with ironsource-app-key"));
    }

    @Test
    public void appOpenAdShowsOnceAvailableAndOnlyOnce() {
        Activity activity = start("zenvovel");
        AdsManager.zenvovel_openapp(activity);
        // Before idling, the load result has not been delivered, so nothing can be shown yet.
        AdsManager.show_openapp_zenvovel(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        AdsManager.show_openapp_zenvovel(activity);
        assertTrue(markup(zenvovelAdShown(activity)).contains("zenvovel-open-app"));
        AdsManager.show_openapp_zenvovel(activity);
        // AppOpenAd drops its answer when shown, so a second show starts nothing until a new load.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void zenvovelLoadBeforeInitializeGetsNoFill() throws Exception {
        Activity activity = start("zenvovel");
        java.lang.reflect.Field appKey = ZenvovelSdk.class.getDeclaredField("appKey");
        appKey.setAccessible(true);
        // A Kotlin object keeps its property in a static field, so a null receiver works and this
        // clears appKey as if initialize had not run.
        appKey.set(null, null);
        AdsManager.zenvovel_openapp(activity);
        idle();
        AdsManager.show_openapp_zenvovel(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With no app key the load gets no fill, which AdLoader logs with the unit id.
        assertTrue(logged("Zenvovel", "No fill for zenvovel-open-app"));
    }

    @Test
    public void loadingInterShowsAnInterstitialOnEachNetwork() {
        Activity activity = start("zenvovel");
        // On zenvovel this loads, and once the result is delivered the interstitial opens without
        // a separate show call.
        ads.loadingInter(activity);
        idle();
        assertTrue(markup(zenvovelAdShown(activity)).contains("zenvovel-interstitial"));
        ads.loadingInter(start("applovin"));
        idle();
        assertTrue(logged("AppLovinSdk", "showing max-inter"));
        ads.loadingInter(start("ironsource"));
        idle();
        assertTrue(logged("IronSource", "showing interstitial"));
    }

    @Test
    public void showInterOpensTheAppLovinTargetOrShowsTheZenvovelAd() {
        Activity activity = start("applovin");
        Intent target = new Intent(activity, MainActivity.class);
        ads.showInter(activity, target, 7);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(target.getComponent(), started.intent.getComponent());
        assertEquals(7, started.requestCode);
        ads.showInter(activity, null, 8);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        activity = start("zenvovel");
        ads.loadingInter(activity);
        idle();
        // Takes the start that loadingInter caused, so the next check sees only what showInter
        // starts.
        zenvovelAdShown(activity);
        // The answer kept from that load lets showInter open the same interstitial a second time.
        ads.showInter(activity, null, 0);
        assertTrue(markup(zenvovelAdShown(activity)).contains("zenvovel-interstitial"));
    }

    @Test
    public void showBannerAddsALoadedBanner() {
        Activity activity = start("applovin");
        assertEquals("Ad", box((MaxAdView) child(activity, R.id.banner_layout)));
        LinearLayout offline = new LinearLayout(activity);
        // Robolectric's connectivity shadow then reports no active network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A new empty layout keeps this call apart from the banner onCreate already added.
        ads.showBanner(activity, offline);
        assertEquals(0, offline.getChildCount());

        activity = start("ironsource");
        assertEquals("Ad", box((IronSourceBannerLayout) child(activity, R.id.banner_layout)));
    }

    @Test
    public void destroyBannerRemovesTheIronSourceBanner() {
        Activity activity = start("ironsource");
        ads.destroyBanner();
        assertNull(child(activity, R.id.banner_layout));
    }

    @Test
    public void showNativeAdsKeepsOneAppLovinViewAndNoneOnIronSource() {
        Activity activity = start("applovin");
        // Held so the second request can be checked to replace and destroy them.
        MaxAd first = AdsManager.nativeAd;
        MaxNativeAdLoader firstLoader = AdsManager.nativeAdLoader;
        AdsManager.show_native_ads(activity, activity.findViewById(R.id.native_template), activity.findViewById(R.id.native_layout));
        idle();
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.native_layout)).getChildCount());
        assertNotSame(first, AdsManager.nativeAd);
        assertTrue(logged("AppLovinSdk", "destroyed " + first));
        assertTrue(logged("AppLovinSdk", "destroyed " + firstLoader));

        activity = start("ironsource");
        assertNull(child(activity, R.id.native_layout));
        // The IronSource path adds no native view and hides the template.
        assertEquals(View.GONE, activity.findViewById(R.id.native_template).getVisibility());
    }

    @Test
    public void showRewardShowsARewardedAdOnEachNetwork() {
        Activity activity = start("zenvovel");
        ads.ShowReward(activity);
        idle();
        assertTrue(zenvovelAdShown(activity) instanceof VideoView);
        ads.ShowReward(start("applovin"));
        idle();
        assertTrue(logged("AppLovinSdk", "showing max-reward"));
        ads.ShowReward(start("ironsource"));
        idle();
        assertTrue(logged("IronSource", "showing rewarded video"));
        // Makes sure the IronSource path showed a rewarded video rather than an interstitial in
        // its place.
        assertFalse(logged("IronSource", "showing interstitial"));
    }
}
