package com.nokia.maps.urbanmobility;

import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.Router;
import com.here.android.mpa.routing.RoutingError;
import com.here.android.mpa.routing.UMCalculateResult;
import com.here.android.mpa.routing.UMRouter;
import com.here.android.mpa.urbanmobility.ErrorCode;
import com.here.android.mpa.urbanmobility.ParkAndRideRouteOptions;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.MapsEngine;
import com.nokia.maps.Preconditions;
import com.nokia.maps.RouteManagerImpl;
import com.nokia.maps.RoutePlanImpl;
import com.nokia.maps.ThreadDispatcher;
import com.nokia.maps.UsageTracker;

import java.util.List;

/**
 * A class to manage the calculation of a transit route for a given origin, destination, date and
 * time of departure or arrival and additional route options, and get the list of routes in the
 * result.
 * <p>
 * An instance of {@code UrbanRouteCalculator} may process multiple route requests
 * sequentially, but at most a single route request is processed at any time.
 */
final public class UrbanRouteCalculator {

    static {
        MainThreadExecutor.register(UMRouter.class);
    }

    private static ImplLookup<UMRouter, UrbanRouteCalculator> factory;

    private final RouteManagerImpl routeManager;

    /**
     * State of the single calculation in progress. Every write happens under this instance's lock,
     * including writes from request, routing and feature callbacks.
     */
    private UrbanRequest<?> request;
    private String sessionId;
    private UMCalculateResultImpl calcResult;
    private RoutePlan routePlan;
    private Router.Listener<UMCalculateResult, ErrorCode> listener;
    /**
     * Set at the start of each calculation and cleared only by reset(). While it is true, new
     * calculations are refused with INVALID_OPERATION.
     */
    private boolean running;

    public UrbanRouteCalculator() {
        routePlan = null;
        request = null;
        sessionId = null;
        calcResult = null;
        listener = null;
        running = false;

        routeManager = new RouteManagerImpl();
    }

    /**
     * Receives the online transit response. subsequent is true for calculateSubsequentRoute
     * requests, which never fall back to the route manager.
     */
    private class ResponseCallback implements RequestManager.ResponseListener<UMCalculateResultImpl> {

        private UrbanRouteCalculator owner;
        private final boolean subsequent;

        ResponseCallback(boolean subsequent) {
            owner = UrbanRouteCalculator.this;
            this.subsequent = subsequent;
        }

        @Override
        public void onError(ErrorCode errorCode, String subCode) {
            synchronized(owner) {
                // For a first route, OPERATION_NOT_ALLOWED does not end the calculation. The
                // result is marked as violating ESTIMATED_ROUTING and the route manager takes over
                // if the feature check passes, so reset() is left to that path.
                if (errorCode == ErrorCode.OPERATION_NOT_ALLOWED && !subsequent) {
                    calcResult.addViolatedOption(UMCalculateResult.ViolatedOption.ESTIMATED_ROUTING);
                    request = null;
                    checkFeatureSupport(new int[] { 12 });
                } else {
                    calcResult.setErrorCode(errorCode);
                    calcResult.setErrorMessage(subCode);
                    reset();
                }
            }
        }

        @Override
        public void onSuccess(UMCalculateResultImpl result) {
            synchronized (owner) {
                // The server result has no plan or route manager. They are copied from the
                // placeholder built in calculateRoute so the delivered result can seed a
                // subsequent route request.
                result.setRoutePlan(calcResult.getRoutePlan());
                result.setRouteManager(calcResult.getRouteManager());
                calcResult = result;
                reset();
            }
        }
    }

    /**
     * Several routing errors collapse into one code: REQUEST_TIMEOUT and NO_CONNECTIVITY both
     * become NETWORK_COMMUNICATION, and OPERATION_NOT_ALLOWED becomes INVALID_CREDENTIALS. Any
     * value not listed maps to UNKNOWN.
     */
    private ErrorCode toErrorCode(RoutingError routingError) {
        final ErrorCode e;
        switch (routingError) {
            case NONE:
                e = ErrorCode.NONE;
                break;
            case VIOLATES_OPTIONS:
                e = ErrorCode.VIOLATES_OPTIONS;
                break;
            case INSUFFICIENT_MAP_DATA:
                e = ErrorCode.INSUFFICIENT_MAP_DATA;
                break;
            case NETWORK_COMMUNICATION:
            case REQUEST_TIMEOUT:
            case NO_CONNECTIVITY:
                e = ErrorCode.NETWORK_COMMUNICATION;
                break;
            case INVALID_CREDENTIALS:
            case OPERATION_NOT_ALLOWED:
                e = ErrorCode.INVALID_CREDENTIALS;
                break;
            case ROUTE_CORRUPTED:
                e = ErrorCode.INVALID_RESPONSE;
                break;
            case ROUTING_CANCELLED:
                e = ErrorCode.CANCELLED;
                break;
            case CANNOT_DO_PEDESTRIAN:
            case GRAPH_DISCONNECTED_CHECK_OPTIONS:
            case NO_END_POINT_CHECK_OPTIONS:
            case GRAPH_DISCONNECTED:
                e = ErrorCode.ROUTING_NOT_POSSIBLE;
                break;
            case INVALID_PARAMETERS:
            case NO_START_POINT:
            case NO_END_POINT:
                e = ErrorCode.INVALID_PARAMETERS;
                break;
            case OUT_OF_MEMORY:
                e = ErrorCode.OUT_OF_MEMORY;
                break;
            default:
                e = ErrorCode.UNKNOWN;
        }
        return e;
    }

    /**
     * Reports a rejected call without touching this instance's fields, so a calculation already
     * running keeps its own listener and result. The listener is posted, never called inline, and
     * a null listener is ignored.
     */
    private static void notifyError(final Router.Listener<UMCalculateResult, ErrorCode> listener, final ErrorCode errorCode) {
        if (listener != null) {
            ThreadDispatcher.post(new Runnable() {
                @Override
                public void run() {
                    UMCalculateResultImpl i = new UMCalculateResultImpl();
                    i.setErrorCode(errorCode);
                    UMCalculateResult r = UMCalculateResultImpl.wrap(i);
                    listener.onCalculateRouteFinished(r, r.getError());
                }
            });
        }
    }

    /**
     * Ends the current calculation through the dispatcher. The lock is taken inside the posted
     * task, so calcResult and reset() are guarded by the same monitor as the other callbacks.
     */
    private void finishWithError(final ErrorCode errorCode) {
        final UrbanRouteCalculator owner = this;
        ThreadDispatcher.post(new Runnable(){

            @Override
            public void run() {
                synchronized (owner) {
                    calcResult.setErrorCode(errorCode);
                    reset();
                }
            }
        });
    }

    public static void setFactory(ImplLookup<UMRouter, UrbanRouteCalculator> factory) {
        UrbanRouteCalculator.factory = factory;
    }

    /**
     * Checks the features in order. If they are granted, the route manager calculation starts. If
     * they are denied, the calculation ends with OPERATION_NOT_ALLOWED. Both callbacks lock this
     * instance because they change calcResult and the running state.
     */
    private void checkFeatureSupport(int[] features) {
        final UrbanRouteCalculator owner = this;
        new FeatureChecker(features) {
            @Override
            protected final void onFeatureGranted() {
                synchronized (owner) {
                    startCalculation();
                }
            }

            @Override
            protected final void onFeatureDenied() {
                synchronized (owner) {
                    calcResult.setErrorCode(ErrorCode.OPERATION_NOT_ALLOWED);
                    reset();
                }
            }
        }.checkNextFeature();
    }

    /**
     * DEFAULT follows the engine-wide online state, ONLINE always gives true, and OFFLINE or any
     * other value gives false.
     */
    private boolean isOnline(CoreRouter.Connectivity connectivity) {
        // fetch default value at first
        boolean result = MapsEngine.isOnline();
        if (connectivity == CoreRouter.Connectivity.DEFAULT) {
            return result;
        } else if (connectivity == CoreRouter.Connectivity.ONLINE) {
            result = true;
        } else {
            // offline or unknown connectivity
            result = false;
        }
        return result;
    }

    /**
     * This is the route manager path: the offline case, or the fallback after
     * OPERATION_NOT_ALLOWED. Public transport mode is forced on the plan before the calculation
     * starts.
     */
    private synchronized void startCalculation() {
        RouteOptions routeOptions = routePlan.getRouteOptions();
        routeOptions.setTransportMode(RouteOptions.TransportMode.PUBLIC_TRANSPORT);
        routePlan.setRouteOptions(routeOptions);

        final UrbanRouteCalculator owner = this;

        ErrorCode error = toErrorCode(routeManager.calculateRoute(routePlan, new Router.Listener<List<RouteResult>, RoutingError>() {
            @Override
            public void onProgress(int progress) {
                synchronized (owner) {
                    if (owner.listener != null) {
                        listener.onProgress(progress);
                    }
                }
            }

            @Override
            public void onCalculateRouteFinished(List<RouteResult> routeResults, RoutingError error) {
                synchronized (owner) {
                    calcResult.setErrorCode(toErrorCode(error));
                    // A null result list still finishes the calculation, with only the mapped
                    // error code.
                    if (routeResults != null) {
                        for (RouteResult rr : routeResults) {
                            calcResult.addRoute(UrbanRouteResultImpl.toUMRouteResult(new UrbanRouteResultImpl(rr)));
                        }
                    }
                    reset();
                }
            }
        }));

        // An immediate error from the route manager ends the calculation here, and reset() hands
        // this code to the listener.
        if (error != ErrorCode.NONE) {
            calcResult.setErrorCode(error);
            reset();
        }
    }

    /**
     * Ends the current calculation and delivers calcResult synchronously on the calling thread. It
     * must run with this instance's lock held. request and running are cleared before the listener
     * is called, so the listener may start the next calculation at once.
     */
    private void reset() {
        request = null;
        running = false;

        if (listener != null) {
            UMCalculateResult r = UMCalculateResultImpl.wrap(calcResult);
            listener.onCalculateRouteFinished(r, r.getError());
        }
    }

    /**
     * Stops the ongoing calculation as soon as possible.
     * <p>
     * It is safe to call this method multiple times from multiple threads, even if request is
     * not currently processed by the {@code UrbanRouteCalculator} instance.
     */
    public final synchronized void cancel() {
        // Called unconditionally so an offline route manager calculation is stopped as well. Only
        // a pending online request produces the CANCELLED result and usage tracking here.
        routeManager.cancel();

        if (request != null) {
            request.cancel(true);
            calcResult.setErrorCode(ErrorCode.CANCELLED);
            reset();
            UsageTracker.track();
        }
    }

    /**
     * Allows to override on a per request basis the globally set connectivity mode when calculating
     * a route. One can either force online or offline mode, or instruct the request to use the
     * global default by using a value of Connectivity.DEFAULT.
     *
     * @param connectivity the connectivity to be used when making a request through this
     *                     route manager instance.
     */
    public final void setConnectivity(CoreRouter.Connectivity connectivity) {
        routeManager.setConnectivity(connectivity);
    }

    /**
     * Starts calculating an urban mobility route. This method is asynchronous, it returns as soon
     * as the calculation starts and returns the results via the <code>listener</code>.
     * <p>
     * Calculation of multiple routes just after each other is allowed, but these calculations are
     * performed sequentially and not concurrently. If a calculation is still running, the
     * listener is notified with {@link ErrorCode#INVALID_OPERATION}.
     *
     * @param routePlan the route plan to be processed, it must have exactly two waypoints.
     * @param withParkAndRide if set to false, the park and ride options of the route plan are removed.
     * @param listener  the listener to be called when the calculation finished or a
     *     progress has been made.
     */
    public final synchronized void calculateRoute(RoutePlan routePlan, boolean withParkAndRide, Router.Listener<UMCalculateResult, ErrorCode> listener) {
        Preconditions.checkNotNull(listener, "Listener shouldn't be null");

        // A rejected call leaves the calculation already in progress untouched.
        if (running) {
            notifyError(listener, ErrorCode.INVALID_OPERATION);
            return;
        }
        // Only an origin and a destination are accepted; a plan with via points is rejected.
        if (routePlan.getWaypointCount() != 2) {
            notifyError(listener, ErrorCode.INVALID_PARAMETERS);
            return;
        }
        running = true;

        this.listener = listener;
        // The option rewrite below applies to this new RoutePlan, which is the plan used for the
        // rest of the calculation.
        this.routePlan = new RoutePlan(routePlan);
        UrbanRouteOptionsImpl uro = UrbanRouteOptionsImpl.fromUMRouteOptions(RoutePlanImpl.get(this.routePlan).getRouteOptions());
        // do we allow parking and public transport calculation ?
        if (!withParkAndRide) {
            uro.setParkAndRideRouteOptions((ParkAndRideRouteOptions) null);
        }
        this.routePlan.setRouteOptions(UrbanRouteOptionsImpl.toUMRouteOptions(uro));

        // The result carries the plan and route manager so calculateSubsequentRoute can later work
        // from it alone.
        calcResult = new UMCalculateResultImpl();
        calcResult.setRoutePlan(this.routePlan);
        calcResult.setRouteManager(routeManager);
        CoreRouter.Connectivity connectivity = routeManager.getConnectivity();
        if (isOnline(connectivity)) {
            try {
                request = new UrbanRequestFactory().createRouteRequest(this.routePlan, new ResponseCallback(false));
                if (sessionId != null) {
                    request.setOperator(sessionId);
                }
                request.execute();
            } catch (IllegalArgumentException iae) {
                finishWithError(ErrorCode.INVALID_PARAMETERS);
            }
        } else {
            // offline calculation through the route manager needs these features
            checkFeatureSupport(new int[]{26, 45});
        }
    }

    /**
     * Starts the processing of a request for a subsequent route.
     * <p>
     * The route plan and route manager of <code>previousResult</code> are used instead of
     * the current state of this <code>UrbanRouteCalculator</code> instance. It is not necessary
     * to call {@link #calculateRoute(RoutePlan, boolean, Router.Listener)} before this method.
     *
     * @param previousResult the result of any previous route
     * @param type whether an earlier or a later route is requested
     * @param timeOffset the value passed on to the subsequent route request
     * @param listener a listener to be notified
     */
    public final synchronized void calculateSubsequentRoute(
            UMCalculateResult previousResult,
            UMRouter.SubsequentRouteType type, int timeOffset,
            Router.Listener<UMCalculateResult, ErrorCode> listener) {

        // The listener is not checked for null here. With a null listener, reset() completes the
        // calculation but delivers nothing.
        if (running) {
            notifyError(listener, ErrorCode.INVALID_OPERATION);
            return;
        }
        running = true;

        this.listener = listener;
        // This local shadows the field. The previous result supplies the plan, the route manager
        // and the ids for the follow-up query.
        UMCalculateResultImpl calcResult = UMCalculateResultImpl.unwrap(previousResult);
        this.calcResult = new UMCalculateResultImpl();
        this.calcResult.setRoutePlan(calcResult.getRoutePlan());
        this.calcResult.setRouteManager(calcResult.getRouteManager());

        ErrorCode error = ErrorCode.NONE;
        // Connectivity comes from the previous result's route manager, not from this instance's.
        CoreRouter.Connectivity connectivity = calcResult.getRouteManager().getConnectivity();
        if (calcResult.getRoutePlan().getWaypointCount() == 2) {
            if (isOnline(connectivity)) {
                try {
                    request = new UrbanRequestFactory().createSubsequentRouteRequest(calcResult.getRoutePlan(), calcResult, type, timeOffset, new ResponseCallback(true));
                    if (sessionId != null) {
                        request.setOperator(sessionId);
                    }
                    request.execute();
                } catch (IllegalArgumentException iae) {
                    error = ErrorCode.INVALID_PARAMETERS;
                }
            } else {
                // There is no offline fallback for subsequent routes, so being offline ends the
                // request with NETWORK_COMMUNICATION.
                error = ErrorCode.NETWORK_COMMUNICATION;
            }
        } else {
            error = ErrorCode.INVALID_PARAMETERS;
        }
        if (error != ErrorCode.NONE) {
            finishWithError(error);
        }
    }

    /**
     * Determines whether an ongoing calculation is in progress
     *
     * @return true if an ongoing calculation is in progress, false otherwise.
     */
    public final synchronized boolean isRunning() {
        return running;
    }
}
