/*
 * Full-screen module that plays the response's video address in a VideoView, starting playback as
 * soon as AdActivity builds the view.
 */
package com.zenvovel.ads.interstitial.modules

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.VideoView

import com.zenvovel.ads.AdResponse

internal class VideoInterstitialModule(context: Context, response: AdResponse, listener: BaseInterstitialModule.Listener) :
    BaseInterstitialModule(context, response, listener) {

    override fun createView(activity: Activity) = VideoView(activity).apply {
        setVideoURI(Uri.parse(response.videoUrl))
        start()
    }
}
