package com.zenvovel.ads

import com.google.gson.Gson

/** What the ad server answered: web markup, a video address, or a native headline. */
internal data class AdResponse(
    val markup: String? = null,
    val videoUrl: String? = null,
    val headline: String? = null
) {
    val isVideo get() = videoUrl != null
}

internal fun Any.toJson(): String = Gson().toJson(this)

/**
 * Reified T lets callers write fromJson<AdResponse>() with no class argument.
 */
internal inline fun <reified T> String.fromJson(): T = Gson().fromJson(this, T::class.java)
