/*
 * Maps each app permission to the Android manifest permission string it stands for.
 */
package com.here.mobility.catbus.framework

import android.Manifest

@Suppress("SpellCheckingInspection")
enum class Permission(val systemName: String) {
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    READ_CONTACTS(Manifest.permission.READ_CONTACTS),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);
}
