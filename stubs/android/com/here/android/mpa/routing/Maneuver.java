package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

/** Stand-in for the map SDK's Maneuver: what to do at a point of the route. */
public class Maneuver {
    public enum Action { JUNCTION, STOPOVER, END }

    public enum Turn { UNDEFINED, NO_TURN, KEEP_RIGHT, LIGHT_RIGHT, QUITE_RIGHT, HEAVY_RIGHT, KEEP_LEFT, LIGHT_LEFT, QUITE_LEFT, HEAVY_LEFT, RETURN }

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

    /** The turn of the icon: right, left or straight on, by how much. */
    public Turn getTurn() {
        switch (icon) {
            case GO_STRAIGHT: return Turn.NO_TURN;
            case LIGHT_RIGHT: return Turn.LIGHT_RIGHT;
            case QUITE_RIGHT: return Turn.QUITE_RIGHT;
            case HEAVY_RIGHT: return Turn.HEAVY_RIGHT;
            case LIGHT_LEFT: return Turn.LIGHT_LEFT;
            case QUITE_LEFT: return Turn.QUITE_LEFT;
            case HEAVY_LEFT: return Turn.HEAVY_LEFT;
            case UTURN_LEFT:
            case UTURN_RIGHT: return Turn.RETURN;
            default: return Turn.UNDEFINED;
        }
    }

    /** Road numbers are not known to the stand-in. */
    public String getNextRoadNumber() { return ""; }
}
