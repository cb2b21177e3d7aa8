/*
 * Builds a TaxiBookingInteractor from eight Kodein lookups, each keyed by its own token class and
 * the null tag. Named arguments are evaluated in written order, so the first unbound type stops
 * construction and the later lookups never run. Several tokens capture types that other factories
 * here also use, such as MobilitySdkRepository, RideOptionsPublisher and FeatureFlagRepository.
 * Under the null tag, those lookups resolve the same untagged bindings.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.usecases.planner.taxi.TaxiBookingInteractor

/**
 * The taxi booking interactor provider.
 */
internal object TaxiBookingInteractorFactory : (NoArgBindingKodein) -> TaxiBookingInteractor {
	/**
	 * The NoArgBindingKodein argument must also be a KodeinAwareBase, or the cast throws before any lookup.
	 */
	override fun invoke(kodeinAware: NoArgBindingKodein) = with(kodeinAware as KodeinAwareBase) {
		// locationInteractor is filled from the PermissionInteractor<out LocationRepository>
		// token. Names bind each value to its parameter, so reordering these lines changes only
		// the lookup order, not the wiring.
		TaxiBookingInteractor(
			optionsPublisher = kodein.Instance(TaxiBookingRideOptionsPublisherToken(), null),
			mobilitySdkRepository = kodein.Instance(TaxiBookingMobilitySdkRepositoryToken(), null),
			profileRepository = kodein.Instance(TaxiBookingProfileRepositoryToken(), null),
			ridesRepository = kodein.Instance(TaxiBookingRidesRepositoryToken(), null),
			locationInteractor = kodein.Instance(TaxiBookingPermissionInteractorToken(), null),
			permissionRequestHandler = kodein.Instance(TaxiBookingPermissionRequestHandlerToken(), null),
			geocoderRepository = kodein.Instance(TaxiBookingGeocoderRepositoryToken(), null),
			featureFlagRepository = kodein.Instance(TaxiBookingFeatureFlagRepositoryToken(), null)
		)
	}
}
