package com.here.mobility.demand.v2.common;

/**
 * Implemented by TransitOptions and its Builder. The get methods return a fallback value when a
 * field is unset, so the has methods are the only way to tell unset apart.
 */
public interface TransitOptionsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   *
   *                  the maximum number of transfers possible between different public transport providers
   *                
   *
   * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
   */
  com.google.protobuf.Int32Value getMaxTransfers();

  /**
   * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
   */
  com.google.protobuf.Int32Value getMaxWalkingDistanceMeters();

  /**
   * <code>optional .google.protobuf.StringValue locale = 3;</code>
   */
  com.google.protobuf.StringValue getLocale();

  /**
   *                  the maximum number of transfers possible between different public transport providers
   *                
   *
   * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
   */
  boolean hasMaxTransfers();

  /**
   * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
   */
  boolean hasMaxWalkingDistanceMeters();

  /**
   * <code>optional .google.protobuf.StringValue locale = 3;</code>
   */
  boolean hasLocale();
}
