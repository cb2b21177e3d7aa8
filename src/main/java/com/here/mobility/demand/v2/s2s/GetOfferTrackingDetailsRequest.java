/*
 * Holds a two-field protobuf lite message: a string offer tracking id and an integer transit type
 * read through RideOffer.TransitType. Callers build it with newBuilder, whose setters copy the
 * shared default instance on first write and then change that copy through the private setters
 * here. writeTo and getSerializedSize emit only fields that differ from their defaults, and the
 * size is cached after the first call. The static parseFrom methods hand DEFAULT_INSTANCE to
 * GeneratedMessageLite, which calls back into dynamicMethod; its MERGE_FROM_STREAM case fills an
 * instance tag by tag.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.demand.v2.common.RideOffer;

import java.io.IOException;
import java.io.InputStream;

public  final class GetOfferTrackingDetailsRequest extends
        GeneratedMessageLite<
                GetOfferTrackingDetailsRequest, GetOfferTrackingDetailsRequest.Builder> implements
        GetOfferTrackingDetailsRequestOrBuilder {
    /**
     * Starts both fields at their defaults, so the getters and writeTo never see a null string;
     * only DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE case call this constructor.
     */
    private GetOfferTrackingDetailsRequest() {
        offerTrackingId_ = "";
        transitType_ = 0;
    }
    public static final int OFFER_TRACKING_ID_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets it to the empty string and each setter rejects null, so the
     * isEmpty checks in writeTo and VISIT cannot throw.
     */
    private String offerTrackingId_;
    @Override
    public String getOfferTrackingId() {
        return offerTrackingId_;
    }
    @Override
    public com.google.protobuf.ByteString
    getOfferTrackingIdBytes() {
        // Encodes the string to UTF-8 into a new ByteString on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(offerTrackingId_);
    }
    /**
     * Private: only the Builder reaches this, after copyOnWrite, so a message already handed out
     * is not changed.
     */
    private void setOfferTrackingId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        offerTrackingId_ = value;
    }
    private void clearOfferTrackingId() {

        // Resets to the default instance's value, which its constructor set to the empty string;
        // an empty id is then left out by writeTo.
        offerTrackingId_ = getDefaultInstance().getOfferTrackingId();
    }
    private void setOfferTrackingIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before the field is touched, so the field
        // always holds a decodable string.
        checkByteStringIsUtf8(value);

        offerTrackingId_ = value.toStringUtf8();
    }

    public static final int TRANSIT_TYPE_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number, not the enum constant, so numbers RideOffer.TransitType does not
     * define survive a parse and are written back unchanged.
     */
    private int transitType_;
    @Override
    public int getTransitTypeValue() {
        return transitType_;
    }
    @Override
    public RideOffer.TransitType getTransitType() {
        // forNumber returns null for a number the enum does not define; that case is reported as
        // UNRECOGNIZED, while getTransitTypeValue still returns the raw number.
        RideOffer.TransitType result = RideOffer.TransitType.forNumber(transitType_);
        return result == null ? RideOffer.TransitType.UNRECOGNIZED : result;
    }
    /**
     * Takes any int without checking it against the enum, so a value unknown to
     * RideOffer.TransitType is stored as is.
     */
    private void setTransitTypeValue(int value) {
        transitType_ = value;
    }
    private void setTransitType(RideOffer.TransitType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        transitType_ = value.getNumber();
    }
    private void clearTransitType() {

        // Sets the raw number to 0, the value VISIT treats as unset.
        transitType_ = 0;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fields equal to their defaults are omitted, so a message with an empty id and the
        // UNKNOWN_TRANSIT_TYPE number serializes to zero bytes.
        if (!offerTrackingId_.isEmpty()) {
            output.writeString(1, getOfferTrackingId());
        }
        // The enum goes out as a varint under field 2 only when it differs from the
        // UNKNOWN_TRANSIT_TYPE number.
        if (transitType_ != RideOffer.TransitType.UNKNOWN_TRANSIT_TYPE.getNumber()) {
            output.writeEnum(2, transitType_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; once stored it is returned
        // without recomputing, which holds because only a builder's private copy is ever changed.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!offerTrackingId_.isEmpty()) {
            // Must mirror the conditions in writeTo exactly, or the cached size disagrees with the
            // bytes written. For example, id "abc" costs 1 tag byte, 1 length byte and 3 data
            // bytes, 5 in all; transit number 2 adds 1 tag byte and 1 value byte, giving 7.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getOfferTrackingId());
        }
        if (transitType_ != RideOffer.TransitType.UNKNOWN_TRANSIT_TYPE.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(2, transitType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetOfferTrackingDetailsRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload passes DEFAULT_INSTANCE so the library can ask it, through
        // dynamicMethod, for a new mutable instance to fill; malformed input surfaces as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetOfferTrackingDetailsRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOfferTrackingDetailsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetOfferTrackingDetailsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOfferTrackingDetailsRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetOfferTrackingDetailsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static GetOfferTrackingDetailsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetOfferTrackingDetailsRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetOfferTrackingDetailsRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetOfferTrackingDetailsRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches dynamicMethod's NEW_BUILDER case; the builder
        // starts out pointing at DEFAULT_INSTANCE itself.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetOfferTrackingDetailsRequest prototype) {
        // Starts from defaults and merges the prototype in, so the prototype's non-empty id and
        // nonzero transit number are copied.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one message instance; each setter first calls copyOnWrite, which swaps in a private
     * copy when needed, then changes that copy and returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetOfferTrackingDetailsRequest, Builder> implements
            GetOfferTrackingDetailsRequestOrBuilder {
        // Construct using GetOfferTrackingDetailsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getOfferTrackingId() {
            return instance.getOfferTrackingId();
        }
        @Override
        public com.google.protobuf.ByteString
        getOfferTrackingIdBytes() {
            return instance.getOfferTrackingIdBytes();
        }
        public Builder setOfferTrackingId(
                String value) {
            // copyOnWrite must come first: without it the setter would change DEFAULT_INSTANCE or
            // a message already returned by build.
            copyOnWrite();
            instance.setOfferTrackingId(value);
            return this;
        }
        public Builder clearOfferTrackingId() {
            copyOnWrite();
            instance.clearOfferTrackingId();
            return this;
        }
        public Builder setOfferTrackingIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOfferTrackingIdBytes(value);
            return this;
        }

        @Override
        public int getTransitTypeValue() {
            return instance.getTransitTypeValue();
        }
        public Builder setTransitTypeValue(int value) {
            copyOnWrite();
            instance.setTransitTypeValue(value);
            return this;
        }
        @Override
        public RideOffer.TransitType getTransitType() {
            return instance.getTransitType();
        }
        public Builder setTransitType(RideOffer.TransitType value) {
            copyOnWrite();
            instance.setTransitType(value);
            return this;
        }
        public Builder clearTransitType() {
            copyOnWrite();
            instance.clearTransitType();
            return this;
        }
    }

    /**
     * Single entry point the lite runtime calls for creation, builders, merging, parsing and
     * parser lookup, chosen by the MethodToInvoke value; any other value throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOfferTrackingDetailsRequest();
            }
            case IS_INITIALIZED: {
                // Any non-null return marks the message as initialized; no field here is required,
                // so every instance passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, since both fields hold immutable values.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetOfferTrackingDetailsRequest other = (GetOfferTrackingDetailsRequest) arg1;
                // The boolean flags tell the visitor whether each side holds a non-default value;
                // under a merge visitor the other message's id replaces this one only when it is
                // non-empty, so "a" merged with "" stays "a".
                offerTrackingId_ = visitor.visitString(
                        !offerTrackingId_.isEmpty(), offerTrackingId_,
                        !other.offerTrackingId_.isEmpty(), other.offerTrackingId_);
                transitType_ = visitor.visitInt(transitType_ != 0, transitType_,
                        other.transitType_ != 0, other.transitType_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0 arrives or until input.skipField returns false for an unhandled
                // tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields this message does not know are skipped and dropped; a
                                // false return, as for an end-group tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // field 1, length-delimited
                            case 10: {
                                // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10; the
                                // read throws on invalid UTF-8, which the catch below turns into a
                                // RuntimeException.
                                String s = input.readStringRequireUtf8();

                                offerTrackingId_ = s;
                                break;
                            }
                            // field 2, varint
                            case 16: {
                                // Tag 16 is field 2 with wire type 0, since (2 << 3) | 0 = 16; the
                                // number is kept even when the enum does not define it.
                                int rawValue = input.readEnum();

                                transitType_ = rawValue;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception and rethrows it
                        // unchecked, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here once its loop
            // ends.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class creates one parser lazily; PARSER is
                // volatile so a thread that sees it non-null also sees it fully built.
                if (PARSER == null) {    synchronized (GetOfferTrackingDetailsRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final GetOfferTrackingDetailsRequest DEFAULT_INSTANCE = new GetOfferTrackingDetailsRequest();
    static {
        // Freezing the shared default before any use lets builders and parsers start from it while
        // all changes go to copies.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetOfferTrackingDetailsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetOfferTrackingDetailsRequest> PARSER;

    public static Parser<GetOfferTrackingDetailsRequest> parser() {
        // getParserForType reaches the GET_PARSER case, so this returns the lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
