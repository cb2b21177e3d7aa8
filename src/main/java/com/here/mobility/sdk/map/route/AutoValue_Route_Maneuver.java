/*
 * A parcelable value for one maneuver of a route. It holds distance and travel time, point
 * indices, instruction text, action and direction, roundabout exit number, road name, and three
 * lists of road numbers, sign text and exit text. The constructor accepts null for every reference
 * field. equals and hashCode are null-safe: two nulls compare equal, and a null field hashes as 0.
 * writeToParcel and CREATOR share one field order, and the enums travel by constant name.
 */
package com.here.mobility.sdk.map.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Route_Maneuver extends Route.Maneuver {

  private final float distance;
  private final float travelTime;
  private final int firstPointIndex;
  private final int lastPointIndex;
  private final String instruction;
  private final Route.Action action;
  private final Route.Direction direction;
  private final int roundaboutExitNumber;
  private final String roadName;
  private final List<String> roadNumbers;
  private final List<String> signInfo;
  private final List<String> exitInfo;

  /**
   * Fields are read in write order, the enums by constant name. The leg is set again by the
   * leg's creator.
   */
  public static final Parcelable.Creator<AutoValue_Route_Maneuver> CREATOR =
      new Parcelable.Creator<AutoValue_Route_Maneuver>() {
        @Override
        public AutoValue_Route_Maneuver createFromParcel(Parcel p) {
          // Arguments follow the write order: two floats, two ints, instruction, action name,
          // direction name, exit number, road name, then the three lists.
          return new AutoValue_Route_Maneuver(
              p.readFloat(),
              p.readFloat(),
              p.readInt(),
              p.readInt(),
              p.readString(),
              Enum.valueOf(Route.Action.class, p.readString()),
              Enum.valueOf(Route.Direction.class, p.readString()),
              p.readInt(),
              p.readString(),
              p.readArrayList(Route.Maneuver.class.getClassLoader()),
              p.readArrayList(Route.Maneuver.class.getClassLoader()),
              p.readArrayList(Route.Maneuver.class.getClassLoader()));
        }

        @Override
        public AutoValue_Route_Maneuver[] newArray(int size) {
          return new AutoValue_Route_Maneuver[size];
        }
      };

  /**
   * No argument is checked, so a maneuver can be built with null text, null enums or null lists.
   */
  AutoValue_Route_Maneuver(
      float distance,
      float travelTime,
      int firstPointIndex,
      int lastPointIndex,
      String instruction,
      Route.Action action,
      Route.Direction direction,
      int roundaboutExitNumber,
      String roadName,
      List<String> roadNumbers,
      List<String> signInfo,
      List<String> exitInfo) {
    this.distance = distance;
    this.travelTime = travelTime;
    this.firstPointIndex = firstPointIndex;
    this.lastPointIndex = lastPointIndex;
    this.instruction = instruction;
    this.action = action;
    this.direction = direction;
    this.roundaboutExitNumber = roundaboutExitNumber;
    this.roadName = roadName;
    // Lists are stored as given, without a copy, so later changes to them show through the getters
    // and in equals and hashCode.
    this.roadNumbers = roadNumbers;
    this.signInfo = signInfo;
    this.exitInfo = exitInfo;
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
  public String getInstruction() {
    return instruction;
  }

  @Override
  public Route.Action getAction() {
    return action;
  }

  @Override
  public Route.Direction getDirection() {
    return direction;
  }

  @Override
  public int getRoundaboutExitNumber() {
    return roundaboutExitNumber;
  }

  @Override
  public String getRoadName() {
    return roadName;
  }

  @Override
  public List<String> getRoadNumbers() {
    return roadNumbers;
  }

  @Override
  public List<String> getSignInfo() {
    return signInfo;
  }

  @Override
  public List<String> getExitInfo() {
    return exitInfo;
  }

  /**
   * Every field is printed, and a null field shows as the word null through string concatenation.
   */
  @Override
  public String toString() {
    return "Maneuver{"
        + "distance=" + distance + ", "
        + "travelTime=" + travelTime + ", "
        + "firstPointIndex=" + firstPointIndex + ", "
        + "lastPointIndex=" + lastPointIndex + ", "
        + "instruction=" + instruction + ", "
        + "action=" + action + ", "
        + "direction=" + direction + ", "
        + "roundaboutExitNumber=" + roundaboutExitNumber + ", "
        + "roadName=" + roadName + ", "
        + "roadNumbers=" + roadNumbers + ", "
        + "signInfo=" + signInfo + ", "
        + "exitInfo=" + exitInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Route.Maneuver) {
      Route.Maneuver that = (Route.Maneuver) o;
      // Each reference field uses a null-safe test: if this field is null, the other side must
      // also be null; otherwise equals decides. The floats are compared by their bit patterns, so
      // NaN matches NaN.
      return (Float.floatToIntBits(this.distance) == Float.floatToIntBits(that.getDistance()))
           && (Float.floatToIntBits(this.travelTime) == Float.floatToIntBits(that.getTravelTime()))
           && (this.firstPointIndex == that.getFirstPointIndex())
           && (this.lastPointIndex == that.getLastPointIndex())
           && ((this.instruction == null) ? (that.getInstruction() == null) : this.instruction.equals(that.getInstruction()))
           && ((this.action == null) ? (that.getAction() == null) : this.action.equals(that.getAction()))
           && ((this.direction == null) ? (that.getDirection() == null) : this.direction.equals(that.getDirection()))
           && (this.roundaboutExitNumber == that.getRoundaboutExitNumber())
           && ((this.roadName == null) ? (that.getRoadName() == null) : this.roadName.equals(that.getRoadName()))
           && ((this.roadNumbers == null) ? (that.getRoadNumbers() == null) : this.roadNumbers.equals(that.getRoadNumbers()))
           && ((this.signInfo == null) ? (that.getSignInfo() == null) : this.signInfo.equals(that.getSignInfo()))
           && ((this.exitInfo == null) ? (that.getExitInfo() == null) : this.exitInfo.equals(that.getExitInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are twelve rounds of multiply by 1000003 and then XOR, one per field in declaration
    // order. Because order matters, swapping the values of two fields changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(distance);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(travelTime);
    h$ *= 1000003;
    h$ ^= firstPointIndex;
    h$ *= 1000003;
    h$ ^= lastPointIndex;
    h$ *= 1000003;
    // A null field contributes 0, the same as a field whose own hash is 0, so such objects can
    // collide; equals still tells them apart.
    h$ ^= (instruction == null) ? 0 : instruction.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= (direction == null) ? 0 : direction.hashCode();
    h$ *= 1000003;
    h$ ^= roundaboutExitNumber;
    h$ *= 1000003;
    h$ ^= (roadName == null) ? 0 : roadName.hashCode();
    h$ *= 1000003;
    h$ ^= (roadNumbers == null) ? 0 : roadNumbers.hashCode();
    h$ *= 1000003;
    h$ ^= (signInfo == null) ? 0 : signInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (exitInfo == null) ? 0 : exitInfo.hashCode();
    return h$;
  }

  /**
   * Returns 0 because no field carries a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(getDistance());
    dest.writeFloat(getTravelTime());
    dest.writeInt(getFirstPointIndex());
    dest.writeInt(getLastPointIndex());
    // writeString and readString carry null, so a null instruction or road name comes back null.
    dest.writeString(getInstruction());
    // Action and direction must be non-null here because their constant names are written; CREATOR
    // turns the names back into constants with Enum.valueOf.
    dest.writeString(getAction().name());
    dest.writeString(getDirection().name());
    dest.writeInt(getRoundaboutExitNumber());
    dest.writeString(getRoadName());
    // writeList writes a null list as a marker that readArrayList turns back into null, so each of
    // the three lists keeps null across the round trip.
    dest.writeList(getRoadNumbers());
    dest.writeList(getSignInfo());
    dest.writeList(getExitInfo());
  }
}
