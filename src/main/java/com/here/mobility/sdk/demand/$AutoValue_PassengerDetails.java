/*
 * Immutable passenger profile in which name and phone number are required and photo URL and email
 * are optional. A Builder collects the values through setters that reject null for the required
 * fields, and build() checks that both were set before creating an AutoValue_PassengerDetails.
 * equals compares fields through the other object's getters, null-safely for the optional two, and
 * hashCode mixes the same four fields.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_PassengerDetails extends PassengerDetails {

  private final String name;

  private final String phoneNumber;

  private final String photoUrl;

  private final String email;

  /**
   * email comes first, unlike the field order, and build() passes its values in exactly this
   * order. Reordering either side would silently swap strings, since all four parameters are
   * String.
   */
  $AutoValue_PassengerDetails(
      String email,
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
    this.email = email;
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
  public String getEmail() {
    return email;
  }

  @Override
  public String toString() {
    return "PassengerDetails{"
        + "name=" + name + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "photoUrl=" + photoUrl + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PassengerDetails) {
      PassengerDetails that = (PassengerDetails) o;
      return (this.name.equals(that.getName()))
           && (this.phoneNumber.equals(that.getPhoneNumber()))
           && ((this.photoUrl == null) ? (that.getPhotoUrl() == null) : this.photoUrl.equals(that.getPhotoUrl()))
           && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= phoneNumber.hashCode();
    h *= 1000003;
    h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    return h;
  }

  static final class Builder extends PassengerDetails.Builder {
    private String name;
    private String phoneNumber;
    private String photoUrl;
    private String email;
    Builder() {
    }
    @Override
    public PassengerDetails.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public PassengerDetails.Builder setPhoneNumber(String phoneNumber) {
      if (phoneNumber == null) {
        throw new NullPointerException("Null phoneNumber");
      }
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public PassengerDetails.Builder setPhotoUrl(String photoUrl) {
      // Optional fields accept null, which also clears any value set earlier.
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public PassengerDetails.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public PassengerDetails build() {
      // Builds a space-separated list of unset required fields, so one IllegalStateException names
      // all of them. For example, an empty builder fails with "Missing required properties: name
      // phoneNumber".
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (phoneNumber == null) {
        missing += " phoneNumber";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's email-first parameter order.
      return new AutoValue_PassengerDetails(
          this.email,
          this.name,
          this.phoneNumber,
          this.photoUrl);
    }
  }

}
