package com.here.mobility.sdk.map.geocoding;

import android.content.Context;

import com.here.mobility.data.services.GeocodingServiceGatewayGrpc;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.auth.Auth;
import com.here.mobility.sdk.core.geo.Address;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.net.ResponseFuture;
import com.here.mobility.sdk.map.EndPointsMap;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

/**
 * {@link GeocodingClient} provides access to the geocoding service.
 *
 * <p>GeocodingClient is obtained by calling {@code GeocodingClient.newInstance()}, such as
 *
 * <pre>
 * <code>
 *    GeocodingClient client = GeocodingClient.newInstance();
 * </code>
 * </pre>
 */
public final class GeocodingClient
    extends NetworkClient<GeocodingServiceGatewayGrpc.GeocodingServiceGatewayFutureStub> {

  GeocodingClient(
      ManagedChannelBuilder channel,
      Auth auth,
      Functions.Function<ManagedChannel, GeocodingServiceGatewayGrpc.GeocodingServiceGatewayFutureStub> stubFactory) {
    super(false, channel, auth, stubFactory);
  }

  /**
   * Performs a geocoding request for a list of candidate addresses that best match the provided
   * {@link GeocodingRequest}.
   */
  public ResponseFuture<GeocodingResponse> geocode(GeocodingRequest request) {
    // The request is encoded before the call is made. An unmappable result type therefore throws
    // from geocode itself rather than through the returned future.
    return new ResponseFutureInternal<>(
        futureStub,
        GeocodingProtocol.encodeGeocodingRequest(request),
        GeocodingServiceGatewayGrpc.GeocodingServiceGatewayFutureStub::geocode,
        GeocodingProtocol::decodeGeocodingResponse,
        "Geocoding.geocode");
  }

  /**
   * Performs a details request for a geocoding result's {@link Address}.
   *
   * @throws IllegalArgumentException if the result does not have an associated address id
   */
  public ResponseFuture<Address> getAddressDetails(
      GeocodingResult result, String language) {
    // A result whose addressId is null throws IllegalArgumentException here, before any call is
    // made.
    return new ResponseFutureInternal<>(
        futureStub,
        GeocodingProtocol.encodeAddressDetailsRequest(result, language),
        GeocodingServiceGatewayGrpc.GeocodingServiceGatewayFutureStub::getAddressData,
        GeocodingProtocol::decodeAddressDetailsResponse,
        "Geocoding.getAddressData");
  }

  public static GeocodingClient newInstance() {
    // Context, endpoint and auth all come from SdkInternal.getInstance().
    Context context = SdkInternal.getInstance().getAppContext().getContext();
    return new GeocodingClient(
        NetworkClient.getChannelFromAddress(context, EndPointsMap.getMpEndPoint(context)),
        SdkInternal.getInstance().getBestAuth(),
        GeocodingServiceGatewayGrpc::newFutureStub);
  }

  public static GeocodingClient newInstance(Context context) {
    return newInstance();
  }
}
