/*
 * Handles the end of a route calculation. An OPERATION_NOT_ALLOWED error is spoken as access
 * denied, and whatever the error, the result is passed to NlpDialog.handleRouteResult on a new
 * thread.
 */
package com.nokia.maps.nlp;

import com.here.android.mpa.routing.RoutingError;
import com.nokia.maps.EventHandler;

class RoutingErrorCallback implements EventHandler.UICallback {
    final NlpDialog owner;

    RoutingErrorCallback(NlpDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean callback(final Object result, Object what) {
        if (((RoutingError) what) == RoutingError.OPERATION_NOT_ALLOWED) {
            owner.speechOutput.speak(Strings.s_errorAccessDenied);
        }
        ThreadUtils.startThread(new Runnable() {
            public void run() {
                // The sender is expected to be the RouteCalculation; the cast runs on the new
                // thread.
                NlpDialog.handleRouteResult(owner, (RouteCalculation) result);
            }
        }, "nlp_on_routing_done_l3", 1);
        return false;
    }
}
