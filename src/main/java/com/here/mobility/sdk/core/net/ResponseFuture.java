package com.here.mobility.sdk.core.net;

import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;
import com.here.mobility.sdk.common.util.Cancelable;

import java.util.concurrent.Executor;

/**
 * A client friendly future that contains some API response. Supports listeners,
 * {@link #cancel()} and {@link #get()}.
 *
 * @param <Response> the type of a parsed response to the request.
 */
public interface ResponseFuture<Response> extends ListenableFuture<Response>, Cancelable {
  /**
   * {@inheritDoc}
   */
  @Override
  default boolean cancel() {
    // Always asks for interruption. The result follows cancel(boolean): true only if this call
    // cancelled the future, false if it had already completed or been cancelled.
    return cancel(true);
  }

  /**
   * Retrieve the result of the response future. Convenience function for {@link #get()} that
   * transforms exceptions into {@link ResponseException}s.
   *
   * @throws ResponseException wrapping the cause of a {@link java.util.concurrent.ExecutionException}
   *         or an {@link InterruptedException}.
   * @see #get()
   */
  Response getResponse() throws ResponseException;

  /**
   * Registers a listener with the default handler for the thread.
   */
  void registerListener(ResponseListener<Response> responseListener);

  /**
   * Registers a listener for a given handler. Allows choosing a thread to receive notifications on.
   */
  void registerListener(ResponseListener<Response> responseListener, Handler handler);

  /**
   * Registers a listener for a given executor. Allows choosing an executor (thread pool) to
   * receive notifications from.
   */
  void registerListener(ResponseListener<Response> responseListener, Executor executor);
}
