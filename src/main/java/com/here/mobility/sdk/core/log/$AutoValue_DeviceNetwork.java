/*
 * Holds one snapshot of a device's network state as an immutable value with seven nullable fields:
 * SIM and current operator, network type, service state, IP address, availability and Wi-Fi
 * connection. The fields are set once in the constructor and returned unchanged by the matching
 * accessors. Equality compares the fields one by one, allowing nulls. The hash mixes the fields in
 * declaration order, so two instances with the same values produce the same hash and work as keys
 * in hash-based collections.
 */
package com.here.mobility.sdk.core.log;

/**
 * AutoValue for {@link DeviceNetwork}.
 */
abstract class $AutoValue_DeviceNetwork extends DeviceNetwork {

  /**
   * The fields keep the accessor names, including the get and is prefixes, and toString prints
   * them under those names, for example "getSimOperator=...".
   */
  private final String getSimOperator;
  private final String getCurrentOperator;
  private final Integer getNetworkType;
  private final String getServiceState;
  private final String getIpAddress;
  /**
   * These are boxed Booleans with three states: true, false, or null when the value is unknown.
   * Callers that unbox them must check for null first.
   */
  private final Boolean isAvailable;
  private final Boolean isConnectedWifi;

  $AutoValue_DeviceNetwork(
      String getSimOperator,
      String getCurrentOperator,
      Integer getNetworkType,
      String getServiceState,
      String getIpAddress,
      Boolean isAvailable,
      Boolean isConnectedWifi) {
    this.getSimOperator = getSimOperator;
    this.getCurrentOperator = getCurrentOperator;
    this.getNetworkType = getNetworkType;
    this.getServiceState = getServiceState;
    this.getIpAddress = getIpAddress;
    this.isAvailable = isAvailable;
    this.isConnectedWifi = isConnectedWifi;
  }

  @Override
  public String getSimOperator() {
    return getSimOperator;
  }

  @Override
  public String getCurrentOperator() {
    return getCurrentOperator;
  }

  @Override
  public Integer getNetworkType() {
    return getNetworkType;
  }

  @Override
  public String getServiceState() {
    return getServiceState;
  }

  @Override
  public String getIpAddress() {
    return getIpAddress;
  }

  @Override
  public Boolean isAvailable() {
    return isAvailable;
  }

  @Override
  public Boolean isConnectedWifi() {
    return isConnectedWifi;
  }

  @Override
  public String toString() {
    return "DeviceNetwork{"
        + "getSimOperator=" + getSimOperator + ", "
        + "getCurrentOperator=" + getCurrentOperator + ", "
        + "getNetworkType=" + getNetworkType + ", "
        + "getServiceState=" + getServiceState + ", "
        + "getIpAddress=" + getIpAddress + ", "
        + "isAvailable=" + isAvailable + ", "
        + "isConnectedWifi=" + isConnectedWifi
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceNetwork) {
      DeviceNetwork that = (DeviceNetwork) o;
      // Fields are compared in declaration order, and the check stops at the first mismatch. A
      // null field matches only a null value from the other object.
      return ((this.getSimOperator == null) ? (that.getSimOperator() == null) : this.getSimOperator.equals(that.getSimOperator()))
           && ((this.getCurrentOperator == null) ? (that.getCurrentOperator() == null) : this.getCurrentOperator.equals(that.getCurrentOperator()))
           && ((this.getNetworkType == null) ? (that.getNetworkType() == null) : this.getNetworkType.equals(that.getNetworkType()))
           && ((this.getServiceState == null) ? (that.getServiceState() == null) : this.getServiceState.equals(that.getServiceState()))
           && ((this.getIpAddress == null) ? (that.getIpAddress() == null) : this.getIpAddress.equals(that.getIpAddress()))
           && ((this.isAvailable == null) ? (that.isAvailable() == null) : this.isAvailable.equals(that.isAvailable()))
           && ((this.isConnectedWifi == null) ? (that.isConnectedWifi() == null) : this.isConnectedWifi.equals(that.isConnectedWifi()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The order in which fields are mixed matters. If two field values were swapped between
    // instances, the XOR and multiply steps would almost always give a different hash, even though
    // the same values take part.
    int h = 1;
    h *= 1000003;
    h ^= (getSimOperator == null) ? 0 : this.getSimOperator.hashCode();
    h *= 1000003;
    h ^= (getCurrentOperator == null) ? 0 : this.getCurrentOperator.hashCode();
    h *= 1000003;
    h ^= (getNetworkType == null) ? 0 : this.getNetworkType.hashCode();
    h *= 1000003;
    h ^= (getServiceState == null) ? 0 : this.getServiceState.hashCode();
    h *= 1000003;
    h ^= (getIpAddress == null) ? 0 : this.getIpAddress.hashCode();
    h *= 1000003;
    h ^= (isAvailable == null) ? 0 : this.isAvailable.hashCode();
    h *= 1000003;
    h ^= (isConnectedWifi == null) ? 0 : this.isConnectedWifi.hashCode();
    return h;
  }

}
