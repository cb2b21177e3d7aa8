package com.here.mobility.sdk.common.serialization;

import com.here.mobility.sdk.common.util.CodeConditions;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * {@link Output} implementation on top of a {@link DataOutputStream}. It provides {@code
 * writeInto()} static convenience methods that do both {@code write()} and {@code close()} when
 * needed.
 *
 * <p>Strings are written as a short holding the number of parts, followed by the parts (each at
 * most 21504 chars long) written with {@code writeUTF()}; a null string is written as -1 parts.
 */
public class StreamOutput extends Output {

  // DataOutputStream#writeUTF() accepts at most 65535 encoded bytes and a char takes up to
  // 3 bytes in modified UTF-8, so each part is kept at or below 21504 chars.
  static final int MAX_STRING_PART_LENGTH = 21504;

  private final DataOutputStream target;

  public StreamOutput(OutputStream target) {
    CodeConditions.requireNonNull(target, "target");

    this.target =
        (target instanceof DataOutputStream)
            ? (DataOutputStream) target
            : new DataOutputStream(target);
  }

  /** One-stop writer that does not close stream. */
  public static <T> void writeInto(OutputStream target, T value, ObjectWriter<? super T> writer)
      throws IOException {
    // Unlike the four-argument overload, this one does not flush the target.
    new StreamOutput(target).writeNonNullObject(value, writer);
  }

  public static <T> void writeInto(
      OutputStream target, T value, ObjectWriter<? super T> writer, boolean autoClose)
      throws IOException {
    try {
      StreamOutput output = new StreamOutput(target);
      output.writeNonNullObject(value, writer);
      // The flush happens inside the try, so buffered bytes are pushed out before a possible close
      // in finally.
      output.flush();
    } finally {
      if (autoClose) {
        target.close();
      }
    }
  }

  @Override
  public void close() throws IOException {
    target.close();
  }

  @Override
  public void flush() throws IOException {
    target.flush();
  }

  @Override
  public void writeBoolean(boolean value) throws IOException {
    // DataOutputStream uses the same one-byte boolean and big-endian layout as the base Output, so
    // overriding these keeps the format unchanged.
    target.writeBoolean(value);
  }

  @Override
  public void writeByte(int value) throws IOException {
    target.writeByte(value);
  }

  @Override
  protected void writeByteArrayImpl(byte[] arr, int offset, int len) throws IOException {
    target.write(arr, offset, len);
  }

  @Override
  public void writeChar(char value) throws IOException {
    target.writeChar(value);
  }

  @Override
  public void writeDouble(double value) throws IOException {
    target.writeDouble(value);
  }

  @Override
  public void writeFloat(float value) throws IOException {
    target.writeFloat(value);
  }

  @Override
  public void writeInt(int value) throws IOException {
    target.writeInt(value);
  }

  @Override
  public void writeLong(long value) throws IOException {
    target.writeLong(value);
  }

  @Override
  public void writeNonNullString(String value) throws IOException {
    writeString(value);
  }

  @Override
  public void writeShort(int value) throws IOException {
    target.writeShort(value);
  }

  @Override
  public void writeString(String value) throws IOException {
    // This is ceiling division. For example, 21505 chars gives (21505 + 21503) / 21504 = 2 parts,
    // and an empty string gives 0 parts.
    int parts = (value == null) ? NULL_LENGTH : (value.length() + MAX_STRING_PART_LENGTH - 1) / MAX_STRING_PART_LENGTH;
    // The part count must fit in the short prefix, which allows at most 32767 * 21504 =
    // 704,621,568 chars.
    if (parts > Short.MAX_VALUE) {
      throw new IOException("Encoded string too long: " + value.length() + " bytes");
    }

    // For null this writes -1 and the loop below does not run.
    target.writeShort(parts);
    for (int i = 0; i < parts; ++i) {
      int begin = i * MAX_STRING_PART_LENGTH;
      int end = Math.min(begin + MAX_STRING_PART_LENGTH, value.length());
      // A cut can fall inside a surrogate pair. Modified UTF-8 encodes each char on its own, so
      // joining the parts on read rebuilds the pair.
      target.writeUTF(value.substring(begin, end));
    }
  }
}
