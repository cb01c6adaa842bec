/*
 * These Intent helpers store a value as a JSON string extra or start an activity, returning false
 * after logging instead of throwing.
 */
package com.zenvovel.ads

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * A null value is passed through as null without being serialized.
 */
internal fun Intent.putJsonExtra(name: String, value: Any?): Intent = putExtra(
    name, value?.toJson()
)

internal fun Intent.startActivityForResultSafely(activity: Activity, requestCode: Int): Boolean {
    return runCatching { activity.startActivityForResult(this, requestCode) }
        .onFailure { e ->
            ZenvovelLog.e(e.message ?: "Caught an exception", e)
        }
        .isSuccess
}

internal fun Intent.startActivitySafely(context: Context): Boolean {
    return runCatching { context.startActivity(this) }
        .onFailure { e ->
            ZenvovelLog.e(e.message ?: "Caught an exception", e)
        }
        .isSuccess
}
