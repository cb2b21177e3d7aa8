/*
 * Read-only accessors shared by Location and its Builder, so a location's point, address, free
 * text and place can be read from either one.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface LocationOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasPoint();
  Point getPoint();

  boolean hasAddress();
  Address getAddress();

  String getFreeText();
  ByteString
      getFreeTextBytes();

  boolean hasPlace();
  Place getPlace();
}
