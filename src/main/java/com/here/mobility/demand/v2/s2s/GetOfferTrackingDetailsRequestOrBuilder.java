/*
 * Read accessors shared by GetOfferTrackingDetailsRequest and its Builder, so code can read either
 * a built message or one still being built.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.here.mobility.demand.v2.common.RideOffer;

public interface GetOfferTrackingDetailsRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getOfferTrackingId();
  ByteString
      getOfferTrackingIdBytes();

  int getTransitTypeValue();
  RideOffer.TransitType getTransitType();
}
