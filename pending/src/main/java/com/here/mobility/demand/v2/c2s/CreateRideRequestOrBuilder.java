package com.here.mobility.demand.v2.c2s;

import com.google.b.ah;
import com.google.b.d_2;
import com.google.b.h;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

/**
 * Read access shared by CreateRideRequest and its Builder, so code can take either one.
 */
public interface CreateRideRequestOrBuilder extends
    ah {

  String getOfferId();
  h
      getOfferIdBytes();

  boolean hasPassenger();
  PassengerDetails getPassenger();

  boolean hasSubscribeToMessages();
  d_2 getSubscribeToMessages();

  boolean hasPreferences();
  RidePreferences getPreferences();

  String getPaymentTicketId();
  h
      getPaymentTicketIdBytes();
}
