/*
 * Holds a request with three fields (an optional RideQuery, a user id string and a get-all-apps
 * flag) and converts it to and from the protobuf wire format. Callers change it only through the
 * nested Builder, which copies the message before each change and forwards to the private setters.
 * The static parse methods all start from the immutable DEFAULT_INSTANCE and fill a fresh instance
 * through the MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize skip the id
 * when empty and the flag when false, but write a query whenever one is set, even an empty one.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.demand.v2.common.RideQuery;

import java.io.IOException;
import java.io.InputStream;

public final class GetRideListByUserRequest extends GeneratedMessageLite<GetRideListByUserRequest, GetRideListByUserRequest.Builder>
        implements GetRideListByUserRequestOrBuilder {
    /**
     * Field numbers fix the wire tags read in dynamicMethod: a tag is the field number shifted
     * left three bits plus the wire type, so field 4 as a varint gives 4*8+0 = 32, and fields 1
     * and 2 as length-delimited give 1*8+2 = 10 and 2*8+2 = 18.
     */
    public static final int GET_ALL_APPS_FIELD_NUMBER = 4;
    /**
     * Shared empty message that every parse and every newBuilder call starts from; the static
     * block below makes it immutable.
     */
    private static final GetRideListByUserRequest DEFAULT_INSTANCE = new GetRideListByUserRequest();
    /**
     * Created lazily by the GET_PARSER case; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<GetRideListByUserRequest> PARSER = null;
    public static final int QUERY_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private boolean getAllApps_;
    /**
     * Null means unset: hasQuery reports that, and getQuery returns RideQuery's default instance
     * instead, so callers never receive null.
     */
    private RideQuery query_;
    /**
     * Never null: the setters reject null, and the stream parser stores only strings read as valid
     * UTF-8.
     */
    private String userId_ = "";

    /**
     * Each mutator first calls copyOnWrite, so a message already returned by build() is not
     * changed by later calls, then delegates to the matching private method of the wrapped
     * instance; the getters read that instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetRideListByUserRequest, Builder> implements GetRideListByUserRequestOrBuilder {
        private Builder() {
            super(GetRideListByUserRequest.DEFAULT_INSTANCE);
        }

        public Builder clearGetAllApps() {
            copyOnWrite();
            ((GetRideListByUserRequest) this.instance).clearGetAllApps();
            return this;
        }

        public Builder clearQuery() {
            copyOnWrite();
            ((GetRideListByUserRequest) this.instance).clearQuery();
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((GetRideListByUserRequest) this.instance).clearUserId();
            return this;
        }

        @Override
        public boolean getGetAllApps() {
            return this.instance.getGetAllApps();
        }

        @Override
        public RideQuery getQuery() {
            return this.instance.getQuery();
        }

        @Override
        public String getUserId() {
            return this.instance.getUserId();
        }

        @Override
        public com.google.protobuf.ByteString getUserIdBytes() {
            return this.instance.getUserIdBytes();
        }

        @Override
        public boolean hasQuery() {
            return this.instance.hasQuery();
        }

        /**
         * Merges into a query that is already set instead of replacing it; see the private
         * mergeQuery for the rule.
         */
        public Builder mergeQuery(RideQuery value) {
            copyOnWrite();
            ((GetRideListByUserRequest) this.instance).mergeQuery(value);
            return this;
        }

        public Builder setGetAllApps(boolean value) {
            copyOnWrite();
            ((GetRideListByUserRequest) this.instance).setGetAllApps(value);
            return this;
        }

        /**
         * The builder is built at this point, so later changes to builderForValue do not reach
         * this request.
         */
        public Builder setQuery(RideQuery.Builder builderForValue) {
            copyOnWrite();
            ((GetRideListByUserRequest) this.instance).setQuery(builderForValue);
            return this;
        }

        public Builder setQuery(RideQuery value) {
            copyOnWrite();
            ((GetRideListByUserRequest) this.instance).setQuery(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            ((GetRideListByUserRequest) this.instance).setUserId(value);
            return this;
        }

        public Builder setUserIdBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((GetRideListByUserRequest) this.instance).setUserIdBytes(value);
            return this;
        }
    }

    static {
        // Freezing the shared default instance keeps every builder and parse from starting with
        // altered values.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetRideListByUserRequest() {
    }

    private void clearGetAllApps() {
        this.getAllApps_ = false;
    }

    private void clearQuery() {
        this.query_ = null;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static GetRideListByUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * With no query set, or with RideQuery's shared default instance set, the argument is stored
     * as is; otherwise a builder over the current query merges the argument field by field, and
     * buildPartial returns the result without the initialization check build would make.
     */
    private void mergeQuery(RideQuery value) {
        if (this.query_ == null || this.query_ == RideQuery.getDefaultInstance()) {
            this.query_ = value;
        } else {
            this.query_ = RideQuery.newBuilder(this.query_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetRideListByUserRequest prototype) {
        // Starts from a fresh copy of the default instance and merges the prototype's fields into
        // it.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow each
     * other in one stream.
     */
    public static GetRideListByUserRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetRideListByUserRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every parseFrom overload parses a new instance from DEFAULT_INSTANCE; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static GetRideListByUserRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRideListByUserRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetRideListByUserRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetRideListByUserRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetRideListByUserRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetRideListByUserRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetRideListByUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRideListByUserRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the parser that the GET_PARSER case creates once and then reuses.
     */
    public static Parser<GetRideListByUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGetAllApps(boolean value) {
        this.getAllApps_ = value;
    }

    private void setQuery(RideQuery value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.query_ = value;
    }

    private void setQuery(RideQuery.Builder builderForValue) {
        this.query_ = builderForValue.build();
    }

    private void setUserId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userId_ = value;
    }

    private void setUserIdBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws before the assignment when the bytes are not valid UTF-8, so userId_ keeps its
        // old value.
        checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    /**
     * Single entry point through which the base class asks for behavior specific to this type:
     * combining with another message (VISIT), parsing from a stream, and supplying the parser, the
     * default instance, a builder or a blank mutable instance; any other request throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean otherGetAllApps = false;
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Presence passed to the visitor follows the wire rule: the id counts as present when
            // non-empty and the flag when true, while the query is handed over as a message for
            // the visitor to combine.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetRideListByUserRequest other = (GetRideListByUserRequest) arg1;
                this.query_ = visitor.visitMessage(this.query_, other.query_);
                this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                boolean thisGetAllApps = this.getAllApps_;
                if (other.getAllApps_) {
                    otherGetAllApps = true;
                }
                this.getAllApps_ = visitor.visitBoolean(thisGetAllApps, thisGetAllApps, otherGetAllApps, other.getAllApps_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until the end of input, where readTag returns 0, and stores each known
            // field; a field seen twice keeps the later value, except the query, which is merged.
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    int tag;
                    try {
                        // Tags: 10 = query (field 1), 18 = user id (field 2), 32 = get all apps (field 4)
                        tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    if (tag != 32) {
                                        // Any other tag goes to input.skipField. A false result stops
                                        // reading and keeps the fields read so far.
                                        if (!input.skipField(tag)) {
                                            break;
                                        }
                                    } else {
                                        this.getAllApps_ = input.readBool();
                                    }
                                } else {
                                    // A value that is not valid UTF-8 raises
                                    // InvalidProtocolBufferException, which the first catch below
                                    // handles.
                                    this.userId_ = input.readStringRequireUtf8();
                                }
                            } else {
                                // A query read earlier in the same stream is kept and the new one
                                // is merged into it, so a first occurrence setting one RideQuery
                                // field and a second setting another yield one query holding both.
                                com.here.mobility.demand.v2.common.RideQuery.Builder subBuilder = null;
                                if (this.query_ != null) {
                                    subBuilder = this.query_.toBuilder();
                                }
                                this.query_ = input.readMessage(RideQuery.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.query_);
                                    this.query_ = subBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are rethrown unchecked. An IOException is first wrapped
                        // in InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized check avoids locking once the parser exists, and the second
                // check inside the lock stops two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetRideListByUserRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new GetRideListByUserRequest();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean getGetAllApps() {
        return this.getAllApps_;
    }

    @Override
    public RideQuery getQuery() {
        return this.query_ == null ? RideQuery.getDefaultInstance() : this.query_;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call computes and caches the size; for
        // example, id "ab", a true flag and no query give (1 tag + 1 length + 2) + (1 tag + 1
        // value) = 6 bytes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.query_ != null) {
            // A set but empty query still costs 2 bytes: one tag byte and a zero length.
            size = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, getQuery());
        }
        if (!this.userId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getUserId());
        }
        if (this.getAllApps_) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, this.getAllApps_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public String getUserId() {
        return this.userId_;
    }

    @Override
    public com.google.protobuf.ByteString getUserIdBytes() {
        // Encodes a new ByteString on each call; the message stores only the String.
        return com.google.protobuf.ByteString.copyFromUtf8(this.userId_);
    }

    @Override
    public boolean hasQuery() {
        return this.query_ != null;
    }

    /**
     * Writes fields in ascending field-number order and under the same conditions that
     * getSerializedSize uses to count them, so the two must change together.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (this.query_ != null) {
            output.writeMessage(1, getQuery());
        }
        if (!this.userId_.isEmpty()) {
            output.writeString(2, getUserId());
        }
        if (this.getAllApps_) {
            output.writeBool(4, this.getAllApps_);
        }
    }
}
