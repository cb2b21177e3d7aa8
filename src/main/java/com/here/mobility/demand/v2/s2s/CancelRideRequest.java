/*
 * Holds a ride cancellation message on top of the protobuf lite runtime, with four fields: ride
 * id, cancel reason text, an optional wrapped user id and a reason category number. Callers fill
 * one in through Builder, whose mutators call copyOnWrite and then the private setters and
 * clearers of the wrapped instance. The static parse methods pass DEFAULT_INSTANCE to the runtime,
 * which calls back into dynamicMethod; its MERGE_FROM_STREAM branch reads each tag into the
 * matching field. writeTo and getSerializedSize skip fields still at their unset value, and they
 * must make the same checks for the cached size to match the bytes written.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.demand.v2.common.PassengerCancelReasonCategory;

import java.io.IOException;
import java.io.InputStream;

public final class CancelRideRequest extends
        GeneratedMessageLite<CancelRideRequest, CancelRideRequest.Builder> implements
        CancelRideRequestOrBuilder {
    /**
     * Wire field numbers: rideId 1, cancelReason 2, userId 3, category 4. They must agree with the
     * tags read in MERGE_FROM_STREAM and the numbers passed in writeTo and getSerializedSize.
     */
    public static final int CANCEL_REASON_CATEGORY_FIELD_NUMBER = 4;
    public static final int CANCEL_REASON_FIELD_NUMBER = 2;
    /**
     * Shared empty instance, made immutable in the static block. Builders start from it, parsers
     * use it as their prototype, and the clear methods copy their default values from it.
     */
    private static final CancelRideRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch of dynamicMethod. It is volatile so that the
     * double-checked locking there hands other threads a fully built parser.
     */
    private static volatile Parser<CancelRideRequest> PARSER = null;
    public static final int RIDE_ID_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 3;
    /**
     * Kept as the raw int rather than the enum constant, so a number with no matching category
     * survives a parse and is written back unchanged. VISIT treats 0 as unset.
     */
    private int cancelReasonCategory_;
    /**
     * An empty string counts as unset: writeTo and getSerializedSize skip it, and VISIT treats it
     * as absent.
     */
    private String cancelReason_ = "";
    private String rideId_ = "";
    /**
     * null means unset. getUserId hides this by returning StringValue.getDefaultInstance(), so only hasUserId tells the two
     * apart.
     */
    private StringValue userId_;

    /**
     * Each mutator calls copyOnWrite before changing instance. The getters read the current
     * instance directly, so they see every change made so far.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<CancelRideRequest, Builder> implements
            CancelRideRequestOrBuilder {
        private Builder() {
            // Starts out wrapping the empty default; the first mutator call swaps in a copy
            // through copyOnWrite.
            super(CancelRideRequest.DEFAULT_INSTANCE);
        }

        public Builder clearCancelReason() {
            copyOnWrite();
            ((CancelRideRequest) this.instance).clearCancelReason();
            return this;
        }

        public Builder clearCancelReasonCategory() {
            copyOnWrite();
            ((CancelRideRequest) this.instance).clearCancelReasonCategory();
            return this;
        }

        public Builder clearRideId() {
            copyOnWrite();
            ((CancelRideRequest) this.instance).clearRideId();
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((CancelRideRequest) this.instance).clearUserId();
            return this;
        }

        public String getCancelReason() {
            return ((CancelRideRequest) this.instance).getCancelReason();
        }

        public com.google.protobuf.ByteString getCancelReasonBytes() {
            return ((CancelRideRequest) this.instance).getCancelReasonBytes();
        }

        public PassengerCancelReasonCategory getCancelReasonCategory() {
            return ((CancelRideRequest) this.instance).getCancelReasonCategory();
        }

        public int getCancelReasonCategoryValue() {
            return ((CancelRideRequest) this.instance).getCancelReasonCategoryValue();
        }

        public String getRideId() {
            return ((CancelRideRequest) this.instance).getRideId();
        }

        public com.google.protobuf.ByteString getRideIdBytes() {
            return ((CancelRideRequest) this.instance).getRideIdBytes();
        }

        public StringValue getUserId() {
            return ((CancelRideRequest) this.instance).getUserId();
        }

        public boolean hasUserId() {
            return ((CancelRideRequest) this.instance).hasUserId();
        }

        public Builder mergeUserId(StringValue value) {
            copyOnWrite();
            ((CancelRideRequest) this.instance).mergeUserId(value);
            return this;
        }

        public Builder setCancelReason(String value) {
            copyOnWrite();
            ((CancelRideRequest) this.instance).setCancelReason(value);
            return this;
        }

        public Builder setCancelReasonBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CancelRideRequest) this.instance).setCancelReasonBytes(value);
            return this;
        }

        public Builder setCancelReasonCategory(PassengerCancelReasonCategory value) {
            copyOnWrite();
            ((CancelRideRequest) this.instance).setCancelReasonCategory(value);
            return this;
        }

        /**
         * Accepts any int, including numbers with no matching category. For those,
         * getCancelReasonCategory returns UNRECOGNIZED while getCancelReasonCategoryValue returns
         * the number itself.
         */
        public Builder setCancelReasonCategoryValue(int value) {
            copyOnWrite();
            ((CancelRideRequest) this.instance).setCancelReasonCategoryValue(value);
            return this;
        }

        public Builder setRideId(String value) {
            copyOnWrite();
            ((CancelRideRequest) this.instance).setRideId(value);
            return this;
        }

        public Builder setRideIdBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CancelRideRequest) this.instance).setRideIdBytes(value);
            return this;
        }

        /**
         * The builder is built at once, so changes made to builderForValue afterwards do not reach
         * this message.
         */
        public Builder setUserId(StringValue.Builder builderForValue) {
            copyOnWrite();
            ((CancelRideRequest) this.instance).setUserId(builderForValue);
            return this;
        }

        public Builder setUserId(StringValue value) {
            copyOnWrite();
            ((CancelRideRequest) this.instance).setUserId(value);
            return this;
        }
    }

    static {
        // The default is made immutable here, before any builder or parser can start from it.
        CancelRideRequest cancelRideRequest = new CancelRideRequest();
        DEFAULT_INSTANCE = cancelRideRequest;
        cancelRideRequest.makeImmutable();
    }

    private CancelRideRequest() {
    }

    private void clearCancelReason() {
        this.cancelReason_ = getDefaultInstance().getCancelReason();
    }

    private void clearCancelReasonCategory() {
        // Resets to 0, the value VISIT treats as unset.
        this.cancelReasonCategory_ = 0;
    }

    private void clearRideId() {
        this.rideId_ = getDefaultInstance().getRideId();
    }

    /**
     * Clearing to null, not to StringValue.getDefaultInstance(), is what makes hasUserId report false.
     */
    private void clearUserId() {
        this.userId_ = null;
    }

    public static CancelRideRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If nothing or exactly StringValue.getDefaultInstance() is held, value replaces it. Otherwise value is merged into a
     * builder made from the current userId_.
     */
    private void mergeUserId(StringValue value) {
        if (this.userId_ == null || this.userId_ == StringValue.getDefaultInstance()) {
            this.userId_ = value;
        } else {
            // Builds a new StringValue from the current one with value merged on top, then stores
            // the result in place of the old reference.
            this.userId_ = (StringValue) ((StringValue.Builder) StringValue.newBuilder(this.userId_).mergeFrom(value)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        // Each call returns a separate builder over the empty default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CancelRideRequest prototype) {
        // Copies the prototype's fields into a fresh builder through the runtime's merge path, so
        // fields left unset in prototype stay at their defaults.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom((GeneratedMessageLite) prototype);
    }

    public static CancelRideRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from the same stream.
        return (CancelRideRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CancelRideRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CancelRideRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CancelRideRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (CancelRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CancelRideRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CancelRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CancelRideRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (CancelRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CancelRideRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CancelRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CancelRideRequest parseFrom(InputStream input) throws IOException {
        return (CancelRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CancelRideRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CancelRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CancelRideRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CancelRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CancelRideRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CancelRideRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<CancelRideRequest> parser() {
        // Returns the same lazily created parser that GET_PARSER builds in dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCancelReason(String value) {
        // Null is rejected with NullPointerException. To unset the field, use clearCancelReason
        // instead.
        if (value != null) {
            this.cancelReason_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCancelReasonBytes(com.google.protobuf.ByteString value) {
        if (value != null) {
            // The check runs before anything is stored, so bytes that are not valid UTF-8 leave
            // the old value in place.
            checkByteStringIsUtf8(value);
            this.cancelReason_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setCancelReasonCategory(PassengerCancelReasonCategory value) {
        if (value != null) {
            // Only the number is stored. Reading it back goes through
            // PassengerCancelReasonCategory.forNumber.
            this.cancelReasonCategory_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void setCancelReasonCategoryValue(int value) {
        this.cancelReasonCategory_ = value;
    }

    private void setRideId(String value) {
        if (value != null) {
            this.rideId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRideIdBytes(com.google.protobuf.ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.rideId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setUserId(StringValue.Builder builderForValue) {
        // Unlike the StringValue overload, there is no null check here. The built message replaces
        // the current value rather than merging into it.
        this.userId_ = (StringValue) builderForValue.build();
    }

    private void setUserId(StringValue value) {
        if (value != null) {
            this.userId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The protobuf lite runtime calls this with an operation code and up to two arguments. Each
     * branch returns whatever that operation needs, and any code not listed throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CancelRideRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CancelRideRequest other = (CancelRideRequest) arg1;
                // Each visitString or visitInt call is told whether this and other hold a
                // non-empty, non-zero value, so the visitor can choose which side's value to keep.
                this.rideId_ = visitor.visitString(!this.rideId_.isEmpty(), this.rideId_, !other.rideId_.isEmpty(), other.rideId_);
                // Both references are passed as they are, null included, and the visitor's result
                // replaces userId_.
                this.userId_ = (StringValue) visitor.visitMessage(this.userId_, other.userId_);
                this.cancelReason_ = visitor.visitString(!this.cancelReason_.isEmpty(), this.cancelReason_, !other.cancelReason_.isEmpty(), other.cancelReason_);
                this.cancelReasonCategory_ = visitor.visitInt(this.cancelReasonCategory_ != 0, this.cancelReasonCategory_, other.cancelReasonCategory_ != 0, other.cancelReasonCategory_);
                GeneratedMessageLite.MergeFromVisitor iVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks the end of input. Any other tag is the field number
                        // shifted left by three plus the wire type: for example 10 = (1<<3)|2 is
                        // rideId as a length-delimited field, and 32 = (4<<3)|0 is the category as
                        // a varint.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.rideId_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.cancelReason_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            StringValue.Builder a2;
                            // A user id that is already present is kept in a builder, so a field 3
                            // appearing twice in the stream is merged into the earlier value
                            // instead of replacing it.
                            if (this.userId_ != null) {
                                a2 = (StringValue.Builder) this.userId_.toBuilder();
                            } else {
                                a2 = null;
                            }
                            this.userId_ = (StringValue) input.readMessage(StringValue.parser(), extensionRegistry);
                            if (a2 != null) {
                                a2.mergeFrom((GeneratedMessageLite) this.userId_);
                                this.userId_ = (StringValue) a2.buildPartial();
                            }
                        } else if (tag == 32) {
                            // readEnum returns the raw number, which is stored even when no
                            // category constant matches it.
                            this.cancelReasonCategory_ = input.readEnum();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The parse error is rethrown inside a RuntimeException and carries this
                        // partly filled message as its unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are first turned into an InvalidProtocolBufferException
                        // with the same message, so they reach callers in the same form as parse
                        // errors.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized read is the fast path. The second check inside the lock keeps
                // two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (CancelRideRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getCancelReason() {
        return this.cancelReason_;
    }

    public com.google.protobuf.ByteString getCancelReasonBytes() {
        // Encodes a new ByteString from the stored string on every call.
        return com.google.protobuf.ByteString.copyFromUtf8(this.cancelReason_);
    }

    public PassengerCancelReasonCategory getCancelReasonCategory() {
        // forNumber returns null for numbers with no constant, and those are reported as
        // UNRECOGNIZED. For example, a value of 99 read from the wire gives UNRECOGNIZED here,
        // while getCancelReasonCategoryValue still returns 99.
        PassengerCancelReasonCategory result = PassengerCancelReasonCategory.forNumber(this.cancelReasonCategory_);
        return result == null ? PassengerCancelReasonCategory.UNRECOGNIZED : result;
    }

    public int getCancelReasonCategoryValue() {
        return this.cancelReasonCategory_;
    }

    public String getRideId() {
        return this.rideId_;
    }

    public com.google.protobuf.ByteString getRideIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.rideId_);
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed. After that the cached
        // value is returned without recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each field adds the bytes for its tag, its length where one is needed, and its body, but
        // only when it is not at its unset value. This mirrors writeTo check for check.
        if (!this.rideId_.isEmpty()) {
            size = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getRideId());
        }
        if (!this.cancelReason_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getCancelReason());
        }
        // For userId, only null means unset, so a present but empty StringValue is still counted:
        // its tag plus a zero length.
        if (this.userId_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getUserId());
        }
        if (this.cancelReasonCategory_ != PassengerCancelReasonCategory.UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY.getNumber()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, this.cancelReasonCategory_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public StringValue getUserId() {
        return this.userId_ == null ? StringValue.getDefaultInstance() : this.userId_;
    }

    public boolean hasUserId() {
        return this.userId_ != null;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, under the same conditions
        // getSerializedSize uses. Changing one of the two methods without the other would make the
        // cached size disagree with the bytes written.
        if (!this.rideId_.isEmpty()) {
            output.writeString(1, getRideId());
        }
        if (!this.cancelReason_.isEmpty()) {
            output.writeString(2, getCancelReason());
        }
        if (this.userId_ != null) {
            output.writeMessage(3, getUserId());
        }
        if (this.cancelReasonCategory_ != PassengerCancelReasonCategory.UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY.getNumber()) {
            output.writeEnum(4, this.cancelReasonCategory_);
        }
    }
}
