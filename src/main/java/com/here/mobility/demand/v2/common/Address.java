package com.here.mobility.demand.v2.common;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Structure describing a location address used for various purposes
 * such as a pick up or stop-over location.
 * </pre>
 * <p>
 * Protobuf type {@code com.here.mobility.demand.v2.common.Address}
 */
public  final class Address extends
        com.google.protobuf.GeneratedMessageLite<
                        Address, Address.Builder> implements AddressOrBuilder {
    /**
     * Every string field starts as "" rather than null. getSerializedSize, writeTo and the VISIT
     * merge call isEmpty() on them directly, so a null field would throw there. The setters keep
     * this rule by rejecting null.
     */
    private Address() {
        country_ = "";
        countryCode_ = "";
        state_ = "";
        county_ = "";
        city_ = "";
        district_ = "";
        subDistrict_ = "";
        street_ = "";
        houseNumber_ = "";
        postalCode_ = "";
        building_ = "";
        // The line list starts empty and may not accept changes. Every set or add first goes
        // through ensureLineIsMutable, or through the same check in the parser.
        line_ = emptyProtobufList();
    }

    /**
     * <pre>
     * Country name.  (Ex: USA)
     * </pre>
     * <p>
     * <code>optional string country = 1;</code>
     *
     * @return The country.
     */
    @Override
    public String getCountry() {
        return country_;
    }

    /**
     * <pre>
     * Country name.  (Ex: USA)
     * </pre>
     * <p>
     * <code>optional string country = 1;</code>
     *
     * @return The bytes for country.
     */
    @Override
    public com.google.protobuf.ByteString
    getCountryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(country_);
    }

    /**
     * <pre>
     * Country name.  (Ex: USA)
     * </pre>
     * <p>
     * <code>optional string country = 1;</code>
     *
     * @param value The country to set.
     */
    private void setCountry(
            String value) {
        // Rejecting null keeps the rule that no string field is ever null. "" is accepted and has
        // the same effect as clearCountry.
        if (value == null) {
            throw new NullPointerException();
        }
        country_ = value;
    }

    /**
     * <pre>
     * Country name.  (Ex: USA)
     * </pre>
     * <p>
     * <code>optional string country = 1;</code>
     */
    private void clearCountry() {

        // The default instance's country is "", so this is the same as setting an empty string,
        // and the field is then left out of the encoded output.
        country_ = getDefaultInstance().getCountry();
    }

    /**
     * <pre>
     * Country name.  (Ex: USA)
     * </pre>
     * <p>
     * <code>optional string country = 1;</code>
     *
     * @param value The bytes for country to set.
     */
    private void setCountryBytes(
            com.google.protobuf.ByteString value) {
        // Null is rejected before anything else, so the field is never left null.
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so if it throws, country_ keeps its previous
        // value.
        checkByteStringIsUtf8(value);

        country_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * State/Province/Region, it's given name.
     * </pre>
     * <p>
     * <code>optional string state = 2;</code>
     *
     * @return The state.
     */
    @Override
    public String getState() {
        return state_;
    }

    /**
     * <pre>
     * State/Province/Region, it's given name.
     * </pre>
     * <p>
     * <code>optional string state = 2;</code>
     *
     * @return The bytes for state.
     */
    @Override
    public com.google.protobuf.ByteString
    getStateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(state_);
    }

    /**
     * <pre>
     * State/Province/Region, it's given name.
     * </pre>
     * <p>
     * <code>optional string state = 2;</code>
     *
     * @param value The state to set.
     */
    private void setState(
            String value) {
        // Same null rule as setCountry. "" is accepted and means not set.
        if (value == null) {
            throw new NullPointerException();
        }
        state_ = value;
    }

    /**
     * <pre>
     * State/Province/Region, it's given name.
     * </pre>
     * <p>
     * <code>optional string state = 2;</code>
     */
    private void clearState() {

        // Resets to "", which writeTo skips.
        state_ = getDefaultInstance().getState();
    }

    /**
     * <pre>
     * State/Province/Region, it's given name.
     * </pre>
     * <p>
     * <code>optional string state = 2;</code>
     *
     * @param value The bytes for state to set.
     */
    private void setStateBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so a rejected value leaves state_ unchanged.
        checkByteStringIsUtf8(value);

        state_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * the ISO 3166-1 two letter countryCode
     * </pre>
     * <p>
     * <code>optional string country_code = 3;</code>
     *
     * @return The countryCode.
     */
    @Override
    public String getCountryCode() {
        return countryCode_;
    }

    /**
     * <pre>
     * the ISO 3166-1 two letter countryCode
     * </pre>
     * <p>
     * <code>optional string country_code = 3;</code>
     *
     * @return The bytes for countryCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getCountryCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }

    /**
     * <pre>
     * the ISO 3166-1 two letter countryCode
     * </pre>
     * <p>
     * <code>optional string country_code = 3;</code>
     *
     * @param value The countryCode to set.
     */
    private void setCountryCode(
            String value) {
        // Same null rule. The shown code does not check the length of the value.
        if (value == null) {
            throw new NullPointerException();
        }
        countryCode_ = value;
    }

    /**
     * <pre>
     * the ISO 3166-1 two letter countryCode
     * </pre>
     * <p>
     * <code>optional string country_code = 3;</code>
     */
    private void clearCountryCode() {

        // Resets to "", which writeTo skips.
        countryCode_ = getDefaultInstance().getCountryCode();
    }

    /**
     * <pre>
     * the ISO 3166-1 two letter countryCode
     * </pre>
     * <p>
     * <code>optional string country_code = 3;</code>
     *
     * @param value The bytes for countryCode to set.
     */
    private void setCountryCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so a rejected value leaves countryCode_ unchanged.
        checkByteStringIsUtf8(value);

        countryCode_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * The street name to describe the location.
     * </pre>
     * <p>
     * <code>optional string street = 4;</code>
     *
     * @return The street.
     */
    @Override
    public String getStreet() {
        return street_;
    }

    /**
     * <pre>
     * The street name to describe the location.
     * </pre>
     * <p>
     * <code>optional string street = 4;</code>
     *
     * @return The bytes for street.
     */
    @Override
    public com.google.protobuf.ByteString
    getStreetBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(street_);
    }

    /**
     * <pre>
     * The street name to describe the location.
     * </pre>
     * <p>
     * <code>optional string street = 4;</code>
     *
     * @param value The street to set.
     */
    private void setStreet(
            String value) {
        // Same null rule. "" is accepted and means not set.
        if (value == null) {
            throw new NullPointerException();
        }
        street_ = value;
    }

    /**
     * <pre>
     * The street name to describe the location.
     * </pre>
     * <p>
     * <code>optional string street = 4;</code>
     */
    private void clearStreet() {

        // Resets to "", which writeTo skips.
        street_ = getDefaultInstance().getStreet();
    }

    /**
     * <pre>
     * The street name to describe the location.
     * </pre>
     * <p>
     * <code>optional string street = 4;</code>
     *
     * @param value The bytes for street to set.
     */
    private void setStreetBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so a rejected value leaves street_ unchanged.
        checkByteStringIsUtf8(value);

        street_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * The house number to describe the address location.
     * </pre>
     * <p>
     * <code>optional string house_number = 5;</code>
     *
     * @return The houseNumber.
     */
    @Override
    public String getHouseNumber() {
        return houseNumber_;
    }

    /**
     * <pre>
     * The house number to describe the address location.
     * </pre>
     * <p>
     * <code>optional string house_number = 5;</code>
     *
     * @return The bytes for houseNumber.
     */
    @Override
    public com.google.protobuf.ByteString
    getHouseNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(houseNumber_);
    }

    /**
     * <pre>
     * The house number to describe the address location.
     * </pre>
     * <p>
     * <code>optional string house_number = 5;</code>
     *
     * @param value The houseNumber to set.
     */
    private void setHouseNumber(
            String value) {
        // Same null rule. The value is kept as a string, so no numeric range is enforced.
        if (value == null) {
            throw new NullPointerException();
        }
        houseNumber_ = value;
    }

    /**
     * <pre>
     * The house number to describe the address location.
     * </pre>
     * <p>
     * <code>optional string house_number = 5;</code>
     */
    private void clearHouseNumber() {

        // Resets to "", which writeTo skips.
        houseNumber_ = getDefaultInstance().getHouseNumber();
    }

    /**
     * <pre>
     * The house number to describe the address location.
     * </pre>
     * <p>
     * <code>optional string house_number = 5;</code>
     *
     * @param value The bytes for houseNumber to set.
     */
    private void setHouseNumberBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so a rejected value leaves houseNumber_ unchanged.
        checkByteStringIsUtf8(value);

        houseNumber_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * The postal code to describe the location.
     * </pre>
     * <p>
     * <code>optional string postal_code = 6;</code>
     *
     * @return The postalCode.
     */
    @Override
    public String getPostalCode() {
        return postalCode_;
    }

    /**
     * <pre>
     * The postal code to describe the location.
     * </pre>
     * <p>
     * <code>optional string postal_code = 6;</code>
     *
     * @return The bytes for postalCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getPostalCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(postalCode_);
    }

    /**
     * <pre>
     * The postal code to describe the location.
     * </pre>
     * <p>
     * <code>optional string postal_code = 6;</code>
     *
     * @param value The postalCode to set.
     */
    private void setPostalCode(
            String value) {
        // Same null rule. "" is accepted and means not set.
        if (value == null) {
            throw new NullPointerException();
        }
        postalCode_ = value;
    }

    /**
     * <pre>
     * The postal code to describe the location.
     * </pre>
     * <p>
     * <code>optional string postal_code = 6;</code>
     */
    private void clearPostalCode() {

        // Resets to "", which writeTo skips.
        postalCode_ = getDefaultInstance().getPostalCode();
    }

    /**
     * <pre>
     * The postal code to describe the location.
     * </pre>
     * <p>
     * <code>optional string postal_code = 6;</code>
     *
     * @param value The bytes for postalCode to set.
     */
    private void setPostalCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so a rejected value leaves postalCode_ unchanged.
        checkByteStringIsUtf8(value);

        postalCode_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * The sub district name to describe a location.
     * </pre>
     * <p>
     * <code>optional string sub_district = 7;</code>
     *
     * @return The subDistrict.
     */
    @Override
    public String getSubDistrict() {
        return subDistrict_;
    }

    /**
     * <pre>
     * The sub district name to describe a location.
     * </pre>
     * <p>
     * <code>optional string sub_district = 7;</code>
     *
     * @return The bytes for subDistrict.
     */
    @Override
    public com.google.protobuf.ByteString
    getSubDistrictBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(subDistrict_);
    }

    /**
     * <pre>
     * The sub district name to describe a location.
     * </pre>
     * <p>
     * <code>optional string sub_district = 7;</code>
     *
     * @param value The subDistrict to set.
     */
    private void setSubDistrict(
            String value) {
        // Same null rule. "" is accepted and means not set.
        if (value == null) {
            throw new NullPointerException();
        }
        subDistrict_ = value;
    }

    /**
     * <pre>
     * The sub district name to describe a location.
     * </pre>
     * <p>
     * <code>optional string sub_district = 7;</code>
     */
    private void clearSubDistrict() {

        // Resets to "", which writeTo skips.
        subDistrict_ = getDefaultInstance().getSubDistrict();
    }

    /**
     * <pre>
     * The sub district name to describe a location.
     * </pre>
     * <p>
     * <code>optional string sub_district = 7;</code>
     *
     * @param value The bytes for subDistrict to set.
     */
    private void setSubDistrictBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so a rejected value leaves subDistrict_ unchanged.
        checkByteStringIsUtf8(value);

        subDistrict_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * The county name to describe a location.
     * </pre>
     * <p>
     * <code>optional string county = 8;</code>
     *
     * @return The county.
     */
    @Override
    public String getCounty() {
        return county_;
    }

    /**
     * <pre>
     * The county name to describe a location.
     * </pre>
     * <p>
     * <code>optional string county = 8;</code>
     *
     * @return The bytes for county.
     */
    @Override
    public com.google.protobuf.ByteString
    getCountyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(county_);
    }

    /**
     * <pre>
     * The county name to describe a location.
     * </pre>
     * <p>
     * <code>optional string county = 8;</code>
     *
     * @param value The county to set.
     */
    private void setCounty(
            String value) {
        // Same null rule. "" is accepted and means not set.
        if (value == null) {
            throw new NullPointerException();
        }
        county_ = value;
    }

    /**
     * <pre>
     * The county name to describe a location.
     * </pre>
     * <p>
     * <code>optional string county = 8;</code>
     */
    private void clearCounty() {

        // Resets to "", which writeTo skips.
        county_ = getDefaultInstance().getCounty();
    }

    /**
     * <pre>
     * The county name to describe a location.
     * </pre>
     * <p>
     * <code>optional string county = 8;</code>
     *
     * @param value The bytes for county to set.
     */
    private void setCountyBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so a rejected value leaves county_ unchanged.
        checkByteStringIsUtf8(value);

        county_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * The city name of a street address.
     * </pre>
     * <p>
     * <code>optional string city = 9;</code>
     *
     * @return The city.
     */
    @Override
    public String getCity() {
        return city_;
    }

    /**
     * <pre>
     * The city name of a street address.
     * </pre>
     * <p>
     * <code>optional string city = 9;</code>
     *
     * @return The bytes for city.
     */
    @Override
    public com.google.protobuf.ByteString
    getCityBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(city_);
    }

    /**
     * <pre>
     * The city name of a street address.
     * </pre>
     * <p>
     * <code>optional string city = 9;</code>
     *
     * @param value The city to set.
     */
    private void setCity(
            String value) {
        // Same null rule. "" is accepted and means not set.
        if (value == null) {
            throw new NullPointerException();
        }
        city_ = value;
    }

    /**
     * <pre>
     * The city name of a street address.
     * </pre>
     * <p>
     * <code>optional string city = 9;</code>
     */
    private void clearCity() {

        // Resets to "", which writeTo skips.
        city_ = getDefaultInstance().getCity();
    }

    /**
     * <pre>
     * The city name of a street address.
     * </pre>
     * <p>
     * <code>optional string city = 9;</code>
     *
     * @param value The bytes for city to set.
     */
    private void setCityBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so a rejected value leaves city_ unchanged.
        checkByteStringIsUtf8(value);

        city_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * Descriptor of an administrative region smaller than a city, a subdivision
     * of a city. A district can consist of many streets and areas, such as
     * residential, commercial, and industrial districts.
     * </pre>
     * <p>
     * <code>optional string district = 10;</code>
     *
     * @return The district.
     */
    @Override
    public String getDistrict() {
        return district_;
    }

    /**
     * <pre>
     * Descriptor of an administrative region smaller than a city, a subdivision
     * of a city. A district can consist of many streets and areas, such as
     * residential, commercial, and industrial districts.
     * </pre>
     * <p>
     * <code>optional string district = 10;</code>
     *
     * @return The bytes for district.
     */
    @Override
    public com.google.protobuf.ByteString
    getDistrictBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(district_);
    }

    /**
     * <pre>
     * Descriptor of an administrative region smaller than a city, a subdivision
     * of a city. A district can consist of many streets and areas, such as
     * residential, commercial, and industrial districts.
     * </pre>
     * <p>
     * <code>optional string district = 10;</code>
     *
     * @param value The district to set.
     */
    private void setDistrict(
            String value) {
        // Same null rule. "" is accepted and means not set.
        if (value == null) {
            throw new NullPointerException();
        }
        district_ = value;
    }

    /**
     * <pre>
     * Descriptor of an administrative region smaller than a city, a subdivision
     * of a city. A district can consist of many streets and areas, such as
     * residential, commercial, and industrial districts.
     * </pre>
     * <p>
     * <code>optional string district = 10;</code>
     */
    private void clearDistrict() {

        // Resets to "", which writeTo skips.
        district_ = getDefaultInstance().getDistrict();
    }

    /**
     * <pre>
     * Descriptor of an administrative region smaller than a city, a subdivision
     * of a city. A district can consist of many streets and areas, such as
     * residential, commercial, and industrial districts.
     * </pre>
     * <p>
     * <code>optional string district = 10;</code>
     *
     * @param value The bytes for district to set.
     */
    private void setDistrictBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so a rejected value leaves district_ unchanged.
        checkByteStringIsUtf8(value);

        district_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * The name or code that identifies a central building and its enclosed,
     * adjoining buildings.
     * </pre>
     * <p>
     * <code>optional string building = 11;</code>
     *
     * @return The building.
     */
    @Override
    public String getBuilding() {
        return building_;
    }

    /**
     * <pre>
     * The name or code that identifies a central building and its enclosed,
     * adjoining buildings.
     * </pre>
     * <p>
     * <code>optional string building = 11;</code>
     *
     * @return The bytes for building.
     */
    @Override
    public com.google.protobuf.ByteString
    getBuildingBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(building_);
    }

    /**
     * <pre>
     * The name or code that identifies a central building and its enclosed,
     * adjoining buildings.
     * </pre>
     * <p>
     * <code>optional string building = 11;</code>
     *
     * @param value The building to set.
     */
    private void setBuilding(
            String value) {
        // Same null rule. "" is accepted and means not set.
        if (value == null) {
            throw new NullPointerException();
        }
        building_ = value;
    }

    /**
     * <pre>
     * The name or code that identifies a central building and its enclosed,
     * adjoining buildings.
     * </pre>
     * <p>
     * <code>optional string building = 11;</code>
     */
    private void clearBuilding() {

        // Resets to "", which writeTo skips.
        building_ = getDefaultInstance().getBuilding();
    }

    /**
     * <pre>
     * The name or code that identifies a central building and its enclosed,
     * adjoining buildings.
     * </pre>
     * <p>
     * <code>optional string building = 11;</code>
     *
     * @param value The bytes for building to set.
     */
    private void setBuildingBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so a rejected value leaves building_ unchanged.
        checkByteStringIsUtf8(value);

        building_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * Vector of the address lines. An address line usually contains a street
     * name or a city information.
     * </pre>
     * <p>
     * <code>repeated string line = 12;</code>
     *
     * @return A list containing the line.
     */
    @Override
    public java.util.List<String>
    getLineList() {
        // This returns the internal list itself. Builder.getLineList wraps it read-only before
        // handing it out.
        return line_;
    }

    /**
     * <pre>
     * Vector of the address lines. An address line usually contains a street
     * name or a city information.
     * </pre>
     * <p>
     * <code>repeated string line = 12;</code>
     *
     * @return The count of line.
     */
    @Override
    public int getLineCount() {
        return line_.size();
    }

    /**
     * <pre>
     * Vector of the address lines. An address line usually contains a street
     * name or a city information.
     * </pre>
     * <p>
     * <code>repeated string line = 12;</code>
     *
     * @param index The index of the element to return.
     * @return The line at the given index.
     */
    @Override
    public String getLine(int index) {
        // index must lie in 0 to getLineCount() - 1.
        return line_.get(index);
    }

    /**
     * <pre>
     * Vector of the address lines. An address line usually contains a street
     * name or a city information.
     * </pre>
     * <p>
     * <code>repeated string line = 12;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the line at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
    getLineBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                line_.get(index));
    }

    /**
     * <pre>
     * Vector of the address lines. An address line usually contains a street
     * name or a city information.
     * </pre>
     * <p>
     * <code>repeated string line = 12;</code>
     *
     * @param index The index to set the value at.
     * @param value The line to set.
     */
    private void setLine(
            int index, String value) {
        // Null is rejected so the list never holds a null element, which getSerializedSize and
        // writeTo would otherwise hit.
        if (value == null) {
            throw new NullPointerException();
        }
        // The list may be frozen or shared with the default instance, so it is made mutable before
        // set.
        ensureLineIsMutable();
        line_.set(index, value);
    }

    /**
     * <pre>
     * Vector of the address lines. An address line usually contains a street
     * name or a city information.
     * </pre>
     * <p>
     * <code>repeated string line = 12;</code>
     *
     * @param value The line to add.
     */
    private void addLine(
            String value) {
        // Same null rule as setLine, checked before any copy is made.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLineIsMutable();
        line_.add(value);
    }

    /**
     * <pre>
     * Vector of the address lines. An address line usually contains a street
     * name or a city information.
     * </pre>
     * <p>
     * <code>repeated string line = 12;</code>
     *
     * @param values The line to add.
     */
    private void addAllLine(
            Iterable<String> values) {
        // The list is made mutable before com.google.protobuf.AbstractMessageLite.addAll appends to it.
        ensureLineIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, line_);
    }

    /**
     * <pre>
     * Vector of the address lines. An address line usually contains a street
     * name or a city information.
     * </pre>
     * <p>
     * <code>repeated string line = 12;</code>
     */
    private void clearLine() {
        // A fresh empty list is assigned instead of clearing in place, because the current list
        // may be frozen or shared with another message.
        line_ = emptyProtobufList();
    }

    /**
     * <pre>
     * Vector of the address lines. An address line usually contains a street
     * name or a city information.
     * </pre>
     * <p>
     * <code>repeated string line = 12;</code>
     *
     * @param value The bytes of the line to add.
     */
    private void addLineBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validation runs before ensureLineIsMutable, so a rejected value causes no copy and
        // leaves the list as it was.
        checkByteStringIsUtf8(value);
        ensureLineIsMutable();
        line_.add(value.toStringUtf8());
    }

    // Replaces an immutable line list with a mutable copy before it is modified.
    private void ensureLineIsMutable() {
        if (!line_.isModifiable()) {
            line_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(line_);
        }
    }

    /**
     * Builder edits its own Address instance. Each mutator calls copyOnWrite first, so an Address
     * the builder has already handed out is not changed by later edits.
     */
    public static  final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Address, Builder> implements
            AddressOrBuilder {
        // Construct using com.here.mobility.demand.v2.common.Address.newBuilder()
        private Builder() {
            // The builder starts from DEFAULT_INSTANCE, so every string reads as "" and the line
            // list as empty until something is set.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Country name.  (Ex: USA)
         * </pre>
         * <p>
         * <code>optional string country = 1;</code>
         *
         * @return The country.
         */
        @Override
        public String getCountry() {
            // Getters read straight through instance and make no copy.
            return instance.getCountry();
        }

        /**
         * <pre>
         * Country name.  (Ex: USA)
         * </pre>
         * <p>
         * <code>optional string country = 1;</code>
         *
         * @return The bytes for country.
         */
        @Override
        public com.google.protobuf.ByteString
        getCountryBytes() {
            return instance.getCountryBytes();
        }

        /**
         * <pre>
         * Country name.  (Ex: USA)
         * </pre>
         * <p>
         * <code>optional string country = 1;</code>
         *
         * @param value The country to set.
         * @return This builder for chaining.
         */
        public Builder setCountry(
                String value) {
            // copyOnWrite must come before the write. A null value still throws from the inner
            // setter, after the copy has been made.
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        /**
         * <pre>
         * Country name.  (Ex: USA)
         * </pre>
         * <p>
         * <code>optional string country = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCountry() {
            copyOnWrite();
            instance.clearCountry();
            return this;
        }

        /**
         * <pre>
         * Country name.  (Ex: USA)
         * </pre>
         * <p>
         * <code>optional string country = 1;</code>
         *
         * @param value The bytes for country to set.
         * @return This builder for chaining.
         */
        public Builder setCountryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountryBytes(value);
            return this;
        }

        /**
         * <pre>
         * State/Province/Region, it's given name.
         * </pre>
         * <p>
         * <code>optional string state = 2;</code>
         *
         * @return The state.
         */
        @Override
        public String getState() {
            return instance.getState();
        }

        /**
         * <pre>
         * State/Province/Region, it's given name.
         * </pre>
         * <p>
         * <code>optional string state = 2;</code>
         *
         * @return The bytes for state.
         */
        @Override
        public com.google.protobuf.ByteString
        getStateBytes() {
            return instance.getStateBytes();
        }

        /**
         * <pre>
         * State/Province/Region, it's given name.
         * </pre>
         * <p>
         * <code>optional string state = 2;</code>
         *
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(
                String value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        /**
         * <pre>
         * State/Province/Region, it's given name.
         * </pre>
         * <p>
         * <code>optional string state = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <pre>
         * State/Province/Region, it's given name.
         * </pre>
         * <p>
         * <code>optional string state = 2;</code>
         *
         * @param value The bytes for state to set.
         * @return This builder for chaining.
         */
        public Builder setStateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStateBytes(value);
            return this;
        }

        /**
         * <pre>
         * the ISO 3166-1 two letter countryCode
         * </pre>
         * <p>
         * <code>optional string country_code = 3;</code>
         *
         * @return The countryCode.
         */
        @Override
        public String getCountryCode() {
            return instance.getCountryCode();
        }

        /**
         * <pre>
         * the ISO 3166-1 two letter countryCode
         * </pre>
         * <p>
         * <code>optional string country_code = 3;</code>
         *
         * @return The bytes for countryCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getCountryCodeBytes() {
            return instance.getCountryCodeBytes();
        }

        /**
         * <pre>
         * the ISO 3166-1 two letter countryCode
         * </pre>
         * <p>
         * <code>optional string country_code = 3;</code>
         *
         * @param value The countryCode to set.
         * @return This builder for chaining.
         */
        public Builder setCountryCode(
                String value) {
            copyOnWrite();
            instance.setCountryCode(value);
            return this;
        }

        /**
         * <pre>
         * the ISO 3166-1 two letter countryCode
         * </pre>
         * <p>
         * <code>optional string country_code = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCountryCode() {
            copyOnWrite();
            instance.clearCountryCode();
            return this;
        }

        /**
         * <pre>
         * the ISO 3166-1 two letter countryCode
         * </pre>
         * <p>
         * <code>optional string country_code = 3;</code>
         *
         * @param value The bytes for countryCode to set.
         * @return This builder for chaining.
         */
        public Builder setCountryCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountryCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         * The street name to describe the location.
         * </pre>
         * <p>
         * <code>optional string street = 4;</code>
         *
         * @return The street.
         */
        @Override
        public String getStreet() {
            return instance.getStreet();
        }

        /**
         * <pre>
         * The street name to describe the location.
         * </pre>
         * <p>
         * <code>optional string street = 4;</code>
         *
         * @return The bytes for street.
         */
        @Override
        public com.google.protobuf.ByteString
        getStreetBytes() {
            return instance.getStreetBytes();
        }

        /**
         * <pre>
         * The street name to describe the location.
         * </pre>
         * <p>
         * <code>optional string street = 4;</code>
         *
         * @param value The street to set.
         * @return This builder for chaining.
         */
        public Builder setStreet(
                String value) {
            copyOnWrite();
            instance.setStreet(value);
            return this;
        }

        /**
         * <pre>
         * The street name to describe the location.
         * </pre>
         * <p>
         * <code>optional string street = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStreet() {
            copyOnWrite();
            instance.clearStreet();
            return this;
        }

        /**
         * <pre>
         * The street name to describe the location.
         * </pre>
         * <p>
         * <code>optional string street = 4;</code>
         *
         * @param value The bytes for street to set.
         * @return This builder for chaining.
         */
        public Builder setStreetBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStreetBytes(value);
            return this;
        }

        /**
         * <pre>
         * The house number to describe the address location.
         * </pre>
         * <p>
         * <code>optional string house_number = 5;</code>
         *
         * @return The houseNumber.
         */
        @Override
        public String getHouseNumber() {
            return instance.getHouseNumber();
        }

        /**
         * <pre>
         * The house number to describe the address location.
         * </pre>
         * <p>
         * <code>optional string house_number = 5;</code>
         *
         * @return The bytes for houseNumber.
         */
        @Override
        public com.google.protobuf.ByteString
        getHouseNumberBytes() {
            return instance.getHouseNumberBytes();
        }

        /**
         * <pre>
         * The house number to describe the address location.
         * </pre>
         * <p>
         * <code>optional string house_number = 5;</code>
         *
         * @param value The houseNumber to set.
         * @return This builder for chaining.
         */
        public Builder setHouseNumber(
                String value) {
            copyOnWrite();
            instance.setHouseNumber(value);
            return this;
        }

        /**
         * <pre>
         * The house number to describe the address location.
         * </pre>
         * <p>
         * <code>optional string house_number = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHouseNumber() {
            copyOnWrite();
            instance.clearHouseNumber();
            return this;
        }

        /**
         * <pre>
         * The house number to describe the address location.
         * </pre>
         * <p>
         * <code>optional string house_number = 5;</code>
         *
         * @param value The bytes for houseNumber to set.
         * @return This builder for chaining.
         */
        public Builder setHouseNumberBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setHouseNumberBytes(value);
            return this;
        }

        /**
         * <pre>
         * The postal code to describe the location.
         * </pre>
         * <p>
         * <code>optional string postal_code = 6;</code>
         *
         * @return The postalCode.
         */
        @Override
        public String getPostalCode() {
            return instance.getPostalCode();
        }

        /**
         * <pre>
         * The postal code to describe the location.
         * </pre>
         * <p>
         * <code>optional string postal_code = 6;</code>
         *
         * @return The bytes for postalCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getPostalCodeBytes() {
            return instance.getPostalCodeBytes();
        }

        /**
         * <pre>
         * The postal code to describe the location.
         * </pre>
         * <p>
         * <code>optional string postal_code = 6;</code>
         *
         * @param value The postalCode to set.
         * @return This builder for chaining.
         */
        public Builder setPostalCode(
                String value) {
            copyOnWrite();
            instance.setPostalCode(value);
            return this;
        }

        /**
         * <pre>
         * The postal code to describe the location.
         * </pre>
         * <p>
         * <code>optional string postal_code = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPostalCode() {
            copyOnWrite();
            instance.clearPostalCode();
            return this;
        }

        /**
         * <pre>
         * The postal code to describe the location.
         * </pre>
         * <p>
         * <code>optional string postal_code = 6;</code>
         *
         * @param value The bytes for postalCode to set.
         * @return This builder for chaining.
         */
        public Builder setPostalCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPostalCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         * The sub district name to describe a location.
         * </pre>
         * <p>
         * <code>optional string sub_district = 7;</code>
         *
         * @return The subDistrict.
         */
        @Override
        public String getSubDistrict() {
            return instance.getSubDistrict();
        }

        /**
         * <pre>
         * The sub district name to describe a location.
         * </pre>
         * <p>
         * <code>optional string sub_district = 7;</code>
         *
         * @return The bytes for subDistrict.
         */
        @Override
        public com.google.protobuf.ByteString
        getSubDistrictBytes() {
            return instance.getSubDistrictBytes();
        }

        /**
         * <pre>
         * The sub district name to describe a location.
         * </pre>
         * <p>
         * <code>optional string sub_district = 7;</code>
         *
         * @param value The subDistrict to set.
         * @return This builder for chaining.
         */
        public Builder setSubDistrict(
                String value) {
            copyOnWrite();
            instance.setSubDistrict(value);
            return this;
        }

        /**
         * <pre>
         * The sub district name to describe a location.
         * </pre>
         * <p>
         * <code>optional string sub_district = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSubDistrict() {
            copyOnWrite();
            instance.clearSubDistrict();
            return this;
        }

        /**
         * <pre>
         * The sub district name to describe a location.
         * </pre>
         * <p>
         * <code>optional string sub_district = 7;</code>
         *
         * @param value The bytes for subDistrict to set.
         * @return This builder for chaining.
         */
        public Builder setSubDistrictBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSubDistrictBytes(value);
            return this;
        }

        /**
         * <pre>
         * The county name to describe a location.
         * </pre>
         * <p>
         * <code>optional string county = 8;</code>
         *
         * @return The county.
         */
        @Override
        public String getCounty() {
            return instance.getCounty();
        }

        /**
         * <pre>
         * The county name to describe a location.
         * </pre>
         * <p>
         * <code>optional string county = 8;</code>
         *
         * @return The bytes for county.
         */
        @Override
        public com.google.protobuf.ByteString
        getCountyBytes() {
            return instance.getCountyBytes();
        }

        /**
         * <pre>
         * The county name to describe a location.
         * </pre>
         * <p>
         * <code>optional string county = 8;</code>
         *
         * @param value The county to set.
         * @return This builder for chaining.
         */
        public Builder setCounty(
                String value) {
            copyOnWrite();
            instance.setCounty(value);
            return this;
        }

        /**
         * <pre>
         * The county name to describe a location.
         * </pre>
         * <p>
         * <code>optional string county = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCounty() {
            copyOnWrite();
            instance.clearCounty();
            return this;
        }

        /**
         * <pre>
         * The county name to describe a location.
         * </pre>
         * <p>
         * <code>optional string county = 8;</code>
         *
         * @param value The bytes for county to set.
         * @return This builder for chaining.
         */
        public Builder setCountyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountyBytes(value);
            return this;
        }

        /**
         * <pre>
         * The city name of a street address.
         * </pre>
         * <p>
         * <code>optional string city = 9;</code>
         *
         * @return The city.
         */
        @Override
        public String getCity() {
            return instance.getCity();
        }

        /**
         * <pre>
         * The city name of a street address.
         * </pre>
         * <p>
         * <code>optional string city = 9;</code>
         *
         * @return The bytes for city.
         */
        @Override
        public com.google.protobuf.ByteString
        getCityBytes() {
            return instance.getCityBytes();
        }

        /**
         * <pre>
         * The city name of a street address.
         * </pre>
         * <p>
         * <code>optional string city = 9;</code>
         *
         * @param value The city to set.
         * @return This builder for chaining.
         */
        public Builder setCity(
                String value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }

        /**
         * <pre>
         * The city name of a street address.
         * </pre>
         * <p>
         * <code>optional string city = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCity() {
            copyOnWrite();
            instance.clearCity();
            return this;
        }

        /**
         * <pre>
         * The city name of a street address.
         * </pre>
         * <p>
         * <code>optional string city = 9;</code>
         *
         * @param value The bytes for city to set.
         * @return This builder for chaining.
         */
        public Builder setCityBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCityBytes(value);
            return this;
        }

        /**
         * <pre>
         * Descriptor of an administrative region smaller than a city, a subdivision
         * of a city. A district can consist of many streets and areas, such as
         * residential, commercial, and industrial districts.
         * </pre>
         * <p>
         * <code>optional string district = 10;</code>
         *
         * @return The district.
         */
        @Override
        public String getDistrict() {
            return instance.getDistrict();
        }

        /**
         * <pre>
         * Descriptor of an administrative region smaller than a city, a subdivision
         * of a city. A district can consist of many streets and areas, such as
         * residential, commercial, and industrial districts.
         * </pre>
         * <p>
         * <code>optional string district = 10;</code>
         *
         * @return The bytes for district.
         */
        @Override
        public com.google.protobuf.ByteString
        getDistrictBytes() {
            return instance.getDistrictBytes();
        }

        /**
         * <pre>
         * Descriptor of an administrative region smaller than a city, a subdivision
         * of a city. A district can consist of many streets and areas, such as
         * residential, commercial, and industrial districts.
         * </pre>
         * <p>
         * <code>optional string district = 10;</code>
         *
         * @param value The district to set.
         * @return This builder for chaining.
         */
        public Builder setDistrict(
                String value) {
            copyOnWrite();
            instance.setDistrict(value);
            return this;
        }

        /**
         * <pre>
         * Descriptor of an administrative region smaller than a city, a subdivision
         * of a city. A district can consist of many streets and areas, such as
         * residential, commercial, and industrial districts.
         * </pre>
         * <p>
         * <code>optional string district = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDistrict() {
            copyOnWrite();
            instance.clearDistrict();
            return this;
        }

        /**
         * <pre>
         * Descriptor of an administrative region smaller than a city, a subdivision
         * of a city. A district can consist of many streets and areas, such as
         * residential, commercial, and industrial districts.
         * </pre>
         * <p>
         * <code>optional string district = 10;</code>
         *
         * @param value The bytes for district to set.
         * @return This builder for chaining.
         */
        public Builder setDistrictBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDistrictBytes(value);
            return this;
        }

        /**
         * <pre>
         * The name or code that identifies a central building and its enclosed,
         * adjoining buildings.
         * </pre>
         * <p>
         * <code>optional string building = 11;</code>
         *
         * @return The building.
         */
        @Override
        public String getBuilding() {
            return instance.getBuilding();
        }

        /**
         * <pre>
         * The name or code that identifies a central building and its enclosed,
         * adjoining buildings.
         * </pre>
         * <p>
         * <code>optional string building = 11;</code>
         *
         * @return The bytes for building.
         */
        @Override
        public com.google.protobuf.ByteString
        getBuildingBytes() {
            return instance.getBuildingBytes();
        }

        /**
         * <pre>
         * The name or code that identifies a central building and its enclosed,
         * adjoining buildings.
         * </pre>
         * <p>
         * <code>optional string building = 11;</code>
         *
         * @param value The building to set.
         * @return This builder for chaining.
         */
        public Builder setBuilding(
                String value) {
            copyOnWrite();
            instance.setBuilding(value);
            return this;
        }

        /**
         * <pre>
         * The name or code that identifies a central building and its enclosed,
         * adjoining buildings.
         * </pre>
         * <p>
         * <code>optional string building = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBuilding() {
            copyOnWrite();
            instance.clearBuilding();
            return this;
        }

        /**
         * <pre>
         * The name or code that identifies a central building and its enclosed,
         * adjoining buildings.
         * </pre>
         * <p>
         * <code>optional string building = 11;</code>
         *
         * @param value The bytes for building to set.
         * @return This builder for chaining.
         */
        public Builder setBuildingBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBuildingBytes(value);
            return this;
        }

        /**
         * <pre>
         * Vector of the address lines. An address line usually contains a street
         * name or a city information.
         * </pre>
         * <p>
         * <code>repeated string line = 12;</code>
         *
         * @return A list containing the line.
         */
        @Override
        public java.util.List<String>
        getLineList() {
            // The read-only wrapper stops callers from changing the instance's list directly,
            // which would skip copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getLineList());
        }

        /**
         * <pre>
         * Vector of the address lines. An address line usually contains a street
         * name or a city information.
         * </pre>
         * <p>
         * <code>repeated string line = 12;</code>
         *
         * @return The count of line.
         */
        @Override
        public int getLineCount() {
            return instance.getLineCount();
        }

        /**
         * <pre>
         * Vector of the address lines. An address line usually contains a street
         * name or a city information.
         * </pre>
         * <p>
         * <code>repeated string line = 12;</code>
         *
         * @param index The index of the element to return.
         * @return The line at the given index.
         */
        @Override
        public String getLine(int index) {
            return instance.getLine(index);
        }

        /**
         * <pre>
         * Vector of the address lines. An address line usually contains a street
         * name or a city information.
         * </pre>
         * <p>
         * <code>repeated string line = 12;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the line at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getLineBytes(int index) {
            return instance.getLineBytes(index);
        }

        /**
         * <pre>
         * Vector of the address lines. An address line usually contains a street
         * name or a city information.
         * </pre>
         * <p>
         * <code>repeated string line = 12;</code>
         *
         * @param index The index to set the value at.
         * @param value The line to set.
         * @return This builder for chaining.
         */
        public Builder setLine(
                int index, String value) {
            // index must lie in 0 to getLineCount() - 1.
            copyOnWrite();
            instance.setLine(index, value);
            return this;
        }

        /**
         * <pre>
         * Vector of the address lines. An address line usually contains a street
         * name or a city information.
         * </pre>
         * <p>
         * <code>repeated string line = 12;</code>
         *
         * @param value The line to add.
         * @return This builder for chaining.
         */
        public Builder addLine(
                String value) {
            copyOnWrite();
            instance.addLine(value);
            return this;
        }

        /**
         * <pre>
         * Vector of the address lines. An address line usually contains a street
         * name or a city information.
         * </pre>
         * <p>
         * <code>repeated string line = 12;</code>
         *
         * @param values The line to add.
         * @return This builder for chaining.
         */
        public Builder addAllLine(
                Iterable<String> values) {
            // The values are appended after any existing lines, in iteration order.
            copyOnWrite();
            instance.addAllLine(values);
            return this;
        }

        /**
         * <pre>
         * Vector of the address lines. An address line usually contains a street
         * name or a city information.
         * </pre>
         * <p>
         * <code>repeated string line = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLine() {
            // The builder's lines become an empty list, while any Address already handed out keeps
            // its own.
            copyOnWrite();
            instance.clearLine();
            return this;
        }

        /**
         * <pre>
         * Vector of the address lines. An address line usually contains a street
         * name or a city information.
         * </pre>
         * <p>
         * <code>repeated string line = 12;</code>
         *
         * @param value The bytes of the line to add.
         * @return This builder for chaining.
         */
        public Builder addLineBytes(
                com.google.protobuf.ByteString value) {
            // Only well-formed UTF-8 is accepted, as checked by the instance method.
            copyOnWrite();
            instance.addLineBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Address();
            }
            case IS_INITIALIZED: {
                // Every field is optional or repeated, so this returns a non-null value whatever
                // the fields hold.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // String fields can't be changed in place, so the line list is the only state that
                // needs freezing.
                line_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Address other =
                        (Address) arg1;
                // Each field passes whether it is non-empty on this side and on the other side, so
                // an empty string counts as not set. The order of these calls is independent of
                // field numbers.
                country_ = visitor.visitString(
                        !country_.isEmpty(), country_,
                        !other.country_.isEmpty(), other.country_);
                countryCode_ = visitor.visitString(
                        !countryCode_.isEmpty(), countryCode_,
                        !other.countryCode_.isEmpty(), other.countryCode_);
                state_ = visitor.visitString(
                        !state_.isEmpty(), state_,
                        !other.state_.isEmpty(), other.state_);
                county_ = visitor.visitString(
                        !county_.isEmpty(), county_,
                        !other.county_.isEmpty(), other.county_);
                city_ = visitor.visitString(
                        !city_.isEmpty(), city_,
                        !other.city_.isEmpty(), other.city_);
                district_ = visitor.visitString(
                        !district_.isEmpty(), district_,
                        !other.district_.isEmpty(), other.district_);
                subDistrict_ = visitor.visitString(
                        !subDistrict_.isEmpty(), subDistrict_,
                        !other.subDistrict_.isEmpty(), other.subDistrict_);
                street_ = visitor.visitString(
                        !street_.isEmpty(), street_,
                        !other.street_.isEmpty(), other.street_);
                houseNumber_ = visitor.visitString(
                        !houseNumber_.isEmpty(), houseNumber_,
                        !other.houseNumber_.isEmpty(), other.houseNumber_);
                postalCode_ = visitor.visitString(
                        !postalCode_.isEmpty(), postalCode_,
                        !other.postalCode_.isEmpty(), other.postalCode_);
                building_ = visitor.visitString(
                        !building_.isEmpty(), building_,
                        !other.building_.isEmpty(), other.building_);
                line_= visitor.visitList(line_, other.line_);
                // bitField0_ is combined only when the visitor is com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE. Other
                // visitors leave it as is.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left three bits, ORed with wire
                        // type 2 for length-delimited data. For example, country is (1 << 3) | 2 =
                        // 10 and line is (12 << 3) | 2 = 98. Changing a field number in the
                        // constants below means changing the matching case here.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 marks the end of the input and ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                // A later occurrence of the same singular field replaces the
                                // earlier one, so the last value in the stream wins. The same
                                // holds for every singular string case below.
                                country_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                state_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                countryCode_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                street_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                houseNumber_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                postalCode_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                subDistrict_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                county_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                city_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                district_ = s;
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                building_ = s;
                                break;
                            }
                            case 98: {
                                String s = input.readStringRequireUtf8();
                                // The list may still be the empty list from the constructor or a
                                // frozen one, so it is copied before the first append. Each
                                // occurrence of tag 98 adds one element, in stream order.
                                if (!line_.isModifiable()) {
                                    line_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(line_);
                                }
                                line_.add(s);
                                break;
                            }
                            default: {
                                // Tags not listed above go to input.skipField. When it returns false,
                                // parsing stops and the fields read so far are kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse failures leave this method as unchecked exceptions. e.setUnfinishedMessage(this) is
                        // given the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // An I/O failure is first wrapped in com.google.protobuf.InvalidProtocolBufferException with the same
                        // message, so both catch paths throw a RuntimeException around
                        // com.google.protobuf.InvalidProtocolBufferException.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The MERGE_FROM_STREAM case above has no break or return, so when its loop ends
            // control falls into this case and the caller gets DEFAULT_INSTANCE back. This is why
            // "fallthrough" is suppressed on the method, and a case added between the two would
            // change what that path returns.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the lock is taken only while it
                // is still null, and at most one parser is ever stored.
                if (PARSER == null) {
                    synchronized (Address.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                                            Address>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any method value that has no case above.
        throw new UnsupportedOperationException();
    }
    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. After the first call, the cached total is returned
        // without looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Empty strings add nothing, matching writeTo, which skips them. The fields and conditions
        // here must stay in step with writeTo, or the declared size will disagree with the bytes
        // written.
        if (!country_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getCountry());
        }
        if (!state_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getState());
        }
        if (!countryCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getCountryCode());
        }
        if (!street_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getStreet());
        }
        if (!houseNumber_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(5, getHouseNumber());
        }
        if (!postalCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getPostalCode());
        }
        if (!subDistrict_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(7, getSubDistrict());
        }
        if (!county_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(8, getCounty());
        }
        if (!city_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(9, getCity());
        }
        if (!district_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(10, getDistrict());
        }
        if (!building_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(11, getBuilding());
        }
        {
            int dataSize = 0;
            // Line entries are counted even when empty. Unlike the singular fields, an empty line
            // is still written.
            for (int i = 0; i < line_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(line_.get(i));
            }
            size += dataSize;
            // Tag 98 is below 128, so it takes one byte per element. dataSize does not include it.
            // For example, three lines give three tag bytes on top of dataSize.
            size += 1 * getLineList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order, 1 to 12. This differs from the order the
        // constructor sets them. An empty string is not written, so it reads back as the default
        // "".
        if (!country_.isEmpty()) {
            output.writeString(1, getCountry());
        }
        if (!state_.isEmpty()) {
            output.writeString(2, getState());
        }
        if (!countryCode_.isEmpty()) {
            output.writeString(3, getCountryCode());
        }
        if (!street_.isEmpty()) {
            output.writeString(4, getStreet());
        }
        if (!houseNumber_.isEmpty()) {
            output.writeString(5, getHouseNumber());
        }
        if (!postalCode_.isEmpty()) {
            output.writeString(6, getPostalCode());
        }
        if (!subDistrict_.isEmpty()) {
            output.writeString(7, getSubDistrict());
        }
        if (!county_.isEmpty()) {
            output.writeString(8, getCounty());
        }
        if (!city_.isEmpty()) {
            output.writeString(9, getCity());
        }
        if (!district_.isEmpty()) {
            output.writeString(10, getDistrict());
        }
        if (!building_.isEmpty()) {
            output.writeString(11, getBuilding());
        }
        // Every line is written in list order, including empty ones.
        for (int i = 0; i < line_.size(); i++) {
            output.writeString(12, line_.get(i));
        }
    }

    private int bitField0_;
    /**
     * These numbers must match the tag cases in MERGE_FROM_STREAM (number * 8 + 2) and the numbers
     * passed in getSerializedSize and writeTo.
     */
    public static final int COUNTRY_FIELD_NUMBER = 1;
    private String country_;
    public static final int STATE_FIELD_NUMBER = 2;
    private String state_;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 3;
    private String countryCode_;
    public static final int STREET_FIELD_NUMBER = 4;
    private String street_;
    public static final int HOUSE_NUMBER_FIELD_NUMBER = 5;
    private String houseNumber_;
    public static final int POSTAL_CODE_FIELD_NUMBER = 6;
    private String postalCode_;
    public static final int SUB_DISTRICT_FIELD_NUMBER = 7;
    private String subDistrict_;
    public static final int COUNTY_FIELD_NUMBER = 8;
    private String county_;
    public static final int CITY_FIELD_NUMBER = 9;
    private String city_;
    public static final int DISTRICT_FIELD_NUMBER = 10;
    private String district_;
    public static final int BUILDING_FIELD_NUMBER = 11;
    private String building_;
    public static final int LINE_FIELD_NUMBER = 12;
    /**
     * No element is null: setLine, addLine and addLineBytes reject null, and the parser adds only
     * read strings.
     */
    private com.google.protobuf.Internal.ProtobufList<String> line_;
    /**
     * Volatile so the double-checked locking in GET_PARSER sees a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<Address> PARSER;
    public static Address parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the template for the message it
        // returns.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Address parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private static final Address DEFAULT_INSTANCE;

    static {
        // The default instance is created with all strings "" and then frozen. The clear methods
        // read their defaults from it, and newBuilder starts from it.
        DEFAULT_INSTANCE = new Address();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Address parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Address parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Address parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Address parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Address parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Address parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Address parseDelimitedFrom(InputStream input)
            throws IOException {
        // A length prefix is read before the message, so several messages can follow one another
        // in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Address parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Address prototype) {
        // The builder starts from the empty default and then merges prototype in.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static com.google.protobuf.Parser<Address> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Address getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
