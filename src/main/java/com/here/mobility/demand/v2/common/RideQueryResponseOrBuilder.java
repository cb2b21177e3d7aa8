package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by the message and its Builder, so either can be passed where only reading is
 * needed.
 */
public interface RideQueryResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * array of rides
   * </pre>
   */
  List<Ride> 
      getRidesList();
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  Ride getRides(int index);
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  int getRidesCount();

  long getFromTimeMs();

  long getToTimeMs();
}
