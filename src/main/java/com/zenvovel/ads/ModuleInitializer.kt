/*
 * Runs each registered initializer and returns how many neither threw nor returned null.
 */
package com.zenvovel.ads

import android.content.Context

internal object ModuleInitializer {

    private val initializers = listOf(
        InitModule
    )

    internal fun initializeModules(context: Context) = initializers.mapNotNull {
        runCatching { it.initialize(context) }.getOrNull()
    }.count()

}
