/*
 * Forwards every ListenableFuture call to an inner future that a subclass supplies through
 * setFuture, and adds getResponse and listener registration on top. setFuture must run before any
 * other method, since each one reads that field. The handler and no-argument listener overloads
 * both lead into the executor form, which attaches a Guava callback.
 */
package com.here.mobility.sdk.core.net;

import android.os.Handler;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ResponseFutureBase<Response> implements ResponseFuture<Response> {
  private ListenableFuture<Response> future;

  @Override
  public void addListener(Runnable listener, Executor executor) {
    future.addListener(listener, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return future.cancel(mayInterruptIfRunning);
  }

  @Override
  public Response get() throws InterruptedException, ExecutionException {
    return future.get();
  }

  @Override
  public Response get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
      TimeoutException {
    return future.get(timeout, unit);
  }

  @Override
  public Response getResponse() throws ResponseException {
    try {
      return get();
    } catch (InterruptedException e) {
      throw new ResponseException(e);
    } catch (ExecutionException e) {
      // Unwrapping the ExecutionException makes the original failure, such as a gRPC status
      // exception, the direct cause of the thrown ResponseException.
      throw new ResponseException(e.getCause());
    }
  }

  @Override
  public boolean isCancelled() {
    return future.isCancelled();
  }

  @Override
  public boolean isDone() {
    return future.isDone();
  }

  @Override
  public void registerListener(ResponseListener<Response> responseListener) {
    // new Handler() binds to the calling thread's Looper, so callbacks run back on the thread that
    // registered.
    registerListener(responseListener, new Handler());
  }

  @Override
  public void registerListener(ResponseListener<Response> responseListener, Handler handler) {
    registerListener(responseListener, NetworkClient.newHandlerExecutor(handler));
  }

  @Override
  public void registerListener(ResponseListener<Response> responseListener, Executor executor) {
    Futures.addCallback(future, new FutureCallback<Response>() {
      @Override public void onFailure(Throwable t) {
        // Don't propagate the failure if the future was cancelled.
        if (!isCancelled()) {
          responseListener.onError(new ResponseException(t));
        }
      }

      @Override public void onSuccess(Response result) {
        // Don't propagate the result if the future was cancelled.
        if (!isCancelled()) {
          responseListener.onResponse(result);
        }
      }
    }, executor);
  }

  public void setFuture(ListenableFuture<Response> internalFuture) {
    this.future = internalFuture;
  }
}
