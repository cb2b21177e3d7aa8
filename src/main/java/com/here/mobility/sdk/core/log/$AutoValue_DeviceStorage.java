/*
 * Records device storage sizes as an immutable value with three Long fields: memory, internal and
 * external. Only internal is required. equals and hashCode compare and mix all three fields,
 * treating a null optional field as matching only null and contributing 0 to the hash.
 */
package com.here.mobility.sdk.core.log;

/**
 * AutoValue for {@link DeviceStorage}.
 */
abstract class $AutoValue_DeviceStorage extends DeviceStorage {

  private final Long memory;
  private final Long internal;
  private final Long external;

  $AutoValue_DeviceStorage(
      Long memory,
      Long internal,
      Long external) {
    this.memory = memory;
    // Internal is the one required field. Rejecting null here lets equals and hashCode use it
    // without a null check, while memory and external stay optional.
    if (internal == null) {
      throw new NullPointerException("Null internal");
    }
    this.internal = internal;
    this.external = external;
  }

  @Override
  public Long memory() {
    return memory;
  }

  @Override
  public Long internal() {
    return internal;
  }

  @Override
  public Long external() {
    return external;
  }

  @Override
  public String toString() {
    return "DeviceStorage{"
        + "memory=" + memory + ", "
        + "internal=" + internal + ", "
        + "external=" + external
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceStorage) {
      DeviceStorage that = (DeviceStorage) o;
      // Internal is compared directly because the constructor guarantees it is non-null. If the
      // other object returns null for it, Long.equals yields false.
      return ((this.memory == null) ? (that.memory() == null) : this.memory.equals(that.memory()))
           && (this.internal.equals(that.internal()))
           && ((this.external == null) ? (that.external() == null) : this.external.equals(that.external()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (memory == null) ? 0 : this.memory.hashCode();
    h *= 1000003;
    h ^= this.internal.hashCode();
    h *= 1000003;
    h ^= (external == null) ? 0 : this.external.hashCode();
    return h;
  }

}
