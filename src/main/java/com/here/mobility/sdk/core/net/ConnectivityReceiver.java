/*
 * Tracks whether the device has a connected active network and tells one listener when that state
 * flips. start stores the listener, registers for connectivity broadcasts and takes a first
 * reading; each broadcast rereads the state and calls the listener only on a change, and shutdown
 * unregisters. start must come before any broadcast, because onReceive requires a non-null
 * listener.
 */
package com.here.mobility.sdk.core.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.log.Logs;

public class ConnectivityReceiver extends BroadcastReceiver {

  private final Logs.TaggedAndScoped log;
  private final ConnectivityManager connectivityManager;
  private final Context context;
  private ConnectivityStatusChangeListener listener;

  private boolean hasNetworkConnection;
  private boolean isRegistered;

  public ConnectivityReceiver(AppContext appContext, boolean dbg) {
    this.log = Logs.taggedAndScoped(ConnectivityReceiver.class.getSimpleName(), dbg);
    this.context = appContext.getContext();
    connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  private void updateConnectivityStatus() {
    // A missing ConnectivityManager is treated the same as having no active network, so the state
    // reads as disconnected.
    NetworkInfo activeNetwork = connectivityManager == null ? null :
        connectivityManager.getActiveNetworkInfo();

    hasNetworkConnection = activeNetwork != null && activeNetwork.isConnected();
  }

  public boolean isNetworkConnected() {
    return hasNetworkConnection;
  }

  /**
   * If status changed, update hasNetworkConnection and notify the listener.
   */
  @Override public void onReceive(Context context, Intent intent) {
    boolean wasConnected = hasNetworkConnection;
    updateConnectivityStatus();
    // Comparing the old and new values means two broadcasts in a row that both report connected
    // notify the listener at most once.
    if (wasConnected != hasNetworkConnection) {
      CodeConditions.requireNonNull(listener)
          .onStatusConnectivityChanged(hasNetworkConnection);
    }
  }

  public void shutdown() {
    if (isRegistered) {
      context.unregisterReceiver(this);
      isRegistered = false;
    } else {
      // A second shutdown, or one before start, only logs instead of calling unregisterReceiver
      // again.
      log.e("shutdown: already unregistered");
    }
  }

  public void start(ConnectivityStatusChangeListener listener) {
    this.listener = listener;
    isRegistered = true;
    IntentFilter filter = new IntentFilter();
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    context.registerReceiver(this, filter);
    // This first reading sets the baseline without notifying the listener, so a later broadcast
    // with the same state stays silent.
    updateConnectivityStatus();
  }

  public interface ConnectivityStatusChangeListener {
    void onStatusConnectivityChanged(boolean connected);
  }
}
