/*
 * Holds a one-field protobuf lite message carrying minUpdateTimeMs as an unsigned 64-bit varint.
 * Callers build it through newBuilder, whose setters copy the shared default instance on first
 * write and then change the copy with the private setters. writeTo skips the field when it is 0,
 * and getSerializedSize caches its result after the first call. The static parse methods hand
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls dynamicMethod to create, fill and return
 * instances.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;

public  final class GetRecentRidesRequest extends
        com.google.protobuf.GeneratedMessageLite<
                GetRecentRidesRequest, GetRecentRidesRequest.Builder> implements
        GetRecentRidesRequestOrBuilder {
    /**
     * The field needs no setup because a long starts at 0, the default that writeTo leaves out.
     */
    private GetRecentRidesRequest() {
    }
    public static final int MIN_UPDATE_TIME_MS_FIELD_NUMBER = 1;
    /**
     * Stored in a signed long but written with writeUInt64, so a negative value goes out as a
     * large unsigned number and reads back as the same long bits.
     */
    private long minUpdateTimeMs_;
    @Override
    public long getMinUpdateTimeMs() {
        return minUpdateTimeMs_;
    }
    /**
     * No range check: any long, negative ones included, is accepted. Private, so it is reached
     * only through the Builder after copyOnWrite.
     */
    private void setMinUpdateTimeMs(long value) {

        minUpdateTimeMs_ = value;
    }
    private void clearMinUpdateTimeMs() {

        minUpdateTimeMs_ = 0L;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // A value of 0 is left out entirely, so a default message serializes to zero bytes and
        // reads back as 0.
        if (minUpdateTimeMs_ != 0L) {
            output.writeUInt64(1, minUpdateTimeMs_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; the cached value stays valid because built messages are not
        // changed afterwards.
        if (size != -1) return size;

        size = 0;
        if (minUpdateTimeMs_ != 0L) {
            // For 1000 this is 1 tag byte plus 2 varint bytes, 3 in all; a negative value takes
            // the full 10 varint bytes, 11 in all.
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(1, minUpdateTimeMs_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetRecentRidesRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload passes DEFAULT_INSTANCE so the library can get a fresh mutable instance
        // from dynamicMethod to parse into.
        return  com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetRecentRidesRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return  com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRecentRidesRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return  com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetRecentRidesRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return  com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRecentRidesRequest parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetRecentRidesRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return  com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetRecentRidesRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length prefix before the message bytes, which lets several messages be
        // read from one stream in turn.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetRecentRidesRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetRecentRidesRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return  com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetRecentRidesRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return  com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetRecentRidesRequest prototype) {
        // Starts from defaults and merges the prototype, copying its value only when it is
        // nonzero.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter calls copyOnWrite before changing instance, so neither DEFAULT_INSTANCE nor an
     * already built message is altered, and returns this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetRecentRidesRequest, Builder> implements
            GetRecentRidesRequestOrBuilder {
        // Construct using GetRecentRidesRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public long getMinUpdateTimeMs() {
            return instance.getMinUpdateTimeMs();
        }
        public Builder setMinUpdateTimeMs(long value) {
            // Without this call the change would land on the shared instance the builder was
            // started from.
            copyOnWrite();
            instance.setMinUpdateTimeMs(value);
            return this;
        }
        public Builder clearMinUpdateTimeMs() {
            copyOnWrite();
            instance.clearMinUpdateTimeMs();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetRecentRidesRequest();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized; with no required field, every instance
                // qualifies.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                GetRecentRidesRequest other = (GetRecentRidesRequest) arg1;
                // A field counts as present when nonzero; under a merge visitor the other
                // message's value wins only when it is nonzero, so 5 merged with 0 stays 5.
                minUpdateTimeMs_ = visitor.visitLong(minUpdateTimeMs_ != 0L, minUpdateTimeMs_,
                        other.minUpdateTimeMs_ != 0L, other.minUpdateTimeMs_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads until tag 0 arrives or until input.skipField returns false for an unhandled tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and discarded; a false return ends
                                // the loop, for example on an end-group tag.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // field 1, varint
                            case 8: {

                                // Tag 8 is field 1 with wire type 0, since (1 << 3) | 0 = 8; a
                                // later occurrence of the same field overwrites an earlier one.
                                minUpdateTimeMs_ = input.readUInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partial message attached, since
                        // dynamicMethod cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first converted to
                        // InvalidProtocolBufferException, so callers find one exception type
                        // inside the wrapper.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by fall-through when the MERGE_FROM_STREAM loop finishes.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation under the class lock; PARSER is volatile so the unlocked first
                // check sees a fully built parser.
                if (PARSER == null) {    synchronized (GetRecentRidesRequest.class) {
                    if (PARSER == null) {
                        PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final GetRecentRidesRequest DEFAULT_INSTANCE = new GetRecentRidesRequest();
    static {
        // The default is frozen once at class load, before newBuilder or a parser can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetRecentRidesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetRecentRidesRequest> PARSER;

    public static Parser<GetRecentRidesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
