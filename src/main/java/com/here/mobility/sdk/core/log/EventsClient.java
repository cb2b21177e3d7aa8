/*
 * gRPC client for the events collector service, connected to the SDK endpoint with the SDK's best
 * available auth. newInstance builds one entirely from the SdkInternal singleton. uploadEvents
 * encodes SdkEvents with device info and status, and uploadProbeEvents encodes a list of DlEvent,
 * both through EventsProtocol. Each sends one request and returns a ResponseFuture.
 */
package com.here.mobility.sdk.core.log;

import android.content.Context;

import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.EndPointsCore;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.auth.Auth;
import com.here.mobility.sdk.core.datalake.DlEvent;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.net.ResponseFuture;
import com.here.mobility.sdk.events.v1.DeviceInfo;
import com.here.mobility.sdk.events.v1.EventsCollectorGrpc;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.List;

class EventsClient extends NetworkClient<EventsCollectorGrpc.EventsCollectorFutureStub> {

    /**
     * Taking the stub factory as a parameter lets the caller decide how the built channel becomes
     * a future stub.
     */
    EventsClient(final ManagedChannelBuilder channel,
                 final Auth auth,
                 final Functions.Function<ManagedChannel, EventsCollectorGrpc.EventsCollectorFutureStub> stubFactory) {
        super(true, channel, auth, stubFactory);
    }

    static EventsClient newInstance() {
        // Context, endpoint and auth all come from SdkInternal; nothing is passed in by the
        // caller.
        final Context context = SdkInternal.getInstance().getAppContext().getContext();
        final String sdkEndPoint = EndPointsCore.getSdkEndPoint(context);

        return new EventsClient(
            getChannelFromAddress(context, sdkEndPoint),
            SdkInternal.getInstance().getBestAuth(),
            EventsCollectorGrpc::newFutureStub);
    }

    ResponseFuture<Void> uploadEvents(final DeviceInfo deviceInfo,
                                      final EventsDeviceStatus deviceStatus,
                                      final List<SdkEvent> events) {
        // All events go in one reportEvents request carrying a single device info and status, so
        // events recorded under different statuses need separate calls.
        return emptyResponseFuture(
            futureStub,
            EventsProtocol.encodeEvents(deviceInfo, deviceStatus, events),
            EventsCollectorGrpc.EventsCollectorFutureStub::reportEvents,
            "Events.reportEvents",
            null);
    }

    ResponseFuture<Void> uploadProbeEvents(final List<DlEvent> events) {
        return emptyResponseFuture(
            futureStub,
            EventsProtocol.encodeProbeEvents(events),
            EventsCollectorGrpc.EventsCollectorFutureStub::reportProbeEvents,
            "Events.reportEvents",
            null);
    }
}
