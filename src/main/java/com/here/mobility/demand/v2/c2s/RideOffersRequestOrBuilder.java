/*
 * Declares the read accessors of a ride-offers request, so code can read either a built message or
 * a builder through one type. Message-typed fields pair a has method with a getter, while scalar,
 * string and enum fields have a getter only.
 */
package com.here.mobility.demand.v2.c2s;

import com.here.mobility.demand.v2.common.BookingConstraints;
import com.here.mobility.demand.v2.common.PaymentFlowSet;
import com.here.mobility.demand.v2.common.PriceRange;
import com.here.mobility.demand.v2.common.RideOffer;
import com.here.mobility.demand.v2.common.Route;
import com.here.mobility.demand.v2.common.TransitOptions;
import com.here.mobility.demand.v2.common.TransportTypePreference;

public interface RideOffersRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasRoute();
  Route getRoute();

  /**
   * No has method exists for this long, so through this interface a zero time cannot be told apart
   * from an unset one.
   */
  long getPrebookPickupTimeMs();

  /**
   * The note is offered in two forms, as a String and as its raw ByteString.
   */
  String getPassengerNote();
  com.google.protobuf.ByteString
      getPassengerNoteBytes();

  boolean hasPriceRange();
  PriceRange getPriceRange();

  boolean hasConstraints();
  BookingConstraints getConstraints();

  boolean hasPaymentConstraints();
  PaymentFlowSet getPaymentConstraints();

  boolean hasTransitOptions();
  TransitOptions getTransitOptions();

  /**
   * The same field is exposed as a raw int and as a RideOffer.SortType, so the number is readable
   * even without a matching constant.
   */
  int getSortTypeValue();
  RideOffer.SortType getSortType();

  boolean hasTransportTypePreference();
  TransportTypePreference getTransportTypePreference();
}
