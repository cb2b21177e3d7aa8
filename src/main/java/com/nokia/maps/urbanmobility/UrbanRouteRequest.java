/*
 * Builds a routing request from a RoutePlan. Waypoints 0 and 1 become the origin and destination
 * coordinates. The plan's UMRouteOptions then fill in scope, route count, strictness, units,
 * park-and-ride, allowed transports, transit options, walking limits, maximum changes and time.
 * Negative numeric options are sent as null so the request leaves them unset. The walk time
 * multiplier is sent as a whole percent, so 1.5 becomes 150.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.TransitType;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.UMRouteOptions;
import com.here.android.mpa.urbanmobility.ParkAndRideRouteOptions;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.android.mpa.urbanmobility.TransportType;
import com.here.mobility.client.api.ParkAndRideParameters;
import com.here.mobility.client.api.RouteRequest;
import com.here.mobility.client.api.model.Coordinate;
import com.nokia.maps.RoutePlanImpl;

import java.util.Date;
import java.util.EnumSet;

/**
 * Defines an Urban Mobility RouteRequest.
 */
public class UrbanRouteRequest extends UrbanRequest<RouteRequest> {

    public UrbanRouteRequest(
            final String user, final String pin, final String requestType, final RoutePlan routePlan,
            final RequestManager.ResponseListener<UMCalculateResultImpl> callback) {
        // The plan must hold at least two waypoints, read by their original positions. Any
        // waypoints after index 1 are ignored.
        super(
                new RouteRequest(
                        user, pin, requestType,
                        new Coordinate(
                                routePlan.getWaypoint(0).getOriginalPosition().getLatitude(),
                                routePlan.getWaypoint(0).getOriginalPosition().getLongitude()),
                        new Coordinate(
                                routePlan.getWaypoint(1).getOriginalPosition().getLatitude(),
                                routePlan.getWaypoint(1).getOriginalPosition().getLongitude())
                ),
                routePlan, callback);
        // Every option below is read from the UMRouteOptions attached to the plan's impl.
        final UMRouteOptions umRouteOptions = RoutePlanImpl.get(routePlan).getUMRouteOptions();

        ((RouteRequest) request).setScope(RouteRequest.Scope.ALL);

        ((RouteRequest) request).setRouteCount(Integer.valueOf(umRouteOptions.getRouteCount()));
        ((RouteRequest) request).setStrictRouteCount(Boolean.valueOf(umRouteOptions.isStrictRouteCountEnabled()));

        // Units are sent as their toString text, and only when set.
        if (umRouteOptions.getUnits() != null) {
            ((RouteRequest) request).setUnits(umRouteOptions.getUnits().toString());
        }

        final ParkAndRideRouteOptions parkAndRideRouteOptions = umRouteOptions.getParkAndRideRouteOptions();
        // Park-and-ride parameters are attached only when such options exist.
        if (parkAndRideRouteOptions != null) {
            ParkAndRideParameters parkAndRide = ParkAndRideOptionsImpl.get(parkAndRideRouteOptions).toParameters();
            ((RouteRequest) request).setParkAndRide(parkAndRide);
        }

        EnumSet<TransportType> allowedTransports = umRouteOptions.getAllowedTransports();

        // With no explicit set, the code starts from every transport type and removes each one
        // whose transit type the options forbid. BUS_EXPRESS and BUS_INTERCITY both map to
        // BUS_RAPID, so forbidding either removes it, and transit types with no mapping remove
        // UNKNOWN. An explicit set is sent unchanged, without these removals.
        if ((allowedTransports == null)) {
            allowedTransports = EnumSet.allOf(TransportType.class);

            for (final TransitType type : TransitType.values()) {
                if (!umRouteOptions.isPublicTransportTypeAllowed(type)) {
                    // For example, forbidding RAIL_METRO removes RAIL_UNDEGROUND_OR_SUBWAY from
                    // the set.
                    allowedTransports.remove(
                            TransitType.AERIAL == type ? TransportType.AERIAL :
                                    TransitType.BUS_PUBLIC == type ? TransportType.BUS :
                                            (TransitType.BUS_EXPRESS == type || TransitType.BUS_INTERCITY == type) ? TransportType.BUS_RAPID :
                                                    TransitType.RAIL_LIGHT == type ? TransportType.RAIL_TRAM :
                                                            TransitType.RAIL_METRO == type ? TransportType.RAIL_UNDEGROUND_OR_SUBWAY :
                                                                    TransitType.RAIL_REGIONAL == type ? TransportType.TRAIN_CITY :
                                                                            TransitType.TRAIN_REGIONAL == type ? TransportType.TRAIN_REGIONAL_AND_OTHER :
                                                                                    TransitType.TRAIN_INTERCITY == type ? TransportType.TRAIN_INTERCITY :
                                                                                            TransitType.TRAIN_HIGH_SPEED == type ? TransportType.TRAIN_HIGH_SPEED :
                                                                                                    TransitType.MONORAIL == type ? TransportType.RAIL_MONORAIL :
                                                                                                            TransitType.INCLINED == type ? TransportType.RAIL_INCLINED :
                                                                                                                    TransitType.WATER == type ? TransportType.WATER_BOAT_OR_FERRYS :
                                                                                                                            TransitType.AIRLINE == type ? TransportType.FLIGHT :
                                                                                                                                    TransitType.TRAIN_INTERREGIONAL_AND_FAST == type ? TransportType.TRAIN_INTERREGIONAL_AND_FAST :
                                                                                                                                            TransitType.ORDERED_SERVICES_OR_TAXI == type ? TransportType.ORDERED_SERVICES_OR_TAXI :
                                                                                                                                                    TransportType.UNKNOWN
                    );
                }
            }

            // Turning ferries off removes boats and ferries even when the WATER transit type
            // itself is allowed.
            if (!umRouteOptions.areFerriesAllowed()) {
                allowedTransports.remove(TransportType.WATER_BOAT_OR_FERRYS);
            }
        }

        //map allowed transport types
        ((RouteRequest) request).setAllowedTransports(TransportTypeMapper.toNativeTypes(allowedTransports));

        //map transit options
        ((RouteRequest) request).setTransitOptions((umRouteOptions.getTransitOptions() != null) ?
                TransitOptionsWrapper.wrap(umRouteOptions.getTransitOptions()).getNativeOptions() : null);

        //map walk time multiplier
        float multiplier = umRouteOptions.getTransitWalkTimeMultiplier();
        ((RouteRequest) request).setWalkTimePercent((multiplier < 0) ? null : Integer.valueOf(Float.valueOf(multiplier * 100).intValue())
        );

        //map max walk distance
        ((RouteRequest) request).setMaxWalkDistance(umRouteOptions.getTransitWalkMaxDistance() < 0 ? null :
                umRouteOptions.getTransitWalkMaxDistance()
        );

        //map max transfer changes
        ((RouteRequest) request).setMaxChanges(umRouteOptions.getTransitMaximumChanges() < 0 ? null : umRouteOptions.getTransitMaximumChanges()
        );

        //map start time - default today, now.
        final Date today = new Date();
        // today is sent as the time after getTime(today) is called. A null time type sends a null
        // arrival flag, ARRIVAL sends true, and any other type sends false.
        RouteOptions.TimeType timeType = umRouteOptions.getTime(today);
        ((RouteRequest) request).setTime(today);
        ((RouteRequest) request).setArrival((timeType != null) ? RouteOptions.TimeType.ARRIVAL == timeType : null
        );
    }

    /**
     * Behaves like the base method, but final here.
     */
    @Override
    public final void setMaxResults(final int maxResults) {
        ((RouteRequest) request).setRouteCount(Integer.valueOf(maxResults)
        );
    }
}
