/*
 * Builds a TaxiPlannerInteractor from three untagged Kodein lookups: the orchestrator, the
 * mobility SDK repository and the remote params repository, each keyed by its own token class.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.planner.RidePlannerOrchestrator
import com.here.mobility.catbus.usecases.planner.taxi.TaxiPlannerInteractor

/**
 * The taxi planner interactor provider.
 */
internal object TaxiPlannerInteractorFactory : (NoArgBindingKodein) -> TaxiPlannerInteractor {
	/**
	 * Fails with ClassCastException before any lookup when the argument is not a KodeinAwareBase.
	 */
	override fun invoke(kodeinAware: NoArgBindingKodein) = with(kodeinAware as KodeinAwareBase) {
		// Named arguments run top to bottom, so a missing orchestrator binding fails before either
		// repository is looked up.
		TaxiPlannerInteractor(
				plannerOrchestrator = kodein.Instance(TaxiPlannerRidePlannerOrchestratorToken(), null),
				mobilitySdkRepository = kodein.Instance(TaxiPlannerMobilitySdkRepositoryToken(), null),
				remoteParamsRepository = kodein.Instance(TaxiPlannerRemoteParamsRepositoryToken(), null)
		)
	}
}
