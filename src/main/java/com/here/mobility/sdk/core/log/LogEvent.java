/*
 * Holds one log entry as an immutable AutoValue and defines its binary layout, which
 * LogEventDiskBuffer uses through CODER. Both factory methods cap the message length, and decoding
 * goes back through create, so entries read from disk are capped too.
 */
package com.here.mobility.sdk.core.log;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;
import com.here.mobility.sdk.common.util.LangUtils;

import java.io.IOException;

/** A serializable SDK log event. */
@AutoValue
public abstract class LogEvent implements Parcelable {

  public abstract boolean isInternal();

  public abstract int getLevel();

  public abstract long getTimestamp();

  public abstract String getTag();

  public abstract String getMessage();

  public abstract String getExceptionText();

  public static LogEvent create(
      boolean isInternal,
      int level,
      long timestamp,
      String tag,
      String message,
      String exceptionText) {
    return new AutoValue_LogEvent(
        isInternal, level, timestamp, tag, truncateMessage(message), exceptionText);
  }

  /**
   * Converts the throwable to text with LangUtils.getStackTrace, so the stored event holds only
   * strings.
   */
  public static LogEvent create(
      boolean isInternal,
      int level,
      long timestamp,
      String tag,
      String message,
      Throwable exception) {
    return new AutoValue_LogEvent(
        isInternal, level, timestamp, tag, truncateMessage(message), LangUtils.getStackTrace(exception));
  }

  private static final int MAX_MESSAGE_LENGTH = 100000;

  /**
   * A message over 100000 characters keeps its first 100000 and gains a suffix with the original
   * length. For example, 100005 characters become 100000 plus "...\n[length=100005]", so the
   * result is slightly longer than the limit. Null and shorter messages pass through unchanged.
   */
  private static String truncateMessage(String message) {
    return message != null && message.length() > MAX_MESSAGE_LENGTH
        ? (message.substring(0, MAX_MESSAGE_LENGTH)
            + "...\n[length="
            + message.length()
            + "]")
        : message;
  }

  /**
   * Read order must mirror write order field by field. Tag uses the non-null string calls, while
   * message and exceptionText may be null.
   */
  public static final ObjectCoder<LogEvent> CODER =
      new VersionedObjectCoder<LogEvent>(/* version= */ 0) {
        @Override
        protected LogEvent readObject(Input in, int version) throws IOException {
          return LogEvent.create(
              /* isInternal= */ in.readBoolean(),
              /* level= */ in.readInt(),
              /* timestamp= */ in.readLong(),
              /* tag= */ in.readNonNullString(),
              /* message= */ in.readString(),
              /* exceptionText= */ in.readString());
        }

        @Override
        protected void writeObject(LogEvent obj, Output out) throws IOException {
          out.writeBoolean(obj.isInternal());
          out.writeInt(obj.getLevel());
          out.writeLong(obj.getTimestamp());
          out.writeNonNullString(obj.getTag());
          out.writeString(obj.getMessage());
          out.writeString(obj.getExceptionText());
        }
      };
}
