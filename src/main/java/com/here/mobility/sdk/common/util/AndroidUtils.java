package com.here.mobility.sdk.common.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Helpers for working with the Android framework.
 */
public class AndroidUtils {
  /**
   * Gets the process name for the current process, or null if it cannot be obtained.
   */
  public static String getProcessName(Context context) {
    // Returns null when the system service or the process list is unavailable, or when no running
    // entry has this process's pid.
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    if (activityManager == null) {
      return null;
    }

    List<ActivityManager.RunningAppProcessInfo> processes =
        activityManager.getRunningAppProcesses();

    if (processes == null) {
      return null;
    }

    int pid = android.os.Process.myPid();

    for (ActivityManager.RunningAppProcessInfo process : processes) {
      if (process.pid == pid) {
        return process.processName;
      }
    }

    return null;
  }
}
