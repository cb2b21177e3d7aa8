/*
 * Adds Android Parcel support to the network snapshot. writeToParcel emits the seven fields in
 * declaration order, each as a presence flag plus a value. CREATOR reads them in that same order
 * and passes them to the constructor, so the write and read sequences must stay in step.
 */
package com.here.mobility.sdk.core.log;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeviceNetwork extends $AutoValue_DeviceNetwork {

  public static final Parcelable.Creator<AutoValue_DeviceNetwork> CREATOR
      = new Parcelable.Creator<AutoValue_DeviceNetwork>() {
    @Override
    public AutoValue_DeviceNetwork createFromParcel(Parcel in) {
      // Arguments evaluate left to right, so the seven flag-and-value reads consume the parcel in
      // the exact order writeToParcel wrote it. A mismatch in any one field misaligns every field
      // after it.
      return new AutoValue_DeviceNetwork(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null);
    }
    @Override
    public AutoValue_DeviceNetwork[] newArray(int size) {
      return new AutoValue_DeviceNetwork[size];
    }
  };

  AutoValue_DeviceNetwork(
      String getSimOperator,
      String getCurrentOperator,
      Integer getNetworkType,
      String getServiceState,
      String getIpAddress,
      Boolean isAvailable,
      Boolean isConnectedWifi) {
    super(
        getSimOperator,
        getCurrentOperator,
        getNetworkType,
        getServiceState,
        getIpAddress,
        isAvailable,
        isConnectedWifi);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For example, with only the SIM operator "A" set, the writes are 0, "A", then 1 for each of
    // the six remaining null fields.
    if (getSimOperator() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSimOperator());
    }
    if (getCurrentOperator() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCurrentOperator());
    }
    if (getNetworkType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getNetworkType());
    }
    if (getServiceState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getServiceState());
    }
    if (getIpAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getIpAddress());
    }
    if (isAvailable() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Boolean is unboxed here only after the null check above, and written as 1 for true or
      // 0 for false.
      dest.writeInt(isAvailable() ? 1 : 0);
    }
    if (isConnectedWifi() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isConnectedWifi() ? 1 : 0);
    }
  }

}
