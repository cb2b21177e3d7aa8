package com.here.android.mpa.search;

/** Stand-in for the map SDK's Address, filled from a row of the places data file. */
public class Address {
    private final String houseNumber, street, postalCode, city, countryCode, countryName;

    Address(String houseNumber, String street, String postalCode, String city,
            String countryCode, String countryName) {
        this.houseNumber = houseNumber;
        this.street = street;
        this.postalCode = postalCode;
        this.city = city;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    /** "street number, postal code city, country", the way the SDK joins an address. */
    public String getText() {
        return street + " " + houseNumber + ", " + postalCode + " " + city + ", " + countryName;
    }

    public String getCountryName() { return countryName; }

    public String getCountryCode() { return countryCode; }

    /**
     * State, county and district are always empty here, since the places row fills none of them,
     * while the map SDK gives them where known.
     */
    public String getState() { return ""; }

    public String getCounty() { return ""; }

    public String getCity() { return city; }

    public String getDistrict() { return ""; }

    public String getStreet() { return street; }

    public String getHouseNumber() { return houseNumber; }

    public String getPostalCode() { return postalCode; }
}
