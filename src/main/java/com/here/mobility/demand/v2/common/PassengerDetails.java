/*
 * Holds four text fields about a passenger (name, phone number, photo URL and email) as an
 * immutable protocol buffer lite message, with a nested Builder for changes. Builder setters call
 * copyOnWrite and then the message's private setters, so values change only through a builder;
 * those setters refuse null, and the byte variants refuse bytes that are not valid UTF-8. writeTo
 * and getSerializedSize skip any field holding the empty string, so on the wire an empty field and
 * an unset field look the same. Parsing runs through the library's static parseFrom helpers, which
 * fill a new instance in the MERGE_FROM_STREAM case of dynamicMethod. DEFAULT_INSTANCE seeds
 * builders and parsers and supplies the values that the clear methods restore.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class PassengerDetails extends com.google.protobuf.GeneratedMessageLite<PassengerDetails, PassengerDetails.Builder> implements com.here.mobility.demand.v2.common.PassengerDetailsOrBuilder {
    /**
     * Every string starts as the empty string, never null, so the getters, the isEmpty checks in
     * writeTo and getSerializedSize, and the VISIT case can all use the fields without null
     * checks; since the default instance is built by this constructor, the empty string is also
     * what each clear method restores.
     */
    private PassengerDetails() {
        name_ = "";
        phoneNumber_ = "";
        photoUrl_ = "";
        email_ = "";
    }
    /**
     * Field number 1 combined with wire type 2 (length-delimited) gives the tag read in
     * MERGE_FROM_STREAM: 1 << 3 | 2 = 10.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;
    public java.lang.String getName() {
        return name_;
    }
    public com.google.protobuf.ByteString
            getNameBytes() {
        // Encodes the current string as UTF-8 into a new ByteString on each call, so repeated
        // calls repeat the encoding work.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    private void setName(
            java.lang.String value) {
        // Refusing null keeps the never-null rule set by the constructor; the Builder reaches this
        // method only after copyOnWrite.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    private void clearName() {

        // The default instance was built by the private constructor, so this restores the empty
        // string, which writeTo then leaves out.
        name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, matching
        // readStringRequireUtf8 in MERGE_FROM_STREAM, so set and parsed values follow the same
        // rule.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * The tag for this length-delimited field is 2 << 3 | 2 = 18, the case used in
     * MERGE_FROM_STREAM.
     */
    public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
    private java.lang.String phoneNumber_;
    public java.lang.String getPhoneNumber() {
        return phoneNumber_;
    }
    public com.google.protobuf.ByteString
            getPhoneNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }
    private void setPhoneNumber(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phoneNumber_ = value;
    }
    private void clearPhoneNumber() {

        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    private void setPhoneNumberBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        phoneNumber_ = value.toStringUtf8();

    }

    /**
     * The tag for this length-delimited field is 3 << 3 | 2 = 26.
     */
    public static final int PHOTO_URL_FIELD_NUMBER = 3;
    private java.lang.String photoUrl_;
    public java.lang.String getPhotoUrl() {
        return photoUrl_;
    }
    public com.google.protobuf.ByteString
            getPhotoUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(photoUrl_);
    }
    private void setPhotoUrl(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        photoUrl_ = value;
    }
    private void clearPhotoUrl() {

        photoUrl_ = getDefaultInstance().getPhotoUrl();
    }
    private void setPhotoUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        photoUrl_ = value.toStringUtf8();

    }

    /**
     * The tag for this length-delimited field is 4 << 3 | 2 = 34.
     */
    public static final int EMAIL_FIELD_NUMBER = 4;
    private java.lang.String email_;
    public java.lang.String getEmail() {
        return email_;
    }
    public com.google.protobuf.ByteString
            getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }
    private void setEmail(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        email_ = value;
    }
    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }
    private void setEmailBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();

    }

    /**
     * Fields are written in field-number order, 1 to 4, and a field holding the empty string is
     * left out entirely; a parser reading the output sees that field as unset and keeps the empty
     * default, so the round trip gives the same values.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!phoneNumber_.isEmpty()) {
            output.writeString(2, getPhoneNumber());
        }
        if (!photoUrl_.isEmpty()) {
            output.writeString(3, getPhotoUrl());
        }
        if (!email_.isEmpty()) {
            output.writeString(4, getEmail());
        }
    }

    /**
     * Adds up the bytes writeTo would produce, field by field, and caches the total. For example,
     * with only name set to "Ann", computeStringSize(1, "Ann") gives 1 tag byte + 1 length byte +
     * 3 UTF-8 bytes = 5, so the result is 5.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 marks a size not yet computed; any other value is returned straight from
        // the cache.
        if (size != -1) return size;

        size = 0;
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getName());
        }
        if (!phoneNumber_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getPhoneNumber());
        }
        if (!photoUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getPhotoUrl());
        }
        if (!email_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getEmail());
        }
        // Stored so later calls, including the one writeTo's callers make to size their buffers,
        // skip the recount.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library helper, which creates the
     * instance to fill through dynamicMethod and reads the input in MERGE_FROM_STREAM.
     */
    public static com.here.mobility.demand.v2.common.PassengerDetails parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.here.mobility.demand.v2.common.PassengerDetails parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.here.mobility.demand.v2.common.PassengerDetails parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.here.mobility.demand.v2.common.PassengerDetails parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.here.mobility.demand.v2.common.PassengerDetails parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.here.mobility.demand.v2.common.PassengerDetails parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so one
     * stream can carry several messages one after another.
     */
    public static com.here.mobility.demand.v2.common.PassengerDetails parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.here.mobility.demand.v2.common.PassengerDetails parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.here.mobility.demand.v2.common.PassengerDetails parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.here.mobility.demand.v2.common.PassengerDetails parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE, so every field of a new builder is the empty string.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype onto a fresh builder; under the VISIT rules only non-empty strings are
     * taken, which still copies every value here because the builder starts empty.
     */
    public static Builder newBuilder(com.here.mobility.demand.v2.common.PassengerDetails prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Keeps a working PassengerDetails as instance and forwards every getter to it; each mutator
     * first calls copyOnWrite so that a message already returned by build() is not changed by
     * later calls, then runs the message's private setter and returns this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.here.mobility.demand.v2.common.PassengerDetails, Builder> implements
            com.here.mobility.demand.v2.common.PassengerDetailsOrBuilder {
        /**
         * The base class obtains its working instance from DEFAULT_INSTANCE through the
         * NEW_MUTABLE_INSTANCE case, so the shared default itself is not written to.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Name of the passenger.
         *
         * <code>string name = 1;</code>
         */
        public java.lang.String getName() {
            return instance.getName();
        }
        /**
         * Name of the passenger.
         *
         * <code>string name = 1;</code>
         */
        public com.google.protobuf.ByteString
                getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * Name of the passenger.
         *
         * <code>string name = 1;</code>
         */
        public Builder setName(
                java.lang.String value) {
            // copyOnWrite must come before the change; in the other order the write could land in
            // a message that build() has already handed out.
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * Name of the passenger.
         *
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * Name of the passenger.
         *
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            // A null or non-UTF-8 value is rejected by the message's setNameBytes, which runs
            // after copyOnWrite.
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * Phone number of the passenger.
         *
         * <code>string phone_number = 2;</code>
         */
        public java.lang.String getPhoneNumber() {
            return instance.getPhoneNumber();
        }
        /**
         * Phone number of the passenger.
         *
         * <code>string phone_number = 2;</code>
         */
        public com.google.protobuf.ByteString
                getPhoneNumberBytes() {
            return instance.getPhoneNumberBytes();
        }
        /**
         * Phone number of the passenger.
         *
         * <code>string phone_number = 2;</code>
         */
        public Builder setPhoneNumber(
                java.lang.String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }
        /**
         * Phone number of the passenger.
         *
         * <code>string phone_number = 2;</code>
         */
        public Builder clearPhoneNumber() {
            copyOnWrite();
            instance.clearPhoneNumber();
            return this;
        }
        /**
         * Phone number of the passenger.
         *
         * <code>string phone_number = 2;</code>
         */
        public Builder setPhoneNumberBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneNumberBytes(value);
            return this;
        }

        /**
         * URL of the passenger's photo.
         *
         * <code>string photo_url = 3;</code>
         */
        public java.lang.String getPhotoUrl() {
            return instance.getPhotoUrl();
        }
        /**
         * URL of the passenger's photo.
         *
         * <code>string photo_url = 3;</code>
         */
        public com.google.protobuf.ByteString
                getPhotoUrlBytes() {
            return instance.getPhotoUrlBytes();
        }
        /**
         * URL of the passenger's photo.
         *
         * <code>string photo_url = 3;</code>
         */
        public Builder setPhotoUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setPhotoUrl(value);
            return this;
        }
        /**
         * URL of the passenger's photo.
         *
         * <code>string photo_url = 3;</code>
         */
        public Builder clearPhotoUrl() {
            copyOnWrite();
            instance.clearPhotoUrl();
            return this;
        }
        /**
         * URL of the passenger's photo.
         *
         * <code>string photo_url = 3;</code>
         */
        public Builder setPhotoUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhotoUrlBytes(value);
            return this;
        }

        /**
         * Email of the passenger.
         *
         * <code>string email = 4;</code>
         */
        public java.lang.String getEmail() {
            return instance.getEmail();
        }
        /**
         * Email of the passenger.
         *
         * <code>string email = 4;</code>
         */
        public com.google.protobuf.ByteString
                getEmailBytes() {
            return instance.getEmailBytes();
        }
        /**
         * Email of the passenger.
         *
         * <code>string email = 4;</code>
         */
        public Builder setEmail(
                java.lang.String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }
        /**
         * Email of the passenger.
         *
         * <code>string email = 4;</code>
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }
        /**
         * Email of the passenger.
         *
         * <code>string email = 4;</code>
         */
        public Builder setEmailBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }
    }

    /**
     * Single dispatch point that the library base class calls for creation, merging, parsing and
     * parser lookup; arg0 and arg1 mean different things in each case, and cases that end with
     * break go on to the closing return of DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PassengerDetails();
            }
            // A non-null result reports the message as initialized; with no required fields this
            // holds for any instance.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // All four fields are immutable strings, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // With the library's merge visitor, visitString keeps this field unless other holds a
            // non-empty value, in which case other's value wins; for example, this name "Ann"
            // merged with other name "" stays "Ann", while other name "Bo" replaces it.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PassengerDetails other = (PassengerDetails) arg1;
                name_ = visitor.visitString(!name_.isEmpty(),
                        name_, !other.name_.isEmpty(), other.name_);
                phoneNumber_ = visitor.visitString(!phoneNumber_.isEmpty(),
                        phoneNumber_, !other.phoneNumber_.isEmpty(), other.phoneNumber_);
                photoUrl_ = visitor.visitString(!photoUrl_.isEmpty(),
                        photoUrl_, !other.photoUrl_.isEmpty(), other.photoUrl_);
                email_ = visitor.visitString(!email_.isEmpty(),
                        email_, !other.email_.isEmpty(), other.email_);
                GeneratedMessageLite.MergeFromVisitor mergeFromInstance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }

            // Reads tag after tag into this instance, overwriting any earlier value, so when a
            // field appears twice in the input the last one wins.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Switch labels are matched by value, not by position, so this default
                            // handles only tags other than 0, 10, 18, 26 and 34; such fields are
                            // skipped and not kept, and a false return from skipField (an
                            // end-group tag) also stops the loop.
                            default:
                            {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bytes that are not valid UTF-8, and the catch below turns that
                                // into a RuntimeException.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                phoneNumber_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                photoUrl_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                email_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Both failure kinds leave as RuntimeException; an IOException is first
                    // wrapped in InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the volatile PARSER is read once without the lock, and the
            // second null check inside the synchronized block makes sure only one parser is
            // created and then shared.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (PassengerDetails.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PassengerDetails>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            // Any other MethodToInvoke value is not supported by this message.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    /**
     * Shared empty message that seeds builders, supplies the values the clear methods restore, and
     * serves as the prototype for parsers.
     */
    private static final PassengerDetails DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PassengerDetails();
        // makeImmutable runs inside the static initializer, before other code can reach the
        // instance, so the shared default is frozen from the start.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PassengerDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER case; volatile so that a thread seeing a non-null value
     * also sees a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<PassengerDetails> PARSER;

    /**
     * getParserForType reaches the GET_PARSER case of dynamicMethod, so this returns the same
     * lazily created parser.
     */
    public static com.google.protobuf.Parser<PassengerDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
