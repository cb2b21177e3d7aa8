/*
 * Converts between dp and px using the system display density, formats color ints as hex strings,
 * and adds parity, sign and tolerance-based equality checks.
 */
package com.here.mobility.catbus.core.extensions

import android.content.res.Resources
import android.graphics.Color
import kotlin.math.abs

inline val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

inline val Int.pxToDp: Float get() = this / Resources.getSystem().displayMetrics.density

/**
 * Drops the alpha byte, so 0x80FF0000 gives "#FF0000".
 */
inline val Int.toHexColor: String get() = String.format("#%06X", (0xFFFFFF and this))

/**
 * Keeps alpha first, so 0x80FF0000 gives "#80FF0000".
 */
inline val Int.toHexColorARGB: String
    get() = String.format("#%08X", this and (((Color.alpha(this) and 0xFF) shl 24) or 0xFFFFFF))

/**
 * Shifts RGB up one byte and puts alpha last, so 0x80FF0000 gives "#FF000080".
 */
inline val Int.toHexColorRGBA: String
    get() = String.format("#%08X", ((this and 0xFFFFFF) shl 8) or (Color.alpha(this) and 0xFF))

inline val Int.isOdd get() = !isEven

val Int.isEven get() = this % 2 == 0

inline val Int.isNotNegative get() = this >= 0

@Suppress("NOTHING_TO_INLINE")
inline fun Double.nearlyEquals(otherNumber: Double, tolerance: Float = 0.00001f): Boolean
    = abs(this - otherNumber) < tolerance

@Suppress("NOTHING_TO_INLINE")
inline fun Float.nearlyEquals(otherNumber: Float, tolerance: Float = 0.00001f): Boolean
    = abs(this - otherNumber) < tolerance
