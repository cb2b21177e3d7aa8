package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

/** Stand-in for the map SDK's Maneuver: what to do at a point of the route. */
public class Maneuver {
    public enum Action { JUNCTION, STOPOVER, END }

    /** Icon values as the SDK numbers them. */
    public enum Icon {
        GO_STRAIGHT(1), UTURN_RIGHT(2), UTURN_LEFT(3), LIGHT_RIGHT(5), QUITE_RIGHT(6), HEAVY_RIGHT(7),
        LIGHT_LEFT(10), QUITE_LEFT(11), HEAVY_LEFT(12), START(43), END(44);

        private final int value;

        Icon(int value) { this.value = value; }

        public int value() { return value; }

        /** The icon for a change of heading in degrees, positive to the right. */
        static Icon forTurn(double turn) {
            double a = Math.abs(turn);
            if (a < 15) return GO_STRAIGHT;
            if (a > 170) return turn > 0 ? UTURN_RIGHT : UTURN_LEFT;
            if (a < 45) return turn > 0 ? LIGHT_RIGHT : LIGHT_LEFT;
            if (a < 135) return turn > 0 ? QUITE_RIGHT : QUITE_LEFT;
            return turn > 0 ? HEAVY_RIGHT : HEAVY_LEFT;
        }
    }

    private final Action action;
    private final Icon icon;
    private final GeoCoordinate coordinate;
    private final int distanceFromStart;
    private final float mapOrientation;
    private final String nextRoadName;

    Maneuver(Action action, Icon icon, GeoCoordinate coordinate, int distanceFromStart, float mapOrientation,
             String nextRoadName) {
        this.action = action;
        this.icon = icon;
        this.coordinate = coordinate;
        this.distanceFromStart = distanceFromStart;
        this.mapOrientation = mapOrientation;
        this.nextRoadName = nextRoadName;
    }

    public Action getAction() { return action; }

    public Icon getIcon() { return icon; }

    public GeoCoordinate getCoordinate() { return coordinate; }

    public int getDistanceFromStart() { return distanceFromStart; }

    public float getMapOrientation() { return mapOrientation; }

    public String getNextRoadName() { return nextRoadName; }

    /** Road numbers are not known to the stand-in. */
    public String getNextRoadNumber() { return ""; }
}
