/*
 * Base for urban-mobility route requests. It hands the request and callback to LimitedRequest,
 * always switches on detailed output and keeps the RoutePlan for later. convertResponse wraps the
 * parsed RoutingResponse and the stored plan in a UMCalculateResultImpl. A result with no routes
 * gets INVALID_RESPONSE set on it and is still returned, so the listener always receives a result
 * object.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.UMRoute;
import com.here.android.mpa.routing.UMRouteResult;
import com.here.android.mpa.urbanmobility.Arrival;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.ErrorCode;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.android.mpa.urbanmobility.RouteSection;
import com.here.mobility.client.api.ResponseParser;
import com.here.mobility.client.api.RouteRequest;
import com.here.mobility.client.api.model.RoutingResponse;
import com.nokia.maps.Analytics;

import java.util.Iterator;
import java.util.List;

public abstract class UrbanRequest<UMReqType extends RouteRequest> extends LimitedRequest {

    private RoutePlan routePlan;

    public UrbanRequest(
            final UMReqType req, final RoutePlan routePlan,
            final RequestManager.ResponseListener<UMCalculateResultImpl> callback) {
        super(new int[]{12, 44}, req, callback);
        // The plan is kept so convertResponse can build the result from it. Every request built
        // here asks for detailed output.
        this.routePlan = routePlan;

        ((RouteRequest) request).setDetailed(Boolean.valueOf(true));
    }

    @Override
    protected final ResponseParser<RoutingResponse, UMReqType> buildRequest() {
        // Each call creates a new parser from the library's static factory.
        return ResponseParser.create();
    }

    @Override
    protected final Object convertResponse(final Object data) {
        UMCalculateResultImpl result =
                new UMCalculateResultImpl(this.routePlan, (RoutingResponse) data);

        // A response with at least one route is returned as is. An empty one is marked with
        // INVALID_RESPONSE instead of being dropped.
        if (!result.getRoutes().isEmpty()) {
            final List<UMRouteResult> routeResults = result.getRoutes();

            final UMRouteResult first = routeResults.get(0);
            Analytics.getInstance();

            boolean has_ticket = false;
            Iterator<UMRouteResult> iter = result.getRoutes().iterator();
            UMRouteResult routeResult;
            while (iter.hasNext()) {
                routeResult = iter.next();
                // The scan stops at the first route whose UMRoute has any tariffs.
                has_ticket = !routeResult.getUMRoute().getTariffs().isEmpty();
                if (has_ticket) {
                    break;
                }
            }

            boolean realtime_traffic = false;
            iter = result.getRoutes().iterator();
            Departure departure;
            Arrival arrival;
            // The scan stops at the first route whose overall arrival or departure, or any
            // section's arrival or departure, carries real-time info.
            while (!realtime_traffic && iter.hasNext()) {
                UMRoute route = iter.next().getUMRoute();
                arrival = route.getArrival();
                departure = route.getDeparture();
                realtime_traffic = (arrival.getRealTimeInfo() != null) || (departure.getRealTimeInfo() != null);
                if (realtime_traffic) {
                    break;
                }

                for (RouteSection rs : route.getSections()) {
                    realtime_traffic |= (rs.getArrival().getRealTimeInfo() != null) ||
                            (rs.getDeparture().getRealTimeInfo() != null);
                    if (realtime_traffic) {
                        break;
                    }
                }
            }

            Route r = first.getRoute();
            long HMC_ROAD_LINK_length = r.getLength();

            return result;
        } else {
            // The same result object is returned, now carrying the error code, so callers must
            // check it rather than assume routes exist.
            result.setErrorCode(ErrorCode.INVALID_RESPONSE);
            Analytics.getInstance();
            return result;
        }
    }

    @Override
    protected final void finishRequest() {
        Analytics.getInstance();
    }

    /**
     * Overwrites any route count set earlier, including the one a subclass copies from its
     * options; the last call wins.
     */
    public void setMaxResults(final int maxResults) {
        ((RouteRequest) request).setRouteCount(Integer.valueOf(maxResults));
    }

    public void setTimeOffset(int timeOffset) {
    }
}
