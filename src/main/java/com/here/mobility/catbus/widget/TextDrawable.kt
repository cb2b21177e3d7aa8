/*
 * Draws a filled oval, rectangle or rounded rectangle with a centered text label and an optional
 * stroked border. The init block sets up three paints once: the text paint, the border paint and
 * the ShapeDrawable's own fill paint. Each draw lets the superclass fill the shape, then strokes
 * the border, then draws the label on a translated canvas and restores it. Alpha and color filter
 * reach only the text paint.
 */
package com.here.mobility.catbus.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape

data class TextDrawable(
        val text: String,
        val color: Int = Color.MAGENTA,
        val textColor: Int = Color.WHITE,
        val borderColor: Int = color,
        val borderThickness: Int = 0,
        val radius: Float = 0f,
        val width: Int = -1,
        val height: Int = -1,
        val textShape: TextShape = TextShape.Round(),
        val font: Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL),
        val fontSize: Float = -1f,
        val isBold: Boolean = false,
        val toUpperCase: Boolean = true)
    : ShapeDrawable(textShape.shape) {

    companion object {
        private const val SHADE_FACTOR = 0.9f
    }

    private val textPaint: Paint = Paint()
    private val label: String = if(toUpperCase) text.toUpperCase() else text
    private val borderPaint = Paint()

    private fun drawBorder(canvas: Canvas) {
        val rect = RectF(bounds)
        // The stroke is centered on the path, so insetting by half the thickness keeps it inside
        // the bounds; integer division means a thickness of 3 insets by 1.
        rect.inset((borderThickness / 2).toFloat(), (borderThickness / 2).toFloat())

        with(textShape.shape) {
            when (this) {
                is OvalShape -> canvas.drawOval(rect, borderPaint)
                is RoundRectShape -> {
                    // A zero drawable radius falls back to the OvalRect shape's own radius; any
                    // other shape keeps 0.
                    val r = if (radius == 0f) (textShape as? TextShape.OvalRect)?.radius ?: radius else radius
                    canvas.drawRoundRect(rect, r, r, borderPaint)
                }
                else -> canvas.drawRect(rect, borderPaint)
            }
        }
    }

    /**
     * Each channel is scaled by 0.9 and truncated, so red 200 becomes 180; Color.rgb makes the
     * result fully opaque.
     */
    private fun getDarkerShade(color: Int) =
            Color.rgb((SHADE_FACTOR * Color.red(color)).toInt(),
                    (SHADE_FACTOR * Color.green(color)).toInt(),
                    (SHADE_FACTOR * Color.blue(color)).toInt())

    override fun draw(canvas: Canvas) {
        // The fill comes first so that the border and the text paint over it.
        super.draw(canvas)
        val r = bounds

        // draw border
        if (borderThickness > 0) {
            drawBorder(canvas)
        }

        // The restore below undoes the translate, so later drawing on this canvas is not shifted.
        val count = canvas.save()
        canvas.translate(r.left.toFloat(), r.top.toFloat())

        // draw text
        val width = if (width < 0) r.width() else width
        // A negative configured size means the current bounds are used instead.
        val height = if (height < 0) r.height() else height

        // The default size is half the smaller side minus the border, so 100 by 80 with a border
        // of 4 gives 36.
        textPaint.textSize = if (fontSize < 0) {
            (Math.min(width, height) / 2f - borderThickness)
        } else {
            fontSize
        }

        // Ascent is negative, so subtracting the mean of descent and ascent centers the glyphs
        // vertically; the text is centered horizontally by Align.CENTER.
        canvas.drawText(label, (width / 2).toFloat(), (height / 2 - (textPaint.descent() + textPaint.ascent()) / 2), textPaint)

        canvas.restoreToCount(count)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        textPaint.colorFilter = cf
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /**
     * The default of -1 reports no intrinsic size.
     */
    override fun getIntrinsicWidth() = width

    override fun getIntrinsicHeight() = height


    init {
        with(textPaint) {
            setColor(textColor)
            isAntiAlias = true
            isFakeBoldText = this@TextDrawable.isBold
            style = Paint.Style.FILL
            typeface = font
            textAlign = Paint.Align.CENTER
            strokeWidth = borderThickness.toFloat()
        }

        // border paint settings
        with(borderPaint) {
            // The border color defaults to the fill color, and a darker shade is used then so the
            // border stays visible.
            color = if (this@TextDrawable.color == this@TextDrawable.borderColor) {
                getDarkerShade(this@TextDrawable.color)
            } else {
                this@TextDrawable.borderColor
            }
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = borderThickness.toFloat()
        }

        // drawable paint color
        with(paint) {
            color = this@TextDrawable.color
        }
    }

    sealed class TextShape {
        abstract val shape: RectShape

        class Round : TextShape() {
            override val shape: RectShape = OvalShape()
        }

        class Rect : TextShape() {
            override val shape = RectShape()
        }

        data class OvalRect(val radius: Float) : TextShape() {
            /**
             * Eight values are two radii (x and y) for each of the four corners.
             */
            private val radii: FloatArray = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            override val shape: RectShape = RoundRectShape(radii, null, null)
        }
    }
}
