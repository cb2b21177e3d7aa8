package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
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
internal object TaxiBookingInteractorFactory : (f_2) -> TaxiBookingInteractor {
	/**
	 * The f_2 argument must also be an i, or the cast throws before any lookup.
	 */
	override fun invoke(kodeinAware: f_2) = with(kodeinAware as i) {
		// Arguments evaluate top to bottom, so a failing lookup or cast skips the later ones and
		// no interactor is built. The PermissionInteractor cast checks only the raw type.
		TaxiBookingInteractor(
			rideOptionsPublisher = kodein.a(TaxiBookingRideOptionsPublisherToken(), null) as RideOptionsPublisher,
			mobilitySdkRepository = kodein.a(TaxiBookingMobilitySdkRepositoryToken(), null) as MobilitySdkRepository,
			profileRepository = kodein.a(TaxiBookingProfileRepositoryToken(), null) as ProfileRepository,
			ridesRepository = kodein.a(TaxiBookingRidesRepositoryToken(), null) as RidesRepository,
			permissionInteractor = kodein.a(TaxiBookingPermissionInteractorToken(), null) as PermissionInteractor<out LocationRepository>,
			permissionRequestHandler = kodein.a(TaxiBookingPermissionRequestHandlerToken(), null) as PermissionRequestHandler,
			geocoderRepository = kodein.a(TaxiBookingGeocoderRepositoryToken(), null) as GeocoderRepository,
			featureFlagRepository = kodein.a(TaxiBookingFeatureFlagRepositoryToken(), null) as FeatureFlagRepository
		)
	}
}
