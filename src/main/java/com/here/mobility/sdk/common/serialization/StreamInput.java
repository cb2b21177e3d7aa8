/*
 * Reads values from a DataInputStream, wrapping any other stream in one, so primitives are
 * big-endian. Strings use a parts format: a short part count, with a negative count meaning null,
 * followed by that many readUTF chunks joined together. readFrom reads one non-null object and, if
 * asked, closes the source even when reading fails.
 */
package com.here.mobility.sdk.common.serialization;

import com.here.mobility.sdk.common.util.CodeConditions;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * {@link Input} implementation on top of a {@link DataInputStream}. It provides {@code readFrom()}
 * static convenience methods that do both {@code read()} and {@code close()} when needed.
 */
public class StreamInput extends Input {

  private final DataInputStream source;

  public StreamInput(InputStream source) {
    CodeConditions.requireNonNull(source, "source");

    // An existing DataInputStream is used as is, so it is not wrapped twice.
    this.source =
        (source instanceof DataInputStream)
            ? (DataInputStream) source
            : new DataInputStream(source);
  }

  /** One-stop reader that does not close stream. */
  public static <T> T readFrom(InputStream source, ObjectReader<? extends T> reader)
      throws IOException {
    return readFrom(source, reader, false);
  }

  public static <T> T readFrom(
      InputStream source, ObjectReader<? extends T> reader, boolean autoClose) throws IOException {
    // The finally block closes the caller's stream whether the read succeeded or threw.
    try {
      return new StreamInput(source).readNonNullObject(reader);
    } finally {
      if (autoClose) {
        source.close();
      }
    }
  }

  @Override
  public void close() throws IOException {
    // Closing the DataInputStream also closes the stream it wraps.
    source.close();
  }

  @Override
  public boolean readBoolean() throws IOException {
    return source.readBoolean();
  }

  @Override
  public byte readByte() throws IOException {
    return source.readByte();
  }

  @Override
  protected void readByteArrayImpl(byte[] arr, int offset, int len) throws IOException {
    // readFully blocks until exactly len bytes arrive or throws EOFException.
    source.readFully(arr, offset, len);
  }

  @Override
  public char readChar() throws IOException {
    return source.readChar();
  }

  @Override
  public double readDouble() throws IOException {
    return source.readDouble();
  }

  @Override
  public float readFloat() throws IOException {
    return source.readFloat();
  }

  @Override
  public int readInt() throws IOException {
    return source.readInt();
  }

  @Override
  public long readLong() throws IOException {
    return source.readLong();
  }

  @Override
  public String readNonNullString() throws IOException {
    String value = readString();
    if (value == null) {
      throw new IllegalStateException("Non-null string expected");
    }

    return value;
  }

  @Override
  public short readShort() throws IOException {
    return source.readShort();
  }

  @Override
  public String readString() throws IOException {
    // The short is sign-extended, so -1 means null, and 0 parts yields the empty string.
    int parts = source.readShort();
    if (parts < 0) {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < parts; ++i) {
      // Each readUTF consumes a 2-byte length and modified UTF-8 bytes; a string written as 2
      // parts is read back as two chunks concatenated.
      sb.append(source.readUTF());
    }
    return sb.toString();
  }
}
