package com.here.mobility.catbus.usecases.guidance

import com.e.a.a.t

/**
 * Key that DashboardAspect.CORE passes to Injection to get GuidanceDashboardActions.
 */
class GuidanceDashboardActionsToken : t<GuidanceDashboardActions>()
