/*
 * Base of the full-screen modules. show sends the response as JSON in the Intent, and AdActivity
 * builds its own module from that JSON to get the view, so only what the JSON carries reaches the
 * screen.
 */
package com.zenvovel.ads.interstitial.modules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.zenvovel.ads.AdActivity
import com.zenvovel.ads.AdResponse
import com.zenvovel.ads.putJsonExtra
import com.zenvovel.ads.startActivitySafely

/** Shows one full-screen ad: starts the ad Activity, which asks the module for its view. */
internal abstract class BaseInterstitialModule(
    private val context: Context,
    protected val response: AdResponse,
    private val listener: Listener
) {
    fun interface Listener {
        fun onShown()
    }

    abstract fun createView(activity: Activity): View

    fun show() {
        val intent = Intent(context, AdActivity::class.java).putJsonExtra(AdActivity.EXTRA_RESPONSE, response)
        // A true return from startActivitySafely counts as shown.
        if (intent.startActivitySafely(context)) listener.onShown()
    }
}
