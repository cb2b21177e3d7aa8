/*
 * Error passed to denial callbacks or emitted when the required permissions are not granted.
 */
package com.here.mobility.catbus.core.model.base

class MissingPermissionsException : Exception()
