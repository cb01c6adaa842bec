package com.zenvovel.ads

import android.content.Context

internal object InitModule {

    /** Turns on the ad Activity, which the manifest declares disabled until the SDK starts. */
    fun initialize(context: Context) {
        // Passing the class name means moving AdActivity needs no change here.
        ComponentEnabler.setComponentEnabled(context, AdActivity::class.java.name, true)
    }
}
