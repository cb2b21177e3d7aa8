/*
 * Type token for resolving GuidanceDashboardActions through Injection.
 */
package com.here.mobility.catbus.usecases.guidance

import com.github.salomonbrys.kodein.TypeReference

internal class GuidanceDashboardActionsToken : TypeReference<GuidanceDashboardActions>()
