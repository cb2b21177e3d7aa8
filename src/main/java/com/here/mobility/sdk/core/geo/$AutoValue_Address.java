/*
 * Immutable value holder behind Address: it stores eleven nullable text fields and a required list
 * of address lines. equals compares against any Address through its getters, and hashCode mixes
 * the same fields, so equal objects hash alike. The nested Builder collects values through
 * setters, and build() refuses to continue until addressLines is set.
 */
package com.here.mobility.sdk.core.geo;

import java.util.List;

/**
 * AutoValue implementation of {@link Address}.
 */
abstract class $AutoValue_Address extends Address {
  $AutoValue_Address(String countryName, String countryCode, String stateName, String cityName,
      String districtName, String streetName, String houseNumber, String postalCode, String county,
      String subDistrict, String building, List<String> addressLines) {
    this.countryName = countryName;
    this.countryCode = countryCode;
    this.stateName = stateName;
    this.cityName = cityName;
    this.districtName = districtName;
    this.streetName = streetName;
    this.houseNumber = houseNumber;
    this.postalCode = postalCode;
    this.county = county;
    this.subDistrict = subDistrict;
    this.building = building;
    // Only addressLines is checked; every other field may be null.
    if (addressLines == null) {
      throw new NullPointerException("Null addressLines");
    }
    this.addressLines = addressLines;
  }

  private final String countryName;

  @Override
  public String getCountryName() {
    return countryName;
  }

  private final String countryCode;

  @Override
  public String getCountryCode() {
    return countryCode;
  }

  private final String stateName;

  @Override
  public String getStateName() {
    return stateName;
  }

  private final String cityName;

  @Override
  public String getCityName() {
    return cityName;
  }

  private final String districtName;

  @Override
  public String getDistrictName() {
    return districtName;
  }

  private final String streetName;

  @Override
  public String getStreetName() {
    return streetName;
  }

  private final String houseNumber;

  @Override
  public String getHouseNumber() {
    return houseNumber;
  }

  private final String postalCode;

  @Override
  public String getPostalCode() {
    return postalCode;
  }

  private final String county;

  @Override
  public String getCounty() {
    return county;
  }

  private final String subDistrict;

  @Override
  public String getSubDistrict() {
    return subDistrict;
  }

  private final String building;

  @Override
  public String getBuilding() {
    return building;
  }

  private final List<String> addressLines;

  @Override
  public List<String> getAddressLines() {
    return addressLines;
  }

  @Override
  public String toString() {
    // Null fields print as "null", with no distinction from the text "null".
    return "Address{"
        + "countryName=" + countryName + ", "
        + "countryCode=" + countryCode + ", "
        + "stateName=" + stateName + ", "
        + "cityName=" + cityName + ", "
        + "districtName=" + districtName + ", "
        + "streetName=" + streetName + ", "
        + "houseNumber=" + houseNumber + ", "
        + "postalCode=" + postalCode + ", "
        + "county=" + county + ", "
        + "subDistrict=" + subDistrict + ", "
        + "building=" + building + ", "
        + "addressLines=" + addressLines
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Address, not only this class, by reading the other side through its getters.
    if (o instanceof Address) {
      Address that = (Address) o;
      // Each nullable field counts as equal only when both sides are null, or when both are
      // non-null and equals() agrees. addressLines is compared directly, since the constructor
      // forbids null.
      return ((this.countryName == null)
           ? (that.getCountryName() == null)
           : this.countryName.equals(that.getCountryName()))
          && ((this.countryCode == null)
           ? (that.getCountryCode() == null)
           : this.countryCode.equals(that.getCountryCode()))
          && ((this.stateName == null)
           ? (that.getStateName() == null)
           : this.stateName.equals(that.getStateName()))
          && ((this.cityName == null)
           ? (that.getCityName() == null)
           : this.cityName.equals(that.getCityName()))
          && ((this.districtName == null)
           ? (that.getDistrictName() == null)
           : this.districtName.equals(that.getDistrictName()))
          && ((this.streetName == null)
           ? (that.getStreetName() == null)
           : this.streetName.equals(that.getStreetName()))
          && ((this.houseNumber == null)
           ? (that.getHouseNumber() == null)
           : this.houseNumber.equals(that.getHouseNumber()))
          && ((this.postalCode == null)
           ? (that.getPostalCode() == null)
           : this.postalCode.equals(that.getPostalCode()))
          && ((this.county == null)
           ? (that.getCounty() == null)
           : this.county.equals(that.getCounty()))
          && ((this.subDistrict == null)
           ? (that.getSubDistrict() == null)
           : this.subDistrict.equals(that.getSubDistrict()))
          && ((this.building == null)
           ? (that.getBuilding() == null)
           : this.building.equals(that.getBuilding()))
          && (this.addressLines.equals(that.getAddressLines()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over the fields in declaration order, with null counting as 0. With
    // countryName null: h = 1 * 1000003 = 1000003, then XOR with 0 leaves 1000003. Later
    // multiplications overflow int and wrap around, which is harmless because only the results
    // have to be consistent.
    int h = 1;
    h *= 1000003;
    h ^= (countryName == null) ? 0 : countryName.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : countryCode.hashCode();
    h *= 1000003;
    h ^= (stateName == null) ? 0 : stateName.hashCode();
    h *= 1000003;
    h ^= (cityName == null) ? 0 : cityName.hashCode();
    h *= 1000003;
    h ^= (districtName == null) ? 0 : districtName.hashCode();
    h *= 1000003;
    h ^= (streetName == null) ? 0 : streetName.hashCode();
    h *= 1000003;
    h ^= (houseNumber == null) ? 0 : houseNumber.hashCode();
    h *= 1000003;
    h ^= (postalCode == null) ? 0 : postalCode.hashCode();
    h *= 1000003;
    h ^= (county == null) ? 0 : county.hashCode();
    h *= 1000003;
    h ^= (subDistrict == null) ? 0 : subDistrict.hashCode();
    h *= 1000003;
    h ^= (building == null) ? 0 : building.hashCode();
    h *= 1000003;
    h ^= addressLines.hashCode();
    return h;
  }

  /**
   * Mutable and reusable: build() copies the current values into a new immutable object, and later
   * setter calls do not change objects already built.
   */
  static final class Builder extends Address.Builder {
    private String countryName;
    private String countryCode;
    private String stateName;
    private String cityName;
    private String districtName;
    private String streetName;
    private String houseNumber;
    private String postalCode;
    private String county;
    private String subDistrict;
    private String building;
    private List<String> addressLines;
    Builder() {
    }
    @Override
    public Address.Builder setCountryName(String countryName) {
      this.countryName = countryName;
      return this;
    }
    @Override
    public Address.Builder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public Address.Builder setStateName(String stateName) {
      this.stateName = stateName;
      return this;
    }
    @Override
    public Address.Builder setCityName(String cityName) {
      this.cityName = cityName;
      return this;
    }
    @Override
    public Address.Builder setDistrictName(String districtName) {
      this.districtName = districtName;
      return this;
    }
    @Override
    public Address.Builder setStreetName(String streetName) {
      this.streetName = streetName;
      return this;
    }
    @Override
    public Address.Builder setHouseNumber(String houseNumber) {
      this.houseNumber = houseNumber;
      return this;
    }
    @Override
    public Address.Builder setPostalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public Address.Builder setCounty(String county) {
      this.county = county;
      return this;
    }
    @Override
    public Address.Builder setSubDistrict(String subDistrict) {
      this.subDistrict = subDistrict;
      return this;
    }
    @Override
    public Address.Builder setBuilding(String building) {
      this.building = building;
      return this;
    }
    @Override
    public Address.Builder setAddressLines(List<String> addressLines) {
      // Rejected at once, so the error surfaces where the null was passed.
      if (addressLines == null) {
        throw new NullPointerException("Null addressLines");
      }
      this.addressLines = addressLines;
      return this;
    }
    @Override
    public Address build() {
      // Missing required names are collected before throwing; here the only candidate is
      // addressLines.
      String missing = "";
      if (this.addressLines == null) {
        missing += " addressLines";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must keep the constructor's parameter order, since all but the last are plain
      // Strings and a swap would still compile.
      return new AutoValue_Address(
          this.countryName,
          this.countryCode,
          this.stateName,
          this.cityName,
          this.districtName,
          this.streetName,
          this.houseNumber,
          this.postalCode,
          this.county,
          this.subDistrict,
          this.building,
          this.addressLines);
    }
  }

}
