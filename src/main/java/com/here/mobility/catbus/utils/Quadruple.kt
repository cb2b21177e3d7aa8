package com.here.mobility.catbus.utils

/**
 * A quadruple of values to comfortably return 4 values in functions.
 */

internal data class Quadruple<out A, out B, out C, out D>(val first: A,
                                                 val second: B,
                                                 val third: C,
                                                 val forth: D)
