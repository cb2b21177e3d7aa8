/*
 * Read-only view shared by Route and its Builder: presence checks and getters for both locations.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RouteOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasPickup();
  Location getPickup();

  boolean hasDestination();
  Location getDestination();
}
