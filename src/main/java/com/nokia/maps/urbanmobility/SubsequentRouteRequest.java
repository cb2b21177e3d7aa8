/*
 * Builds a subsequent-routes query from the request and session IDs of an earlier result. It sets
 * the search direction from the requested route type and stores the time offset on that query. The
 * route plan and listener go to UrbanRequest unchanged.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.UMRouter;
import com.here.android.mpa.urbanmobility.RequestManager;

/**
 * A class representing an ongoing Subsequent Route Search request.
 */
public class SubsequentRouteRequest extends UrbanRequest<com.here.transit.client.api.SubsequentRoutesQuery> {

    public SubsequentRouteRequest(String multiAreaId, String language, String departureTime,
                                  RoutePlan originalRequest, UMCalculateResultImpl previousResult,
                                  UMRouter.SubsequentRouteType subsequentRouteType,
                                  int timeOffset,
                                  RequestManager.ResponseListener<UMCalculateResultImpl> listener) {

        // The previous result must be non-null, since its IDs are read before the query exists.
        super(new com.here.transit.client.api.SubsequentRoutesQuery(multiAreaId, language, departureTime,
                                             previousResult.getRequestId(),
                                             previousResult.getSessionId()),
                        originalRequest, listener);
        ((com.here.transit.client.api.SubsequentRoutesQuery) request).setDirection(subsequentRouteType == UMRouter.SubsequentRouteType.EARLIER
                ? com.here.transit.client.api.RouteRequest.Direction.BACKWARD
                : com.here.transit.client.api.RouteRequest.Direction.FORWARD);
        ((com.here.transit.client.api.SubsequentRoutesQuery) request).setTimeOffset(timeOffset);
    }

    /**
     * Writes to the query that the constructor built, so a later call replaces the offset given at
     * construction.
     */
    @Override
    public final void setTimeOffset(int timeOffset) {
        ((com.here.transit.client.api.SubsequentRoutesQuery) request).setTimeOffset(timeOffset);
    }
}
