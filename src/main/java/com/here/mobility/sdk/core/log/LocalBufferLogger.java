package com.here.mobility.sdk.core.log;

import android.util.Log;

import com.here.mobility.sdk.common.util.CodeConditions;

import java.io.IOException;

/** A logger which writes to local disk buffer for async submission to the backend. */
public class LocalBufferLogger implements Logger {
  private static final String LOG_TAG = LocalBufferLogger.class.getSimpleName();

  private final LogEventDiskBuffer buffer;

  public LocalBufferLogger(LogEventDiskBuffer buffer) {
    this.buffer = CodeConditions.requireNonNull(buffer, "buffer");
  }

  /**
   * Append failures go to logcat through android.util.Log and the event is lost. No exception
   * reaches the caller.
   */
  @Override
  public void log(LogEvent event) {
    try {
      buffer.append(event);
    } catch (IOException e) {
      Log.e(LOG_TAG, "Error logging event", e);
    }
  }
}
