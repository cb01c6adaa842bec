/*
 * Writes a message to the Android debug log under one fixed tag.
 */
package com.cyralor.betfoox.Utils;

public class Log {
    public static void log(String message) {
        android.util.Log.d("Nzm", "" + message);
    }

}
