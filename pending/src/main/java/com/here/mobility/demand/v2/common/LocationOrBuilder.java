package com.here.mobility.demand.v2.common;

import com.google.b.ah;
import com.google.b.h;

/**
 * Implemented by both Location and Location.Builder, so reading code can accept either.
 */
public interface LocationOrBuilder extends
    ah {

  boolean hasPoint();
  Point getPoint();

  boolean hasAddress();
  Address getAddress();

  String getFreeText();
  h
      getFreeTextBytes();

  boolean hasPlace();
  Place getPlace();
}
