/*
 * Immutable value for one SDK event. It holds an id, an event type and a millisecond timestamp,
 * plus an optional response code, latency and location. Instances come from the AutoValue builder
 * or from create, and CODER writes them to and reads them from a versioned binary stream.
 */
package com.here.mobility.sdk.core.log;

import android.location.Location;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.CommonCoders;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;

import java.io.IOException;

@AutoValue
public abstract class SdkEvent implements Parcelable {
    /**
     * Format version 0. readObject must read fields in exactly the order writeObject writes them:
     * id, event id, timestamp, nullable int, nullable long, location.
     */
    public static final ObjectCoder<SdkEvent> CODER = new VersionedObjectCoder<SdkEvent>(0) {
        @Override
        protected SdkEvent readObject(Input input, int version) throws IOException {
            return create(input.readString(),
                    input.readNonNullEnum(SdkEventId.CODER),
                    input.readLong(),
                    input.readNullableInt(),
                    input.readNullableLong(),
                    input.readObject(CommonCoders.LOCATION_CODER));
        }

        @Override
        protected void writeObject(final SdkEvent object, final Output outputStream) throws IOException {
            outputStream.writeString(object.getId());
            outputStream.writeNonNullEnum(object.getEventId(), SdkEventId.CODER);
            outputStream.writeLong(object.getTimestampMs());
            outputStream.writeNullableInt(object.getResponseCode());
            outputStream.writeNullableLong(object.getLatencyMs());
            outputStream.writeObject(object.getLocation(), CommonCoders.LOCATION_CODER);
        }
    };

    public static Builder builder(@NonNull SdkEventId eventId) {
        // Stamps the event with the current wall-clock time in milliseconds.
        return builder(eventId, System.currentTimeMillis());
    }

    /**
     * The package-level overload lets callers fix the timestamp instead of using the current time.
     */
    static Builder builder(@NonNull SdkEventId eventId, long timestamp) {
        return new AutoValue_SdkEvent.Builder().setEventId(eventId).setTimestampMs(timestamp);
    }

    /**
     * Used by CODER to rebuild an event after decoding.
     */
    static SdkEvent create(@NonNull String id,
                           @NonNull SdkEventId eventId,
                           long timestamp,
                           Integer responseCode,
                           Long latency,
                           Location location) {
        return new AutoValue_SdkEvent(id, eventId, timestamp, responseCode, latency, location);
    }

    @NonNull
    public abstract String getId();

    @NonNull
    public abstract SdkEventId getEventId();

    public abstract long getTimestampMs();

    @Nullable
    public abstract Integer getResponseCode();

    @Nullable
    public abstract Long getLatencyMs();

    @Nullable
    public abstract Location getLocation();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(String id);

        /**
         * The event id and timestamp setters are package-private and are set only through
         * builder().
         */
        abstract Builder setEventId(SdkEventId eventId);

        abstract Builder setTimestampMs(long timestamp);

        public abstract Builder setResponseCode(Integer responseCode);

        public abstract Builder setLatencyMs(Long latencyMs);

        public abstract Builder setLocation(Location location);

        public abstract SdkEvent build();
    }
}
