package com.nokia.maps;

import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.Router;
import com.here.android.mpa.routing.RoutingError;

import java.util.List;

/**
 * Stand-in for the map engine's route manager: calculates with the stand-in CoreRouter and keeps
 * the connectivity setting. The result comes to the listener; the return value says whether the
 * calculation started.
 */
public class RouteManagerImpl {
    private final CoreRouter router = new CoreRouter();

    public RoutingError calculateRoute(RoutePlan plan, Router.Listener<List<RouteResult>, RoutingError> listener) {
        if (plan == null || plan.getWaypointCount() < 2) {
            return RoutingError.INVALID_PARAMETERS;
        }
        router.calculateRoute(plan, listener);
        return RoutingError.NONE;
    }

    public void cancel() {
        router.cancel();
    }

    public CoreRouter.Connectivity getConnectivity() {
        return router.getConnectivity();
    }

    public void setConnectivity(CoreRouter.Connectivity connectivity) {
        router.setConnectivity(connectivity);
    }
}
