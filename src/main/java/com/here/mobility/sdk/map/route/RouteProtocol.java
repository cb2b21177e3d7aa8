/*
 * Converts between the routing service's protobuf messages and the SDK's route types. Decoding
 * goes top-down, response to routes to legs to maneuvers, one helper per level, each mapping its
 * child list with CollectionUtils.mapToList. Route.create and Leg.newLeg link children back to
 * their parents so leg and maneuver geometry can be cut from the route polyline. Encoding builds a
 * RouteRequest proto, and each enum mapper throws IllegalArgumentException for a value it has no
 * case for.
 */
package com.here.mobility.sdk.map.route;

import com.here.mobility.data.services.RouteOuterClass;
import com.here.mobility.sdk.common.util.CollectionUtils;
import com.here.mobility.sdk.map.MapServicesProtocol;

/** Defines logic to encode and decode route related proto types. */
class RouteProtocol {
  /**
   * RoutingClient uses this as the decoder for every route call; the language code is copied as is
   * and the routes keep their proto order, so RouteResponse.getRoute returns the first proto
   * route.
   */
  static RouteResponse decodeRouteResponse(RouteOuterClass.RouteResponse response) {
    return RouteResponse.create(
        CollectionUtils.mapToList(response.getRouteList(), RouteProtocol::decodeRoute),
        response.getLanguage());
  }

  /**
   * Route.create gives each decoded leg a back-reference to the new route; leg and maneuver point
   * indices refer to this decoded polyline.
   */
  private static Route decodeRoute(RouteOuterClass.Route route) {
    return Route.create(
        route.getDistance(),
        route.getTravelTime(),
        MapServicesProtocol.decodePolyline(route.getGeometry()),
        CollectionUtils.mapToList(route.getLegList(), RouteProtocol::decodeLeg));
  }

  /**
   * Leg.newLeg is used instead of a plain constructor because it sets each maneuver's leg; without
   * that link Maneuver.getGeometry has no leg to reach the route through.
   */
  private static Route.Leg decodeLeg(RouteOuterClass.Route.Leg leg) {
    return Route.Leg.newLeg(
        leg.getDistance(),
        leg.getTravelTime(),
        leg.getFirstPointIndex(),
        leg.getLastPointIndex(),
        CollectionUtils.mapToList(leg.getManeuverList(), RouteProtocol::decodeManeuver));
  }

  /**
   * Every text field, including each entry of the three string lists, goes through
   * MapServicesProtocol.decodeString; the indices and roundabout exit number are copied unchanged.
   */
  private static Route.Maneuver decodeManeuver(RouteOuterClass.Route.Leg.Maneuver maneuver) {
    return Route.Maneuver.create(
        maneuver.getDistance(),
        maneuver.getTravelTime(),
        maneuver.getFirstPointIndex(),
        maneuver.getLastPointIndex(),
        MapServicesProtocol.decodeString(maneuver.getInstruction()),
        decodeAction(maneuver.getAction()),
        decodeDirection(maneuver.getDirection()),
        maneuver.getRoundaboutExitNumber(),
        MapServicesProtocol.decodeString(maneuver.getRoadName()),
        CollectionUtils.mapToList(maneuver.getRoadNumberList(), MapServicesProtocol::decodeString),
        CollectionUtils.mapToList(maneuver.getSignInfoList(), MapServicesProtocol::decodeString),
        CollectionUtils.mapToList(maneuver.getExitInfoList(), MapServicesProtocol::decodeString));
  }

  /**
   * Maps by matching name; a proto value not among these twelve cases leaves the switch and
   * reaches the throw.
   */
  private static Route.Action decodeAction(RouteOuterClass.Route.Leg.Maneuver.Action action) {
    switch (action) {
      case DEPART:
        return Route.Action.DEPART;
      case ARRIVE:
        return Route.Action.ARRIVE;
      case TURN:
        return Route.Action.TURN;
      case CONTINUE:
        return Route.Action.CONTINUE;
      case EXIT:
        return Route.Action.EXIT;
      case RAMP:
        return Route.Action.RAMP;
      case FORK:
        return Route.Action.FORK;
      case MERGE:
        return Route.Action.MERGE;
      case NAME_CHANGE:
        return Route.Action.NAME_CHANGE;
      case TRAFFIC_CIRCLE:
        return Route.Action.TRAFFIC_CIRCLE;
      case FERRY:
        return Route.Action.FERRY;
      case ROUNDABOUT:
        return Route.Action.ROUNDABOUT;
    }
    throw new IllegalArgumentException("Unknown action: " + action);
  }

  private static Route.Direction decodeDirection(
      RouteOuterClass.Route.Leg.Maneuver.Direction direction) {
    switch (direction) {
      case STRAIGHT:
        return Route.Direction.STRAIGHT;
      case SLIGHT_RIGHT:
        return Route.Direction.SLIGHT_RIGHT;
      case RIGHT:
        return Route.Direction.RIGHT;
      case SHARP_RIGHT:
        return Route.Direction.SHARP_RIGHT;
      case SLIGHT_LEFT:
        return Route.Direction.SLIGHT_LEFT;
      case LEFT:
        return Route.Direction.LEFT;
      case SHARP_LEFT:
        return Route.Direction.SHARP_LEFT;
      case U_TURN:
        return Route.Direction.U_TURN;
      case DIRECTION_UNKNOWN:
        // An unknown direction is reported as NO_DIRECTION.
        return Route.Direction.NO_DIRECTION;
    }
    throw new IllegalArgumentException("Unknown direction: " + direction);
  }

  /**
   * The waypoint list is never shorter than two, because RouteRequest.create rejects shorter lists
   * before a request exists.
   */
  static RouteOuterClass.RouteRequest encodeRouteRequest(RouteRequest request) {
    return RouteOuterClass.RouteRequest.newBuilder()
        .setProfile(encodeProfile(request.getProfile()))
        .addAllWaypoint(CollectionUtils.mapToList(request.getWaypoints(), MapServicesProtocol::encodeLatLng))
        .setAlternative(request.isQueryAlternatives())
        .setMeasurementSystem(encodeMeasurementSystem(request.getInstructionMeasurementSystem()))
        .setLanguage(request.getInstructionsLanguageCode())
        .build();
  }

  private static RouteOuterClass.RouteRequest.MeasurementSystem encodeMeasurementSystem(
      RouteRequest.InstructionMeasurementSystem system) {
    switch (system) {
      case METRIC:
        return RouteOuterClass.RouteRequest.MeasurementSystem.METRIC;
      case IMPERIAL:
        return RouteOuterClass.RouteRequest.MeasurementSystem.IMPERIAL;
    }
    throw new IllegalArgumentException("Unknown measurement system: " + system);
  }

  /**
   * CAR is the only case, so a new Profile constant needs a case here or every request using it
   * throws.
   */
  private static RouteOuterClass.RouteRequest.Profile encodeProfile(RouteRequest.Profile profile) {
    switch (profile) {
      case CAR:
        return RouteOuterClass.RouteRequest.Profile.CAR;
    }
    throw new IllegalArgumentException("Unknown profile value: " + profile);
  }
}
