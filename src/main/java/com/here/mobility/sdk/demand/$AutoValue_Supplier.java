/*
 * Holds one supplier's identity and contact strings as an immutable value. The constructor rejects
 * a null id, English name, phone number or address, and lets the local name and logo URL be null.
 * Equality and hashing cover all six fields in the same order. The two optional fields count as
 * equal when both are null, so two instances that compare equal also yield the same hash.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_Supplier extends Supplier {

  private final String supplierId;
  private final String englishName;
  private final String localName;
  private final String logoUrl;
  private final String phoneNumber;
  private final String address;

  /**
   * The parameters come in the order id, phone, address, English name, local name, logo URL, which
   * differs from the field and toString order. All six are Strings, so a caller passing arguments
   * in field order would compile and put the phone and address into the name slots.
   */
  $AutoValue_Supplier(
      String supplierId,
      String phoneNumber,
      String address,
      String englishName,
      String localName,
      String logoUrl) {
    // The checks run in the order below, so the first null required argument there is the one
    // named in the exception message.
    if (supplierId == null) {
      throw new NullPointerException("Null supplierId");
    }
    this.supplierId = supplierId;
    if (englishName == null) {
      throw new NullPointerException("Null englishName");
    }
    this.englishName = englishName;
    this.localName = localName;
    this.logoUrl = logoUrl;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
  }

  @Override
  String getSupplierId() {
    return supplierId;
  }

  @Override
  public String getEnglishName() {
    return englishName;
  }

  @Override
  public String getLocalName() {
    return localName;
  }

  @Override
  public String getLogoUrl() {
    return logoUrl;
  }

  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String toString() {
    return "Supplier{"
         + "supplierId=" + supplierId + ", "
         + "englishName=" + englishName + ", "
         + "localName=" + localName + ", "
         + "logoUrl=" + logoUrl + ", "
         + "phoneNumber=" + phoneNumber + ", "
         + "address=" + address
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the parent type and reads the other side through its getters. Any
    // Supplier subclass holding the same six values therefore compares equal, not only instances
    // of this class.
    if (o instanceof Supplier) {
      Supplier that = (Supplier) o;
      return ((this.supplierId.equals(that.getSupplierId())))
           && ((this.englishName.equals(that.getEnglishName())))
           && ((this.localName == null) ? (that.getLocalName() == null) : this.localName.equals(that.getLocalName()))
           && ((this.logoUrl == null) ? (that.getLogoUrl() == null) : this.logoUrl.equals(that.getLogoUrl()))
           && ((this.phoneNumber.equals(that.getPhoneNumber())))
           && ((this.address.equals(that.getAddress())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in as h = h * 1000003, then XOR with that field's hash. The nullable
    // fields add 0 when null, which matches the null-safe comparisons in equals.
    h *= 1000003;
    h ^= supplierId.hashCode();
    h *= 1000003;
    h ^= englishName.hashCode();
    h *= 1000003;
    h ^= (localName == null) ? 0 : localName.hashCode();
    h *= 1000003;
    h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
    h *= 1000003;
    h ^= phoneNumber.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    return h;
  }

}
