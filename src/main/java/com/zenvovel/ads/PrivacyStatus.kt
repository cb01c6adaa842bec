package com.zenvovel.ads

internal object PrivacyStatus {

    /** Whether ad requests ask for restricted data processing; the app offers no opt-in, so never. */
    fun isEnabled() = false
}
