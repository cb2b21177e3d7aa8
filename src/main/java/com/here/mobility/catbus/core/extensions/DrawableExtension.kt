/*
 * Renders a Drawable into a bitmap, or reuses a BitmapDrawable as it is.
 */
package com.here.mobility.catbus.core.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

inline val Drawable.bitmap: Bitmap
    get() {
        // Sized from the intrinsic dimensions; createBitmap throws when either is zero or
        // negative, as with drawables reporting no intrinsic size.
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        with(mutate()) {
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }
        return bitmap
    }

fun Drawable.getBitmapDrawable(context: Context): BitmapDrawable {
    // Only non-BitmapDrawables are rendered again, through the bitmap property.
    return this as? BitmapDrawable ?: BitmapDrawable(context.resources, bitmap)
}
