/*
 * Logs the SDK's messages under one tag, which the tests read back.
 */
package com.zenvovel.ads

import android.util.Log

internal object ZenvovelLog {

    private const val TAG = "Zenvovel"

    fun d(message: String) = Log.d(TAG, message)

    fun e(message: String, throwable: Throwable? = null) = Log.e(TAG, message, throwable)
}
