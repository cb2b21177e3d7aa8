package com.here.mobility.sdk.map.route;

import android.content.Context;

import com.here.mobility.data.services.RouteServiceGatewayGrpc;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.auth.Auth;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.net.ResponseFuture;
import com.here.mobility.sdk.map.EndPointsMap;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

/** The client to request route. */
public final class RoutingClient
    extends NetworkClient<RouteServiceGatewayGrpc.RouteServiceGatewayFutureStub> {

  RoutingClient(
      ManagedChannelBuilder managedChannel,
      Auth auth,
      Functions.Function<ManagedChannel, RouteServiceGatewayGrpc.RouteServiceGatewayFutureStub> futureStubMaker) {
    super(false, managedChannel, auth, futureStubMaker);
  }

  /**
   * Uses the SDK singleton for the app context, the endpoint and the best auth available.
   */
  public static RoutingClient newInstance() {
    Context appContext = SdkInternal.getInstance().getAppContext().getContext();
    String uniformMobilityServiceEndPoint = EndPointsMap.getMpEndPoint(appContext);
    return new RoutingClient(
        NetworkClient.getChannelFromAddress(appContext, uniformMobilityServiceEndPoint),
        SdkInternal.getInstance().getBestAuth(),
        RouteServiceGatewayGrpc::newFutureStub);
  }

  /**
   * Returns a new {@code RoutingClient} instance. The given context is not used; the SDK's
   * application context is used instead.
   */
  public static RoutingClient newInstance(Context context) {
    return newInstance();
  }

  /**
   * Requests routes based on a {@link RouteRequest}.
   *
   * @param routeRequest Conditions for calculating a route.
   * @return The routes based on specified {@link RouteRequest}.
   */
  public ResponseFuture<RouteResponse> requestRoute(RouteRequest routeRequest) {
    // The request is encoded before the future is created, so a null request or an unmapped enum
    // throws synchronously from this call.
    return new ResponseFutureInternal<>(
        futureStub,
        RouteProtocol.encodeRouteRequest(routeRequest),
        RouteServiceGatewayGrpc.RouteServiceGatewayFutureStub::route,
        RouteProtocol::decodeRouteResponse,
        "Routing.requestRoute");
  }
}
