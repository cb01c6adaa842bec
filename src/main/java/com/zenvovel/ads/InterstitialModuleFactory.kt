/*
 * Picks and builds the interstitial module for an ad response. Candidate classes are filtered by
 * whether the response is video and then created reflectively. The first one that constructs is
 * returned, or null if none does.
 */
package com.zenvovel.ads

import android.content.Context

import com.zenvovel.ads.interstitial.modules.BaseInterstitialModule
import com.zenvovel.ads.interstitial.modules.VideoInterstitialModule
import com.zenvovel.ads.interstitial.modules.WebInterstitialModule

import kotlin.reflect.KClass

internal object InterstitialModuleFactory {

    /**
     * Order matters, because the sequence is lazy and classes after the first successfully built
     * module are never instantiated.
     */
    private val modules = sequenceOf(
        WebInterstitialModule::class,
        VideoInterstitialModule::class
    )

    /**
     * A video response admits only VideoInterstitialModule, and any other response admits every
     * other class, here just WebInterstitialModule.
     */
    private fun moduleFilter(response: AdResponse) = { module: KClass<out BaseInterstitialModule> ->
        if (response.isVideo) module == VideoInterstitialModule::class
        else module != VideoInterstitialModule::class
    }

    // Instantiates a module class, yielding null if it cannot be created
    private fun moduleFactory(
        context: Context,
        response: AdResponse,
        listener: BaseInterstitialModule.Listener
    ) = { module: KClass<out BaseInterstitialModule> ->
        runCatching {
            // Requires a public constructor taking exactly Context, AdResponse and Listener in
            // that order.
            module.java
                .getConstructor(
                    Context::class.java,
                    AdResponse::class.java,
                    BaseInterstitialModule.Listener::class.java
                )
                .newInstance(context, response, listener)
        }.getOrNull()
    }

    internal fun createModule(
        context: Context,
        response: AdResponse,
        listener: BaseInterstitialModule.Listener
    ) = modules
        .filter(moduleFilter(response))
        .mapNotNull(moduleFactory(context, response, listener))
        .firstOrNull()

}
