/*
 * Wraps the gRPC future stub of the client-to-server demand API with user-verified authentication.
 * Each request method encodes its argument with C2SDemandProtocol and names the stub call to make.
 * It pairs that call with a decoder, a label and an SDK event id, and returns a ResponseFuture to
 * the caller. Cancellation decodes nothing, so it returns a Void future. The ride status poller
 * uses getRides and getRideLocationAndEta for its periodic polling.
 */
package com.here.mobility.sdk.demand;

import android.content.Context;

import com.here.mobility.demand.v2.c2s.C2SDemandApiGrpc;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.auth.Auth;
import com.here.mobility.sdk.core.log.SdkEventId;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.net.ResponseFuture;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

final class VerifiedDemandClient
        extends NetworkClient<C2SDemandApiGrpc.C2SDemandApiFutureStub> {

    VerifiedDemandClient(ManagedChannelBuilder channel,
                         Auth auth,
                         Functions.Function<ManagedChannel, C2SDemandApiGrpc.C2SDemandApiFutureStub> futureStub) {
        super(false, channel, auth, futureStub);
    }

    /**
     * Takes the app context and the user-verified auth from the SDK singleton, and opens the
     * channel to the demand endpoint resolved for that context.
     */
    static VerifiedDemandClient newInstance() {
        Context context = SdkInternal.getInstance().getAppContext().getContext();
        ManagedChannelBuilder channel = getChannelFromAddress(context, EndPointsDemand.getDemandEndPoint(context));
        return new VerifiedDemandClient(
                channel,
                SdkInternal.getInstance().getUserVerifiedAuth(),
                C2SDemandApiGrpc::newFutureStub
        );
    }

    /**
     * The stub method and the decoder must match the encoded request type; getRide reuses the same
     * Ride decoder with its own encoder and stub call.
     */
    ResponseFuture<Ride> createRide(CreateRideRequest request) {
        return new ResponseFutureInternal<>(
            futureStub,
            C2SDemandProtocol.encodeCreateRideRequest(request),
            C2SDemandApiGrpc.C2SDemandApiFutureStub::createRide,
            DemandProtocol::decodeRide,
            "Demand.createRide",
            SdkEventId.CREATE_RIDE
        );
    }

    ResponseFuture<Ride> getRide(String rideId) {
        return new ResponseFutureInternal<>(
            futureStub,
            C2SDemandProtocol.encodeGetRideRequest(rideId),
            C2SDemandApiGrpc.C2SDemandApiFutureStub::getRide,
            DemandProtocol::decodeRide,
            "Demand.getRide",
            SdkEventId.GET_RIDE
        );
    }

    ResponseFuture<RideLocation> getRideLocationAndEta(String rideId) {
        return new ResponseFutureInternal<>(
            futureStub,
            C2SDemandProtocol.encodeRideLocationRequest(rideId),
            C2SDemandApiGrpc.C2SDemandApiFutureStub::getRideLocationAndEta,
            DemandProtocol::decodeRideLocation,
            "Demand.getRideLocationAndEta",
            SdkEventId.GET_RIDE_LOCATION_AND_ETA
        );
    }

    /**
     * The status poller calls this with a fromUpdateTime filter and stores the response's toTime
     * as the start of its next query.
     */
    ResponseFuture<RideQueryResponse> getRides(RideQuery query) {
        return new ResponseFutureInternal<>(
            futureStub,
            C2SDemandProtocol.encodeGetRideListRequest(query),
            C2SDemandApiGrpc.C2SDemandApiFutureStub::getRides,
            DemandProtocol::decodeRideQueryResponse,
            "Demand.getRides",
            SdkEventId.GET_RIDES
        );
    }

    /**
     * Uses emptyResponseFuture because the cancel reply has no content to decode, so callers learn
     * only success or failure.
     */
    ResponseFuture<Void> cancelRideInternal(CancelRideRequest request) {
        return emptyResponseFuture(
            futureStub,
            C2SDemandProtocol.encodeCancelRideRequest(request),
            C2SDemandApiGrpc.C2SDemandApiFutureStub::cancelRide,
            "Demand.cancelRide",
            SdkEventId.CANCEL_RIDE
        );
    }
}
