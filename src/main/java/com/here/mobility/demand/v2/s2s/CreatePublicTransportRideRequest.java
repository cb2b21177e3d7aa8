/*
 * Holds a request made of a user ID, an offer ID, passenger details and ride preferences as a
 * protocol buffers lite message, with wire field numbers 1 to 4. Outside code can't change an
 * instance, because its setters are private. The nested Builder changes a private copy through
 * those setters, clearers and mergers, and copies before each write so shared instances stay
 * unchanged. The GeneratedMessageLite base drives parsing, merging and builder creation through
 * dynamicMethod, which reads fields tag by tag. getSerializedSize and writeTo emit only non-empty
 * strings and non-null messages, and one frozen default instance backs new builders, the parser
 * and unset reads.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

import java.io.IOException;
import java.io.InputStream;

/**
 * Unset string fields hold the default value rather than null, while unset message fields hold
 * null; the message getters hide that difference by returning the type's default instance.
 */
public final class CreatePublicTransportRideRequest
        extends GeneratedMessageLite<CreatePublicTransportRideRequest, CreatePublicTransportRideRequest.Builder>
        implements CreatePublicTransportRideRequestOrBuilder {
    /**
     * Field numbers match the tags read in dynamicMethod, where tag = field number × 8 + wire type
     * 2, so the offer ID (field 2) arrives as tag 18.
     */
    public static final int OFFER_ID_FIELD_NUMBER = 2;
    /**
     * Shared prototype: the static block freezes it, and it is the starting point of every builder
     * and parser and what an unset request reads as.
     */
    private static final CreatePublicTransportRideRequest DEFAULT_INSTANCE = new CreatePublicTransportRideRequest();
    /**
     * Created on the first GET_PARSER call; volatile so the double-checked locking there hands
     * other threads a fully built parser.
     */
    private static volatile Parser<CreatePublicTransportRideRequest> PARSER = null;
    public static final int PASSENGER_FIELD_NUMBER = 3;
    public static final int PREFERENCES_FIELD_NUMBER = 4;
    public static final int USER_ID_FIELD_NUMBER = 1;
    /**
     * Starts empty and each setter rejects null, so the isEmpty checks in serialization can't hit
     * a null.
     */
    private String offerId_ = "";
    /**
     * Null means unset: hasPassenger and the serializers test for it, while getPassenger
     * substitutes the default instance.
     */
    private PassengerDetails passenger_;
    private RidePreferences preferences_;
    private String userId_ = "";

    /**
     * Wraps a message instance that starts as DEFAULT_INSTANCE; every mutator calls copyOnWrite
     * first, so the frozen default, or a message already built from this builder, is replaced by a
     * private copy before the write.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CreatePublicTransportRideRequest, Builder> implements CreatePublicTransportRideRequestOrBuilder {
        private Builder() {
            super(CreatePublicTransportRideRequest.DEFAULT_INSTANCE);
        }

        public Builder clearOfferId() {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).clearOfferId();
            return this;
        }

        public Builder clearPassenger() {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).clearPassenger();
            return this;
        }

        public Builder clearPreferences() {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).clearPreferences();
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).clearUserId();
            return this;
        }

        /**
         * Getters read the current instance directly without copying, so they see every earlier
         * set, clear and merge call.
         */
        public String getOfferId() {
            return ((CreatePublicTransportRideRequest) this.instance).getOfferId();
        }

        public com.google.protobuf.ByteString getOfferIdBytes() {
            return ((CreatePublicTransportRideRequest) this.instance).getOfferIdBytes();
        }

        public PassengerDetails getPassenger() {
            return ((CreatePublicTransportRideRequest) this.instance).getPassenger();
        }

        public RidePreferences getPreferences() {
            return ((CreatePublicTransportRideRequest) this.instance).getPreferences();
        }

        public String getUserId() {
            return ((CreatePublicTransportRideRequest) this.instance).getUserId();
        }

        public com.google.protobuf.ByteString getUserIdBytes() {
            return ((CreatePublicTransportRideRequest) this.instance).getUserIdBytes();
        }

        public boolean hasPassenger() {
            return ((CreatePublicTransportRideRequest) this.instance).hasPassenger();
        }

        public boolean hasPreferences() {
            return ((CreatePublicTransportRideRequest) this.instance).hasPreferences();
        }

        /**
         * Unlike setPassenger, this combines the argument with any passenger already present; see
         * the outer mergePassenger for the rules.
         */
        public Builder mergePassenger(PassengerDetails passengerDetails) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).mergePassenger(passengerDetails);
            return this;
        }

        public Builder mergePreferences(RidePreferences ridePreferences) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).mergePreferences(ridePreferences);
            return this;
        }

        public Builder setOfferId(String value) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setOfferId(value);
            return this;
        }

        public Builder setOfferIdBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setOfferIdBytes(bytes);
            return this;
        }

        /**
         * Builds the given builder at once, so later changes to that builder don't reach this
         * request.
         */
        public Builder setPassenger(com.here.mobility.demand.v2.common.PassengerDetails.Builder builder) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setPassenger(builder);
            return this;
        }

        public Builder setPassenger(PassengerDetails passengerDetails) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setPassenger(passengerDetails);
            return this;
        }

        public Builder setPreferences(com.here.mobility.demand.v2.common.RidePreferences.Builder builder) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setPreferences(builder);
            return this;
        }

        public Builder setPreferences(RidePreferences ridePreferences) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setPreferences(ridePreferences);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setUserId(value);
            return this;
        }

        public Builder setUserIdBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setUserIdBytes(bytes);
            return this;
        }
    }

    static {
        // Must run after DEFAULT_INSTANCE is assigned above; freezing it lets builders and parsers
        // share it without copying.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private CreatePublicTransportRideRequest() {
    }

    /**
     * Resets to the default instance's value, the same value a fresh request holds, so writeTo
     * omits the field again.
     */
    private void clearOfferId() {
        this.offerId_ = getDefaultInstance().getOfferId();
    }

    /**
     * Null rather than the default instance, so hasPassenger becomes false and the field is no
     * longer serialized.
     */
    private void clearPassenger() {
        this.passenger_ = null;
    }

    private void clearPreferences() {
        this.preferences_ = null;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static CreatePublicTransportRideRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If nothing useful is set (null or the shared default), the argument is stored as is.
     * Otherwise both are merged through a builder: fields set in the argument override, and the
     * rest of the existing passenger is kept. buildPartial skips required-field checks.
     */
    private void mergePassenger(PassengerDetails passengerDetails) {
        if (this.passenger_ == null || this.passenger_ == PassengerDetails.getDefaultInstance()) {
            this.passenger_ = passengerDetails;
            return;
        }
        this.passenger_ = (PassengerDetails) ((com.here.mobility.demand.v2.common.PassengerDetails.Builder) PassengerDetails.newBuilder(this.passenger_).mergeFrom(passengerDetails)).buildPartial();
    }

    private void mergePreferences(RidePreferences ridePreferences) {
        if (this.preferences_ == null || this.preferences_ == RidePreferences.getDefaultInstance()) {
            this.preferences_ = ridePreferences;
            return;
        }
        this.preferences_ = (RidePreferences) ((com.here.mobility.demand.v2.common.RidePreferences.Builder) RidePreferences.newBuilder(this.preferences_).mergeFrom(ridePreferences)).buildPartial();
    }

    /**
     * Starts from the frozen default; the builder copies it on its first write.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a fresh builder, so the prototype itself is left unchanged.
     */
    public static Builder newBuilder(CreatePublicTransportRideRequest createPublicTransportRideRequest) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(createPublicTransportRideRequest);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can follow each other on one stream.
     */
    public static CreatePublicTransportRideRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CreatePublicTransportRideRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreatePublicTransportRideRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreatePublicTransportRideRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CreatePublicTransportRideRequest parseFrom(com.google.protobuf.ByteString bytes) throws InvalidProtocolBufferException {
        return (CreatePublicTransportRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CreatePublicTransportRideRequest parseFrom(com.google.protobuf.ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreatePublicTransportRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static CreatePublicTransportRideRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (CreatePublicTransportRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreatePublicTransportRideRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreatePublicTransportRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreatePublicTransportRideRequest parseFrom(InputStream inputStream) throws IOException {
        return (CreatePublicTransportRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreatePublicTransportRideRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreatePublicTransportRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CreatePublicTransportRideRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CreatePublicTransportRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreatePublicTransportRideRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreatePublicTransportRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the same lazily created parser that GET_PARSER in dynamicMethod hands out.
     */
    public static Parser<CreatePublicTransportRideRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOfferId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.offerId_ = value;
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding, so getOfferIdBytes gives back the
     * same bytes.
     */
    private void setOfferIdBytes(com.google.protobuf.ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(bytes);
        this.offerId_ = bytes.toStringUtf8();
    }

    private void setPassenger(com.here.mobility.demand.v2.common.PassengerDetails.Builder builder) {
        this.passenger_ = (PassengerDetails) builder.build();
    }

    private void setPassenger(PassengerDetails passengerDetails) {
        if (passengerDetails == null) {
            throw new NullPointerException();
        }
        this.passenger_ = passengerDetails;
    }

    private void setPreferences(com.here.mobility.demand.v2.common.RidePreferences.Builder builder) {
        this.preferences_ = (RidePreferences) builder.build();
    }

    private void setPreferences(RidePreferences ridePreferences) {
        if (ridePreferences == null) {
            throw new NullPointerException();
        }
        this.preferences_ = ridePreferences;
    }

    private void setUserId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userId_ = value;
    }

    private void setUserIdBytes(com.google.protobuf.ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(bytes);
        this.userId_ = bytes.toStringUtf8();
    }

    /**
     * Single dispatch point that the GeneratedMessageLite base calls to create instances and
     * builders, visit fields, parse and fetch the default instance or the parser. Any other
     * operation throws UnsupportedOperationException.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        GeneratedMessageLite.Visitor visitor;
        boolean done;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreatePublicTransportRideRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Combines this request field by field with the request in arg1; the boolean flags
            // tell the visitor whether each string is set, meaning non-empty.
            case VISIT:
                visitor = (GeneratedMessageLite.Visitor) arg0;
                CreatePublicTransportRideRequest createPublicTransportRideRequest = (CreatePublicTransportRideRequest) arg1;
                this.userId_ = visitor.visitString(this.userId_.isEmpty() ^ true, this.userId_, createPublicTransportRideRequest.userId_.isEmpty() ^ true, createPublicTransportRideRequest.userId_);
                this.offerId_ = visitor.visitString(this.offerId_.isEmpty() ^ true, this.offerId_, createPublicTransportRideRequest.offerId_.isEmpty() ^ true, createPublicTransportRideRequest.offerId_);
                this.passenger_ = (PassengerDetails) visitor.visitMessage(this.passenger_, createPublicTransportRideRequest.passenger_);
                this.preferences_ = (RidePreferences) visitor.visitMessage(this.preferences_, createPublicTransportRideRequest.preferences_);
                GeneratedMessageLite.MergeFromVisitor visitResult = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until tag 0 (end of input) or a tag that skipField won't skip. Each known
            // tag is field number × 8 + 2 for a length-delimited field; for example, 26 = 3 × 8 +
            // 2 is the passenger.
            case MERGE_FROM_STREAM:
                done = false;
                while (!done) {
                    try {
                        int tag = ((com.google.protobuf.CodedInputStream) arg0).readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.userId_ = ((com.google.protobuf.CodedInputStream) arg0).readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.offerId_ = ((com.google.protobuf.CodedInputStream) arg0).readStringRequireUtf8();
                        } else if (tag == 26) {
                            // If a passenger is already present, a repeated field 3 on the wire is
                            // merged into it instead of replacing it, which is how protobuf treats
                            // repeated message fields.
                            com.here.mobility.demand.v2.common.PassengerDetails.Builder builder = null;
                            if (this.passenger_ != null) {
                                builder = (com.here.mobility.demand.v2.common.PassengerDetails.Builder) this.passenger_.toBuilder();
                            }
                            this.passenger_ = (PassengerDetails) ((com.google.protobuf.CodedInputStream) arg0).readMessage(PassengerDetails.parser(), (ExtensionRegistryLite) arg1);
                            if (builder != null) {
                                builder.mergeFrom(this.passenger_);
                                this.passenger_ = (PassengerDetails) builder.buildPartial();
                            }
                        } else if (tag == 34) {
                            com.here.mobility.demand.v2.common.RidePreferences.Builder builder2 = null;
                            if (this.preferences_ != null) {
                                builder2 = (com.here.mobility.demand.v2.common.RidePreferences.Builder) this.preferences_.toBuilder();
                            }
                            this.preferences_ = (RidePreferences) ((com.google.protobuf.CodedInputStream) arg0).readMessage(RidePreferences.parser(), (ExtensionRegistryLite) arg1);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.preferences_);
                                this.preferences_ = (RidePreferences) builder2.buildPartial();
                            }
                        } else if (!((com.google.protobuf.CodedInputStream) arg0).skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException first, so the
                        // wrapped cause has the same type on both failure paths.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked read is cheap once PARSER is set; the second check inside the lock
                // stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (CreatePublicTransportRideRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM breaks out of the switch.
        return DEFAULT_INSTANCE;
    }

    public String getOfferId() {
        return this.offerId_;
    }

    /**
     * Encodes a new ByteString on each call.
     */
    public com.google.protobuf.ByteString getOfferIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.offerId_);
    }

    /**
     * Never returns null: an unset passenger reads as the default instance, so use hasPassenger to
     * tell unset from empty.
     */
    public PassengerDetails getPassenger() {
        return this.passenger_ == null ? PassengerDetails.getDefaultInstance() : this.passenger_;
    }

    public RidePreferences getPreferences() {
        return this.preferences_ == null ? RidePreferences.getDefaultInstance() : this.preferences_;
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed; the cache
     * relies on the message not changing after it is built. Example: a user ID "abc" costs 1 tag
     * byte + 1 length byte + 3 data bytes = 5 bytes.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = !this.userId_.isEmpty() ? 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getUserId()) : 0;
        if (!this.offerId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getOfferId());
        }
        // A set message is counted even when all its fields are default, unlike strings, which
        // count only when non-empty.
        if (this.passenger_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getPassenger());
        }
        if (this.preferences_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getPreferences());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public String getUserId() {
        return this.userId_;
    }

    public com.google.protobuf.ByteString getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.userId_);
    }

    public boolean hasPassenger() {
        return this.passenger_ != null;
    }

    public boolean hasPreferences() {
        return this.preferences_ != null;
    }

    /**
     * Writes fields in field-number order under the same conditions as getSerializedSize; changing
     * a condition in only one of the two makes the declared size disagree with the bytes written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!this.userId_.isEmpty()) {
            output.writeString(1, getUserId());
        }
        if (!this.offerId_.isEmpty()) {
            output.writeString(2, getOfferId());
        }
        if (this.passenger_ != null) {
            output.writeMessage(3, getPassenger());
        }
        if (this.preferences_ != null) {
            output.writeMessage(4, getPreferences());
        }
    }
}
