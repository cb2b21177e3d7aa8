/*
 * The head of the queue is the overlay published, or the one to publish when hideOverlay next
 * runs. Overlay events remove their overlay from the queue before OverlayViewModel handles them,
 * and cancel shows the next overlay only if the one on screen is cancelled.
 */
package com.here.mobility.catbus.framework

/**
 * Shows overlays one at a time: an overlay asked for while another is showing waits in line and
 * comes up once the one before it is acted on or cancelled; NoOverlay when the line is empty.
 */
class QueuedOverlayViewModel : OverlayViewModel() {

    private val queue = mutableListOf<OverlayId>()

    override fun showOverlay(overlayData: OverlayId, callback: OverlayCallback): OverlayControl {
        queue.add(overlayData)
        // Callbacks are registered at once, even for an overlay that is still waiting in line.
        handleOverlayCallbacks(overlayData, callback)
        // Only an overlay that lands at the head of an empty queue is shown right away.
        if (queue.size == 1) updateViewData(overlayData)
        return object : OverlayControl {
            override fun cancel() {
                // Cancelling an overlay still in line drops it silently, while cancelling the one
                // on screen brings up the next.
                removeAndShowNext(overlayData.overlayId)
            }
        }
    }

    override fun onOverlayActionPerformed(overlayId: Int, actionId: Int) {
        // The queue is trimmed first, so if the base class calls hideOverlay the next overlay is
        // already at the head.
        queue.removeAll { it.overlayId == overlayId }
        super.onOverlayActionPerformed(overlayId, actionId)
    }

    override fun onOverlayCancel(overlayId: Int) {
        queue.removeAll { it.overlayId == overlayId }
        super.onOverlayCancel(overlayId)
    }

    override fun onOverlayResult(overlayId: Int, overlayResult: OverlayResult) {
        queue.removeAll { it.overlayId == overlayId }
        super.onOverlayResult(overlayId, overlayResult)
    }

    /**
     * Called once the overlay on screen is done with: the next one in line shows.
     */
    override fun hideOverlay() {
        updateViewData(queue.firstOrNull() ?: NoOverlay)
    }

    private fun removeAndShowNext(overlayId: Int) {
        // Checked before removal, because removal changes the head.
        val wasShowing = queue.firstOrNull()?.overlayId == overlayId
        // Removes every entry with that id, duplicates included.
        queue.removeAll { it.overlayId == overlayId }
        if (wasShowing) hideOverlay()
    }
}
