/*
 * Carries an email and a password as two string fields of a protocol buffer lite message, built
 * through a nested Builder and parsed through static methods that each start from one shared
 * immutable default. Builder edits copy the wrapped instance first and then call the private
 * setters, which reject null and, in the byte forms, bytes that are not valid UTF-8. The library
 * calls dynamicMethod to create instances and builders, merge messages field by field, read fields
 * from a CodedInputStream and get a lazily created parser. Serialization writes the email as field
 * 1 and the password as field 2, and leaves out either one when it is empty.
 */
package com.here.mobility.accounts;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class LoginRequest extends GeneratedMessageLite<LoginRequest, LoginRequest.Builder> implements LoginRequestOrBuilder {
    /**
     * writeTo and getSerializedSize use the literal numbers 1 and 2 rather than these constants.
     */
    public static final int EMAIL_FIELD_NUMBER = 1;
    /**
     * Frozen in the static block; every builder and parse method starts from it, and the clear
     * methods read its empty strings.
     */
    private static final LoginRequest DEFAULT_INSTANCE = new LoginRequest();
    /**
     * Volatile so the double-checked creation in GET_PARSER hands other threads a fully built
     * parser.
     */
    private static volatile Parser<LoginRequest> PARSER = null;
    public static final int PASSWORD_FIELD_NUMBER = 2;
    /**
     * Both strings start empty and stay non-null; empty means unset for writing and merging.
     */
    private String email_ = "";
    private String password_ = "";

    /**
     * Every mutator runs copyOnWrite before it edits the instance, so messages built earlier keep
     * their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LoginRequest, Builder> implements LoginRequestOrBuilder {
        private Builder() {
            super(LoginRequest.DEFAULT_INSTANCE);
        }

        public Builder clearEmail() {
            // Without the copy, clearing here could change a LoginRequest that build already
            // returned.
            copyOnWrite();
            ((LoginRequest) this.instance).clearEmail();
            return this;
        }

        public Builder clearPassword() {
            copyOnWrite();
            ((LoginRequest) this.instance).clearPassword();
            return this;
        }

        @Override
        public String getEmail() {
            return this.instance.getEmail();
        }

        @Override
        public com.google.protobuf.ByteString getEmailBytes() {
            return this.instance.getEmailBytes();
        }

        @Override
        public String getPassword() {
            return this.instance.getPassword();
        }

        @Override
        public com.google.protobuf.ByteString getPasswordBytes() {
            return this.instance.getPasswordBytes();
        }

        public Builder setEmail(String value) {
            // Throws NullPointerException on null.
            copyOnWrite();
            ((LoginRequest) this.instance).setEmail(value);
            return this;
        }

        public Builder setEmailBytes(com.google.protobuf.ByteString value) {
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, after the null
            // check.
            copyOnWrite();
            ((LoginRequest) this.instance).setEmailBytes(value);
            return this;
        }

        public Builder setPassword(String value) {
            copyOnWrite();
            ((LoginRequest) this.instance).setPassword(value);
            return this;
        }

        public Builder setPasswordBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((LoginRequest) this.instance).setPasswordBytes(value);
            return this;
        }
    }


    static {
        // Makes the default immutable at class load, before any builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private LoginRequest() {
    }

    private void clearEmail() {
        // Resets to the default's email, which is the empty string.
        this.email_ = getDefaultInstance().getEmail();
    }

    private void clearPassword() {
        this.password_ = getDefaultInstance().getPassword();
    }

    public static LoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LoginRequest prototype) {
        // Merges the prototype into a fresh builder, so only its non-empty fields are copied.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static LoginRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Expects a varint length prefix before the message bytes, which lets several messages
        // share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed input.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<LoginRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.email_ = value;
    }

    private void setEmailBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates the bytes before decoding them, so malformed UTF-8 never reaches the field.
        checkByteStringIsUtf8(value);
        this.email_ = value.toStringUtf8();
    }

    private void setPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.password_ = value;
    }

    private void setPasswordBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.password_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                LoginRequest other = (LoginRequest) arg1;
                // Each string counts as present only when it is non-empty, so merging an empty
                // email keeps the current one.
                this.email_ = visitor.visitString(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                this.password_ = visitor.visitString(!this.password_.isEmpty(), this.password_, !other.password_.isEmpty(), other.password_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until the end of the input or an end-group tag; a later copy of a field
                // replaces an earlier one.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is (1 << 3) | 2: field 1, length-delimited.
                            if (tag == 10) {
                                this.email_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.password_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // A zero tag marks the end of the input.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as a RuntimeException wrapping an InvalidProtocolBufferException tied to this partly
                        // filled message. An IOException is first converted into an InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Gives callers one exception type, with the partly filled message
                        // attached for inspection.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (LoginRequest.class) {
                        // The second check under the lock stops two racing threads from each
                        // installing a parser.
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getEmail() {
        return this.email_;
    }

    @Override
    public com.google.protobuf.ByteString getEmailBytes() {
        // Encodes the string again on each call and returns a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(this.email_);
    }

    @Override
    public String getPassword() {
        return this.password_;
    }

    @Override
    public com.google.protobuf.ByteString getPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.password_);
    }

    @Override
    public int getSerializedSize() {
        // The value -1 marks the size as not yet computed; after that, the cached result is
        // returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.email_.isEmpty()) {
            size = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getEmail());
        }
        if (!this.password_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getPassword());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Skips empty strings, matching getSerializedSize, so the written byte count equals the
        // cached size.
        if (!this.email_.isEmpty()) {
            output.writeString(1, getEmail());
        }
        if (!this.password_.isEmpty()) {
            output.writeString(2, getPassword());
        }
    }
}
