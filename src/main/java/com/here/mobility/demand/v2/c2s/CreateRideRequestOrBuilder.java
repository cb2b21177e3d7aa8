/*
 * Read-only view shared by the message and its Builder, so callers can read the five fields from
 * either. Message fields pair a has method, false when unset, with a getter that returns the
 * default when unset; text fields come as String and UTF-8 bytes.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

public interface CreateRideRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getOfferId();
  ByteString
      getOfferIdBytes();

  boolean hasPassenger();
  PassengerDetails getPassenger();

  boolean hasSubscribeToMessages();
  BoolValue getSubscribeToMessages();

  boolean hasPreferences();
  RidePreferences getPreferences();

  String getPaymentTicketId();
  ByteString
      getPaymentTicketIdBytes();
}
