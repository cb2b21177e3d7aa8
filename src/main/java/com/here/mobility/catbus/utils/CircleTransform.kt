/*
 * Acts as a Picasso Transformation that crops the centred square, paints it through a clamped
 * shader into a circle of the same size, and recycles each bitmap it no longer needs.
 */
package com.here.mobility.catbus.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops the loaded image to the largest centred circle, as the avatars show it.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // For a 300x200 source, size is 200 and the crop starts at x = 50, y = 0.
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap can return the source itself when nothing is cut, so the source is recycled
        // only when a new bitmap was made.
        if (squared != source) {
            source.recycle()
        }
        // config can be null, and ARGB_8888 is used then.
        val circle = Bitmap.createBitmap(size, size, squared.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radius = size / 2f
        Canvas(circle).drawCircle(radius, radius, radius, paint)
        squared.recycle()
        return circle
    }

    override fun key(): String = "circle"
}
