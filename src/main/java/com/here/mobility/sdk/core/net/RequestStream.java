package com.here.mobility.sdk.core.net;

/**
 * A generic stream/queue for sending requests to the service.
 *
 * @param <Request> the type of requests being sent to the service.
 */
public interface RequestStream<Request> {
  /**
   * Sends a request to the service.
   *
   * @param request the request being sent to the service.
   */
  void sendRequest(Request request);

  /**
   * Sends multiple requests to the service.
   *
   * @param requests the requests being sent to the service.
   */
  void sendRequests(Iterable<Request> requests);

  /**
   * Closes the stream, can still receive responses.
   */
  void finish();
}
