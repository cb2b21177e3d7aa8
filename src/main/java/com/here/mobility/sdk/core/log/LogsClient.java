/*
 * Uploads buffered log events to the logging back end over gRPC. uploadLogs encodes the buffer
 * metadata once and converts each LogEvent to its protobuf form. It packs the events into one or
 * more LogEventsBatch requests, keeping each batch's summed metadata and event sizes within
 * 3145728 bytes unless a single event is larger than that. Each request is sent as its own call
 * through the futureStub inherited from NetworkClient, and the per-request SUCCESS flags are
 * folded into a single Boolean future. All encoding helpers are static and stateless.
 */
package com.here.mobility.sdk.core.log;

import android.content.Context;
import android.util.Log;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.EndPointsCore;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.auth.Auth;
import com.here.mobility.sdk.core.log.v1.LogEventsBatch;
import com.here.mobility.sdk.core.log.v1.LoggingApiGrpc;
import com.here.mobility.sdk.core.log.v1.LoggingApiGrpc.LoggingApiFutureStub;
import com.here.mobility.sdk.core.log.v1.UploadLogsRequest;
import com.here.mobility.sdk.core.log.v1.UploadLogsResponse;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.utils.ProtoBuilder;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs network client for back-end communication.
 */
final class LogsClient extends NetworkClient<LoggingApiFutureStub> {
    private static final String LOG_TAG = LogsClient.class.getSimpleName();

    private LogsClient(ManagedChannelBuilder channel, Auth auth,
                       Functions.Function<ManagedChannel, LoggingApiFutureStub> factory) {
        super(true, channel, auth, factory);
        disablePayloadLogging();
    }

    /**
     * @return new client instance which uses default SDK end-point
     */
    static LogsClient newInstance() {
        // Both the app context and the auth come from the SdkInternal singleton, so this factory
        // depends on that singleton supplying them when it is called.
        final Context appContext = SdkInternal.getInstance().getAppContext().getContext();
        return new LogsClient( 
                getChannelFromAddress(appContext, EndPointsCore.getSdkEndPoint(appContext)),
                SdkInternal.getInstance().getBestAuth(),
                LoggingApiGrpc::newFutureStub);
    }

    /**
     * Resolves to true only when no batch reports a non-SUCCESS status. An empty events list
     * creates no requests, and Guava's allAsList of an empty list yields an empty list, so the
     * result is true. If any call fails instead of returning a status, allAsList fails, and so
     * does the returned future. An event with an unknown level throws from createUploadRequests
     * before any request is sent.
     */
    ListenableFuture<Boolean> uploadLogs(final LogEventDiskBuffer.Metadata metadata,
                          final List<LogEvent> events) {
        final List<UploadLogsRequest> requests = createUploadRequests(metadata, events);
        // Holds one response future per request, in the same order as requests.
        final List futures = new ArrayList<>(requests.size());
        for (final UploadLogsRequest request : requests) {
            Log.v(LOG_TAG, "Uploading logs batch of serialized size " + request.getSerializedSize());
            futures.add(new ResponseFutureInternal<>(futureStub,
                    request,
                    LoggingApiFutureStub::uploadLogs,
                    LogsClient::decodeUploadResponse,
                    "Logs.uploadLogs"));
        }
        return Futures.transform(Futures.allAsList(futures), (Function<List<Boolean>, Boolean>) (List<Boolean> input) -> {
            // A null result list is treated as success rather than failure.
            if (input == null) {
                Log.v(LOG_TAG, "Received null response for logs batch uploads");
                return true;
            }
            // For example, flags [true, false, true] contain one false, so the whole upload
            // reports false.
            if (Collections.frequency(input, false) > 0) {
                Log.v(LOG_TAG, "Response indicates the upload failed");
                return false;
            }
            return true;
        });
    }

    /**
     * Finalizes the builder, so it must not be reused after this call.
     */
    private static UploadLogsRequest createUploadRequest(final LogEventsBatch.Builder builder) {
        final LogEventsBatch batch = builder.build();
        Log.v(LOG_TAG, "Creating upload logs request with " + batch.getEventCount()
                + " events; serialized size: " + batch.getSerializedSize());
        return ProtoBuilder.protoBuilder(UploadLogsRequest.newBuilder())
                .set(UploadLogsRequest.Builder::setLogEventsBatch, batch)
                .build();
    }

    /**
     * Greedy packing in event order. With 100 bytes of metadata and events of 1,000,000 bytes
     * each, three events make 3,000,100. A fourth would reach 4,000,100, which is over the limit,
     * so the first batch is flushed and the fourth event opens a new one.
     */
    private static List<UploadLogsRequest> createUploadRequests(
            final LogEventDiskBuffer.Metadata metadata, final List<LogEvent> events) {
        final LogEventsBatch.Metadata encodedMetadata = encodeMetadata(metadata);
        final int metadataPayloadSize = encodedMetadata.getSerializedSize();
        final List<UploadLogsRequest> result = new ArrayList<>();
        int currentPayloadSize = 0;
        LogEventsBatch.Builder currentBatch = null;
        for (final LogEvent event : events) {
            final com.here.mobility.sdk.core.log.v1.LogEvent encodedEvent =
                    encodeLogEvent(event);
            final int eventPayloadSize = encodedEvent.getSerializedSize();
            // Start a new batch once the 3 MB payload limit would be exceeded
            if (currentPayloadSize + eventPayloadSize
                    > 3145728
                    && currentBatch != null) {
                // The flush needs a non-null batch, so an event larger than the limit still goes
                // alone into a fresh batch instead of being dropped.
                result.add(createUploadRequest(currentBatch));
                currentBatch = null;
            }
            // Each new batch starts counting from the metadata size because every batch carries
            // its own copy of the metadata.
            if (currentBatch == null) {
                currentBatch = LogEventsBatch.newBuilder().setMetadata(encodedMetadata);
                currentPayloadSize = metadataPayloadSize;
            }
            currentBatch.addEvent(encodedEvent);
            currentPayloadSize += eventPayloadSize;
        }
        // The last, partly filled batch is only added here; with no events, nothing is added and
        // the list is empty.
        if (currentBatch != null) {
            result.add(createUploadRequest(currentBatch));
        }
        return result;
    }

    /**
     * Any status other than SUCCESS counts as a failed batch.
     */
    private static boolean decodeUploadResponse(final UploadLogsResponse response) {
        return response.getStatus() == UploadLogsResponse.Status.SUCCESS;
    }

    private static com.here.mobility.sdk.core.log.v1.LogEvent encodeLogEvent(final LogEvent event) {
        return ProtoBuilder.protoBuilder(com.here.mobility.sdk.core.log.v1.LogEvent.newBuilder())
                .set(com.here.mobility.sdk.core.log.v1.LogEvent.Builder::setLevel, encodeLogLevel(event.getLevel()))
                .set(com.here.mobility.sdk.core.log.v1.LogEvent.Builder::setTimestamp, event.getTimestamp())
                .set(com.here.mobility.sdk.core.log.v1.LogEvent.Builder::setTag, event.getTag())
                .setOpt(com.here.mobility.sdk.core.log.v1.LogEvent.Builder::setMessage, event.getMessage())
                .setOpt(com.here.mobility.sdk.core.log.v1.LogEvent.Builder::setStacktrace, event.getExceptionText())
                .build();
    }

    private static com.here.mobility.sdk.core.log.v1.LogEvent.Level encodeLogLevel(
            final int level) {
        switch (level) {
            case Log.VERBOSE:
                return com.here.mobility.sdk.core.log.v1.LogEvent.Level.VERBOSE;
            case Log.DEBUG:
                return com.here.mobility.sdk.core.log.v1.LogEvent.Level.DEBUG;
            case Log.INFO:
                return com.here.mobility.sdk.core.log.v1.LogEvent.Level.INFO;
            case Log.WARN:
                return com.here.mobility.sdk.core.log.v1.LogEvent.Level.WARN;
            case Log.ERROR:
                return com.here.mobility.sdk.core.log.v1.LogEvent.Level.ERROR;
            case Log.ASSERT:
                return com.here.mobility.sdk.core.log.v1.LogEvent.Level.ASSERT;
            // The value 8 is mapped to the protocol's FATAL level; any level not listed here
            // throws IllegalArgumentException.
            case 8:
                return com.here.mobility.sdk.core.log.v1.LogEvent.Level.FATAL;
            default:
                throw new IllegalArgumentException("Unknown log level: " + level);
        }
    }

    /**
     * Version and device fields come from the buffer's stored metadata. App id and install id are
     * read from SdkInternal at upload time instead.
     */
    private static LogEventsBatch.Metadata encodeMetadata(final LogEventDiskBuffer.Metadata metadata) {
        return ProtoBuilder.protoBuilder(LogEventsBatch.Metadata.newBuilder())
                .set(LogEventsBatch.Metadata.Builder::setOriginPlatform,
                        LogEventsBatch.Metadata.OriginPlatform.ANDROID_SDK)
                .set(LogEventsBatch.Metadata.Builder::setPlatformVersionCode,
                        metadata.getAndroidVersionCode())
                .set(LogEventsBatch.Metadata.Builder::setPlatformVersionName,
                        metadata.getAndroidVersionName())
                .set(LogEventsBatch.Metadata.Builder::setDeviceName,
                        metadata.getDeviceModel())
                .set(LogEventsBatch.Metadata.Builder::setSdkVersionCode,
                        metadata.getSdkVersionCode())
                .set(LogEventsBatch.Metadata.Builder::setSdkVersionName,
                        metadata.getSdkVersionName())
                .set(LogEventsBatch.Metadata.Builder::setAppId,
                        SdkInternal.getInstance().getPackageName())
                .set(LogEventsBatch.Metadata.Builder::setInstallId,
                        SdkInternal.getInstance().getLoggingId())
                .build();
    }
}
