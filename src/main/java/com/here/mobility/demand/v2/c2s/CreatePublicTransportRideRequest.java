/*
 * Holds a protocol-buffer lite message with three fields: an offer id string (field 1), passenger
 * details (field 2) and ride preferences (field 3), plus the Builder that edits it. Each Builder
 * setter, clearer and merger calls copyOnWrite and then the private mutator of the same name on
 * its own instance, so built messages and the shared DEFAULT_INSTANCE are not altered in place.
 * The static parse methods feed bytes through the protobuf library into dynamicMethod's
 * MERGE_FROM_STREAM loop. writeTo and getSerializedSize emit and count the same fields in the same
 * order, and both skip fields that are unset.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

import java.io.IOException;
import java.io.InputStream;

public final class CreatePublicTransportRideRequest extends GeneratedMessageLite<CreatePublicTransportRideRequest, CreatePublicTransportRideRequest.Builder> implements CreatePublicTransportRideRequestOrBuilder {
    /**
     * A shared empty message, made immutable in the static block. It is the starting point of
     * every Builder and parser, and clearOfferId reads its offer id.
     */
    private static final CreatePublicTransportRideRequest DEFAULT_INSTANCE;
    public static final int OFFER_ID_FIELD_NUMBER = 1;
    /**
     * Created lazily in the GET_PARSER branch; volatile lets the double-checked lock there hand
     * other threads a fully built parser.
     */
    private static volatile Parser<CreatePublicTransportRideRequest> PARSER = null;
    public static final int PASSENGER_FIELD_NUMBER = 2;
    public static final int PREFERENCES_FIELD_NUMBER = 3;
    /**
     * Null means unset: getPassenger then returns PassengerDetails' default instance and
     * hasPassenger reports false.
     */
    private PassengerDetails passenger_;
    private RidePreferences preferences_;
    /**
     * Kept non-null: the setters reject null, clearing copies the default's empty value and
     * parsing always stores a string. An empty value counts as unset and is not serialized.
     */
    private String offerId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CreatePublicTransportRideRequest, Builder> implements CreatePublicTransportRideRequestOrBuilder {
        /**
         * Private, so builders come only from newBuilder or toBuilder, and they start from the
         * immutable DEFAULT_INSTANCE.
         */
        private Builder() {
            super(CreatePublicTransportRideRequest.DEFAULT_INSTANCE);
        }

        public Builder clearOfferId() {
            // Must come before the mutation: it swaps in a private copy when the current instance
            // may be shared, such as the default instance a new Builder starts from.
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

        @Override
        public String getOfferId() {
            // Reads go straight to the instance being edited, so they show pending changes without
            // copying.
            return this.instance.getOfferId();
        }

        @Override
        public com.google.protobuf.ByteString getOfferIdBytes() {
            return this.instance.getOfferIdBytes();
        }

        @Override
        public PassengerDetails getPassenger() {
            return this.instance.getPassenger();
        }

        @Override
        public RidePreferences getPreferences() {
            return this.instance.getPreferences();
        }

        @Override
        public boolean hasPassenger() {
            return this.instance.hasPassenger();
        }

        @Override
        public boolean hasPreferences() {
            return this.instance.hasPreferences();
        }

        public Builder mergePassenger(PassengerDetails value) {
            // Merges into any passenger already set instead of replacing it; see the instance
            // method for the rules.
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).mergePassenger(value);
            return this;
        }

        public Builder mergePreferences(RidePreferences value) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).mergePreferences(value);
            return this;
        }

        public Builder setOfferId(String value) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setOfferId(value);
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected before the offer id changes.
         */
        public Builder setOfferIdBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setOfferIdBytes(value);
            return this;
        }

        /**
         * The builder is built at this moment, so later changes to builderForValue do not reach
         * this message.
         */
        public Builder setPassenger(com.here.mobility.demand.v2.common.PassengerDetails.Builder builderForValue) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setPassenger(builderForValue);
            return this;
        }

        public Builder setPassenger(PassengerDetails value) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setPassenger(value);
            return this;
        }

        public Builder setPreferences(com.here.mobility.demand.v2.common.RidePreferences.Builder builderForValue) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setPreferences(builderForValue);
            return this;
        }

        public Builder setPreferences(RidePreferences value) {
            copyOnWrite();
            ((CreatePublicTransportRideRequest) this.instance).setPreferences(value);
            return this;
        }
    }

    static {
        // Built once, at class load, before any builder or parser can use it.
        DEFAULT_INSTANCE = new CreatePublicTransportRideRequest();
        // Freezing the default instance keeps the copyOnWrite and identity checks elsewhere valid,
        // because its contents cannot drift.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private CreatePublicTransportRideRequest() {
    }

    private void clearOfferId() {
        // Resets to the default's empty string rather than null, keeping offerId_ non-null.
        this.offerId_ = getDefaultInstance().getOfferId();
    }

    private void clearPassenger() {
        this.passenger_ = null;
    }

    private void clearPreferences() {
        this.preferences_ = null;
    }

    public static CreatePublicTransportRideRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePassenger(PassengerDetails value) {
        // An identity check against the default instance: an absent or default passenger has
        // nothing to keep, so value is taken as it is.
        if (this.passenger_ == null || this.passenger_ == PassengerDetails.getDefaultInstance()) {
            this.passenger_ = value;
        } else {
            // Otherwise the current passenger is copied into a builder and value is merged over it
            // under protobuf merge rules. buildPartial skips the initialization check.
            this.passenger_ = PassengerDetails.newBuilder(this.passenger_).mergeFrom(value).buildPartial();
        }
    }

    private void mergePreferences(RidePreferences value) {
        if (this.preferences_ == null || this.preferences_ == RidePreferences.getDefaultInstance()) {
            this.preferences_ = value;
        } else {
            this.preferences_ = RidePreferences.newBuilder(this.preferences_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CreatePublicTransportRideRequest prototype) {
        // Starts from the empty default, then copies every set field of prototype into the new
        // builder.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static CreatePublicTransportRideRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages written one after another can be
        // read from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreatePublicTransportRideRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreatePublicTransportRideRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreatePublicTransportRideRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreatePublicTransportRideRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreatePublicTransportRideRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreatePublicTransportRideRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreatePublicTransportRideRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreatePublicTransportRideRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreatePublicTransportRideRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<CreatePublicTransportRideRequest> parser() {
        // Goes through dynamicMethod's GET_PARSER branch, which returns the one cached parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOfferId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.offerId_ = value;
    }

    private void setOfferIdBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws before assigning, so a bad byte string leaves the old offer id in place.
        checkByteStringIsUtf8(value);
        this.offerId_ = value.toStringUtf8();
    }

    private void setPassenger(com.here.mobility.demand.v2.common.PassengerDetails.Builder builderForValue) {
        // build() checks that the sub-message is initialized, unlike the buildPartial used by the
        // merge paths.
        this.passenger_ = builderForValue.build();
    }

    private void setPassenger(PassengerDetails value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.passenger_ = value;
    }

    private void setPreferences(com.here.mobility.demand.v2.common.RidePreferences.Builder builderForValue) {
        this.preferences_ = builderForValue.build();
    }

    private void setPreferences(RidePreferences value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.preferences_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Any non-null result marks the message as initialized. No field is checked here, so
            // every instance qualifies.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CreatePublicTransportRideRequest other = (CreatePublicTransportRideRequest) arg1;
                // Each flag says whether that side has a value; an empty string counts as absent.
                this.offerId_ = visitor.visitString(!this.offerId_.isEmpty(), this.offerId_, !other.offerId_.isEmpty(), other.offerId_);
                this.passenger_ = visitor.visitMessage(this.passenger_, other.passenger_);
                this.preferences_ = visitor.visitMessage(this.preferences_, other.preferences_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type. Length-delimited fields use
                        // wire type 2, so field 1 gives 10, field 2 gives 18 and field 3 gives 26.
                        int tag = input.readTag();
                        // A tag of 0 means the input has ended.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.offerId_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            // When a sub-message field appears more than once, the later copy is
                            // merged into the earlier one instead of replacing it. For example, a
                            // first occurrence with one passenger field set and a second with
                            // another field set end up with both.
                            PassengerDetails.Builder subBuilder2 = this.passenger_ != null ? this.passenger_.toBuilder() : null;
                            this.passenger_ = input.readMessage(PassengerDetails.parser(), extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.passenger_);
                                this.passenger_ = subBuilder2.buildPartial();
                            }
                        } else if (tag == 26) {
                            com.here.mobility.demand.v2.common.RidePreferences.Builder subBuilder3 = this.preferences_ != null ? this.preferences_.toBuilder() : null;
                            this.preferences_ = input.readMessage(RidePreferences.parser(), extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.preferences_);
                                this.preferences_ = subBuilder3.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure kinds leave as RuntimeException. An IOException is first
                        // wrapped in InvalidProtocolBufferException, keeping its message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The return value is unused; the parsed data lives in this instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE:
                // There is nothing to freeze, since the fields are either immutable messages or
                // strings.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new CreatePublicTransportRideRequest();
            case GET_PARSER:
                // The first check avoids locking once PARSER is set; the second stops two threads
                // from each creating one.
                if (PARSER == null) {
                    synchronized (CreatePublicTransportRideRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getOfferId() {
        return this.offerId_;
    }

    @Override
    public com.google.protobuf.ByteString getOfferIdBytes() {
        // Encodes the string again on each call, so every call returns a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(this.offerId_);
    }

    @Override
    public PassengerDetails getPassenger() {
        // Never returns null. Use hasPassenger to tell an unset passenger from one that is set but
        // empty.
        return this.passenger_ == null ? PassengerDetails.getDefaultInstance() : this.passenger_;
    }

    @Override
    public RidePreferences getPreferences() {
        return this.preferences_ == null ? RidePreferences.getDefaultInstance() : this.preferences_;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value is only valid because the fields
        // do not change after a message is built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.offerId_.isEmpty()) {
            // The offer id is counted only when it is not empty, which matches writeTo.
            size = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getOfferId());
        }
        if (this.passenger_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getPassenger());
        }
        if (this.preferences_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getPreferences());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public boolean hasPassenger() {
        return this.passenger_ != null;
    }

    @Override
    public boolean hasPreferences() {
        return this.preferences_ != null;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields are written in number order, and empty or null ones are left out, so an
        // all-default message writes zero bytes.
        if (!this.offerId_.isEmpty()) {
            output.writeString(1, getOfferId());
        }
        if (this.passenger_ != null) {
            output.writeMessage(2, getPassenger());
        }
        if (this.preferences_ != null) {
            output.writeMessage(3, getPreferences());
        }
    }
}
