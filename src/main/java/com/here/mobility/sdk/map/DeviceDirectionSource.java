package com.here.mobility.sdk.map;

import android.view.Display;

/**
 * A source of the approximate direction of the device.
 */
public interface DeviceDirectionSource {
  /**
   * Callback for direction updates.
   */
  interface DirectionListener {
    /**
     * An updated estimate of the current direction of the device.
     *
     * @param degrees the direction in degrees
     */
    void onDirectionChanged(float degrees);
  }

  /**
   * Is this device capable of estimating the device direction?
   */
  boolean isDirectionAvailable();

  /**
   * The {@link Display} whose rotation this source should account for.
   */
  void setTargetDisplay(Display display);

  /**
   * Registers a listener for direction updates.
   */
  void setDirectionListener(DirectionListener listener);
}
