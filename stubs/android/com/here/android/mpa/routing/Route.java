package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.RoadElement;
import com.here.android.mpa.search.Location;
import com.here.android.mpa.search.PlacesFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * Stand-in for the map SDK's Route, computed from its plan: straight legs between the waypoints,
 * each leg's length by haversine and its time at the transport mode's speed, a maneuver at each
 * waypoint (start, stopovers with the turn between legs, end). A leg is named after the street of
 * the place nearest to its end in the places data file. Alternatives bend off the straight line.
 */
public class Route {
    public enum TrafficPenaltyMode { OPTIMAL, DISABLED }

    public static final int WHOLE_ROUTE = 0x0fffffff;

    private final RoutePlan routePlan;
    private final List<RouteWaypoint> waypoints = new ArrayList<>();
    private final List<GeoCoordinate> geometry = new ArrayList<>();
    private final List<Integer> legLengths = new ArrayList<>();
    private final List<Maneuver> maneuvers = new ArrayList<>();
    private final List<RouteElement> elements = new ArrayList<>();
    private final double speed;
    private int length;

    Route(RoutePlan plan) {
        this(plan, null);
    }

    /**
     * An alternative route of the plan: its first leg bends through the given point (and is named
     * after the street nearest to it); the legs stay those between the plan's waypoints.
     */
    Route(RoutePlan plan, GeoCoordinate bend) {
        routePlan = plan;
        speed = speedOf(plan.getRouteOptions().getTransportMode());
        for (int i = 0; i < plan.getWaypointCount(); i++) {
            waypoints.add(plan.getWaypoint(i));
            geometry.add(plan.getWaypoint(i).getOriginalPosition());
        }
        List<String> legNames = new ArrayList<>();
        for (int i = 0; i + 1 < geometry.size(); i++) {
            boolean bent = i == 0 && bend != null;
            int leg = (int) Math.round(bent ? geometry.get(0).distanceTo(bend) + bend.distanceTo(geometry.get(1))
                    : geometry.get(i).distanceTo(geometry.get(i + 1)));
            legLengths.add(leg);
            Location place = PlacesFile.nearest(bent ? bend : geometry.get(i + 1));
            legNames.add(place == null ? "" : place.getAddress().getStreet());
            // One element a stretch of the geometry: the bent leg has two, through the bend.
            int first = bent ? (int) Math.round(geometry.get(0).distanceTo(bend)) : leg;
            elements.add(new RouteElement(new RoadElement(legNames.get(i), "", first, EnumSet.noneOf(RoadElement.Attribute.class))));
            if (bent) elements.add(new RouteElement(new RoadElement(legNames.get(i), "", leg - first, EnumSet.noneOf(RoadElement.Attribute.class))));
        }
        int last = geometry.size() - 1;
        for (int i = 0; i <= last; i++) {
            float inBearing = i > 0 ? (float) geometry.get(i - 1).bearingTo(geometry.get(i)) : 0f;
            float outBearing = i < last ? (float) geometry.get(i).bearingTo(geometry.get(i + 1)) : inBearing;
            if (i == 0) {
                maneuvers.add(new Maneuver(Maneuver.Action.JUNCTION, Maneuver.Icon.START, geometry.get(i), 0, outBearing, legNames.get(0)));
            } else if (i < last) {
                double turn = ((outBearing - inBearing) + 540) % 360 - 180;
                maneuvers.add(new Maneuver(Maneuver.Action.STOPOVER, Maneuver.Icon.forTurn(turn), geometry.get(i), length, outBearing, legNames.get(i)));
            } else {
                maneuvers.add(new Maneuver(Maneuver.Action.END, Maneuver.Icon.END, geometry.get(i), length, inBearing, legNames.get(i - 1)));
            }
            if (i < last) length += legLengths.get(i);
        }
        if (bend != null) geometry.add(1, bend);
    }

    /**
     * The map SDK times legs from road speeds and traffic, while here every leg moves at a fixed
     * speed: 5 km/h on foot, 15 by bicycle and 50 for every other mode, so a 1000 m car leg takes
     * 72 s.
     */
    private static double speedOf(RouteOptions.TransportMode mode) {
        switch (mode) {
            case PEDESTRIAN: return 5 / 3.6;
            case BICYCLE: return 15 / 3.6;
            default: return 50 / 3.6;
        }
    }

    public List<GeoCoordinate> getRouteGeometry() { return Collections.unmodifiableList(geometry); }

    public List<Maneuver> getManeuvers() { return new ArrayList<>(maneuvers); }

    public Maneuver getFirstManeuver() { return maneuvers.isEmpty() ? null : maneuvers.get(0); }

    public List<RouteWaypoint> getRouteWaypoints() { return Collections.unmodifiableList(waypoints); }

    /**
     * This returns the same list as getRouteGeometry, so on an alternative it also holds the bend
     * point, while the map SDK gives only the waypoints' positions.
     */
    public List<GeoCoordinate> getWaypoints() { return Collections.unmodifiableList(geometry); }

    public RoutePlan getRoutePlan() { return routePlan; }

    public RouteElements getRouteElements() { return new RouteElements(Collections.unmodifiableList(elements)); }

    public GeoBoundingBox getBoundingBox() { return GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geometry); }

    public int getLength() { return length; }

    /** Seconds for the leg with the given index, or for the whole route. */
    public RouteTta getTta(TrafficPenaltyMode mode, int subleg) {
        double meters = subleg == WHOLE_ROUTE ? length : legLengths.get(subleg);
        return new RouteTta((int) Math.round(meters / speed));
    }
}
