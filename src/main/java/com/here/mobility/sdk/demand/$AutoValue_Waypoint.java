/*
 * Holds a waypoint as an immutable value with a required location and an optional address and
 * description. The nested Builder checks the location twice. setLocation rejects null at once, and
 * build() throws IllegalStateException if setLocation was never called. Only then does build()
 * pass the three values to the concrete subclass constructor.
 */
package com.here.mobility.sdk.demand;

import com.here.mobility.sdk.core.geo.Address;
import com.here.mobility.sdk.core.geo.LatLng;

abstract class $AutoValue_Waypoint extends Waypoint {

  private final LatLng location;
  private final Address address;
  private final String description;

  $AutoValue_Waypoint(
      LatLng location,
      Address address,
      String description) {
    // Only location is required; address and description stay null when absent and are compared
    // and hashed null-safely.
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
    this.address = address;
    this.description = description;
  }

  @Override
  public LatLng getLocation() {
    return location;
  }

  @Override
  public Address getAddress() {
    return address;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return "Waypoint{"
         + "location=" + location + ", "
         + "address=" + address + ", "
         + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Waypoint) {
      Waypoint that = (Waypoint) o;
      return ((this.location.equals(that.getLocation())))
           && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
           && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= location.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    return h;
  }

  static final class Builder extends Waypoint.Builder {
    private LatLng location;
    private Address address;
    private String description;
    /**
     * The constructor and setLocation are package-private, so only this package can create a
     * builder or set its location. The address and description setters are public.
     */
    Builder() {
    }
    @Override
    Waypoint.Builder setLocation(LatLng location) {
      // Null is refused here rather than left for build(), so the exception points at the caller
      // that passed it.
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }
    @Override
    public Waypoint.Builder setAddress(Address address) {
      this.address = address;
      return this;
    }
    @Override
    public Waypoint.Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Waypoint build() {
      // Each missing required property appends a space and its name. With no location set, the
      // message reads "Missing required properties: location".
      String missing = "";
      if (this.location == null) {
        missing += " location";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Waypoint(
          this.location,
          this.address,
          this.description);
    }
  }

}
