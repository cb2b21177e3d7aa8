package com.here.mobility.demand.v2.common;

/**
 * Read view of an address. Every text part has a Bytes twin alongside its String accessor.
 */
public interface AddressOrBuilder extends
    com.google.b.ah {

  java.util.List<String>
      getLineList();
  int getLineCount();
  /**
   * Valid indices run from 0 to getLineCount() - 1.
   */
  String getLine(int index);
  com.google.b.h
      getLineBytes(int index);

  String getCountry();
  com.google.b.h
      getCountryBytes();

  String getCountryCode();
  com.google.b.h
      getCountryCodeBytes();

  String getState();
  com.google.b.h
      getStateBytes();

  String getCounty();
  com.google.b.h
      getCountyBytes();

  String getDistrict();
  com.google.b.h
      getDistrictBytes();

  String getSubDistrict();
  com.google.b.h
      getSubDistrictBytes();

  String getCity();
  com.google.b.h
      getCityBytes();

  String getStreet();
  com.google.b.h
      getStreetBytes();

  String getBuilding();
  com.google.b.h
      getBuildingBytes();

  String getHouseNumber();
  com.google.b.h
      getHouseNumberBytes();

  String getPostalCode();
  com.google.b.h
      getPostalCodeBytes();
}
