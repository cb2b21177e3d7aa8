/*
 * Supplies ready-made ObjectCoder instances for Location and BigDecimal, and toCoder, which joins
 * a separate ObjectReader and ObjectWriter into one coder. The Location coder always writes the
 * provider, latitude, longitude, time and elapsed-realtime nanos. It then writes a one-byte
 * presence mask, followed only by the optional fields whose bits are set. readObject must consume
 * these fields in exactly the order writeObject emits them. A BigDecimal travels as its non-null
 * string form.
 */
package com.here.mobility.sdk.common.serialization;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Build;

import com.here.mobility.sdk.common.util.CodeConditions;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * This class provides object coders for some types that are often used in practice but cannot
 * themselves implement {@link ObjectReader} or {@link ObjectWriter} interface to implement
 * reading/writing logic.
 */

public class CommonCoders {

    /**
     * Coder for {@link Location}.
     * <p>
     * Optional properties are preceded by a bit mask telling which of them are present.
     */
    public static final ObjectCoder<Location> LOCATION_CODER = new VersionedObjectCoder<Location>(1) {
        // The version parameter is not consulted, so every accepted version is parsed with this
        // same layout.
        @Override
        @SuppressLint("NewApi")
        protected Location readObject(Input in, int version) throws IOException {
            String provider = in.readString();
            Location loc = new Location(provider);
            loc.setLatitude(in.readDouble());
            loc.setLongitude(in.readDouble());
            loc.setTime(in.readLong());
            // The long is always read to keep the stream aligned, but it is stored only from API
            // 17, where the setter exists.
            long elapsedTime = in.readLong();
            if (Build.VERSION.SDK_INT >= 17) {
                loc.setElapsedRealtimeNanos(elapsedTime);
            }

            // Example: a mask of 0x05 sets the accuracy and bearing bits, so exactly two floats
            // follow, accuracy then bearing, and altitude and speed stay unset.
            byte mask = in.readByte();

            boolean hasAcc = (mask & 0x1) != 0;
            boolean hasAlt = (mask & 0x2) != 0;
            boolean hasBearing = (mask & 0x4) != 0;
            boolean hasSpeed = (mask & 0x8) != 0;
            boolean hasVertAcc = (mask & 0x10) != 0;
            boolean hasBearingAcc = (mask & 0x20) != 0;
            boolean hasSpeedAcc = (mask & 0x40) != 0;

            // The order of these reads must match writeObject; swapping two of them would assign
            // values to the wrong fields.
            if (hasAcc) {
                loc.setAccuracy(in.readFloat());
            }
            if (hasAlt) {
                loc.setAltitude(in.readDouble());
            }
            if (hasBearing) {
                loc.setBearing(in.readFloat());
            }
            if (hasSpeed) {
                loc.setSpeed(in.readFloat());
            }

            // These floats are always consumed when present so later data stays aligned, even
            // where the platform cannot store them.
            if (hasVertAcc) {
                float vertAcc = in.readFloat();
                if (Build.VERSION.SDK_INT >= 26) {
                    loc.setVerticalAccuracyMeters(vertAcc);
                }
            }
            if (hasBearingAcc) {
                float bearingAcc = in.readFloat();
                if (Build.VERSION.SDK_INT >= 26) {
                    loc.setBearingAccuracyDegrees(bearingAcc);
                }
            }
            if (hasSpeedAcc) {
                float speedAcc = in.readFloat();
                if (Build.VERSION.SDK_INT >= 26) {
                    loc.setSpeedAccuracyMetersPerSecond(speedAcc);
                }
            }

            return loc;
        }

        // NewApi is suppressed because the newer getters are only reached behind runtime SDK_INT
        // checks.
        @Override
        @SuppressLint("NewApi")
        protected void writeObject(Location value, Output out) throws IOException {
            out.writeString(value.getProvider());
            out.writeDouble(value.getLatitude());
            out.writeDouble(value.getLongitude());
            out.writeLong(value.getTime());
            // Below API 17 a zero is written, so the reader always finds a long in this slot.
            out.writeLong(Build.VERSION.SDK_INT >= 17 ? value.getElapsedRealtimeNanos() : 0);

            boolean hasAcc = value.hasAccuracy();
            boolean hasAlt = value.hasAltitude();
            boolean hasBearing = value.hasBearing();
            boolean hasSpeed = value.hasSpeed();
            // The accuracy extras count as present only from API 26. On older devices their bits
            // stay clear and no floats are written for them.
            boolean hasVertAcc = Build.VERSION.SDK_INT >=
                    26 && value.hasVerticalAccuracy();
            boolean hasBearingAcc = Build.VERSION.SDK_INT >=
                    26 && value.hasBearingAccuracy();
            boolean hasSpeedAcc = Build.VERSION.SDK_INT >=
                    26 && value.hasSpeedAccuracy();

            // Example: with accuracy and speed present, the mask is 0x1 | 0x8 = 0x09. The highest
            // flag, 0x40, still fits in a positive byte.
            byte mask = (byte) (
                    (hasAcc ? 0x1 : 0)
                            | (hasAlt ? 0x2 : 0)
                            | (hasBearing ? 0x4 : 0)
                            | (hasSpeed ? 0x8 : 0)
                            | (hasVertAcc ? 0x10 : 0)
                            | (hasBearingAcc ? 0x20 : 0)
                            | (hasSpeedAcc ? 0x40 : 0)
            );
            // The mask must precede the optional values so the reader knows which of them follow.
            out.writeByte(mask);

            if (hasAcc) {
                out.writeFloat(value.getAccuracy());
            }
            if (hasAlt) {
                out.writeDouble(value.getAltitude());
            }
            if (hasBearing) {
                out.writeFloat(value.getBearing());
            }
            if (hasSpeed) {
                out.writeFloat(value.getSpeed());
            }

            if (hasVertAcc) {
                out.writeFloat(value.getVerticalAccuracyMeters());
            }
            if (hasBearingAcc) {
                out.writeFloat(value.getBearingAccuracyDegrees());
            }
            if (hasSpeedAcc) {
                out.writeFloat(value.getSpeedAccuracyMetersPerSecond());
            }
        }
    };

    /**
     * Combines a separate reader and writer into a single object coder.
     * @param reader Reader function.
     * @param writer Writer function.
     * @param <T> Value type this coder will process.
     * @return Object coder.
     */
    public static <T> ObjectCoder<T> toCoder(ObjectReader<T> reader, ObjectWriter<T> writer) {
        // Nulls are rejected here, at construction, instead of surfacing on the first read or
        // write.
        CodeConditions.requireNonNull(reader, "reader");
        CodeConditions.requireNonNull(writer, "writer");
        // Reading and version checks delegate to reader, and writing and version output delegate
        // to writer; the wrapper holds no state of its own.
        return new ObjectCoder<T>() {
            @Override
            public boolean isVersionSupported(int version) {
                return reader.isVersionSupported(version);
            }

            @Override
            public T read(Input in) throws IOException {
                return reader.read(in);
            }

            @Override
            public T read(Input in, int version) throws IOException {
                return reader.read(in, version);
            }

            @Override
            public int readVersion(Input in) throws IOException {
                return reader.readVersion(in);
            }

            @Override
            public void write(T value, Output out) throws IOException {
                writer.write(value, out);
            }

            @Override
            public void writeUnversioned(T value, Output out) throws IOException {
                writer.writeUnversioned(value, out);
            }

            @Override
            public void writeVersion(Output out) throws IOException {
                writer.writeVersion(out);
            }
        };
    }

    /**
     * Coder for {@link BigDecimal}.
     */
    public static final ObjectCoder<BigDecimal> BIG_DECIMAL_CODER =
            new UnversionedObjectCoder<BigDecimal>() {
                @Override
                protected BigDecimal readObject(Input in) throws IOException {
                    // The string constructor restores both the unscaled value and the scale, so
                    // 1.50 comes back as 1.50, not 1.5.
                    return new BigDecimal(in.readNonNullString());
                }

                @Override
                protected void writeObject(BigDecimal value, Output out) throws IOException {
                    // toString may produce exponent form such as 1E+3, which the BigDecimal string
                    // constructor parses back to the same value and scale.
                    out.writeNonNullString(value.toString());
                }
            };
}
