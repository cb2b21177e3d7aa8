/*
 * A protobuf lite message carrying an application's name, app id and platform number, whose public
 * surface only reads them, with a Builder for setting them. Each Builder setter copies the
 * instance it wraps and then calls the matching private setter, which enforces the non-null and
 * UTF-8 rules. writeTo and getSerializedSize emit only fields holding non-default values, and the
 * size is cached after its first computation. The static parseFrom overloads hand DEFAULT_INSTANCE
 * to GeneratedMessageLite, which calls back into dynamicMethod to create instances, merge fields
 * and decode the stream. DEFAULT_INSTANCE, frozen in the static block, is the shared empty message
 * behind builders, clear methods and the lazily built PARSER.
 */
package com.here.mobility.accounts;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Application details.
 * </pre>
 */
public  final class ApplicationDetails extends
        GeneratedMessageLite<ApplicationDetails, ApplicationDetails.Builder> implements
        ApplicationDetailsOrBuilder {
    /**
     * Both strings start empty rather than null because writeTo, getSerializedSize and the VISIT
     * case call isEmpty on them; platform_ starts at the int default of 0.
     */
    private ApplicationDetails() {
        appId_ = "";
        name_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets it to empty, both setters reject null and parsing stores a
     * decoded string, so the isEmpty checks elsewhere cannot fail.
     */
    private String name_;
    /**
     * <pre>
     * Application name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     * Application name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes name_ to UTF-8 on every call and builds a new ByteString each time; for "héllo"
        // it holds 6 bytes, since é takes two.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * Application name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void setName(
            String value) {
        // Rejects null to keep the non-null rule; an empty string is accepted and counts as unset,
        // so writeTo then omits field 1.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <pre>
     * Application name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void clearName() {

        // Takes the default instance's name, which the constructor set to the empty string, so a
        // cleared name is left out when writing.
        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * Application name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so a malformed sequence is never
        // turned into a string here.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    /**
     * Same non-null rule as name_; written under field number 2 and parsed from tag 18.
     */
    private String appId_;
    /**
     * <pre>
     * Application identifier.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     */
    public String getAppId() {
        return appId_;
    }
    /**
     * <pre>
     * Application identifier.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     */
    public com.google.protobuf.ByteString
    getAppIdBytes() {
        // Like getNameBytes, re-encodes the string on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(appId_);
    }
    /**
     * <pre>
     * Application identifier.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     */
    private void setAppId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        appId_ = value;
    }
    /**
     * <pre>
     * Application identifier.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     */
    private void clearAppId() {

        appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <pre>
     * Application identifier.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     */
    private void setAppIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        appId_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    /**
     * Raw enum number, kept as read even when Platform has no constant for it, so an unknown
     * number survives a parse and is written back unchanged.
     */
    private int platform_;
    /**
     * <pre>
     * Platform hosting this application.
     * </pre>
     *
     * <code>Platform platform = 3;</code>
     */
    public int getPlatformValue() {
        return platform_;
    }
    /**
     * <pre>
     * Platform hosting this application.
     * </pre>
     *
     * <code>Platform platform = 3;</code>
     */
    public Platform getPlatform() {
        // forNumber yields null for a number Platform does not define, and that case maps to
        // UNRECOGNIZED; if 99 has no constant, a stored 99 reads as UNRECOGNIZED here while
        // getPlatformValue still returns 99.
        Platform result = Platform.forNumber(platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Platform hosting this application.
     * </pre>
     *
     * <code>Platform platform = 3;</code>
     */
    private void setPlatformValue(int value) {
        // Accepts any int without checking it against Platform, so it can store numbers that
        // getPlatform reports as UNRECOGNIZED.
        platform_ = value;
    }
    /**
     * <pre>
     * Platform hosting this application.
     * </pre>
     *
     * <code>Platform platform = 3;</code>
     */
    private void setPlatform(Platform value) {
        if (value == null) {
            throw new NullPointerException();
        }

        platform_ = value.getNumber();
    }
    /**
     * <pre>
     * Platform hosting this application.
     * </pre>
     *
     * <code>Platform platform = 3;</code>
     */
    private void clearPlatform() {

        // Resets to 0 directly, not through the default instance as the string clear methods do.
        platform_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default, the empty string or
        // UNKNOWN, so an all-default message serializes to zero bytes; fields go out in number
        // order 1, 2, 3.
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!appId_.isEmpty()) {
            output.writeString(2, getAppId());
        }
        if (platform_ != Platform.UNKNOWN.getNumber()) {
            output.writeEnum(3, platform_);
        }
    }

    public int getSerializedSize() {
        // Returns the cached size when one is stored; -1 marks it as not yet computed.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // These conditions must mirror writeTo exactly, or the size stops matching the bytes
        // written; a name of "ab" alone gives 1 tag byte, 1 length byte and 2 data bytes, so 4.
        size = 0;
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getName());
        }
        if (!appId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getAppId());
        }
        if (platform_ != Platform.UNKNOWN.getNumber()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, platform_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ApplicationDetails parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands the default instance to GeneratedMessageLite, which makes
        // a new instance and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ApplicationDetails parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApplicationDetails parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ApplicationDetails parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApplicationDetails parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ApplicationDetails parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApplicationDetails parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can follow
        // each other on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ApplicationDetails parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApplicationDetails parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ApplicationDetails parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance; the builder copies it before its first change,
        // so the shared default stays empty.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ApplicationDetails prototype) {
        // Copies prototype's fields in through the merge path, where only non-empty strings and a
        // non-zero platform count as set.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * Application details.
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ApplicationDetails, Builder> implements
            ApplicationDetailsOrBuilder {
        // Construct using com.here.mobility.accounts.ApplicationDetails.newBuilder()
        private Builder() {
            // The builder's instance starts as the shared default; copyOnWrite in each setter
            // swaps in a private copy before anything is changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Application name.
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         * Application name.
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         * Application name.
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder setName(
                String value) {
            // copyOnWrite must come first so that a message already built from this builder is not
            // altered; the private setter then applies its null check.
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         * Application name.
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         * Application name.
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * Application identifier.
         * </pre>
         *
         * <code>string app_id = 2;</code>
         */
        public String getAppId() {
            return instance.getAppId();
        }
        /**
         * <pre>
         * Application identifier.
         * </pre>
         *
         * <code>string app_id = 2;</code>
         */
        public com.google.protobuf.ByteString
        getAppIdBytes() {
            return instance.getAppIdBytes();
        }
        /**
         * <pre>
         * Application identifier.
         * </pre>
         *
         * <code>string app_id = 2;</code>
         */
        public Builder setAppId(
                String value) {
            copyOnWrite();
            instance.setAppId(value);
            return this;
        }
        /**
         * <pre>
         * Application identifier.
         * </pre>
         *
         * <code>string app_id = 2;</code>
         */
        public Builder clearAppId() {
            copyOnWrite();
            instance.clearAppId();
            return this;
        }
        /**
         * <pre>
         * Application identifier.
         * </pre>
         *
         * <code>string app_id = 2;</code>
         */
        public Builder setAppIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAppIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Platform hosting this application.
         * </pre>
         *
         * <code>Platform platform = 3;</code>
         */
        public int getPlatformValue() {
            return instance.getPlatformValue();
        }
        /**
         * <pre>
         * Platform hosting this application.
         * </pre>
         *
         * <code>Platform platform = 3;</code>
         */
        public Builder setPlatformValue(int value) {
            // Unlike setPlatform, accepts any number, including ones Platform does not define.
            copyOnWrite();
            instance.setPlatformValue(value);
            return this;
        }
        /**
         * <pre>
         * Platform hosting this application.
         * </pre>
         *
         * <code>Platform platform = 3;</code>
         */
        public Platform getPlatform() {
            return instance.getPlatform();
        }
        /**
         * <pre>
         * Platform hosting this application.
         * </pre>
         *
         * <code>Platform platform = 3;</code>
         */
        public Builder setPlatform(Platform value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }
        /**
         * <pre>
         * Platform hosting this application.
         * </pre>
         *
         * <code>Platform platform = 3;</code>
         */
        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }
    }

    /**
     * Single dispatch point GeneratedMessageLite uses for construction, builders, merging, parsing
     * and parser lookup; any MethodToInvoke not listed throws UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ApplicationDetails();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each visit call passes whether this and other have the field set, with empty
                // strings and 0 counting as unset, and stores what the visitor returns.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ApplicationDetails other = (ApplicationDetails) arg1;
                appId_ = visitor.visitString(
                        !appId_.isEmpty(), appId_,
                        !other.appId_.isEmpty(), other.appId_);
                platform_ = visitor.visitInt(platform_ != 0, platform_,
                        other.platform_ != 0, other.platform_);
                // With the merge visitor a set field in other replaces this one: this name "a"
                // with other name "b" gives "b", while other name "" keeps "a".
                name_ = visitor.visitString(
                        !name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                GeneratedMessageLite.MergeFromVisitor unknownFields = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Fills this instance in place from the stream; fields absent from the input keep
            // their current values.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until readTag returns 0 at end of input, or until skipField
                // reports an end-group tag.
                while (!done) {
                    try {
                        // A tag is the field number times 8 plus the wire type, so 10 is field 1
                        // length-delimited, 18 is field 2 length-delimited and 24 is field 3
                        // varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Any other tag goes to input.skipField; the loop stops once that returns
                                // false.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Fails with InvalidProtocolBufferException on bytes that are not
                                // valid UTF-8, the same rule setNameBytes enforces.
                                String s = input.readStringRequireUtf8();

                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence in the input wins.
                                name_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                appId_ = s;
                                break;
                            }
                            case 24: {
                                int rawValue = input.readEnum();

                                // Stored without mapping through Platform, so an unknown number
                                // stays readable through getPlatformValue.
                                platform_ = rawValue;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped; setUnfinishedMessage attaches this partly filled message to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // An IOException becomes an InvalidProtocolBufferException with the same message, so callers always
                        // find an InvalidProtocolBufferException as the cause.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked read skips the lock once PARSER exists, and
                // the second check under the class lock keeps two threads from each creating one.
                if (PARSER == null) {
                    synchronized (ApplicationDetails.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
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


    private static final ApplicationDetails DEFAULT_INSTANCE;
    static {
        // Frozen right after creation, so it can serve every builder, clear method and parser as
        // the shared read-only empty message.
        DEFAULT_INSTANCE = new ApplicationDetails();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ApplicationDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a thread seeing a non-null PARSER also sees it fully constructed, which the
     * double-checked creation in GET_PARSER depends on.
     */
    private static volatile Parser<ApplicationDetails> PARSER;

    public static Parser<ApplicationDetails> parser() {
        // Goes through the GET_PARSER case, so the parser is created on the first call and reused
        // afterwards.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
