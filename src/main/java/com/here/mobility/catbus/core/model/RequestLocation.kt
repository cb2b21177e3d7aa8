/*
 * Sealed base for location states: no location, waiting, provider disabled and actual fixes.
 */
package com.here.mobility.catbus.core.model

sealed class RequestLocation
