/*
 * Calls the demand service's getRideOffers and getVerticalsCoverage gRPC methods asynchronously,
 * on top of NetworkClient with the C2SDemandApi future stub. newInstance builds a client from the
 * SDK singleton: the app context picks the demand endpoint, a channel builder is made for that
 * endpoint, and the auth from getBestAuth is attached. Each wrapper encodes the SDK request with
 * C2SDemandProtocol and passes it to ResponseFutureInternal together with the stub method and a
 * DemandProtocol decoder. It returns that object as a ResponseFuture.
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

import java.util.List;

/**
 * Wrapper for the gRPC service `com.here.mobility.demand.v2.c2s.C2SDemandApi`
 */
final class C2SDemandClient extends NetworkClient<C2SDemandApiGrpc.C2SDemandApiFutureStub> {

    /**
     * factory turns a ManagedChannel into the future stub. NetworkClient receives it together with channel
     * and auth.
     */
    C2SDemandClient(final ManagedChannelBuilder channel,
                    final Auth auth,
                    final Functions.Function<ManagedChannel, C2SDemandApiGrpc.C2SDemandApiFutureStub> factory) {
        // The arguments are passed straight to NetworkClient, and the wrappers below use its
        // futureStub field.
        super(false, channel, auth, factory);
    }

    /**
     * Factory method to initialize a {@link C2SDemandClient} instance.
     */
    static C2SDemandClient newInstance() {
        // The context and the auth both come from the SdkInternal singleton, and the context
        // selects the demand endpoint given to getChannelFromAddress.
        final Context appContext = SdkInternal.getInstance().getAppContext().getContext();
        final ManagedChannelBuilder channel = getChannelFromAddress(appContext, EndPointsDemand.getDemandEndPoint(appContext));

        return new C2SDemandClient(
                channel,
                SdkInternal.getInstance().getBestAuth(),
                C2SDemandApiGrpc::newFutureStub);
    }

    //////////////////////////////////////////
    // gRPC method wrappers
    //////////////////////////////////////////

    /**
     * Asynchronous call to grpc method `getRideOffers`
     */
    ResponseFuture<List<RideOffer>> getRideOffers(final RideOffersRequest request) {
        // The request is encoded as soon as this method is called, before the future is built, so
        // an exception from encoding is thrown by this method itself. The name string and the
        // SdkEventId label this call.
        return new ResponseFutureInternal<>(
                futureStub,
                C2SDemandProtocol.encodeRideOffersRequest(request),
                C2SDemandApiGrpc.C2SDemandApiFutureStub::getRideOffers,
                DemandProtocol::decodeRideOffersResponse,
                "Demand.getRideOffers",
                SdkEventId.GET_RIDE_OFFERS);
    }

    /**
     * Asynchronous call to grpc method `getVerticalsCoverage`
     */
    ResponseFuture<VerticalsCoverageResponse> getVerticalsCoverage(final VerticalsCoverageRequest request) {
        // This follows the same steps as getRideOffers, but passes null where getRideOffers passes
        // an SdkEventId.
        return new ResponseFutureInternal<>(
                futureStub,
                C2SDemandProtocol.encodeVerticalsCoverageRequest(request),
                C2SDemandApiGrpc.C2SDemandApiFutureStub::getVerticalsCoverage,
                DemandProtocol::decodeVerticalsCoverage,
                "Demand.getVerticalsCoverage",
                null);
    }
}
