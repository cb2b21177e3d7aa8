package com.here.mobility.sdk.common.util;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class IntentUtils {
  /**
   * Gets a broadcast {@link PendingIntent} targeting the given receiver class.
   *
   * @param context   the context used to create the pending intent
   * @param intentReceiver   the class to trigger intent when pending intent is used
   * @param flags   the pending intent flags
   */
  public static PendingIntent getBroadcast(Context context, Class intentReceiver, int flags) {
    // The request code is always 0, so every call for the same receiver class resolves to the same
    // PendingIntent. The flags decide how an existing one is treated.
    return PendingIntent.getBroadcast(context, 0,
        new Intent(context, intentReceiver), flags);
  }

  /**
   * Enables or disables the given component for the package of this context, without killing
   * the app.
   */
  public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
    PackageManager packageManager = context.getPackageManager();
    // DONT_KILL_APP keeps the running app alive while the state changes. The setting persists
    // until it is changed again.
    packageManager.setComponentEnabledSetting(
        new ComponentName(context.getPackageName(), component.getName()),
        enabled
            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP);
  }
}
