/*
 * Supplies a comparator that orders Android Location fixes field by field, returning at the first
 * field that differs and zero only when every compared field matches.
 */
package com.here.mobility.sdk.common.util;

import android.location.Location;
import android.os.Build;

import java.util.Comparator;

public class LocationUtils {
  /**
   * NOTE: New methods added to Location might need to added in here for completeness.
   *
   * @see Location#equals(Object)
   */
  public static Comparator<Location> LOCATION_COMPARATOR = (Location o1, Location o2) -> {
    int result;

    // The provider name is compared first as text, so fixes sort by provider before time is looked
    // at.
    result = o1.getProvider().compareTo(o2.getProvider());
    if (result != 0) {
      return result;
    }

    result = CompatUtils.compareLongs(o1.getTime(), o2.getTime());
    if (result != 0) {
      return result;
    }

    // Once provider and time tie, the coordinates decide: for latitudes 10.0 and 12.5,
    // Double.compare returns a negative value, so o1 sorts first.
    result = Double.compare(o1.getLatitude(), o2.getLatitude());
    if (result != 0) {
      return result;
    }

    result = Double.compare(o1.getLongitude(), o2.getLongitude());
    if (result != 0) {
      return result;
    }

    // Float.compare puts NaN above all other values and -0.0 below 0.0, which gives a total order.
    result = Float.compare(o1.getAccuracy(), o2.getAccuracy());
    if (result != 0) {
      return result;
    }

    result = Float.compare(o1.getBearing(), o2.getBearing());
    if (result != 0) {
      return result;
    }

    result = Float.compare(o1.getSpeed(), o2.getSpeed());
    if (result != 0) {
      return result;
    }

    // The has* flags come after the values, so fixes with equal getter results still differ if one
    // marks a value present and the other absent.
    result = CompatUtils.compareBooleans(o1.hasAccuracy(), o2.hasAccuracy());
    if (result != 0) {
      return result;
    }

    result = CompatUtils.compareBooleans(o1.hasBearing(), o2.hasBearing());
    if (result != 0) {
      return result;
    }

    result = CompatUtils.compareBooleans(o1.hasSpeed(), o2.hasSpeed());
    if (result != 0) {
      return result;
    }

    result = CompatUtils.compareBooleans(o1.hasAltitude(), o2.hasAltitude());
    if (result != 0) {
      return result;
    }

    // getElapsedRealtimeNanos exists only from API 17, so older devices skip this field.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      result = CompatUtils.compareLongs(o1.getElapsedRealtimeNanos(),
          o2.getElapsedRealtimeNanos());
      if (result != 0) {
        return result;
      }
    }

    // The vertical, bearing and speed accuracy fields exist only from API 26.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      result = Boolean.compare(o1.hasVerticalAccuracy(), o2.hasVerticalAccuracy());
      if (result != 0) {
        return result;
      }

      result = Boolean.compare(o1.hasBearingAccuracy(), o2.hasBearingAccuracy());
      if (result != 0) {
        return result;
      }

      result = Boolean.compare(o1.hasSpeedAccuracy(), o2.hasSpeedAccuracy());
      if (result != 0) {
        return result;
      }

      result = Float.compare(o1.getVerticalAccuracyMeters(), o2.getVerticalAccuracyMeters());
      if (result != 0) {
        return result;
      }

      result = Float.compare(o1.getBearingAccuracyDegrees(), o2.getBearingAccuracyDegrees());
      if (result != 0) {
        return result;
      }

      result = Float.compare(o1.getSpeedAccuracyMetersPerSecond(),
          o2.getSpeedAccuracyMetersPerSecond());
      if (result != 0) {
        return result;
      }
    }

    return 0;
  };

}
