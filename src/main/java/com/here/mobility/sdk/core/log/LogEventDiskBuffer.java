package com.here.mobility.sdk.core.log;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.StreamInput;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.IoUtils;
import com.here.mobility.sdk.core.MobilitySdk;
import com.here.mobility.sdk.core.SdkUtils;
import com.here.mobility.sdk.core.utils.ObjectDiskBuffer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * A disk buffer of log events. Each buffer lives in its own directory under the logs dir, next to
 * a metadata file describing the source of its events.
 */
public class LogEventDiskBuffer extends ObjectDiskBuffer<LogEvent, LogsClient> {

  private static final String LOG_TAG = LogEventDiskBuffer.class.getSimpleName();

  /** Metadata about the source of the buffered events. */
  @AutoValue
  public abstract static class Metadata {

    public abstract int getSdkVersionCode();

    public abstract String getSdkVersionName();

    public abstract String getDeviceModel();

    public abstract int getAndroidVersionCode();

    public abstract String getAndroidVersionName();

    public static Metadata create(
        int androidVersionCode,
        String androidVersionName,
        String deviceModel,
        int sdkVersionCode,
        String sdkVersionName) {
      // Passed on by position, so getCurrent's object holds the Android values in the SDK
      // getters and the other way round. CODER writes it so and reads it back through create,
      // which swaps them back; reordering here would misread every metadata file already stored.
      return new AutoValue_LogEventDiskBuffer_Metadata(
          androidVersionCode, androidVersionName, deviceModel, sdkVersionCode, sdkVersionName);
    }

    /**
     * sdkVersionCode is the fixed 742. uploadImpl only sends logs when this value is greater than
     * 0.
     */
    public static Metadata getCurrent() {
      return create(
          Build.VERSION.SDK_INT,
          Build.VERSION.RELEASE,
          Build.MODEL,
          742,
          MobilitySdk.getInstance().getVersionName());
    }

    /**
     * Stored order is android code, android name, model, sdk code, sdk name. The three strings
     * must be non-null. Reader and writer must stay in the same order.
     */
    public static final ObjectCoder<Metadata> CODER =
        new VersionedObjectCoder<Metadata>(/* version= */ 0) {
          @Override
          protected Metadata readObject(Input in, int version) throws IOException {
            return Metadata.create(
                /* androidVersionCode= */ in.readInt(),
                /* androidVersionName= */ in.readNonNullString(),
                /* deviceModel= */ in.readNonNullString(),
                /* sdkVersionCode= */ in.readInt(),
                /* sdkVersionName= */ in.readNonNullString());
          }

          @Override
          protected void writeObject(Metadata obj, Output out) throws IOException {
            out.writeInt(obj.getAndroidVersionCode());
            out.writeNonNullString(obj.getAndroidVersionName());
            out.writeNonNullString(obj.getDeviceModel());
            out.writeInt(obj.getSdkVersionCode());
            out.writeNonNullString(obj.getSdkVersionName());
          }
        };
  }

  /** Returns a buffer for each directory under the logs dir, reusing the current one. */
  public static Collection<LogEventDiskBuffer> getAll(Context context) throws IOException {
    // The current directory maps to the existing current instance, so there is only one buffer
    // object for it.
    LogEventDiskBuffer current = getCurrent(context);
    File[] childDirs = getLogsParentDir(context).listFiles(File::isDirectory);
    Collection<LogEventDiskBuffer> buffers = new ArrayList<>(childDirs.length);
    for (File dir : childDirs) {
      buffers.add(dir.equals(current.dir) ? current : new LogEventDiskBuffer(dir));
    }
    return buffers;
  }

  /**
   * Guarded by the lock of the synchronized getCurrent. Once set, it is never replaced.
   */
  private static LogEventDiskBuffer current;

  /** Returns the current buffer and creates it if it doesn't exist. */
  public static synchronized LogEventDiskBuffer getCurrent(Context context) throws IOException {
    if (current == null) {
      // Write the current metadata under the logs dir and keep the buffer in the returned dir.
      File logsDir =
          LogsUtils.writeCurrentMetadata(getLogsParentDir(context), Metadata.getCurrent(), Metadata.CODER);
      current = new LogEventDiskBuffer(logsDir);
    }
    return current;
  }

  private static File getLogsParentDir(Context context) throws IOException {
    return new File(SdkUtils.getSdkFilesDir(context), "logs");
  }

  private final File dir;

  /**
   * Events go to logs.dat inside the given directory.
   */
  private LogEventDiskBuffer(File dir) {
    super("Logs", new File(dir, "logs.dat"), LogEvent.CODER);
    this.dir = CodeConditions.requireNonNull(dir, "dir");
  }

  /**
   * This is read from this buffer's own directory. Older buffers therefore upload with the
   * metadata of the SDK run that wrote them, not the current one.
   */
  private Metadata readMetadata() throws IOException {
    return StreamInput.readFrom(
        IoUtils.newBufferedFileInputStream(LogsUtils.getMetadataFile(dir)), Metadata.CODER, true);
  }

  /**
   * Drops events older than 7 days. Deletes this buffer if it isn't the current one and is left
   * empty, returning true in that case.
   */
  public boolean purgeOldLogs() throws IOException {
    // The cutoff is now minus 604800000 ms. An event stamped exactly at the cutoff is kept.
    long minTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7);
    clear(e -> e.getTimestamp() < minTime);
    // The current buffer is never deleted, even when empty.
    if (this != current && isEmpty()) {
      Log.d(LOG_TAG, "Buffer " + this + " is old and empty; deleting");
      // Closed before its directory is removed. After a true return, this instance must not be
      // used.
      close();
      IoUtils.removeDirRecursively(dir);
      return true;
    }
    return false;
  }

  @Override
  public String toString() {
    return "LogEventDiskBuffer[" + dir.getName() + "]";
  }

  @Override
  protected boolean uploadImpl(List<LogEvent> events, LogsClient networkClient) throws IOException {
    try {
      Log.d(LOG_TAG, "Uploading " + events.size() + " log events");
      Metadata metadata = readMetadata();
      Log.d(LOG_TAG, "Metadata: " + metadata);
      if (metadata.getSdkVersionCode() > 0) {
        return networkClient.uploadLogs(metadata, events).get();
      } else {
        Log.i(LOG_TAG, "logs will not be sent, since sdkVersionCode <= 0");
        return false;
      }
    } catch (InterruptedException | ExecutionException e) {
      Log.e(LOG_TAG, "Uploading failed", e);
      return false;
    }
  }
}
