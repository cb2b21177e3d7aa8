/*
 * Describes one leg of a public transport route as an immutable set of nine values. A transport
 * mode, an origin and a destination must be present, while duration, length, line name, operator
 * name, and departure and arrival times are optional. The constructor rejects null for the three
 * required values, and the getters return what was stored. equals and hashCode cover all nine
 * fields in one order, so equal legs hash alike, which matters when the offer's legs list is
 * compared or hashed element by element.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_PublicTransportRouteLeg extends PublicTransportRouteLeg {

  private final PublicTransportRouteLeg.TransportMode transportMode;

  private final Long estimatedDurationMs;

  private final Long length;

  private final String lineName;

  private final String operatorName;

  private final Waypoint origin;

  private final Long estimatedDepartureTime;

  private final Waypoint destination;

  private final Long estimatedArrivalTime;

  /**
   * Checks are interleaved with the assignments in parameter order. transportMode is checked first
   * of all, and if both origin and destination are null the message names origin.
   */
  $AutoValue_PublicTransportRouteLeg(
      PublicTransportRouteLeg.TransportMode transportMode,
      Long estimatedDurationMs,
      Long length,
      String lineName,
      String operatorName,
      Waypoint origin,
      Long estimatedDepartureTime,
      Waypoint destination,
      Long estimatedArrivalTime) {
    if (transportMode == null) {
      throw new NullPointerException("Null transportMode");
    }
    this.transportMode = transportMode;
    // Optional values, including the two String names, are stored as given with no check, so a
    // null or an empty name is kept exactly as passed.
    this.estimatedDurationMs = estimatedDurationMs;
    this.length = length;
    this.lineName = lineName;
    this.operatorName = operatorName;
    if (origin == null) {
      throw new NullPointerException("Null origin");
    }
    this.origin = origin;
    this.estimatedDepartureTime = estimatedDepartureTime;
    if (destination == null) {
      throw new NullPointerException("Null destination");
    }
    this.destination = destination;
    this.estimatedArrivalTime = estimatedArrivalTime;
  }

  @Override
  public PublicTransportRouteLeg.TransportMode getTransportMode() {
    return transportMode;
  }

  @Override
  public Long getEstimatedDurationMs() {
    return estimatedDurationMs;
  }

  @Override
  public Long getLength() {
    return length;
  }

  @Override
  public String getLineName() {
    return lineName;
  }

  @Override
  public String getOperatorName() {
    return operatorName;
  }

  @Override
  public Waypoint getOrigin() {
    return origin;
  }

  @Override
  public Long getEstimatedDepartureTime() {
    return estimatedDepartureTime;
  }

  @Override
  public Waypoint getDestination() {
    return destination;
  }

  @Override
  public Long getEstimatedArrivalTime() {
    return estimatedArrivalTime;
  }

  @Override
  public String toString() {
    return "PublicTransportRouteLeg{"
        + "transportMode=" + transportMode + ", "
        + "estimatedDurationMs=" + estimatedDurationMs + ", "
        + "length=" + length + ", "
        + "lineName=" + lineName + ", "
        + "operatorName=" + operatorName + ", "
        + "origin=" + origin + ", "
        + "estimatedDepartureTime=" + estimatedDepartureTime + ", "
        + "destination=" + destination + ", "
        + "estimatedArrivalTime=" + estimatedArrivalTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PublicTransportRouteLeg) {
      PublicTransportRouteLeg that = (PublicTransportRouteLeg) o;
      // Reads the other leg through its getters, so any PublicTransportRouteLeg implementation can
      // match. The three required fields use equals directly, while each optional field counts as
      // equal only when both sides are null or both hold equal values.
      return (this.transportMode.equals(that.getTransportMode()))
           && ((this.estimatedDurationMs == null) ? (that.getEstimatedDurationMs() == null) : this.estimatedDurationMs.equals(that.getEstimatedDurationMs()))
           && ((this.length == null) ? (that.getLength() == null) : this.length.equals(that.getLength()))
           && ((this.lineName == null) ? (that.getLineName() == null) : this.lineName.equals(that.getLineName()))
           && ((this.operatorName == null) ? (that.getOperatorName() == null) : this.operatorName.equals(that.getOperatorName()))
           && (this.origin.equals(that.getOrigin()))
           && ((this.estimatedDepartureTime == null) ? (that.getEstimatedDepartureTime() == null) : this.estimatedDepartureTime.equals(that.getEstimatedDepartureTime()))
           && (this.destination.equals(that.getDestination()))
           && ((this.estimatedArrivalTime == null) ? (that.getEstimatedArrivalTime() == null) : this.estimatedArrivalTime.equals(that.getEstimatedArrivalTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the offer's hash: multiply by 1000003, then XOR in each field's
    // hash, in the order equals checks them. Null optional fields contribute 0, so two legs that
    // are equal under equals always produce the same value.
    int h = 1;
    h *= 1000003;
    h ^= this.transportMode.hashCode();
    h *= 1000003;
    h ^= (estimatedDurationMs == null) ? 0 : estimatedDurationMs.hashCode();
    h *= 1000003;
    h ^= (length == null) ? 0 : length.hashCode();
    h *= 1000003;
    h ^= (lineName == null) ? 0 : lineName.hashCode();
    h *= 1000003;
    h ^= (operatorName == null) ? 0 : operatorName.hashCode();
    h *= 1000003;
    h ^= this.origin.hashCode();
    h *= 1000003;
    h ^= (estimatedDepartureTime == null) ? 0 : estimatedDepartureTime.hashCode();
    h *= 1000003;
    h ^= this.destination.hashCode();
    h *= 1000003;
    h ^= (estimatedArrivalTime == null) ? 0 : estimatedArrivalTime.hashCode();
    return h;
  }

}
