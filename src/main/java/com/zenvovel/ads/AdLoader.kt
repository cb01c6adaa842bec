package com.zenvovel.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zenvovel.server.AdServer

internal object AdLoader {

    private class AdRequest(val appKey: String?, val unitId: String, val format: String, val device: DeviceInfo)

    /**
     * Asks the ad server for one ad of [format]; the answer, or an [AdError] when there is none,
     * is delivered on the main looper, so a listener set right after the call still gets it.
     */
    fun load(context: Context, unitId: String, format: String, onResult: (AdResponse?, AdError?) -> Unit) {
        /**
         * ZenvovelSdk.appKey is null until initialize runs; the tests show such a request gets no
         * fill.
         */
        val request = AdRequest(ZenvovelSdk.appKey, unitId, format, DeviceInfoProvider.getDeviceInfo(context))
        /**
         * AdServer.answer returns directly, so the request runs on the caller's thread; a null
         * answer means no fill.
         */
        val response = AdServer.answer(request.toJson())?.fromJson<AdResponse>()
        val error = if (response == null) AdError("No fill for $unitId") else null
        error?.let { ZenvovelLog.e(it.message) }
        /**
         * Posting means the callback never runs inside load() itself.
         */
        Handler(Looper.getMainLooper()).post { onResult(response, error) }
    }
}
