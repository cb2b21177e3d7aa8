/*
 * Receives position updates from the wrapped source and replays them as a smooth stream by
 * animating latitude, longitude and rotation between each consecutive pair. The first update is
 * only stored; each later update that is not similar to the stored one restarts the single
 * ValueAnimator from the stored update to the new one. Every animation frame goes out through
 * onUpdate with a fresh timestamp. Each animation lasts as long as the average of the last three
 * gaps between updates.
 */
package com.here.mobility.navigation

import android.animation.ValueAnimator
import kotlin.math.max

/**
 * Smooths out the updates of [original] by interpolating between two consecutive updates.
 *
 * @param original The original data to be smoothed out.
 */
@Suppress("unused")
class InterpolationUpdater(original: PositionUpdateSource) : PositionUpdateSource() {
    private var lastUpdate: SimpleUpdate? = null
    /**
     * Rotation takes the shorter way round: for example, start 350 and end 10 give a range of
     * -340, which is below -180, so the offset becomes 20 and the angle runs from 350 to 370, then
     * % 360 gives 10.
     */
    private val evaluator: (Float, Any, Any) -> SimpleUpdate = { fraction, s, e ->
        val start = s as SimpleUpdate
        val end = e as SimpleUpdate
        val startLat = start.latitude
        val latRange = end.latitude - startLat
        val startLon = start.longitude
        val lonRange = end.longitude - startLon
        val startRotation = start.rotation
        val rotationRange = end.rotation.toFloat() - startRotation
        val delta = 360f - rotationRange
        // handle transition between 359 to 1
        val rotationOffset = if (delta < rotationRange) -delta else if (rotationRange < -180f) rotationRange + 360f else rotationRange
        SimpleUpdate(startLat + (latRange * fraction), startLon + (lonRange * fraction), (startRotation + (rotationOffset * fraction)) % 360, System.currentTimeMillis())
    }
    private var animator = ValueAnimator()
    private val lastDurations = EvictingMap.newSet<Long>(3)

    init {
        original.register {
            if (lastUpdate == null) {
                lastUpdate = it
            } else {
                lastUpdate?.let { last -> newUpdate(last, it) }
            }
        }
        animator.addUpdateListener { onUpdate?.invoke((it.animatedValue as SimpleUpdate).copy(timestamp = System.currentTimeMillis())) }
    }

    private fun newUpdate(lastUpdate: SimpleUpdate, newUpdate: SimpleUpdate) {
        if (lastUpdate.isSimilar(newUpdate)) return
        // Gaps are clamped to at least 16 ms, so that equal or out-of-order timestamps cannot give
        // a zero or negative duration.
        lastDurations.add(max(16L, newUpdate.timestamp - lastUpdate.timestamp))
        if (animator.isRunning) {
            // End the previous animation before setting new values.
            animator.end()
        }
        animator.setObjectValues(lastUpdate, newUpdate)
        animator.setEvaluator(evaluator)
        animator.duration = lastDurations.average().toLong()
        animator.start()
        this.lastUpdate = newUpdate
    }
}
