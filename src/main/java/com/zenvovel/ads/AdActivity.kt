package com.zenvovel.ads

import android.app.Activity
import android.os.Bundle

/** The SDK's one full-screen ad screen: shows the view of the module that fits the response. */
class AdActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val response = intent.getStringExtra(EXTRA_RESPONSE)?.fromJson<AdResponse>()
        // With no extra, or a response no module fits, the screen closes at once. The empty
        // listener is enough here because show() already reported the show.
        val module = response?.let { InterstitialModuleFactory.createModule(this, it) {} } ?: return finish()
        setContentView(module.createView(this))
    }

    internal companion object {
        const val EXTRA_RESPONSE = "com.zenvovel.ads.RESPONSE"
    }
}
