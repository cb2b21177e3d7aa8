/*
 * IOException type for failed network responses, and getRootCause follows chains of nested
 * ResponseExceptions down to the innermost cause.
 */
package com.here.mobility.sdk.core.net;

import java.io.IOException;

public class ResponseException extends IOException {
  public ResponseException(String message) {
    super(message);
  }

  public ResponseException(String s, Throwable cause) {
    super(s, cause);
  }

  public ResponseException(Throwable t) {
    super(t);
  }

  /**
   * Retrieve the innermost cause for the exception.
   */
  public Throwable getRootCause() {
    if (getCause() == null) {
      return this;
    } else if (getCause() instanceof ResponseException) {
      // Recursion only goes through ResponseException causes, and any other cause is returned even
      // if it has its own cause.
      return ((ResponseException)getCause()).getRootCause();
    } else {
      return getCause();
    }
  }
}
