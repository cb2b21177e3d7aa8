/*
 * Holds a battery reading as a percentage and a text status, and converts it to and from the
 * protobuf wire format. Builder setters call copyOnWrite and then the message's private setters,
 * while the static parse methods go through GeneratedMessageLite, which reads fields via the
 * MERGE_FROM_STREAM case of dynamicMethod. One immutable DEFAULT_INSTANCE, built in the static
 * block, backs getDefaultInstance, newBuilder, every parse method and the lazily created PARSER.
 * writeTo and getSerializedSize leave out fields that hold 0 or the empty string, and the size is
 * cached once computed.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class BatteryStatus extends
        GeneratedMessageLite<BatteryStatus, BatteryStatus.Builder> implements
        BatteryStatusOrBuilder {
    /**
     * Field numbers on the wire, which must agree with the tags matched in MERGE_FROM_STREAM:
     * field 1 as a varint gives tag 8, and field 2 as length-delimited gives tag 18.
     */
    public static final int PERCENTAGE_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    /**
     * Shared prototype with percentage 0 and an empty status. Parsers, builders and clearStatus
     * all start from it, so it must not change after the static block freezes it.
     */
    private static final BatteryStatus DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked lock there hands
     * other threads a fully built parser.
     */
    private static volatile Parser<BatteryStatus> PARSER;
    private int percentage_;
    private String status_;

    private BatteryStatus() {
        // Starts as the empty string and is never null, since writeTo, getSerializedSize and VISIT
        // call isEmpty on it.
        status_ = "";
    }

    static {
        DEFAULT_INSTANCE = new BatteryStatus();
        // Frozen right after construction, before any builder or parser can copy from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private void clearPercentage() {
        this.percentage_ = 0;
    }

    private void setPercentage(int value) {
        this.percentage_ = value;
    }

    @Override
    public int getPercentage() {
        return this.percentage_;
    }

    private void clearStatus() {
        // Resets to the default instance's value, which is the empty string set in the
        // constructor.
        this.status_ = getDefaultInstance().getStatus();
    }

    private void setStatus(String value) {
        // Null is rejected so status_ keeps its non-null rule.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.status_ = value;
        }
    }

    @Override
    public String getStatus() {
        return this.status_;
    }

    @Override
    public com.google.protobuf.ByteString getStatusBytes() {
        // Encodes a new UTF-8 ByteString on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(this.status_);
    }

    private void setStatusBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // Invalid UTF-8 is rejected before decoding, so status_ only ever holds text decoded
            // from valid UTF-8.
            checkByteStringIsUtf8(value);
            this.status_ = value.toStringUtf8();
        }
    }

    /**
     * Writes fields in field-number order and omits any that equal their default, so a default
     * message serializes to zero bytes. The percentage goes out as an unsigned varint: 50 takes
     * one byte after its one-byte tag, while a negative int takes five.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (this.percentage_ != 0) {
            output.writeUInt32(1, this.percentage_);
        }

        if (!this.status_.isEmpty()) {
            output.writeString(2, getStatus());
        }

    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed, and it must count exactly
     * what writeTo writes. Example: percentage 50 and status "ok" give 2 bytes (tag, varint) plus
     * 4 bytes (tag, length, two characters), 6 in total.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.percentage_ != 0) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, this.percentage_);
            }

            if (!this.status_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getStatus());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static BatteryStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the lazily created PARSER through the GET_PARSER case of dynamicMethod.
     */
    public static Parser<BatteryStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BatteryStatus parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryStatus parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static BatteryStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static BatteryStatus parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can sit back to back in one stream.
     */
    public static BatteryStatus parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryStatus parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static BatteryStatus parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryStatus parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static BatteryStatus.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default instance and merges in the prototype, so only the prototype's
     * non-default fields are copied.
     */
    public static BatteryStatus.Builder newBuilder(BatteryStatus prototype) {
        return ((BatteryStatus.Builder) DEFAULT_INSTANCE
                .toBuilder()).mergeFrom(prototype);
    }

    /**
     * Dispatch point GeneratedMessageLite uses for creating, merging, parsing and parser lookup;
     * cases that break out of the switch return DEFAULT_INSTANCE.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryStatus();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new BatteryStatus.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BatteryStatus other = (BatteryStatus) arg1;
                // Each field passes whether it is non-default on this side and on the other, so a
                // merge visitor can keep this value when the other is 0 or empty and take the
                // other's otherwise.
                this.percentage_ = visitor.visitInt(this.percentage_ != 0,
                        this.percentage_, other.percentage_ != 0,
                        other.percentage_);
                this.status_ = visitor.visitString(!this.status_.isEmpty(),
                        this.status_, !other.status_.isEmpty(), other.status_);
                GeneratedMessageLite.MergeFromVisitor mergeState = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                // Reads tag by tag until the input ends; a tag is the field number shifted left
                // three bits plus the wire type, so 8 is field 1 as a varint and 18 is field 2 as
                // length-delimited.
                while (!done) {
                    try {
                        int t = input.readTag();
                        // A tag of 0 ends the loop, and so does input.skipField(t) returning false.
                        if (t != 0) {
                            if (t == 8) {
                                this.percentage_ = input.readUInt32();
                                continue;
                            }

                            if (t == 18) {
                                // If field 2 appears twice the later value overwrites the earlier
                                // one; bytes that are not valid UTF-8 fail here.
                                this.status_ = input.readStringRequireUtf8();
                                continue;
                            }

                            // Unknown fields, such as a field 3, are skipped and not kept.
                            if (input.skipField(t)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Both kinds of failure are rethrown unchecked. An IOException is first
                        // wrapped in InvalidProtocolBufferException with its message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e
                                .getMessage())).setUnfinishedMessage(this));
                    }
                }
            // The stream case falls through to here once its loop ends, so a finished merge
            // returns DEFAULT_INSTANCE rather than this.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The lock is taken only while PARSER is still null, and the second check stops
                // two threads that both saw null from each creating one.
                if (PARSER == null) {
                    synchronized (BatteryStatus.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable front for BatteryStatus. Every setter calls copyOnWrite first, so the builder edits
     * its own copy and never the shared default instance or a message it already built, then calls
     * the message's private setter.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<BatteryStatus, BatteryStatus.Builder> implements
        BatteryStatusOrBuilder {

    /**
     * Begins by wrapping the default instance; the first change replaces it with a copy.
     */
    private Builder() {
        super(BatteryStatus.DEFAULT_INSTANCE);
    }

    public BatteryStatus.Builder clearPercentage() {
        this.copyOnWrite();
        ((BatteryStatus) this.instance).clearPercentage();
        return this;
    }

    @Override
    public int getPercentage() {
        return this.instance.getPercentage();
    }

    /**
     * No range check: negatives and values above 100 are stored and serialized as given.
     */
    public BatteryStatus.Builder setPercentage(int value) {
        this.copyOnWrite();
        ((BatteryStatus) this.instance).setPercentage(value);
        return this;
    }

    public BatteryStatus.Builder clearStatus() {
        this.copyOnWrite();
        ((BatteryStatus) this.instance).clearStatus();
        return this;
    }

    @Override
    public String getStatus() {
        return this.instance.getStatus();
    }

    @Override
    public com.google.protobuf.ByteString getStatusBytes() {
        return this.instance.getStatusBytes();
    }

    public BatteryStatus.Builder setStatus(String value) {
        this.copyOnWrite();
        ((BatteryStatus) this.instance).setStatus(value);
        return this;
    }

    public BatteryStatus.Builder setStatusBytes(com.google.protobuf.ByteString value) {
       // Null or invalid UTF-8 throws from the message's setStatusBytes and leaves the status
       // unchanged.
       this.copyOnWrite();
        ((BatteryStatus) this.instance).setStatusBytes(value);
        return this;
    }
    }

}
