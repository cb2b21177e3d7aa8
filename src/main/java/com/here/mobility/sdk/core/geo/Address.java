/*
 * Civic address of a point, as eleven optional text fields and a required list of address lines.
 * It is built either in one call through create or step by step through builder, and both routes
 * end in AutoValue_Address. Value equality and hashing come from $AutoValue_Address.
 */
package com.here.mobility.sdk.core.geo;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a Civic Address of a specific latitude/longitude.
 */
@AutoValue
@SuppressWarnings("ParcelableCreator")
public abstract class Address implements Parcelable {
  @Nullable public abstract String getCountryName();
  @Nullable public abstract String getCountryCode();
  @Nullable public abstract String getStateName();
  @Nullable public abstract String getCityName();
  @Nullable public abstract String getDistrictName();
  @Nullable public abstract String getStreetName();
  @Nullable public abstract String getHouseNumber();
  @Nullable public abstract String getPostalCode();
  @Nullable public abstract String getCounty();
  @Nullable public abstract String getSubDistrict();
  @Nullable public abstract String getBuilding();
  /**
   * The only accessor that is not nullable.
   */
  public abstract List<String> getAddressLines();

  public static Builder builder() {
    // Presets an empty list, so build() succeeds even when the caller never sets address lines.
    return new $AutoValue_Address.Builder().setAddressLines(new ArrayList<>(0));
  }

  public static Address create(
      String countryName,
      String countryCode,
      String stateName,
      String cityName,
      String districtName,
      String streetName,
      String houseNumber,
      String postalCode,
      String county,
      String subDistrict,
      String building,
      List<String> addressLines) {
    // Skips the builder, so a null addressLines fails in the constructor and no empty default is
    // applied.
    return new AutoValue_Address(countryName, countryCode, stateName, cityName, districtName,
      streetName, houseNumber, postalCode, county, subDistrict, building, addressLines);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setCountryName(String value);
    public abstract Builder setCountryCode(String value);
    public abstract Builder setStateName(String value);
    public abstract Builder setCityName(String value);
    public abstract Builder setDistrictName(String value);
    public abstract Builder setStreetName(String value);
    public abstract Builder setHouseNumber(String value);
    public abstract Builder setPostalCode(String value);
    public abstract Builder setCounty(String value);
    public abstract Builder setSubDistrict(String value);
    public abstract Builder setBuilding(String value);
    public abstract Builder setAddressLines(List<String> value);
    public abstract Address build();
  }
}
