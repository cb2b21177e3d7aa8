/*
 * Turns values into bytes, and by default every method funnels into the single abstract writeByte.
 * Ints are written big-endian, longs as two ints with the high half first, floats and doubles by
 * their bit patterns, chars as shorts, and strings as an int length followed by chars. Nullable
 * arrays, strings, collections and maps use a length of -1 for null, while nullable objects are
 * preceded by a boolean null flag. Collections and maps write their size, then each writer's
 * version once, then unversioned elements. Subclasses override individual methods to write
 * directly to a stream or Parcel.
 */
package com.here.mobility.sdk.common.serialization;

import com.here.mobility.sdk.common.util.CodeConditions;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * A universal output that works on top of the underlying data representation. By default
 * primitives are written byte by byte in big-endian order; implementations may override that.
 */
public abstract class Output {

  /**
   * Written in place of a length to mark a null array, string, collection or map.
   */
  static final int NULL_LENGTH = -1;

  public void close() throws IOException {}

  public void flush() throws IOException {}

  public void writeBoolean(boolean b) throws IOException {
    writeByte(b ? 1 : 0);
  }

  public abstract void writeByte(int b) throws IOException;

  public void writeByteArray(byte[] arr) throws IOException {
    if (arr == null) {
      writeInt(NULL_LENGTH);
    } else {
      writeNonNullByteArray(arr);
    }
  }

  /**
   * Writes one byte at a time over [offset, offset + len); subclasses may replace this with a bulk
   * write.
   */
  protected void writeByteArrayImpl(byte[] arr, int offset, int len) throws IOException {
    final int excl = offset + len;
    for (int i = offset; i < excl; ++i) {
      writeByte(arr[i]);
    }
  }

  public void writeChar(char ch) throws IOException {
    // Narrowing to a UTF-16 code unit keeps all 16 bits, since char is unsigned.
    writeShort(ch);
  }

  public void writeCharArray(char[] arr) throws IOException {
    if (arr == null) {
      writeInt(NULL_LENGTH);
    } else {
      writeNonNullCharArray(arr);
    }
  }

  /**
   * The layout is: int size (or -1 for null), the writer's version, then for each element a null
   * flag and its unversioned body.
   */
  public <T> void writeCollection(Collection<? extends T> coll, ObjectWriter<T> objectWriter)
      throws IOException {
    if (coll == null) {
      writeInt(NULL_LENGTH);
    } else {
      int collLen = coll.size();
      writeInt(collLen);
      // The version is written before the emptiness check, so an empty collection still carries
      // it.
      objectWriter.writeVersion(this);
      if (collLen == 0) {
        return;
      }
      for (T t : coll) {
        writeUnversionedObject(t, objectWriter);
      }
    }
  }

  /**
   * Elements get no null flag, so a null element is passed straight to writeUnversioned.
   */
  public <T> void writeCollectionOfNonNulls(
      Collection<? extends T> coll, ObjectWriter<T> objectWriter) throws IOException {
    if (coll == null) {
      writeInt(NULL_LENGTH);
    } else {
      int collLen = coll.size();
      writeInt(collLen);
      objectWriter.writeVersion(this);
      if (collLen == 0) {
        return;
      }
      for (T t : coll) {
        objectWriter.writeUnversioned(t, this);
      }
    }
  }

  public void writeDouble(double value) throws IOException {
    writeLong(Double.doubleToLongBits(value));
  }

  public <T extends Enum<T>> void writeEnum(T obj, EnumCoder<T> codec) throws IOException {
    writeObject(obj, codec);
  }

  public void writeFloat(float value) throws IOException {
    writeInt(Float.floatToIntBits(value));
  }

  public void writeInt(int value) throws IOException {
    // The cast to byte and the mask leave 0..255, so 0x01020304 yields 01 02 03 04 and -1 yields
    // FF FF FF FF.
    writeByte(((byte) (value >> 24)) & 0xFF);
    writeByte(((byte) (value >> 16)) & 0xFF);
    writeByte(((byte) (value >> 8)) & 0xFF);
    writeByte(((byte) value) & 0xFF);
  }

  public void writeLong(long value) throws IOException {
    // For example, 1L << 32 is written as int 1 followed by int 0.
    writeInt((int) (value >> 32));
    writeInt((int) value);
  }

  /**
   * The layout is: size, key version, value version, then each key and each value with its own
   * null flag.
   */
  public <K, V> void writeMap(
      Map<? extends K, ? extends V> map, ObjectWriter<K> keyWriter, ObjectWriter<V> valueWriter)
      throws IOException {
    if (map == null) {
      writeInt(NULL_LENGTH);
    } else {
      int mapLen = map.size();
      writeInt(mapLen);
      keyWriter.writeVersion(this);
      valueWriter.writeVersion(this);
      if (mapLen == 0) {
        return;
      }
      for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
        writeUnversionedObject(entry.getKey(), keyWriter);
        writeUnversionedObject(entry.getValue(), valueWriter);
      }
    }
  }

  public <K, V> void writeMapOfNonNulls(
      Map<? extends K, ? extends V> map, ObjectWriter<K> keyWriter, ObjectWriter<V> valueWriter)
      throws IOException {
    if (map == null) {
      writeInt(NULL_LENGTH);
    } else {
      int mapLen = map.size();
      writeInt(mapLen);
      keyWriter.writeVersion(this);
      valueWriter.writeVersion(this);
      if (mapLen == 0) {
        return;
      }
      for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
        keyWriter.writeUnversioned(entry.getKey(), this);
        valueWriter.writeUnversioned(entry.getValue(), this);
      }
    }
  }

  public void writeNonNullByteArray(byte[] arr) throws IOException {
    writeNonNullByteArray(arr, 0, arr.length);
  }

  public void writeNonNullByteArray(byte[] arr, int offset, int len) throws IOException {
    // Writes len, not arr.length, so a buffer larger than its content (as in MultiTypeCoder) is
    // framed correctly.
    writeInt(len);
    writeByteArrayImpl(arr, offset, len);
  }

  public void writeNonNullCharArray(char[] arr) throws IOException {
    writeInt(arr.length);
    for (int i = 0; i < arr.length; ++i) {
      writeChar(arr[i]);
    }
  }

  public <T extends Enum<T>> void writeNonNullEnum(T obj, EnumCoder<T> codec) throws IOException {
    writeNonNullObject(obj, codec);
  }

  public <T> void writeNonNullObject(T value, ObjectWriter<T> objectWriter) throws IOException {
    objectWriter.write(value, this);
  }

  public void writeNonNullString(String value) throws IOException {
    // Counts UTF-16 code units, so "hi" becomes 00000002 0068 0069.
    int len = value.length();
    writeInt(len);
    for (int i = 0; i < len; ++i) {
      writeChar(value.charAt(i));
    }
  }

  public void writeNullableBoolean(Boolean obj) throws IOException {
    writeObject(obj, ObjectCoder.BOOLEAN_CODER);
  }

  public void writeNullableFloat(Float obj) throws IOException {
    writeObject(obj, ObjectCoder.FLOAT_CODER);
  }

  public void writeNullableInt(Integer obj) throws IOException {
    writeObject(obj, ObjectCoder.INTEGER_CODER);
  }

  public void writeNullableLong(Long obj) throws IOException {
    writeObject(obj, ObjectCoder.LONG_CODER);
  }

  /**
   * A null value becomes the single byte 1; otherwise byte 0 is written, then the writer's full
   * write.
   */
  public <T> void writeObject(T value, ObjectWriter<T> objectWriter) throws IOException {
    CodeConditions.requireNonNull(objectWriter, "writer");

    if (value == null) {
      writeBoolean(true);
    } else {
      writeBoolean(false);
      writeNonNullObject(value, objectWriter);
    }
  }

  public void writeShort(int value) throws IOException {
    // Only the low 16 bits survive, so 0x12345 becomes 0x23 0x45.
    writeByte((value >> 8) & 0xFF);
    writeByte(value & 0xFF);
  }

  public void writeString(String value) throws IOException {
    if (value == null) {
      writeInt(NULL_LENGTH);
    } else {
      writeNonNullString(value);
    }
  }

  /**
   * Uses the same null flag as writeObject but writes the body without a version; collection and
   * map writers use this after writing the version once.
   */
  protected <T> void writeUnversionedObject(T value, ObjectWriter<T> writer) throws IOException {
    CodeConditions.requireNonNull(writer, "writer");

    if (value == null) {
      writeBoolean(true);
    } else {
      writeBoolean(false);
      writer.writeUnversioned(value, this);
    }
  }
}
