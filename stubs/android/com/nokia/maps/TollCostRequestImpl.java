package com.nokia.maps;

import com.here.android.mpa.routing.Route;
import com.here.android.mpa.tce.TollCostError;
import com.here.android.mpa.tce.TollCostOptions;
import com.here.android.mpa.tce.TollCostRequest;
import com.here.android.mpa.tce.TollCostResult;

/**
 * Stand-in for the map engine's toll-cost request. The engine sends the route and options to its
 * toll-cost service; the stand-in engine has no such service, so a request with a route ends with
 * NO_CONNECTION, one without a route with INVALID_PARAMETER, and a cancelled one with CANCELLED.
 * Each goes to the listener as the engine's own errors do.
 */
public class TollCostRequestImpl {
    private static ImplLookup<Object, Object> lookup;
    private static ImplFactory<Object, Object> factory;

    private final Route route;
    private final TollCostOptions options;
    private boolean cancelled;

    public TollCostRequestImpl(Route route) {
        this(route, null);
    }

    public TollCostRequestImpl(Route route, TollCostOptions options) {
        this.route = route;
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    public static void setAccessors(ImplLookup lookup, ImplFactory factory) {
        TollCostRequestImpl.lookup = lookup;
        TollCostRequestImpl.factory = factory;
    }

    public void cancel() {
        cancelled = true;
    }

    public void execute(TollCostRequest.Listener<TollCostResult> listener) {
        TollCostError.ErrorCode code = cancelled ? TollCostError.ErrorCode.CANCELLED
                : route == null ? TollCostError.ErrorCode.INVALID_PARAMETER
                : TollCostError.ErrorCode.NO_CONNECTION;
        listener.onComplete(null, TollCostErrorImpl.create(code, "toll cost service: " + code));
    }
}
