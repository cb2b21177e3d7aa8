/*
 * Checks granted runtime permissions through a Context, with a shortcut that accepts either
 * location permission.
 */
package com.here.mobility.sdk.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Runtime permission checks. */
public class PermissionUtils {

  public static boolean hasPermission(Context context, String permission) {
    // checkCallingOrSelfPermission also counts the calling process during an IPC call, not only
    // this app.
    return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  /** Whether fine or coarse location is granted. */
  public static boolean hasAnyLocationPermissions(Context context) {
    // Fine location is checked first, and coarse only when fine is not granted.
    return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        || hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
  }
}
