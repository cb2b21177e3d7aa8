package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Vehicle and its Builder, so code that only reads fields can take
 * either.
 */
public interface VehicleOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>optional string license_plate_number = 1;</code>
   */
  String getLicensePlateNumber();
  /**
   * <code>optional string license_plate_number = 1;</code>
   */
  com.google.protobuf.ByteString
      getLicensePlateNumberBytes();

  /**
   * <code>optional VehicleType vehicle_type = 2;</code>
   */
  int getVehicleTypeValue();
  /**
   * <code>optional VehicleType vehicle_type = 2;</code>
   */
  Vehicle.VehicleType getVehicleType();

  /**
   * <code>optional string make = 3;</code>
   */
  String getMake();
  /**
   * <code>optional string make = 3;</code>
   */
  com.google.protobuf.ByteString
      getMakeBytes();

  /**
   * <code>optional string model = 4;</code>
   */
  String getModel();
  /**
   * <code>optional string model = 4;</code>
   */
  com.google.protobuf.ByteString
      getModelBytes();

  /**
   * <code>optional string color = 5;</code>
   */
  String getColor();
  /**
   * <code>optional string color = 5;</code>
   */
  com.google.protobuf.ByteString
      getColorBytes();
}
