/*
 * Wraps one Android Location as a data-lake event. It serializes through a single versioned coder,
 * which serves both the disk buffer and Android parceling, so the two formats never drift apart.
 * accept passes this event to the visitor's LocationEvent overload.
 */
package com.here.mobility.sdk.core.datalake;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.sdk.common.serialization.CommonCoders;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.ParcelInput;
import com.here.mobility.sdk.common.serialization.ParcelOutput;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;
import com.here.mobility.sdk.common.util.CodeConditions;

import java.io.IOException;

public class LocationEvent extends DlEvent implements Parcelable {

  public static final Creator<LocationEvent> CREATOR =
      new Creator<LocationEvent>() {
        @Override
        public LocationEvent createFromParcel(Parcel parcel) {
          // Parcels are read with the same coder that writeToParcel uses, so the two must change
          // together.
          return ParcelInput.readFrom(parcel, CODER);
        }

        @Override
        public LocationEvent[] newArray(int size) {
          return new LocationEvent[size];
        }
      };

  public static final ObjectCoder<LocationEvent> CODER =
      new VersionedObjectCoder<LocationEvent>(0) {
        @Override
        protected LocationEvent readObject(Input in, int version) throws IOException {
          // readObject ignores the version, so changing the stored layout means raising the coder
          // version and branching on it here.
          Location location = in.readNonNullObject(CommonCoders.LOCATION_CODER);
          return new LocationEvent(location);
        }

        @Override
        protected void writeObject(LocationEvent event, Output out) throws IOException {
          out.writeNonNullObject(event.location, CommonCoders.LOCATION_CODER);
        }
      };

  private final Location location;

  public LocationEvent(Location location) {
    this.location = CodeConditions.requireNonNull(location, "location");
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    // Double dispatch: this call selects visit(LocationEvent) on the visitor.
    return visitor.visit(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public Location getLocation() {
    return location;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The flags argument is not used; the written bytes do not depend on it.
    ParcelOutput.writeTo(out, this, CODER);
  }
}
