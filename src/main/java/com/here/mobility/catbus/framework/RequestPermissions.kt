/*
 * System request carrying permission names plus an integer request code.
 */
package com.here.mobility.catbus.framework

data class RequestPermissions(val permissions: Collection<String>, val requestCode: Int) : SystemRequest()
