package com.here.mobility.sdk.core.net;

/**
 * Listener of a streaming response.
 */
public interface ResponseStreamListener<Response> extends ResponseListener<Response> {
    /**
     * Called when stream finish successfully.
     */
    void onCompleted();
}
