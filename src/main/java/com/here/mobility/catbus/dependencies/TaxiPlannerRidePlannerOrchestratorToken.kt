/*
 * Captures RidePlannerOrchestrator as the Kodein key for the taxi planner's orchestrator lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.planner.RidePlannerOrchestrator

internal class TaxiPlannerRidePlannerOrchestratorToken : TypeReference<RidePlannerOrchestrator>()
