/*
 * Builds a nearby-coverage request for one coordinate and converts the native reply into an SDK
 * NearbyCoverageResult. Both the conversion path and the finish path report completion to
 * RequestTracker.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.NearbyCoverageRequest;
import com.here.android.mpa.urbanmobility.NearbyCoverageResult;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MapsEngine;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.RequestTracker;

import java.util.Locale;

public class NearbyCoverageRequestImpl extends UrbanMobilityRequest {
    static {
    	MainThreadExecutor.register(NearbyCoverageRequest.class);
    }
    
    private static ImplFactory<NearbyCoverageRequest, NearbyCoverageRequestImpl> factory;
    
    public NearbyCoverageRequestImpl(String appID, String token, String locale, GeoCoordinate geoCoordinate,
            RequestManager.ResponseListener<NearbyCoverageResult> responseListener) {
        // Request id 48 goes to the superclass. The last native argument is true only when
        // MapsEngine's country code equals the ISO3 code of Locale.CHINA, "CHN", and it is fixed
        // at construction.
        super(48, new com.here.a.a.a.i(appID, token, locale,
                new com.here.a.a.a.a.p(geoCoordinate.getLatitude(), geoCoordinate.getLongitude()),
                MapsEngine.getCountryCode().equals(Locale.CHINA.getISO3Country())), responseListener);
    }
    
    public static NearbyCoverageRequest toSdkObject(final NearbyCoverageRequestImpl nearbyCoverageRequestImpl) {
        // Returns null for null input; otherwise the factory from setFactory must be present.
        return (nearbyCoverageRequestImpl != null) ? NearbyCoverageRequestImpl.factory.create(nearbyCoverageRequestImpl) : null;
    }
    
    public static void setFactory(final ImplFactory<NearbyCoverageRequest, NearbyCoverageRequestImpl> factory) {
        NearbyCoverageRequestImpl.factory = factory;
    }
    
    @Override
    protected final com.here.a.a.a.o<com.here.a.a.a.a.aa, com.here.a.a.a.i> buildRequest() {
        return com.here.a.a.a.o.e();
    }

	@Override
	protected final Object convertResponse(Object response) {
        com.here.a.a.a.a.aa result = (com.here.a.a.a.a.aa)response;
        // Completion is recorded before the native result is copied. MultiBoardRequestImpl records
        // it after building its result.
        RequestTracker.onRequestFinished();
        final NearbyCoverageResultImpl nearbyCoverageResultImpl = new NearbyCoverageResultImpl(result);
        return NearbyCoverageResultImpl.toSdkObject(nearbyCoverageResultImpl);
	}

	@Override
	protected final void finishRequest() {
        RequestTracker.onRequestFinished();		
	}
}
