/*
 * Holds one ride's live position record: a ride id, a vehicle Point, estimated pickup and dropoff
 * times in milliseconds and as UInt32Value seconds, and a last-update time, as an immutable
 * protobuf-lite message. The message's setters are private, so callers change values through the
 * nested Builder, which calls copyOnWrite() and then forwards to those setters. writeTo and
 * getSerializedSize walk fields 1 to 7 in the same order and skip any that sit at their default,
 * and the size is cached after the first computation. Parsing, building and merging all pass
 * through GeneratedMessageLite helpers that call back into dynamicMethod with DEFAULT_INSTANCE as
 * the prototype.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class RideLocation extends GeneratedMessageLite<RideLocation, RideLocation.Builder> implements RideLocationOrBuilder {
    /**
     * Each field number gives the wire tag read in MERGE_FROM_STREAM as (number << 3) | wire type;
     * for example, 4 with varint type 0 gives 32 and 7 with length-delimited type 2 gives 58.
     */
    public static final int ESTIMATED_DROPOFF_TIME_MS_FIELD_NUMBER = 4;
    public static final int ESTIMATED_DROPOFF_TIME_SECONDS_FIELD_NUMBER = 7;
    public static final int ESTIMATED_PICKUP_TIME_MS_FIELD_NUMBER = 3;
    public static final int ESTIMATED_PICKUP_TIME_SECONDS_FIELD_NUMBER = 6;
    public static final int LAST_UPDATE_TIME_MS_FIELD_NUMBER = 5;
    /**
     * Created lazily in the GET_PARSER case under a lock on the class; volatile makes the
     * double-checked read there see a fully built parser.
     */
    private static volatile Parser<RideLocation> PARSER = null;
    public static final int RIDE_ID_FIELD_NUMBER = 1;
    public static final int VEHICLE_LOCATION_FIELD_NUMBER = 2;
    /**
     * Shared empty message frozen by the static block; it is the starting point for every Builder,
     * the prototype for every parse and what clearRideId reads its default from.
     */
    private static final RideLocation DEFAULT_INSTANCE = new RideLocation();
    /**
     * For the three long fields, 0 means unset: writeTo omits them and VISIT treats 0 as absent,
     * so a stored 0 and a cleared field serialize alike.
     */
    private long estimatedDropoffTimeMs_;
    /**
     * For the message fields, null means absent; the getters substitute the default instance, and
     * only the has-methods reveal the difference.
     */
    private UInt32Value estimatedDropoffTimeSeconds_;
    private long estimatedPickupTimeMs_;
    private UInt32Value estimatedPickupTimeSeconds_;
    private long lastUpdateTimeMs_;
    private Point vehicleLocation_;
    private String rideId_ = "";

    /**
     * Mutable counterpart of the message; getters read the current instance, and each mutator
     * first calls copyOnWrite() so a message already returned by build() is not altered.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RideLocation, Builder> implements RideLocationOrBuilder {
        /**
         * Reached through newBuilder() via the NEW_BUILDER case, starting from the empty
         * DEFAULT_INSTANCE.
         */
        private Builder() {
            super(RideLocation.DEFAULT_INSTANCE);
        }

        public String getRideId() {
            return this.instance.getRideId();
        }

        public ByteString getRideIdBytes() {
            return this.instance.getRideIdBytes();
        }

        public Builder setRideId(String value) {
            // copyOnWrite() must come before the cast and write; without it the write could land
            // on an instance already handed out by build().
            copyOnWrite();
            ((RideLocation) this.instance).setRideId(value);
            return this;
        }

        public Builder setRideIdBytes(ByteString value) {
            copyOnWrite();
            ((RideLocation) this.instance).setRideIdBytes(value);
            return this;
        }

        public Builder clearRideId() {
            copyOnWrite();
            ((RideLocation) this.instance).clearRideId();
            return this;
        }

        public boolean hasVehicleLocation() {
            return this.instance.hasVehicleLocation();
        }

        public Point getVehicleLocation() {
            return this.instance.getVehicleLocation();
        }

        public Builder setVehicleLocation(Point value) {
            copyOnWrite();
            ((RideLocation) this.instance).setVehicleLocation(value);
            return this;
        }

        /**
         * The Point.Builder is built right here, so later changes to that builder are not seen by
         * this message.
         */
        public Builder setVehicleLocation(com.here.mobility.demand.v2.common.Point.Builder builderForValue) {
            copyOnWrite();
            ((RideLocation) this.instance).setVehicleLocation(builderForValue);
            return this;
        }

        /**
         * Combines value into any Point already set instead of replacing it; see the instance-side
         * mergeVehicleLocation.
         */
        public Builder mergeVehicleLocation(Point value) {
            copyOnWrite();
            ((RideLocation) this.instance).mergeVehicleLocation(value);
            return this;
        }

        public Builder clearVehicleLocation() {
            copyOnWrite();
            ((RideLocation) this.instance).clearVehicleLocation();
            return this;
        }

        public long getEstimatedPickupTimeMs() {
            return this.instance.getEstimatedPickupTimeMs();
        }

        public Builder setEstimatedPickupTimeMs(long value) {
            copyOnWrite();
            ((RideLocation) this.instance).setEstimatedPickupTimeMs(value);
            return this;
        }

        public Builder clearEstimatedPickupTimeMs() {
            copyOnWrite();
            ((RideLocation) this.instance).clearEstimatedPickupTimeMs();
            return this;
        }

        public long getEstimatedDropoffTimeMs() {
            return this.instance.getEstimatedDropoffTimeMs();
        }

        public Builder setEstimatedDropoffTimeMs(long value) {
            copyOnWrite();
            ((RideLocation) this.instance).setEstimatedDropoffTimeMs(value);
            return this;
        }

        public Builder clearEstimatedDropoffTimeMs() {
            copyOnWrite();
            ((RideLocation) this.instance).clearEstimatedDropoffTimeMs();
            return this;
        }

        public long getLastUpdateTimeMs() {
            return this.instance.getLastUpdateTimeMs();
        }

        public Builder setLastUpdateTimeMs(long value) {
            copyOnWrite();
            ((RideLocation) this.instance).setLastUpdateTimeMs(value);
            return this;
        }

        public Builder clearLastUpdateTimeMs() {
            copyOnWrite();
            ((RideLocation) this.instance).clearLastUpdateTimeMs();
            return this;
        }

        public boolean hasEstimatedPickupTimeSeconds() {
            return this.instance.hasEstimatedPickupTimeSeconds();
        }

        public UInt32Value getEstimatedPickupTimeSeconds() {
            return this.instance.getEstimatedPickupTimeSeconds();
        }

        public Builder setEstimatedPickupTimeSeconds(UInt32Value value) {
            copyOnWrite();
            ((RideLocation) this.instance).setEstimatedPickupTimeSeconds(value);
            return this;
        }

        public Builder setEstimatedPickupTimeSeconds(UInt32Value.Builder builderForValue) {
            copyOnWrite();
            ((RideLocation) this.instance).setEstimatedPickupTimeSeconds(builderForValue);
            return this;
        }

        public Builder mergeEstimatedPickupTimeSeconds(UInt32Value value) {
            copyOnWrite();
            ((RideLocation) this.instance).mergeEstimatedPickupTimeSeconds(value);
            return this;
        }

        public Builder clearEstimatedPickupTimeSeconds() {
            copyOnWrite();
            ((RideLocation) this.instance).clearEstimatedPickupTimeSeconds();
            return this;
        }

        public boolean hasEstimatedDropoffTimeSeconds() {
            return this.instance.hasEstimatedDropoffTimeSeconds();
        }

        public UInt32Value getEstimatedDropoffTimeSeconds() {
            return this.instance.getEstimatedDropoffTimeSeconds();
        }

        public Builder setEstimatedDropoffTimeSeconds(UInt32Value value) {
            copyOnWrite();
            ((RideLocation) this.instance).setEstimatedDropoffTimeSeconds(value);
            return this;
        }

        public Builder setEstimatedDropoffTimeSeconds(UInt32Value.Builder builderForValue) {
            copyOnWrite();
            ((RideLocation) this.instance).setEstimatedDropoffTimeSeconds(builderForValue);
            return this;
        }

        public Builder mergeEstimatedDropoffTimeSeconds(UInt32Value value) {
            copyOnWrite();
            ((RideLocation) this.instance).mergeEstimatedDropoffTimeSeconds(value);
            return this;
        }

        public Builder clearEstimatedDropoffTimeSeconds() {
            copyOnWrite();
            ((RideLocation) this.instance).clearEstimatedDropoffTimeSeconds();
            return this;
        }
    }

    /**
     * Private so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case or
     * parsing.
     */
    private RideLocation() {
    }

    public String getRideId() {
        return this.rideId_;
    }

    /**
     * A new ByteString is made from the String on each call. Nothing is cached.
     */
    public ByteString getRideIdBytes() {
        return ByteString.copyFromUtf8(this.rideId_);
    }

    /**
     * Null is rejected with NullPointerException; use clearRideId to reset the id.
     */
    private void setRideId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.rideId_ = value;
    }

    /**
     * The bytes are checked as UTF-8 before decoding, so invalid input throws instead of being
     * stored as a mangled string.
     */
    private void setRideIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.rideId_ = value.toStringUtf8();
    }

    /**
     * Resets to the value DEFAULT_INSTANCE holds, which is the field initializer, so writeTo then
     * skips field 1.
     */
    private void clearRideId() {
        this.rideId_ = getDefaultInstance().getRideId();
    }

    /**
     * Presence is non-null, so a Point equal to the default instance still counts as set and is
     * written as field 2.
     */
    public boolean hasVehicleLocation() {
        return this.vehicleLocation_ != null;
    }

    /**
     * Never returns null; an unset location reads as Point.getDefaultInstance().
     */
    public Point getVehicleLocation() {
        return this.vehicleLocation_ == null ? Point.getDefaultInstance() : this.vehicleLocation_;
    }

    private void setVehicleLocation(Point value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.vehicleLocation_ = value;
    }

    private void setVehicleLocation(com.here.mobility.demand.v2.common.Point.Builder builderForValue) {
        // Unlike the Point overload, there is no explicit null check; a null builder fails when
        // build() is called on it.
        this.vehicleLocation_ = builderForValue.build();
    }

    /**
     * When nothing is set, or the current value is the shared default, value is stored as is;
     * otherwise a builder seeded with the current Point takes value's fields on top, and
     * buildPartial() builds without an initialization check.
     */
    private void mergeVehicleLocation(Point value) {
        if (this.vehicleLocation_ == null || this.vehicleLocation_ == Point.getDefaultInstance()) {
            this.vehicleLocation_ = value;
        } else {
            this.vehicleLocation_ = Point.newBuilder(this.vehicleLocation_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Null makes hasVehicleLocation false and drops field 2 from writeTo and getSerializedSize.
     */
    private void clearVehicleLocation() {
        this.vehicleLocation_ = null;
    }

    public long getEstimatedPickupTimeMs() {
        return this.estimatedPickupTimeMs_;
    }

    private void setEstimatedPickupTimeMs(long value) {
        this.estimatedPickupTimeMs_ = value;
    }

    /**
     * Setting 0 here has the same effect as never setting the field, since 0 is what writeTo
     * skips.
     */
    private void clearEstimatedPickupTimeMs() {
        this.estimatedPickupTimeMs_ = 0;
    }

    public long getEstimatedDropoffTimeMs() {
        return this.estimatedDropoffTimeMs_;
    }

    private void setEstimatedDropoffTimeMs(long value) {
        this.estimatedDropoffTimeMs_ = value;
    }

    private void clearEstimatedDropoffTimeMs() {
        this.estimatedDropoffTimeMs_ = 0;
    }

    public long getLastUpdateTimeMs() {
        return this.lastUpdateTimeMs_;
    }

    private void setLastUpdateTimeMs(long value) {
        this.lastUpdateTimeMs_ = value;
    }

    private void clearLastUpdateTimeMs() {
        this.lastUpdateTimeMs_ = 0;
    }

    /**
     * True after any set or merge, even with a wrapper whose inner value is 0; only the clear
     * method makes it false.
     */
    public boolean hasEstimatedPickupTimeSeconds() {
        return this.estimatedPickupTimeSeconds_ != null;
    }

    /**
     * Unset reads as UInt32Value.getDefaultInstance() rather than null. Check presence with hasEstimatedPickupTimeSeconds().
     */
    public UInt32Value getEstimatedPickupTimeSeconds() {
        return this.estimatedPickupTimeSeconds_ == null ? UInt32Value.getDefaultInstance() : this.estimatedPickupTimeSeconds_;
    }

    private void setEstimatedPickupTimeSeconds(UInt32Value value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.estimatedPickupTimeSeconds_ = value;
    }

    private void setEstimatedPickupTimeSeconds(UInt32Value.Builder builderForValue) {
        this.estimatedPickupTimeSeconds_ = builderForValue.build();
    }

    /**
     * Merging follows proto3 rules on the wrapper's single value: an existing 30 merged with 45
     * becomes 45, while merging with 0 leaves 30 because a zero scalar is not copied.
     */
    private void mergeEstimatedPickupTimeSeconds(UInt32Value value) {
        if (this.estimatedPickupTimeSeconds_ == null || this.estimatedPickupTimeSeconds_ == UInt32Value.getDefaultInstance()) {
            this.estimatedPickupTimeSeconds_ = value;
        } else {
            this.estimatedPickupTimeSeconds_ = UInt32Value.newBuilder(this.estimatedPickupTimeSeconds_).mergeFrom(value).buildPartial();
        }
    }

    private void clearEstimatedPickupTimeSeconds() {
        this.estimatedPickupTimeSeconds_ = null;
    }

    /**
     * Same presence rule as the pickup wrapper: non-null means set, whatever the wrapped number.
     */
    public boolean hasEstimatedDropoffTimeSeconds() {
        return this.estimatedDropoffTimeSeconds_ != null;
    }

    public UInt32Value getEstimatedDropoffTimeSeconds() {
        return this.estimatedDropoffTimeSeconds_ == null ? UInt32Value.getDefaultInstance() : this.estimatedDropoffTimeSeconds_;
    }

    private void setEstimatedDropoffTimeSeconds(UInt32Value value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.estimatedDropoffTimeSeconds_ = value;
    }

    private void setEstimatedDropoffTimeSeconds(UInt32Value.Builder builderForValue) {
        this.estimatedDropoffTimeSeconds_ = builderForValue.build();
    }

    /**
     * Same merge path as mergeEstimatedPickupTimeSeconds; when nothing is stored yet, value is
     * kept without a copy.
     */
    private void mergeEstimatedDropoffTimeSeconds(UInt32Value value) {
        if (this.estimatedDropoffTimeSeconds_ == null || this.estimatedDropoffTimeSeconds_ == UInt32Value.getDefaultInstance()) {
            this.estimatedDropoffTimeSeconds_ = value;
        } else {
            this.estimatedDropoffTimeSeconds_ = UInt32Value.newBuilder(this.estimatedDropoffTimeSeconds_).mergeFrom(value).buildPartial();
        }
    }

    private void clearEstimatedDropoffTimeSeconds() {
        this.estimatedDropoffTimeSeconds_ = null;
    }

    /**
     * Each guard here must match the one in getSerializedSize, or the cached size will not match
     * the bytes actually written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!this.rideId_.isEmpty()) {
            output.writeString(1, getRideId());
        }
        if (this.vehicleLocation_ != null) {
            output.writeMessage(2, getVehicleLocation());
        }
        if (this.estimatedPickupTimeMs_ != 0) {
            // The long is written as unsigned, so a negative value takes the full 10-byte varint.
            output.writeUInt64(3, this.estimatedPickupTimeMs_);
        }
        if (this.estimatedDropoffTimeMs_ != 0) {
            output.writeUInt64(4, this.estimatedDropoffTimeMs_);
        }
        if (this.lastUpdateTimeMs_ != 0) {
            output.writeUInt64(5, this.lastUpdateTimeMs_);
        }
        if (this.estimatedPickupTimeSeconds_ != null) {
            output.writeMessage(6, getEstimatedPickupTimeSeconds());
        }
        if (this.estimatedDropoffTimeSeconds_ != null) {
            output.writeMessage(7, getEstimatedDropoffTimeSeconds());
        }
    }

    /**
     * memoizedSerializedSize is -1 until first computed; the cache relies on the message not
     * changing after it is built.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.rideId_.isEmpty()) {
            // Example: rideId "abc" costs 1 tag byte, 1 length byte and 3 data bytes, so 5.
            size = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getRideId());
        }
        if (this.vehicleLocation_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getVehicleLocation());
        }
        if (this.estimatedPickupTimeMs_ != 0) {
            // Example: 1500 needs a 2-byte varint plus the 1-byte tag 24, so computeUInt64Size(3,
            // 1500) adds 3.
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3, this.estimatedPickupTimeMs_);
        }
        if (this.estimatedDropoffTimeMs_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, this.estimatedDropoffTimeMs_);
        }
        if (this.lastUpdateTimeMs_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(5, this.lastUpdateTimeMs_);
        }
        if (this.estimatedPickupTimeSeconds_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getEstimatedPickupTimeSeconds());
        }
        if (this.estimatedDropoffTimeSeconds_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, getEstimatedDropoffTimeSeconds());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom overloads delegate to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype, which leads into the MERGE_FROM_STREAM case; malformed input surfaces as the
     * declared checked exception.
     */
    public static RideLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RideLocation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RideLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RideLocation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RideLocation parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RideLocation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow each other on one stream.
     */
    public static RideLocation parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RideLocation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RideLocation parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RideLocation parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder() on the default instance reaches the NEW_BUILDER case, giving an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RideLocation prototype) {
        // Fields set in prototype are merged into a fresh builder, so the result starts as a copy
        // of prototype.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static RideLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RideLocation> parser() {
        // Resolves through the GET_PARSER case, so every call returns the one shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point the protobuf-lite base class calls for instance creation, merging,
     * parsing and parser lookup.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Fresh empty instance, used when a builder copies on write and as the target of a
                // parse.
                return new RideLocation();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing needs freezing here: every field is a scalar, a String or an immutable
                // message, with no repeated or map fields.
                return null;
            case NEW_BUILDER:
                return new Builder();
            // For each field the visitor is told whether this and other hold a value (non-empty
            // string, non-zero long, non-null message) and returns the result; under a merge, a
            // value set on other wins.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RideLocation other = (RideLocation) arg1;
                // Example: this "" and other "r1" gives "r1", while other "" leaves this id
                // unchanged.
                this.rideId_ = visitor.visitString(!this.rideId_.isEmpty(), this.rideId_, !other.rideId_.isEmpty(), other.rideId_);
                // For message fields, presence is the null check, so a merge combines two set
                // Points rather than replacing one.
                this.vehicleLocation_ = visitor.visitMessage(this.vehicleLocation_, other.vehicleLocation_);
                this.estimatedPickupTimeMs_ = visitor.visitLong(this.estimatedPickupTimeMs_ != 0, this.estimatedPickupTimeMs_, other.estimatedPickupTimeMs_ != 0, other.estimatedPickupTimeMs_);
                this.estimatedDropoffTimeMs_ = visitor.visitLong(this.estimatedDropoffTimeMs_ != 0, this.estimatedDropoffTimeMs_, other.estimatedDropoffTimeMs_ != 0, other.estimatedDropoffTimeMs_);
                this.lastUpdateTimeMs_ = visitor.visitLong(this.lastUpdateTimeMs_ != 0, this.lastUpdateTimeMs_, other.lastUpdateTimeMs_ != 0, other.lastUpdateTimeMs_);
                this.estimatedPickupTimeSeconds_ = visitor.visitMessage(this.estimatedPickupTimeSeconds_, other.estimatedPickupTimeSeconds_);
                this.estimatedDropoffTimeSeconds_ = visitor.visitMessage(this.estimatedDropoffTimeSeconds_, other.estimatedDropoffTimeSeconds_);
                GeneratedMessageLite.MergeFromVisitor iVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Reads fields into this instance in stream order; a scalar read later overwrites one
            // read earlier.
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Each tag is (field number << 3) | wire type; 0 marks the end of input.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Examples: 10 = (1 << 3) | 2 for field 1 as length-delimited, 24 = (3
                            // << 3) | 0 for field 3 as a varint. A tag that matches none of these
                            // goes to input.skipField(tag).
                            if (tag == 10) {
                                this.rideId_ = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 18) {
                                // If field 2 appears more than once, the earlier Point is turned
                                // into a builder and the newly read one is merged into it, so
                                // fields from both occurrences survive.
                                com.here.mobility.demand.v2.common.Point.Builder subBuilder = null;
                                if (this.vehicleLocation_ != null) {
                                    subBuilder = this.vehicleLocation_.toBuilder();
                                }
                                this.vehicleLocation_ = input.readMessage(Point.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.vehicleLocation_);
                                    this.vehicleLocation_ = subBuilder.buildPartial();
                                }
                                continue;
                            } else if (tag == 24) {
                                // readUInt64 fills a signed long, so wire values above
                                // Long.MAX_VALUE come out negative.
                                this.estimatedPickupTimeMs_ = input.readUInt64();
                                continue;
                            } else if (tag == 32) {
                                this.estimatedDropoffTimeMs_ = input.readUInt64();
                                continue;
                            } else if (tag == 40) {
                                this.lastUpdateTimeMs_ = input.readUInt64();
                                continue;
                            } else if (tag == 50) {
                                // Same repeat-merge path as field 2: a second field 6 on the wire
                                // is merged into the first rather than replacing it.
                                UInt32Value.Builder subBuilder2 = null;
                                if (this.estimatedPickupTimeSeconds_ != null) {
                                    subBuilder2 = this.estimatedPickupTimeSeconds_.toBuilder();
                                }
                                this.estimatedPickupTimeSeconds_ = input.readMessage(UInt32Value.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.estimatedPickupTimeSeconds_);
                                    this.estimatedPickupTimeSeconds_ = subBuilder2.buildPartial();
                                }
                                continue;
                            } else if (tag == 58) {
                                // Repeat-merge path for field 7, matching fields 2 and 6.
                                UInt32Value.Builder subBuilder3 = null;
                                if (this.estimatedDropoffTimeSeconds_ != null) {
                                    subBuilder3 = this.estimatedDropoffTimeSeconds_.toBuilder();
                                }
                                this.estimatedDropoffTimeSeconds_ = input.readMessage(UInt32Value.parser(), extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(this.estimatedDropoffTimeSeconds_);
                                    this.estimatedDropoffTimeSeconds_ = subBuilder3.buildPartial();
                                }
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Reached on tag 0, or when input.skipField(tag) returns false.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Both kinds of failure leave the loop as a RuntimeException. An
                        // IOException is first rewrapped as InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read skips the lock once PARSER is
                // set, and the second check inside stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (RideLocation.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any method kind not listed above is refused with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

}
