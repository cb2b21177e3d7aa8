package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.extensions.ErrorBehaviour
import com.here.mobility.catbus.extensions.genericMessageOnlyErrorTransformer
import com.here.mobility.catbus.framework.OverlayData

/**
 * A delete Ride operation [Throwable] error transformation.
 */
internal object DeleteRideErrorTransform : (Throwable) -> Pair<ErrorBehaviour, OverlayData> by ::genericMessageOnlyErrorTransformer
