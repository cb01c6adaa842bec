/*
 * Builds one DeviceInfo snapshot of device, locale, screen, network, user agent and privacy state.
 * Build, Locale and TimeZone are read directly, and the other values come from the other
 * providers. Each call reads everything afresh, and nothing is cached here.
 */
package com.zenvovel.ads

import android.content.Context
import android.os.Build

import com.zenvovel.ads.device.DeviceType
import com.zenvovel.ads.device.ScreenOrientation

import java.util.Locale
import java.util.TimeZone

internal object DeviceInfoProvider {

    internal fun getDeviceInfo(context: Context): DeviceInfo {
        val manufacturer = Build.MANUFACTURER
        val device = Build.DEVICE
        val model = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val apiLevel = Build.VERSION.SDK_INT
        val country = Locale.getDefault().country
        val language = Locale.getDefault().language
        // Below Lollipop toLanguageTag is unavailable, so the Locale string form is used with
        // underscores swapped for hyphens, e.g. en_US becomes en-US.
        val languageTag = if (apiLevel >= Build.VERSION_CODES.LOLLIPOP) {
            Locale.getDefault().toLanguageTag()
        } else {
            Locale.getDefault().toString().replace("_", "-")
        }
        val timeZone = TimeZone.getDefault().id

        val screen = ScreenOrientation.fromContext(context)
        val networkInfo = NetworkInfoProvider.getNetworkInfo(context)
        val type = DeviceType.detect(context)
        val useragent = UserAgentProvider.getUserAgent(context)
        val privacyStatus = PrivacyStatus.isEnabled()

        return DeviceInfo(
            // General
            type = type,
            apiLevel = apiLevel,
            country = country,
            language = language,
            languageTag = languageTag,
            manufacturer = manufacturer,
            model = model,
            screen = screen,
            os = "android",
            osVersion = osVersion,
            timeZone = timeZone,
            useragent = useragent,

            // Network
            network = networkInfo,

            // Privacy
            privacy = privacyStatus,

            deviceId = device
        )
    }
}
