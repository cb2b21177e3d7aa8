package com.here.android.mpa.internal;

import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.routing.Route;
import com.nokia.maps.MapSvgBuilderImpl;
import com.nokia.maps.annotation.Internal;

/**
 * Builds SVG images for route maneuvers.
 */


@Internal
public final class MapSvgBuilder {

    /**
     * Assigned only in the constructor, so every call below goes to this same instance.
     */
    private MapSvgBuilderImpl implementation;


    /**
     * Enqueues onto the internal renderer queue, a request for the given route, maneuver and
     * config parameters. Returns the request id.
     *
     * @param route Route.
     * @param maneuver Maneuver.
     * @param config Configuration parameters.
     *
     * @return the associated request id.
     */
    public final int requestSvg(Route route, Maneuver maneuver, MapSvgBuilderConfig config) {
        // The returned id is the value to pass to cancelRequest and the one reported back as
        // requestId in Listener.onResult.
        return implementation.requestSvg(route, maneuver, config);
    }

    /**
     * Cancels a pending request with given request id.
     *
     * @param requestId the request id to cancel.
     * @return the result of the cancellation.
     */
    public final int cancelRequest(int requestId) {
        return implementation.cancelRequest(requestId);
    }

    /**
     * Cancels all pending requests.
     *
     * @return the result of the cancellation.
     */
    public final int cancelAll() {
        return implementation.cancelAll();
    }

    /**
     * Sets a listener to retrieve the result of the request.
     *
     * @param listener the listener
     */
    public final void setListener(final Listener listener) {
        // Results are delivered through the listener, so it should be set before requesting if no
        // result is to be missed.
        implementation.setListener(listener);
    }


    /**
     * Interface for listening to request events.
     */
    @Internal
    public interface Listener {
        /**
         * Result of a request.
         */
        enum ResultCode {
            /**
             * CANCELLED marks requests ended through cancelRequest or cancelAll, as distinct from
             * ERROR.
             */
            SUCCESS,
            CANCELLED,
            ERROR
        };

        /**
         * Called when the request has finished.
         *
         * @param errorCode An enum of ResultCode.
         * @param requestId The request id that returned the result.
         * @param svg The SVG string.
         */
        void onResult(ResultCode errorCode, int requestId, String svg);
    }

    /**
     * Each builder owns its own MapSvgBuilderImpl. Requests and listeners are not shared between
     * builders.
     */
    public MapSvgBuilder () {
        implementation = new MapSvgBuilderImpl();
    }

}
