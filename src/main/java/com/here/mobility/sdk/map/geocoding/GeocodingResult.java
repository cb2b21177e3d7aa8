/*
 * Public value type for one geocoding match. create builds the concrete class, which requires id,
 * type and location and allows title, addressText, address and addressId to be null. Type names
 * the two kinds of match that GeocodingProtocol maps to and from the service.
 */
package com.here.mobility.sdk.map.geocoding;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.EnumCoder;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.core.geo.Address;
import com.here.mobility.sdk.core.geo.LatLng;

@AutoValue
public abstract class GeocodingResult implements Parcelable {

  public abstract String getId();

  public abstract Type getType();

  public abstract String getTitle();

  public abstract String getAddressText();

  public abstract Address getAddress();

  public abstract String getAddressId();

  public abstract LatLng getLocation();

  public static GeocodingResult create(
      String id,
      Type type,
      String title,
      String addressText,
      Address address,
      String addressId,
      LatLng location) {
    return new AutoValue_GeocodingResult(id, type, title, addressText, address, addressId, location);
  }

  public enum Type {

    ADDRESS,
    PLACE;

    /**
     * The coder receives an explicit array of the constants, so any constant left out of this
     * array is absent from it.
     */
    public static ObjectCoder<Type> TYPE_CODER = new EnumCoder<>(Type.class, new Type[]{ADDRESS, PLACE});

  }

}
