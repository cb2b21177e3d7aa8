package com.nokia.maps.nlp;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.nlp.Intention;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteOptions;
import com.nokia.maps.EventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Utility class for encapsulating route calculation.
 */
public class RouteCalculation {
    private final List<RouteManager> routes = new ArrayList<RouteManager>();
    /**
     * Membership in this list is what isDetached tests. Access is guarded by locking the list
     * itself.
     */
    private static volatile ArrayList<RouteCalculation> activeCalculations = new ArrayList<RouteCalculation>();
    private PlaceFinder startPoints = null;
    private PlaceFinder endPoints = null;
    private PlaceCandidate routeAvoidances = null;
    private int completedCount = 0;
    private boolean needsRecalc = false;
    private RouteManager initialRoute = null;
    private volatile boolean cancelling = false;
    private boolean skipRouting = false;
    private RouteOptions.TransportMode transportMode = RouteOptions.TransportMode.CAR;
    private Route.TrafficPenaltyMode trafficPenaltyMode = Route.TrafficPenaltyMode.DISABLED;
    private RouteOptions.Type routeType = Settings.s_defaultTransportType;
    /**
     * Each instance takes a fresh value from a counter shared by all instances.
     */
    private int currentIndex = 0; // Current routing calculation sequence number

    /**
     * -1 means nothing has been selected yet. getSelectedIndex treats that as the first route.
     */
    private int selectedIndex = -1;

    /**
     * Event handler for client listeners to be notified of events.
     */
    final EventHandler routeListeners = new EventHandler();
    private EventHandler progressListeners = new EventHandler();

    RouteCalculation() {
        initialize();
    }

    RouteCalculation(RouteManager route) {
        initialize();
        if (route != null) {
            // This runs while initialRoute is still null, so setAvoidances takes its first branch
            // and never reads the null routeAvoidances.
            setAvoidances(route.getOrigin());
            startPoints = PlaceFinder.createFromPlace(route.getDestination());
            initialRoute = route;
        }
    }

    private synchronized int getSelectedIndex() {
        return (selectedIndex != -1) ? selectedIndex : 0;
    }

    /**
     * Registers on creation, so isDetached is false until unregister or cancelAll.
     */
    private void initialize() {
        currentIndex = DeviceStatus2.counter.incrementAndGet();
        register();
    }

    /**
     * Empties the registry and then cancels, so callbacks that are still pending see isDetached
     * and are dropped.
     */
    public static void cancelAll() {
        List<RouteCalculation> snapshot;
        synchronized (activeCalculations) {
            snapshot = new ArrayList<RouteCalculation>(activeCalculations);
            activeCalculations.clear();
        }
        for (RouteCalculation calculation : snapshot) {
            calculation.cancelRoutes();
        }
    }

    /**
     * Every segment starts at routeAvoidances, then follows the initial route's waypoints in
     * order, then the start candidate. The destination candidate, if any, is inserted before the
     * destination.
     */
    private void addRouteSegment(PlaceCandidate startCandidate, PlaceCandidate destinationCandidate) {
        RouteManager routeManager = new RouteManager();
        routes.add(routeManager);

        routeManager
                .addListener(routeCallback)
                .setRouteType(routeType)
                .setTrafficPenaltyMode(trafficPenaltyMode)
                .setTransportMode(transportMode)
                .setOrigin(routeAvoidances);
        if (initialRoute != null) {
            List<PlaceCandidate> origWaypoints = initialRoute.getWaypoints();
            for (int i = 0; i < initialRoute.getWaypointCount(); i++) {
                PlaceCandidate waypoint = origWaypoints.get(i);
                routeManager.appendWaypoint(waypoint);
            }
        }
        routeManager
                .appendWaypoint(startCandidate)
        ;

        if (destinationCandidate != null) {
            routeManager.addWaypointBeforeDestination(destinationCandidate);
        }
        if (skipRouting) {
            routeManager.optimizeWaypoints();
        } else {
            routeManager.moveWaypoint(destinationCandidate, startCandidate);
        }
    }

    private final EventHandler.Callback routeCallback = new EventHandler.Callback() {
        @Override
        public boolean callback(Object sender, Object event) {
            // Results that arrive after cancel or cancelAll are ignored, so listeners are never
            // told about a detached calculation.
            if (isDetached()) {
                return false;
            }

            synchronized (RouteCalculation.this) {
                // Listeners are notified only once every route has reported, when completedCount
                // reaches routes.size().
                completedCount++;
                final boolean wasAborted = cancelling;
                if (sender != null) {
                    RouteManager routeManager = (RouteManager) sender;
                    routeManager.removeListener(this);
                    boolean hasRoute = routeManager.hasRoute();
                }
                if (completedCount == routes.size()) {
                    // Unregisters before notifying, so a callback that comes in late is ignored.
                    unregister();
                    if (routes != null) {
                        synchronized (routes) {
                            Collections.sort(routes, routeComparator);
                        }
                        // Start points are rebuilt from the sorted routes' destinations, so index
                        // i in startPoints matches route i.
                        startPoints.getPlaces().clear();
                        for (RouteManager routeEntry : routes) {
                            startPoints.addPlace(routeEntry.getDestination());
                        }
                    }

                    if (NlpHelper.isValidDetail(getSelectedRoute())) {
                        getSelectedRoute().logRoute();
                    }

                    final Object completeEvent = event;
                    routeListeners.onEvent(RouteCalculation.this, completeEvent);
                }
                return false;
            }
        }
    };

    /**
     * Routes that have a result sort before those without. Among routes with results, a
     * destination title closer to the start points' subject by edit distance comes first. Ties
     * fall back to getDistanceToWaypoint, where a shorter distance comes first.
     */
    private final Comparator<RouteManager> routeComparator = new Comparator() {
        @Override
        public int compare(Object x, Object y) {
            RouteManager lhs = (RouteManager) x;
            RouteManager rhs = (RouteManager) y;

            if (!(lhs.hasRoute() || rhs.hasRoute())) {
                return 0;
            }

            if (lhs.hasRoute()) {
                if (!rhs.hasRoute()) {
                    return -1;
                } else {
                    final String lhsTitle = lhs.getDestination().getTitle();
                    final String rhsTitle = rhs.getDestination().getTitle();
                    int lhsDistance = NlpHelper.editDistance(lhsTitle, startPoints.getSubject());
                    int rhsDistance = NlpHelper.editDistance(rhsTitle, startPoints.getSubject());
                    if (lhsDistance < rhsDistance) {
                        return -1;
                    } else if (lhsDistance <= rhsDistance) {
                        // A value of -1 on either side is treated as a tie rather than as a short
                        // distance.
                        if (lhs.getDistanceToWaypoint(268435455) ==
                                rhs.getDistanceToWaypoint(268435455)) {
                            return 0;
                        }
                        if (lhs.getDistanceToWaypoint(268435455) == -1L
                                || rhs.getDistanceToWaypoint(268435455) == -1L) {
                            return 0;
                        }

                        if (lhs.getDistanceToWaypoint(268435455) <
                                rhs.getDistanceToWaypoint(268435455)) {
                            return -1;
                        }
                    }
                }
            }

            return 1;
        }
    };

    private boolean register() {
        synchronized (activeCalculations) {
            return activeCalculations.add(this);
        }
    }

    /**
     * Resets completedCount so the next round of callbacks counts from zero. It also clears
     * needsRecalc.
     */
    private synchronized void cancelRoutes() {
        FinderRegistry.removeRouteGroup(this);
        cancelling = true;
        for (RouteManager routeManager : routes) {
            routeManager.cancelRouting();
            routeManager.removeListener(routeCallback);
        }
        cancelling = false;
        completedCount = 0;
        needsRecalc = false;
    }

    private synchronized void refreshRoutes() {
         for (RouteManager routeManager : routes) {
            routeManager.logRoute();
        }
    }

    /**
     * Adds a route listener.
     *
     * @param listener the listener implementation
     * @return self for fluent chaining.
     */
    public final RouteCalculation addRouteListener(EventHandler.Callback listener) {
        routeListeners.addListener(listener);
        return this;
    }

    /**
     * Sets the end points to route to and clears previous end points.
     *
     * @param points the end points
     * @return self for fluent chaining.
     */
    public final RouteCalculation setEndPoints(PlaceFinder points) {
        if (points != null) {
            // A point that the initial route already has as a waypoint is reused as that waypoint.
            // A selected place narrows the end points to that single place.
            if (initialRoute != null && initialRoute.containsAnyWaypoint(points)) {
                endPoints = PlaceFinder.createFromPlace(
                        initialRoute.getWaypoint(initialRoute.indexOfAnyWaypoint(points)));
                needsRecalc = true;
            } else {
                endPoints = points.hasSelection() ? PlaceFinder.createFromPlace(points.getSelectedPlace()) : points;
                needsRecalc = true;
            }
        }
        return this;
    }

    /**
     * Sets the route avoidances.
     *
     * @param routeAvoidances to use for routing
     * @return self for fluent chaining.
     */
    public final RouteCalculation setAvoidances(PlaceCandidate routeAvoidances) {
        // With an initial route, the avoidances count as changed only when they differ from the
        // current ones.
        if (this.initialRoute == null || !this.routeAvoidances.isSameAs(routeAvoidances)) {
            this.routeAvoidances = routeAvoidances;
            this.needsRecalc = true;
        }
        return this;
    }

    /**
     * Sets to skip routing request.
     *
     * @param skipRouting true to skip routing
     * @return self for fluent chaining.
     */
    public final RouteCalculation setSkipRouting(boolean skipRouting) {
        // With an initial route, the flag is compared with initialRoute.isConfigured().
        if (initialRoute == null || initialRoute.isConfigured() != skipRouting) {
            this.skipRouting = skipRouting;
            this.needsRecalc = true;
        }
        return this;
    }

    /**
     * Select a route from the list based on the given function.
     *
     * @param function
     *            function to select the appropriate route.
     * @return selected route, null if none can be found.
     */
    public final synchronized RouteManager selectRoute(Intention.Function function) {
        if (!hasValidRoute()) {
            return null;
        }
        int currentIdx = getSelectedIndex();
        int selectIndex = -1;
        // function must not be null. Unhandled functions return null and keep the current
        // selection.
        switch (function) {
        case USE_FIRST:
            selectIndex = 0;
            break;
        case USE_LAST:
            selectIndex = routes.size() - 1;
            break;
        case USE_NEXT:
            // This wraps around: with 3 routes and index 2, the next index is 0.
            selectIndex = ++currentIdx;
            selectIndex = selectIndex % routes.size();
            break;
        case USE_PREV:
            // From index 0, the previous route is the last one.
            selectIndex = --currentIdx;
            if (selectIndex < 0)
                selectIndex = routes.size() - 1;
            break;
        default:
            selectIndex = -1;
            break;
        }

        RouteManager selectedRoute = null;
        if (selectIndex >= 0 && selectIndex < routes.size()) {
            selectedIndex = selectIndex;
            selectedRoute = routes.get(selectedIndex);
        }

        return selectedRoute;
    }

    /**
     * sort an array of results in order of closest to furthest from the given origin.
     *
     * @param origin
     *            GeoCoordinate from with to sort by distance from
     */
    public final void sortByDistance(final GeoCoordinate origin) {
        if (routes == null || origin == null || !origin.isValid()) {
            return;
        }

        synchronized (routes) {
            // Routes without a result go last. The others are ordered by straight-line distance
            // from origin to their destination. This locks only the routes list, not the
            // calculation.
            Collections.sort(routes, new Comparator() {
                @Override
                public int compare(Object x, Object y) {
                    RouteManager lhs = (RouteManager) x;
                    RouteManager rhs = (RouteManager) y;
                    int result = 0;

                    if (!(lhs.hasRoute() || rhs.hasRoute())) {
                        return result;
                    }

                    if (!lhs.hasRoute()) {
                        result = 1;
                    } else if (rhs.hasRoute()
                            && origin.distanceTo(lhs.getDestination().getCoordinate()) >
                            origin.distanceTo(rhs.getDestination().getCoordinate())) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                    return result;
                }
            });
        }
        refreshRoutes();
    }

    /**
     * add a route to the list of routes in calculation
     *
     * @param route the route to add to calculation
     */
    public final synchronized void addRoute(RouteManager route) {
        routes.add(route);
    }

    /**
     * Adds a progress listener.
     *
     * @param listener the listener implementation
     * @return self for fluent chaining.
     */
    public final RouteCalculation addProgressListener(EventHandler.Callback listener) {
        progressListeners.addListener(listener);
        return this;
    }

    /**
     * Sets the start points to route from.
     *
     * @param points the start points
     * @return self for fluent chaining.
     */
    final synchronized RouteCalculation setStartPoints(PlaceFinder points) {
        // Null points with an initial route fall back to that route's destination without
        // requesting a recalculation.
        if (points != null) {
            // If the start points can be handled by the initial route, attach the
            // start point to it instead.
            if (initialRoute != null && initialRoute.containsAnyWaypoint(points)) {
                startPoints = PlaceFinder.createFromPlace(initialRoute.getWaypoint(initialRoute.indexOfAnyWaypoint(points)));
                this.needsRecalc = true;
            } else {
                startPoints = points.hasSelection()
                        ? PlaceFinder.createFromPlace(points.getSelectedPlace()) : points;
                this.needsRecalc = true;
            }
        } else if (initialRoute != null) {
            // No start points. Initialize it with the initial route instead.
            startPoints = PlaceFinder.createFromPlace(initialRoute.getDestination());
        }
        return this;
    }

    /**
     * Sets the route Type.
     *
     * @param routeType the route type
     * @return self for fluent chaining.
     */
    public final RouteCalculation setRouteType(RouteOptions.Type routeType) {
        if (initialRoute == null || initialRoute.getRouteType() != routeType) {
            this.routeType = routeType;
            this.needsRecalc = true;
        }
        return this;
    }

    /**
     * Set the traffic penalty mode for calculating the route.
     *
     * @param trafficPenaltyMode
     *            how traffic related penalty values influence route cost
     * @return self for fluent chaining.
     * @see Route.TrafficPenaltyMode
     */
    public final RouteCalculation setTrafficPenaltyMode(Route.TrafficPenaltyMode trafficPenaltyMode) {
        if (initialRoute == null || initialRoute.getTrafficPenaltyMode() != trafficPenaltyMode) {
            this.trafficPenaltyMode = trafficPenaltyMode;
            this.needsRecalc = true;
        }
        return this;
    }

    /**
     * Set the transport mode for calculating the route.
     *
     * @param transportMode
     *            the mode of transport for calculation
     * @return self for fluent chaining.
     * @see RouteOptions.TransportMode
     */
    public final RouteCalculation setTransportMode(RouteOptions.TransportMode transportMode) {
        if (initialRoute == null || initialRoute.getTransportMode() != transportMode) {
            this.transportMode = transportMode;
            this.needsRecalc = true;
        }
        return this;
    }

    /**
     * Get the selected route
     *
     * @return the selected route, or null if there is no valid route
     */
    public final synchronized RouteManager getSelectedRoute() {
        // hasValidRoute only means some route has a result. The route at the selected index may
        // have none.
        return (hasValidRoute()) ? routes.get(getSelectedIndex()) : null;
    }

    /**
     * get list of routes in calculation
     *
     * @return list of routes
     */
    public final synchronized List<Route> getRoutes() {
        List<Route> rs = new ArrayList<Route>();
        for (RouteManager r : routes) {
            rs.add(r.getRoute());
        }
        return rs;
    }

    /**
     * get list of routes in RouteCalculation
     *
     * @return list of RouteManagers
     */
    public final List<RouteManager> getRouteList() {
        // This is the live list, not a copy.
        return routes;
    }

    /**
     * test if the initial given route is still active
     *
     * @return true if initial route, false otherwise
     */
    public final boolean isInitialRoute() {
        // This is an identity check. It is true after calculate swaps the initial route object
        // back in.
        return NlpHelper.isValidItem(this)
                && this.initialRoute == this.routes.get(0);
    }

    /**
     * Test if the route calculation has been detached for deletion
     */
    public final boolean isDetached() {
        synchronized (activeCalculations) {
            return !activeCalculations.contains(this);
        }
    }

    /**
     * Test if the calculation holds no routes
     */
    public final synchronized boolean hasNoRoutes() {
        return routes.isEmpty();
    }

    /**
     * Test if at least one of the routes has a calculated route
     */
    public final boolean hasValidRoute() {
        boolean hasValid = false;
        if (routes.isEmpty()) {
            return false;
        }

        for (RouteManager route : routes) {
            if (route.hasRoute()) {
                hasValid = true;
                break;
            }
        }

        return hasValid;
    }

    /**
     * Discard the calculation from progressing further and invalidate it.
     * This calculation can no longer be used.
     */
    public final synchronized void cancel() {
        // Routing already running continues, but its callbacks are dropped because the calculation
        // is now detached.
        unregister();
    }

    public final boolean unregister() {
        synchronized (activeCalculations) {
            return activeCalculations.remove(this);
        }
    }

    /**
     * return how many route segments will be calculated given
     * the present configuration
     *
     * @return the number of expected routes
     */
    public final int routeCount() {
        synchronized (routes) {
            return routes.size();
        }
    }

    /**
     * Perform any initiated route calculations and results in respective
     * events.
     *
     * calculations do not progress given the following conditions:
     * 1. No recalculation has been requested
     * 2. Another calculation has marked this object for deletion
     * 3. The origin is not valid
     * 4. There are no start points
     */
    public final synchronized boolean calculate() {

        // Check to see if need to recalculate and that this calculation
        // has not been marked for deletion by another calculation attempt
        boolean completed = false;
        if (!needsRecalc
                || isDetached()
                || !NlpHelper.isValidResult(routeAvoidances)
                || !NlpHelper.isValidEntry(startPoints)
                || !startPoints.hasPlaces()) {
            // Any failed check also detaches the calculation, so calculate cannot succeed on it
            // afterwards.
            unregister();
            return completed;
        }

        // Earlier routing is cancelled, its segments and selection dropped and the counters reset
        // before new segments are added.
        cancelRoutes();
        routes.clear();
        selectedIndex = -1;

        // One segment is made per start and end pair: 2 start points and 3 end points give 6
        // routes. Without end points, one segment is made per start point.
        for (PlaceCandidate startCandidate : startPoints.getPlaces()) {
            if (NlpHelper.isValidEntry(endPoints)) {
                for (PlaceCandidate destination : endPoints.getPlaces()) {
                    addRouteSegment(startCandidate, destination);
                }
            } else {
                addRouteSegment(startCandidate, null);
            }
        }

        // If only one route is generated and it's the same as the
        // initially configured route, break calculation and notify
        // listeners immediately
        if (NlpHelper.isValidDetail(initialRoute)
                && routes.size() == 1
                && routes.get(0).isEquivalentTo(initialRoute)) {
            // The initial route object replaces its equivalent. Calling the callback directly
            // moves completedCount from 0 to 1, which equals routes.size(), so listeners are
            // notified at once with a null event and progress listeners are skipped.
            routes.clear();
            routes.add(initialRoute);
            routeCallback.callback(initialRoute, null);
            return true;
        }

        // Signal any progress listeners a routing computation is about to begin
        progressListeners.onEvent(null, null);

        // Compute the routes
        for (RouteManager rm : routes) {
            // Results arrive through routeCallback, one per route.
            rm.logRoute();
            rm.calculateRoute(this.transportMode, this.routeType);
        }

        completed = true;

        return completed;
    }
}
