/*
 * Native format: load asks AdLoader for a native answer, then gives the listener either a NativeAd
 * built from the answer's headline, which may be null, or the AdError of a failed load.
 */
package com.zenvovel.ads.natives

import android.content.Context

import com.google.android.gms.ads.nativead.NativeAd
import com.zenvovel.ads.AdError
import com.zenvovel.ads.AdLoader

class GoogleNativeAd(private val context: Context, private val unitId: String, private val listener: Listener) {

    interface Listener {
        fun onNativeLoaded(googleNativeAd: GoogleNativeAd, nativeAd: NativeAd)
        fun onNativeFailed(googleNativeAd: GoogleNativeAd, adError: AdError?)
        fun onNativeImpression(googleNativeAd: GoogleNativeAd)
        fun onNativeClicked(googleNativeAd: GoogleNativeAd)
    }

    fun load() = AdLoader.load(context, unitId, "native") { response, error ->
        if (response != null) listener.onNativeLoaded(this, NativeAd(response.headline))
        else listener.onNativeFailed(this, error)
    }
}
