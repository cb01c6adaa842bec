/*
 * Base of the app-open, interstitial and rewarded ads. loadAd stores each answer in response, a
 * failed load clearing it, then calls onLoaded or onFailed; show turns the stored answer into a
 * module and starts it.
 */
package com.zenvovel.ads

import android.app.Activity
import android.content.Context

/** Loading and showing shared by the full-screen formats; shows go through an interstitial module. */
abstract class FullScreenAd internal constructor(
    private val context: Context,
    private val unitId: String,
    private val format: String
) {
    internal var response: AdResponse? = null

    fun loadAd() = AdLoader.load(context, unitId, format) { response, error ->
        this.response = response
        if (response != null) onLoaded() else onFailed(error)
    }

    internal fun show(activity: Activity) {
        // Nothing to show before a load succeeds.
        val response = response ?: return
        InterstitialModuleFactory.createModule(activity, response) { onShown() }?.show()
    }

    internal open fun onLoaded() {}

    internal open fun onFailed(error: AdError?) {}

    internal open fun onShown() {}
}
