/*
 * Exception for location failures, with an optional message that defaults to null.
 */
package com.here.mobility.catbus.core.model

class LocationException(errorMessage: String? = null) : Exception(errorMessage)
