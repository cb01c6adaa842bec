package com.zenvovel.ads.banner

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout

import com.zenvovel.ads.AdLoader
import com.zenvovel.ads.AdSize

class BannerAd(context: Context) : FrameLayout(context) {

    private var adSize = AdSize.HEIGHT_50
    /**
     * Stays empty until setAdUnitId; loadAd sends whatever is set.
     */
    private var adUnitId = ""

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    /** Shows the answered markup in a WebView as tall as the ad size; no answer leaves it empty. */
    fun loadAd() = AdLoader.load(context, adUnitId, "banner") { response, _ ->
        val markup = response?.markup ?: return@load
        // For example, 50dp at density 2.0 gives 100px; toInt drops any fraction.
        val height = (adSize.height * resources.displayMetrics.density).toInt()
        // Each answer replaces the previous WebView instead of stacking on it.
        removeAllViews()
        addView(WebView(context).apply { loadData(markup, "text/html", "utf-8") }, LayoutParams(LayoutParams.MATCH_PARENT, height))
    }
}
