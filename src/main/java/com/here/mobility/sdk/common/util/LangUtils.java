package com.here.mobility.sdk.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * General utility methods, typically related to language (JVM) features or semantics.
 */
public class LangUtils {

  /** Returns the stack trace for the given {@code throwable}. */
  public static String getStackTrace(Throwable throwable) {
    // Null input gives null rather than an empty string.
    if (throwable == null) {
      return null;
    }
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    throwable.printStackTrace(printWriter);
    // Flush so that text buffered in the PrintWriter reaches the StringWriter before it is read.
    printWriter.flush();
    return stringWriter.toString();
  }
}
