/*
 * Read-only view of point and filterByRestrictions, implemented by GetVerticalsCoverageRequest and
 * its Builder alike.
 */
package com.here.mobility.demand.v2.c2s;

import com.here.mobility.demand.v2.common.Point;

public interface GetVerticalsCoverageRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasPoint();
  Point getPoint();

  boolean getFilterByRestrictions();
}
