package com.zenvovel.server

import org.json.JSONObject

/**
 * Stand-in for the Zenvovel ad server, which the SDK's ad request calls in-process instead of over
 * the network: a request with an app key and a unit id gets an ad made from it, any other none.
 */
object AdServer {

    fun answer(request: String): String? {
        val json = JSONObject(request)
        val appKey = json.optString("appKey")
        val unitId = json.optString("unitId")
        if (appKey.isEmpty() || unitId.isEmpty()) return null
        val ad = when (json.optString("format")) {
            "native" -> JSONObject().put("headline", "Zenvovel ad $unitId")
            "rewarded" -> JSONObject().put("videoUrl", "https://ads.zenvovel.com/video/$unitId.mp4")
            else -> JSONObject().put("markup", "<html><body><h1>Ad</h1><p>$unitId</p></body></html>")
        }
        return ad.toString()
    }
}
