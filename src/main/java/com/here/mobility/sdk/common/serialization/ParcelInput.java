/*
 * Reads serialized values from an Android Parcel, handing primitives, byte arrays and strings to
 * Parcel's own typed reads, so it matches a writer that uses the same typed writes, such as
 * ParcelOutput. readFrom reads exactly one non-null object and turns an IOException into
 * AppBugException.
 */
package com.here.mobility.sdk.common.serialization;

import android.os.Parcel;

import com.here.mobility.sdk.common.util.AppBugException;
import com.here.mobility.sdk.common.util.CodeConditions;

import java.io.IOException;

/** {@link Input} implementation on top of a Parcel. */
public class ParcelInput extends Input {
  private final Parcel source;

  public ParcelInput(Parcel source) {
    this.source = CodeConditions.requireNonNull(source, "source");
  }

  /**
   * One-stop reader. Only use this if the {@link Parcel} represents exactly one instance of a
   * T-read-able input.
   *
   * @throws AppBugException if {@link IOException} is thrown
   */
  public static <T> T readFrom(Parcel source, ObjectReader<? extends T> reader) {
    try {
      return new ParcelInput(source).readNonNullObject(reader);
    } catch (IOException ioe) {
      throw new AppBugException(ioe);
    }
  }

  @Override
  public byte readByte() {
    return source.readByte();
  }

  @Override
  protected void readByteArrayImpl(byte[] arr, int offset, int len) {
    // Parcel.readByteArray fills the whole array it is given. A partial range is therefore read
    // into a temporary array of len bytes and then copied; for offset 4 and len 10, temp receives
    // 10 bytes that land in arr[4..13].
    if (offset == 0 && len == arr.length) {
      source.readByteArray(arr);
    } else {
      byte[] temp = new byte[len];
      source.readByteArray(temp);
      System.arraycopy(temp, 0, arr, offset, len);
    }
  }

  @Override
  public double readDouble() {
    return source.readDouble();
  }

  @Override
  public float readFloat() {
    return source.readFloat();
  }

  @Override
  public int readInt() {
    return source.readInt();
  }

  @Override
  public long readLong() {
    return source.readLong();
  }

  @Override
  public String readNonNullString() {
    // Parcel.readString returns null when a null string was written, so the null check is done
    // here.
    String value = source.readString();

    if (value == null) {
      throw new IllegalStateException(
          "Attempting to read a non-null string, but the actual value read is null");
    }

    return value;
  }

  @Override
  public String readString() {
    return source.readString();
  }
}
