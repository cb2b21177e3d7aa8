/*
 * Immutable record of a cancellation: who cancelled, an optional reason text, a request time
 * stored as a long, a status and a reason category. The constructor rejects null for every object
 * field except cancelReason. equals compares all five fields through the other object's getters,
 * and hashCode folds the same fields in the same order.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_CancellationInfo extends CancellationInfo {

  private final CancellationInfo.Party cancellingParty;

  private final String cancelReason;

  private final long requestTime;

  private final CancellationInfo.Status status;

  private final CancellationInfo.CancelReasonCategory cancelReasonCategory;

  $AutoValue_CancellationInfo(
      CancellationInfo.Party cancellingParty,
      String cancelReason,
      long requestTime,
      CancellationInfo.Status status,
      CancellationInfo.CancelReasonCategory cancelReasonCategory) {
    // Checks run in parameter order, so when several arguments are null the exception names
    // cancellingParty first.
    if (cancellingParty == null) {
      throw new NullPointerException("Null cancellingParty");
    }
    this.cancellingParty = cancellingParty;
    this.cancelReason = cancelReason;
    this.requestTime = requestTime;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (cancelReasonCategory == null) {
      throw new NullPointerException("Null cancelReasonCategory");
    }
    this.cancelReasonCategory = cancelReasonCategory;
  }

  @Override
  public CancellationInfo.Party getCancellingParty() {
    return cancellingParty;
  }

  @Override
  public String getCancelReason() {
    return cancelReason;
  }

  @Override
  public long getRequestTime() {
    return requestTime;
  }

  @Override
  public CancellationInfo.Status getStatus() {
    return status;
  }

  @Override
  public CancellationInfo.CancelReasonCategory getCancelReasonCategory() {
    return cancelReasonCategory;
  }

  @Override
  public String toString() {
    return "CancellationInfo{"
        + "cancellingParty=" + cancellingParty + ", "
        + "cancelReason=" + cancelReason + ", "
        + "requestTime=" + requestTime + ", "
        + "status=" + status + ", "
        + "cancelReasonCategory=" + cancelReasonCategory
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancellationInfo) {
      CancellationInfo that = (CancellationInfo) o;
      // cancelReason is the only field compared null-safely, and requestTime is compared with ==
      // because it is a primitive.
      return (this.cancellingParty.equals(that.getCancellingParty()))
           && ((this.cancelReason == null) ? (that.getCancelReason() == null) : this.cancelReason.equals(that.getCancelReason()))
           && (this.requestTime == that.getRequestTime())
           && (this.status.equals(that.getStatus()))
           && (this.cancelReasonCategory.equals(that.getCancelReasonCategory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= cancellingParty.hashCode();
    h *= 1000003;
    h ^= (cancelReason == null) ? 0 : cancelReason.hashCode();
    h *= 1000003;
    // Folds the 64-bit time into 32 bits by XORing its high and low halves, as Long.hashCode does.
    // For a requestTime of 2^32 + 5 this gives 1 ^ 5 = 4.
    h ^= (int) ((requestTime >>> 32) ^ requestTime);
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= cancelReasonCategory.hashCode();
    return h;
  }

}
