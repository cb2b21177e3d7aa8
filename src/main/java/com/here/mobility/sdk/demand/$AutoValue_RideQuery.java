/*
 * Holds optional filters for a ride query: a starting update time, a result limit, a status filter
 * and a sort order. A Builder collects them through chained setters, and build hands them to the
 * AutoValue_RideQuery constructor without checking anything, so every field, or all of them, may
 * be null. equals and hashCode treat two nulls as a match and give a null field a hash of 0.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_RideQuery extends RideQuery {

  private final Long fromUpdateTime;
  private final Integer limit;
  private final StatusFilter statusFilter;
  private final SortType sortBy;

  /**
   * No argument is checked, so a query with all four fields null is valid.
   */
  $AutoValue_RideQuery(
      Long fromUpdateTime,
      Integer limit,
      StatusFilter statusFilter,
      SortType sortBy) {
    this.fromUpdateTime = fromUpdateTime;
    this.limit = limit;
    this.statusFilter = statusFilter;
    this.sortBy = sortBy;
  }

  @Override
  public Long getFromUpdateTime() {
    return fromUpdateTime;
  }

  @Override
  public Integer getLimit() {
    return limit;
  }

  @Override
  public StatusFilter getStatusFilter() {
    return statusFilter;
  }

  @Override
  public SortType getSortBy() {
    return sortBy;
  }

  @Override
  public String toString() {
    return "RideQuery{"
        + "fromUpdateTime=" + fromUpdateTime + ", "
        + "limit=" + limit + ", "
        + "statusFilter=" + statusFilter + ", "
        + "sortBy=" + sortBy
        + "}";
  }

  /**
   * Matches any RideQuery through its getters. Each field is equal when both sides are null or
   * when equals holds.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideQuery) {
      RideQuery that = (RideQuery) o;
      return ((this.fromUpdateTime == null) ? (that.getFromUpdateTime() == null) : this.fromUpdateTime.equals(that.getFromUpdateTime()))
           && ((this.limit == null) ? (that.getLimit() == null) : this.limit.equals(that.getLimit()))
           && ((this.statusFilter == null) ? (that.getStatusFilter() == null) : this.statusFilter.equals(that.getStatusFilter()))
           && ((this.sortBy == null) ? (that.getSortBy() == null) : this.sortBy.equals(that.getSortBy()));
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 and then XORs a field hash, with null as 0. A query with every
   * field null hashes to 1000003 raised to the fourth power, wrapped to 32 bits.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (fromUpdateTime == null) ? 0 : fromUpdateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (limit == null) ? 0 : limit.hashCode();
    h$ *= 1000003;
    h$ ^= (statusFilter == null) ? 0 : statusFilter.hashCode();
    h$ *= 1000003;
    h$ ^= (sortBy == null) ? 0 : sortBy.hashCode();
    return h$;
  }

  /**
   * Fields start null, and setters accept null and return this for chaining. Values persist across
   * repeated build calls.
   */
  static final class Builder extends RideQuery.Builder {
    private Long fromUpdateTime;
    private Integer limit;
    private StatusFilter statusFilter;
    private SortType sortBy;
    Builder() {
    }
    @Override
    public RideQuery.Builder setFromUpdateTime(Long fromUpdateTime) {
      this.fromUpdateTime = fromUpdateTime;
      return this;
    }
    @Override
    public RideQuery.Builder setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }
    @Override
    public RideQuery.Builder setStatusFilter(StatusFilter statusFilter) {
      this.statusFilter = statusFilter;
      return this;
    }
    @Override
    public RideQuery.Builder setSortBy(SortType sortBy) {
      this.sortBy = sortBy;
      return this;
    }
    /**
     * No property is required, so this never throws. An untouched builder yields a query whose
     * four getters all return null.
     */
    @Override
    public RideQuery build() {
      return new AutoValue_RideQuery(
          this.fromUpdateTime,
          this.limit,
          this.statusFilter,
          this.sortBy);
    }
  }

}
