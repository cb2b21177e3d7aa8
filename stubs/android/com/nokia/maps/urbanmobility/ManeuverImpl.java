/*
 * Holds maneuver data, wrapped into Maneuver by the factory given to setFactory; equality follows
 * the data alone.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Maneuver;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

/**
 * Stand-in for the map engine's Maneuver implementation: it keeps the transit service's maneuver data and is
 * handed to the public Maneuver through the factory Maneuver registers.
 */
public class ManeuverImpl {
    static {
        MainThreadExecutor.ensureInitialized(Maneuver.class);
    }

    private static ImplFactory<Maneuver, ManeuverImpl> factory;

    final com.here.mobility.client.api.model.ManeuverData data;

    public ManeuverImpl(com.here.mobility.client.api.model.ManeuverData data) {
        this.data = data;
    }

    public static void setFactory(ImplFactory<Maneuver, ManeuverImpl> factory) {
        ManeuverImpl.factory = factory;
    }

    static Maneuver toManeuver(ManeuverImpl impl) {
        return impl != null ? factory.create(impl) : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ManeuverImpl && java.util.Objects.equals(data, ((ManeuverImpl) o).data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(data);
    }
}
