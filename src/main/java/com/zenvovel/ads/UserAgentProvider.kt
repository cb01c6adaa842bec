/*
 * Returns the system's default WebView user-agent string for a context.
 */
package com.zenvovel.ads

import android.content.Context
import android.webkit.WebSettings

internal object UserAgentProvider {

    fun getUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)
}
