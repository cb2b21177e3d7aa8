/*
 * Defines the protobuf-lite message for a log upload request, whose one optional field is an
 * embedded LogEventsBatch at field number 1, and converts it to and from the wire format. A null
 * field means unset: getters then yield the batch's default instance, and writeTo and
 * getSerializedSize emit nothing. Changes go through the nested Builder, which calls copyOnWrite
 * and then the message's private setters. Parsing enters the runtime from the static parse methods
 * and fills a fresh instance through dynamicMethod's MERGE_FROM_STREAM case, while one immutable
 * DEFAULT_INSTANCE backs getDefaultInstance, newBuilder and the lazily created parser.
 */
package com.here.mobility.sdk.core.log.v1;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * A request to upload logs.
 */
public final class UploadLogsRequest
        extends GeneratedMessageLite<UploadLogsRequest, UploadLogsRequest.Builder>
        implements UploadLogsRequestOrBuilder {
    private UploadLogsRequest() {}

    /**
     * A batch of log events.
     */
    public static final int LOG_EVENTS_BATCH_FIELD_NUMBER = 1;

    /**
     * Null means absent; presence is tested only against null, so an explicitly set empty batch
     * still counts as present.
     */
    private LogEventsBatch logEventsBatch_;

    /**
     * A batch of log events.
     */
    @Override
    public boolean hasLogEventsBatch() {
        return logEventsBatch_ != null;
    }

    /**
     * A batch of log events.
     */
    @Override
    public LogEventsBatch getLogEventsBatch() {
        // Never returns null: an unset field reads as the shared default batch, so use
        // hasLogEventsBatch to tell unset from empty.
        return logEventsBatch_ == null ? LogEventsBatch.getDefaultInstance() : logEventsBatch_;
    }

    /**
     * A batch of log events.
     */
    private void setLogEventsBatch(LogEventsBatch value) {
        // Null is refused because null already means unset; clearLogEventsBatch is the way to
        // unset.
        if (value == null) {
            throw new NullPointerException();
        }
        logEventsBatch_ = value;
    }

    /**
     * A batch of log events.
     */
    private void setLogEventsBatch(LogEventsBatch.Builder builderForValue) {
        logEventsBatch_ = builderForValue.build();
    }

    /**
     * A batch of log events.
     */
    private void mergeLogEventsBatch(LogEventsBatch value) {
        // Merges only into a real, non-default batch: that batch becomes a builder, value is
        // merged on top and buildPartial skips required-field checks. Otherwise value replaces the
        // field, so merging B into an unset field simply stores B.
        if (logEventsBatch_ != null &&
                logEventsBatch_ != LogEventsBatch.getDefaultInstance()) {
            logEventsBatch_ =
                    LogEventsBatch.newBuilder(logEventsBatch_).mergeFrom(value).buildPartial();
        } else {
            logEventsBatch_ = value;
        }
    }

    /**
     * A batch of log events.
     */
    private void clearLogEventsBatch() { logEventsBatch_ = null; }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; afterwards the cached value is returned.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (logEventsBatch_ != null) {
            // Counts tag, length prefix and nested bytes: an empty batch takes 2 bytes, one for
            // tag 10 (field 1, wire type 2) and one for length 0.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getLogEventsBatch());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Skips the field in exactly the case getSerializedSize does, so an unset request encodes
        // to zero bytes and the two agree.
        if (logEventsBatch_ != null) {
            output.writeMessage(1, getLogEventsBatch());
        }
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime, which fills a fresh
     * instance through the MERGE_FROM_STREAM case; malformed bytes end in
     * InvalidProtocolBufferException.
     */
    public static UploadLogsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadLogsRequest parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadLogsRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadLogsRequest parseFrom(
            com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadLogsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadLogsRequest parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several requests can
     * follow each other on one stream.
     */
    public static UploadLogsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadLogsRequest parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UploadLogsRequest parseFrom(
            com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadLogsRequest parseFrom(
            com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UploadLogsRequest prototype) {
        // Merges the prototype onto an empty builder; an unset batch in the prototype stays unset.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * A request to upload logs.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UploadLogsRequest, Builder> implements
            UploadLogsRequestOrBuilder {
        // Construct using UploadLogsRequest.newBuilder()
        private Builder() {
            // The builder wraps a message derived from DEFAULT_INSTANCE; mutators call copyOnWrite
            // first so writes land on a private copy rather than on a message already handed out.
            super(DEFAULT_INSTANCE);
        }


        /**
         * A batch of log events.
         */
        @Override
        public LogEventsBatch getLogEventsBatch() {
            return instance.getLogEventsBatch();
        }

        /**
         * A batch of log events.
         */
        public Builder setLogEventsBatch(LogEventsBatch value) {
            // copyOnWrite must precede the private setter, or the write could reach a message a
            // caller already holds.
            copyOnWrite();
            instance.setLogEventsBatch(value);
            return this;
        }
        /**
         * A batch of log events.
         */
        public Builder setLogEventsBatch(
                LogEventsBatch.Builder builderForValue) {
            copyOnWrite();
            instance.setLogEventsBatch(builderForValue);
            return this;
        }
        /**
         * A batch of log events.
         */
        public Builder mergeLogEventsBatch(LogEventsBatch value) {
            copyOnWrite();
            instance.mergeLogEventsBatch(value);
            return this;
        }
        /**
         * A batch of log events.
         */
        public Builder clearLogEventsBatch() {
            copyOnWrite();
            // Resets the field to null, so hasLogEventsBatch turns false.
            instance.clearLogEventsBatch();
            return this;
        }

        /**
         * A batch of log events.
         */
        @Override
        public boolean hasLogEventsBatch() {
            return instance.hasLogEventsBatch();
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatcher the protobuf-lite runtime calls for generic operations; cases not listed end
        // in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UploadLogsRequest();
            }
            case IS_INITIALIZED: {
                // No required fields exist, so the non-null answer meaning initialized is returned
                // without checks.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UploadLogsRequest other = (UploadLogsRequest) arg1;
                // The visitor from arg0 decides how this batch and the one from arg1 combine; its
                // result becomes this field.
                logEventsBatch_ = visitor.visitMessage(logEventsBatch_, other.logEventsBatch_);
                GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 means end of input; other tags pack field number and wire
                        // type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2: field 1, length-delimited, i.e. the embedded
                            // batch.
                            case 10: {
                                LogEventsBatch.Builder subBuilder = null;
                                // When the field occurs twice in the input, the second batch is
                                // merged into the first rather than replacing it, giving one
                                // combined batch.
                                if (logEventsBatch_ != null) {
                                    subBuilder = logEventsBatch_.toBuilder();
                                }
                                logEventsBatch_ = input.readMessage(LogEventsBatch.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(logEventsBatch_);
                                    logEventsBatch_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            default: {
                                // Other tags go to input.skipField; a false result ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked RuntimeExceptions wrapping an InvalidProtocolBufferException. Plain
                        // I/O errors are first turned into an InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // setUnfinishedMessage attaches this partly filled request so what was
                        // read before the failure stays available to the caller.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by falling through from MERGE_FROM_STREAM once its loop ends, since
            // that case has no return, so it returns DEFAULT_INSTANCE too.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later callers skip the lock,
                // and the inner null check keeps racing threads from creating two parsers.
                if (PARSER == null) {
                    synchronized (UploadLogsRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<UploadLogsRequest>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }



    private static final UploadLogsRequest DEFAULT_INSTANCE;
    static {
        // Built and frozen at class load, before newBuilder, getDefaultInstance or parser can read
        // it.
        DEFAULT_INSTANCE = new UploadLogsRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UploadLogsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UploadLogsRequest> PARSER;

    public static Parser<UploadLogsRequest> parser() {
        // Reaches GET_PARSER through getParserForType, so callers share the one lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
