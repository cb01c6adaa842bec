/*
 * Full-screen module that renders the response's markup as HTML in a WebView; with no markup it
 * loads an empty page.
 */
package com.zenvovel.ads.interstitial.modules

import android.app.Activity
import android.content.Context
import android.webkit.WebView

import com.zenvovel.ads.AdResponse

internal class WebInterstitialModule(context: Context, response: AdResponse, listener: BaseInterstitialModule.Listener) :
    BaseInterstitialModule(context, response, listener) {

    override fun createView(activity: Activity) =
        WebView(activity).apply { loadData(response.markup.orEmpty(), "text/html", "utf-8") }
}
