/*
 * Wraps a Service so a local client can get the running instance back.
 */
package com.here.mobility.sdk.common.util;

import android.app.Service;
import android.os.Binder;

/**
 * Local binder.
 */
public class LocalBinder<S extends Service> extends Binder {
  private final S service;

  public LocalBinder(S service) {
    this.service = service;
  }

  public S getService() {
    return service;
  }
}
