/*
 * Answers whether a given app permission is currently granted.
 */
package com.here.mobility.catbus.framework

interface PermissionChecker {
    fun isPermissionGranted(permission: Permission): Boolean
}
