package com.here.mobility.sdk.core.net;

/**
 * Listener of a response.
 */
public interface ResponseListener<Response> {
    /**
     * Called when a response has been received.
     *
     * @param response the response received.
     */
    void onResponse(Response response);

    /**
     * Called when an error occurred during the request.
     *
     * @param e the occurred error.
     */
    void onError(ResponseException e);
}
