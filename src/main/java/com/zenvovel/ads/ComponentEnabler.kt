/*
 * Toggles one of the app's own components between enabled and disabled at runtime and reports
 * whether the change was applied.
 */
package com.zenvovel.ads

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

internal object ComponentEnabler {

    fun setComponentEnabled(context: Context, className: String, isEnabled: Boolean): Boolean {
        // Any exception thrown while building or applying the setting is logged and turned into a
        // false result instead of propagating.
        return runCatching {
            val component = ComponentName(context, className)
            val setting = if (isEnabled) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            }

            context.packageManager.setComponentEnabledSetting(
                component,
                setting,
                PackageManager.DONT_KILL_APP
            )

            ZenvovelLog.d("Component $className enabled setting changed to $isEnabled")
        }
        .onFailure { e ->
            ZenvovelLog.e(e.message ?: "Caught an exception", e)
        }
        .isSuccess
    }

}
