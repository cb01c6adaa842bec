/*
 * Robolectric tests of start-up on the default network, checking the Zenvovel banner and native ad
 * MainActivity ends up with, and of the Log helper's tag and its handling of null.
 */
package com.cyralor.betfoox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyralor.betfoox.Utils.Log;
import com.zenvovel.ads.banner.BannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import us.google.android.ads.nativetemplates2.TemplateView2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheDefaultNetworksBannerAndNativeAd() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The checks below look for Zenvovel views, so the default network must be zenvovel.
        assertEquals("zenvovel", MyApplication.NetworkAds);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the ad results that AdLoader posted to the main looper during onCreate.
        shadowOf(Looper.getMainLooper()).idle();

        BannerAd banner = (BannerAd) ((LinearLayout) activity.findViewById(R.id.banner_layout)).getChildAt(0);
        WebView web = (WebView) banner.getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("zenvovel-banner"));
        // 50dp in pixels at the test display's density, e.g. 100 at density 2.0.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), web.getLayoutParams().height);

        TemplateView2 template = activity.findViewById(R.id.native_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("Zenvovel ad zenvovel-native", ((TextView) template.getChildAt(0)).getText().toString());
    }

    @Test
    public void logWritesUnderNzm() {
        Log.log("hello");
        // Null is accepted; the checks below expect it logged as the text null.
        Log.log(null);
        assertEquals("hello", ShadowLog.getLogsForTag("Nzm").get(0).msg);
        assertEquals("null", ShadowLog.getLogsForTag("Nzm").get(1).msg);
    }
}
