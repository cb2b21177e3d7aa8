package com.here.mobility.sdk.common.util;

/**
 * Generic base class for any exception or error that represents a bug in the application's code.
 */
public class AppBugException extends RuntimeException {

  /**
   * Unchecked, so code can throw it without declaring it. The constructors mirror those of
   * RuntimeException.
   */
  public AppBugException() {
    super();
  }

  public AppBugException(String message) {
    super(message);
  }

  public AppBugException(String message, Throwable cause) {
    super(message, cause);
  }

  public AppBugException(Throwable cause) {
    super(cause);
  }
}
