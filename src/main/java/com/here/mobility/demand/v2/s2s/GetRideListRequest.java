/*
 * Holds a request with two fields, an optional RideQuery and a get-all-apps flag, and converts it
 * to and from the protobuf wire format. The nested Builder copies the message before each change
 * and forwards to the private setters. The static parse methods start from the immutable
 * DEFAULT_INSTANCE and fill fresh instances through the MERGE_FROM_STREAM case of dynamicMethod.
 * The flag is written only when true, while a query is written whenever one is set, even if it is
 * empty.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.demand.v2.common.RideQuery;

import java.io.IOException;
import java.io.InputStream;

public final class GetRideListRequest extends GeneratedMessageLite<GetRideListRequest, GetRideListRequest.Builder>
        implements GetRideListRequestOrBuilder {
    /**
     * The tag for this varint field is 3*8+0 = 24 and for the length-delimited query 1*8+2 = 10;
     * the parser in dynamicMethod matches on these values.
     */
    public static final int GET_ALL_APPS_FIELD_NUMBER = 3;
    /**
     * Empty template for every parse and newBuilder call; made immutable in the static block
     * below.
     */
    private static final GetRideListRequest DEFAULT_INSTANCE = new GetRideListRequest();
    /**
     * Lazily created in the GET_PARSER case; volatile so the double-checked locking there hands
     * other threads a fully built parser.
     */
    private static volatile Parser<GetRideListRequest> PARSER = null;
    public static final int QUERY_FIELD_NUMBER = 1;
    private boolean getAllApps_;
    /**
     * Null means unset; getQuery substitutes RideQuery's default instance, so only hasQuery can
     * tell an unset query from an empty one.
     */
    private RideQuery query_;

    /**
     * Every mutator calls copyOnWrite before delegating, so messages already built from this
     * builder keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetRideListRequest, Builder> implements GetRideListRequestOrBuilder {
        private Builder() {
            super(GetRideListRequest.DEFAULT_INSTANCE);
        }

        public Builder clearGetAllApps() {
            copyOnWrite();
            ((GetRideListRequest) this.instance).clearGetAllApps();
            return this;
        }

        public Builder clearQuery() {
            copyOnWrite();
            ((GetRideListRequest) this.instance).clearQuery();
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
        public boolean hasQuery() {
            return this.instance.hasQuery();
        }

        /**
         * Combines the argument with any query already set instead of replacing it.
         */
        public Builder mergeQuery(RideQuery value) {
            copyOnWrite();
            ((GetRideListRequest) this.instance).mergeQuery(value);
            return this;
        }

        public Builder setGetAllApps(boolean value) {
            copyOnWrite();
            ((GetRideListRequest) this.instance).setGetAllApps(value);
            return this;
        }

        /**
         * Calls build on the given builder now, so changing that builder later does not affect
         * this request.
         */
        public Builder setQuery(RideQuery.Builder builderForValue) {
            copyOnWrite();
            ((GetRideListRequest) this.instance).setQuery(builderForValue);
            return this;
        }

        public Builder setQuery(RideQuery value) {
            copyOnWrite();
            ((GetRideListRequest) this.instance).setQuery(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetRideListRequest() {
    }

    private void clearGetAllApps() {
        this.getAllApps_ = false;
    }

    private void clearQuery() {
        this.query_ = null;
    }

    public static GetRideListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stores the argument directly when no query is set or when the current one is RideQuery's
     * default instance; otherwise it merges the argument into a copy of the current query, using
     * buildPartial so no initialization check runs.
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

    public static Builder newBuilder(GetRideListRequest prototype) {
        // A fresh copy of the default instance with the prototype's fields merged in.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Expects a varint length prefix before the message bytes.
     */
    public static GetRideListRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetRideListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each parseFrom overload builds a new instance from DEFAULT_INSTANCE and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static GetRideListRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRideListRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetRideListRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetRideListRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetRideListRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetRideListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetRideListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRideListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GetRideListRequest> parser() {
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

    /**
     * Dispatch point through which the base class requests type-specific work: combining with
     * another message, parsing, or supplying the parser, default instance, builder or a blank
     * instance; unknown requests throw UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean otherGetAllApps = false;
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // The flag counts as present for the visitor only when true, matching what writeTo
            // emits.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetRideListRequest other = (GetRideListRequest) arg1;
                this.query_ = visitor.visitMessage(this.query_, other.query_);
                boolean thisGetAllApps = this.getAllApps_;
                if (other.getAllApps_) {
                    otherGetAllApps = true;
                }
                this.getAllApps_ = visitor.visitBoolean(thisGetAllApps, thisGetAllApps, otherGetAllApps, other.getAllApps_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Loops until readTag returns 0 at the end of input; a repeated flag keeps its last
            // value, while a repeated query is merged.
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    int tag;
                    try {
                        // Tags: 10 = query (field 1), 24 = get all apps (field 3)
                        tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 24) {
                                    // Any other tag goes to input.skipField. A false result stops reading
                                    // and keeps the fields read so far.
                                    if (!input.skipField(tag)) {
                                        break;
                                    }
                                } else {
                                    this.getAllApps_ = input.readBool();
                                }
                            } else {
                                // If a query was already read, the new occurrence is merged into
                                // it, so two partial occurrences combine into one query.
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
                // Double-checked locking: after the first call no lock is taken, and the inner
                // check keeps two racing threads from creating two parsers.
                if (PARSER == null) {
                    synchronized (GetRideListRequest.class) {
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
                return new GetRideListRequest();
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
        // -1 marks a size not yet computed; for example a true flag with no query gives 1 tag byte
        // + 1 value byte = 2, cached for later calls.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.query_ != null) {
            // A set but empty query still adds 2 bytes, a tag and a zero length.
            size = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, getQuery());
        }
        if (this.getAllApps_) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, this.getAllApps_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public boolean hasQuery() {
        return this.query_ != null;
    }

    /**
     * Must skip exactly the fields that getSerializedSize skips, or the cached size would not
     * match the bytes written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (this.query_ != null) {
            output.writeMessage(1, getQuery());
        }
        if (this.getAllApps_) {
            output.writeBool(3, this.getAllApps_);
        }
    }
}
