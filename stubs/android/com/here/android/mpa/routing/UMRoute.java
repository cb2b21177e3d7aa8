package com.here.android.mpa.routing;

import com.here.android.mpa.urbanmobility.Arrival;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.RouteSection;
import com.here.android.mpa.urbanmobility.Tariff;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.UrbanRouteImpl;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the map SDK's transit route: a Route over the plan's waypoints (see Route) with
 * the transit sections, tariffs, departure and arrival of the engine's UrbanRouteImpl.
 */
public class UMRoute extends Route {
    static {
        UrbanRouteImpl.setFactory(new ImplFactory<UMRoute, UrbanRouteImpl>() {
            @Override
            public UMRoute create(UrbanRouteImpl impl) {
                return new UMRoute(impl);
            }
        });
    }

    private final UrbanRouteImpl impl;

    UMRoute(UrbanRouteImpl impl) {
        // Geometry, maneuvers and times come from straight legs between the plan's waypoints (see
        // Route), not from the transit sections, unlike the map SDK's transit route.
        super(impl.getRoutePlan());
        this.impl = impl;
    }

    public List<RouteSection> getSections() {
        return impl.getSections();
    }

    public Collection<Tariff> getTariffs() {
        return impl.getTariffs();
    }

    public Departure getDeparture() {
        return impl.getDeparture();
    }

    public Arrival getArrival() {
        return impl.getArrival();
    }
}
