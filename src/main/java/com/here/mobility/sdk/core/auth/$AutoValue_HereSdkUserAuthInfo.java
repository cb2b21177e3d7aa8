/*
 * Immutable value holder behind HereSdkUserAuthInfo: user id, expiration in seconds, and hash. It
 * rejects null strings at construction. Value-based equals, hashCode and toString cover all three
 * fields.
 */
package com.here.mobility.sdk.core.auth;

abstract class $AutoValue_HereSdkUserAuthInfo extends HereSdkUserAuthInfo {

  private final String userId;

  private final int expirationSec;

  private final String hash;

  /**
   * Throws NullPointerException for a null userId or hash, so the getters never return null. No
   * range check is applied to expirationSec.
   */
  $AutoValue_HereSdkUserAuthInfo(
      String userId,
      int expirationSec,
      String hash) {
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    this.expirationSec = expirationSec;
    if (hash == null) {
      throw new NullPointerException("Null hash");
    }
    this.hash = hash;
  }

  @Override
  public String getUserId()  {
    return userId;
  }

  @Override
  public int getExpirationSec() {
    return expirationSec;
  }

  @Override
  public String getHash()  {
    return hash;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any HereSdkUserAuthInfo, not just this class, using the other object's
    // getters.
    if (o instanceof HereSdkUserAuthInfo) {
      HereSdkUserAuthInfo that = (HereSdkUserAuthInfo) o;
      return (this.userId.equals(that.getUserId()))
           && (this.expirationSec == that.getExpirationSec())
           && (this.hash.equals(that.getHash()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Alternates multiplying by the prime 1000003 with XORing in each field, in declaration order.
    // Changing the order changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= this.userId.hashCode();
    h *= 1000003;
    h ^= this.expirationSec;
    h *= 1000003;
    h ^= this.hash.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The output includes the hash value in plain text.
    return "HereSdkUserAuthInfo{"
        + "userId=" + userId + ", "
        + "expirationSec=" + expirationSec + ", "
        + "hash=" + hash
        + "}";
  }

}
