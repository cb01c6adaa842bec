/*
 * Shows the main layout, then has AdsManager start the ad SDK and fill the banner and native
 * slots.
 */
package com.cyralor.betfoox;

import android.app.Activity;
import android.os.Bundle;

import com.cyralor.betfoox.Utils.AdsManager;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the ad calls, whose findViewById lookups need this layout.
        setContentView(R.layout.activity_main);
        AdsManager.getInstance().initialSDK(this);
        AdsManager.getInstance().showBanner(this, findViewById(R.id.banner_layout));
        AdsManager.show_native_ads(this, findViewById(R.id.native_template), findViewById(R.id.native_layout));
    }
}
