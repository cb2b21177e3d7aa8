/*
 * Extensions that convert between MapObjectStyle and its builders, supporting circle and image
 * styles only.
 */
package com.here.mobility.catbus.map.mobility

import com.here.mobility.sdk.map.CircleStyle
import com.here.mobility.sdk.map.MapImageStyle
import com.here.mobility.sdk.map.MapObjectStyle

/**
 * Any other builder type throws UnsupportedOperationException.
 */
internal fun MapObjectStyle.Builder<*>.build() = when (this) {
    is CircleStyle.Builder -> build()
    is MapImageStyle.Builder -> build()
    else -> throw UnsupportedOperationException("Unsupported style builder $this")
}

/**
 * Non-image styles, or a null image builder, fall back to a new circle builder.
 */
internal fun MapObjectStyle.toBuilder(): MapObjectStyle.Builder<*> = when (this) {
    is MapImageStyle -> toBuilder() ?: CircleStyle.builder()
    else -> CircleStyle.builder()
}
