package com.zenvovel.ads.device

import android.content.Context

internal enum class DeviceType {
    PHONE, TABLET;

    /**
     * smallestScreenWidthDp does not change on rotation, so a device keeps one type in both
     * orientations.
     */
    companion object {
        /** A tablet is a screen at least 600dp wide at its narrowest. */
        fun detect(context: Context) =
            if (context.resources.configuration.smallestScreenWidthDp >= 600) TABLET else PHONE
    }
}
