/*
 * Immutable driver profile with a required name and phone number and an optional photo URL and
 * driving-licence id. The constructor rejects a null name or phone number. equals and hashCode
 * compare the two required fields directly and the two optional ones null-safely.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_DriverDetails extends DriverDetails {

  private final String name;

  private final String phoneNumber;

  private final String photoUrl;

  private final String drivingLicenseId;

  /**
   * drivingLicenseId comes first in the parameter list, unlike the field and toString order, so
   * callers must pass arguments in this order. Because all four parameters are String, mixing them
   * up would silently swap values.
   */
  $AutoValue_DriverDetails(
      String drivingLicenseId,
      String name,
      String phoneNumber,
      String photoUrl) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    this.photoUrl = photoUrl;
    this.drivingLicenseId = drivingLicenseId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public String getPhotoUrl() {
    return photoUrl;
  }

  @Override
  public String getDrivingLicenseId() {
    return drivingLicenseId;
  }

  @Override
  public String toString() {
    return "DriverDetails{"
        + "name=" + name + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "photoUrl=" + photoUrl + ", "
        + "drivingLicenseId=" + drivingLicenseId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DriverDetails) {
      DriverDetails that = (DriverDetails) o;
      return (this.name.equals(that.getName()))
           && (this.phoneNumber.equals(that.getPhoneNumber()))
           && ((this.photoUrl == null) ? (that.getPhotoUrl() == null) : this.photoUrl.equals(that.getPhotoUrl()))
           && ((this.drivingLicenseId == null) ? (that.getDrivingLicenseId() == null) : this.drivingLicenseId.equals(that.getDrivingLicenseId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Fields are mixed in declaration order (name, phone, photo URL, licence id), not in
    // constructor-parameter order.
    h ^= name.hashCode();
    h *= 1000003;
    h ^= phoneNumber.hashCode();
    h *= 1000003;
    h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
    h *= 1000003;
    h ^= (drivingLicenseId == null) ? 0 : drivingLicenseId.hashCode();
    return h;
  }

}
