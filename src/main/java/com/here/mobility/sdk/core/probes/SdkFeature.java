/*
 * Holds an immutable feature name together with its probe requests, generated by AutoValue and
 * parcelable. CODER writes the name, then the request count, then each request through
 * ProbeRequest.CODER, and reads them back in that same order.
 */
package com.here.mobility.sdk.core.probes;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class SdkFeature implements Parcelable {

    public abstract String getName();
    public abstract List<ProbeRequest> getProbeRequests();

    /**
     * The coder is constructed with version 0, and readObject does not branch on the version it
     * receives.
     */
    public static final ObjectCoder<SdkFeature> CODER = new VersionedObjectCoder<SdkFeature>(0) {
        @Override
        protected SdkFeature readObject(Input in, int version) throws IOException {
            // The read order must mirror writeObject. For two requests the stream is name, 2,
            // request, request.
            Builder builder = SdkFeature.builder().setName(in.readNonNullString());
            int probeRequestCount = in.readInt();
            // The count sizes the list up front; a negative count makes ArrayList throw
            // IllegalArgumentException.
            List<ProbeRequest> probeRequests = new ArrayList<>(probeRequestCount);
            for (int index = 0; index < probeRequestCount; index++) {
                probeRequests.add(in.readNonNullObject(ProbeRequest.CODER));
            }
            return builder.setProbeRequests(probeRequests).build();
        }

        @Override
        protected void writeObject(SdkFeature object, Output out) throws IOException {
            out.writeNonNullString(object.getName());
            out.writeInt(object.getProbeRequests().size());
            for (ProbeRequest probeRequest: object.getProbeRequests()) {
                out.writeNonNullObject(probeRequest, ProbeRequest.CODER);
            }
        }
    };

    public static Builder builder() {
        // Seeding an empty list lets build succeed when setProbeRequests is never called, because
        // AutoValue rejects unset non-null properties.
        return new AutoValue_SdkFeature.Builder().setProbeRequests(Collections.emptyList());
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract SdkFeature build();
        public abstract Builder setName(String name);
        public abstract Builder setProbeRequests(List<ProbeRequest> probeRequests);
    }
}
