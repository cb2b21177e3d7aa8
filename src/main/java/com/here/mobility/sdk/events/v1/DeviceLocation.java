/*
 * Holds one location sample (an unsigned 64-bit update time, an optional nested Point, a double
 * heading and a MeasureType enum) as an immutable protobuf-lite message with a mutable Builder.
 * Reads go through getters on the message, or on the Builder, which delegates to its wrapped
 * instance. Writes happen only through the Builder, which calls copyOnWrite and then a private
 * setter on that instance. writeTo and getSerializedSize emit or measure just the fields that
 * differ from their zero value, in field-number order, and the size is cached after the first
 * call. Parsing goes through the static parseFrom overloads into the library, which calls back
 * into dynamicMethod, whose MERGE_FROM_STREAM case reads tags until the input ends.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.here.mobility.sdk.events.v1.DeviceLocation}
 */
public final class DeviceLocation extends
        GeneratedMessageLite<DeviceLocation, DeviceLocation.Builder> implements
        DeviceLocationOrBuilder {
    /**
     * Private so instances come only from DEFAULT_INSTANCE, the Builder, or the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod; every field starts at its zero value and point_
     * at null.
     */
    private DeviceLocation() {
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 1;
    /**
     * Stores a uint64 in a signed long, so wire values above Long.MAX_VALUE read back as negative
     * numbers; 0 means unset and is not serialized.
     */
    private long updateTime_;
    /**
     * <code>uint64 update_time = 1;</code>
     * @return The updateTime.
     */
    @Override
    public long getUpdateTime() {
        return updateTime_;
    }
    /**
     * <code>uint64 update_time = 1;</code>
     * @param value The updateTime to set.
     */
    private void setUpdateTime(long value) {
        updateTime_ = value;
    }
    /**
     * <code>uint64 update_time = 1;</code>
     */
    private void clearUpdateTime() {

        // Resetting to 0 makes writeTo and getSerializedSize leave field 1 out entirely.
        updateTime_ = 0L;
    }

    public static final int POINT_FIELD_NUMBER = 2;
    /**
     * Null means the point was never set or was cleared; hasPoint tests exactly this, while
     * getPoint hides it behind the default Point.
     */
    private Point point_;
    /**
     * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
     */
    @Override
    public boolean hasPoint() {
        return point_ != null;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
     */
    @Override
    public Point getPoint() {
        // Substituting the default instance lets callers chain getters without null checks; use
        // hasPoint to tell an unset field apart from an empty Point.
        return point_ == null ? Point.getDefaultInstance() : point_;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
     */
    private void setPoint(Point value) {
        // Rejecting null keeps hasPoint meaningful, since null is the unset marker.
        if (value == null) {
            throw new NullPointerException();
        }
        point_ = value;

    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
     */
    private void setPoint(
            Point.Builder builderForValue) {
        // Builds a Point message now, so only the builder's state at this moment is stored in the
        // field.
        point_ = builderForValue.build();

    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
     */
    private void mergePoint(Point value) {
        // Merges field by field only when a non-default Point is already present, so fields set on
        // either side end up in the result. Otherwise value replaces point_ outright, which also
        // avoids building from the shared default instance.
        if (point_ != null &&
                point_ != Point.getDefaultInstance()) {
            // buildPartial produces the merged Point without an initialization check.
            point_ =
                    Point.newBuilder(point_).mergeFrom(value).buildPartial();
        } else {
            point_ = value;
        }

    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
     */
    private void clearPoint() {  point_ = null;

    }

    public static final int HEADING_TRAVEL_FIELD_NUMBER = 3;
    /**
     * 0D is the unset marker; since -0.0 == 0D in Java, a heading of negative zero is not
     * serialized either, while NaN is.
     */
    private double headingTravel_;
    /**
     * <code>double heading_travel = 3;</code>
     * @return The headingTravel.
     */
    @Override
    public double getHeadingTravel() {
        return headingTravel_;
    }
    /**
     * <code>double heading_travel = 3;</code>
     * @param value The headingTravel to set.
     */
    private void setHeadingTravel(double value) {

        headingTravel_ = value;
    }
    /**
     * <code>double heading_travel = 3;</code>
     */
    private void clearHeadingTravel() {

        headingTravel_ = 0D;
    }

    public static final int MEASURE_FIELD_NUMBER = 4;
    /**
     * Holds the raw wire number rather than the enum, so numbers that MeasureType does not define
     * survive a parse and re-serialization.
     */
    private int measure_;
    /**
     * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
     * @return The enum numeric value on the wire for measure.
     */
    @Override
    public int getMeasureValue() {
        return measure_;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
     * @return The measure.
     */
    @Override
    public MeasureType getMeasure() {
        // forNumber returns null for a number the enum does not define; such a value is reported
        // as UNRECOGNIZED here, while getMeasureValue still returns the raw number.
        MeasureType result = MeasureType.forNumber(measure_);
        return result == null ? MeasureType.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
     * @param value The enum numeric value on the wire for measure to set.
     */
    private void setMeasureValue(int value) {
        // Accepts any int, including numbers that MeasureType does not define.
        measure_ = value;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
     * @param value The measure to set.
     */
    private void setMeasure(MeasureType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        measure_ = value.getNumber();
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
     */
    private void clearMeasure() {

        measure_ = 0;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order and each is skipped when equal to its
        // zero or unspecified value, so a message with nothing set serializes to zero bytes.
        if (updateTime_ != 0L) {
            output.writeUInt64(1, updateTime_);
        }
        if (point_ != null) {
            // point_ is known to be non-null here, so getPoint returns it unchanged.
            output.writeMessage(2, getPoint());
        }
        if (headingTravel_ != 0D) {
            output.writeDouble(3, headingTravel_);
        }
        // Compares against the UNSPECIFIED_MEASURE number, so that value is never written.
        if (measure_ != MeasureType.UNSPECIFIED_MEASURE.getNumber()) {
            output.writeEnum(4, measure_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the cached value is returned
        // without rechecking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each branch mirrors a condition in writeTo. The two methods must stay in step, or the
        // length prefix written for a nested or delimited message would not match the bytes
        // produced.
        size = 0;
        if (updateTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, updateTime_);
        }
        if (point_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getPoint());
        }
        if (headingTravel_ != 0D) {
            size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, headingTravel_);
        }
        if (measure_ != MeasureType.UNSPECIFIED_MEASURE.getNumber()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, measure_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DeviceLocation parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE so the library can reach the
        // mutable-instance and parser cases of dynamicMethod.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceLocation parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceLocation parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceLocation parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceLocation parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceLocation parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceLocation parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then parses exactly that many bytes, so several
        // messages can be read in turn from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceLocation parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceLocation parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceLocation parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default, so a new builder holds all zero values and an unset
        // point.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeviceLocation prototype) {
        // Copies the default and merges prototype into it; fields left at zero in prototype stay
        // zero.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.here.mobility.sdk.events.v1.DeviceLocation}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeviceLocation, Builder> implements
            DeviceLocationOrBuilder {
        // Construct using com.here.mobility.sdk.events.v1.DeviceLocation.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE; the first mutation's copyOnWrite swaps in a mutable copy, so
            // the shared default is not written to.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint64 update_time = 1;</code>
         * @return The updateTime.
         */
        @Override
        public long getUpdateTime() {
            return instance.getUpdateTime();
        }
        /**
         * <code>uint64 update_time = 1;</code>
         * @param value The updateTime to set.
         * @return This builder for chaining.
         */
        public Builder setUpdateTime(long value) {
            // copyOnWrite must run before each mutation. After build() the wrapped instance is the
            // returned message, and writing to it directly would change that message.
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }
        /**
         * <code>uint64 update_time = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }
        /**
         * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
         */
        @Override
        public boolean hasPoint() {
            // Getters read the wrapped instance directly and need no copy.
            return instance.hasPoint();
        }
        /**
         * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
         */
        @Override
        public Point getPoint() {
            return instance.getPoint();
        }
        /**
         * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
         */
        public Builder setPoint(Point value) {
            copyOnWrite();
            instance.setPoint(value);
            return this;
        }
        /**
         * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
         */
        public Builder setPoint(
                Point.Builder builderForValue) {
            copyOnWrite();
            instance.setPoint(builderForValue);
            return this;
        }
        /**
         * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
         */
        public Builder mergePoint(Point value) {
            copyOnWrite();
            instance.mergePoint(value);
            return this;
        }
        /**
         * <code>.com.here.mobility.sdk.events.v1.Point point = 2;</code>
         */
        public Builder clearPoint() {  copyOnWrite();
            instance.clearPoint();
            return this;
        }

        /**
         * <code>double heading_travel = 3;</code>
         * @return The headingTravel.
         */
        @Override
        public double getHeadingTravel() {
            return instance.getHeadingTravel();
        }
        /**
         * <code>double heading_travel = 3;</code>
         * @param value The headingTravel to set.
         * @return This builder for chaining.
         */
        public Builder setHeadingTravel(double value) {
            copyOnWrite();
            instance.setHeadingTravel(value);
            return this;
        }
        /**
         * <code>double heading_travel = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearHeadingTravel() {
            copyOnWrite();
            instance.clearHeadingTravel();
            return this;
        }

        /**
         * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
         * @return The enum numeric value on the wire for measure.
         */
        @Override
        public int getMeasureValue() {
            return instance.getMeasureValue();
        }
        /**
         * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
         * @param value The enum numeric value on the wire for measure to set.
         * @return This builder for chaining.
         */
        public Builder setMeasureValue(int value) {
            // The one builder path that can store a number MeasureType does not define, since it
            // sets the raw value unchecked.
            copyOnWrite();
            instance.setMeasureValue(value);
            return this;
        }
        /**
         * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
         * @return The measure.
         */
        @Override
        public MeasureType getMeasure() {
            return instance.getMeasure();
        }
        /**
         * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
         * @param value The measure to set.
         * @return This builder for chaining.
         */
        public Builder setMeasure(MeasureType value) {
            copyOnWrite();
            instance.setMeasure(value);
            return this;
        }
        /**
         * <code>.com.here.mobility.sdk.events.v1.MeasureType measure = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearMeasure() {
            copyOnWrite();
            instance.clearMeasure();
            return this;
        }
    }
    /**
     * The library sends its lifecycle operations here by kind; besides the shared DEFAULT_INSTANCE
     * and PARSER, each case touches only this instance's fields.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Serves the library as a fresh target for parsing and for builder copies.
                return new DeviceLocation();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case IS_INITIALIZED: {
                // A non-null return reports the message as initialized; none of its four fields is
                // checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                DeviceLocation other = (DeviceLocation) arg1;
                // Each visit call gets whether this side and the other side hold a non-zero value.
                // With a merging visitor a set value from other wins: this 100 with other 0 keeps
                // 100, while this 100 with other 200 gives 200.
                updateTime_ = visitor.visitLong(updateTime_ != 0L, updateTime_,
                        other.updateTime_ != 0L, other.updateTime_);
                // visitMessage combines the two points rather than checking numeric presence flags
                // like the scalar fields.
                point_ = visitor.visitMessage(point_, other.point_);
                headingTravel_ = visitor.visitDouble(headingTravel_ != 0D, headingTravel_,
                        other.headingTravel_ != 0D, other.headingTravel_);
                measure_ = visitor.visitInt(measure_ != 0, measure_,
                        other.measure_ != 0, other.measure_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input; each tag is the field number
                        // shifted left three bits, plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 is field 1 as a varint: 1 << 3 | 0.
                            case 8: {

                                updateTime_ = input.readUInt64();
                                break;
                            }
                            // 18 is field 2, length-delimited: 2 << 3 | 2. A point read earlier
                            // from the stream is merged with the new one instead of being
                            // replaced.
                            case 18: {
                                Point.Builder subBuilder = null;
                                if (point_ != null) {
                                    subBuilder = point_.toBuilder();
                                }
                                point_ = input.readMessage(Point.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(point_);
                                    point_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 25 is field 3 as a fixed 64-bit value: 3 << 3 | 1.
                            case 25: {

                                headingTravel_ = input.readDouble();
                                break;
                            }
                            // 32 is field 4 as a varint: 4 << 3 | 0. The raw number is stored
                            // without being checked against MeasureType.
                            case 32: {
                                int rawValue = input.readEnum();

                                measure_ = rawValue;
                                break;
                            }
                            default: {
                                // Tags not matched above go to input.skipField, and a false return ends
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this instance lets a caller inspect the fields parsed before the
                    // failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are converted to the same protobuf exception type, so
                    // callers see one failure kind.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return, so after its loop ends control falls into this case
            // and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read avoids locking once PARSER is set, and
                // the second read inside the lock stops two threads from each creating a parser.
                Parser<DeviceLocation> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceLocation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceLocation>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any operation kind not handled by a case above.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared by every caller, so the static block makes it immutable right after construction,
     * before any builder or parser uses it.
     */
    private static final DeviceLocation DEFAULT_INSTANCE = new DeviceLocation();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeviceLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER case; volatile makes the published parser visible to other
     * threads.
     */
    private static volatile Parser<DeviceLocation> PARSER;

    public static Parser<DeviceLocation> parser() {
        // Goes through the GET_PARSER case of dynamicMethod, so the parser is created at most
        // once.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
