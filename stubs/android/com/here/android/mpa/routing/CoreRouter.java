package com.here.android.mpa.routing;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the map SDK's CoreRouter: builds the Route of a plan (see Route) and reports it on
 * the main thread, unless cancelled first. A plan needs two waypoints at least.
 */
public class CoreRouter {
    /** Whether routing may go online; DEFAULT follows the engine's setting. */
    public enum Connectivity { DEFAULT, ONLINE, OFFLINE }

    private Connectivity connectivity = Connectivity.DEFAULT;

    public Connectivity getConnectivity() { return connectivity; }

    public void setConnectivity(Connectivity connectivity) { this.connectivity = connectivity; }

    private DynamicPenalty dynamicPenalty = new DynamicPenalty();
    private volatile boolean cancelled;

    public void setDynamicPenalty(DynamicPenalty penalty) { dynamicPenalty = penalty; }

    public void calculateRoute(RoutePlan plan, final Router.Listener<List<RouteResult>, RoutingError> listener) {
        cancelled = false;
        final List<RouteResult> results = plan.getWaypointCount() < 2
                ? Collections.<RouteResult>emptyList()
                : Collections.singletonList(new RouteResult(new Route(plan)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (cancelled) return;
                listener.onProgress(100);
                listener.onCalculateRouteFinished(results, results.isEmpty() ? RoutingError.INVALID_PARAMETERS : RoutingError.NONE);
            }
        });
    }

    public void cancel() { cancelled = true; }
}
