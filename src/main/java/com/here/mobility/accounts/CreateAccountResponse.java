/*
 * Carries the account id returned when an account is created, as a one-field protobuf-lite message
 * built the same way as CreateAccountRequest. Builder setters call copyOnWrite before the private
 * mutators run. writeTo and getSerializedSize emit field 1 only when the id is non-empty, and
 * dynamicMethod handles creation, merging, stream parsing and lazy parser creation. A frozen
 * DEFAULT_INSTANCE with an empty id backs builders, parsers and clearAccountId.
 */
package com.here.mobility.accounts;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class CreateAccountResponse extends GeneratedMessageLite<CreateAccountResponse, CreateAccountResponse.Builder>
        implements CreateAccountResponseOrBuilder {
    /**
     * writeTo, getSerializedSize and MERGE_FROM_STREAM use the literal 1 or tag 10 rather than
     * this constant, so a renumbering has to change them together.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    private static final CreateAccountResponse DEFAULT_INSTANCE = new CreateAccountResponse();
    /**
     * Created once in GET_PARSER under the class lock; volatile so the unlocked null check sees a
     * complete parser.
     */
    private static volatile Parser<CreateAccountResponse> PARSER;
    /**
     * Starts as "" and setters reject null, so getAccountId never returns null; "" means the field
     * is left out of the encoding.
     */
    private String accountId_ = "";

    /**
     * Every mutator calls copyOnWrite first, so a response already returned by build() is not
     * changed by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CreateAccountResponse, Builder> implements CreateAccountResponseOrBuilder {
        private Builder() {
            super(CreateAccountResponse.DEFAULT_INSTANCE);
        }

        public final String getAccountId() {
            return this.instance.getAccountId();
        }

        public final com.google.protobuf.ByteString getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        public final Builder setAccountId(String value) {
            copyOnWrite();
            ((CreateAccountResponse) this.instance).setAccountId(value);
            return this;
        }

        /**
         * Invalid UTF-8 makes the message's setter throw, and the id keeps its previous value.
         */
        public final Builder setAccountIdBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CreateAccountResponse) this.instance).setAccountIdBytes(value);
            return this;
        }

        /**
         * Resets the id to "", so a built response encodes to zero bytes.
         */
        public final Builder clearAccountId() {
            copyOnWrite();
            ((CreateAccountResponse) this.instance).clearAccountId();
            return this;
        }
    }

    private CreateAccountResponse() {
    }

    public final String getAccountId() {
        return this.accountId_;
    }

    /**
     * Encodes the id to UTF-8 afresh on each call.
     */
    public final com.google.protobuf.ByteString getAccountIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.accountId_);
    }

    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    /**
     * checkByteStringIsUtf8 runs before the assignment, so rejected bytes never reach accountId_.
     */
    private void setAccountIdBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.accountId_ = value.toStringUtf8();
    }

    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * An empty id writes nothing, so a default response is an empty byte sequence.
     */
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.writeString(1, getAccountId());
        }
    }

    public final int getSerializedSize() {
        // -1 means not yet computed; after the first call, the cached size is returned without
        // rechecking the field.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // One tag byte, a varint length and the UTF-8 bytes: an id of 36 ASCII characters gives 1
        // + 1 + 36 = 38.
        if (!this.accountId_.isEmpty()) {
            size2 = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getAccountId());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static CreateAccountResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountResponse parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes; at end of stream it returns null.
     */
    public static CreateAccountResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAccountResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountResponse parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CreateAccountResponse prototype) {
        // Merging prototype onto the empty default copies a non-empty id, so the builder starts
        // equal to prototype.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static CreateAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CreateAccountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Runtime dispatch for creation, merging, parsing and parser lookup; the meaning of arg0 and
     * arg1 depends on the case. Cases that break return DEFAULT_INSTANCE at the end.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateAccountResponse();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Under the merge visitor, a non-empty id in other replaces this one, while an empty
            // one leaves it as it is.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CreateAccountResponse other = (CreateAccountResponse) arg1;
                this.accountId_ = visitor.visitString(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                GeneratedMessageLite.MergeFromVisitor iVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Reads into this instance in place; if tag 10 never appears, the current id stays.
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Tag 0 ends the loop,
                        // and a repeated field keeps its last value. On any other tag, the loop
                        // ends when input.skipField returns false.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.accountId_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached once tag 0 or a refused skipField ends the loop.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking ensures that only one parser is ever created, even when
                // threads race.
                if (PARSER == null) {
                    synchronized (CreateAccountResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // The only field is an immutable String, so there is nothing further to freeze.
            case MAKE_IMMUTABLE:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it already exists when it is frozen
        // here.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
