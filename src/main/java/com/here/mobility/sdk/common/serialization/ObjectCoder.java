/*
 * Joins reading and writing in one type and supplies coders for boxed primitives and strings. Each
 * coder moves one value through the matching Input or Output method. Because they extend
 * UnversionedObjectCoder, they write no version and ignore any version on read. Writing unboxes
 * the value, so a null throws NullPointerException; nullable values must go through
 * Output.writeObject, which writes a null flag first.
 */
package com.here.mobility.sdk.common.serialization;

import java.io.IOException;

/**
 * A combination of an {@link ObjectReader} and an {@link ObjectWriter}, containing as well as a
 * few standard coders, e.g. for strings.
 */
public interface ObjectCoder<T> extends ObjectReader<T>, ObjectWriter<T> {

  /**
   * The byte is widened to int for writeByte, and the default Output keeps its low 8 bits.
   */
  public static final ObjectCoder<Byte> BYTE_CODER =
      new UnversionedObjectCoder<Byte>() {
        @Override
        protected Byte readObject(Input input) throws IOException {
          return input.readByte();
        }

        @Override
        protected void writeObject(Byte obj, Output output) throws IOException {
          output.writeByte(obj);
        }
      };

  /**
   * The default Output writes the low 16 bits as two big-endian bytes.
   */
  public static final ObjectCoder<Short> SHORT_CODER =
      new UnversionedObjectCoder<Short>() {
        @Override
        protected Short readObject(Input input) throws IOException {
          return input.readShort();
        }

        @Override
        protected void writeObject(Short obj, Output output) throws IOException {
          output.writeShort(obj);
        }
      };

  /**
   * The default Output writes a char as a short, so 'A' (65) becomes 0x00 0x41.
   */
  public static final ObjectCoder<Character> CHARACTER_CODER =
      new UnversionedObjectCoder<Character>() {
        @Override
        protected Character readObject(Input input) throws IOException {
          return input.readChar();
        }

        @Override
        protected void writeObject(Character ch, Output output) throws IOException {
          output.writeChar(ch);
        }
      };

  /**
   * The default Output writes four big-endian bytes, most significant first.
   */
  public static final ObjectCoder<Integer> INTEGER_CODER =
      new UnversionedObjectCoder<Integer>() {
        @Override
        protected Integer readObject(Input input) throws IOException {
          return input.readInt();
        }

        @Override
        protected void writeObject(Integer obj, Output output) throws IOException {
          output.writeInt(obj);
        }
      };

  /**
   * The default Output writes the IEEE bit pattern from Float.floatToIntBits as an int.
   */
  public static final ObjectCoder<Float> FLOAT_CODER =
      new UnversionedObjectCoder<Float>() {
        @Override
        protected Float readObject(Input input) throws IOException {
          return input.readFloat();
        }

        @Override
        protected void writeObject(Float obj, Output output) throws IOException {
          output.writeFloat(obj);
        }
      };

  /**
   * The default Output writes two ints, high half first.
   */
  public static final ObjectCoder<Long> LONG_CODER =
      new UnversionedObjectCoder<Long>() {
        @Override
        protected Long readObject(Input input) throws IOException {
          return input.readLong();
        }

        @Override
        protected void writeObject(Long obj, Output output) throws IOException {
          output.writeLong(obj);
        }
      };

  /**
   * The default Output writes the bit pattern from Double.doubleToLongBits as a long.
   */
  public static final ObjectCoder<Double> DOUBLE_CODER =
      new UnversionedObjectCoder<Double>() {
        @Override
        protected Double readObject(Input input) throws IOException {
          return input.readDouble();
        }

        @Override
        protected void writeObject(Double obj, Output output) throws IOException {
          output.writeDouble(obj);
        }
      };

  /**
   * Uses the non-null string methods, so a null string cannot pass through this coder by itself.
   */
  public static final ObjectCoder<String> STRING_CODER =
      new UnversionedObjectCoder<String>() {
        @Override
        protected String readObject(Input input) throws IOException {
          return input.readNonNullString();
        }

        @Override
        protected void writeObject(String obj, Output output) throws IOException {
          output.writeNonNullString(obj);
        }
      };

  /**
   * The default Output writes true as byte 1 and false as byte 0.
   */
  public static final ObjectCoder<Boolean> BOOLEAN_CODER =
      new UnversionedObjectCoder<Boolean>() {
        @Override
        protected Boolean readObject(Input input) throws IOException {
          return input.readBoolean();
        }

        @Override
        protected void writeObject(Boolean obj, Output output) throws IOException {
          output.writeBoolean(obj);
        }
      };
}
