/*
 * Holds the overlay being shown as view data and routes view events back to whoever showed it.
 * showOverlay publishes the overlay, registers a one-shot handler keyed by its id, and returns a
 * control that can cancel it. Incoming events go to all handlers, but only the handler whose id
 * matches reacts. That handler unregisters itself, resets the view data to NoOverlay and then
 * calls the caller's callback.
 */
package com.here.mobility.catbus.framework

open class OverlayViewModel : ReactViewModel<OverlayId>(), OverlayActions, OverlayCallbackTarget {

    /**
     * Handlers keyed by overlay id; showing a second overlay with the same id replaces the earlier
     * handler.
     */
    private val handlers: MutableMap<Int, OverlayCallbackTarget> = mutableMapOf()

    override val initialViewData: NoOverlay = NoOverlay

    private fun registerOverlayHandler(overlayId: Int, callbackTarget: OverlayCallbackTarget) {
        handlers[overlayId] = callbackTarget
    }

    private fun unregisterOverlayHandler(overlayId: Int) {
        handlers.remove(overlayId)
    }

    protected fun handleOverlayCallbacks(
        overlayData: OverlayId,
        callback: OverlayCallback
    ) {
        val handler = object : OverlayCallbackTarget {

            override fun onOverlayActionPerformed(overlayId: Int, actionId: Int) {
                if (overlayData.overlayId == overlayId) {
                    unregisterOverlayHandler(overlayId)
                    hideOverlay()
                    callback.onOverlayActionPerformed(actionId)
                }
            }

            override fun onOverlayCancel(overlayId: Int) {
                if (overlayData.overlayId == overlayId) {
                    unregisterOverlayHandler(overlayId)
                    hideOverlay()
                    callback.onOverlayCancel()
                }
            }

            override fun onOverlayResult(overlayId: Int, overlayResult: OverlayResult) {
                if (overlayData.overlayId == overlayId) {
                    unregisterOverlayHandler(overlayId)
                    hideOverlay()
                    callback.onOverlayResult(overlayResult)
                }
            }
        }
        registerOverlayHandler(overlayData.overlayId, handler)
    }

    protected fun hideOnCancel(overlayData: OverlayId) = object : OverlayControl {
        override fun cancel() {
            unregisterOverlayHandler(overlayData.overlayId)
            // Cancelling removes the handler, so no later event reaches the callback, and clears
            // the view only if this overlay is still the one shown.
            if (viewDataValue().overlayId == overlayData.overlayId) {
                hideOverlay()
            }
        }
    }

    protected open fun hideOverlay() {
        updateViewData(NoOverlay)
    }

    override fun onOverlayActionPerformed(overlayId: Int, actionId: Int) {
        // Iterates over a copy because a matching handler removes itself from the map during the
        // call.
        handlers.values.toList().forEach {
            it.onOverlayActionPerformed(overlayId, actionId)
        }
    }

    override fun onOverlayCancel(overlayId: Int) {
        handlers.values.toList().forEach {
            it.onOverlayCancel(overlayId)
        }
    }

    override fun onOverlayResult(overlayId: Int, overlayResult: OverlayResult) {
        handlers.values.toList().forEach {
            it.onOverlayResult(overlayId, overlayResult)
        }
    }

    override fun showOverlay(overlayData: OverlayId, callback: OverlayCallback): OverlayControl {
        updateViewData(overlayData)
        handleOverlayCallbacks(overlayData, callback)
        return hideOnCancel(overlayData)
    }
}
