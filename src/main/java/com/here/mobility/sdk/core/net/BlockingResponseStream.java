package com.here.mobility.sdk.core.net;

/**
 * A blocking stream of responses from a streaming request to a server.
 */
public interface BlockingResponseStream<Response> {
  /**
   * Used to retrieve the next response from the stream. Will block until a new response is available, or an error
   * occurs or the stream completes.
   *
   * @return the next response or {@code null} if there are no more elements left in the stream.
   * @throws ResponseException if a network error occurs or the stream cannot be completed.
   */
  Response getNext() throws ResponseException;
}
