package com.here.mobility.catbus.utils

/**
 * A quintuple of values to comfortably return 5 values in functions.
 */

internal data class Quintuple<out A, out B, out C, out D, out E>(val first: A,
                                         val second: B,
                                         val third: C,
                                         val forth: D,
                                         val fifth: E)
