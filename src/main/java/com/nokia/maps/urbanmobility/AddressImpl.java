/*
 * Holds one address from the transit client model as fixed values that the public Address object
 * reads through getters. The constructor copies every field from AddressData once. Absent text
 * becomes an empty string, while the parking space count and the pNumber flag stay null when
 * absent. wrap turns an instance into the public type through the factory installed by setCreator,
 * so setCreator must run first. Equality and hashing cover every field, so two instances built
 * from equal data compare equal.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.Address;
import com.here.transit.api.client.model.AddressData;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;

/**
 * Implementation of {@link Address}
 */
public class AddressImpl {

    /**
     * Produced by GeoCoordinateMapper; equals and hashCode still treat it as possibly null.
     */
    private final GeoCoordinate coordinate;
    private final String name;
    private final String country;
    private final String countryCode;
    private final String state;
    private final String postalCode;
    private final String city;
    private final String district;
    private final String street;
    private final String houseNumber;
    private final String openingHours;
    /**
     * spaces and pNumber use Integer and Boolean rather than primitives, so an absent value stays
     * null instead of turning into 0 or false.
     */
    private final Integer spaces;
    private final String parkingId;
    private final Boolean pNumber;

    static {
        // Runs once when this class is initialized, before any constructor or wrap call, and
        // passes the public Address class to ClassInitializer.
        ClassInitializer.ensureInitialized(Address.class);
    }

    /**
     * Each text field falls back to an empty string. For example, data with no district gives
     * getDistrict() equal to "". Every optional holder in den must itself be non-null, because
     * orElse is called on each one directly.
     */
    protected AddressImpl(AddressData den) {
        this.coordinate = GeoCoordinateMapper.toGeoCoordinate(den.coordinate);
        this.name = den.name.orElse("");
        this.country = den.country.orElse("");
        this.countryCode = den.countryCode.orElse("");
        this.state = den.state.orElse("");
        this.postalCode = den.postalCode.orElse("");
        this.city = den.city.orElse("");
        this.district = den.district.orElse("");
        this.street = den.street.orElse("");
        this.houseNumber = den.houseNumber.orElse("");
        this.openingHours = den.openingHours.orElse("");
        // No fallback here: an absent space count stays null, which is kept distinct from a count
        // of 0.
        this.spaces = den.spaces.orElse(null);
        this.parkingId = den.parkingId.orElse("");
        this.pNumber = den.pNumber.orElse(null);
    }

    /**
     * Returns null for null input. Otherwise it delegates to the factory, which throws
     * NullPointerException if setCreator has not been called yet.
     */
    static Address wrap(AddressImpl impl) { return (impl != null) ? creator.create(impl) : null; }

    /**
     * Shared by all instances and unset until setCreator runs.
     */
    private static ImplFactory<Address, AddressImpl> creator;

    public static void setCreator(ImplFactory<Address, AddressImpl> c) {
        creator = c;
    }

    public final GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public final String getName() {
        return name;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getState() {
        return state;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getCity() {
        return city;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getStreet() {
        return street;
    }

    public final String getHouseNumber() {
        return houseNumber;
    }

    public final String getOpeningHours() {
        return openingHours;
    }

    public final Integer getSpaces() {
        return spaces;
    }

    public final String getParkingId() {
        return parkingId;
    }

    public final Boolean getPNumber() {
        return pNumber;
    }

    @Override
    public String toString() {
        // Lists city first and leaves parkingId unquoted, unlike the other text fields; pNumber
        // appears under the label pNr.
        return "AddressImpl{" +
                "city='" + city + '\'' +
                ", coordinate=" + coordinate +
                ", name='" + name + '\'' +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", state='" + state + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", houseNumber='" + houseNumber + '\'' +
                ", openingHours='" + openingHours + '\'' +
                ", spaces=" + spaces +
                ", parkingId=" + parkingId +
                ", pNr=" + pNumber +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so an instance of a subclass can compare equal to a plain AddressImpl
        // with the same field values.
        if (!(o instanceof AddressImpl)) {
            return false;
        }

        AddressImpl aImpl = (AddressImpl) o;

        if (coordinate != null ? !coordinate.equals(aImpl.coordinate) : (aImpl.coordinate != null)) {
            return false;
        }
        if (name != null ? !name.equals(aImpl.name) : (aImpl.name != null)) {
            return false;
        }
        if (country != null ? !country.equals(aImpl.country) : (aImpl.country != null)) {
            return false;
        }
        if (countryCode != null ? !countryCode.equals(aImpl.countryCode) : (aImpl.countryCode != null)) {
            return false;
        }
        if (state != null ? !state.equals(aImpl.state) : (aImpl.state != null)) {
            return false;
        }
        if (postalCode != null ? !postalCode.equals(aImpl.postalCode) : (aImpl.postalCode != null)) {
            return false;
        }
        if (city != null ? !city.equals(aImpl.city) : (aImpl.city != null)) {
            return false;
        }
        if (district != null ? !district.equals(aImpl.district) : (aImpl.district != null)) {
            return false;
        }
        if (street != null ? !street.equals(aImpl.street) : (aImpl.street != null)) {
            return false;
        }
        if (houseNumber != null ? !houseNumber.equals(aImpl.houseNumber) : (aImpl.houseNumber != null)) {
            return false;
        }
        if (openingHours != null ? !openingHours.equals(aImpl.openingHours) : (aImpl.openingHours != null)) {
            return false;
        }
        if (parkingId != null ? !parkingId.equals(aImpl.parkingId) : (aImpl.parkingId != null)) {
            return false;
        }
        if (pNumber != null ? !pNumber.equals(aImpl.pNumber) : (aImpl.pNumber != null)) {
            return false;
        }
        // spaces is compared last. With the null guard, two absent counts are equal, while null
        // and 0 are not.
        return spaces != null ? spaces.equals(aImpl.spaces) : aImpl.spaces == null;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, with each null counting as 0, folded as
        // result = 31 * result + h. For example, first-field hashes 1 and 2 give 31 * 1 + 2 = 33
        // before the next field is added. Overflow wraps around in int arithmetic.
        int result = (coordinate != null ? coordinate.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (district != null ? district.hashCode() : 0);
        result = 31 * result + (street != null ? street.hashCode() : 0);
        result = 31 * result + (houseNumber != null ? houseNumber.hashCode() : 0);
        result = 31 * result + (openingHours != null ? openingHours.hashCode() : 0);
        result = 31 * result + (spaces != null ? spaces.hashCode() : 0);
        result = 31 * result + (parkingId != null ? parkingId.hashCode() : 0);
        result = 31 * result + (pNumber != null ? pNumber.hashCode() : 0);
        return result;
    }
}
