/*
 * Navigation state for a shared ride: bottom content plus dashboard parameters, optional live ETA
 * notification parameters and the ride direction.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.core.data.RideDirection

data class InSharedNavigation(
    override val contentState: GuidanceBottomContentState,
    val rideDashboardAspectParams: RideDashboardAspectParams,
    val rideLiveEtaNotificationParams: RideNotificationAspectParams?,
    val rideDirection: RideDirection
) : InNavigation
