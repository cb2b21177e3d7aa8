/*
 * Stores and reads string values in a nested bundle under one fixed key, tolerating a null outer
 * bundle.
 */
package com.here.mobility.catbus.utils

import android.os.Bundle

fun Bundle?.putSharedViewDisplayBundle(sharedViewDisplayData: Bundle?) {
    this?.putBundle(
            SHARED_DATA_BUNDLE,
            sharedViewDisplayData)
}

/**
 * Returns default when the outer bundle, the nested bundle or the key is missing.
 */
fun Bundle?.getSharedViewDisplayString(
        key: String,
        default: String
) = this?.getBundle(SHARED_DATA_BUNDLE)?.getString(key, default) ?: default

private const val SHARED_DATA_BUNDLE = "SHARED_DATA_BUNDLE"
