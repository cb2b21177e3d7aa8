/*
 * Read-only view that both RideTrackingDetails and its Builder implement. It exposes the tracking
 * id and six nested messages; the has-methods tell an unset field from one that is set but empty.
 */
package com.here.mobility.demand.v2.common;

public interface RideTrackingDetailsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getRideTrackingId();
  com.google.protobuf.ByteString
      getRideTrackingIdBytes();

  boolean hasStatusLog();
  RideStatusLog getStatusLog();

  boolean hasDriver();
  DriverDetails getDriver();

  boolean hasVehicle();
  Vehicle getVehicle();

  boolean hasSupplier();
  Supplier getSupplier();

  boolean hasLocationAndEta();
  RideLocation getLocationAndEta();

  boolean hasCancellationInfo();
  CancellationInfo getCancellationInfo();
}
