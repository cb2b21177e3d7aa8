/*
 * An immutable value describing one sensor subscription: the sensor type, the sampling period and
 * the max report latency, both in microseconds. Activation passes the request itself to
 * ProbeSensorManager, which merges it with other requests on the same sensor. CODER stores the
 * three ints in a fixed order, and the class is Parcelable so lists of requests can travel in
 * intent extras.
 */
package com.here.mobility.sdk.core.probes;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.log.Logs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

@AutoValue
public abstract class ProbeSensorRequest extends ProbeRequest<ProbeSensorManager> implements Parcelable {
  private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(ProbeSensorRequest.class, true);
    private static final int DEFAULT_MAX_REPORT_LATENCY_US = (int) TimeUnit.HOURS.toMicros(1);
    static final String PROBE_REQUEST_ID = "sensor_request";

    public abstract int getSensorType();


    public abstract int getSamplingPeriodUs();
    public abstract int getMaxReportLatencyUs();

  public static ProbeSensorRequest create(int sensorSensorType, int samplingPeriodUs) {
    return create(sensorSensorType, samplingPeriodUs, DEFAULT_MAX_REPORT_LATENCY_US);
  }

  /**
   * Package-private factory that sets all three fields; the public overload fills in the default
   * latency.
   */
  static ProbeSensorRequest create(int sensorType, int samplingPeriodUs,
                                   int maxReportLatencyUs) {
    return new AutoValue_ProbeSensorRequest(sensorType, samplingPeriodUs, maxReportLatencyUs);
  }

  public static final ObjectCoder<ProbeSensorRequest> CODER = new VersionedObjectCoder<ProbeSensorRequest>(0) {
    @Override
    protected ProbeSensorRequest readObject(Input input, int versionId) throws IOException {
      // Fields are read in the order they are written: type, sampling period, latency.
      return create(input.readInt(), input.readInt(), input.readInt());
    }

    @Override
    protected void writeObject(ProbeSensorRequest object, Output output) throws IOException {
      output.writeInt(object.getSensorType());
      output.writeInt(object.getSamplingPeriodUs());
      output.writeInt(object.getMaxReportLatencyUs());
    }
  };



    @Override
    public void activate(AppContext appContext, ProbeSensorManager requestsManager) {
    LOG.d("Activating sensor probe with request " + requestsManager);
      // Registration is tracked by identity, so deactivate has to be called on this same instance
      // to undo it.
      requestsManager.register(this);
  }

    @Override
    public void deactivate(AppContext appContext, ProbeSensorManager requestsManager) {
    LOG.d("Deactivating sensor probe with request " + requestsManager);
      requestsManager.unregister(this);
  }

    @Override
    String getProbeID() {
        return PROBE_REQUEST_ID;
    }
}
