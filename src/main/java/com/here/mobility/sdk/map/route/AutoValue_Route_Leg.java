/*
 * A parcelable value for one leg of a route: distance, travel time, first and last point indices
 * and its maneuvers. Only the maneuvers list is null-checked. writeToParcel and CREATOR share one
 * field order. CREATOR passes the read values to Route.Leg.newLeg instead of this constructor and
 * casts the result back to this class. equals and hashCode use all five fields, taking the floats
 * by their bit patterns.
 */
package com.here.mobility.sdk.map.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Route_Leg extends Route.Leg {

  private final float distance;
  private final float travelTime;
  private final int firstPointIndex;
  private final int lastPointIndex;
  private final List<Route.Maneuver> maneuvers;

  /**
   * Fields are read in write order. The leg is rebuilt through newLeg so the read maneuvers point
   * back to it; Route's creator points the legs back to the route.
   */
  public static final Parcelable.Creator<AutoValue_Route_Leg> CREATOR =
      new Parcelable.Creator<AutoValue_Route_Leg>() {
        @Override
        public AutoValue_Route_Leg createFromParcel(Parcel p) {
          // The cast succeeds only while newLeg returns an instance of this class.
          return (AutoValue_Route_Leg) Route.Leg.newLeg(
              p.readFloat(),
              p.readFloat(),
              p.readInt(),
              p.readInt(),
              p.readArrayList(Route.Leg.class.getClassLoader()));
        }

        @Override
        public AutoValue_Route_Leg[] newArray(int size) {
          return new AutoValue_Route_Leg[size];
        }
      };

  /**
   * Arguments are stored as given; the indices are not checked against each other or against any
   * geometry.
   */
  AutoValue_Route_Leg(
      float distance,
      float travelTime,
      int firstPointIndex,
      int lastPointIndex,
      List<Route.Maneuver> maneuvers) {
    this.distance = distance;
    this.travelTime = travelTime;
    this.firstPointIndex = firstPointIndex;
    this.lastPointIndex = lastPointIndex;
    if (maneuvers == null) {
      throw new NullPointerException("Null maneuvers");
    }
    this.maneuvers = maneuvers;
  }

  @Override
  public float getDistance() {
    return distance;
  }

  @Override
  public float getTravelTime() {
    return travelTime;
  }

  @Override
  public int getFirstPointIndex() {
    return firstPointIndex;
  }

  @Override
  public int getLastPointIndex() {
    return lastPointIndex;
  }

  @Override
  public List<Route.Maneuver> getManeuvers() {
    return maneuvers;
  }

  @Override
  public String toString() {
    return "Leg{"
        + "distance=" + distance + ", "
        + "travelTime=" + travelTime + ", "
        + "firstPointIndex=" + firstPointIndex + ", "
        + "lastPointIndex=" + lastPointIndex + ", "
        + "maneuvers=" + maneuvers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Route.Leg) {
      Route.Leg that = (Route.Leg) o;
      // Comparing floatToIntBits treats NaN as equal to itself and 0.0f as different from -0.0f,
      // which matches the bits hashCode mixes in.
      return (Float.floatToIntBits(this.distance) == Float.floatToIntBits(that.getDistance()))
           && (Float.floatToIntBits(this.travelTime) == Float.floatToIntBits(that.getTravelTime()))
           && (this.firstPointIndex == that.getFirstPointIndex())
           && (this.lastPointIndex == that.getLastPointIndex())
           && (this.maneuvers.equals(that.getManeuvers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(distance);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(travelTime);
    h$ *= 1000003;
    // An int field enters as its own value, so index 5 XORs 5 into the running hash right after
    // the multiply.
    h$ ^= firstPointIndex;
    h$ *= 1000003;
    h$ ^= lastPointIndex;
    h$ *= 1000003;
    h$ ^= maneuvers.hashCode();
    return h$;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order must match the read order in CREATOR: two floats, two ints, then the list.
    dest.writeFloat(getDistance());
    dest.writeFloat(getTravelTime());
    dest.writeInt(getFirstPointIndex());
    dest.writeInt(getLastPointIndex());
    dest.writeList(getManeuvers());
  }
}
