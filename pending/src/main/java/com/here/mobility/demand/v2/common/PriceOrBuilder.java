package com.here.mobility.demand.v2.common;

import com.google.b.ah;

/**
 * The amount is held as a String; each string has a bytes form too.
 */
public interface PriceOrBuilder extends
    ah {

  String getAmount();
  com.google.b.h
      getAmountBytes();

  String getCurrencyCode();
  com.google.b.h
      getCurrencyCodeBytes();
}
