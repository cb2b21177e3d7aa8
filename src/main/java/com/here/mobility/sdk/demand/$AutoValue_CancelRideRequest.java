/*
 * Immutable cancel request carrying a ride id, an optional free-text reason and a required
 * cancel-reason value. Callers fill a Builder through its setters, and build() checks that both
 * required fields were set before passing all three values to the AutoValue_CancelRideRequest
 * constructor, which checks for null again. equals and hashCode treat reason as nullable and the
 * other two fields as always present.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_CancelRideRequest extends CancelRideRequest {

  private final String rideId;

  /**
   * This is the only field allowed to be null, and equals, hashCode and toString each handle that
   * case.
   */
  private final String reason;

  private final CancelRideRequest.PassengerCancelReason passengerCancelReason;

  $AutoValue_CancelRideRequest(
      String rideId,
      String reason,
      CancelRideRequest.PassengerCancelReason passengerCancelReason) {
    if (rideId == null) {
      throw new NullPointerException("Null rideId");
    }
    this.rideId = rideId;
    this.reason = reason;
    if (passengerCancelReason == null) {
      throw new NullPointerException("Null passengerCancelReason");
    }
    this.passengerCancelReason = passengerCancelReason;
  }

  @Override
  public String getRideId() {
    return rideId;
  }

  @Override
  public String getReason() {
    return reason;
  }

  @Override
  public CancelRideRequest.PassengerCancelReason getPassengerCancelReason() {
    return passengerCancelReason;
  }

  @Override
  public String toString() {
    return "CancelRideRequest{"
        + "rideId=" + rideId + ", "
        + "reason=" + reason + ", "
        + "passengerCancelReason=" + passengerCancelReason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelRideRequest) {
      CancelRideRequest that = (CancelRideRequest) o;
      // Two requests whose reasons are both null compare equal on that field, while a null reason
      // never equals a non-null one.
      return (this.rideId.equals(that.getRideId()))
           && ((this.reason == null) ? (that.getReason() == null) : this.reason.equals(that.getReason()))
           && (this.passengerCancelReason.equals(that.getPassengerCancelReason()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= rideId.hashCode();
    h *= 1000003;
    // A null reason contributes 0, which keeps hashCode consistent with the null-equals-null rule
    // in equals.
    h ^= (reason == null) ? 0 : reason.hashCode();
    h *= 1000003;
    h ^= passengerCancelReason.hashCode();
    return h;
  }

  static final class Builder extends CancelRideRequest.Builder {
    private String rideId;
    private String reason;
    private CancelRideRequest.PassengerCancelReason passengerCancelReason;
    Builder() {
    }
    @Override
    public CancelRideRequest.Builder setRideId(String rideId) {
      // Setters reject null at once, so a required field can still be null at build time only if
      // its setter was never called.
      if (rideId == null) {
        throw new NullPointerException("Null rideId");
      }
      this.rideId = rideId;
      return this;
    }
    @Override
    public CancelRideRequest.Builder setReason(String reason) {
      this.reason = reason;
      return this;
    }
    @Override
    public CancelRideRequest.Builder setPassengerCancelReason(CancelRideRequest.PassengerCancelReason passengerCancelReason) {
      if (passengerCancelReason == null) {
        throw new NullPointerException("Null passengerCancelReason");
      }
      this.passengerCancelReason = passengerCancelReason;
      return this;
    }
    @Override
    public CancelRideRequest build() {
      // Collects the names of all unset required fields before failing, so one exception lists
      // every gap. For example, an empty builder fails with "Missing required properties: rideId
      // passengerCancelReason".
      String missing = "";
      if (rideId == null) {
        missing += " rideId";
      }
      if (passengerCancelReason == null) {
        missing += " passengerCancelReason";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CancelRideRequest(
          this.rideId,
          this.reason,
          this.passengerCancelReason);
    }
  }

}
