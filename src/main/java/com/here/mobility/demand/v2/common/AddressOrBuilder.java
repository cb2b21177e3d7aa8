/*
 * Declares the read accessors of an address, shared by a message and its builder: a list of lines
 * plus single-valued parts, each offered both as a String and as a ByteString. No part has a has
 * method, so this interface gives no way to ask whether a part was set.
 */
package com.here.mobility.demand.v2.common;

public interface AddressOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * The lines are a repeated field, readable as a whole list, as a count, or one at a time by
   * index from 0 to getLineCount() minus one.
   */
  java.util.List<String>
      getLineList();
  int getLineCount();
  String getLine(int index);
  com.google.protobuf.ByteString
      getLineBytes(int index);

  String getCountry();
  com.google.protobuf.ByteString
      getCountryBytes();

  String getCountryCode();
  com.google.protobuf.ByteString
      getCountryCodeBytes();

  String getState();
  com.google.protobuf.ByteString
      getStateBytes();

  String getCounty();
  com.google.protobuf.ByteString
      getCountyBytes();

  String getDistrict();
  com.google.protobuf.ByteString
      getDistrictBytes();

  String getSubDistrict();
  com.google.protobuf.ByteString
      getSubDistrictBytes();

  String getCity();
  com.google.protobuf.ByteString
      getCityBytes();

  String getStreet();
  com.google.protobuf.ByteString
      getStreetBytes();

  String getBuilding();
  com.google.protobuf.ByteString
      getBuildingBytes();

  String getHouseNumber();
  com.google.protobuf.ByteString
      getHouseNumberBytes();

  String getPostalCode();
  com.google.protobuf.ByteString
      getPostalCodeBytes();
}
