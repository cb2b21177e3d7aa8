/*
 * Builds a multi-board departures request, either around a coordinate or for a set of operator
 * ids, and turns the native reply into an SDK MultiBoardResult. Each setter casts the stored
 * request to com.here.a.a.a.h and forwards a single option. Both convertResponse and finishRequest
 * report completion to RequestTracker.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.MultiBoardRequest;
import com.here.android.mpa.urbanmobility.MultiBoardResult;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.android.mpa.urbanmobility.StationWithDepartureBoard;
import com.here.android.mpa.urbanmobility.TransportType;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.RequestTracker;

import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

public class MultiBoardRequestImpl extends LimitedRequest {
    static {
    	MainThreadExecutor.register(MultiBoardRequest.class);
    }
    
    private static ImplFactory<MultiBoardRequest, MultiBoardRequestImpl> factory;

    /**
     * Both constructors pass request id 46 to the superclass. The coordinate is split into
     * latitude and longitude for the native point.
     */
    public MultiBoardRequestImpl(String token, String session, String locale, GeoCoordinate geoCoordinate,
            RequestManager.ResponseListener<MultiBoardResult> responseListener) {
        super(46, new com.here.a.a.a.h(token, session, locale,
                new com.here.a.a.a.a.p(geoCoordinate.getLatitude(), geoCoordinate.getLongitude())),
                responseListener);
    }

    public MultiBoardRequestImpl(String token, String session, String locale, Set<String> operatorIds,
            RequestManager.ResponseListener<MultiBoardResult> responseListener) {
        super(46, new com.here.a.a.a.h(token, session, locale, operatorIds), responseListener);
    }

    public static MultiBoardRequest toSdkObject(final MultiBoardRequestImpl multiBoardRequestImpl) {
        // Returns null for null input. Otherwise setFactory must already have installed a factory.
        return (multiBoardRequestImpl != null) ? MultiBoardRequestImpl.factory.create(multiBoardRequestImpl) : null;
    }

    public static void setFactory(final ImplFactory<MultiBoardRequest, MultiBoardRequestImpl> factory) {
        MultiBoardRequestImpl.factory = factory;
    }

    @Override
    protected final com.here.a.a.a.o<com.here.a.a.a.a.z, com.here.a.a.a.h> buildRequest() {
        // The superclass receives whatever o.d() returns; the type parameters tie it to native
        // result z and native request h.
        return com.here.a.a.a.o.d();
    }

	@Override
	public final void setMaxResults(int nMaxResults) {
		((com.here.a.a.a.h)request).b(nMaxResults);
	}

    /**
     * The native request has three overloads of a, taking Date, int and boolean, used by
     * setDepartureTime, setOffset and setRealTimeOnly. The static argument type picks the
     * overload, so changing a parameter type here sends the call elsewhere.
     */
    public final void setDepartureTime(final Date time) {
        ((com.here.a.a.a.h)this.request).a(time);
    }
    
    public final void setTransportTypes(final EnumSet<TransportType> types) {
        ((com.here.a.a.a.h)this.request).a(TransportTypeMapper.toNativeTypes(types));
    }
    
    public final void setRealTimeOnly(final boolean b) {
        ((com.here.a.a.a.h)this.request).a(b);
    }

	@Override
	protected final Object convertResponse(Object o) {
        // The cast expects the reply to be a com.here.a.a.a.a.z; any other type throws
        // ClassCastException before RequestTracker is notified.
        final com.here.a.a.a.a.z zimpl = (com.here.a.a.a.a.z)o;
        final MultiBoardResultImpl multiBoardResultImpl = new MultiBoardResultImpl(zimpl);
        Iterator<StationWithDepartureBoard> iterator = multiBoardResultImpl.getStations().iterator();
        // whether any departure carries real-time information
        int realTime = 0;
        while (realTime == 0 && iterator.hasNext()) {
            Iterator<Departure> iterator2 = iterator.next().getDepartureBoard().getDepartures().iterator();
            while (realTime == 0 && iterator2.hasNext()) {
                if (iterator2.next().getRealTimeInfo() != null) {
                    realTime = 1;
                }
            }
        }
        // Completion is recorded after the result has been built but before the SDK wrapper is
        // created.
        RequestTracker.onRequestFinished();
        return MultiBoardResultImpl.toSdkObject(multiBoardResultImpl);		
	}

	@Override
	protected final void finishRequest() {
        RequestTracker.onRequestFinished();		
	}

	public final void setTimeWindow(int nWindow) {
		((com.here.a.a.a.h)this.request).c(nWindow);
	}

	public final void setOffset(int nOffset) {
		((com.here.a.a.a.h)this.request).a(nOffset);
	}
}
