/*
 * Holds optional transit routing preferences (maximum transfers, maximum walking distance and a
 * locale string) as an immutable value in which every field may be null. The nested Builder
 * collects values through chained setters. build() itself checks nothing and passes all three
 * values, null or not, to the concrete subclass constructor.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_TransitOptions extends TransitOptions {

  private final Integer maxAllowedTransfers;
  private final Integer maxWalkingDistance;
  private final String locale;

  /**
   * There are no null or range checks here, so a negative transfer count or walking distance is
   * stored as given.
   */
  $AutoValue_TransitOptions(
      Integer maxAllowedTransfers,
      Integer maxWalkingDistance,
      String locale) {
    this.maxAllowedTransfers = maxAllowedTransfers;
    this.maxWalkingDistance = maxWalkingDistance;
    this.locale = locale;
  }

  @Override
  public Integer getMaxAllowedTransfers() {
    return maxAllowedTransfers;
  }

  @Override
  public Integer getMaxWalkingDistance() {
    return maxWalkingDistance;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public String toString() {
    return "TransitOptions{"
         + "maxAllowedTransfers=" + maxAllowedTransfers + ", "
         + "maxWalkingDistance=" + maxWalkingDistance + ", "
         + "locale=" + locale
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All three comparisons are null-safe, so two instances with every field null are equal and
    // also hash to the same value.
    if (o instanceof TransitOptions) {
      TransitOptions that = (TransitOptions) o;
      return ((this.maxAllowedTransfers == null) ? (that.getMaxAllowedTransfers() == null) : this.maxAllowedTransfers.equals(that.getMaxAllowedTransfers()))
           && ((this.maxWalkingDistance == null) ? (that.getMaxWalkingDistance() == null) : this.maxWalkingDistance.equals(that.getMaxWalkingDistance()))
           && ((this.locale == null) ? (that.getLocale() == null) : this.locale.equals(that.getLocale()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (maxAllowedTransfers == null) ? 0 : maxAllowedTransfers.hashCode();
    h *= 1000003;
    h ^= (maxWalkingDistance == null) ? 0 : maxWalkingDistance.hashCode();
    h *= 1000003;
    h ^= (locale == null) ? 0 : locale.hashCode();
    return h;
  }

  static final class Builder extends TransitOptions.Builder {
    /**
     * Builder fields start null and can be overwritten by repeated setter calls; the last value
     * set wins.
     */
    private Integer maxAllowedTransfers;
    private Integer maxWalkingDistance;
    private String locale;
    @Override
    public TransitOptions.Builder setMaxAllowedTransfers(Integer maxAllowedTransfers) {
      this.maxAllowedTransfers = maxAllowedTransfers;
      return this;
    }
    @Override
    public TransitOptions.Builder setMaxWalkingDistance(Integer maxWalkingDistance) {
      this.maxWalkingDistance = maxWalkingDistance;
      return this;
    }
    @Override
    public TransitOptions.Builder setLocale(String locale) {
      this.locale = locale;
      return this;
    }
    /**
     * Each call passes the builder's current values to a new instance, so one builder can be
     * reused to build several instances.
     */
    @Override
    public TransitOptions build() {
      return new AutoValue_TransitOptions(
          this.maxAllowedTransfers,
          this.maxWalkingDistance,
          this.locale);
    }
  }

}
