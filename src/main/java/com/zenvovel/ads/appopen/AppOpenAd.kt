package com.zenvovel.ads.appopen

import android.app.Activity
import android.content.Context

import com.zenvovel.ads.FullScreenAd

class AppOpenAd(context: Context, unitId: String) : FullScreenAd(context, unitId, "app_open") {

    /** True once an ad has loaded, until it is shown. */
    fun isAvailable() = response != null

    fun showAd(activity: Activity) {
        show(activity)
        // This is cleared even if nothing was shown, so each loaded ad is offered at most once.
        response = null
    }
}
