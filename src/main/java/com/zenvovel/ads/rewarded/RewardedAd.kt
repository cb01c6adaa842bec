/*
 * Rewarded ad tied to one activity: FullScreenAd does the loading and showing, and this class
 * relays the load, failure and show hooks to the listener when one is set.
 */
package com.zenvovel.ads.rewarded

import android.app.Activity

import com.zenvovel.ads.AdError
import com.zenvovel.ads.FullScreenAd
import com.zenvovel.ads.rewarded.models.Reward

class RewardedAd(private val activity: Activity, unitId: String) :
    FullScreenAd(activity, unitId, "rewarded") {

    interface Listener {
        fun onRewardedLoaded(rewardedAd: RewardedAd)
        fun onRewardedFailed(rewardedAd: RewardedAd, adError: AdError?)
        fun onRewardedShown(rewardedAd: RewardedAd)
        fun onRewardedClicked(rewardedAd: RewardedAd)
        fun onRewardedCompleted(rewardedAd: RewardedAd, reward: Reward)
        fun onRewardedDismissed(rewardedAd: RewardedAd)
    }

    /**
     * Null until setListener; results delivered before then are dropped.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The answer stays after a show, unlike AppOpenAd, so a second call shows it again.
     */
    fun showAd() = show(activity)

    override fun onLoaded() {
        listener?.onRewardedLoaded(this)
    }

    override fun onFailed(error: AdError?) {
        listener?.onRewardedFailed(this, error)
    }

    override fun onShown() {
        listener?.onRewardedShown(this)
    }
}
