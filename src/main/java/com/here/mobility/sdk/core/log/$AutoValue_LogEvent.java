/*
 * Holds one log entry as an immutable value: an internal flag, numeric level, timestamp, required
 * tag, and optional message and exception text. The primitives are compared with == and the
 * strings with null-safe equals. hashCode mixes every field with the same multiply-and-XOR scheme,
 * so equal entries hash alike.
 */
package com.here.mobility.sdk.core.log;

/**
 * AutoValue for {@link LogEvent}.
 */
abstract class $AutoValue_LogEvent extends LogEvent {

  private final boolean internal;
  private final int level;
  private final long timestamp;
  private final String tag;
  private final String message;
  private final String exceptionText;

  $AutoValue_LogEvent(
      boolean internal,
      int level,
      long timestamp,
      String tag,
      String message,
      String exceptionText) {
    this.internal = internal;
    this.level = level;
    this.timestamp = timestamp;
    // Tag is the only reference field that must be present. Message and exceptionText may be null,
    // and toString prints them as "null".
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    this.message = message;
    this.exceptionText = exceptionText;
  }

  @Override
  public boolean isInternal() {
    return internal;
  }

  @Override
  public int getLevel() {
    return level;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getExceptionText() {
    return exceptionText;
  }

  @Override
  public String toString() {
    return "LogEvent{"
        + "internal=" + internal + ", "
        + "level=" + level + ", "
        + "timestamp=" + timestamp + ", "
        + "tag=" + tag + ", "
        + "message=" + message + ", "
        + "exceptionText=" + exceptionText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogEvent) {
      LogEvent that = (LogEvent) o;
      // The three primitives are compared with == before the string checks, so a cheap mismatch in
      // level or timestamp ends the comparison early.
      return (this.internal == that.isInternal())
           && (this.level == that.getLevel())
           && (this.timestamp == that.getTimestamp())
           && (this.tag.equals(that.getTag()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.exceptionText == null) ? (that.getExceptionText() == null) : this.exceptionText.equals(that.getExceptionText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= internal ? 1231 : 1237;
    h *= 1000003;
    h ^= level;
    h *= 1000003;
    // The long is folded into an int by XORing its upper 32 bits into its lower 32 bits. For a
    // timestamp of (1L << 32) | 5, the result is 1 ^ 5 = 4.
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= this.tag.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (exceptionText == null) ? 0 : this.exceptionText.hashCode();
    return h;
  }

}
