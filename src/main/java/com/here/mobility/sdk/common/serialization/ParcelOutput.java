package com.here.mobility.sdk.common.serialization;

import android.os.Parcel;

import com.here.mobility.sdk.common.util.AppBugException;
import com.here.mobility.sdk.common.util.CodeConditions;

import java.io.IOException;

/** {@link Output} implementation on top of a Parcel. */
public class ParcelOutput extends Output {
  private final Parcel target;

  public ParcelOutput(Parcel target) {
    this.target = CodeConditions.requireNonNull(target, "target");
  }

  /**
   * One-stop writer. Only use this if the {@link Parcel} represents exactly one instance of a
   * supertype-A-writable output.
   *
   * @throws AppBugException if {@link IOException} is thrown.
   */
  public static <A> void writeTo(Parcel target, A value, ObjectWriter<? super A> writer) {
    try {
      new ParcelOutput(target).writeNonNullObject(value, writer);
    } catch (IOException ioe) {
      throw new AppBugException(ioe);
    }
  }

  @Override
  public void writeByte(int value) {
    // Only the low 8 bits are kept. For example, 0x1FF is written as the byte 0xFF.
    target.writeByte((byte) (value & 255));
  }

  @Override
  protected void writeByteArrayImpl(byte[] arr, int offset, int len) {
    // Parcel writes its own length ahead of the bytes, after the int already written by
    // writeNonNullByteArray. ParcelInput.readByteArrayImpl expects exactly that layout.
    target.writeByteArray(arr, offset, len);
  }

  @Override
  public void writeDouble(double value) {
    target.writeDouble(value);
  }

  @Override
  public void writeFloat(float value) {
    target.writeFloat(value);
  }

  @Override
  public void writeInt(int value) {
    target.writeInt(value);
  }

  @Override
  public void writeLong(long value) {
    target.writeLong(value);
  }

  @Override
  public void writeNonNullString(String value) {
    // Parcel.writeString accepts null, so the non-null contract has to be enforced here.
    CodeConditions.requireNonNull(value, "value");

    target.writeString(value);
  }

  @Override
  public void writeString(String value) {
    target.writeString(value);
  }
}
