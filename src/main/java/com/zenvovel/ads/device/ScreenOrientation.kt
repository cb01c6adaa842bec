/*
 * Maps the context's current orientation to two values; anything but landscape, even undefined,
 * becomes PORTRAIT.
 */
package com.zenvovel.ads.device

import android.content.Context
import android.content.res.Configuration

internal enum class ScreenOrientation {
    PORTRAIT, LANDSCAPE;

    companion object {
        fun fromContext(context: Context) =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) LANDSCAPE else PORTRAIT
    }
}
