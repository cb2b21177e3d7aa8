package com.here.mobility.sdk.map;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.core.geo.LatLng;

/**
 * An immutable class that aggregates the parameters of the camera at a position.
 *
 * <p>The target is the position the camera is pointing at.
 *
 * <p>The rotation is the horizontal orientation of the camera in radians.
 *
 * <p>The tilt is the angle of the camera in radians, tilted down from face down (0 radians).
 *
 * <p>The zoom is the zoom level of the camera.
 */
@AutoValue public abstract class CameraPosition implements Parcelable {

  /**
   * Creates a {@link CameraPosition} with the passed in target and bearing, and zero tilt and
   * zoom.
   */
  public static CameraPosition create(LatLng target, float bearingRad) {
    // Tilt and zoom are both 0, so the camera looks straight down at zoom level 0.
    return new AutoValue_CameraPosition(target, bearingRad, 0, 0);
  }

  /** Creates a {@link CameraPosition} with the passed in values. */
  public static CameraPosition create(
      LatLng target, float bearingRad, float tiltRad, float zoom) {
    // The bearing passed in is the value getRotationRad returns.
    return new AutoValue_CameraPosition(target, bearingRad, tiltRad, zoom);
  }

  /** Gets the target that the camera is looking at. */
  public abstract LatLng getLocation();

  /** Gets the radian angle of the camera. */
  public abstract float getRotationRad();

  /** Gets the tilt in radians from face down (0 radians). */
  public abstract float getTiltRad();

  /** Gets the zoom of the camera position. */
  public abstract float getZoom();

  /** The tilt in degrees from face down (0 degrees). */
  public float getTiltDeg() {
    // A tilt of PI/4 radians gives 45 degrees; the double result is narrowed back to float.
    return (float) Math.toDegrees(getTiltRad());
  }

  /** Gets the degree angle of the camera. */
  public float getRotationDeg() {
    // A rotation of PI radians gives 180 degrees.
    return (float) Math.toDegrees(getRotationRad());
  }
}
