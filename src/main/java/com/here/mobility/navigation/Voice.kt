/*
 * Declares a sealed base type for voices, passed to the voice installer.
 */
package com.here.mobility.navigation

sealed class Voice
