package com.here.mobility.demand.v2.s2s;

/**
 * Read methods of the ride offers request, shared by the message and its builder. For fields that
 * have a has method, use it to tell an unset field from one holding default values.
 * getSortTypeValue gives the raw number behind getSortType.
 */
public interface RideOffersRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The user the offer is for
   * </pre>
   */
  String getUserId();
  /**
   * <pre>
   * The user the offer is for
   * </pre>
   */
  com.google.protobuf.ByteString
      getUserIdBytes();

  /**
   * <pre>
   * The route for the requested ride
   * </pre>
   */
  boolean hasRoute();
  /**
   * <pre>
   * The route for the requested ride
   * </pre>
   */
  com.here.mobility.demand.v2.common.Route getRoute();

  /**
   * <pre>
   * Time at which the rider wants to prebook their ride
   * </pre>
   */
  long getPrebookPickupTimeMs();

  /**
   * <pre>
   * Desired price range for the ride request
   * </pre>
   */
  boolean hasPriceRange();
  /**
   * <pre>
   * Desired price range for the ride request
   * </pre>
   */
  com.here.mobility.demand.v2.common.PriceRange getPriceRange();

  /**
   * <pre>
   * Bounds/minimum or other requirements associated with this ride/booking
   * </pre>
   */
  boolean hasConstraints();
  /**
   * <pre>
   * Bounds/minimum or other requirements associated with this ride/booking
   * </pre>
   */
  com.here.mobility.demand.v2.common.BookingConstraints getConstraints();

  /**
   * <pre>
   * A note from the passenger
   * </pre>
   */
  String getPassengerNote();
  /**
   * <pre>
   * A note from the passenger
   * </pre>
   */
  com.google.protobuf.ByteString
      getPassengerNoteBytes();

  /**
   * <pre>
   * What we want to sort the offers by
   * </pre>
   */
  int getSortTypeValue();
  /**
   * <pre>
   * What we want to sort the offers by
   * </pre>
   */
  com.here.mobility.demand.v2.common.RideOffer.SortType getSortType();

  /**
   * <pre>
   * Define the transport type preference for the requested ride
   * </pre>
   */
  boolean hasTransportTypePreference();
  /**
   * <pre>
   * Define the transport type preference for the requested ride
   * </pre>
   */
  com.here.mobility.demand.v2.common.TransportTypePreference getTransportTypePreference();

  /**
   * <pre>
   * The set of payment options available to the ride requester.
   * </pre>
   */
  boolean hasPaymentConstraints();
  /**
   * <pre>
   * The set of payment options available to the ride requester.
   * </pre>
   */
  com.here.mobility.demand.v2.common.PaymentFlowSet getPaymentConstraints();

  /**
   * hasTransitOptions tells a request that gives no transit options apart from one that gives
   * default ones.
   */
  boolean hasTransitOptions();
  com.here.mobility.demand.v2.common.TransitOptions getTransitOptions();
}
