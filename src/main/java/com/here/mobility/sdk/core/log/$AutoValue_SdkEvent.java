/*
 * Records one SDK event as an immutable value: an optional id, a required event id, a timestamp,
 * and an optional response code, latency and Android Location. A nested Builder collects these
 * values one setter at a time. build() then checks that the event id and timestamp were set before
 * constructing the concrete instance, so a partly filled builder fails at build time rather than
 * producing an incomplete event. equals and hashCode cover every field, treating null optional
 * fields as matching only null.
 */
package com.here.mobility.sdk.core.log;

import android.location.Location;

/**
 * AutoValue for {@link SdkEvent}.
 */
abstract class $AutoValue_SdkEvent extends SdkEvent {

  private final String id;
  private final SdkEventId eventId;
  private final long timestampMs;
  private final Integer responseCode;
  private final Long latencyMs;
  private final Location location;

  $AutoValue_SdkEvent(
      String id,
      SdkEventId eventId,
      long timestampMs,
      Integer responseCode,
      Long latencyMs,
      Location location) {
    this.id = id;
    // The event id is checked here as well as in the builder, so direct construction cannot bypass
    // the requirement.
    if (eventId == null) {
      throw new NullPointerException("Null eventId");
    }
    this.eventId = eventId;
    this.timestampMs = timestampMs;
    this.responseCode = responseCode;
    this.latencyMs = latencyMs;
    this.location = location;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public SdkEventId getEventId() {
    return eventId;
  }

  @Override
  public long getTimestampMs() {
    return timestampMs;
  }

  @Override
  public Integer getResponseCode() {
    return responseCode;
  }

  @Override
  public Long getLatencyMs() {
    return latencyMs;
  }

  @Override
  public Location getLocation() {
    return location;
  }

  @Override
  public String toString() {
    return "SdkEvent{"
        + "id=" + id + ", "
        + "eventId=" + eventId + ", "
        + "timestampMs=" + timestampMs + ", "
        + "responseCode=" + responseCode + ", "
        + "latencyMs=" + latencyMs + ", "
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SdkEvent) {
      SdkEvent that = (SdkEvent) o;
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && (this.eventId.equals(that.getEventId()))
           && (this.timestampMs == that.getTimestampMs())
           && ((this.responseCode == null) ? (that.getResponseCode() == null) : this.responseCode.equals(that.getResponseCode()))
           && ((this.latencyMs == null) ? (that.getLatencyMs() == null) : this.latencyMs.equals(that.getLatencyMs()))
           && ((this.location == null) ? (that.getLocation() == null) : this.location.equals(that.getLocation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.eventId.hashCode();
    h *= 1000003;
    // This folds the 64-bit timestamp into 32 bits: the upper half is XORed into the lower half
    // before the cast.
    h ^= (int) ((timestampMs >>> 32) ^ timestampMs);
    h *= 1000003;
    h ^= (responseCode == null) ? 0 : this.responseCode.hashCode();
    h *= 1000003;
    h ^= (latencyMs == null) ? 0 : this.latencyMs.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : this.location.hashCode();
    return h;
  }

  /**
   * The builder holds mutable state, and each setter returns the builder for chaining. setEventId
   * and setTimestampMs are package-private while the other setters are public, so only code in
   * this package can supply the required values.
   */
  static final class Builder extends SdkEvent.Builder {

    private String id;
    private SdkEventId eventId;
    /**
     * timestampMs is a boxed Long so that build() can tell "never set", which is null, apart from
     * an explicit value of 0.
     */
    private Long timestampMs;
    private Integer responseCode;
    private Long latencyMs;
    private Location location;

    @Override
    public SdkEvent.Builder setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    SdkEvent.Builder setEventId(SdkEventId eventId) {
      // Null is rejected at the setter, so the failure points at the call that passed it rather
      // than at build().
      if (eventId == null) {
        throw new NullPointerException("Null eventId");
      }
      this.eventId = eventId;
      return this;
    }

    @Override
    SdkEvent.Builder setTimestampMs(long timestampMs) {
      this.timestampMs = timestampMs;
      return this;
    }

    @Override
    public SdkEvent.Builder setResponseCode(Integer responseCode) {
      this.responseCode = responseCode;
      return this;
    }

    @Override
    public SdkEvent.Builder setLatencyMs(Long latencyMs) {
      this.latencyMs = latencyMs;
      return this;
    }

    @Override
    public SdkEvent.Builder setLocation(Location location) {
      this.location = location;
      return this;
    }

    @Override
    public SdkEvent build() {
      // All missing names are collected before throwing. With neither required value set, the
      // message reads "Missing required properties: eventId timestampMs".
      String missing = "";
      if (this.eventId == null) {
        missing += " eventId";
      }
      if (this.timestampMs == null) {
        missing += " timestampMs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The null check above guarantees that this.timestampMs unboxes to long without error. Each
      // call creates a new instance from the builder's current values, so later setter calls do
      // not change events already built.
      return new AutoValue_SdkEvent(
          this.id,
          this.eventId,
          this.timestampMs,
          this.responseCode,
          this.latencyMs,
          this.location);
    }
  }

}
