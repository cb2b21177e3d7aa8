package com.here.mobility.demand.v2.common;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Describes the leg of a route which is operated by public transport
 * </pre>
 */
public final class PublicTransportRouteLeg extends
        GeneratedMessageLite<PublicTransportRouteLeg, PublicTransportRouteLeg.Builder> implements
        PublicTransportRouteLegOrBuilder {
    /**
     * Both strings start as "" rather than null, so writeTo, getSerializedSize and VISIT can call
     * isEmpty() on them without a null check. clearLine and clearOperator also rely on the default
     * instance holding "".
     */
    private PublicTransportRouteLeg() {
        line_ = "";
        operator_ = "";
    }

    /**
     * Wire numbers 0 to 15 must stay as they are. The number, not the name, is what is stored and
     * serialized.
     */
    public enum PublicTransportMode implements Internal.EnumLite {
        /**
         * <code>UNKNOWN_PUBLIC_TRANSPORT_MODE = 0;</code>
         */
        UNKNOWN_PUBLIC_TRANSPORT_MODE(0),
        /**
         * <code>HIGH_SPEED_TRAIN = 1;</code>
         */
        HIGH_SPEED_TRAIN(1),
        /**
         * <code>INTERCITY_TRAIN = 2;</code>
         */
        INTERCITY_TRAIN(2),
        /**
         * <code>INTER_REGIONAL_TRAIN = 3;</code>
         */
        INTER_REGIONAL_TRAIN(3),
        /**
         * <code>REGIONAL_TRAIN = 4;</code>
         */
        REGIONAL_TRAIN(4),
        /**
         * <code>CITY_TRAIN = 5;</code>
         */
        CITY_TRAIN(5),
        /**
         * <code>BUS = 6;</code>
         */
        BUS(6),
        /**
         * <code>FERRY = 7;</code>
         */
        FERRY(7),
        /**
         * <code>SUBWAY = 8;</code>
         */
        SUBWAY(8),
        /**
         * <code>LIGHT_RAIL = 9;</code>
         */
        LIGHT_RAIL(9),
        /**
         * <code>PRIVATE_BUS = 10;</code>
         */
        PRIVATE_BUS(10),
        /**
         * <code>INCLINED = 11;</code>
         */
        INCLINED(11),
        /**
         * <code>AERIAL = 12;</code>
         */
        AERIAL(12),
        /**
         * <code>BUS_RAPID = 13;</code>
         */
        BUS_RAPID(13),
        /**
         * <code>MONORAIL = 14;</code>
         */
        MONORAIL(14),
        /**
         * <code>WALK = 15;</code>
         */
        WALK(15),
        /**
         * forNumber never returns this entry. Only getMode hands it out, to stand for a stored
         * number outside 0 to 15.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNKNOWN_PUBLIC_TRANSPORT_MODE = 0;</code>
         */
        public static final int UNKNOWN_PUBLIC_TRANSPORT_MODE_VALUE = 0;
        /**
         * <code>HIGH_SPEED_TRAIN = 1;</code>
         */
        public static final int HIGH_SPEED_TRAIN_VALUE = 1;
        /**
         * <code>INTERCITY_TRAIN = 2;</code>
         */
        public static final int INTERCITY_TRAIN_VALUE = 2;
        /**
         * <code>INTER_REGIONAL_TRAIN = 3;</code>
         */
        public static final int INTER_REGIONAL_TRAIN_VALUE = 3;
        /**
         * <code>REGIONAL_TRAIN = 4;</code>
         */
        public static final int REGIONAL_TRAIN_VALUE = 4;
        /**
         * <code>CITY_TRAIN = 5;</code>
         */
        public static final int CITY_TRAIN_VALUE = 5;
        /**
         * <code>BUS = 6;</code>
         */
        public static final int BUS_VALUE = 6;
        /**
         * <code>FERRY = 7;</code>
         */
        public static final int FERRY_VALUE = 7;
        /**
         * <code>SUBWAY = 8;</code>
         */
        public static final int SUBWAY_VALUE = 8;
        /**
         * <code>LIGHT_RAIL = 9;</code>
         */
        public static final int LIGHT_RAIL_VALUE = 9;
        /**
         * <code>PRIVATE_BUS = 10;</code>
         */
        public static final int PRIVATE_BUS_VALUE = 10;
        /**
         * <code>INCLINED = 11;</code>
         */
        public static final int INCLINED_VALUE = 11;
        /**
         * <code>AERIAL = 12;</code>
         */
        public static final int AERIAL_VALUE = 12;
        /**
         * <code>BUS_RAPID = 13;</code>
         */
        public static final int BUS_RAPID_VALUE = 13;
        /**
         * <code>MONORAIL = 14;</code>
         */
        public static final int MONORAIL_VALUE = 14;
        /**
         * <code>WALK = 15;</code>
         */
        public static final int WALK_VALUE = 15;


        /**
         * Returns the stored number as is, so UNRECOGNIZED yields -1.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PublicTransportMode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number without an entry, including -1. Callers that need a non-null
         * result go through getMode.
         */
        public static PublicTransportMode forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_PUBLIC_TRANSPORT_MODE;
                case 1: return HIGH_SPEED_TRAIN;
                case 2: return INTERCITY_TRAIN;
                case 3: return INTER_REGIONAL_TRAIN;
                case 4: return REGIONAL_TRAIN;
                case 5: return CITY_TRAIN;
                case 6: return BUS;
                case 7: return FERRY;
                case 8: return SUBWAY;
                case 9: return LIGHT_RAIL;
                case 10: return PRIVATE_BUS;
                case 11: return INCLINED;
                case 12: return AERIAL;
                case 13: return BUS_RAPID;
                case 14: return MONORAIL;
                case 15: return WALK;
                // Numbers from a newer schema end up here and yield null.
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<PublicTransportMode>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Built once and shared. It only delegates to forNumber, so unknown numbers map to null
         * here as well.
         */
        private static final Internal.EnumLiteMap<
                PublicTransportMode> internalValueMap =
                new Internal.EnumLiteMap<PublicTransportMode>() {
                    public PublicTransportMode findValueByNumber(int number) {
                        return PublicTransportMode.forNumber(number);
                    }
                };

        private final int value;

        private PublicTransportMode(int value) {
            this.value = value;
        }
    }

    public static final int MODE_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number, which may be outside the enum's range. 0 means unset and is never
     * serialized.
     */
    private int mode_;
    /**
     * <pre>
     * Transport mode of this public transport route leg
     * </pre>
     */
    public int getModeValue() {
        // Returns the stored number even when no enum entry matches, so values from newer senders
        // are kept and can be re-sent.
        return mode_;
    }
    /**
     * <pre>
     * Transport mode of this public transport route leg
     * </pre>
     */
    public PublicTransportMode getMode() {
        // For example, mode_ = 42 gives UNRECOGNIZED here, while getModeValue() still returns 42.
        PublicTransportMode result = PublicTransportMode.forNumber(mode_);
        return result == null ? PublicTransportMode.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Transport mode of this public transport route leg
     * </pre>
     */
    private void setModeValue(int value) {
        // No range check: any int is stored and will be serialized if it is nonzero.
        this.mode_ = value;
    }
    /**
     * <pre>
     * Transport mode of this public transport route leg
     * </pre>
     */
    private void setMode(PublicTransportMode value) {
        // Null is rejected before mode_ is touched, so a failed call leaves the old mode in place.
        if (value == null) {
            throw new NullPointerException();
        }

        mode_ = value.getNumber();
    }
    /**
     * <pre>
     * Transport mode of this public transport route leg
     * </pre>
     */
    private void clearMode() {

        // 0 is UNKNOWN_PUBLIC_TRANSPORT_MODE, which writeTo and getSerializedSize skip.
        mode_ = 0;
    }

    public static final int DURATION_MS_FIELD_NUMBER = 2;
    /**
     * 0 doubles as "not set": a zero duration is never written and reads back as 0. No sign or
     * range check is made.
     */
    private long durationMs_;
    /**
     * <pre>
     * Duration of the route leg in milliseconds
     * </pre>
     */
    public long getDurationMs() {
        return durationMs_;
    }
    /**
     * <pre>
     * Duration of the route leg in milliseconds
     * </pre>
     */
    private void setDurationMs(long value) {

        durationMs_ = value;
    }
    /**
     * <pre>
     * Duration of the route leg in milliseconds
     * </pre>
     */
    private void clearDurationMs() {

        durationMs_ = 0L;
    }

    public static final int DISTANCE_METERS_FIELD_NUMBER = 3;
    /**
     * As with the other scalars, 0 is not serialized, so a zero distance and a missing one cannot
     * be told apart.
     */
    private int distanceMeters_;
    /**
     * <pre>
     * Distance of the route leg in meters
     * </pre>
     */
    public int getDistanceMeters() {
        return distanceMeters_;
    }
    /**
     * <pre>
     * Distance of the route leg in meters
     * </pre>
     */
    private void setDistanceMeters(int value) {

        distanceMeters_ = value;
    }
    /**
     * <pre>
     * Distance of the route leg in meters
     * </pre>
     */
    private void clearDistanceMeters() {

        distanceMeters_ = 0;
    }

    public static final int LINE_FIELD_NUMBER = 4;
    private String line_;
    /**
     * <pre>
     * A human readable description of the public transport line
     * </pre>
     */
    public String getLine() {
        return line_;
    }
    /**
     * <pre>
     * A human readable description of the public transport line
     * </pre>
     */
    public com.google.protobuf.ByteString
    getLineBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(line_);
    }
    /**
     * <pre>
     * A human readable description of the public transport line
     * </pre>
     */
    private void setLine(
            String value) {
        // Null is rejected here. Use clearLine to go back to the empty default.
        if (value == null) {
            throw new NullPointerException();
        }

        line_ = value;
    }
    /**
     * <pre>
     * A human readable description of the public transport line
     * </pre>
     */
    private void clearLine() {

        // Resets to the default instance's value, which the constructor sets to "".
        line_ = getDefaultInstance().getLine();
    }
    /**
     * <pre>
     * A human readable description of the public transport line
     * </pre>
     */
    private void setLineBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so a value that fails it never reaches
        // line_.
        checkByteStringIsUtf8(value);

        line_ = value.toStringUtf8();
    }

    public static final int ORIGIN_FIELD_NUMBER = 5;
    /**
     * Unlike the scalar fields, presence is tracked: null means absent, while a set Location is
     * written even if all of its own fields are default.
     */
    private Location origin_;
    /**
     * <pre>
     * Origin of the route leg
     * </pre>
     */
    public boolean hasOrigin() {
        // This is the only way to tell "not set" from "set to an empty Location". getOrigin cannot
        // do it.
        return origin_ != null;
    }
    /**
     * <pre>
     * Origin of the route leg
     * </pre>
     */
    public Location getOrigin() {
        // Never returns null. An absent origin reads as the shared default Location.
        return origin_ == null ? Location.getDefaultInstance() : origin_;
    }
    /**
     * <pre>
     * Origin of the route leg
     * </pre>
     */
    private void setOrigin(Location value) {
        if (value == null) {
            throw new NullPointerException();
        }
        origin_ = value;

    }
    /**
     * <pre>
     * Origin of the route leg
     * </pre>
     */
    private void setOrigin(
            Location.Builder builderForValue) {
        // There is no explicit null check. A null builder fails with a NullPointerException on
        // build().
        origin_ = builderForValue.build();

    }
    /**
     * <pre>
     * Origin of the route leg
     * </pre>
     */
    private void mergeOrigin(Location value) {
        // The identity check treats a field holding the shared default Location like an empty one.
        // In that case it is replaced outright instead of merged.
        if (origin_ != null &&
                origin_ != Location.getDefaultInstance()) {
            origin_ =
                    Location.newBuilder(origin_).mergeFrom(value).buildPartial();
        } else {
            // With no usable existing value, the argument is stored as given and is not merged.
            origin_ = value;
        }

    }
    /**
     * <pre>
     * Origin of the route leg
     * </pre>
     */
    private void clearOrigin() {
        // Setting null, not the default instance, makes hasOrigin false and keeps field 5 out of
        // the output.
        origin_ = null;

    }

    public static final int DEPARTURE_TIME_MS_FIELD_NUMBER = 6;
    private long departureTimeMs_;
    /**
     * <pre>
     * Departure time of the route leg in milliseconds
     * </pre>
     */
    public long getDepartureTimeMs() {
        return departureTimeMs_;
    }
    /**
     * <pre>
     * Departure time of the route leg in milliseconds
     * </pre>
     */
    private void setDepartureTimeMs(long value) {

        departureTimeMs_ = value;
    }
    /**
     * <pre>
     * Departure time of the route leg in milliseconds
     * </pre>
     */
    private void clearDepartureTimeMs() {

        departureTimeMs_ = 0L;
    }

    public static final int DESTINATION_FIELD_NUMBER = 7;
    /**
     * Follows the same presence, merge and clear rules as origin_.
     */
    private Location destination_;
    /**
     * <pre>
     * Destination of the route leg
     * </pre>
     */
    public boolean hasDestination() {
        return destination_ != null;
    }
    /**
     * <pre>
     * Destination of the route leg
     * </pre>
     */
    public Location getDestination() {
        return destination_ == null ? Location.getDefaultInstance() : destination_;
    }
    /**
     * <pre>
     * Destination of the route leg
     * </pre>
     */
    private void setDestination(Location value) {
        if (value == null) {
            throw new NullPointerException();
        }
        destination_ = value;

    }
    /**
     * <pre>
     * Destination of the route leg
     * </pre>
     */
    private void setDestination(
            Location.Builder builderForValue) {
        destination_ = builderForValue.build();

    }
    /**
     * <pre>
     * Destination of the route leg
     * </pre>
     */
    private void mergeDestination(Location value) {
        if (destination_ != null &&
                destination_ != Location.getDefaultInstance()) {
            destination_ =
                    Location.newBuilder(destination_).mergeFrom(value).buildPartial();
        } else {
            destination_ = value;
        }

    }
    /**
     * <pre>
     * Destination of the route leg
     * </pre>
     */
    private void clearDestination() {
        destination_ = null;

    }

    public static final int ARRIVAL_TIME_MS_FIELD_NUMBER = 8;
    private long arrivalTimeMs_;
    /**
     * <pre>
     * Arrival time of the route leg in milliseconds
     * </pre>
     */
    public long getArrivalTimeMs() {
        return arrivalTimeMs_;
    }
    /**
     * <pre>
     * Arrival time of the route leg in milliseconds
     * </pre>
     */
    private void setArrivalTimeMs(long value) {

        arrivalTimeMs_ = value;
    }
    /**
     * <pre>
     * Arrival time of the route leg in milliseconds
     * </pre>
     */
    private void clearArrivalTimeMs() {

        arrivalTimeMs_ = 0L;
    }

    public static final int OPERATOR_FIELD_NUMBER = 9;
    private String operator_;
    /**
     * <pre>
     * Operator name of the public transport route leg
     * </pre>
     */
    public String getOperator() {
        return operator_;
    }
    /**
     * <pre>
     * Operator name of the public transport route leg
     * </pre>
     */
    public com.google.protobuf.ByteString
    getOperatorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(operator_);
    }
    /**
     * <pre>
     * Operator name of the public transport route leg
     * </pre>
     */
    private void setOperator(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        operator_ = value;
    }
    /**
     * <pre>
     * Operator name of the public transport route leg
     * </pre>
     */
    private void clearOperator() {

        operator_ = getDefaultInstance().getOperator();
    }
    /**
     * <pre>
     * Operator name of the public transport route leg
     * </pre>
     */
    private void setOperatorBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        operator_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number, and default values are skipped. Each
        // condition here must match getSerializedSize exactly, or the cached size will disagree
        // with the bytes written.
        if (mode_ != PublicTransportMode.UNKNOWN_PUBLIC_TRANSPORT_MODE.getNumber()) {
            output.writeEnum(1, mode_);
        }
        if (durationMs_ != 0L) {
            output.writeUInt64(2, durationMs_);
        }
        if (distanceMeters_ != 0) {
            output.writeUInt32(3, distanceMeters_);
        }
        if (!line_.isEmpty()) {
            output.writeString(4, getLine());
        }
        // The test is for null, not for the default value, so an empty Location that was set
        // explicitly is still written.
        if (origin_ != null) {
            output.writeMessage(5, getOrigin());
        }
        if (departureTimeMs_ != 0L) {
            output.writeUInt64(6, departureTimeMs_);
        }
        if (destination_ != null) {
            output.writeMessage(7, getDestination());
        }
        if (arrivalTimeMs_ != 0L) {
            output.writeUInt64(8, arrivalTimeMs_);
        }
        if (!operator_.isEmpty()) {
            output.writeString(9, getOperator());
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached. -1 means it has not been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (mode_ != PublicTransportMode.UNKNOWN_PUBLIC_TRANSPORT_MODE.getNumber()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, mode_);
        }
        if (durationMs_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, durationMs_);
        }
        if (distanceMeters_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(3, distanceMeters_);
        }
        if (!line_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getLine());
        }
        if (origin_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getOrigin());
        }
        if (departureTimeMs_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(6, departureTimeMs_);
        }
        if (destination_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, getDestination());
        }
        if (arrivalTimeMs_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(8, arrivalTimeMs_);
        }
        if (!operator_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(9, getOperator());
        }
        // Cached after the first call. Every later call returns this value without recounting.
        memoizedSerializedSize = size;
        return size;
    }

    public static PublicTransportRouteLeg parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // All parseFrom overloads use DEFAULT_INSTANCE as the prototype for the result.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PublicTransportRouteLeg parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PublicTransportRouteLeg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PublicTransportRouteLeg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PublicTransportRouteLeg parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PublicTransportRouteLeg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PublicTransportRouteLeg parseDelimitedFrom(InputStream input)
            throws IOException {
        // This expects a length prefix before the message bytes, so several messages can be read
        // one after another from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PublicTransportRouteLeg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PublicTransportRouteLeg parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PublicTransportRouteLeg parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PublicTransportRouteLeg prototype) {
        // Starts from the default and merges in the prototype, so its non-default fields and set
        // locations are copied over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * Describes the leg of a route which is operated by public transport
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PublicTransportRouteLeg, Builder> implements
            PublicTransportRouteLegOrBuilder {
        /**
         * Private: builders are obtained through newBuilder or NEW_BUILDER.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Transport mode of this public transport route leg
         * </pre>
         */
        public int getModeValue() {
            return instance.getModeValue();
        }
        /**
         * <pre>
         * Transport mode of this public transport route leg
         * </pre>
         */
        public Builder setModeValue(int value) {
            // copyOnWrite comes before every change to instance, and each new setter must keep
            // that order.
            copyOnWrite();
            instance.setModeValue(value);
            return this;
        }
        /**
         * <pre>
         * Transport mode of this public transport route leg
         * </pre>
         */
        public PublicTransportMode getMode() {
            return instance.getMode();
        }
        /**
         * <pre>
         * Transport mode of this public transport route leg
         * </pre>
         */
        public Builder setMode(PublicTransportMode value) {
            copyOnWrite();
            instance.setMode(value);
            return this;
        }
        /**
         * <pre>
         * Transport mode of this public transport route leg
         * </pre>
         */
        public Builder clearMode() {
            copyOnWrite();
            instance.clearMode();
            return this;
        }

        /**
         * <pre>
         * Duration of the route leg in milliseconds
         * </pre>
         */
        public long getDurationMs() {
            return instance.getDurationMs();
        }
        /**
         * <pre>
         * Duration of the route leg in milliseconds
         * </pre>
         */
        public Builder setDurationMs(long value) {
            copyOnWrite();
            instance.setDurationMs(value);
            return this;
        }
        /**
         * <pre>
         * Duration of the route leg in milliseconds
         * </pre>
         */
        public Builder clearDurationMs() {
            copyOnWrite();
            instance.clearDurationMs();
            return this;
        }

        /**
         * <pre>
         * Distance of the route leg in meters
         * </pre>
         */
        public int getDistanceMeters() {
            return instance.getDistanceMeters();
        }
        /**
         * <pre>
         * Distance of the route leg in meters
         * </pre>
         */
        public Builder setDistanceMeters(int value) {
            copyOnWrite();
            instance.setDistanceMeters(value);
            return this;
        }
        /**
         * <pre>
         * Distance of the route leg in meters
         * </pre>
         */
        public Builder clearDistanceMeters() {
            copyOnWrite();
            instance.clearDistanceMeters();
            return this;
        }

        /**
         * <pre>
         * A human readable description of the public transport line
         * </pre>
         */
        public String getLine() {
            return instance.getLine();
        }
        /**
         * <pre>
         * A human readable description of the public transport line
         * </pre>
         */
        public com.google.protobuf.ByteString
        getLineBytes() {
            return instance.getLineBytes();
        }
        /**
         * <pre>
         * A human readable description of the public transport line
         * </pre>
         */
        public Builder setLine(
                String value) {
            copyOnWrite();
            instance.setLine(value);
            return this;
        }
        /**
         * <pre>
         * A human readable description of the public transport line
         * </pre>
         */
        public Builder clearLine() {
            copyOnWrite();
            instance.clearLine();
            return this;
        }
        /**
         * <pre>
         * A human readable description of the public transport line
         * </pre>
         */
        public Builder setLineBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLineBytes(value);
            return this;
        }

        /**
         * <pre>
         * Origin of the route leg
         * </pre>
         */
        public boolean hasOrigin() {
            return instance.hasOrigin();
        }
        /**
         * <pre>
         * Origin of the route leg
         * </pre>
         */
        public Location getOrigin() {
            return instance.getOrigin();
        }
        /**
         * <pre>
         * Origin of the route leg
         * </pre>
         */
        public Builder setOrigin(Location value) {
            copyOnWrite();
            instance.setOrigin(value);
            return this;
        }
        /**
         * <pre>
         * Origin of the route leg
         * </pre>
         */
        public Builder setOrigin(
                Location.Builder builderForValue) {
            // The builder is built at once, so later changes to it do not affect this field.
            copyOnWrite();
            instance.setOrigin(builderForValue);
            return this;
        }
        /**
         * <pre>
         * Origin of the route leg
         * </pre>
         */
        public Builder mergeOrigin(Location value) {
            copyOnWrite();
            instance.mergeOrigin(value);
            return this;
        }
        /**
         * <pre>
         * Origin of the route leg
         * </pre>
         */
        public Builder clearOrigin() {
            copyOnWrite();
            instance.clearOrigin();
            return this;
        }

        /**
         * <pre>
         * Departure time of the route leg in milliseconds
         * </pre>
         */
        public long getDepartureTimeMs() {
            return instance.getDepartureTimeMs();
        }
        /**
         * <pre>
         * Departure time of the route leg in milliseconds
         * </pre>
         */
        public Builder setDepartureTimeMs(long value) {
            copyOnWrite();
            instance.setDepartureTimeMs(value);
            return this;
        }
        /**
         * <pre>
         * Departure time of the route leg in milliseconds
         * </pre>
         */
        public Builder clearDepartureTimeMs() {
            copyOnWrite();
            instance.clearDepartureTimeMs();
            return this;
        }

        /**
         * <pre>
         * Destination of the route leg
         * </pre>
         */
        public boolean hasDestination() {
            return instance.hasDestination();
        }
        /**
         * <pre>
         * Destination of the route leg
         * </pre>
         */
        public Location getDestination() {
            return instance.getDestination();
        }
        /**
         * <pre>
         * Destination of the route leg
         * </pre>
         */
        public Builder setDestination(Location value) {
            copyOnWrite();
            instance.setDestination(value);
            return this;
        }
        /**
         * <pre>
         * Destination of the route leg
         * </pre>
         */
        public Builder setDestination(
                Location.Builder builderForValue) {
            copyOnWrite();
            instance.setDestination(builderForValue);
            return this;
        }
        /**
         * <pre>
         * Destination of the route leg
         * </pre>
         */
        public Builder mergeDestination(Location value) {
            copyOnWrite();
            instance.mergeDestination(value);
            return this;
        }
        /**
         * <pre>
         * Destination of the route leg
         * </pre>
         */
        public Builder clearDestination() {
            copyOnWrite();
            instance.clearDestination();
            return this;
        }

        /**
         * <pre>
         * Arrival time of the route leg in milliseconds
         * </pre>
         */
        public long getArrivalTimeMs() {
            return instance.getArrivalTimeMs();
        }
        /**
         * <pre>
         * Arrival time of the route leg in milliseconds
         * </pre>
         */
        public Builder setArrivalTimeMs(long value) {
            copyOnWrite();
            instance.setArrivalTimeMs(value);
            return this;
        }
        /**
         * <pre>
         * Arrival time of the route leg in milliseconds
         * </pre>
         */
        public Builder clearArrivalTimeMs() {
            copyOnWrite();
            instance.clearArrivalTimeMs();
            return this;
        }

        /**
         * <pre>
         * Operator name of the public transport route leg
         * </pre>
         */
        public String getOperator() {
            return instance.getOperator();
        }
        /**
         * <pre>
         * Operator name of the public transport route leg
         * </pre>
         */
        public com.google.protobuf.ByteString
        getOperatorBytes() {
            return instance.getOperatorBytes();
        }
        /**
         * <pre>
         * Operator name of the public transport route leg
         * </pre>
         */
        public Builder setOperator(
                String value) {
            copyOnWrite();
            instance.setOperator(value);
            return this;
        }
        /**
         * <pre>
         * Operator name of the public transport route leg
         * </pre>
         */
        public Builder clearOperator() {
            copyOnWrite();
            instance.clearOperator();
            return this;
        }
        /**
         * <pre>
         * Operator name of the public transport route leg
         * </pre>
         */
        public Builder setOperatorBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOperatorBytes(value);
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // A single entry point that dispatches every per-message operation on the enum constant.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PublicTransportRouteLeg();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so this always hands back the same non-null value.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so nothing needs freezing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PublicTransportRouteLeg other = (PublicTransportRouteLeg) arg1;
                // Presence for scalars and strings means "differs from default". For locations it
                // means "non-null".
                mode_ = visitor.visitInt(mode_ != 0, mode_,
                        other.mode_ != 0, other.mode_);
                durationMs_ = visitor.visitLong(durationMs_ != 0L, durationMs_,
                        other.durationMs_ != 0L, other.durationMs_);
                distanceMeters_ = visitor.visitInt(distanceMeters_ != 0, distanceMeters_,
                        other.distanceMeters_ != 0, other.distanceMeters_);
                line_ = visitor.visitString(!line_.isEmpty(), line_,
                        !other.line_.isEmpty(), other.line_);
                origin_ = visitor.visitMessage(origin_, other.origin_);
                departureTimeMs_ = visitor.visitLong(departureTimeMs_ != 0L, departureTimeMs_,
                        other.departureTimeMs_ != 0L, other.departureTimeMs_);
                destination_ = visitor.visitMessage(destination_, other.destination_);
                arrivalTimeMs_ = visitor.visitLong(arrivalTimeMs_ != 0L, arrivalTimeMs_,
                        other.arrivalTimeMs_ != 0L, other.arrivalTimeMs_);
                operator_ = visitor.visitString(!operator_.isEmpty(), operator_,
                        !other.operator_.isEmpty(), other.operator_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Each tag is the field number shifted left three bits plus the wire type. For
                // example, field 4 length-delimited gives 4*8+2 = 34.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unlisted tags go to input.skipField. The loop ends when it returns
                                // false.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Field 1 as a varint (1*8+0). The number is kept even if no enum
                            // entry matches it.
                            case 8: {

                                mode_ = input.readEnum();
                                break;
                            }
                            // Repeated scalar or string fields in the input overwrite the earlier
                            // value, so the last one wins.
                            case 16: {

                                durationMs_ = input.readUInt64();
                                break;
                            }
                            case 24: {

                                distanceMeters_ = input.readUInt32();
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                line_ = s;
                                break;
                            }
                            // Field 5 length-delimited (5*8+2). A second occurrence is merged into
                            // the origin already read instead of replacing it.
                            case 42: {
                                Location.Builder subBuilder = null;
                                if (origin_ != null) {
                                    subBuilder = origin_.toBuilder();
                                }
                                origin_ = input.readMessage(Location.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // The newly parsed value is merged over the earlier one, so
                                    // its non-default fields take precedence.
                                    subBuilder.mergeFrom(origin_);
                                    origin_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 48: {

                                departureTimeMs_ = input.readUInt64();
                                break;
                            }
                            // Field 7 (7*8+2). It follows the same merge-on-repeat rule as origin.
                            case 58: {
                                Location.Builder subBuilder = null;
                                if (destination_ != null) {
                                    subBuilder = destination_.toBuilder();
                                }
                                destination_ = input.readMessage(Location.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(destination_);
                                    destination_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 64: {

                                arrivalTimeMs_ = input.readUInt64();
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                operator_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures leave it
                        // wrapped in a RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first converted to the same exception type as parse
                        // errors, keeping only the message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own. Once its loop ends, control falls
            // through to here and returns DEFAULT_INSTANCE, with this already updated.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser only once, even under concurrent first
                // calls.
                if (PARSER == null) {    synchronized (PublicTransportRouteLeg.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                PublicTransportRouteLeg>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    /**
     * The shared empty message. getOrigin, getDestination, clearLine and clearOperator all read
     * from it.
     */
    private static final PublicTransportRouteLeg DEFAULT_INSTANCE = new PublicTransportRouteLeg();
    static {
        // Frozen once at class initialization, before any caller can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PublicTransportRouteLeg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a thread that sees a non-null PARSER also sees it fully constructed.
     */
    private static volatile Parser<PublicTransportRouteLeg> PARSER;

    public static Parser<PublicTransportRouteLeg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
