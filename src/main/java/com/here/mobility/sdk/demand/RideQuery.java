/*
 * Parcelable AutoValue query selecting rides by status, sort order, a starting update time and a
 * result limit, assembled through its Builder.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RideQuery implements Parcelable {
  public static Builder builder() {
    return new $AutoValue_RideQuery.Builder();
  }

  public abstract StatusFilter getStatusFilter();

  public abstract SortType getSortBy();

  public abstract Long getFromUpdateTime();

  public abstract Integer getLimit();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setStatusFilter(StatusFilter statusFilter);

    public abstract Builder setSortBy(SortType sortType);

    public abstract Builder setFromUpdateTime(Long updateTime);

    public abstract Builder setLimit(Integer limit);

    /**
     * No getter is marked Nullable, so AutoValue's generated build rejects a query unless all four
     * setters were called.
     */
    public abstract RideQuery build();
  }

  public enum StatusFilter {
    // Past rides
    PAST,
    // Rides in a future and upcoming ones
    FUTURE,
    // Rides that have started, but haven't finished yet
    ONGOING,
    // All rides
    ALL
  }

  /**
   * Orders the returned rides by update time or by creation time, each ascending or descending.
   */
  public enum SortType {
    UPDATE_TIME_ASC,
    UPDATE_TIME_DESC,
    CREATE_TIME_ASC,
    CREATE_TIME_DESC
  }
}
