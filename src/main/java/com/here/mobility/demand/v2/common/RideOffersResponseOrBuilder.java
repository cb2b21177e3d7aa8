package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * The read side shared by the message and its Builder. The Builder's list is read-only, while the
 * message returns its own list.
 */
public interface RideOffersResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  List<RideOffer> getOffersList();
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  RideOffer getOffers(int index);
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  int getOffersCount();
}
