/*
 * Stores the seven fields of one GeocodingResult and gives them value semantics. The constructor
 * checks id, type and location in that order, so with several of them null the message names the
 * first. title, addressText, address and addressId may be null. equals, hashCode and toString walk
 * all seven fields in declaration order, and equals reads the other object through its getters.
 */
package com.here.mobility.sdk.map.geocoding;

import com.here.mobility.sdk.core.geo.Address;
import com.here.mobility.sdk.core.geo.LatLng;

abstract class $AutoValue_GeocodingResult extends GeocodingResult {

  private final String id;
  private final GeocodingResult.Type type;
  private final String title;
  private final String addressText;
  private final Address address;
  private final String addressId;
  private final LatLng location;

  $AutoValue_GeocodingResult(
      String id,
      GeocodingResult.Type type,
      String title,
      String addressText,
      Address address,
      String addressId,
      LatLng location) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // These four are stored unchecked. A null addressId later makes
    // GeocodingProtocol.encodeAddressDetailsRequest throw IllegalArgumentException. A null address
    // is what decoding yields when the message carries no address fields.
    this.title = title;
    this.addressText = addressText;
    this.address = address;
    this.addressId = addressId;
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public GeocodingResult.Type getType() {
    return type;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getAddressText() {
    return addressText;
  }

  @Override
  public Address getAddress() {
    return address;
  }

  @Override
  public String getAddressId() {
    return addressId;
  }

  @Override
  public LatLng getLocation() {
    return location;
  }

  @Override
  public String toString() {
    return "GeocodingResult{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "addressText=" + addressText + ", "
        + "address=" + address + ", "
        + "addressId=" + addressId + ", "
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingResult) {
      GeocodingResult that = (GeocodingResult) o;
      // id, type and location are known non-null here, so they call equals directly. Each nullable
      // field matches only when both are null or both are equal.
      return (this.id.equals(that.getId()))
           && (this.type.equals(that.getType()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.addressText == null) ? (that.getAddressText() == null) : this.addressText.equals(that.getAddressText()))
           && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
           && ((this.addressId == null) ? (that.getAddressId() == null) : this.addressId.equals(that.getAddressId()))
           && (this.location.equals(that.getLocation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven rounds of h = h * 1000003 ^ fieldHash, starting from 1. A null field contributes 0, so
    // a result differing only by null versus a value whose hash is 0 hashes the same but still
    // fails equals.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (addressText == null) ? 0 : addressText.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (addressId == null) ? 0 : addressId.hashCode();
    h *= 1000003;
    h ^= location.hashCode();
    return h;
  }

}
