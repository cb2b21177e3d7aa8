package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.planner.RidePlannerOrchestrator
import com.here.mobility.catbus.usecases.planner.taxi.TaxiPlannerInteractor

/**
 * The taxi planner interactor provider.
 */
internal object TaxiPlannerInteractorFactory : (f_2) -> TaxiPlannerInteractor {
	/**
	 * Fails with ClassCastException before any lookup when the argument is not an i.
	 */
	override fun invoke(kodeinAware: f_2) = with(kodeinAware as i) {
		// Lookups run in written order, and the first failed cast aborts the rest.
		TaxiPlannerInteractor(
				plannerOrchestrator = kodein.Instance(TaxiPlannerRidePlannerOrchestratorToken(), null) as RidePlannerOrchestrator,
				mobilitySdkRepository = kodein.Instance(TaxiPlannerMobilitySdkRepositoryToken(), null) as MobilitySdkRepository,
				remoteParamsRepository = kodein.Instance(TaxiPlannerRemoteParamsRepositoryToken(), null) as RemoteParamsRepository
		)
	}
}
