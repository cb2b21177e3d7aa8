/*
 * Holds a batch of log events plus one optional metadata record as protocol buffer lite messages:
 * LogEventsBatch carries the Metadata message as field 1 and a repeated LogEvent field 2, and the
 * nested Metadata carries eight scalar fields plus the OriginPlatform enum. Callers never change a
 * message in place; edits go through a Builder, whose mutating methods call copyOnWrite and then
 * forward to the private mutators on the message it holds. The library's parse entry points run
 * dynamicMethod's MERGE_FROM_STREAM branch, which decodes tags into fields. writeTo and
 * getSerializedSize walk the same fields, skipping defaults. The frozen DEFAULT_INSTANCE of each
 * message seeds builders and parsers and stands in for absent values.
 */
package com.here.mobility.sdk.core.log.v1;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The mutators of this class are private, so code outside it changes a batch only by way of
 * Builder. Each instance a caller receives from build() or a parse has had MAKE_IMMUTABLE applied
 * to its event list.
 */
public final class LogEventsBatch extends GeneratedMessageLite<LogEventsBatch, LogEventsBatch.Builder> implements LogEventsBatchOrBuilder {
    /**
     * These field numbers are the ones used on the wire. The stream tags matched in dynamicMethod
     * are the number shifted left by three and ORed with wire type 2 (length-delimited): 1<<3|2 =
     * 10 for metadata and 2<<3|2 = 18 for each event.
     */
    public static final int EVENT_FIELD_NUMBER = 2;
    public static final int METADATA_FIELD_NUMBER = 1;
    /**
     * This is the shared empty batch. getDefaultInstance returns it, every Builder and the parser
     * are seeded from it, and the static block below freezes it. As a result its event list is not
     * modifiable.
     */
    private static final LogEventsBatch DEFAULT_INSTANCE = new LogEventsBatch();
    /**
     * The parser is created lazily in the GET_PARSER branch using double-checked locking. Because
     * the field is volatile, a thread that sees it non-null also sees the fully constructed
     * parser.
     */
    private static volatile Parser<LogEventsBatch> PARSER = null;
    /**
     * Only the VISIT branch of dynamicMethod reads or writes this field; during a merge it ORs the
     * other message's bits into this one.
     */
    private int bitField0_;
    /**
     * The list starts as the library's shared empty list, which is not modifiable.
     * ensureEventIsMutable swaps in a private copy on the first change, and MAKE_IMMUTABLE freezes
     * the list again once the message is built.
     */
    private Internal.ProtobufList<LogEvent> event_ = emptyProtobufList();
    /**
     * A null value means the field is absent. In that case hasMetadata is false, getMetadata
     * substitutes Metadata's default instance, and writeTo emits nothing for field 1.
     */
    private Metadata metadata_;

    /**
     * Each mutating method first calls the library's copyOnWrite, so a message already returned by
     * build() is not altered by later edits to this builder. It then forwards to the private
     * method of the same name on the held instance. Read methods forward without copying.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LogEventsBatch, Builder> implements LogEventsBatchOrBuilder {
        /**
         * This constructor is reached through newBuilder or the NEW_BUILDER branch of
         * dynamicMethod. The library uses the default instance passed up here to create the
         * builder's working message.
         */
        private Builder() {
            super(LogEventsBatch.DEFAULT_INSTANCE);
        }

        /**
         * Appends the elements in iteration order after any events already present. A null element
         * makes the library's addAll throw NullPointerException.
         */
        public Builder addAllEvent(Iterable<? extends LogEvent> iterable) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).addAllEvent(iterable);
            return this;
        }

        /**
         * Builds builderForValue now and inserts the result at index, shifting later events right.
         * index may range from 0 to the current count; anything else makes the list throw
         * IndexOutOfBoundsException.
         */
        public Builder addEvent(int index, LogEvent.Builder builderForValue) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).addEvent(index, builderForValue);
            return this;
        }

        public Builder addEvent(int index, LogEvent value) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).addEvent(index, value);
            return this;
        }

        /**
         * builderForValue is built once, at this call, so later changes to that builder do not
         * reach this batch.
         */
        public Builder addEvent(LogEvent.Builder builderForValue) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).addEvent(builderForValue);
            return this;
        }

        /**
         * A null value throws NullPointerException from the private addEvent before the list is
         * touched.
         */
        public Builder addEvent(LogEvent value) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).addEvent(value);
            return this;
        }

        /**
         * Drops all events by pointing at the shared empty list rather than emptying the current
         * one. A list still referenced by an earlier built message therefore stays intact.
         */
        public Builder clearEvent() {
            copyOnWrite();
            ((LogEventsBatch) this.instance).clearEvent();
            return this;
        }

        /**
         * After this call hasMetadata is false and field 1 is left out of the encoding.
         */
        public Builder clearMetadata() {
            copyOnWrite();
            ((LogEventsBatch) this.instance).clearMetadata();
            return this;
        }

        /**
         * Reads the builder's working copy. An index outside 0 to count-1 throws from the list.
         */
        public LogEvent getEvent(int index) {
            return ((LogEventsBatch) this.instance).getEvent(index);
        }

        public int getEventCount() {
            return ((LogEventsBatch) this.instance).getEventCount();
        }

        /**
         * The working list may be modifiable, so it is wrapped read-only. Otherwise a caller could
         * edit the builder's state without going through copyOnWrite.
         */
        public List<LogEvent> getEventList() {
            return Collections.unmodifiableList(((LogEventsBatch) this.instance).getEventList());
        }

        public Metadata getMetadata() {
            return ((LogEventsBatch) this.instance).getMetadata();
        }

        public boolean hasMetadata() {
            return ((LogEventsBatch) this.instance).hasMetadata();
        }

        /**
         * Combines value with any metadata already set instead of replacing it. The private
         * mergeMetadata decides which field values win.
         */
        public Builder mergeMetadata(Metadata value) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).mergeMetadata(value);
            return this;
        }

        /**
         * Removes the event at index and shifts later ones left. The index must name an existing
         * event.
         */
        public Builder removeEvent(int index) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).removeEvent(index);
            return this;
        }

        /**
         * Unlike addEvent, setEvent needs an index that names an existing event (0 to count-1); it
         * replaces that event instead of growing the list.
         */
        public Builder setEvent(int index, LogEvent.Builder builderForValue) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).setEvent(index, builderForValue);
            return this;
        }

        public Builder setEvent(int index, LogEvent value) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).setEvent(index, value);
            return this;
        }

        /**
         * Stores builderForValue.build() and replaces, rather than merges with, any metadata set
         * earlier.
         */
        public Builder setMetadata(Metadata.Builder builderForValue) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).setMetadata(builderForValue);
            return this;
        }

        public Builder setMetadata(Metadata value) {
            copyOnWrite();
            ((LogEventsBatch) this.instance).setMetadata(value);
            return this;
        }
    }

    /**
     * Each field has a plain default: 0, or the value given in its field initializer. The class
     * keeps no presence bits, so a field equal to its default is not written and cannot be told
     * apart from one that was never set.
     */
    public static final class Metadata extends GeneratedMessageLite<Metadata, Metadata.Builder> implements MetadataOrBuilder {
        /**
         * The stream tags read in MERGE_FROM_STREAM are (number << 3) | wire type. Numeric fields
         * 1, 2 and 5 use varint type 0, giving tags 8, 16 and 40. String fields use type 2, from
         * 3<<3|2 = 26 up to 8<<3|2 = 66.
         */
        public static final int APP_ID_FIELD_NUMBER = 7;
        public static final int DEVICE_NAME_FIELD_NUMBER = 4;
        public static final int INSTALL_ID_FIELD_NUMBER = 8;
        public static final int ORIGIN_PLATFORM_FIELD_NUMBER = 1;
        public static final int PLATFORM_VERSION_CODE_FIELD_NUMBER = 2;
        public static final int PLATFORM_VERSION_NAME_FIELD_NUMBER = 3;
        public static final int SDK_VERSION_CODE_FIELD_NUMBER = 5;
        public static final int SDK_VERSION_NAME_FIELD_NUMBER = 6;
        /**
         * Frozen by the static block below. Clearing a string field copies that field's value from
         * this instance, and newBuilder starts from it.
         */
        private static final Metadata DEFAULT_INSTANCE = new Metadata();
        private static volatile Parser<Metadata> PARSER = null;
        private String appId_ = "";
        private String deviceName_ = "";
        private String installId_ = "";
        /**
         * Kept as the raw number, not the enum, so that a number with no OriginPlatform constant
         * survives a parse and is written back unchanged.
         */
        private int originPlatform_;
        private String platformVersionName_ = "";
        private int platformVersionCode_;
        private int sdkVersionCode_;
        private String sdkVersionName_ = "";

        /**
         * Follows the same copy-on-write pattern as LogEventsBatch.Builder: copyOnWrite first,
         * then the private Metadata method of the same name.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Metadata, Builder> implements MetadataOrBuilder {
            private Builder() {
                super(Metadata.DEFAULT_INSTANCE);
            }

            public Builder clearAppId() {
                copyOnWrite();
                ((Metadata) this.instance).clearAppId();
                return this;
            }

            public Builder clearDeviceName() {
                copyOnWrite();
                ((Metadata) this.instance).clearDeviceName();
                return this;
            }

            public Builder clearInstallId() {
                copyOnWrite();
                ((Metadata) this.instance).clearInstallId();
                return this;
            }

            public Builder clearOriginPlatform() {
                copyOnWrite();
                ((Metadata) this.instance).clearOriginPlatform();
                return this;
            }

            public Builder clearPlatformVersionCode() {
                copyOnWrite();
                ((Metadata) this.instance).clearPlatformVersionCode();
                return this;
            }

            public Builder clearPlatformVersionName() {
                copyOnWrite();
                ((Metadata) this.instance).clearPlatformVersionName();
                return this;
            }

            public Builder clearSdkVersionCode() {
                copyOnWrite();
                ((Metadata) this.instance).clearSdkVersionCode();
                return this;
            }

            public Builder clearSdkVersionName() {
                copyOnWrite();
                ((Metadata) this.instance).clearSdkVersionName();
                return this;
            }

            public String getAppId() {
                return ((Metadata) this.instance).getAppId();
            }

            /**
             * Encodes the builder's current string again with every call; no byte form is stored.
             */
            public com.google.protobuf.ByteString getAppIdBytes() {
                return ((Metadata) this.instance).getAppIdBytes();
            }

            public String getDeviceName() {
                return ((Metadata) this.instance).getDeviceName();
            }

            public com.google.protobuf.ByteString getDeviceNameBytes() {
                return ((Metadata) this.instance).getDeviceNameBytes();
            }

            public String getInstallId() {
                return ((Metadata) this.instance).getInstallId();
            }

            public com.google.protobuf.ByteString getInstallIdBytes() {
                return ((Metadata) this.instance).getInstallIdBytes();
            }

            /**
             * Returns UNRECOGNIZED when the stored number has no constant; getOriginPlatformValue
             * still returns the number itself.
             */
            public OriginPlatform getOriginPlatform() {
                return ((Metadata) this.instance).getOriginPlatform();
            }

            public int getOriginPlatformValue() {
                return ((Metadata) this.instance).getOriginPlatformValue();
            }

            public int getPlatformVersionCode() {
                return ((Metadata) this.instance).getPlatformVersionCode();
            }

            public String getPlatformVersionName() {
                return ((Metadata) this.instance).getPlatformVersionName();
            }

            public com.google.protobuf.ByteString getPlatformVersionNameBytes() {
                return ((Metadata) this.instance).getPlatformVersionNameBytes();
            }

            public int getSdkVersionCode() {
                return ((Metadata) this.instance).getSdkVersionCode();
            }

            public String getSdkVersionName() {
                return ((Metadata) this.instance).getSdkVersionName();
            }

            public com.google.protobuf.ByteString getSdkVersionNameBytes() {
                return ((Metadata) this.instance).getSdkVersionNameBytes();
            }

            public Builder setAppId(String value) {
                copyOnWrite();
                ((Metadata) this.instance).setAppId(value);
                return this;
            }

            /**
             * Rejects bytes that are not valid UTF-8 before decoding them into the string field.
             */
            public Builder setAppIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Metadata) this.instance).setAppIdBytes(value);
                return this;
            }

            public Builder setDeviceName(String value) {
                copyOnWrite();
                ((Metadata) this.instance).setDeviceName(value);
                return this;
            }

            public Builder setDeviceNameBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Metadata) this.instance).setDeviceNameBytes(value);
                return this;
            }

            public Builder setInstallId(String value) {
                copyOnWrite();
                ((Metadata) this.instance).setInstallId(value);
                return this;
            }

            public Builder setInstallIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Metadata) this.instance).setInstallIdBytes(value);
                return this;
            }

            public Builder setOriginPlatform(OriginPlatform value) {
                copyOnWrite();
                ((Metadata) this.instance).setOriginPlatform(value);
                return this;
            }

            /**
             * Stores any int without a check. For example, 7 is kept and written as is, while
             * getOriginPlatform reports UNRECOGNIZED for it.
             */
            public Builder setOriginPlatformValue(int value) {
                copyOnWrite();
                ((Metadata) this.instance).setOriginPlatformValue(value);
                return this;
            }

            /**
             * Setting 0 has the same effect on the encoding as clearing the field, because writeTo
             * skips zero values.
             */
            public Builder setPlatformVersionCode(int value) {
                copyOnWrite();
                ((Metadata) this.instance).setPlatformVersionCode(value);
                return this;
            }

            public Builder setPlatformVersionName(String value) {
                copyOnWrite();
                ((Metadata) this.instance).setPlatformVersionName(value);
                return this;
            }

            public Builder setPlatformVersionNameBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Metadata) this.instance).setPlatformVersionNameBytes(value);
                return this;
            }

            public Builder setSdkVersionCode(int value) {
                copyOnWrite();
                ((Metadata) this.instance).setSdkVersionCode(value);
                return this;
            }

            public Builder setSdkVersionName(String value) {
                copyOnWrite();
                ((Metadata) this.instance).setSdkVersionName(value);
                return this;
            }

            public Builder setSdkVersionNameBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Metadata) this.instance).setSdkVersionNameBytes(value);
                return this;
            }
        }

        /**
         * Maps the wire numbers 0, 1 and 2 to constants. forNumber never produces UNRECOGNIZED;
         * Metadata.getOriginPlatform substitutes it for stored numbers with no constant.
         */
        public enum OriginPlatform implements Internal.EnumLite {
            UNKNOWN(0),
            ANDROID_SDK(1),
            IOS_SDK(2),
            UNRECOGNIZED(-1);
            
            /**
             * These constants repeat the numbers given to the constants above. UNRECOGNIZED has no
             * constant of its own.
             */
            public static final int ANDROID_SDK_VALUE = 1;
            public static final int IOS_SDK_VALUE = 2;
            public static final int UNKNOWN_VALUE = 0;
            private static final Internal.EnumLiteMap<OriginPlatform> internalValueMap;
            private final int value;

            static {
                // The library obtains this lookup through internalGetValueMap. It defers to
                // forNumber, so an unknown number yields null.
                internalValueMap = new Internal.EnumLiteMap<OriginPlatform>() {
                    public OriginPlatform findValueByNumber(int number) {
                        return OriginPlatform.forNumber(number);
                    }
                };
            }

            public static Internal.EnumLiteMap<OriginPlatform> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Behaves identically to forNumber and is kept only under its deprecated name.
             */
            @Deprecated
            public static OriginPlatform valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null, not UNRECOGNIZED, for every other number, -1 included. For example,
             * forNumber(2) is IOS_SDK and forNumber(3) is null.
             */
            public static OriginPlatform forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return ANDROID_SDK;
                    case 2:
                        return IOS_SDK;
                    default:
                        return null;
                }
            }

            private OriginPlatform(int value) {
                this.value = value;
            }

            public final int getNumber() {
                return this.value;
            }
        }

        static {
            // Freezes the shared default instance once, when the class loads. Metadata holds only
            // ints and Strings, so its MAKE_IMMUTABLE branch has nothing to freeze and returns at
            // once.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Metadata() {
        }

        public int getOriginPlatformValue() {
            return this.originPlatform_;
        }

        private void setOriginPlatformValue(int value) {
            this.originPlatform_ = value;
        }

        /**
         * Example: a parse that stored 5 makes forNumber return null, so this method returns
         * UNRECOGNIZED.
         */
        public OriginPlatform getOriginPlatform() {
            OriginPlatform result = OriginPlatform.forNumber(this.originPlatform_);
            return result == null ? OriginPlatform.UNRECOGNIZED : result;
        }

        /**
         * Null is refused before the field changes. Otherwise the constant's number is stored, so
         * ANDROID_SDK stores 1.
         */
        private void setOriginPlatform(OriginPlatform value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.originPlatform_ = value.getNumber();
        }

        private void clearOriginPlatform() {
            this.originPlatform_ = 0;
        }

        public int getPlatformVersionCode() {
            return this.platformVersionCode_;
        }

        private void setPlatformVersionCode(int value) {
            this.platformVersionCode_ = value;
        }

        private void clearPlatformVersionCode() {
            this.platformVersionCode_ = 0;
        }

        public String getPlatformVersionName() {
            return this.platformVersionName_;
        }

        /**
         * Encodes the stored String with copyFromUtf8 on each call; the String is the only form
         * kept.
         */
        public com.google.protobuf.ByteString getPlatformVersionNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.platformVersionName_);
        }

        private void setPlatformVersionName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.platformVersionName_ = value;
        }

        /**
         * The null check and checkByteStringIsUtf8 both run before the assignment, so a rejected
         * value leaves the old name in place.
         */
        private void setPlatformVersionNameBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.platformVersionName_ = value.toStringUtf8();
        }

        /**
         * Resets the field to the default instance's value, which writeTo treats as absent.
         */
        private void clearPlatformVersionName() {
            this.platformVersionName_ = getDefaultInstance().getPlatformVersionName();
        }

        public String getDeviceName() {
            return this.deviceName_;
        }

        public com.google.protobuf.ByteString getDeviceNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.deviceName_);
        }

        /**
         * A null value throws NullPointerException and leaves the current device name unchanged.
         */
        private void setDeviceName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.deviceName_ = value;
        }

        private void setDeviceNameBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.deviceName_ = value.toStringUtf8();
        }

        private void clearDeviceName() {
            this.deviceName_ = getDefaultInstance().getDeviceName();
        }

        /**
         * Holds a uint32 on the wire inside a Java int. writeTo skips the value 0.
         */
        public int getSdkVersionCode() {
            return this.sdkVersionCode_;
        }

        private void setSdkVersionCode(int value) {
            this.sdkVersionCode_ = value;
        }

        private void clearSdkVersionCode() {
            this.sdkVersionCode_ = 0;
        }

        public String getSdkVersionName() {
            return this.sdkVersionName_;
        }

        public com.google.protobuf.ByteString getSdkVersionNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.sdkVersionName_);
        }

        private void setSdkVersionName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.sdkVersionName_ = value;
        }

        private void setSdkVersionNameBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.sdkVersionName_ = value.toStringUtf8();
        }

        private void clearSdkVersionName() {
            this.sdkVersionName_ = getDefaultInstance().getSdkVersionName();
        }

        public String getAppId() {
            return this.appId_;
        }

        public com.google.protobuf.ByteString getAppIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.appId_);
        }

        private void setAppId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.appId_ = value;
        }

        /**
         * As with the other Bytes setters, malformed UTF-8 is refused before the field is
         * overwritten.
         */
        private void setAppIdBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.appId_ = value.toStringUtf8();
        }

        private void clearAppId() {
            this.appId_ = getDefaultInstance().getAppId();
        }

        public String getInstallId() {
            return this.installId_;
        }

        public com.google.protobuf.ByteString getInstallIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.installId_);
        }

        /**
         * A null value is refused; use clearInstallId to return the field to its default.
         */
        private void setInstallId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.installId_ = value;
        }

        private void setInstallIdBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.installId_ = value.toStringUtf8();
        }

        private void clearInstallId() {
            this.installId_ = getDefaultInstance().getInstallId();
        }

        /**
         * Writes fields in ascending field-number order and skips each one still at its default. A
         * Metadata holding only defaults therefore writes zero bytes. getSerializedSize must make
         * the same choices branch for branch, or length prefixes written by an enclosing message
         * would not match.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // UNKNOWN (0) is the default and is skipped. Any other stored number, with or without
            // a constant, is written as is.
            if (this.originPlatform_ != OriginPlatform.UNKNOWN.getNumber()) {
                output.writeEnum(1, this.originPlatform_);
            }
            if (this.platformVersionCode_ != 0) {
                output.writeUInt32(2, this.platformVersionCode_);
            }
            if (!this.platformVersionName_.isEmpty()) {
                output.writeString(3, getPlatformVersionName());
            }
            if (!this.deviceName_.isEmpty()) {
                output.writeString(4, getDeviceName());
            }
            if (this.sdkVersionCode_ != 0) {
                output.writeUInt32(5, this.sdkVersionCode_);
            }
            if (!this.sdkVersionName_.isEmpty()) {
                output.writeString(6, getSdkVersionName());
            }
            if (!this.appId_.isEmpty()) {
                output.writeString(7, getAppId());
            }
            if (!this.installId_.isEmpty()) {
                output.writeString(8, getInstallId());
            }
        }

        /**
         * The size is memoized in memoizedSerializedSize, where -1 means not yet computed.
         * Example: ANDROID_SDK (1) plus sdkVersionCode 300 gives computeEnumSize(1, 1) = 2 bytes
         * (tag plus one-byte varint) and computeUInt32Size(5, 300) = 3 bytes (tag plus two-byte
         * varint), for 5 in all.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.originPlatform_ != OriginPlatform.UNKNOWN.getNumber()) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.originPlatform_);
            }
            if (this.platformVersionCode_ != 0) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, this.platformVersionCode_);
            }
            if (!this.platformVersionName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getPlatformVersionName());
            }
            if (!this.deviceName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getDeviceName());
            }
            if (this.sdkVersionCode_ != 0) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(5, this.sdkVersionCode_);
            }
            if (!this.sdkVersionName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getSdkVersionName());
            }
            if (!this.appId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(7, getAppId());
            }
            if (!this.installId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(8, getInstallId());
            }
            // The size is cached on the assumption that the fields no longer change. On built
            // messages this holds, because builders copy before editing.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse overload passes DEFAULT_INSTANCE to the library as the type to create. The
         * library fills a new instance through MERGE_FROM_STREAM and reports malformed input as
         * InvalidProtocolBufferException.
         */
        public static Metadata parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (Metadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Metadata parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Metadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Metadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Metadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Metadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Metadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Metadata parseFrom(InputStream input) throws IOException {
            return (Metadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Metadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Metadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes, so several messages
         * can sit back to back on one stream. The library returns null when the stream is already
         * at its end.
         */
        public static Metadata parseDelimitedFrom(InputStream input) throws IOException {
            return (Metadata) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Metadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Metadata) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Metadata parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (Metadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Metadata parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Metadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges prototype into it. Since every non-default field
         * of prototype wins, the builder begins equal to prototype field for field.
         */
        public static Builder newBuilder(Metadata prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Metadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Metadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * This is the single entry point the library calls to create, merge, parse and find the
         * parser, chosen by method. The meaning of arg0 and arg1 differs from branch to branch.
         */
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Metadata other;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Metadata();
                // The library counts any non-null reply here as initialized. Metadata has no
                // required fields to check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case NEW_BUILDER:
                    return new Builder();
                // With the library's merge visitor, each field takes other's value when it is
                // non-default and keeps this one's otherwise. For example, this appId "a" merged
                // with other appId "b" gives "b", and merged with other's empty appId keeps "a".
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    other = (Metadata) arg1;
                    // The boolean arguments tell the visitor whether each side's value is
                    // non-default. Since there are no presence bits, a non-default value is the
                    // only presence signal.
                    this.originPlatform_ = visitor.visitInt(this.originPlatform_ != 0, this.originPlatform_, other.originPlatform_ != 0, other.originPlatform_);
                    this.platformVersionCode_ = visitor.visitInt(this.platformVersionCode_ != 0, this.platformVersionCode_, other.platformVersionCode_ != 0, other.platformVersionCode_);
                    this.platformVersionName_ = visitor.visitString(!this.platformVersionName_.isEmpty(), this.platformVersionName_, !other.platformVersionName_.isEmpty(), other.platformVersionName_);
                    this.deviceName_ = visitor.visitString(!this.deviceName_.isEmpty(), this.deviceName_, !other.deviceName_.isEmpty(), other.deviceName_);
                    this.sdkVersionCode_ = visitor.visitInt(this.sdkVersionCode_ != 0, this.sdkVersionCode_, other.sdkVersionCode_ != 0, other.sdkVersionCode_);
                    this.sdkVersionName_ = visitor.visitString(!this.sdkVersionName_.isEmpty(), this.sdkVersionName_, !other.sdkVersionName_.isEmpty(), other.sdkVersionName_);
                    this.appId_ = visitor.visitString(!this.appId_.isEmpty(), this.appId_, !other.appId_.isEmpty(), other.appId_);
                    this.installId_ = visitor.visitString(!this.installId_.isEmpty(), this.installId_, !other.installId_.isEmpty(), other.installId_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tagged fields until the end of input or an unknown field that cannot be skipped.
                    while (!done) {
                        try {
                            // readTag returns 0 once the input is exhausted, which ends the loop
                            // through case 0.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // The raw number is stored even when OriginPlatform has no
                                    // constant for it. If field 1 repeats, the last value read
                                    // wins.
                                    this.originPlatform_ = input.readEnum();
                                    break;
                                case 16:
                                    this.platformVersionCode_ = input.readUInt32();
                                    break;
                                case 26:
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on malformed UTF-8. That exception is caught below and
                                    // rethrown wrapped.
                                    this.platformVersionName_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.deviceName_ = input.readStringRequireUtf8();
                                    break;
                                case 40:
                                    this.sdkVersionCode_ = input.readUInt32();
                                    break;
                                case 50:
                                    this.sdkVersionName_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    this.appId_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    this.installId_ = input.readStringRequireUtf8();
                                    break;
                                // Fields with other tags are skipped and not kept. skipField
                                // returns false for an end-group tag, which stops reading at that
                                // point.
                                default:
                                    if (input.skipField(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error is
                            // wrapped. setUnfinishedMessage attaches this partly filled instance
                            // to it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain I/O failure is first turned into an
                            // InvalidProtocolBufferException with the same message. Callers then
                            // see one exception type for both cases.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case GET_PARSER:
                    // Both checks are needed: the outer one skips the lock once a parser exists,
                    // and the inner one keeps two threads from both creating one.
                    if (PARSER == null) {
                        synchronized (Metadata.class) {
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
    }

    /**
     * Metadata and Metadata.Builder both implement these read accessors, so code that only reads
     * can accept either.
     */
    public interface MetadataOrBuilder extends MessageLiteOrBuilder {
        String getAppId();

        com.google.protobuf.ByteString getAppIdBytes();

        String getDeviceName();

        com.google.protobuf.ByteString getDeviceNameBytes();

        String getInstallId();

        com.google.protobuf.ByteString getInstallIdBytes();

        Metadata.OriginPlatform getOriginPlatform();

        int getOriginPlatformValue();

        int getPlatformVersionCode();

        String getPlatformVersionName();

        com.google.protobuf.ByteString getPlatformVersionNameBytes();

        int getSdkVersionCode();

        String getSdkVersionName();

        com.google.protobuf.ByteString getSdkVersionNameBytes();
    }

    static {
        // Freezes the shared default, including its event list. This is why the first list change
        // on any instance still sharing that list makes a copy.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private LogEventsBatch() {
    }

    public boolean hasMetadata() {
        return this.metadata_ != null;
    }

    /**
     * Never returns null; an absent field reads as Metadata's default instance. Use hasMetadata to
     * tell absent apart from a default-valued record.
     */
    public Metadata getMetadata() {
        return this.metadata_ == null ? Metadata.getDefaultInstance() : this.metadata_;
    }

    private void setMetadata(Metadata value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.metadata_ = value;
    }

    /**
     * The builder is built at this call. A null builderForValue throws NullPointerException from
     * the call to build.
     */
    private void setMetadata(Metadata.Builder builderForValue) {
        this.metadata_ = (Metadata) builderForValue.build();
    }

    /**
     * Fields of value that are non-default override those already held, and the rest are kept. For
     * example, held appId "a" merged with a value holding only deviceName "d" yields both appId
     * "a" and deviceName "d".
     */
    private void mergeMetadata(Metadata value) {
        // When nothing meaningful is held, value is stored directly and no builder copy is made.
        // The default instance has no non-default fields, so replacing it loses nothing.
        if (this.metadata_ == null || this.metadata_ == Metadata.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            // buildPartial returns the merged message without an initialization check.
            this.metadata_ = (Metadata) ((Metadata.Builder) Metadata.newBuilder(this.metadata_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearMetadata() {
        this.metadata_ = null;
    }

    /**
     * Returns the list itself rather than a copy. On a built message it has been frozen by
     * MAKE_IMMUTABLE, so writes through it throw.
     */
    public List<LogEvent> getEventList() {
        return this.event_;
    }

    public List<? extends LogEventOrBuilder> getEventOrBuilderList() {
        return this.event_;
    }

    public int getEventCount() {
        return this.event_.size();
    }

    /**
     * An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
     */
    public LogEvent getEvent(int index) {
        return (LogEvent) this.event_.get(index);
    }

    public LogEventOrBuilder getEventOrBuilder(int index) {
        return (LogEventOrBuilder) this.event_.get(index);
    }

    /**
     * Every list mutator calls this first. When the check fails, the list is replaced by
     * GeneratedMessageLite.mutableCopy of itself before any set, add or remove touches it.
     */
    private void ensureEventIsMutable() {
        // isModifiable is false for the shared empty list and for any list frozen by
        // MAKE_IMMUTABLE, such as one carried over from a built message.
        if (!this.event_.isModifiable()) {
            this.event_ = GeneratedMessageLite.mutableCopy(this.event_);
        }
    }

    /**
     * The null check runs before the list is copied, so a refused value leaves the list untouched.
     */
    private void setEvent(int index, LogEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventIsMutable();
        this.event_.set(index, value);
    }

    private void setEvent(int index, LogEvent.Builder builderForValue) {
        ensureEventIsMutable();
        this.event_.set(index, (LogEvent) builderForValue.build());
    }

    private void addEvent(LogEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventIsMutable();
        this.event_.add(value);
    }

    private void addEvent(int index, LogEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventIsMutable();
        this.event_.add(index, value);
    }

    private void addEvent(LogEvent.Builder builderForValue) {
        ensureEventIsMutable();
        this.event_.add((LogEvent) builderForValue.build());
    }

    private void addEvent(int index, LogEvent.Builder builderForValue) {
        ensureEventIsMutable();
        this.event_.add(index, (LogEvent) builderForValue.build());
    }

    /**
     * The list is made mutable before the library appends the values in iteration order.
     */
    private void addAllEvent(Iterable<? extends LogEvent> values) {
        ensureEventIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.event_);
    }

    /**
     * Pointing at the shared empty list means the next add passes through ensureEventIsMutable and
     * gets a fresh list.
     */
    private void clearEvent() {
        this.event_ = emptyProtobufList();
    }

    /**
     * Removing from an empty list, or at an index past the end, throws IndexOutOfBoundsException.
     */
    private void removeEvent(int index) {
        ensureEventIsMutable();
        this.event_.remove(index);
    }

    /**
     * Writes metadata first, then the events in list order. An empty batch with no metadata writes
     * zero bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (this.metadata_ != null) {
            // getMetadata returns metadata_ here, because the branch runs only when metadata_ is
            // non-null.
            output.writeMessage(1, getMetadata());
        }
        // Each event is its own length-delimited field-2 record. Reading appends them in the same
        // order, so the list order round-trips.
        for (int index = 0; index < this.event_.size(); index++) {
            output.writeMessage(2, this.event_.get(index));
        }
    }

    /**
     * Memoized like Metadata's size. Example: metadata holding only appId "ab" costs 1 tag + 1
     * length + 2 bytes = 4 inside, and computeMessageSize(1, …) adds a tag byte and a length byte
     * for 6. With no events, the total is 6.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.metadata_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getMetadata());
        }
        for (int index = 0; index < this.event_.size(); index++) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.event_.get(index));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * All overloads delegate to the library with DEFAULT_INSTANCE as the type to create. The
     * decoding itself happens in the MERGE_FROM_STREAM branch below.
     */
    public static LogEventsBatch parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (LogEventsBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEventsBatch parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogEventsBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogEventsBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LogEventsBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEventsBatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogEventsBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogEventsBatch parseFrom(InputStream input) throws IOException {
        return (LogEventsBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEventsBatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LogEventsBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, as written by the library's
     * writeDelimitedTo.
     */
    public static LogEventsBatch parseDelimitedFrom(InputStream input) throws IOException {
        return (LogEventsBatch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEventsBatch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LogEventsBatch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogEventsBatch parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (LogEventsBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEventsBatch parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LogEventsBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The builder starts empty, so merging prototype copies its metadata and appends all of its
     * events.
     */
    public static Builder newBuilder(LogEventsBatch prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static LogEventsBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LogEventsBatch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The branches match Metadata's dynamicMethod. The differences are the nested-message and list
     * handling in VISIT, MERGE_FROM_STREAM and MAKE_IMMUTABLE.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        LogEventsBatch other;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogEventsBatch();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                other = (LogEventsBatch) arg1;
                // On a merge, visitMessage merges the two metadata records when both are present
                // and otherwise keeps whichever is non-null. visitList appends other's events
                // after this one's, so two events merged with three give five.
                this.metadata_ = visitor.visitMessage(this.metadata_, other.metadata_);
                this.event_ = visitor.visitList(this.event_, other.event_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tagged fields until the end of input or an unknown field that cannot be skipped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // If field 1 appears more than once, the records merge rather than
                                // the last one replacing the first. For example, one record with
                                // appId "a" followed by one with deviceName "d" leaves both set.
                                Metadata.Builder subBuilder = null;
                                if (this.metadata_ != null) {
                                    subBuilder = this.metadata_.toBuilder();
                                }
                                // The new record is parsed on its own first; the saved builder
                                // then folds it into the earlier value.
                                this.metadata_ = (Metadata) input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                }
                                subBuilder.mergeFrom(this.metadata_);
                                this.metadata_ = (Metadata) subBuilder.buildPartial();
                                break;
                            case 18:
                                // A list that is still shared or frozen is swapped for
                                // GeneratedMessageLite.mutableCopy before the add. This is the same step
                                // ensureEventIsMutable takes.
                                if (!this.event_.isModifiable()) {
                                    this.event_ = GeneratedMessageLite.mutableCopy(this.event_);
                                }
                                // Each field-2 record adds exactly one event. Repeated records
                                // keep their stream order.
                                this.event_.add(input.readMessage(LogEvent.parser(), extensionRegistry));
                                break;
                            default:
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed values live in this instance's fields; the library uses this
                // instance, not the returned default.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the list makes any later change on this instance go through
                // ensureEventIsMutable and copy first, so the built message's list is not altered.
                this.event_.makeImmutable();
                return null;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (LogEventsBatch.class) {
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
}
