package com.nokia.maps;

import com.here.android.mpa.routing.Maneuver;

/** Stand-in for the map engine's maneuver object: it keeps the public Maneuver. */
public class ManeuverImpl {
    final Maneuver maneuver;

    private ManeuverImpl(Maneuver maneuver) {
        this.maneuver = maneuver;
    }

    public static ManeuverImpl resolve(Maneuver maneuver) {
        return maneuver == null ? null : new ManeuverImpl(maneuver);
    }
}
