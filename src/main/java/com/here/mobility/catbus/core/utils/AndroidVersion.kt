/*
 * Compares the device SDK level, read once into version, against the Oreo and Marshmallow
 * thresholds.
 */
package com.here.mobility.catbus.core.utils

import android.os.Build

class AndroidVersion {
    companion object {
        val version = Build.VERSION.SDK_INT

        fun atLeastO() = version >= Build.VERSION_CODES.O

        fun isBelowMarshmallow() = version < Build.VERSION_CODES.M
    }
}
