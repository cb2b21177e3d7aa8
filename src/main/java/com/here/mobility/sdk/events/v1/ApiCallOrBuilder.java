package com.here.mobility.sdk.events.v1;

/**
 * This is implemented by both ApiCall and its Builder, so reading code can accept either.
 * getLocation returns a default location rather than null when none was set, so use hasLocation to
 * tell them apart. getApiCall may return UNRECOGNIZED while getApiCallValue still holds the raw
 * number.
 */
public interface ApiCallOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Mandatory. Time of the request
     * </pre>
     *
     * <code>uint64 start_time = 1;</code>
     */
    long getStartTime();

    /**
     * <pre>
     * Mandatory. API Call type
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
     *
     * @return The enum numeric value on the wire for apiCall.
     */
    int getApiCallValue();
    /**
     * <pre>
     * Mandatory. API Call type
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.ApiCallType api_call = 2;</code>
     *
     * @return The apiCall.
     */
    ApiCallType getApiCall();

    /**
     * <pre>
     * HTTP response code. If the value is 0 then the request failed on the client side
     * </pre>
     *
     * <code>uint32 response_code = 3;</code>
     */
    int getResponseCode();

    /**
     * <pre>
     * Mandatory. Request time measured in milliseconds
     * </pre>
     *
     * <code>uint64 latency_ms = 4;</code>
     */
    long getLatencyMs();

    /**
     * <pre>
     * Optional device location
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
     */
    boolean hasLocation();
    /**
     * <pre>
     * Optional device location
     * </pre>
     *
     * <code>.com.here.mobility.sdk.events.v1.DeviceLocation location = 5;</code>
     */
    DeviceLocation getLocation();

    /**
     * <pre>
     * Mandatory. Identifier of the request unique per SDK instance.
     * </pre>
     *
     * <code>string sdk_request_id = 6;</code>
     */
    String getSdkRequestId();
    /**
     * <pre>
     * Mandatory. Identifier of the request unique per SDK instance.
     * </pre>
     *
     * <code>string sdk_request_id = 6;</code>
     */
    com.google.protobuf.ByteString
    getSdkRequestIdBytes();
}
