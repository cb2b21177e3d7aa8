/*
 * Adds Android Parcel support to the storage value. The optional memory and external fields each
 * get a presence flag, while the required internal field is written bare. CREATOR reads in that
 * same layout.
 */
package com.here.mobility.sdk.core.log;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeviceStorage extends $AutoValue_DeviceStorage {

  public static final Parcelable.Creator<AutoValue_DeviceStorage> CREATOR
      = new Parcelable.Creator<AutoValue_DeviceStorage>() {
    @Override
    public AutoValue_DeviceStorage createFromParcel(Parcel in) {
      return new AutoValue_DeviceStorage(
          in.readInt() == 0 ? Long.valueOf(in.readLong()) : null,
          in.readLong(),
          in.readInt() == 0 ? Long.valueOf(in.readLong()) : null);
    }
    @Override
    public AutoValue_DeviceStorage[] newArray(int size) {
      return new AutoValue_DeviceStorage[size];
    }
  };

  AutoValue_DeviceStorage(
      Long memory,
      Long internal,
      Long external) {
    super(memory, internal, external);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (memory() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(memory());
    }
    // The write uses no flag, matching the bare read in CREATOR. Internal() is non-null by
    // construction, so the unboxing cannot fail.
    dest.writeLong(internal());
    if (external() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(external());
    }
  }

}
