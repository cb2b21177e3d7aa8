package com.here.mobility.catbus.map

import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat

import com.here.android.mpa.common.GeoCoordinate
import com.here.mobility.catbus.framework.logW
import com.here.mobility.navigation.Coordinate
import com.here.mobility.navigation.MpaMapView
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.map.Anchor

import java.math.BigDecimal

/**
 * True only when both degrees are zero, which is the same point as MapLoader's default location
 * (0.0, 0.0).
 */
fun LatLng.isDefault() = latDeg.isZero() && lngDeg.isZero()
/**
 * Compares through BigDecimal of the decimal string, and compareTo ignores scale, so both 0.0 and
 * -0.0 count as zero.
 */
fun Double.isZero() = BigDecimal.ZERO.compareTo(BigDecimal(this.toString()))==0

/**
 * Ensures that the copyright boundary rect is calculated based on the finally measured view.
 */
fun MpaMapView.positionCopyrightBottomLeft(bottomMargin: Int = 0) {
    // If the view has already been laid out it should be good to calculate it now
    if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
        // Each logo dimension falls back to watermark_size when it is not positive.
        val size = resources.getDimensionPixelSize(R.dimen.watermark_size)
        val height = (if (copyrightLogoHeight > 0) copyrightLogoHeight else size)
        val padding = resources.getDimensionPixelSize(R.dimen.content_margin_medium_vertical)
        val width = (if (copyrightLogoWidth > 0) copyrightLogoWidth else size)
        // Anchored bottom-left and lifted by bottomMargin. For example, view height 1000, padding
        // 16, logo height 40 and margin 0 give top 944 and bottom 984.
        val boundary = Rect(
            padding,
            this.height - padding - height - bottomMargin,
            width + padding,
            this.height - padding - bottomMargin
        )
        // The setter can reject the rect with IllegalArgumentException; the failure is only
        // logged.
        try {
            this.copyrightBoundaryRect = boundary
        } catch (e: IllegalArgumentException) {
            logW("Cannot fit copyright watermark into rect $boundary for view width ${this.width} and height ${this.height}")
        }
    }
    // If the view is not laid out yet we need to wait for the layout change callback
    else {
        // The view's height is not final yet, so the calculation waits for the next layout pass.
        this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes the placement run only once, not on every
                // later layout.
                view.removeOnLayoutChangeListener(this)
                val size = resources.getDimensionPixelSize(R.dimen.watermark_size)
                val height = (if (copyrightLogoHeight > 0) copyrightLogoHeight else size)
                val padding = resources.getDimensionPixelSize(R.dimen.content_margin_medium_vertical)
                val width = (if (copyrightLogoWidth > 0) copyrightLogoWidth else size)
                val boundary = Rect(
                    padding,
                    this@positionCopyrightBottomLeft.height - padding - height - bottomMargin,
                    width + padding,
                    this@positionCopyrightBottomLeft.height - padding - bottomMargin
                )
                try {
                    this@positionCopyrightBottomLeft.copyrightBoundaryRect = boundary
                } catch (e: IllegalArgumentException) {
                    this@positionCopyrightBottomLeft.logW("Cannot fit copyright watermark into rect $boundary for view width ${this@positionCopyrightBottomLeft.width} and height ${this@positionCopyrightBottomLeft.height}")
                }
            }
        })
    }
}

/**
 * The two marker anchors map to SDK anchors; TOP_CENTER becomes Anchor.TOP.
 */
fun PointMarker.Anchor.toAnchor(): Anchor = when (this) {
    PointMarker.Anchor.CENTER -> Anchor.CENTER
    PointMarker.Anchor.TOP_CENTER -> Anchor.TOP
}

/**
 * Creates HERE [GeoCoordinate] from our [LatLng] object
 */
fun LatLng.toGeoCoordinate() = GeoCoordinate(this.latDeg, this.lngDeg)

/**
 * Creates [LatLng] from HERE [GeoCoordinate] object
 */
fun GeoCoordinate.toLatLng(): LatLng = LatLng.fromDegrees(this.latitude, this.longitude)

/**
 * Creates [LatLng] from navigation [Coordinate] object
 */
fun Coordinate.toLatLng(): LatLng = LatLng.fromDegrees(this.latitude, this.longitude)
