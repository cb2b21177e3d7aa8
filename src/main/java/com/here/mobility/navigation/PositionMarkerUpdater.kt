/*
 * Merges two position sources into one, choosing on each update by isRoadView which source's
 * updates pass through.
 */
package com.here.mobility.navigation

class PositionMarkerUpdater(private val isRoadView: () -> Boolean,
                            roadViewUpdater: PositionUpdateSource,
                            defaultUpdater: PositionUpdateSource) : PositionUpdateSource() {

    private fun newUpdate(update: SimpleUpdate) {
        onUpdate?.invoke(update)
    }

    init {
        // Checked on every update, so a mode switch needs no re-registration.
        roadViewUpdater.register {
            if (isRoadView()) newUpdate(it)
        }

        InterpolationUpdater(defaultUpdater).register {
            if (!isRoadView()) newUpdate(it)
        }
    }
}
