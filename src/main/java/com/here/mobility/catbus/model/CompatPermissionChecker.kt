/*
 * Answers permission checks by asking ContextCompat whether the given permission's system name is
 * granted to the application context.
 */
package com.here.mobility.catbus.model

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.framework.Permission
import com.here.mobility.catbus.framework.PermissionChecker

/**
 * Declared open so the check can be overridden in a subclass.
 */
internal open class CompatPermissionChecker(val applicationContext: Context): PermissionChecker {
    override fun isPermissionGranted(permission: Permission) = ContextCompat
        .checkSelfPermission(applicationContext, permission.systemName) == PackageManager.PERMISSION_GRANTED
}
