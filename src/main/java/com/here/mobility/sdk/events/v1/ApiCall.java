package com.here.mobility.sdk.events.v1;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * This message describes an API call done by SDK client
 * </p>
 *
 * Protobuf type {@code com.here.mobility.sdk.events.v1.ApiCall}
 */
public final class ApiCall extends
        com.google.protobuf.GeneratedMessageLite<ApiCall, ApiCall.Builder> implements
        ApiCallOrBuilder {
    /**
     * The id starts as the empty string, never null, and every setter rejects null. So writeTo,
     * getSerializedSize and VISIT can call isEmpty() on it without a check, and the default
     * instance's id is "".
     */
    private ApiCall() {
        sdkRequestId_ = "";
    }

    /**
     * Field numbers are fixed on the wire. The tags in MERGE_FROM_STREAM are built from them, as
     * number times 8 plus wire type, so renumbering a field means changing its tag there too.
     */
    public static final int START_TIME_FIELD_NUMBER = 1;
    private long startTime_;
    /**
     * <pre>
     * Mandatory. Time of the request
     * </pre>
     *
     * <code>uint64 start_time = 1;</code>
     */
    @Override
    public long getStartTime() {
        return startTime_;
    }
    /**
     * <pre>
     * Mandatory. Time of the request
     * </pre>
     *
     * <code>uint64 start_time = 1;</code>
     */
    private void setStartTime(long value) {

        startTime_ = value;
    }
    /**
     * <pre>
     * Mandatory. Time of the request
     * </pre>
     *
     * <code>uint64 start_time = 1;</code>
     */
    private void clearStartTime() {

        startTime_ = 0L;
    }

    public static final int API_CALL_FIELD_NUMBER = 2;
    private int apiCall_;
    /**
     * <pre>
     * Mandatory. API Call type
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
     *
     * @return The enum numeric value on the wire for apiCall.
     */
    @Override
    public int getApiCallValue() {
        return apiCall_;
    }
    /**
     * <pre>
     * Mandatory. API Call type
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
     *
     * @param value The enum numeric value on the wire for apiCall to set.
     */
    private void setApiCallValue(int value) {
        this.apiCall_ = value;
    }
    /**
     * <pre>
     * Mandatory. API Call type
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
     *
     * @return The apiCall.
     */
    @Override
    public ApiCallType getApiCall() {
        ApiCallType result = ApiCallType.forNumber(apiCall_);
        // A number with no constant, such as 12, stays in apiCall_ and can still be read through
        // getApiCallValue. Only this typed view turns it into UNRECOGNIZED.
        return result == null ? ApiCallType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Mandatory. API Call type
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
     *
     * @param value The apiCall to set.
     */
    private void setApiCall(ApiCallType value) {
        if(value == null) {
            throw new NullPointerException();
        }

        apiCall_ = value.getNumber();
    }
    /**
     * <pre>
     * Mandatory. API Call type
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
     */
    private void clearApiCall() {
        apiCall_ = 0;
    }

    public static final int RESPONSE_CODE_FIELD_NUMBER = 3;
    /**
     * uint32 is held in a Java int, so values from 2^31 up read as negative; 4294967295 reads as
     * -1. A code of 0 is never written, so a client-side failure and an unset code look the same
     * to a reader.
     */
    private int responseCode_;
    /**
     * <pre>
     * HTTP response code. If the value is 0 then the request failed on the client side
     * </pre>
     *
     * <code>uint32 response_code = 3;</code>
     */
    @Override
    public int getResponseCode() {
        return responseCode_;
    }
    /**
     * <pre>
     * HTTP response code. If the value is 0 then the request failed on the client side
     * </pre>
     *
     * <code>uint32 response_code = 3;</code>
     */
    private void setResponseCode(int value) {

        responseCode_ = value;
    }
    /**
     * <pre>
     * HTTP response code. If the value is 0 then the request failed on the client side
     * </pre>
     *
     * <code>uint32 response_code = 3;</code>
     */
    private void clearResponseCode() {

        responseCode_ = 0;
    }

    public static final int LATENCY_MS_FIELD_NUMBER = 4;
    /**
     * uint64 is held in a long, so values above Long.MAX_VALUE read as negative. The same holds
     * for startTime_.
     */
    private long latencyMs_;
    /**
     * <pre>
     * Mandatory. Request time measured in milliseconds
     * </pre>
     *
     * <code>uint64 latency_ms = 4;</code>
     */
    @Override
    public long getLatencyMs() {
        return latencyMs_;
    }
    /**
     * <pre>
     * Mandatory. Request time measured in milliseconds
     * </pre>
     *
     * <code>uint64 latency_ms = 4;</code>
     */
    private void setLatencyMs(long value) {

        latencyMs_ = value;
    }
    /**
     * <pre>
     * Mandatory. Request time measured in milliseconds
     * </pre>
     *
     * <code>uint64 latency_ms = 4;</code>
     */
    private void clearLatencyMs() {

        latencyMs_ = 0L;
    }

    public static final int LOCATION_FIELD_NUMBER = 5;
    private DeviceLocation location_;
    /**
     * <pre>
     * Optional device location
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
     */
    @Override
    public boolean hasLocation() {
        // Only this message field tracks presence. The scalar fields cannot tell "set to 0" from
        // "never set".
        return location_ != null;
    }
    /**
     * <pre>
     * Optional device location
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
     */
    @Override
    public DeviceLocation getLocation() {
        // This never returns null. Callers that need to know whether a location was given must ask
        // hasLocation.
        return location_ == null ? DeviceLocation.getDefaultInstance() : location_;
    }
    /**
     * <pre>
     * Optional device location
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
     */
    private void setLocation(DeviceLocation value) {
        if(value == null) {
            throw new NullPointerException();
        }

        location_ = value;
    }
    /**
     * <pre>
     * Optional device location
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
     */
    private void setLocation(DeviceLocation.Builder builderForValue) {
        location_ = builderForValue.build();
    }
    /**
     * <pre>
     * Optional device location
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeLocation(DeviceLocation value) {
        // The reference comparison is deliberate. An absent location or the shared default
        // instance is replaced outright. Otherwise the set fields of value are merged over a copy
        // of the current location, and the current object is left unchanged.
        if (location_ != null &&
                location_ != DeviceLocation.getDefaultInstance()) {
            location_ =
                    DeviceLocation.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }
    }
    /**
     * <pre>
     * Optional device location
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
     */
    private void clearLocation() { location_ = null;
    }

    public static final int SDK_REQUEST_ID_FIELD_NUMBER = 6;
    private String sdkRequestId_;
    /**
     * <pre>
     * Mandatory. Identifier of the request unique per SDK instance.
     * </pre>
     *
     * <code>string sdk_request_id = 6;</code>
     */
    @Override
    public String getSdkRequestId() {
        return sdkRequestId_;
    }
    /**
     * <pre>
     * Mandatory. Identifier of the request unique per SDK instance.
     * </pre>
     *
     * <code>string sdk_request_id = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSdkRequestIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sdkRequestId_);
    }
    /**
     * <pre>
     * Mandatory. Identifier of the request unique per SDK instance.
     * </pre>
     *
     * <code>string sdk_request_id = 6;</code>
     */
    private void setSdkRequestId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sdkRequestId_ = value;
    }
    /**
     * <pre>
     * Mandatory. Identifier of the request unique per SDK instance.
     * </pre>
     *
     * <code>string sdk_request_id = 6;</code>
     */
    private void clearSdkRequestId() {

        // This copies the default instance's id, which the constructor set to "".
        sdkRequestId_ = getDefaultInstance().getSdkRequestId();
    }
    /**
     * <pre>
     * Mandatory. Identifier of the request unique per SDK instance.
     * </pre>
     *
     * <code>string sdk_request_id = 6;</code>
     */
    private void setSdkRequestIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the field is assigned, so if it throws, the previous id is kept.
        checkByteStringIsUtf8(value);

        sdkRequestId_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fields equal to their default (0, empty string, absent location) are not written, and
        // the reader's defaults reproduce them. Fields are written in field-number order.
        if (startTime_ != 0L) {
            output.writeUInt64(1, startTime_);
        }
        if (apiCall_ != ApiCallType.UNSPECIFIED_API_CALL.getNumber()) {
            output.writeEnum(2, apiCall_);
        }
        if (responseCode_ != 0) {
            output.writeUInt32(3, responseCode_);
        }
        if (latencyMs_ != 0L) {
            output.writeUInt64(4, latencyMs_);
        }
        if (location_ != null) {
            output.writeMessage(5, getLocation());
        }
        if (!sdkRequestId_.isEmpty()) {
            output.writeString(6, getSdkRequestId());
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first call, and -1 means not yet computed. The skip
        // conditions below must match writeTo exactly, or the reported size will disagree with the
        // bytes written.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (startTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, startTime_);
        }
        if (apiCall_ != ApiCallType.UNSPECIFIED_API_CALL.getNumber()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, apiCall_);
        }
        if (responseCode_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(3, responseCode_);
        }
        if (latencyMs_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, latencyMs_);
        }
        if (location_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getLocation());
        }
        if (!sdkRequestId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getSdkRequestId());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ApiCall parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parse variant fills a new message shaped after DEFAULT_INSTANCE.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ApiCall parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCall parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ApiCall parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCall parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ApiCall parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApiCall parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ApiCall parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApiCall parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ApiCall parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the shared default instance. copyOnWrite in each setter keeps
        // that instance unchanged.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ApiCall prototype) {
        // Merging into a fresh builder copies the fields of prototype that differ from their
        // defaults, which are all the values that would be serialized.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <p>
     * This message describes an API call done by SDK client
     * </p>
     *
     * Protobuf type {@code com.here.mobility.sdk.events.v1.ApiCall}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ApiCall, Builder> implements
            ApiCallOrBuilder {
        // Construct using com.here.mobility.sdk.events.v1.ApiCall.newBuilder()
        private Builder() {
            // The builder begins holding DEFAULT_INSTANCE. The first setter's copyOnWrite swaps in
            // a private copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Mandatory. Time of the request
         * </pre>
         *
         * <code>uint64 start_time = 1;</code>
         */
        @Override
        public long getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <pre>
         * Mandatory. Time of the request
         * </pre>
         *
         * <code>uint64 start_time = 1;</code>
         */
        public Builder setStartTime(long value) {
            // Every setter and clear calls copyOnWrite first. This keeps a message already
            // returned from this builder, and the shared default, from changing.
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <pre>
         * Mandatory. Time of the request
         * </pre>
         *
         * <code>uint64 start_time = 1;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         * Mandatory. API Call type
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
         *
         * @return The enum numeric value on the wire for apiCall.
         */
        @Override
        public int getApiCallValue() {
            return instance.getApiCallValue();
        }
        /**
         * <pre>
         * Mandatory. API Call type
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
         *
         * @param value The enum numeric value on the wire for apiCall to set.
         */
        public Builder setApiCallValue(int value) {
            copyOnWrite();
            instance.setApiCallValue(value);
            return this;
        }
        /**
         * <pre>
         * Mandatory. API Call type
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
         *
         * @return The apiCall.
         */
        @Override
        public ApiCallType getApiCall() {
            return instance.getApiCall();
        }
        /**
         * <pre>
         * Mandatory. API Call type
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
         *
         * @param value The apiCall to set.
         * @return This builder for chaining.
         */
        public Builder setApiCall(ApiCallType value) {
            copyOnWrite();
            instance.setApiCall(value);
            return this;
        }
        /**
         * <pre>
         * Mandatory. API Call type
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearApiCall() {
            copyOnWrite();
            instance.clearApiCall();
            return this;
        }

        /**
         * <pre>
         * HTTP response code. If the value is 0 then the request failed on the client side
         * </pre>
         *
         * <code>uint32 response_code = 3;</code>
         */
        @Override
        public int getResponseCode() {
            return instance.getResponseCode();
        }
        /**
         * <pre>
         * HTTP response code. If the value is 0 then the request failed on the client side
         * </pre>
         *
         * <code>uint32 response_code = 3;</code>
         */
        public Builder setResponseCode(int value) {
            copyOnWrite();
            instance.setResponseCode(value);
            return this;
        }
        /**
         * <pre>
         * HTTP response code. If the value is 0 then the request failed on the client side
         * </pre>
         *
         * <code>uint32 response_code = 3;</code>
         */
        public Builder clearResponseCode() {
            copyOnWrite();
            instance.clearResponseCode();
            return this;
        }

        /**
         * <pre>
         * Mandatory. Request time measured in milliseconds
         * </pre>
         *
         * <code>uint64 latency_ms = 4;</code>
         */
        @Override
        public long getLatencyMs() {
            return instance.getLatencyMs();
        }
        /**
         * <pre>
         * Mandatory. Request time measured in milliseconds
         * </pre>
         *
         * <code>uint64 latency_ms = 4;</code>
         */
        public Builder setLatencyMs(long value) {
            copyOnWrite();
            instance.setLatencyMs(value);
            return this;
        }
        /**
         * <pre>
         * Mandatory. Request time measured in milliseconds
         * </pre>
         *
         * <code>uint64 latency_ms = 4;</code>
         */
        public Builder clearLatencyMs() {
            copyOnWrite();
            instance.clearLatencyMs();
            return this;
        }

        /**
         * <pre>
         * Optional device location
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
         */
        @Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }
        /**
         * <pre>
         * Optional device location
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
         */
        @Override
        public DeviceLocation getLocation() {
            return instance.getLocation();
        }
        /**
         * <pre>
         * Optional device location
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
         */
        public Builder setLocation(DeviceLocation value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }
        /**
         * <pre>
         * Optional device location
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
         */
        public Builder setLocation(
                DeviceLocation.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue);
            return this;
        }
        /**
         * <pre>
         * Optional device location
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
         */
        public Builder mergeLocation(DeviceLocation value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }
        /**
         * <pre>
         * Optional device location
         * </pre>
         *
         * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <pre>
         * Mandatory. Identifier of the request unique per SDK instance.
         * </pre>
         *
         * <code>string sdk_request_id = 6;</code>
         */
        @Override
        public String getSdkRequestId() {
            return instance.getSdkRequestId();
        }
        /**
         * <pre>
         * Mandatory. Identifier of the request unique per SDK instance.
         * </pre>
         *
         * <code>string sdk_request_id = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSdkRequestIdBytes() {
            return instance.getSdkRequestIdBytes();
        }
        /**
         * <pre>
         * Mandatory. Identifier of the request unique per SDK instance.
         * </pre>
         *
         * <code>string sdk_request_id = 6;</code>
         */
        public Builder setSdkRequestId(
                String value) {
            copyOnWrite();
            instance.setSdkRequestId(value);
            return this;
        }
        /**
         * <pre>
         * Mandatory. Identifier of the request unique per SDK instance.
         * </pre>
         *
         * <code>string sdk_request_id = 6;</code>
         */
        public Builder clearSdkRequestId() {
            copyOnWrite();
            instance.clearSdkRequestId();
            return this;
        }
        /**
         * <pre>
         * Mandatory. Identifier of the request unique per SDK instance.
         * </pre>
         *
         * <code>string sdk_request_id = 6;</code>
         */
        public Builder setSdkRequestIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSdkRequestIdBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ApiCall();
            }
            // Nothing here checks the fields documented as Mandatory. A message with all of them
            // at their defaults is still accepted.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no list or map fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                ApiCall other = (ApiCall) arg1;
                // A scalar counts as set only when it differs from its default. A 0 or "" in other
                // is reported as unset, just like a missing value.
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                        other.startTime_ != 0L, other.startTime_);
                apiCall_ = visitor.visitInt(apiCall_ != 0, apiCall_,
                        other.apiCall_ != 0, other.apiCall_);
                responseCode_ = visitor.visitInt(responseCode_ != 0, responseCode_,
                        other.responseCode_ != 0, other.responseCode_);
                latencyMs_ = visitor.visitLong(latencyMs_ != 0L, latencyMs_,
                        other.latencyMs_ != 0L, other.latencyMs_);
                // Location is passed as two references, and null means absent.
                location_ = visitor.visitMessage(location_, other.location_);
                sdkRequestId_ = visitor.visitString(!sdkRequestId_.isEmpty(), sdkRequestId_,
                        !other.sdkRequestId_.isEmpty(), other.sdkRequestId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are field number times 8 plus wire type. 8, 16, 24 and 32 are
                        // fields 1 to 4 as varints. 42 = 5×8+2 and 50 = 6×8+2 are the
                        // length-delimited fields 5 and 6. 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                startTime_ = input.readUInt64();
                                break;
                            }
                            case 16: {
                                apiCall_ = input.readEnum();
                                break;
                            }
                            case 24: {
                                responseCode_ = input.readUInt32();
                                break;
                            }
                            case 32: {
                                latencyMs_ = input.readUInt64();
                                break;
                            }
                            case 42: {
                                DeviceLocation.Builder subBuilder = null;
                                // An embedded message seen twice is merged, not replaced. The
                                // earlier location goes into a builder and the new one is merged
                                // over it.
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(DeviceLocation.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 50: {
                                // Scalars and the string simply keep the last value seen.
                                sdkRequestId_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // unknown fields are skipped; stop when they cannot be
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException. The IOException case is first converted to
                        // the same parse exception type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // The stream case falls through to here on purpose. It returns the default
                // instance, while the parsed values were stored in this.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ApiCall> parser = PARSER;
                // This is double-checked locking. PARSER is volatile, so a parser published inside
                // the lock is seen fully built by other threads, and at most one is created.
                if (parser == null) {
                    synchronized (ApiCall.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                                            ApiCall>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any method value not handled above ends here.
        throw new UnsupportedOperationException();
    }


    private static final ApiCall DEFAULT_INSTANCE;
    static {
        // The default instance is built once at class load and made immutable. It is shared by
        // newBuilder and every parseFrom, so it must never be mutated.
        DEFAULT_INSTANCE = new ApiCall();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the default instance.
     */
    public static ApiCall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ApiCall> PARSER;

    /**
     * Returns the parser.
     */
    public static com.google.protobuf.Parser<ApiCall> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
