package com.here.android.mpa.routing;

import android.os.Handler;
import android.os.Looper;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's CoreRouter: builds the Route of a plan (see Route), and the
 * alternatives its options ask for, and reports them on the main thread, unless cancelled first. A plan needs two waypoints at least.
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

    /**
     * Unlike the map SDK, which routes over the road network through its engine, this stub draws
     * straight legs between the plan's waypoints and never reads the connectivity or the dynamic
     * penalty; fewer than two waypoints give an empty list with INVALID_PARAMETERS.
     */
    public void calculateRoute(RoutePlan plan, final Router.Listener<List<RouteResult>, RoutingError> listener) {
        cancelled = false;
        final List<RouteResult> results = new ArrayList<>();
        if (plan.getWaypointCount() >= 2) {
            results.add(new RouteResult(new Route(plan)));
            // Alternatives (as many as the options ask for): the first leg bent off its straight
            // line at its middle, to either side in turn, by a quarter, a half, ... of its span.
            GeoCoordinate a = plan.getWaypoint(0).getOriginalPosition(), b = plan.getWaypoint(1).getOriginalPosition();
            for (int k = 1; k < plan.getRouteOptions().getRouteCount(); k++) {
                double side = (k % 2 == 1 ? 1 : -1) * 0.25 * ((k + 1) / 2);
                results.add(new RouteResult(new Route(plan, new GeoCoordinate(
                        (a.getLatitude() + b.getLatitude()) / 2 - side * (b.getLongitude() - a.getLongitude()),
                        (a.getLongitude() + b.getLongitude()) / 2 + side * (b.getLatitude() - a.getLatitude())))));
            }
        }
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
