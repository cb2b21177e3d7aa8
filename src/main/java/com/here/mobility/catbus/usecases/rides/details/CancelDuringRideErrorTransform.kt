/*
 * Handles all errors through the shared genericMessageOnlyErrorTransformer, so the resulting
 * ErrorBehaviour and OverlayData pair comes entirely from it.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.extensions.ErrorBehaviour
import com.here.mobility.catbus.extensions.genericMessageOnlyErrorTransformer
import com.here.mobility.catbus.framework.OverlayData

internal object CancelDuringRideErrorTransform : (Throwable) -> Pair<ErrorBehaviour, OverlayData> by ::genericMessageOnlyErrorTransformer
