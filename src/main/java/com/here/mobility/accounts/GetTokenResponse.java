/*
 * Holds a token string and an expiry count in seconds as a protocol buffer lite message, with a
 * nested Builder for changes and static parse methods that each start from one shared immutable
 * default instance. Builder setters copy the wrapped instance before calling the private setters,
 * so a message already built is not altered later. The library reaches this type's own behaviour
 * through dynamicMethod, which creates instances and builders, merges one message into another,
 * reads fields from a CodedInputStream and hands out a lazily created parser. Serialization writes
 * the token as field 1 and the expiry as field 2, and skips an empty or zero value.
 */
package com.here.mobility.accounts;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class GetTokenResponse extends GeneratedMessageLite<GetTokenResponse, GetTokenResponse.Builder> implements GetTokenResponseOrBuilder {
    /**
     * writeTo and getSerializedSize use the literal field number 2 rather than this constant, so
     * the two must be changed together.
     */
    public static final int EXPIRE_IN_SECONDS_FIELD_NUMBER = 2;
    /**
     * Immutable template that is the start point for every builder and parse method; the clear
     * methods also read their reset values from it.
     */
    private static final GetTokenResponse DEFAULT_INSTANCE = new GetTokenResponse();
    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<GetTokenResponse> PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: it is not written, and a merge does not take it from another message.
     */
    private int expireInSeconds_;
    /**
     * Never null, because the setters reject null; the empty string counts as unset, like a zero
     * expiry.
     */
    private String token_ = "";

    /**
     * Each mutator calls copyOnWrite before changing the wrapped instance, and each getter reads
     * through to that instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTokenResponse, Builder> implements GetTokenResponseOrBuilder {
        private Builder() {
            super(GetTokenResponse.DEFAULT_INSTANCE);
        }

        public Builder clearExpireInSeconds() {
            // Copying first keeps a message that was already returned by build unchanged when this
            // builder is edited again.
            copyOnWrite();
            ((GetTokenResponse) this.instance).clearExpireInSeconds();
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((GetTokenResponse) this.instance).clearToken();
            return this;
        }

        @Override
        public int getExpireInSeconds() {
            return this.instance.getExpireInSeconds();
        }

        @Override
        public String getToken() {
            return this.instance.getToken();
        }

        @Override
        public com.google.protobuf.ByteString getTokenBytes() {
            return this.instance.getTokenBytes();
        }

        /**
         * Any int is accepted, including zero, which afterwards is treated as unset.
         */
        public Builder setExpireInSeconds(int value) {
            copyOnWrite();
            ((GetTokenResponse) this.instance).setExpireInSeconds(value);
            return this;
        }

        /**
         * Throws NullPointerException on null and leaves the builder's copied instance unchanged.
         */
        public Builder setToken(String value) {
            copyOnWrite();
            ((GetTokenResponse) this.instance).setToken(value);
            return this;
        }

        /**
         * Throws IllegalArgumentException when the bytes are not valid UTF-8, because the private
         * setter checks them.
         */
        public Builder setTokenBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((GetTokenResponse) this.instance).setTokenBytes(value);
            return this;
        }
    }


    static {
        // Freezes the shared default once, at class load, before any builder or parser can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetTokenResponse() {
    }

    private void clearExpireInSeconds() {
        this.expireInSeconds_ = 0;
    }

    private void clearToken() {
        // Resets to the default instance's token, which is the empty string.
        this.token_ = getDefaultInstance().getToken();
    }

    public static GetTokenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTokenResponse prototype) {
        // Starts from the empty default and merges the prototype in, so only its non-empty token
        // and non-zero expiry are copied.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetTokenResponse parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can follow each other on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTokenResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTokenResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTokenResponse parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTokenResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTokenResponse parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTokenResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTokenResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the bytes are not a well-formed message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTokenResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GetTokenResponse> parser() {
        // Returns the same parser instance that GET_PARSER builds lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setExpireInSeconds(int value) {
        this.expireInSeconds_ = value;
    }

    private void setToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.token_ = value;
    }

    private void setTokenBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checks the bytes before decoding them, so a token can never hold a string decoded from
        // malformed UTF-8.
        checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Marks whether this message's expiry is present; VISIT clears it when the current value
        // is zero.
        boolean hasExpireInSeconds = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTokenResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetTokenResponse other = (GetTokenResponse) arg1;
                // Passes non-empty as "present" for both sides; XOR with true is simply a
                // negation.
                this.token_ = visitor.visitString(this.token_.isEmpty() ^ true, this.token_, other.token_.isEmpty() ^ true, other.token_);
                if (this.expireInSeconds_ == 0) {
                    hasExpireInSeconds = false;
                }
                // The other message's expiry is present only when non-zero, so merging a zero
                // never overwrites a set value.
                this.expireInSeconds_ = visitor.visitInt(hasExpireInSeconds, this.expireInSeconds_, other.expireInSeconds_ != 0, other.expireInSeconds_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads fields one by one until the end of the input or an end-group tag; a
                // repeated field number overwrites the earlier value.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 shifted left three bits with wire type 2
                            // (length-delimited), so (1 << 3) | 2.
                            if (tag == 10) {
                                this.token_ = input.readStringRequireUtf8();
                            } else if (tag == 16) {
                                // Tag 16 is field 2 with wire type 0 (varint); a value above
                                // 2147483647 comes back as a negative int.
                                this.expireInSeconds_ = input.readUInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // readTag returns 0 at the end of the input.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as a RuntimeException wrapping an InvalidProtocolBufferException tied to this partly
                        // filled message. An IOException is first converted into an InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Wraps the I/O failure so the caller sees one exception type with the
                        // partly parsed message attached.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Checked again under the class lock so that two threads racing here create only
                // one parser.
                if (PARSER == null) {
                    synchronized (GetTokenResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both leave the switch and return the shared
        // default.
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getExpireInSeconds() {
        return this.expireInSeconds_;
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet; once cached, it is reused
        // without checking the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.token_.isEmpty()) {
            // For token "abc" this is 1 tag byte plus 1 length byte plus 3 bytes, so 5; an expiry
            // of 3600 adds 1 tag byte plus a 2-byte varint, giving 8.
            size = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getToken());
        }
        if (this.expireInSeconds_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, this.expireInSeconds_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public String getToken() {
        return this.token_;
    }

    @Override
    public com.google.protobuf.ByteString getTokenBytes() {
        // Encodes the string again on each call and returns a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(this.token_);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Writes the fields in ascending number order and skips the same defaults as
        // getSerializedSize, so the written byte count matches the computed size.
        if (!this.token_.isEmpty()) {
            output.writeString(1, getToken());
        }
        if (this.expireInSeconds_ != 0) {
            output.writeUInt32(2, this.expireInSeconds_);
        }
    }
}
