/*
 * Pairs a plain route result with an optional urban route. toUMRouteResult wraps an instance into
 * the public UMRouteResult through a static factory. getUMRoute converts the stored route on each
 * call, and equality and hashing depend only on that route.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.UMRoute;
import com.here.android.mpa.routing.UMRouteResult;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.RouteResultImpl;

/**
 * Extending standard {@link RouteResultImpl}
 */
public class UrbanRouteResultImpl extends RouteResultImpl {

    static {
        MainThreadExecutor.ensureInitialized(UMRouteResult.class);
    }

    private static ImplFactory<UMRouteResult, UrbanRouteResultImpl> routeResultFactory;

    private final UrbanRouteImpl route;


    public UrbanRouteResultImpl(RouteResult routeResult) {
        super(routeResult);
        // Built from a plain RouteResult, this keeps route null, so getUMRoute returns null.
        route = null;
    }

    /**
     * Constructor with {@link UrbanRouteImpl}
     *
     * @param route {@link UrbanRouteImpl}
     */
    UrbanRouteResultImpl(UrbanRouteImpl route) {
        this.route = route;
        // The same route is also given to the base class, so both views refer to it.
        this.setRoute(this.route);
    }

    public static UMRouteResult toUMRouteResult(UrbanRouteResultImpl impl) {
        UMRouteResult result = null;
        // Returns null when no factory is set. If create throws, the stack trace is printed and
        // null is returned instead of the exception.
        try {
            if (routeResultFactory != null) {
                result = routeResultFactory.create(impl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Sets the factory which creates {@link UMRouteResult} objects.
     *
     * @param factory UMRouteResult factory
     */
    public static void setFactory(final ImplFactory<UMRouteResult, UrbanRouteResultImpl> factory) {
        routeResultFactory = factory;
    }


    /**
     * Get {@link UMRoute} object.
     *
     * @return the {@link UMRoute} object
     */
    public final UMRoute getUMRoute() {
        // Converts on every call rather than caching the public object.
        return (this.route != null) ? UrbanRouteImpl.toUMRoute(this.route) : null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UrbanRouteResultImpl)) {
            return false;
        } else {
            final UrbanRouteResultImpl that = (UrbanRouteResultImpl) o;
            return (this.route != null) ? this.route.equals(that.route) : (that.route == null);
        }
    }

    @Override
    public int hashCode() {
        // Uses only the route's hash, matching equals.
        return (this.route != null) ? this.route.hashCode() : 0;
    }
}
