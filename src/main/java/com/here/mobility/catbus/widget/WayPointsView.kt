/*
 * Draws a row of way-point status icons spaced along a horizontal dotted line. setWayPoints
 * replaces the shared wayPoints list and triggers a relayout or redraw; onMeasure gets the natural
 * width from measureWidth. onDraw resolves each status to a drawable, shrinks the gap between
 * icons when the row would overflow the canvas, then paints the line first and the icons on top of
 * it. Statuses whose drawable cannot be loaded are skipped in both measuring and drawing.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.R

class WayPointsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val defaultDistanceBetweenWayPoint: Float =
        resources.getDimension(R.dimen.way_point_distance)
    private val defaultWayPointSize: Float =
        resources.getDimension(R.dimen.way_point_size)
    private val dotsLineHeight: Float = resources.getDimension(R.dimen.dotted_line_height)

    private val wayPoints = mutableListOf<WayPointStatus>()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    // The natural width is the intrinsic widths of all icons that load, plus one default gap
    // between each neighbouring pair; for example, three 24px icons with a 16px gap give 72 + 2·16
    // = 104.
    private fun measureWidth(): Int {
        var imageWidthSum = 0
        var okIcons = 0

        wayPoints.forEach {
            val icon = ContextCompat.getDrawable(context, WayPointStatus.getStatusIcon(it))
            if (icon != null) {
                okIcons += 1
                imageWidthSum += icon.intrinsicWidth
            }
        }

        val defaultSpaceBetween = if (okIcons > 0) okIcons - 1 else 0
        return ((defaultSpaceBetween * defaultDistanceBetweenWayPoint) + imageWidthSum).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        if (wayPoints.isEmpty()) {
            super.onDraw(canvas)
            return
        }
        val iconList = mutableListOf<Drawable>()
        var iconGap = 0

        wayPoints.forEach {
            ContextCompat.getDrawable(context, WayPointStatus.getStatusIcon(it))?.let { icon ->
                iconList += icon
                iconGap += icon.intrinsicWidth
            }
        }
        val defaultSpaceBetween = iconList.size - 1
        var lineEndPos = (iconGap + (defaultSpaceBetween * defaultDistanceBetweenWayPoint)).toInt()
        var spaceBetween = defaultDistanceBetweenWayPoint

        // When the natural row is wider than the canvas, the leftover width is split evenly
        // between the gaps: the 104px row above on a 90px canvas gets (90 − 72) / 2 = 9px gaps,
        // and the line ends at the canvas edge.
        if (lineEndPos > canvas.width) {
            spaceBetween = (canvas.width - iconGap) / defaultSpaceBetween.toFloat()
            lineEndPos = canvas.width
        }

        ContextCompat.getDrawable(context, R.drawable.dotted_line_horizontal)?.let { line ->
            val top = ((canvas.height / 2) - (dotsLineHeight / 2)).toInt()
            // The line runs between the centres of the first and last icon slots, taking each slot
            // as defaultWayPointSize wide, and is centred vertically.
            line.setBounds(
                (defaultWayPointSize / 2).toInt(),
                top,
                (lineEndPos - (defaultWayPointSize / 2)).toInt(),
                top + dotsLineHeight.toInt()
            )
            line.draw(canvas)
        }

        var startLeftPos = 0

        iconList.forEach {
            // Icons no taller than the slot are centred vertically; taller ones are pinned to the
            // top.
            val top = if (it.intrinsicHeight <= defaultWayPointSize) {
                (canvas.height - it.intrinsicHeight) / 2
            } else {
                0
            }
            it.setBounds(
                startLeftPos,
                top,
                startLeftPos + it.intrinsicWidth,
                top + it.intrinsicHeight
            )
            startLeftPos += it.intrinsicWidth + spaceBetween.toInt()
            it.draw(canvas)
        }

        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.UNSPECIFIED -> measureWidth()
            MeasureSpec.AT_MOST -> minOf(measureWidth(), widthSize)
            MeasureSpec.EXACTLY -> widthSize
            else -> measureWidth()
        }

        // The height is always the slot size, whatever heightMeasureSpec asks for.
        val heightSize = defaultWayPointSize.toInt()

        setMeasuredDimension(width, heightSize)
    }

    fun setWayPoints(wayPointStatus: List<WayPointStatus>) {
        // Only a change in count forces a relayout; otherwise the view just redraws.
        val needLayout = wayPoints.size != wayPointStatus.size
        wayPoints.clear()
        wayPoints.addAll(wayPointStatus)
        if (needLayout) requestLayout()
        invalidate()
    }
}
