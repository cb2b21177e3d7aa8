/*
 * Base type for one probe subscription, parameterised by the manager that can register it:
 * ProbeSensorManager for sensors, or a fused location client. CODER stores any request as its
 * getProbeID string followed by the subclass's own encoding. It dispatches on that string when
 * reading, and on the runtime class when writing.
 */
package com.here.mobility.sdk.core.probes;

import com.here.mobility.sdk.common.serialization.CorruptedStreamException;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.log.Logs;

import java.io.IOException;

abstract class ProbeRequest<Manager> {
  private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(ProbeRequest.class, true);

  /**
   * Version 0 coder; a stream read back must have been written in this layout.
   */
  public static final ObjectCoder<ProbeRequest> CODER = new VersionedObjectCoder<ProbeRequest>(0) {
    @Override protected ProbeRequest readObject(Input input, int versionId) throws IOException {
      String probeId = input.readNonNullString();
      // An id that matches no known request type throws CorruptedStreamException instead of
      // returning null.
      if(probeId.equals(ProbeSensorRequest.PROBE_REQUEST_ID)) {
          return ProbeSensorRequest.CODER.read(input);
      }
      if (probeId.equals("location_request")) {
        return ProbeLocationRequest.CODER.read(input);
      }
      LOG.e("can't read the ProbeRequest from file. Probe name: " + probeId);
      throw new CorruptedStreamException("can't read the ProbeRequest from file. Probe name: " + probeId);
    }

    @Override
    protected void writeObject(ProbeRequest object, Output output) throws IOException {
        output.writeNonNullString(object.getProbeID());
        // Writing dispatches on the runtime class, not on the id, so any subclass other than these
        // two throws.
        if (object instanceof ProbeSensorRequest) {
            output.writeNonNullObject((ProbeSensorRequest) object, ProbeSensorRequest.CODER);
        } else if (object instanceof ProbeLocationRequest) {
            output.writeNonNullObject((ProbeLocationRequest) object, ProbeLocationRequest.CODER);
        } else {
            LOG.e("can't write the ProbeRequest to file. Probe:" + object.toString());
            throw new CorruptedStreamException("can't write the ProbeRequest to file. Probe:" + object.toString());
        }
    }
  };

  /**
   * The caller supplies the manager that matches the Manager type parameter.
   */
  abstract void activate(AppContext appContext, Manager probeManager);
  abstract void deactivate(AppContext appContext, Manager probeManager);
    abstract String getProbeID();
}
