/*
 * Device details that AdLoader sends with every ad request; Gson writes each field under its own
 * name.
 */
package com.zenvovel.ads

import com.zenvovel.ads.device.DeviceType
import com.zenvovel.ads.device.ScreenOrientation

/**
 * Gson writes the enums by constant name, such as PHONE or LANDSCAPE.
 */
internal data class DeviceInfo(
    val type: DeviceType,
    val apiLevel: Int,
    val country: String,
    val language: String,
    val languageTag: String,
    val manufacturer: String,
    val model: String,
    val screen: ScreenOrientation,
    val os: String,
    val osVersion: String,
    val timeZone: String,
    val useragent: String,
    val network: String,
    val privacy: Boolean,
    val deviceId: String
)
