/*
 * Read-only view shared by CreateRideRequest and its Builder, so callers can read the six fields
 * from either. String fields come in text and UTF-8 byte forms, and each message field pairs a
 * presence test with a getter.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

public interface CreateRideRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getUserId();
  com.google.protobuf.ByteString
      getUserIdBytes();

  String getOfferId();
  com.google.protobuf.ByteString
      getOfferIdBytes();

  boolean hasPassenger();
  PassengerDetails getPassenger();

  boolean hasSubscribeToMessages();
  com.google.protobuf.BoolValue getSubscribeToMessages();

  boolean hasPreferences();
  RidePreferences getPreferences();

  String getPaymentTicketId();
  com.google.protobuf.ByteString
      getPaymentTicketIdBytes();
}
