/*
 * Adds Android Parcel support to the battery-status value. writeToParcel stores each nullable
 * field as a presence flag followed by its value, and CREATOR reads them back in the same order to
 * rebuild an equal instance.
 */
package com.here.mobility.sdk.core.log;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BatteryStatus extends $AutoValue_BatteryStatus {

  public static final Parcelable.Creator<AutoValue_BatteryStatus> CREATOR
      = new Parcelable.Creator<AutoValue_BatteryStatus>() {
    @Override
    public AutoValue_BatteryStatus createFromParcel(Parcel in) {
      // Each field is read as a flag int, where 0 means a value follows and 1 means null. Java
      // evaluates arguments left to right, so the reads follow writeToParcel's order. For a
      // percentage of 80 and a null status, the parcel holds 0, 80, 1.
      return new AutoValue_BatteryStatus(
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null);
    }
    @Override
    public AutoValue_BatteryStatus[] newArray(int size) {
      return new AutoValue_BatteryStatus[size];
    }
  };

  AutoValue_BatteryStatus(
      Integer batteryPercentage,
      Integer chargingStatus) {
    super(batteryPercentage, chargingStatus);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag is written before the value. Adding or reordering fields here requires the same
    // change in createFromParcel, or every later read shifts.
    if (getBatteryPercentage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getBatteryPercentage());
    }
    if (getChargingStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getChargingStatus());
    }
  }

}
