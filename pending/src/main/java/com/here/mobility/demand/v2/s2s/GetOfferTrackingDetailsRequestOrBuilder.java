package com.here.mobility.demand.v2.s2s;

import com.google.b.ah;
import com.google.b.h;
import com.here.mobility.demand.v2.common.RideOffer;

/**
 * Getters shared by the message and its Builder, so either can be read.
 */
public interface GetOfferTrackingDetailsRequestOrBuilder extends
    ah {

  String getOfferTrackingId();
  h
      getOfferTrackingIdBytes();

  int getTransitTypeValue();
  RideOffer.TransitType getTransitType();
}
