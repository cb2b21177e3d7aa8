/*
 * Holds three byte counts for available memory, internal and external space as unsigned 64-bit
 * values, and converts them to and from the protobuf wire format. Builder setters call copyOnWrite
 * and then the message's private setters, while the static parse methods go through
 * GeneratedMessageLite, which fills an instance via the MERGE_FROM_STREAM case of dynamicMethod.
 * One immutable DEFAULT_INSTANCE, with all counts 0, backs getDefaultInstance, newBuilder, every
 * parse method and the lazily built PARSER. Counts equal to 0 are left out of the output, and the
 * serialized size is cached once computed.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class CurrentDeviceStorage extends GeneratedMessageLite<CurrentDeviceStorage, CurrentDeviceStorage.Builder> implements CurrentDeviceStorageOrBuilder {
    /**
     * Field numbers on the wire; with the varint wire type they give tags 8, 16 and 24, the values
     * matched in MERGE_FROM_STREAM.
     */
    public static final int MEMORY_AVAILABLE_BYTES_FIELD_NUMBER = 1;
    public static final int INTERNAL_AVAILABLE_BYTES_FIELD_NUMBER = 2;
    public static final int EXTERNAL_AVAILABLE_BYTES_FIELD_NUMBER = 3;
    /**
     * This initializer runs before the static block below, so makeImmutable there acts on an
     * instance that already exists.
     */
    private static final CurrentDeviceStorage DEFAULT_INSTANCE = new CurrentDeviceStorage();
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked lock there hands
     * other threads a fully built parser.
     */
    private static volatile Parser<CurrentDeviceStorage> PARSER;
    /**
     * Held as a signed long but written as an unsigned 64-bit varint, so a negative value takes
     * ten bytes on the wire and reads back as the same bits.
     */
    private long memoryAvailableBytes_;
    private long internalAvailableBytes_;
    private long externalAvailableBytes_;

    /**
     * Nothing to set up: all three longs start at 0, the value that stands for absent on the wire.
     */
    private CurrentDeviceStorage() {
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private void clearMemoryAvailableBytes() {
        // Zero counts as unset, so writeTo then leaves this field out.
        this.memoryAvailableBytes_ = 0L;
    }

    /**
     * No range check: any long, negatives included, is stored as given.
     */
    private void setMemoryAvailableBytes(long value) {
        this.memoryAvailableBytes_ = value;
    }

    @Override
    public long getMemoryAvailableBytes() {
        return this.memoryAvailableBytes_;
    }

    private void clearInternalAvailableBytes() {
        this.internalAvailableBytes_ = 0L;
    }

    private void setInternalAvailableBytes(long value) {
        this.internalAvailableBytes_ = value;
    }

    @Override
    public long getInternalAvailableBytes() {
        return this.internalAvailableBytes_;
    }

    private void clearExternalAvailableBytes() {
        this.externalAvailableBytes_ = 0L;
    }

    private void setExternalAvailableBytes(long value) {
        this.externalAvailableBytes_ = value;
    }

    @Override
    public long getExternalAvailableBytes() {
        return this.externalAvailableBytes_;
    }

    /**
     * Writes only non-zero counts, in field-number order, so a message with all three at 0
     * serializes to nothing.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (this.memoryAvailableBytes_ != 0L) {
            output.writeUInt64(1, this.memoryAvailableBytes_);
        }

        if (this.internalAvailableBytes_ != 0L) {
            output.writeUInt64(2, this.internalAvailableBytes_);
        }

        if (this.externalAvailableBytes_ != 0L) {
            output.writeUInt64(3, this.externalAvailableBytes_);
        }

    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed, and it must match writeTo
     * byte for byte. Example: memory 300 needs a 1-byte tag and a 2-byte varint because 300
     * exceeds 127, internal 100 needs 1 plus 1, and external 0 adds nothing, giving 5.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.memoryAvailableBytes_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, this.memoryAvailableBytes_);
            }

            if (this.internalAvailableBytes_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, this.internalAvailableBytes_);
            }

            if (this.externalAvailableBytes_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3, this.externalAvailableBytes_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static CurrentDeviceStorage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the lazily created PARSER through the GET_PARSER case of dynamicMethod.
     */
    public static Parser<CurrentDeviceStorage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CurrentDeviceStorage parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentDeviceStorage parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrentDeviceStorage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentDeviceStorage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrentDeviceStorage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentDeviceStorage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can sit back to back in one stream.
     */
    public static CurrentDeviceStorage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentDeviceStorage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrentDeviceStorage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentDeviceStorage parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrentDeviceStorage.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default instance and merges in the prototype, so only the prototype's
     * non-zero counts are copied.
     */
    public static CurrentDeviceStorage.Builder newBuilder(CurrentDeviceStorage prototype) {
        return ((CurrentDeviceStorage.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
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
                return new CurrentDeviceStorage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new CurrentDeviceStorage.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CurrentDeviceStorage other = (CurrentDeviceStorage) arg1;
                // Each count passes whether it is non-zero on this side and on the other, so a
                // merge visitor can keep this value when the other is 0 and take the other's
                // otherwise.
                this.memoryAvailableBytes_ = visitor.visitLong(this.memoryAvailableBytes_ != 0L, this.memoryAvailableBytes_, other.memoryAvailableBytes_ != 0L, other.memoryAvailableBytes_);
                this.internalAvailableBytes_ = visitor.visitLong(this.internalAvailableBytes_ != 0L, this.internalAvailableBytes_, other.internalAvailableBytes_ != 0L, other.internalAvailableBytes_);
                this.externalAvailableBytes_ = visitor.visitLong(this.externalAvailableBytes_ != 0L, this.externalAvailableBytes_, other.externalAvailableBytes_ != 0L, other.externalAvailableBytes_);
                GeneratedMessageLite.MergeFromVisitor mergeState = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                // Each tag is the field number times eight plus wire type 0, so 8, 16 and 24 map
                // to the three counts; a count that appears twice keeps its later value.
                while (!done) {
                    try {
                        int t = input.readTag();
                        // A tag of 0 ends the loop, and so does input.skipField(t) returning false.
                        if (t != 0) {
                            if (t == 8) {
                                this.memoryAvailableBytes_ = input.readUInt64();
                                continue;
                            }

                            if (t == 16) {
                                this.internalAvailableBytes_ = input.readUInt64();
                                continue;
                            }

                            if (t == 24) {
                                this.externalAvailableBytes_ = input.readUInt64();
                                continue;
                            }

                            // Unknown fields are skipped and not kept.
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
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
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
                    synchronized (CurrentDeviceStorage.class) {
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
     * Mutable front for CurrentDeviceStorage. Every setter calls copyOnWrite first, so the builder
     * edits its own copy and never the shared default instance or a message it already built, then
     * calls the message's private setter.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CurrentDeviceStorage, CurrentDeviceStorage.Builder> implements CurrentDeviceStorageOrBuilder {
        /**
         * Begins by wrapping the default instance; the first change replaces it with a copy.
         */
        private Builder() {
            super(CurrentDeviceStorage.DEFAULT_INSTANCE);
        }

        public CurrentDeviceStorage.Builder clearMemoryAvailableBytes() {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).clearMemoryAvailableBytes();
            return this;
        }

        @Override
        public long getMemoryAvailableBytes() {
            return this.instance.getMemoryAvailableBytes();
        }

        /**
         * Any long is accepted, negatives included, with no check against real device limits.
         */
        public CurrentDeviceStorage.Builder setMemoryAvailableBytes(long value) {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).setMemoryAvailableBytes(value);
            return this;
        }

        public CurrentDeviceStorage.Builder clearInternalAvailableBytes() {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).clearInternalAvailableBytes();
            return this;
        }

        @Override
        public long getInternalAvailableBytes() {
            return this.instance.getInternalAvailableBytes();
        }

        public CurrentDeviceStorage.Builder setInternalAvailableBytes(long value) {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).setInternalAvailableBytes(value);
            return this;
        }

        /**
         * Setting the count back to 0 makes the field absent once serialized.
         */
        public CurrentDeviceStorage.Builder clearExternalAvailableBytes() {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).clearExternalAvailableBytes();
            return this;
        }

        /**
         * Reads the builder's current instance, which before any change is the shared default, so
         * it returns 0 until a setter runs.
         */
        @Override
        public long getExternalAvailableBytes() {
            return this.instance.getExternalAvailableBytes();
        }

        public CurrentDeviceStorage.Builder setExternalAvailableBytes(long value) {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).setExternalAvailableBytes(value);
            return this;
        }
    }
}
