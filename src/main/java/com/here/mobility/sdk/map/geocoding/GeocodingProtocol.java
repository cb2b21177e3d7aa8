/*
 * Converts between the SDK's geocoding value types and the service's protocol messages. Encoding
 * builds GeocodeRequest and AddressDataRequest through protoBuilder, using set for required values
 * and setOpt for nullable ones. Decoding turns a GeocodeResponse into a GeocodingResponse by
 * mapping each result through decodeGeocodingResult. That method relies on decodeResultType,
 * decodeAddress and the shared MapServicesProtocol helpers. Both result-type switches throw
 * IllegalArgumentException for anything but ADDRESS and PLACE, so one unmatched value fails the
 * whole encode or decode.
 */
package com.here.mobility.sdk.map.geocoding;

import static com.here.mobility.sdk.common.util.CollectionUtils.mapToList;
import static com.here.mobility.sdk.core.utils.ProtoBuilder.protoBuilder;
import static com.here.mobility.sdk.map.MapServicesProtocol.decodeLatLng;
import static com.here.mobility.sdk.map.MapServicesProtocol.decodeString;

import com.here.mobility.data.services.Common;
import com.here.mobility.data.services.Geocoding;
import com.here.mobility.data.services.Geocoding.ResultType;
import com.here.mobility.sdk.core.geo.Address;
import com.here.mobility.sdk.map.MapServicesProtocol;
import com.here.mobility.sdk.map.geocoding.GeocodingResult.Type;

class GeocodingProtocol {

  /**
   * Every scalar address field passes through decodeString. The address lines are mapped one by
   * one, keeping their order.
   */
  public static Address decodeAddress(Common.Address address) {
    return Address.create(
        decodeString(address.getCountry()),
        decodeString(address.getCountryCode()),
        decodeString(address.getState()),
        decodeString(address.getCity()),
        decodeString(address.getDistrict()),
        decodeString(address.getStreet()),
        decodeString(address.getHouseNumber()),
        decodeString(address.getPostalCode()),
        decodeString(address.getCounty()),
        decodeString(address.getSubDistrict()),
        decodeString(address.getBuilding()),
        mapToList(address.getLineList(), MapServicesProtocol::decodeString));
  }

  public static Address decodeAddressDetailsResponse(Geocoding.AddressDataResponse response) {
    return decodeAddress(response.getAddressFields());
  }

  /**
   * An empty result list produces a response with an empty list, for which hasResults is false and
   * getResult returns null.
   */
  public static GeocodingResponse decodeGeocodingResponse(Geocoding.GeocodeResponse response) {
    return GeocodingResponse.create(
        mapToList(
            response.getResultList(),
            GeocodingProtocol::decodeGeocodingResult));
  }

  /**
   * id and title are passed as read, while addressText and addressId go through decodeString.
   * Address fields are decoded only when the message reports them present, otherwise address is
   * null.
   */
  public static GeocodingResult decodeGeocodingResult(Geocoding.GeocodeResult result) {
    return GeocodingResult.create(
        result.getId(),
        decodeResultType(result.getResultType()),
        result.getTitle(),
        decodeString(result.getAddress()),
        result.hasAddressFields() ? decodeAddress(result.getAddressFields()) : null,
        decodeString(result.getAddressId()),
        decodeLatLng(result.getCenter()));
  }

  /**
   * The default branch covers every constant other than ADDRESS and PLACE. Throwing here aborts
   * decodeGeocodingResponse for the entire list, not just this one result.
   */
  public static GeocodingResult.Type decodeResultType(Geocoding.ResultType resultType) {
    switch (resultType) {
      case ADDRESS:
        return Type.ADDRESS;
      case PLACE:
        return Type.PLACE;
      default:
        throw new IllegalArgumentException("Unknown result type: " + resultType);
    }
  }

  public static Geocoding.AddressDataRequest encodeAddressDetailsRequest(
      GeocodingResult result, String language) {
    // A details request is keyed by address id, so a result without one is rejected before any
    // message is built. This is the IllegalArgumentException documented on
    // GeocodingClient.getAddressDetails.
    String addressId = result.getAddressId();
    if (addressId == null) {
      throw new IllegalArgumentException("Geocoding result address id is null");
    }
    return protoBuilder(Geocoding.AddressDataRequest.newBuilder())
        .set(Geocoding.AddressDataRequest.Builder::setAddressId, addressId)
        .setOpt(Geocoding.AddressDataRequest.Builder::setLanguage, language)
        .build();
  }

  /**
   * Location is always set through encodeLatLng. Result types are mapped in the collection's
   * iteration order, and an empty collection adds none.
   */
  public static Geocoding.GeocodeRequest encodeGeocodingRequest(GeocodingRequest request) {
    return protoBuilder(Geocoding.GeocodeRequest.newBuilder())
        .setOpt(Geocoding.GeocodeRequest.Builder::setQuery, request.getQuery())
        .set(Geocoding.GeocodeRequest.Builder::setCenter, MapServicesProtocol.encodeLatLng(request.getLocation()))
        .setOpt(Geocoding.GeocodeRequest.Builder::setCountryCode, request.getCountryCode())
        .setOpt(Geocoding.GeocodeRequest.Builder::setLanguage, request.getLanguageCode())
        .set(
            Geocoding.GeocodeRequest.Builder::addAllResultType,
            mapToList(request.getResultTypes(), GeocodingProtocol::encodeResultType))
        .build();
  }

  private static ResultType encodeResultType(final Type resultType) {
    switch (resultType) {
      case ADDRESS:
        return ResultType.ADDRESS;
      case PLACE:
        return ResultType.PLACE;
      default:
        throw new IllegalArgumentException("Unknown result type: " + resultType);
    }
  }

}
