/*
 * Holds a device's network status as seven fields, five strings and two booleans, in a
 * protocol-buffer lite message with a nested Builder. Callers get a Builder from newBuilder; its
 * setters call copyOnWrite and then forward to the message's private mutators. The message
 * serializes through writeTo and getSerializedSize, which both skip any field still at its default
 * empty string or false. The static parseFrom overloads hand input to the library, which calls
 * back into dynamicMethod to create instances, read tags and merge. One DEFAULT_INSTANCE, made
 * immutable in the static block at the end, seeds builders and parsers and supplies the values the
 * clear methods restore.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outside code cannot change a message directly, because every mutator is private. Values are set
 * only through Builder or by parsing, and are read through the DeviceNetworkOrBuilder getters.
 */
public final class DeviceNetwork extends
        GeneratedMessageLite<DeviceNetwork, DeviceNetwork.Builder> implements
        DeviceNetworkOrBuilder {
    /**
     * Wire field numbers. writeTo, getSerializedSize and the tag checks in dynamicMethod hard-code
     * the same numbers instead of reading these constants, so a renumbering must change all of
     * them together.
     */
    public static final int CURRENT_OPERATOR_FIELD_NUMBER = 2;
    /**
     * Shared empty message. It is created before the static block at the end of the class runs, so
     * makeImmutable there always finds it.
     */
    private static final DeviceNetwork DEFAULT_INSTANCE = new DeviceNetwork();
    public static final int IP_ADDR_FIELD_NUMBER = 6;
    public static final int IS_AVAILABLE_FIELD_NUMBER = 5;
    public static final int IS_CONNECTED_WIFI_FIELD_NUMBER = 7;
    /**
     * Built lazily in the GET_PARSER case under a lock on the class. It is volatile so a thread
     * that skips the lock still sees a fully constructed parser.
     */
    private static volatile Parser<DeviceNetwork> PARSER;
    public static final int SERVICE_STATE_FIELD_NUMBER = 4;
    public static final int SIM_OPERATOR_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 3;
    /**
     * Strings start as "" rather than null, and every setter rejects null. This keeps the isEmpty
     * checks in writeTo, getSerializedSize and VISIT from ever hitting a null.
     */
    private String currentOperator_ = "";
    private String ipAddr_ = "";
    /**
     * Booleans default to false, and false is treated as unset, so a false value is never written
     * to the wire.
     */
    private boolean isAvailable_;
    private boolean isConnectedWifi_;
    private String serviceState_ = "";
    private String simOperator_ = "";
    private String type_ = "";

    /**
     * Wraps a message held in the library's instance field, and every method forwards to that
     * message. copyOnWrite comes before each mutation so the library can copy the wrapped message
     * first instead of changing one it has already handed out.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DeviceNetwork, Builder> implements DeviceNetworkOrBuilder {
        private Builder() {
            // The library obtains the builder's own mutable message from the default instance,
            // through dynamicMethod's NEW_MUTABLE_INSTANCE case.
            super(DeviceNetwork.DEFAULT_INSTANCE);
        }

        /**
         * Reads the wrapped message directly, so it reflects every setter called so far.
         */
        public String getSimOperator() {
            return ((DeviceNetwork) this.instance).getSimOperator();
        }

        public com.google.protobuf.ByteString getSimOperatorBytes() {
            return ((DeviceNetwork) this.instance).getSimOperatorBytes();
        }

        /**
         * A null value reaches the message's setter, which throws NullPointerException. On success
         * the builder returns itself so calls can be chained.
         */
        public Builder setSimOperator(String value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setSimOperator(value);
            return this;
        }

        /**
         * Restores the default instance's value "", after which the field is no longer serialized.
         */
        public Builder clearSimOperator() {
            copyOnWrite();
            ((DeviceNetwork) this.instance).clearSimOperator();
            return this;
        }

        /**
         * Invalid UTF-8 is rejected inside the message's setter, and the field keeps its old
         * value.
         */
        public Builder setSimOperatorBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setSimOperatorBytes(value);
            return this;
        }

        public String getCurrentOperator() {
            return ((DeviceNetwork) this.instance).getCurrentOperator();
        }

        public com.google.protobuf.ByteString getCurrentOperatorBytes() {
            return ((DeviceNetwork) this.instance).getCurrentOperatorBytes();
        }

        public Builder setCurrentOperator(String value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setCurrentOperator(value);
            return this;
        }

        public Builder clearCurrentOperator() {
            copyOnWrite();
            ((DeviceNetwork) this.instance).clearCurrentOperator();
            return this;
        }

        public Builder setCurrentOperatorBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setCurrentOperatorBytes(value);
            return this;
        }

        public String getType() {
            return ((DeviceNetwork) this.instance).getType();
        }

        public com.google.protobuf.ByteString getTypeBytes() {
            return ((DeviceNetwork) this.instance).getTypeBytes();
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((DeviceNetwork) this.instance).clearType();
            return this;
        }

        public Builder setTypeBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setTypeBytes(value);
            return this;
        }

        public String getServiceState() {
            return ((DeviceNetwork) this.instance).getServiceState();
        }

        public com.google.protobuf.ByteString getServiceStateBytes() {
            return ((DeviceNetwork) this.instance).getServiceStateBytes();
        }

        public Builder setServiceState(String value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setServiceState(value);
            return this;
        }

        public Builder clearServiceState() {
            copyOnWrite();
            ((DeviceNetwork) this.instance).clearServiceState();
            return this;
        }

        public Builder setServiceStateBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setServiceStateBytes(value);
            return this;
        }

        /**
         * Returns false until setIsAvailable(true) has been called.
         */
        public boolean getIsAvailable() {
            return ((DeviceNetwork) this.instance).getIsAvailable();
        }

        public Builder setIsAvailable(boolean value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setIsAvailable(value);
            return this;
        }

        public Builder clearIsAvailable() {
            copyOnWrite();
            ((DeviceNetwork) this.instance).clearIsAvailable();
            return this;
        }

        public String getIpAddr() {
            return ((DeviceNetwork) this.instance).getIpAddr();
        }

        public com.google.protobuf.ByteString getIpAddrBytes() {
            return ((DeviceNetwork) this.instance).getIpAddrBytes();
        }

        public Builder setIpAddr(String value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setIpAddr(value);
            return this;
        }

        public Builder clearIpAddr() {
            copyOnWrite();
            ((DeviceNetwork) this.instance).clearIpAddr();
            return this;
        }

        public Builder setIpAddrBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setIpAddrBytes(value);
            return this;
        }

        /**
         * Returns false until setIsConnectedWifi(true) has been called.
         */
        public boolean getIsConnectedWifi() {
            return ((DeviceNetwork) this.instance).getIsConnectedWifi();
        }

        public Builder setIsConnectedWifi(boolean value) {
            copyOnWrite();
            ((DeviceNetwork) this.instance).setIsConnectedWifi(value);
            return this;
        }

        public Builder clearIsConnectedWifi() {
            copyOnWrite();
            ((DeviceNetwork) this.instance).clearIsConnectedWifi();
            return this;
        }
    }

    private DeviceNetwork() {
    }

    public String getSimOperator() {
        return this.simOperator_;
    }

    /**
     * Builds a new ByteString on every call by UTF-8 encoding the stored String. For example, "ab"
     * gives two bytes.
     */
    public com.google.protobuf.ByteString getSimOperatorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.simOperator_);
    }

    /**
     * Rejecting null here keeps the field non-null, which writeTo and VISIT rely on when they call
     * isEmpty.
     */
    private void setSimOperator(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.simOperator_ = value;
    }

    private void clearSimOperator() {
        // Copies the default instance's value, "", so the field reads as unset and is dropped from
        // serialization.
        this.simOperator_ = getDefaultInstance().getSimOperator();
    }

    /**
     * checkByteStringIsUtf8 throws before the assignment, so invalid input leaves the previous
     * value in place.
     */
    private void setSimOperatorBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.simOperator_ = value.toStringUtf8();
    }

    public String getCurrentOperator() {
        return this.currentOperator_;
    }

    public com.google.protobuf.ByteString getCurrentOperatorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.currentOperator_);
    }

    /**
     * Same null rule as setSimOperator, applied to field 2.
     */
    private void setCurrentOperator(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.currentOperator_ = value;
    }

    private void clearCurrentOperator() {
        this.currentOperator_ = getDefaultInstance().getCurrentOperator();
    }

    /**
     * Field 2 counterpart of setSimOperatorBytes: UTF-8 is validated before the field is replaced.
     */
    private void setCurrentOperatorBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.currentOperator_ = value.toStringUtf8();
    }

    public String getType() {
        return this.type_;
    }

    public com.google.protobuf.ByteString getTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.type_);
    }

    /**
     * Same null rule, applied to field 3.
     */
    private void setType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    /**
     * Validates UTF-8 before replacing field 3.
     */
    private void setTypeBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    public String getServiceState() {
        return this.serviceState_;
    }

    public com.google.protobuf.ByteString getServiceStateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.serviceState_);
    }

    /**
     * Same null rule, applied to field 4.
     */
    private void setServiceState(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.serviceState_ = value;
    }

    private void clearServiceState() {
        this.serviceState_ = getDefaultInstance().getServiceState();
    }

    /**
     * Validates UTF-8 before replacing field 4.
     */
    private void setServiceStateBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.serviceState_ = value.toStringUtf8();
    }

    public boolean getIsAvailable() {
        return this.isAvailable_;
    }

    /**
     * Setting false is equivalent to clearing, because false is never serialized.
     */
    private void setIsAvailable(boolean value) {
        this.isAvailable_ = value;
    }

    private void clearIsAvailable() {
        this.isAvailable_ = false;
    }

    public String getIpAddr() {
        return this.ipAddr_;
    }

    public com.google.protobuf.ByteString getIpAddrBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.ipAddr_);
    }

    /**
     * Same null rule, applied to field 6.
     */
    private void setIpAddr(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ipAddr_ = value;
    }

    private void clearIpAddr() {
        this.ipAddr_ = getDefaultInstance().getIpAddr();
    }

    /**
     * Validates UTF-8 before replacing field 6.
     */
    private void setIpAddrBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.ipAddr_ = value.toStringUtf8();
    }

    public boolean getIsConnectedWifi() {
        return this.isConnectedWifi_;
    }

    /**
     * Setting false is equivalent to clearing, because false is never serialized.
     */
    private void setIsConnectedWifi(boolean value) {
        this.isConnectedWifi_ = value;
    }

    private void clearIsConnectedWifi() {
        this.isConnectedWifi_ = false;
    }

    /**
     * Writes the fields in ascending field-number order and skips defaults. For example, a message
     * where only isAvailable is true produces two bytes: tag 40, which is (5<<3)|0, then the value
     * 1.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!this.simOperator_.isEmpty()) {
            output.writeString(1, getSimOperator());
        }
        if (!this.currentOperator_.isEmpty()) {
            output.writeString(2, getCurrentOperator());
        }
        if (!this.type_.isEmpty()) {
            output.writeString(3, getType());
        }
        if (!this.serviceState_.isEmpty()) {
            output.writeString(4, getServiceState());
        }
        if (this.isAvailable_) {
            output.writeBool(5, this.isAvailable_);
        }
        if (!this.ipAddr_.isEmpty()) {
            output.writeString(6, getIpAddr());
        }
        if (this.isConnectedWifi_) {
            output.writeBool(7, this.isConnectedWifi_);
        }
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed. The skip
     * conditions must match writeTo exactly, or the length reported for the message would differ
     * from the bytes actually written.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.simOperator_.isEmpty()) {
            // This is the first term that can be added, so it assigns rather than adds.
            size = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getSimOperator());
        }
        if (!this.currentOperator_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getCurrentOperator());
        }
        if (!this.type_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getType());
        }
        if (!this.serviceState_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getServiceState());
        }
        if (this.isAvailable_) {
            // computeBoolSize gives one tag byte plus one value byte, so a true flag adds 2.
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(5, this.isAvailable_);
        }
        if (!this.ipAddr_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getIpAddr());
        }
        if (this.isConnectedWifi_) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(7, this.isConnectedWifi_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses with DEFAULT_INSTANCE as the prototype. Malformed input or invalid UTF-8 in any
     * string field raises InvalidProtocolBufferException.
     */
    public static DeviceNetwork parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (DeviceNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceNetwork parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceNetwork parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeviceNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceNetwork parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceNetwork parseFrom(InputStream input) throws IOException {
        return (DeviceNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceNetwork parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, which lets several
     * messages share one stream.
     */
    public static DeviceNetwork parseDelimitedFrom(InputStream input) throws IOException {
        return (DeviceNetwork) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceNetwork parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceNetwork) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceNetwork parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (DeviceNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceNetwork parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceNetwork) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the empty default message.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype through the VISIT case, which copies only the prototype's non-default
     * fields onto the empty builder.
     */
    public static Builder newBuilder(DeviceNetwork prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point through which the library asks for instances, builders, merging, parsing
     * and the parser. Cases that break out of the switch return DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceNetwork();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each visitString call receives whether this message has the field, its value,
            // whether the other message has it, and the other value, where "has" means non-empty.
            // Under a merge, a non-empty value in other replaces this one. For example, this.type_
            // = "a" with other.type_ = "" stays "a".
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                DeviceNetwork other = (DeviceNetwork) arg1;
                this.simOperator_ = visitor.visitString(!this.simOperator_.isEmpty(), this.simOperator_, !other.simOperator_.isEmpty(), other.simOperator_);
                this.currentOperator_ = visitor.visitString(!this.currentOperator_.isEmpty(), this.currentOperator_, !other.currentOperator_.isEmpty(), other.currentOperator_);
                this.type_ = visitor.visitString(!this.type_.isEmpty(), this.type_, !other.type_.isEmpty(), other.type_);
                this.serviceState_ = visitor.visitString(!this.serviceState_.isEmpty(), this.serviceState_, !other.serviceState_.isEmpty(), other.serviceState_);
                // For booleans, "has" is the value itself. A merge therefore never turns a true
                // back into false.
                this.isAvailable_ = visitor.visitBoolean(this.isAvailable_, this.isAvailable_, other.isAvailable_, other.isAvailable_);
                this.ipAddr_ = visitor.visitString(!this.ipAddr_.isEmpty(), this.ipAddr_, !other.ipAddr_.isEmpty(), other.ipAddr_);
                this.isConnectedWifi_ = visitor.visitBoolean(this.isConnectedWifi_, this.isConnectedWifi_, other.isConnectedWifi_, other.isConnectedWifi_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tags until the stream returns 0, which marks end of input. Each tag is (field
            // number << 3) | wire type: 10 = (1<<3)|2 is length-delimited field 1, and 40 =
            // (5<<3)|0 is varint field 5. A repeated occurrence of a field overwrites the earlier
            // value.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // readStringRequireUtf8 throws on invalid UTF-8, and the catch below
                            // turns that into an unfinished-message error.
                            this.simOperator_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.currentOperator_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.type_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.serviceState_ = input.readStringRequireUtf8();
                        } else if (tag == 40) {
                            this.isAvailable_ = input.readBool();
                        } else if (tag == 50) {
                            this.ipAddr_ = input.readStringRequireUtf8();
                        } else if (tag == 56) {
                            this.isConnectedWifi_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            // Unknown field that could not be skipped ends the message
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped in a RuntimeException. The partly filled message is attached to
                        // the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first converted into
                        // InvalidProtocolBufferException so callers see a single error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Leaves the switch, so the method returns DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked locking: the first check avoids taking the lock once the parser
                // exists, and the second stops two racing threads from both creating one.
                if (PARSER == null) {
                    synchronized (DeviceNetwork.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static DeviceNetwork getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and returns the shared
     * lazily built parser.
     */
    public static Parser<DeviceNetwork> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once, at class load, after DEFAULT_INSTANCE has been constructed, and freezes it
        // before any builder or parser can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
