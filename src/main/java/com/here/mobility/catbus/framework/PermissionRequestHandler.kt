/*
 * Requests a list of permissions and reports success or failure to a callback; cancelRequest takes
 * that same callback.
 */
package com.here.mobility.catbus.framework

interface PermissionRequestHandler {
    fun requestPermission(permissions: List<Permission>, callback: Callback)
    fun cancelRequest(call: Callback)

    interface Callback {
        fun onSuccess()
        fun onFailure()
    }
}
