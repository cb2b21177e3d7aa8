/*
 * Translates the SDK's request value objects into the c2s protobuf request messages sent to the
 * Demand service. Each public encode method starts a ProtoBuilder on a fresh message builder,
 * chains set for values always supplied and setOpt for values that may be absent, and ends with
 * build. Nested values such as passengers, waypoints and coordinates are converted by
 * DemandProtocol helpers. The methods are static and hold no state of their own.
 */
package com.here.mobility.sdk.demand;

import android.util.Log;

import com.here.mobility.demand.v2.c2s.GetRideListRequest;
import com.here.mobility.demand.v2.c2s.GetRideLocationRequest;
import com.here.mobility.demand.v2.c2s.GetRideRequest;
import com.here.mobility.demand.v2.c2s.GetVerticalsCoverageRequest;
import com.here.mobility.demand.v2.common.PassengerCancelReasonCategory;
import com.here.mobility.sdk.core.utils.ProtoBuilder;

class C2SDemandProtocol {
    private static final String LOG_TAG = "C2SDemandProtocol";

    /**
     * The ride ID and the mapped reason category are always set. The free-text reason goes through
     * setOpt because getReason is nullable, as when a request is built with only a ride ID and a
     * category.
     */
    public static com.here.mobility.demand.v2.c2s.CancelRideRequest encodeCancelRideRequest(CancelRideRequest request) {
        return ProtoBuilder.protoBuilder(com.here.mobility.demand.v2.c2s.CancelRideRequest.newBuilder())
                .set(com.here.mobility.demand.v2.c2s.CancelRideRequest.Builder::setRideId,
                        request.getRideId())
                .setOpt(com.here.mobility.demand.v2.c2s.CancelRideRequest.Builder::setCancelReason,
                        request.getReason())
                .set(com.here.mobility.demand.v2.c2s.CancelRideRequest.Builder::setCancelReasonCategory,
                        encodePassengerCancellationReason(request.getPassengerCancelReason()))
                .build();
    }

    /**
     * Requests made by CreateRideRequest.builder always carry preferences, preset with
     * subscribe-to-messages false, but the preferences still go through setOpt. The passenger
     * details are converted by DemandProtocol before being set.
     */
    public static com.here.mobility.demand.v2.c2s.CreateRideRequest encodeCreateRideRequest(
            CreateRideRequest request) {
        return
                ProtoBuilder.protoBuilder(com.here.mobility.demand.v2.c2s.CreateRideRequest.newBuilder())
                        .set(com.here.mobility.demand.v2.c2s.CreateRideRequest.Builder::setOfferId,
                                request.getOfferId())
                        .set(com.here.mobility.demand.v2.c2s.CreateRideRequest.Builder::setPassenger,
                                DemandProtocol.encodePassengerDetails(request.getPassenger()))
                        .setOpt(com.here.mobility.demand.v2.c2s.CreateRideRequest.Builder::setPreferences,
                                DemandProtocol.encodeRidePreferences(request.getRidePreferences()))
                        .build();
    }

    /**
     * DemandProtocol converts the whole query, including its filters, into the single query field.
     */
    public static GetRideListRequest encodeGetRideListRequest(RideQuery query) {
        return ProtoBuilder.protoBuilder(GetRideListRequest.newBuilder())
                .set(GetRideListRequest.Builder::setQuery, DemandProtocol.encodeRideQuery(query))
                .build();
    }

    public static GetRideRequest encodeGetRideRequest(String rideId) {
        return ProtoBuilder.protoBuilder(GetRideRequest.newBuilder())
                .set(GetRideRequest.Builder::setRideId, rideId)
                .build();
    }

    /**
     * Maps each passenger cancel reason to the protobuf category of the same name. Only
     * OTHER_PASSENGER_CANCEL_REASON differs, becoming OTHER_PASSENGER_CANCEL_REASON_CATEGORY. A
     * null reason makes the switch throw NullPointerException.
     */
    private static PassengerCancelReasonCategory encodePassengerCancellationReason(
            CancelRideRequest.PassengerCancelReason reason) {
        switch (reason) {
            case DRIVER_NO_SHOW:
                return PassengerCancelReasonCategory.DRIVER_NO_SHOW;
            case PRICE_CHANGED:
                return PassengerCancelReasonCategory.PRICE_CHANGED;
            case ETA_CHANGED:
                return PassengerCancelReasonCategory.ETA_CHANGED;
            case UNSUITABLE_VEHICLE:
                return PassengerCancelReasonCategory.UNSUITABLE_VEHICLE;
            case DRIVER_BEHAVED_INAPPROPRIATELY:
                return PassengerCancelReasonCategory.DRIVER_BEHAVED_INAPPROPRIATELY;
            case CHANGED_MY_PLANS:
                return PassengerCancelReasonCategory.CHANGED_MY_PLANS;
            case OTHER_PASSENGER_CANCEL_REASON:
                return PassengerCancelReasonCategory.OTHER_PASSENGER_CANCEL_REASON_CATEGORY;
            // Each of the seven declared reasons has its own case, so this branch runs only for an
            // enum value that has no case here. It logs an error and falls back to the generic
            // other category instead of failing the request.
            default:
                Log.e(LOG_TAG, "Passenger cancel reason unknown type.");
                return PassengerCancelReasonCategory.OTHER_PASSENGER_CANCEL_REASON_CATEGORY;
        }
    }

    public static GetRideLocationRequest encodeRideLocationRequest(String rideId) {
        return ProtoBuilder.protoBuilder(GetRideLocationRequest.newBuilder())
                .set(GetRideLocationRequest.Builder::setRideId, rideId)
                .build();
    }

    /**
     * The route is required. Constraints, prebook pickup time in milliseconds, price range, sort
     * type, passenger note and transit options each go through setOpt, with DemandProtocol's
     * encodeOptional helpers converting the SDK values.
     */
    public static com.here.mobility.demand.v2.c2s.RideOffersRequest encodeRideOffersRequest(
            RideOffersRequest request) {
        return
                ProtoBuilder.protoBuilder(com.here.mobility.demand.v2.c2s.RideOffersRequest.newBuilder())
                        .set(com.here.mobility.demand.v2.c2s.RideOffersRequest.Builder::setRoute,
                                DemandProtocol.encodeRideWaypoints(request.getRideWaypoints()))
                        .setOpt(com.here.mobility.demand.v2.c2s.RideOffersRequest.Builder::setConstraints,
                                DemandProtocol.encodeOptionalBookingConstraints(request.getConstraints()))
                        .setOpt(com.here.mobility.demand.v2.c2s.RideOffersRequest.Builder::setPrebookPickupTimeMs,
                                request.getPrebookPickupTime())
                        .setOpt(com.here.mobility.demand.v2.c2s.RideOffersRequest.Builder::setPriceRange,
                                DemandProtocol.encodeOptionalPriceRange(request.getPriceRange()))
                        .setOpt(com.here.mobility.demand.v2.c2s.RideOffersRequest.Builder::setSortType,
                                DemandProtocol.encodeOptionalSortType(request.getSortType()))
                        .setOpt(com.here.mobility.demand.v2.c2s.RideOffersRequest.Builder::setPassengerNote,
                                request.getPassengerNote())
                        .setOpt(com.here.mobility.demand.v2.c2s.RideOffersRequest.Builder::setTransitOptions,
                                DemandProtocol.encodeOptionalTransitOption(request.getTransitOptions()))
                        .build();
    }

    /**
     * Only the coverage location comes from the request. filterByRestrictions is set to true on
     * every call, so callers cannot ask for unfiltered coverage.
     */
    public static GetVerticalsCoverageRequest encodeVerticalsCoverageRequest(VerticalsCoverageRequest request) {
        return ProtoBuilder.protoBuilder(GetVerticalsCoverageRequest.newBuilder())
                .set(GetVerticalsCoverageRequest.Builder::setPoint,
                        DemandProtocol.encodeLatLng(request.getCoverageLocation()))
                .setOpt(GetVerticalsCoverageRequest.Builder::setFilterByRestrictions, true)
                .build();
    }

}
