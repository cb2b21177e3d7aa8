package com.here.android.mpa.tce;

import com.here.android.mpa.routing.Route;
import com.nokia.maps.TollCostRequestImpl;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.annotation.HybridPlus;
import com.nokia.maps.ImplLookup;

/**
 * A class of a toll cost request.
 */
@HybridPlus
public final class TollCostRequest {

    /**
     * The interface that controls results of requests. It is passed to the
     * {@link #execute(Listener)} method.
     */
    @HybridPlus
    public interface Listener<T> {
        /**
         * Called when the request has completed.
         * 
         * @param data The data returned from the toll cost request.
         * @param errorCode The error, if any.
         */
        void onComplete(T data, TollCostError errorCode);
    }
    static {
        // Lets the implementation layer unwrap a request to its impl and wrap an impl in a new
        // request. A null impl gives null.
        TollCostRequestImpl.setAccessors(new ImplLookup() {
            @Override
            public final Object get(Object obj) {
                return ((TollCostRequest) obj).requestImpl;
            }
        }, new ImplFactory() {
            @Override
            public final Object create(Object obj) {
                return (obj != null) ? new TollCostRequest((TollCostRequestImpl) obj) : null;
            }
        });
    }

    TollCostRequestImpl requestImpl;

    /**
     * Private, so wrappers around an existing impl come only from the factory above.
     */
    private TollCostRequest(TollCostRequestImpl requestImpl) {
        this.requestImpl = requestImpl;
    }

    /**
     * Creates an object from the provided route.
     * 
     * @param route The route for which the toll cost should be calculated.
     */
    public TollCostRequest(Route route) {
        // Every request wraps its own new impl, built from the route alone or from the route and
        // the options.
        this.requestImpl = new TollCostRequestImpl(route);
    }

    /**
     * Creates an object from the provided route and options.
     * 
     * @param route The route for which the toll cost should be calculated.
     * @param options The options connected with the vehicle that is travelling on the route.
     */
    public TollCostRequest(Route route, TollCostOptions options) {
        this.requestImpl = new TollCostRequestImpl(route, options);
    }

    /**
     * Cancels a request.
     */
    public final void cancel() {
        requestImpl.cancel();
    }

    /**
     * Initiates a request for toll cost calculation.
     * 
     * @param listener The listener to deliver results to.
     */
    public final void execute(final Listener<TollCostResult> listener) {
        // The listener is handed to the impl as given. Results and errors both come back through
        // onComplete.
        requestImpl.execute(listener);
    }

}
