package com.zenvovel.ads

import android.content.Context

object ZenvovelSdk {

    /** The app key every ad request carries; null until [initialize] runs. */
    internal var appKey: String? = null
        /**
         * Only initialize sets it, though the tests clear it through reflection.
         */
        private set

    @JvmStatic
    fun initialize(context: Context, appKey: String) {
        // The key is stored before the modules start; any load sent earlier carries a null key.
        this.appKey = appKey
        val started = ModuleInitializer.initializeModules(context)
        ZenvovelLog.d("Zenvovel SDK initialized, $started module(s) started")
    }
}
