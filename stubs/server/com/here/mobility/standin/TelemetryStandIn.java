package com.here.mobility.standin;

import com.here.mobility.sdk.core.log.v1.LoggingApiGrpc;
import com.here.mobility.sdk.core.log.v1.UploadLogsRequest;
import com.here.mobility.sdk.core.log.v1.UploadLogsResponse;
import com.here.mobility.sdk.events.v1.EventsCollectorGrpc;
import com.here.mobility.sdk.events.v1.ReportEventsRequest;
import com.here.mobility.sdk.events.v1.ReportEventsResponse;
import com.here.mobility.sdk.protos.services.SdkPublishServiceGrpc;
import com.here.mobility.sdk.protos.services.SdkPublishServiceProto;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the SDK's telemetry collectors: SDK events (EventsCollector.ReportEvents), SDK logs
 * (LoggingApi.UploadLogs) and data-lake probes (SdkPublishService.PublishEvents). Each call needs
 * a valid user token; what arrives is kept, in order, and counted.
 */
public class TelemetryStandIn {

    public final List<ReportEventsRequest> events = new CopyOnWriteArrayList<>();
    public final List<UploadLogsRequest> logs = new CopyOnWriteArrayList<>();
    public final List<SdkPublishServiceProto.BatchRequest> probes = new CopyOnWriteArrayList<>();

    private final SignInStandIn signIn;

    TelemetryStandIn(SignInStandIn signIn) {
        this.signIn = signIn;
    }

    /** SDK events received so far, over all reports. */
    public int eventCount() {
        int count = 0;
        for (ReportEventsRequest request : events) {
            for (ReportEventsRequest.StatusAndApi statusAndApi : request.getStatusAndApiList()) {
                count += statusAndApi.getApiCallsCount();
            }
        }
        return count;
    }

    final EventsCollectorGrpc.EventsCollectorImplBase eventsCollector = new EventsCollectorGrpc.EventsCollectorImplBase() {
        @Override
        public void reportEvents(ReportEventsRequest request, StreamObserver<ReportEventsResponse> responseObserver) {
            try {
                signIn.requireToken(false);
                events.add(request);
                responseObserver.onNext(ReportEventsResponse.getDefaultInstance());
                responseObserver.onCompleted();
            } catch (StatusRuntimeException e) {
                responseObserver.onError(e);
            }
        }
    };

    final LoggingApiGrpc.LoggingApiImplBase loggingApi = new LoggingApiGrpc.LoggingApiImplBase() {
        @Override
        public void uploadLogs(UploadLogsRequest request, StreamObserver<UploadLogsResponse> responseObserver) {
            try {
                signIn.requireToken(false);
                logs.add(request);
                responseObserver.onNext(UploadLogsResponse.newBuilder().setStatus(UploadLogsResponse.Status.SUCCESS).build());
                responseObserver.onCompleted();
            } catch (StatusRuntimeException e) {
                responseObserver.onError(e);
            }
        }
    };

    final SdkPublishServiceGrpc.SdkPublishServiceImplBase publishService = new SdkPublishServiceGrpc.SdkPublishServiceImplBase() {
        @Override
        public void publishEvents(SdkPublishServiceProto.BatchRequest request,
                                  StreamObserver<SdkPublishServiceProto.PublishResponse> responseObserver) {
            try {
                signIn.requireToken(false);
                probes.add(request);
                responseObserver.onNext(SdkPublishServiceProto.PublishResponse.newBuilder()
                        .setBatchCount(request.getEventsCount()).build());
                responseObserver.onCompleted();
            } catch (StatusRuntimeException e) {
                responseObserver.onError(e);
            }
        }
    };
}
