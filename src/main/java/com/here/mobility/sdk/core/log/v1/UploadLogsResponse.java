/*
 * Defines the protobuf-lite message answering a log upload, whose single field is an upload status
 * enum at field number 1, and converts it to and from the wire format. The status is stored as a
 * raw int, so numbers outside the known enum survive parsing and re-encoding; getStatus maps them
 * to UNRECOGNIZED while getStatusValue returns them as read. Changes go through the nested
 * Builder, which calls copyOnWrite and then the message's private setters. Parsing runs through
 * dynamicMethod's MERGE_FROM_STREAM case, and one immutable DEFAULT_INSTANCE with status 0 backs
 * getDefaultInstance, newBuilder and the lazily created parser.
 */
package com.here.mobility.sdk.core.log.v1;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * A response after uploading logs.
 */
public final class UploadLogsResponse
        extends GeneratedMessageLite<UploadLogsResponse, UploadLogsResponse.Builder>
        implements UploadLogsResponseOrBuilder {
    /**
     * Private; status_ starts at 0, which is UNKNOWN, the value treated as unset.
     */
    private UploadLogsResponse() {}

    /**
     * A status of upload
     */
    public enum Status implements Internal.EnumLite {
        /**
         * Default value.
         */
        UNKNOWN(0),
        /**
         * Logs uploaded successfully.
         */
        SUCCESS(1),
        /**
         * Not uploaded; the upload may be retried.
         */
        FAIL_RETRY(2),
        /**
         * Not uploaded; the upload should not be retried.
         */
        FAIL_NO_RETRY(3),
        /**
         * Stands for any wire number not listed above; forNumber never returns it, only getStatus
         * does.
         */
        UNRECOGNIZED(-1),
        ;

        public static final int UNKNOWN_VALUE = 0;
        public static final int SUCCESS_VALUE = 1;
        public static final int FAIL_RETRY_VALUE = 2;
        public static final int FAIL_NO_RETRY_VALUE = 3;


        /**
         * Returns the number the constant was built with, e.g. FAIL_RETRY gives 2.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Status valueOf(int value) {
            return forNumber(value);
        }

        public static Status forNumber(int value) {
            // Unknown numbers map to null rather than UNRECOGNIZED, e.g. forNumber(7) and
            // forNumber(-1) both return null, so callers must handle null.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return SUCCESS;
                case 2: return FAIL_RETRY;
                case 3: return FAIL_NO_RETRY;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Status>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup table the protobuf runtime can use to turn wire numbers into constants; it defers
         * to forNumber, so unknown numbers give null.
         */
        private static final Internal.EnumLiteMap<
                Status> internalValueMap =
                new Internal.EnumLiteMap<Status>() {
                    public Status findValueByNumber(int number) {
                        return Status.forNumber(number);
                    }
                };


        private final int value;

        Status(int value) {
            this.value = value;
        }
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Raw wire number, kept as int so unknown values are preserved; 0 means unset and is omitted
     * when encoding.
     */
    private int status_;
    /**
     * <pre>
     * A status of upload
     * </pre>
     */
    @Override public int getStatusValue() {
        return status_;
    }
    /**
     * <pre>
     * A status of upload
     * </pre>
     */
    @Override public Status getStatus() {
        @SuppressWarnings("deprecation")
        Status result = Status.forNumber(status_);
        // Converts the raw number, e.g. 2 gives FAIL_RETRY, while 7, which forNumber maps to null,
        // gives UNRECOGNIZED, so this getter never returns null.
        return result == null ? Status.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * A status of upload
     * </pre>
     */
    private void setStatusValue(int value) {
        // Stores any int unchecked, including numbers outside the enum; they are written to the
        // wire as they are.
        status_ = value;
    }
    /**
     * <pre>
     * A status of upload
     * </pre>
     */
    private void setStatus(Status value) {
        // Null is rejected rather than treated as a clear; clearStatus is the way back to 0.
        if (value == null) {
            throw new NullPointerException();
        }

        status_ = value.getNumber();
    }
    /**
     * <pre>
     * A status of upload
     * </pre>
     */
    private void clearStatus() {

        // Back to 0 (UNKNOWN), which makes the field disappear from the encoding.
        status_ = 0;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once computed it is cached and returned directly.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Status 0 is the default and contributes nothing, so a response with UNKNOWN encodes to
        // zero bytes.
        if (status_ != Status.UNKNOWN.getNumber()) {
            // One tag byte (tag 8) plus the varint of the value: SUCCESS gives 2 bytes, while a
            // negative raw value is sign-extended to a 10-byte varint, 11 bytes in all.
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, status_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Skips exactly the case getSerializedSize skips, so the measured size matches the bytes
        // written.
        if (status_ != Status.UNKNOWN.getNumber()) {
            output.writeEnum(1, status_);
        }
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime, which fills a fresh
     * instance via the MERGE_FROM_STREAM case; bad input ends in InvalidProtocolBufferException.
     */
    public static UploadLogsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadLogsResponse parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadLogsResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadLogsResponse parseFrom(
            com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadLogsResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadLogsResponse parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so responses can be read
     * one after another from one stream.
     */
    public static UploadLogsResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadLogsResponse parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UploadLogsResponse parseFrom(
            com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadLogsResponse parseFrom(
            com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UploadLogsResponse prototype) {
        // Copies the prototype's status onto a fresh builder; a prototype with status 0 leaves it
        // at 0.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * A response after uploading logs.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UploadLogsResponse, Builder> implements
            UploadLogsResponseOrBuilder {
        // Construct using UploadLogsResponse.newBuilder()
        private Builder() {
            // Mutators call copyOnWrite before touching the wrapped message so writes land on a
            // private copy, not on a message already handed out.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * A status of upload
         * </pre>
         */
        @Override public int getStatusValue() {
            return instance.getStatusValue();
        }
        /**
         * <pre>
         * A status of upload
         * </pre>
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            // Accepts any int, so a raw number received elsewhere, such as an unknown 7, can be
            // passed through unchanged.
            instance.setStatusValue(value);
            return this;
        }
        /**
         * <pre>
         * A status of upload
         * </pre>
         */
        @Override public Status getStatus() {
            // Same mapping as the message: unknown raw numbers come back as UNRECOGNIZED, never
            // null.
            return instance.getStatus();
        }
        /**
         * <pre>
         * A status of upload
         * </pre>
         */
        public Builder setStatus(Status value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <pre>
         * A status of upload
         * </pre>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatcher the protobuf-lite runtime calls for generic operations; unlisted cases end in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UploadLogsResponse();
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
                UploadLogsResponse other = (UploadLogsResponse) arg1;
                // Each side is passed with a flag saying whether it is non-zero, since 0 doubles
                // as unset; the visitor picks or compares the values, and its result becomes this
                // status.
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0: field 1 encoded as a varint.
                            case 8: {
                                int rawValue = input.readEnum();

                                // The raw number is stored without checking it against the enum,
                                // so unknown values survive; if the field repeats, the last value
                                // read is kept.
                                status_ = rawValue;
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
                        // setUnfinishedMessage attaches this partly filled response so whatever
                        // was read before the failure stays available to the caller.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by falling through from MERGE_FROM_STREAM when its loop ends, so that
            // case returns DEFAULT_INSTANCE too.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: one parser is created on first
                // demand, and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (UploadLogsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<UploadLogsResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }



    private static final UploadLogsResponse DEFAULT_INSTANCE;
    static {
        // Built and frozen at class load, so every builder and parse path starts from the same
        // default with status 0.
        DEFAULT_INSTANCE = new UploadLogsResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UploadLogsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UploadLogsResponse> PARSER;

    public static Parser<UploadLogsResponse> parser() {
        // Reaches GET_PARSER through getParserForType, so callers share the one lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
