package com.nokia.maps;

import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.UMRouteOptions;
import com.nokia.maps.urbanmobility.UrbanRouteOptionsImpl;

/**
 * Stand-in for the map engine's route plan implementation: the plan's options as urban-mobility
 * options (plain options are taken over into a new UMRouteOptions).
 */
public class RoutePlanImpl {
    private final RoutePlan plan;

    private RoutePlanImpl(RoutePlan plan) {
        this.plan = plan;
    }

    public static RoutePlanImpl get(RoutePlan plan) {
        return new RoutePlanImpl(plan);
    }

    public UMRouteOptions getRouteOptions() {
        return getUMRouteOptions();
    }

    public UMRouteOptions getUMRouteOptions() {
        RouteOptions options = plan.getRouteOptions();
        return options instanceof UMRouteOptions ? (UMRouteOptions) options
                : UrbanRouteOptionsImpl.toUMRouteOptions(new UrbanRouteOptionsImpl(options));
    }
}
