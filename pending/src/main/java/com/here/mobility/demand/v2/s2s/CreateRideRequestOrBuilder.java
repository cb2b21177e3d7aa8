package com.here.mobility.demand.v2.s2s;

import com.google.b.ah;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either
 * one.
 */
public interface CreateRideRequestOrBuilder extends
    ah {

  String getUserId();
  com.google.b.h
      getUserIdBytes();

  String getOfferId();
  com.google.b.h
      getOfferIdBytes();

  boolean hasPassenger();
  PassengerDetails getPassenger();

  boolean hasSubscribeToMessages();
  com.google.b.d_2 getSubscribeToMessages();

  boolean hasPreferences();
  RidePreferences getPreferences();

  String getPaymentTicketId();
  com.google.b.h
      getPaymentTicketIdBytes();
}
