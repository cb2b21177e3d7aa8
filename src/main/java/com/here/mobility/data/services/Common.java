package com.here.mobility.data.services;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Contains common types that multiple services reference, such as addresses and locations.
 */
public final class Common {
  /**
   * This is only a holder for the nested message types and is never instantiated.
   */
  private Common() {}

  /**
   * The types in this file declare no extensions, so nothing is added to registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * A structured address.
   */
  public static final class Address extends
      GeneratedMessageLite<
        Address, Address.Builder> implements
      AddressOrBuilder {
    /**
     * Every string field starts non-null, and the setters reject null. So the isEmpty() calls in
     * writeTo, getSerializedSize and VISIT never see null.
     */
    private Address() {
      country_ = "";
      countryCode_ = "";
      state_ = "";
      city_ = "";
      district_ = "";
      street_ = "";
      houseNumber_ = "";
      postalCode_ = "";
      county_ = "";
      subDistrict_ = "";
      building_ = "";
      line_ = emptyProtobufList();
    }
    public static final int COUNTRY_FIELD_NUMBER = 1;
    private String country_;
    /**
     * <pre>
     * Full country name.
     * </pre>
     *
     * <code>string country = 1;</code>
     */
    public String getCountry() {
      return country_;
    }
    /**
     * <pre>
     * Full country name.
     * </pre>
     *
     * <code>string country = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCountryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(country_);
    }
    /**
     * <pre>
     * Full country name.
     * </pre>
     *
     * <code>string country = 1;</code>
     */
    private void setCountry(
        String value) {
      // Null is rejected before any assignment, which keeps country_ non-null. Every other string
      // setter and addLine follow the same rule.
      if (value == null) {
    throw new NullPointerException();
  }

      country_ = value;
    }
    /**
     * <pre>
     * Full country name.
     * </pre>
     *
     * <code>string country = 1;</code>
     */
    private void clearCountry() {

      // Resets to whatever the private constructor gave DEFAULT_INSTANCE, so after clearing,
      // writeTo skips the field.
      country_ = getDefaultInstance().getCountry();
    }
    /**
     * <pre>
     * Full country name.
     * </pre>
     *
     * <code>string country = 1;</code>
     */
    private void setCountryBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The check runs before the assignment, so if it throws, country_ keeps its previous value. The
  // other *Bytes setters and addLineBytes do the same.
  checkByteStringIsUtf8(value);

      country_ = value.toStringUtf8();
    }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
    private String countryCode_;
    /**
     * <pre>
     * Country code.
     * </pre>
     *
     * <code>string country_code = 2;</code>
     */
    public String getCountryCode() {
      return countryCode_;
    }
    /**
     * <pre>
     * Country code.
     * </pre>
     *
     * <code>string country_code = 2;</code>
     */
    public com.google.protobuf.ByteString
        getCountryCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }
    /**
     * <pre>
     * Country code.
     * </pre>
     *
     * <code>string country_code = 2;</code>
     */
    private void setCountryCode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      countryCode_ = value;
    }
    /**
     * <pre>
     * Country code.
     * </pre>
     *
     * <code>string country_code = 2;</code>
     */
    private void clearCountryCode() {

      countryCode_ = getDefaultInstance().getCountryCode();
    }
    /**
     * <pre>
     * Country code.
     * </pre>
     *
     * <code>string country_code = 2;</code>
     */
    private void setCountryCodeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      countryCode_ = value.toStringUtf8();
    }

    public static final int STATE_FIELD_NUMBER = 3;
    private String state_;
    /**
     * <pre>
     * State or province.
     * </pre>
     *
     * <code>string state = 3;</code>
     */
    public String getState() {
      return state_;
    }
    /**
     * <pre>
     * State or province.
     * </pre>
     *
     * <code>string state = 3;</code>
     */
    public com.google.protobuf.ByteString
        getStateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(state_);
    }
    /**
     * <pre>
     * State or province.
     * </pre>
     *
     * <code>string state = 3;</code>
     */
    private void setState(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      state_ = value;
    }
    /**
     * <pre>
     * State or province.
     * </pre>
     *
     * <code>string state = 3;</code>
     */
    private void clearState() {

      state_ = getDefaultInstance().getState();
    }
    /**
     * <pre>
     * State or province.
     * </pre>
     *
     * <code>string state = 3;</code>
     */
    private void setStateBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      state_ = value.toStringUtf8();
    }

    public static final int CITY_FIELD_NUMBER = 4;
    private String city_;
    /**
     * <pre>
     * Name of the locality.
     * </pre>
     *
     * <code>string city = 4;</code>
     */
    public String getCity() {
      return city_;
    }
    /**
     * <pre>
     * Name of the locality.
     * </pre>
     *
     * <code>string city = 4;</code>
     */
    public com.google.protobuf.ByteString
        getCityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(city_);
    }
    /**
     * <pre>
     * Name of the locality.
     * </pre>
     *
     * <code>string city = 4;</code>
     */
    private void setCity(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      city_ = value;
    }
    /**
     * <pre>
     * Name of the locality.
     * </pre>
     *
     * <code>string city = 4;</code>
     */
    private void clearCity() {

      city_ = getDefaultInstance().getCity();
    }
    /**
     * <pre>
     * Name of the locality.
     * </pre>
     *
     * <code>string city = 4;</code>
     */
    private void setCityBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      city_ = value.toStringUtf8();
    }

    public static final int DISTRICT_FIELD_NUMBER = 5;
    private String district_;
    /**
     * <pre>
     * Name of an inhabited quarter of a city.
     * </pre>
     *
     * <code>string district = 5;</code>
     */
    public String getDistrict() {
      return district_;
    }
    /**
     * <pre>
     * Name of an inhabited quarter of a city.
     * </pre>
     *
     * <code>string district = 5;</code>
     */
    public com.google.protobuf.ByteString
        getDistrictBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(district_);
    }
    /**
     * <pre>
     * Name of an inhabited quarter of a city.
     * </pre>
     *
     * <code>string district = 5;</code>
     */
    private void setDistrict(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      district_ = value;
    }
    /**
     * <pre>
     * Name of an inhabited quarter of a city.
     * </pre>
     *
     * <code>string district = 5;</code>
     */
    private void clearDistrict() {

      district_ = getDefaultInstance().getDistrict();
    }
    /**
     * <pre>
     * Name of an inhabited quarter of a city.
     * </pre>
     *
     * <code>string district = 5;</code>
     */
    private void setDistrictBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      district_ = value.toStringUtf8();
    }

    public static final int STREET_FIELD_NUMBER = 6;
    private String street_;
    /**
     * <pre>
     * Name of a street.
     * </pre>
     *
     * <code>string street = 6;</code>
     */
    public String getStreet() {
      return street_;
    }
    /**
     * <pre>
     * Name of a street.
     * </pre>
     *
     * <code>string street = 6;</code>
     */
    public com.google.protobuf.ByteString
        getStreetBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(street_);
    }
    /**
     * <pre>
     * Name of a street.
     * </pre>
     *
     * <code>string street = 6;</code>
     */
    private void setStreet(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      street_ = value;
    }
    /**
     * <pre>
     * Name of a street.
     * </pre>
     *
     * <code>string street = 6;</code>
     */
    private void clearStreet() {

      street_ = getDefaultInstance().getStreet();
    }
    /**
     * <pre>
     * Name of a street.
     * </pre>
     *
     * <code>string street = 6;</code>
     */
    private void setStreetBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      street_ = value.toStringUtf8();
    }

    public static final int HOUSE_NUMBER_FIELD_NUMBER = 7;
    private String houseNumber_;
    /**
     * <pre>
     * House number within the street.
     * </pre>
     *
     * <code>string house_number = 7;</code>
     */
    public String getHouseNumber() {
      return houseNumber_;
    }
    /**
     * <pre>
     * House number within the street.
     * </pre>
     *
     * <code>string house_number = 7;</code>
     */
    public com.google.protobuf.ByteString
        getHouseNumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(houseNumber_);
    }
    /**
     * <pre>
     * House number within the street.
     * </pre>
     *
     * <code>string house_number = 7;</code>
     */
    private void setHouseNumber(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      houseNumber_ = value;
    }
    /**
     * <pre>
     * House number within the street.
     * </pre>
     *
     * <code>string house_number = 7;</code>
     */
    private void clearHouseNumber() {

      houseNumber_ = getDefaultInstance().getHouseNumber();
    }
    /**
     * <pre>
     * House number within the street.
     * </pre>
     *
     * <code>string house_number = 7;</code>
     */
    private void setHouseNumberBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      houseNumber_ = value.toStringUtf8();
    }

    public static final int POSTAL_CODE_FIELD_NUMBER = 8;
    private String postalCode_;
    /**
     * <pre>
     * Postal code.
     * </pre>
     *
     * <code>string postal_code = 8;</code>
     */
    public String getPostalCode() {
      return postalCode_;
    }
    /**
     * <pre>
     * Postal code.
     * </pre>
     *
     * <code>string postal_code = 8;</code>
     */
    public com.google.protobuf.ByteString
        getPostalCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(postalCode_);
    }
    /**
     * <pre>
     * Postal code.
     * </pre>
     *
     * <code>string postal_code = 8;</code>
     */
    private void setPostalCode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      postalCode_ = value;
    }
    /**
     * <pre>
     * Postal code.
     * </pre>
     *
     * <code>string postal_code = 8;</code>
     */
    private void clearPostalCode() {

      postalCode_ = getDefaultInstance().getPostalCode();
    }
    /**
     * <pre>
     * Postal code.
     * </pre>
     *
     * <code>string postal_code = 8;</code>
     */
    private void setPostalCodeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      postalCode_ = value.toStringUtf8();
    }

    public static final int COUNTY_FIELD_NUMBER = 9;
    private String county_;
    /**
     * <pre>
     * A county is a geographical region or city
     * </pre>
     *
     * <code>string county = 9;</code>
     */
    public String getCounty() {
      return county_;
    }
    /**
     * <pre>
     * A county is a geographical region or city
     * </pre>
     *
     * <code>string county = 9;</code>
     */
    public com.google.protobuf.ByteString
        getCountyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(county_);
    }
    /**
     * <pre>
     * A county is a geographical region or city
     * </pre>
     *
     * <code>string county = 9;</code>
     */
    private void setCounty(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      county_ = value;
    }
    /**
     * <pre>
     * A county is a geographical region or city
     * </pre>
     *
     * <code>string county = 9;</code>
     */
    private void clearCounty() {

      county_ = getDefaultInstance().getCounty();
    }
    /**
     * <pre>
     * A county is a geographical region or city
     * </pre>
     *
     * <code>string county = 9;</code>
     */
    private void setCountyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      county_ = value.toStringUtf8();
    }

    public static final int SUB_DISTRICT_FIELD_NUMBER = 10;
    private String subDistrict_;
    /**
     * <pre>
     * A non-administrative region of a district (a settlement for example).
     * </pre>
     *
     * <code>string sub_district = 10;</code>
     */
    public String getSubDistrict() {
      return subDistrict_;
    }
    /**
     * <pre>
     * A non-administrative region of a district (a settlement for example).
     * </pre>
     *
     * <code>string sub_district = 10;</code>
     */
    public com.google.protobuf.ByteString
        getSubDistrictBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(subDistrict_);
    }
    /**
     * <pre>
     * A non-administrative region of a district (a settlement for example).
     * </pre>
     *
     * <code>string sub_district = 10;</code>
     */
    private void setSubDistrict(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      subDistrict_ = value;
    }
    /**
     * <pre>
     * A non-administrative region of a district (a settlement for example).
     * </pre>
     *
     * <code>string sub_district = 10;</code>
     */
    private void clearSubDistrict() {

      subDistrict_ = getDefaultInstance().getSubDistrict();
    }
    /**
     * <pre>
     * A non-administrative region of a district (a settlement for example).
     * </pre>
     *
     * <code>string sub_district = 10;</code>
     */
    private void setSubDistrictBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      subDistrict_ = value.toStringUtf8();
    }

    public static final int BUILDING_FIELD_NUMBER = 11;
    private String building_;
    /**
     * <pre>
     * Name of a building.
     * </pre>
     *
     * <code>string building = 11;</code>
     */
    public String getBuilding() {
      return building_;
    }
    /**
     * <pre>
     * Name of a building.
     * </pre>
     *
     * <code>string building = 11;</code>
     */
    public com.google.protobuf.ByteString
        getBuildingBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(building_);
    }
    /**
     * <pre>
     * Name of a building.
     * </pre>
     *
     * <code>string building = 11;</code>
     */
    private void setBuilding(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      building_ = value;
    }
    /**
     * <pre>
     * Name of a building.
     * </pre>
     *
     * <code>string building = 11;</code>
     */
    private void clearBuilding() {

      building_ = getDefaultInstance().getBuilding();
    }
    /**
     * <pre>
     * Name of a building.
     * </pre>
     *
     * <code>string building = 11;</code>
     */
    private void setBuildingBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      building_ = value.toStringUtf8();
    }

    public static final int LINE_FIELD_NUMBER = 12;
    private Internal.ProtobufList<String> line_;
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    public List<String>
        getLineList() {
      return line_;
    }
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    public int getLineCount() {
      return line_.size();
    }
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    public String getLine(int index) {
      return line_.get(index);
    }
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    public com.google.protobuf.ByteString
        getLineBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          line_.get(index));
    }
    /**
     * Replaces the line list with a mutable copy if it is immutable.
     */
    private void ensureLineIsMutable() {
      if (!line_.isModifiable()) {
        line_ =
            GeneratedMessageLite.mutableCopy(line_);
        }
      }
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    private void setLine(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Null is rejected before the list is copied, so a failed call leaves line_ untouched. index
  // must lie from 0 to getLineCount() - 1.
  ensureLineIsMutable();
      line_.set(index, value);
    }
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    private void addLine(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The copy is taken only after the null check passes.
  ensureLineIsMutable();
      line_.add(value);
    }
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    private void addAllLine(
        Iterable<String> values) {
      ensureLineIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, line_);
    }
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    private void clearLine() {
      // The list is replaced with a new empty one rather than emptied in place, so no existing
      // list object is changed.
      line_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    private void addLineBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  ensureLineIsMutable();
      line_.add(value.toStringUtf8());
    }

    public static Address parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      // Byte-based parsing reports failure as InvalidProtocolBufferException, while the stream-based overloads below declare
      // IOException.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Address parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Address parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Address parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Address parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Address parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Address parseDelimitedFrom(InputStream input)
        throws IOException {
      // This reads one length-prefixed message, so several can be read from the same stream in
      // turn.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Address parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Address parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Address parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Address prototype) {
      // The builder starts from the empty default and merges prototype into it.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * A structured address.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Address, Builder> implements
        AddressOrBuilder {
      // Construct using com.here.mobility.data.services.Common.Address.newBuilder()
      private Builder() {
        // A new Builder starts on DEFAULT_INSTANCE, which was made immutable in the static block.
        // Every mutator below therefore calls copyOnWrite before touching instance.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Full country name.
       * </pre>
       *
       * <code>string country = 1;</code>
       */
      public String getCountry() {
        return instance.getCountry();
      }
      /**
       * <pre>
       * Full country name.
       * </pre>
       *
       * <code>string country = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCountryBytes() {
        return instance.getCountryBytes();
      }
      /**
       * <pre>
       * Full country name.
       * </pre>
       *
       * <code>string country = 1;</code>
       */
      public Builder setCountry(
          String value) {
        // copyOnWrite must come before the change to instance. Any mutator added later must keep
        // this order.
        copyOnWrite();
        instance.setCountry(value);
        return this;
      }
      /**
       * <pre>
       * Full country name.
       * </pre>
       *
       * <code>string country = 1;</code>
       */
      public Builder clearCountry() {
        copyOnWrite();
        instance.clearCountry();
        return this;
      }
      /**
       * <pre>
       * Full country name.
       * </pre>
       *
       * <code>string country = 1;</code>
       */
      public Builder setCountryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCountryBytes(value);
        return this;
      }

      /**
       * <pre>
       * Country code.
       * </pre>
       *
       * <code>string country_code = 2;</code>
       */
      public String getCountryCode() {
        return instance.getCountryCode();
      }
      /**
       * <pre>
       * Country code.
       * </pre>
       *
       * <code>string country_code = 2;</code>
       */
      public com.google.protobuf.ByteString
          getCountryCodeBytes() {
        return instance.getCountryCodeBytes();
      }
      /**
       * <pre>
       * Country code.
       * </pre>
       *
       * <code>string country_code = 2;</code>
       */
      public Builder setCountryCode(
          String value) {
        copyOnWrite();
        instance.setCountryCode(value);
        return this;
      }
      /**
       * <pre>
       * Country code.
       * </pre>
       *
       * <code>string country_code = 2;</code>
       */
      public Builder clearCountryCode() {
        copyOnWrite();
        instance.clearCountryCode();
        return this;
      }
      /**
       * <pre>
       * Country code.
       * </pre>
       *
       * <code>string country_code = 2;</code>
       */
      public Builder setCountryCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCountryCodeBytes(value);
        return this;
      }

      /**
       * <pre>
       * State or province.
       * </pre>
       *
       * <code>string state = 3;</code>
       */
      public String getState() {
        return instance.getState();
      }
      /**
       * <pre>
       * State or province.
       * </pre>
       *
       * <code>string state = 3;</code>
       */
      public com.google.protobuf.ByteString
          getStateBytes() {
        return instance.getStateBytes();
      }
      /**
       * <pre>
       * State or province.
       * </pre>
       *
       * <code>string state = 3;</code>
       */
      public Builder setState(
          String value) {
        copyOnWrite();
        instance.setState(value);
        return this;
      }
      /**
       * <pre>
       * State or province.
       * </pre>
       *
       * <code>string state = 3;</code>
       */
      public Builder clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
      }
      /**
       * <pre>
       * State or province.
       * </pre>
       *
       * <code>string state = 3;</code>
       */
      public Builder setStateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStateBytes(value);
        return this;
      }

      /**
       * <pre>
       * Name of the locality.
       * </pre>
       *
       * <code>string city = 4;</code>
       */
      public String getCity() {
        return instance.getCity();
      }
      /**
       * <pre>
       * Name of the locality.
       * </pre>
       *
       * <code>string city = 4;</code>
       */
      public com.google.protobuf.ByteString
          getCityBytes() {
        return instance.getCityBytes();
      }
      /**
       * <pre>
       * Name of the locality.
       * </pre>
       *
       * <code>string city = 4;</code>
       */
      public Builder setCity(
          String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
      }
      /**
       * <pre>
       * Name of the locality.
       * </pre>
       *
       * <code>string city = 4;</code>
       */
      public Builder clearCity() {
        copyOnWrite();
        instance.clearCity();
        return this;
      }
      /**
       * <pre>
       * Name of the locality.
       * </pre>
       *
       * <code>string city = 4;</code>
       */
      public Builder setCityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCityBytes(value);
        return this;
      }

      /**
       * <pre>
       * Name of an inhabited quarter of a city.
       * </pre>
       *
       * <code>string district = 5;</code>
       */
      public String getDistrict() {
        return instance.getDistrict();
      }
      /**
       * <pre>
       * Name of an inhabited quarter of a city.
       * </pre>
       *
       * <code>string district = 5;</code>
       */
      public com.google.protobuf.ByteString
          getDistrictBytes() {
        return instance.getDistrictBytes();
      }
      /**
       * <pre>
       * Name of an inhabited quarter of a city.
       * </pre>
       *
       * <code>string district = 5;</code>
       */
      public Builder setDistrict(
          String value) {
        copyOnWrite();
        instance.setDistrict(value);
        return this;
      }
      /**
       * <pre>
       * Name of an inhabited quarter of a city.
       * </pre>
       *
       * <code>string district = 5;</code>
       */
      public Builder clearDistrict() {
        copyOnWrite();
        instance.clearDistrict();
        return this;
      }
      /**
       * <pre>
       * Name of an inhabited quarter of a city.
       * </pre>
       *
       * <code>string district = 5;</code>
       */
      public Builder setDistrictBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDistrictBytes(value);
        return this;
      }

      /**
       * <pre>
       * Name of a street.
       * </pre>
       *
       * <code>string street = 6;</code>
       */
      public String getStreet() {
        return instance.getStreet();
      }
      /**
       * <pre>
       * Name of a street.
       * </pre>
       *
       * <code>string street = 6;</code>
       */
      public com.google.protobuf.ByteString
          getStreetBytes() {
        return instance.getStreetBytes();
      }
      /**
       * <pre>
       * Name of a street.
       * </pre>
       *
       * <code>string street = 6;</code>
       */
      public Builder setStreet(
          String value) {
        copyOnWrite();
        instance.setStreet(value);
        return this;
      }
      /**
       * <pre>
       * Name of a street.
       * </pre>
       *
       * <code>string street = 6;</code>
       */
      public Builder clearStreet() {
        copyOnWrite();
        instance.clearStreet();
        return this;
      }
      /**
       * <pre>
       * Name of a street.
       * </pre>
       *
       * <code>string street = 6;</code>
       */
      public Builder setStreetBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStreetBytes(value);
        return this;
      }

      /**
       * <pre>
       * House number within the street.
       * </pre>
       *
       * <code>string house_number = 7;</code>
       */
      public String getHouseNumber() {
        return instance.getHouseNumber();
      }
      /**
       * <pre>
       * House number within the street.
       * </pre>
       *
       * <code>string house_number = 7;</code>
       */
      public com.google.protobuf.ByteString
          getHouseNumberBytes() {
        return instance.getHouseNumberBytes();
      }
      /**
       * <pre>
       * House number within the street.
       * </pre>
       *
       * <code>string house_number = 7;</code>
       */
      public Builder setHouseNumber(
          String value) {
        copyOnWrite();
        instance.setHouseNumber(value);
        return this;
      }
      /**
       * <pre>
       * House number within the street.
       * </pre>
       *
       * <code>string house_number = 7;</code>
       */
      public Builder clearHouseNumber() {
        copyOnWrite();
        instance.clearHouseNumber();
        return this;
      }
      /**
       * <pre>
       * House number within the street.
       * </pre>
       *
       * <code>string house_number = 7;</code>
       */
      public Builder setHouseNumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHouseNumberBytes(value);
        return this;
      }

      /**
       * <pre>
       * Postal code.
       * </pre>
       *
       * <code>string postal_code = 8;</code>
       */
      public String getPostalCode() {
        return instance.getPostalCode();
      }
      /**
       * <pre>
       * Postal code.
       * </pre>
       *
       * <code>string postal_code = 8;</code>
       */
      public com.google.protobuf.ByteString
          getPostalCodeBytes() {
        return instance.getPostalCodeBytes();
      }
      /**
       * <pre>
       * Postal code.
       * </pre>
       *
       * <code>string postal_code = 8;</code>
       */
      public Builder setPostalCode(
          String value) {
        copyOnWrite();
        instance.setPostalCode(value);
        return this;
      }
      /**
       * <pre>
       * Postal code.
       * </pre>
       *
       * <code>string postal_code = 8;</code>
       */
      public Builder clearPostalCode() {
        copyOnWrite();
        instance.clearPostalCode();
        return this;
      }
      /**
       * <pre>
       * Postal code.
       * </pre>
       *
       * <code>string postal_code = 8;</code>
       */
      public Builder setPostalCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPostalCodeBytes(value);
        return this;
      }

      /**
       * <pre>
       * A county is a geographical region or city
       * </pre>
       *
       * <code>string county = 9;</code>
       */
      public String getCounty() {
        return instance.getCounty();
      }
      /**
       * <pre>
       * A county is a geographical region or city
       * </pre>
       *
       * <code>string county = 9;</code>
       */
      public com.google.protobuf.ByteString
          getCountyBytes() {
        return instance.getCountyBytes();
      }
      /**
       * <pre>
       * A county is a geographical region or city
       * </pre>
       *
       * <code>string county = 9;</code>
       */
      public Builder setCounty(
          String value) {
        copyOnWrite();
        instance.setCounty(value);
        return this;
      }
      /**
       * <pre>
       * A county is a geographical region or city
       * </pre>
       *
       * <code>string county = 9;</code>
       */
      public Builder clearCounty() {
        copyOnWrite();
        instance.clearCounty();
        return this;
      }
      /**
       * <pre>
       * A county is a geographical region or city
       * </pre>
       *
       * <code>string county = 9;</code>
       */
      public Builder setCountyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCountyBytes(value);
        return this;
      }

      /**
       * <pre>
       * A non-administrative region of a district (a settlement for example).
       * </pre>
       *
       * <code>string sub_district = 10;</code>
       */
      public String getSubDistrict() {
        return instance.getSubDistrict();
      }
      /**
       * <pre>
       * A non-administrative region of a district (a settlement for example).
       * </pre>
       *
       * <code>string sub_district = 10;</code>
       */
      public com.google.protobuf.ByteString
          getSubDistrictBytes() {
        return instance.getSubDistrictBytes();
      }
      /**
       * <pre>
       * A non-administrative region of a district (a settlement for example).
       * </pre>
       *
       * <code>string sub_district = 10;</code>
       */
      public Builder setSubDistrict(
          String value) {
        copyOnWrite();
        instance.setSubDistrict(value);
        return this;
      }
      /**
       * <pre>
       * A non-administrative region of a district (a settlement for example).
       * </pre>
       *
       * <code>string sub_district = 10;</code>
       */
      public Builder clearSubDistrict() {
        copyOnWrite();
        instance.clearSubDistrict();
        return this;
      }
      /**
       * <pre>
       * A non-administrative region of a district (a settlement for example).
       * </pre>
       *
       * <code>string sub_district = 10;</code>
       */
      public Builder setSubDistrictBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSubDistrictBytes(value);
        return this;
      }

      /**
       * <pre>
       * Name of a building.
       * </pre>
       *
       * <code>string building = 11;</code>
       */
      public String getBuilding() {
        return instance.getBuilding();
      }
      /**
       * <pre>
       * Name of a building.
       * </pre>
       *
       * <code>string building = 11;</code>
       */
      public com.google.protobuf.ByteString
          getBuildingBytes() {
        return instance.getBuildingBytes();
      }
      /**
       * <pre>
       * Name of a building.
       * </pre>
       *
       * <code>string building = 11;</code>
       */
      public Builder setBuilding(
          String value) {
        copyOnWrite();
        instance.setBuilding(value);
        return this;
      }
      /**
       * <pre>
       * Name of a building.
       * </pre>
       *
       * <code>string building = 11;</code>
       */
      public Builder clearBuilding() {
        copyOnWrite();
        instance.clearBuilding();
        return this;
      }
      /**
       * <pre>
       * Name of a building.
       * </pre>
       *
       * <code>string building = 11;</code>
       */
      public Builder setBuildingBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBuildingBytes(value);
        return this;
      }

      /**
       * <pre>
       * Lines of the address.
       * </pre>
       *
       * <code>repeated string line = 12;</code>
       */
      public List<String>
          getLineList() {
        // The wrapper stops callers from changing instance's list directly, which would skip
        // copyOnWrite.
        return Collections.unmodifiableList(
            instance.getLineList());
      }
      /**
       * <pre>
       * Lines of the address.
       * </pre>
       *
       * <code>repeated string line = 12;</code>
       */
      public int getLineCount() {
        return instance.getLineCount();
      }
      /**
       * <pre>
       * Lines of the address.
       * </pre>
       *
       * <code>repeated string line = 12;</code>
       */
      public String getLine(int index) {
        return instance.getLine(index);
      }
      /**
       * <pre>
       * Lines of the address.
       * </pre>
       *
       * <code>repeated string line = 12;</code>
       */
      public com.google.protobuf.ByteString
          getLineBytes(int index) {
        return instance.getLineBytes(index);
      }
      /**
       * <pre>
       * Lines of the address.
       * </pre>
       *
       * <code>repeated string line = 12;</code>
       */
      public Builder setLine(
          int index, String value) {
        // This has the same order as every mutator: copy first, then change. The index rule of
        // Address.setLine applies.
        copyOnWrite();
        instance.setLine(index, value);
        return this;
      }
      /**
       * <pre>
       * Lines of the address.
       * </pre>
       *
       * <code>repeated string line = 12;</code>
       */
      public Builder addLine(
          String value) {
        copyOnWrite();
        instance.addLine(value);
        return this;
      }
      /**
       * <pre>
       * Lines of the address.
       * </pre>
       *
       * <code>repeated string line = 12;</code>
       */
      public Builder addAllLine(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllLine(values);
        return this;
      }
      /**
       * <pre>
       * Lines of the address.
       * </pre>
       *
       * <code>repeated string line = 12;</code>
       */
      public Builder clearLine() {
        copyOnWrite();
        instance.clearLine();
        return this;
      }
      /**
       * <pre>
       * Lines of the address.
       * </pre>
       *
       * <code>repeated string line = 12;</code>
       */
      public Builder addLineBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addLineBytes(value);
        return this;
      }
    }
    /**
     * This is a single entry point that dispatches on method. Any value without a case ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance gets non-null strings and an empty line list from the private
          // constructor.
          return new Address();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only line_ takes a step here. The other fields hold Java Strings, which cannot change.
          line_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Address other = (Address) arg1;
          // Each call passes a has-value flag for this message and for other, computed as
          // non-empty. This is the same rule writeTo uses to decide what is written.
          country_ = visitor.visitString(!country_.isEmpty(),
              country_, !other.country_.isEmpty(), other.country_);
          countryCode_ = visitor.visitString(!countryCode_.isEmpty(),
              countryCode_, !other.countryCode_.isEmpty(), other.countryCode_);
          state_ = visitor.visitString(!state_.isEmpty(),
              state_, !other.state_.isEmpty(), other.state_);
          city_ = visitor.visitString(!city_.isEmpty(),
              city_, !other.city_.isEmpty(), other.city_);
          district_ = visitor.visitString(!district_.isEmpty(),
              district_, !other.district_.isEmpty(), other.district_);
          street_ = visitor.visitString(!street_.isEmpty(),
              street_, !other.street_.isEmpty(), other.street_);
          houseNumber_ = visitor.visitString(!houseNumber_.isEmpty(),
              houseNumber_, !other.houseNumber_.isEmpty(), other.houseNumber_);
          postalCode_ = visitor.visitString(!postalCode_.isEmpty(),
              postalCode_, !other.postalCode_.isEmpty(), other.postalCode_);
          county_ = visitor.visitString(!county_.isEmpty(),
              county_, !other.county_.isEmpty(), other.county_);
          subDistrict_ = visitor.visitString(!subDistrict_.isEmpty(),
              subDistrict_, !other.subDistrict_.isEmpty(), other.subDistrict_);
          building_ = visitor.visitString(!building_.isEmpty(),
              building_, !other.building_.isEmpty(), other.building_);
          line_= visitor.visitList(line_, other.line_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        bitField0_ |= other.bitField0_;
      }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 ends the loop.
                case 0:
                  done = true;
                  break;
                // Java switch matches by value, so placing default first does not change which
                // case runs. Any tag not listed below goes to input.skipField, and a false result ends the
                // loop as well.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag values are (field number << 3) | wire type, and string fields use wire type
                // 2, so country (1) gives 1*8+2 = 10, building (11) gives 11*8+2 = 90 and line
                // (12) gives 12*8+2 = 98.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  // A repeated tag 10 overwrites the earlier value, so the last one in the stream
                  // wins. The same holds for every singular string case below.
                  country_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  countryCode_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  state_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  city_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  district_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  street_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  houseNumber_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  postalCode_ = s;
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  county_ = s;
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  subDistrict_ = s;
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  building_ = s;
                  break;
                }
                // Unlike the singular fields, each tag 98 appends. Lines accumulate in stream
                // order, and merging into a message that already has lines keeps those and adds
                // the new ones after them.
                case 98: {
                  String s = input.readStringRequireUtf8();
                  // This repeats ensureLineIsMutable: when line_.isModifiable() is false, a copy is taken
                  // before the first append.
                  if (!line_.isModifiable()) {
                    line_ = GeneratedMessageLite.mutableCopy(line_);
                  }
                  line_.add(s);
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Both failure paths leave dynamicMethod as an unchecked RuntimeException. For an
              // IOException only its message is carried into the new InvalidProtocolBufferException, not the exception itself.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // The stream-merge case has no return of its own. Once its loop ends, control falls
        // through to this case and returns DEFAULT_INSTANCE, which is why "fallthrough" is
        // suppressed.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The parser is created lazily with double-checked locking. PARSER is volatile, so the
          // second null check inside the lock sees a parser published by another thread, and only
          // one is ever created.
          if (PARSER == null) {
            synchronized (Address.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Address>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Fields go out in field-number order. An empty string is skipped, so after a round trip an
     * unset field and one set to the empty string cannot be told apart.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (!country_.isEmpty()) {
        output.writeString(1, getCountry());
      }
      if (!countryCode_.isEmpty()) {
        output.writeString(2, getCountryCode());
      }
      if (!state_.isEmpty()) {
        output.writeString(3, getState());
      }
      if (!city_.isEmpty()) {
        output.writeString(4, getCity());
      }
      if (!district_.isEmpty()) {
        output.writeString(5, getDistrict());
      }
      if (!street_.isEmpty()) {
        output.writeString(6, getStreet());
      }
      if (!houseNumber_.isEmpty()) {
        output.writeString(7, getHouseNumber());
      }
      if (!postalCode_.isEmpty()) {
        output.writeString(8, getPostalCode());
      }
      if (!county_.isEmpty()) {
        output.writeString(9, getCounty());
      }
      if (!subDistrict_.isEmpty()) {
        output.writeString(10, getSubDistrict());
      }
      if (!building_.isEmpty()) {
        output.writeString(11, getBuilding());
      }
      // Every element is written in list order, empty ones included. Unlike the singular fields,
      // an empty line survives a round trip.
      for (int i = 0; i < line_.size(); ++i) {
        output.writeString(12, line_.get(i));
      }
    }

    /**
     * This must apply exactly the skip rules of writeTo, or the reported size will not match the
     * bytes written.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed. Once a size is cached, later changes to the fields are not
      // reflected, so the message must not change after its size is first read.
      if (size != -1) return size;

      size = 0;
      if (!country_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getCountry());
      }
      if (!countryCode_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getCountryCode());
      }
      if (!state_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getState());
      }
      if (!city_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getCity());
      }
      if (!district_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getDistrict());
      }
      if (!street_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getStreet());
      }
      if (!houseNumber_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getHouseNumber());
      }
      if (!postalCode_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getPostalCode());
      }
      if (!county_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getCounty());
      }
      if (!subDistrict_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getSubDistrict());
      }
      if (!building_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getBuilding());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < line_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(line_.get(i));
        }
        size += dataSize;
        // Each line also costs one tag byte, because 98 is below 128 and fits in a single varint
        // byte. With three lines, 3 is added on top of dataSize.
        size += 1 * getLineList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Address getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Address> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static final Address DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is made immutable as soon as it is built during class initialisation,
      // before getDefaultInstance or a Builder can reach it.
      DEFAULT_INSTANCE = new Address();
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Address> PARSER;

    private int bitField0_;
  }

  public interface AddressOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * Full country name.
     * </pre>
     *
     * <code>string country = 1;</code>
     */
    String getCountry();
    /**
     * <pre>
     * Full country name.
     * </pre>
     *
     * <code>string country = 1;</code>
     */
    com.google.protobuf.ByteString
        getCountryBytes();

    /**
     * <pre>
     * Country code.
     * </pre>
     *
     * <code>string country_code = 2;</code>
     */
    String getCountryCode();
    /**
     * <pre>
     * Country code.
     * </pre>
     *
     * <code>string country_code = 2;</code>
     */
    com.google.protobuf.ByteString
        getCountryCodeBytes();

    /**
     * <pre>
     * State or province.
     * </pre>
     *
     * <code>string state = 3;</code>
     */
    String getState();
    /**
     * <pre>
     * State or province.
     * </pre>
     *
     * <code>string state = 3;</code>
     */
    com.google.protobuf.ByteString
        getStateBytes();

    /**
     * <pre>
     * Name of the locality.
     * </pre>
     *
     * <code>string city = 4;</code>
     */
    String getCity();
    /**
     * <pre>
     * Name of the locality.
     * </pre>
     *
     * <code>string city = 4;</code>
     */
    com.google.protobuf.ByteString
        getCityBytes();

    /**
     * <pre>
     * Name of an inhabited quarter of a city.
     * </pre>
     *
     * <code>string district = 5;</code>
     */
    String getDistrict();
    /**
     * <pre>
     * Name of an inhabited quarter of a city.
     * </pre>
     *
     * <code>string district = 5;</code>
     */
    com.google.protobuf.ByteString
        getDistrictBytes();

    /**
     * <pre>
     * Name of a street.
     * </pre>
     *
     * <code>string street = 6;</code>
     */
    String getStreet();
    /**
     * <pre>
     * Name of a street.
     * </pre>
     *
     * <code>string street = 6;</code>
     */
    com.google.protobuf.ByteString
        getStreetBytes();

    /**
     * <pre>
     * House number within the street.
     * </pre>
     *
     * <code>string house_number = 7;</code>
     */
    String getHouseNumber();
    /**
     * <pre>
     * House number within the street.
     * </pre>
     *
     * <code>string house_number = 7;</code>
     */
    com.google.protobuf.ByteString
        getHouseNumberBytes();

    /**
     * <pre>
     * Postal code.
     * </pre>
     *
     * <code>string postal_code = 8;</code>
     */
    String getPostalCode();
    /**
     * <pre>
     * Postal code.
     * </pre>
     *
     * <code>string postal_code = 8;</code>
     */
    com.google.protobuf.ByteString
        getPostalCodeBytes();

    /**
     * <pre>
     * A county is a geographical region or city
     * </pre>
     *
     * <code>string county = 9;</code>
     */
    String getCounty();
    /**
     * <pre>
     * A county is a geographical region or city
     * </pre>
     *
     * <code>string county = 9;</code>
     */
    com.google.protobuf.ByteString
        getCountyBytes();

    /**
     * <pre>
     * A non-administrative region of a district (a settlement for example).
     * </pre>
     *
     * <code>string sub_district = 10;</code>
     */
    String getSubDistrict();
    /**
     * <pre>
     * A non-administrative region of a district (a settlement for example).
     * </pre>
     *
     * <code>string sub_district = 10;</code>
     */
    com.google.protobuf.ByteString
        getSubDistrictBytes();

    /**
     * <pre>
     * Name of a building.
     * </pre>
     *
     * <code>string building = 11;</code>
     */
    String getBuilding();
    /**
     * <pre>
     * Name of a building.
     * </pre>
     *
     * <code>string building = 11;</code>
     */
    com.google.protobuf.ByteString
        getBuildingBytes();

    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    List<String>
        getLineList();
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    int getLineCount();
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    String getLine(int index);
    /**
     * <pre>
     * Lines of the address.
     * </pre>
     *
     * <code>repeated string line = 12;</code>
     */
    com.google.protobuf.ByteString
        getLineBytes(int index);
  }

  /**
   * Generic points types
   */
  public static final class Coordinate extends
      GeneratedMessageLite<
        Coordinate, Coordinate.Builder> implements
      CoordinateOrBuilder {
    /**
     * lat_ and lng_ keep the Java default of 0F, which also counts as unset when writing.
     */
    private Coordinate() {
    }
    public static final int LAT_FIELD_NUMBER = 1;
    private float lat_;
    /**
     * <code>float lat = 1;</code>
     */
    public float getLat() {
      return lat_;
    }
    /**
     * <code>float lat = 1;</code>
     */
    private void setLat(float value) {

      // Any float is stored, including NaN and infinities. There is no range check on lat or lng.
      lat_ = value;
    }
    /**
     * <code>float lat = 1;</code>
     */
    private void clearLat() {

      // 0F is the value writeTo skips, so a cleared lat is not written.
      lat_ = 0F;
    }

    public static final int LNG_FIELD_NUMBER = 2;
    private float lng_;
    /**
     * <code>float lng = 2;</code>
     */
    public float getLng() {
      return lng_;
    }
    /**
     * <code>float lng = 2;</code>
     */
    private void setLng(float value) {

      // Like setLat, this applies no range check.
      lng_ = value;
    }
    /**
     * <code>float lng = 2;</code>
     */
    private void clearLng() {

      lng_ = 0F;
    }

    public static Coordinate parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Coordinate parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Coordinate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Coordinate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Coordinate parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Coordinate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Coordinate parseDelimitedFrom(InputStream input)
        throws IOException {
      // This reads one length-prefixed message, so several can be read from the same stream in
      // turn.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Coordinate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Coordinate parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Coordinate parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Coordinate prototype) {
      // The builder starts from the empty default and merges prototype into it.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Generic points types
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Coordinate, Builder> implements
        CoordinateOrBuilder {
      // Construct using com.here.mobility.data.services.Common.Coordinate.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float lat = 1;</code>
       */
      public float getLat() {
        return instance.getLat();
      }
      /**
       * <code>float lat = 1;</code>
       */
      public Builder setLat(float value) {
        copyOnWrite();
        instance.setLat(value);
        return this;
      }
      /**
       * <code>float lat = 1;</code>
       */
      public Builder clearLat() {
        copyOnWrite();
        instance.clearLat();
        return this;
      }

      /**
       * <code>float lng = 2;</code>
       */
      public float getLng() {
        return instance.getLng();
      }
      /**
       * <code>float lng = 2;</code>
       */
      public Builder setLng(float value) {
        copyOnWrite();
        instance.setLng(value);
        return this;
      }
      /**
       * <code>float lng = 2;</code>
       */
      public Builder clearLng() {
        copyOnWrite();
        instance.clearLng();
        return this;
      }
    }
    /**
     * This has the same dispatch as Address, with only the two float fields to handle.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Coordinate();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Both fields are primitive floats, so there is nothing to act on.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Coordinate other = (Coordinate) arg1;
          // Each side's has-value flag is the same != 0F test writeTo uses, so -0F counts as unset
          // here too.
          lat_ = visitor.visitFloat(lat_ != 0F,
              lat_, other.lat_ != 0F, other.lat_);
          lng_ = visitor.visitFloat(lng_ != 0F,
              lng_, other.lng_ != 0F, other.lng_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
      }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Float fields use wire type 5 (fixed 32 bits), so lat (1) gives 1*8+5 = 13 and
                // lng (2) gives 2*8+5 = 21.
                case 13: {
                  lat_ = input.readFloat();
                  break;
                }
                case 21: {
                  lng_ = input.readFloat();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // As in Address, the stream-merge case above falls through to here once its loop ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (Coordinate.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Coordinate>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * This uses the same non-zero test as getSerializedSize below, and the two must stay in step.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // This is Java float comparison, so -0F equals 0F and is not written; it reads back as 0F
      // with its sign lost. NaN compares unequal to 0F and is written.
      if (lat_ != 0F) {
        output.writeFloat(1, lat_);
      }
      if (lng_ != 0F) {
        output.writeFloat(2, lng_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A written float costs one tag byte plus 4 fixed data bytes, so a coordinate with both
      // fields set is 10 bytes and one with both at 0F is 0 bytes.
      if (lat_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(1, lat_);
      }
      if (lng_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, lng_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Coordinate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Coordinate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static final Coordinate DEFAULT_INSTANCE;
    static {
      // Both floats start at 0F, the value writeTo treats as unset.
      DEFAULT_INSTANCE = new Coordinate();
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Coordinate> PARSER;


  }

  public interface CoordinateOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>float lat = 1;</code>
     */
    float getLat();

    /**
     * <code>float lng = 2;</code>
     */
    float getLng();
  }
}
