package com.zenvovel.ads

import android.content.Context
import android.net.ConnectivityManager

internal object NetworkInfoProvider {

    /** The active network's type name, such as "WIFI", or "NONE" when offline. */
    fun getNetworkInfo(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The tests simulate offline by setting a null active network, which gives "NONE" here.
        return manager.activeNetworkInfo?.typeName ?: "NONE"
    }
}
