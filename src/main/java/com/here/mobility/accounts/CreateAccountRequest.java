/*
 * Holds the six text fields of an account-creation request (email, password, phone number, name,
 * country, company) as a protobuf-lite message and converts it to and from the wire format.
 * Callers fill values through Builder. Its setters and clear methods first call copyOnWrite and
 * then the private mutators below, while the finished message exposes only getters. writeTo and
 * getSerializedSize emit the non-empty fields in field-number order, and parsing runs through the
 * MERGE_FROM_STREAM branch of dynamicMethod. A single immutable DEFAULT_INSTANCE, frozen in the
 * static block, backs builders, parsers and the defaults that the clear methods restore.
 */
package com.here.mobility.accounts;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class CreateAccountRequest extends com.google.protobuf.GeneratedMessageLite<CreateAccountRequest, CreateAccountRequest.Builder>
        implements CreateAccountRequestOrBuilder {
    /**
     * Wire field numbers. writeTo, getSerializedSize and the tag checks in MERGE_FROM_STREAM use
     * matching literal numbers rather than these constants, so a renumbering has to change all of
     * those places together.
     */
    public static final int COMPANY_FIELD_NUMBER = 6;
    public static final int COUNTRY_FIELD_NUMBER = 5;
    /**
     * Shared all-empty message: every field keeps its "" initializer, and the static block makes
     * it immutable. newBuilder, the parsers and the clear methods all start from it.
     */
    private static final CreateAccountRequest DEFAULT_INSTANCE = new CreateAccountRequest();
    public static final int EMAIL_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 4;
    /**
     * Created lazily in GET_PARSER under the class lock; volatile so the unlocked first check sees
     * a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<CreateAccountRequest> PARSER = null;
    public static final int PASSWORD_FIELD_NUMBER = 2;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 3;
    /**
     * Every field starts as "" and every setter rejects null, so getters never return null. An
     * empty string is what the wire encoding treats as an unset field.
     */
    private String company_ = "";
    private String country_ = "";
    private String email_ = "";
    private String name_ = "";
    private String password_ = "";
    private String phoneNumber_ = "";

    /**
     * Mutable front end for the message. Each setter and clear method calls copyOnWrite before
     * touching this.instance, so a message already returned by build() is not changed by later
     * builder calls. Getters read the working instance without copying.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CreateAccountRequest, Builder>
            implements CreateAccountRequestOrBuilder {
        /**
         * Reached through NEW_BUILDER in dynamicMethod, which newBuilder and toBuilder rely on.
         */
        private Builder() {
            super(CreateAccountRequest.DEFAULT_INSTANCE);
        }

        /**
         * Each clear method puts its field back to "", the default instance's value, which also
         * drops that field from the encoded output.
         */
        public final Builder clearCompany() {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).clearCompany();
            return this;
        }

        public final Builder clearCountry() {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).clearCountry();
            return this;
        }

        public final Builder clearEmail() {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).clearEmail();
            return this;
        }

        public final Builder clearName() {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).clearName();
            return this;
        }

        public final Builder clearPassword() {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).clearPassword();
            return this;
        }

        public final Builder clearPhoneNumber() {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).clearPhoneNumber();
            return this;
        }

        /**
         * Builder getters read straight from the working instance, so they reflect every setter
         * called so far on this builder.
         */
        public final String getCompany() {
            return this.instance.getCompany();
        }

        public final com.google.protobuf.ByteString getCompanyBytes() {
            return this.instance.getCompanyBytes();
        }

        public final String getCountry() {
            return this.instance.getCountry();
        }

        public final com.google.protobuf.ByteString getCountryBytes() {
            return this.instance.getCountryBytes();
        }

        public final String getEmail() {
            return this.instance.getEmail();
        }

        public final com.google.protobuf.ByteString getEmailBytes() {
            return this.instance.getEmailBytes();
        }

        public final String getName() {
            return this.instance.getName();
        }

        public final com.google.protobuf.ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public final String getPassword() {
            return this.instance.getPassword();
        }

        public final com.google.protobuf.ByteString getPasswordBytes() {
            return this.instance.getPasswordBytes();
        }

        public final String getPhoneNumber() {
            return this.instance.getPhoneNumber();
        }

        public final com.google.protobuf.ByteString getPhoneNumberBytes() {
            return this.instance.getPhoneNumberBytes();
        }

        /**
         * A null value makes the message's setter throw NullPointerException, after copyOnWrite
         * has already run; the field keeps its previous value.
         */
        public final Builder setCompany(String value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setCompany(value);
            return this;
        }

        /**
         * The bytes must be valid UTF-8; otherwise the message's setter throws and company keeps
         * its previous value.
         */
        public final Builder setCompanyBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setCompanyBytes(value);
            return this;
        }

        public final Builder setCountry(String value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setCountry(value);
            return this;
        }

        public final Builder setCountryBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setCountryBytes(value);
            return this;
        }

        public final Builder setEmail(String value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setEmail(value);
            return this;
        }

        public final Builder setEmailBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setEmailBytes(value);
            return this;
        }

        public final Builder setName(String value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setName(value);
            return this;
        }

        public final Builder setNameBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setNameBytes(value);
            return this;
        }

        public final Builder setPassword(String value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setPassword(value);
            return this;
        }

        public final Builder setPasswordBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setPasswordBytes(value);
            return this;
        }

        public final Builder setPhoneNumber(String value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setPhoneNumber(value);
            return this;
        }

        public final Builder setPhoneNumberBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((CreateAccountRequest) this.instance).setPhoneNumberBytes(value);
            return this;
        }
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, from NEW_MUTABLE_INSTANCE in
     * dynamicMethod, and from builders and parsers built on them.
     */
    private CreateAccountRequest() {
    }

    public final String getEmail() {
        return this.email_;
    }

    /**
     * Encodes the stored string to UTF-8 afresh on each call; no ByteString is cached. The other
     * Bytes getters work the same way.
     */
    public final com.google.protobuf.ByteString getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.email_);
    }

    /**
     * Only Builder calls this, and only after copyOnWrite. This keeps messages that were already
     * built unchanged.
     */
    private void setEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.email_ = value;
    }

    /**
     * checkByteStringIsUtf8 throws before the assignment, so invalid bytes leave email_ as it was.
     */
    private void setEmailBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.email_ = value.toStringUtf8();
    }

    /**
     * Takes the default instance's value instead of a literal, so it matches the "" initializer.
     */
    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    public final String getPassword() {
        return this.password_;
    }

    public final com.google.protobuf.ByteString getPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.password_);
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

    private void clearPassword() {
        this.password_ = getDefaultInstance().getPassword();
    }

    public final String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public final com.google.protobuf.ByteString getPhoneNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.phoneNumber_);
    }

    /**
     * Stores the text exactly as given; no format of the number is checked here or anywhere else
     * in this class.
     */
    private void setPhoneNumber(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.phoneNumber_ = value;
    }

    private void setPhoneNumberBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.phoneNumber_ = value.toStringUtf8();
    }

    private void clearPhoneNumber() {
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    public final String getName() {
        return this.name_;
    }

    public final com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
    }

    private void setNameBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public final String getCountry() {
        return this.country_;
    }

    public final com.google.protobuf.ByteString getCountryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.country_);
    }

    /**
     * Same null rule as every other setter; an empty string is accepted and makes country
     * disappear from the encoded output.
     */
    private void setCountry(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.country_ = value;
    }

    private void setCountryBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.country_ = value.toStringUtf8();
    }

    private void clearCountry() {
        this.country_ = getDefaultInstance().getCountry();
    }

    public final String getCompany() {
        return this.company_;
    }

    public final com.google.protobuf.ByteString getCompanyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.company_);
    }

    private void setCompany(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.company_ = value;
    }

    private void setCompanyBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.company_ = value.toStringUtf8();
    }

    private void clearCompany() {
        this.company_ = getDefaultInstance().getCompany();
    }

    /**
     * Writes fields in ascending field number, email (1) through company (6), and skips empty
     * strings, so an all-empty message writes zero bytes. The field choice must stay in step with
     * getSerializedSize, because callers size their output buffers from it.
     */
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!this.email_.isEmpty()) {
            output.writeString(1, getEmail());
        }
        if (!this.password_.isEmpty()) {
            output.writeString(2, getPassword());
        }
        if (!this.phoneNumber_.isEmpty()) {
            output.writeString(3, getPhoneNumber());
        }
        if (!this.name_.isEmpty()) {
            output.writeString(4, getName());
        }
        if (!this.country_.isEmpty()) {
            output.writeString(5, getCountry());
        }
        if (!this.company_.isEmpty()) {
            output.writeString(6, getCompany());
        }
    }

    public final int getSerializedSize() {
        // -1 marks a size not yet computed; once stored, the cached value is returned without
        // looking at the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Each non-empty field costs one tag byte, a varint length and its UTF-8 bytes. For
        // example, an email "ab" adds 1 + 1 + 2 = 4, and a 200-byte name adds 1 + 2 + 200 = 203,
        // since a length above 127 needs two varint bytes.
        if (!this.email_.isEmpty()) {
            size2 = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getEmail());
        }
        if (!this.password_.isEmpty()) {
            size2 += com.google.protobuf.CodedOutputStream.computeStringSize(2, getPassword());
        }
        if (!this.phoneNumber_.isEmpty()) {
            size2 += com.google.protobuf.CodedOutputStream.computeStringSize(3, getPhoneNumber());
        }
        if (!this.name_.isEmpty()) {
            size2 += com.google.protobuf.CodedOutputStream.computeStringSize(4, getName());
        }
        if (!this.country_.isEmpty()) {
            size2 += com.google.protobuf.CodedOutputStream.computeStringSize(5, getCountry());
        }
        if (!this.company_.isEmpty()) {
            size2 += com.google.protobuf.CodedOutputStream.computeStringSize(6, getCompany());
        }
        // Cached so later writes and size checks skip the recomputation.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom decodes a whole input into a new message. Malformed data, or a string field
     * that is not valid UTF-8, raises InvalidProtocolBufferException. The overloads that take an
     * ExtensionRegistryLite pass it on, but MERGE_FROM_STREAM never reads it.
     */
    public static CreateAccountRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountRequest parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountRequest parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * back to back on one stream. At end of stream it returns null instead of a message.
     */
    public static CreateAccountRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAccountRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountRequest parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, so a builder left untouched builds a message with all six
     * fields empty.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging onto an all-empty start copies every non-empty field of prototype, giving a builder
     * that holds the same values as prototype.
     */
    public static Builder newBuilder(CreateAccountRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static CreateAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through GET_PARSER, so every call returns the same lazily created parser.
     */
    public static com.google.protobuf.Parser<CreateAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point that the protobuf-lite runtime calls for creation, merging, parsing
     * and parser lookup. arg0 and arg1 mean different things in each case, as the casts show.
     * Cases that break out of the switch return DEFAULT_INSTANCE at the end.
     */
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Fresh all-empty mutable message that builders and parsers use as their working copy.
            case NEW_MUTABLE_INSTANCE:
                return new CreateAccountRequest();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // arg0 is the visitor and arg1 the other message; for each field, non-empty serves as
            // the presence flag. Under the merge visitor, a non-empty field of other replaces this
            // one and an empty one leaves it alone: an email "x" merged with an email "" stays
            // "x".
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CreateAccountRequest other = (CreateAccountRequest) arg1;
                this.email_ = visitor.visitString(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                this.password_ = visitor.visitString(!this.password_.isEmpty(), this.password_, !other.password_.isEmpty(), other.password_);
                this.phoneNumber_ = visitor.visitString(!this.phoneNumber_.isEmpty(), this.phoneNumber_, !other.phoneNumber_.isEmpty(), other.phoneNumber_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.country_ = visitor.visitString(!this.country_.isEmpty(), this.country_, !other.country_.isEmpty(), other.country_);
                this.company_ = visitor.visitString(!this.company_.isEmpty(), this.company_, !other.company_.isEmpty(), other.company_);
                GeneratedMessageLite.MergeFromVisitor iVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Reads into this instance in place; fields the stream does not contain keep their
            // current values.
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends the loop. Tags 10 to 50 are fields 1 to 6 with wire type 2;
                        // for example, country is 5 << 3 | 2 = 42. A field that appears twice
                        // keeps the last value read. Any other tag changes no field, and the loop
                        // stops when input.skipField returns false.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.email_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.password_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.phoneNumber_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.name_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            this.country_ = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            this.company_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures leave as
                        // RuntimeException. An IOException is first wrapped in a new InvalidProtocolBufferException that
                        // carries its message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The loop has ended at tag 0 or at a field skipField refused, so control falls to
                // the final return.
                break;
            // Answered by the shared return of DEFAULT_INSTANCE after the switch.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (CreateAccountRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // The message holds only immutable Strings, so there is nothing further to freeze.
            case MAKE_IMMUTABLE:
                return null;
            // Any method kind not listed above is refused with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because that field is declared earlier in the
        // class. Freezing it keeps the shared default from being altered through any path.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
