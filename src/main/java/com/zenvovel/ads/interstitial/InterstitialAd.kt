/*
 * Interstitial ad tied to one activity: FullScreenAd loads it, this class passes the load, failure
 * and show hooks on to the listener if one is set, and showAd opens the answer in that activity.
 */
package com.zenvovel.ads.interstitial

import android.app.Activity

import com.zenvovel.ads.AdError
import com.zenvovel.ads.FullScreenAd

class InterstitialAd(private val activity: Activity, unitId: String) :
    FullScreenAd(activity, unitId, "interstitial") {

    interface Listener {
        fun onInterstitialLoaded(interstitialAd: InterstitialAd)
        fun onInterstitialFailed(interstitialAd: InterstitialAd, adError: AdError?)
        fun onInterstitialShown(interstitialAd: InterstitialAd)
        fun onInterstitialClicked(interstitialAd: InterstitialAd)
        fun onInterstitialDismissed(interstitialAd: InterstitialAd)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The answer stays after a show, so calling again opens it again.
     */
    fun showAd() = show(activity)

    override fun onLoaded() {
        listener?.onInterstitialLoaded(this)
    }

    override fun onFailed(error: AdError?) {
        listener?.onInterstitialFailed(this, error)
    }

    override fun onShown() {
        listener?.onInterstitialShown(this)
    }
}
