/*
 * Defines four protocol buffer message types on the lite runtime. Coordinates holds three floats
 * and Location holds two doubles. Context holds one Timestamp, and GPS nests a Location and a
 * Context beside four floats and a long. Each type follows the same pattern: its Builder calls
 * copyOnWrite and then a private setter on its instance; writeTo and getSerializedSize emit only
 * fields that differ from zero or null; and dynamicMethod is the one hook the base class calls to
 * create instances, merge through a visitor, parse a stream and hand out the parser. Every
 * parseFrom, parseDelimitedFrom and newBuilder overload starts from the type's frozen static
 * DEFAULT_INSTANCE, which is built in a static block.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class ProbeMessages {
  /**
   * The outer class is only a namespace for the message types, and this private constructor keeps
   * it from being instantiated.
   */
  private ProbeMessages() {}
  /**
   * None of the messages here declare extensions, so the body is empty and calling it leaves the
   * registry as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view that both Coordinates and its Builder implement, so code can read x, y and z
   * from either one without knowing which it holds.
   */
  public interface CoordinatesOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>float x = 1;</code>
     */
    float getX();

    /**
     * <code>float y = 2;</code>
     */
    float getY();

    /**
     * <code>float z = 3;</code>
     */
    float getZ();
  }
  /**
   * Three floats with field numbers 1 to 3, each sent as a 4-byte fixed value. Zero stands for
   * "not set" and is never written, so a Coordinates whose three values are all 0F serializes to
   * zero bytes and parses back equal.
   */
  public  static final class Coordinates extends
      GeneratedMessageLite<
          Coordinates, Coordinates.Builder> implements
      CoordinatesOrBuilder {
    /**
     * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE in
     * dynamicMethod, or the Builder.
     */
    private Coordinates() {
    }
    /**
     * The wire tag is this number shifted left three bits, ORed with wire type 5 (32-bit). That
     * gives 13, the value MERGE_FROM_STREAM matches for x; y and z give 21 and 29 the same way.
     */
    public static final int X_FIELD_NUMBER = 1;
    private float x_;
    /**
     * <code>float x = 1;</code>
     */
    @Override
    public float getX() {
      return x_;
    }
    /**
     * <code>float x = 1;</code>
     */
    private void setX(float value) {
      
      // There is no separate presence bit. Storing 0F here is the same as calling clearX, and
      // writeTo and getSerializedSize will then leave the field out.
      x_ = value;
    }
    /**
     * <code>float x = 1;</code>
     */
    private void clearX() {
      
      x_ = 0F;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private float y_;
    /**
     * <code>float y = 2;</code>
     */
    @Override
    public float getY() {
      return y_;
    }
    /**
     * <code>float y = 2;</code>
     */
    private void setY(float value) {
      
      y_ = value;
    }
    /**
     * <code>float y = 2;</code>
     */
    private void clearY() {
      
      y_ = 0F;
    }

    public static final int Z_FIELD_NUMBER = 3;
    private float z_;
    /**
     * <code>float z = 3;</code>
     */
    @Override
    public float getZ() {
      return z_;
    }
    /**
     * <code>float z = 3;</code>
     */
    private void setZ(float value) {
      
      z_ = value;
    }
    /**
     * <code>float z = 3;</code>
     */
    private void clearZ() {
      
      z_ = 0F;
    }

    /**
     * Fields go out in field-number order, and each is written only when it differs from 0F.
     * Example: x=1.5, y=0, z=-2 writes tag 13 plus four bytes, then tag 29 plus four bytes, ten
     * bytes in all.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // In Java, -0F == 0F, so negative zero is skipped as well and parses back as positive 0F.
      // NaN compares unequal to 0F, so it is written.
      if (x_ != 0F) {
        output.writeFloat(1, x_);
      }
      if (y_ != 0F) {
        output.writeFloat(2, y_);
      }
      if (z_ != 0F) {
        output.writeFloat(3, z_);
      }
    }

    /**
     * The first call sums the field sizes and stores the total in memoizedSerializedSize. Each
     * later call returns that stored number, so the result matches writeTo only if no field
     * changes after the first call.
     */
    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet for this instance.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (x_ != 0F) {
        // computeFloatSize counts one tag byte plus four data bytes, so each present float adds 5.
        // All three set gives 15, matching what writeTo emits.
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(1, x_);
      }
      if (y_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, y_);
      }
      if (z_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(3, z_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse overload hands DEFAULT_INSTANCE to the base class, which creates a fresh
     * instance and fills it through MERGE_FROM_STREAM. The overloads differ only in input source
     * and in whether an extension registry is passed.
     */
    public static Coordinates parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Coordinates parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Coordinates parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Coordinates parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Coordinates parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Coordinates parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Coordinates parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Coordinates parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message. This lets
     * several Coordinates be written back to back on one stream and read one at a time.
     */
    public static Coordinates parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Coordinates parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the empty default gives a Builder whose fields are all zero, ready for setters.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging the prototype into an empty builder copies every non-zero field. A zero field in the
     * prototype already matches the empty builder, so the result equals the prototype.
     */
    public static Builder newBuilder(Coordinates prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for Coordinates. Each setter and clearer first calls copyOnWrite, so a message
     * already returned by build() is copied rather than changed, and then forwards to the private
     * method of the same name on instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Coordinates, Builder> implements
        CoordinatesOrBuilder {
      // Construct using com.here.mobility.sdk.events.v1.ProbeMessages.Coordinates.newBuilder()
      private Builder() {
        // DEFAULT_INSTANCE gives the base class the type it needs to make the mutable instance
        // this builder edits.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float x = 1;</code>
       */
      @Override
      public float getX() {
        // Getters read the builder's current instance directly, so they reflect every set and
        // clear made so far, before build().
        return instance.getX();
      }
      /**
       * <code>float x = 1;</code>
       */
      public Builder setX(float value) {
        // copyOnWrite must come before instance.setX. Without it, a setX after build() would
        // silently change the Coordinates that build() had already returned.
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      /**
       * <code>float x = 1;</code>
       */
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      /**
       * <code>float y = 2;</code>
       */
      @Override
      public float getY() {
        return instance.getY();
      }
      /**
       * <code>float y = 2;</code>
       */
      public Builder setY(float value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      /**
       * <code>float y = 2;</code>
       */
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }

      /**
       * <code>float z = 3;</code>
       */
      @Override
      public float getZ() {
        return instance.getZ();
      }
      /**
       * <code>float z = 3;</code>
       */
      public Builder setZ(float value) {
        copyOnWrite();
        instance.setZ(value);
        return this;
      }
      /**
       * <code>float z = 3;</code>
       */
      public Builder clearZ() {
        copyOnWrite();
        instance.clearZ();
        return this;
      }
    }
    /**
     * Type-specific hook called by the GeneratedMessageLite base class. The meaning of arg0 and
     * arg1 depends on method, and a method value with no case here ends in
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Coordinates();
        }
        // No field here is required, so the check always passes. Any non-null return is read by
        // the base class as "initialized".
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Coordinates has no repeated or map fields to freeze, so there is nothing to do and null
        // is returned.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // arg0 is the base class's visitor and arg1 the other message. For each field, the visitor
        // gets whether this and other hold a non-zero value, plus both values. Under the merge
        // visitor, other's value wins only when it is non-zero: x=1, y=2 merged with x=0, y=5
        // gives x=1, y=5.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          Coordinates other = (Coordinates) arg1;
          // The same != 0F test used by writeTo decides "has a value" here, so a merge never
          // overwrites a set value with zero.
          x_ = visitor.visitFloat(x_ != 0F, x_,
              other.x_ != 0F, other.x_);
          y_ = visitor.visitFloat(y_ != 0F, y_,
              other.y_ != 0F, other.y_);
          z_ = visitor.visitFloat(z_ != 0F, z_,
              other.z_ != 0F, other.z_);
          GeneratedMessageLite.MergeFromVisitor info =
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        // arg0 is the input and arg1 the extension registry. Because Coordinates has no message
        // fields, the registry goes unused in this case.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of input or at the end of a length-limited nested
              // block, which ends the loop through case 0.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // A tag that matches no field is passed to input.skipField, and the loop stops when that
                // returns false.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 13 is field 1, wire type 5, read as a 4-byte float. If the same field
                // appears twice, the later value overwrites the earlier one.
                case 13: {
                  x_ = input.readFloat();
                  break;
                }
                // Tag 21 is (2<<3)|5 and tag 29 is (3<<3)|5, so y and z are read exactly as x is.
                case 21: {
                  y_ = input.readFloat();
                  break;
                }
                case 29: {
                  z_ = input.readFloat();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Both failure kinds leave this method as an unchecked RuntimeException. An
              // IOException is first wrapped in InvalidProtocolBufferException, carrying its message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own. When its loop ends, control falls into this
        // case, so parsing also returns DEFAULT_INSTANCE, and the base class keeps the instance it
        // passed in.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked lazy creation. The outer test avoids taking the lock once PARSER exists;
        // the inner test stops two threads that both saw null from each creating a parser;
        // volatile makes the finished object visible to every thread.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (Coordinates.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Coordinates>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // This is reached only for method values with no case above.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message that the parse overloads and newBuilder start from. It is frozen before
     * anything can read it.
     */
    private static final Coordinates DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Coordinates();
      // makeImmutable runs the MAKE_IMMUTABLE case and marks the instance as unchangeable. It must
      // finish before getDefaultInstance can return the object.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Coordinates getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * PARSER stays null until the first GET_PARSER request; it has no initializer and is set only
     * inside the locked block.
     */
    private static volatile Parser<Coordinates> PARSER;

    /**
     * getParserForType goes through dynamicMethod with GET_PARSER, so every call returns the same
     * lazily created parser.
     */
    public static Parser<Coordinates> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by GPS and its Builder. Only the two message fields have has-methods, because
   * they alone can be truly absent (null). The numeric fields can only be zero.
   */
  public interface GPSOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>float bearing_degrees = 4;</code>
     */
    float getBearingDegrees();

    /**
     * <code>float accuracy_meters = 5;</code>
     */
    float getAccuracyMeters();

    /**
     * <code>int64 seconds_since_sampling = 6;</code>
     */
    long getSecondsSinceSampling();

    /**
     * <code>Location location = 1;</code>
     */
    Location getLocation();
    /**
     * <code>Location location = 1;</code>
     */
    boolean hasLocation();

    /**
     * <code>float altitude_meters = 2;</code>
     */
    float getAltitudeMeters();

    /**
     * <code>float speed_kmh = 3;</code>
     */
    float getSpeedKmh();

    /**
     * <code>Context context = 15;</code>
     */
    Context getContext();
    /**
     * <code>Context context = 15;</code>
     */
    boolean hasContext();

  }
  /**
   * One position sample: a Location (field 1), four floats (fields 2 to 5), a long sample age
   * (field 6) and a Context (field 15). Numeric fields use zero to mean "not set", and the message
   * fields use null.
   */
  public  static final class GPS extends
      GeneratedMessageLite<
          GPS, GPS.Builder> implements
      GPSOrBuilder {
    private GPS() {
    }
    public static final int LOCATION_FIELD_NUMBER = 1;
    /**
     * Null means no location. getLocation then returns Location's default instance, so callers
     * must ask hasLocation to tell "absent" apart from a location at 0,0.
     */
    private Location location_;
    /**
     * <code>Location location = 1;</code>
     */
    @Override
    public boolean hasLocation() {
      return location_ != null;
    }
    /**
     * <code>Location location = 1;</code>
     */
    @Override
    public Location getLocation() {
      // Never returns null, which lets writeTo and getSerializedSize pass the result on without a
      // check.
      return location_ == null ? Location.getDefaultInstance() : location_;
    }
    /**
     * <code>Location location = 1;</code>
     */
    private void setLocation(Location value) {
      // Null is rejected here. Calling clearLocation is the way to remove the location.
      if (value == null) {
      throw new NullPointerException();
  }
  
      location_ = value;
      

    }
    /**
     * <code>Location location = 1;</code>
     */
    private void setLocation(
        Location.Builder builderForValue) {
      // build() gives a finished Location. Later changes to builderForValue go to a fresh copy
      // because of copyOnWrite, so they do not alter location_.
      location_ = builderForValue.build();
    }
    /**
     * <code>Location location = 1;</code>
     */
    private void mergeLocation(Location value) {
      // The merge happens only if a location is already held and it is not Location's default
      // instance by reference. Otherwise value replaces it outright, with no null check on that
      // path.
      if (location_ != null &&
          location_ != Location.getDefaultInstance()) {
        // Fields of value that are non-zero override the held ones. Example: held lat=10, lng=20,
        // merged with lat=0, lng=30, gives lat=10, lng=30.
        location_ =
          Location.newBuilder(location_).mergeFrom(value).buildPartial();
      } else {
        location_ = value;
      }
      

    }
    /**
     * <code>Location location = 1;</code>
     */
    private void clearLocation() {  location_ = null;
      
    }

    /**
     * Fields 2 to 5 are floats, handled exactly like the Coordinates fields: zero is "not set" and
     * is not written.
     */
    public static final int ALTITUDE_METERS_FIELD_NUMBER = 2;
    private float altitudeMeters_;
    /**
     * <code>float altitude_meters = 2;</code>
     */
    @Override
    public float getAltitudeMeters() {
      return altitudeMeters_;
    }
    /**
     * <code>float altitude_meters = 2;</code>
     */
    private void setAltitudeMeters(float value) {
      
      altitudeMeters_ = value;
    }
    /**
     * <code>float altitude_meters = 2;</code>
     */
    private void clearAltitudeMeters() {
      
      altitudeMeters_ = 0F;
    }

    public static final int SPEED_KMH_FIELD_NUMBER = 3;
    private float speedKmh_;
    /**
     * <code>float speed_kmh = 3;</code>
     */
    @Override
    public float getSpeedKmh() {
      return speedKmh_;
    }
    /**
     * <code>float speed_kmh = 3;</code>
     */
    private void setSpeedKmh(float value) {
      
      speedKmh_ = value;
    }
    /**
     * <code>float speed_kmh = 3;</code>
     */
    private void clearSpeedKmh() {
      
      speedKmh_ = 0F;
    }

    public static final int BEARING_DEGREES_FIELD_NUMBER = 4;
    private float bearingDegrees_;
    /**
     * <code>float bearing_degrees = 4;</code>
     */
    @Override
    public float getBearingDegrees() {
      return bearingDegrees_;
    }
    /**
     * <code>float bearing_degrees = 4;</code>
     */
    private void setBearingDegrees(float value) {
      
      bearingDegrees_ = value;
    }
    /**
     * <code>float bearing_degrees = 4;</code>
     */
    private void clearBearingDegrees() {
      
      bearingDegrees_ = 0F;
    }

    public static final int ACCURACY_METERS_FIELD_NUMBER = 5;
    private float accuracyMeters_;
    /**
     * <code>float accuracy_meters = 5;</code>
     */
    @Override
    public float getAccuracyMeters() {
      return accuracyMeters_;
    }
    /**
     * <code>float accuracy_meters = 5;</code>
     */
    private void setAccuracyMeters(float value) {
      
      accuracyMeters_ = value;
    }
    /**
     * <code>float accuracy_meters = 5;</code>
     */
    private void clearAccuracyMeters() {
      
      accuracyMeters_ = 0F;
    }

    /**
     * Field 6 is a long where 0L means "not set". It travels as a varint, unlike the fixed-width
     * floats.
     */
    public static final int SECONDS_SINCE_SAMPLING_FIELD_NUMBER = 6;
    private long secondsSinceSampling_;
    /**
     * <code>int64 seconds_since_sampling = 6;</code>
     */
    @Override
    public long getSecondsSinceSampling() {
      return secondsSinceSampling_;
    }
    /**
     * <code>int64 seconds_since_sampling = 6;</code>
     */
    private void setSecondsSinceSampling(long value) {
      
      secondsSinceSampling_ = value;
    }
    /**
     * <code>int64 seconds_since_sampling = 6;</code>
     */
    private void clearSecondsSinceSampling() {
      
      secondsSinceSampling_ = 0L;
    }

    /**
     * 15 is the largest field number whose tag still fits in one byte: (15<<3)|2 is 122.
     */
    public static final int CONTEXT_FIELD_NUMBER = 15;
    private Context context_;
    /**
     * <code>Context context = 15;</code>
     */
    @Override
    public boolean hasContext() {
      return context_ != null;
    }
    /**
     * <code>Context context = 15;</code>
     */
    @Override
    public Context getContext() {
      return context_ == null ? Context.getDefaultInstance() : context_;
    }
    /**
     * <code>Context context = 15;</code>
     */
    private void setContext(Context value) {
      if (value == null) {
      throw new NullPointerException();
  }
  
      context_ = value;
      

    }
    /**
     * <code>Context context = 15;</code>
     */
    private void setContext(
        Context.Builder builderForValue) {
      context_ = builderForValue.build();
    }
    /**
     * <code>Context context = 15;</code>
     */
    private void mergeContext(Context value) {
      if (context_ != null &&
          context_ != Context.getDefaultInstance()) {
        context_ =
          Context.newBuilder(context_).mergeFrom(value).buildPartial();
      } else {
        context_ = value;
      }
      

    }
    /**
     * <code>Context context = 15;</code>
     */
    private void clearContext() {  context_ = null;
      
    }

    /**
     * Fields are written in field-number order, with the two message fields written when non-null
     * and the numbers when non-zero. A GPS with nothing set writes nothing.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (location_ != null) {
        // writeMessage emits tag 10, the nested size as a varint, and then the nested bytes. A
        // Location with both coordinates set takes 1+1+18 = 20 bytes here.
        output.writeMessage(1, getLocation());
      }
      if (altitudeMeters_ != 0F) {
        output.writeFloat(2, altitudeMeters_);
      }
      if (speedKmh_ != 0F) {
        output.writeFloat(3, speedKmh_);
      }
      if (bearingDegrees_ != 0F) {
        output.writeFloat(4, bearingDegrees_);
      }
      if (accuracyMeters_ != 0F) {
        output.writeFloat(5, accuracyMeters_);
      }
      // The long is written as a varint after tag 48. For example, 300 takes two bytes, while any
      // negative value takes ten because it is treated as a 64-bit unsigned number.
      if (secondsSinceSampling_ != 0L) {
        output.writeUInt64(6, secondsSinceSampling_);
      }
      if (context_ != null) {
        output.writeMessage(15, getContext());
      }
    }

    /**
     * Uses the same caching rule as Coordinates. Nested sizes come from computeMessageSize, which
     * counts the tag, the length prefix and the nested message's own size.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: a full Location (20 bytes) plus speedKmh=60 (5 bytes) gives a total of 25.
      if (location_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getLocation());
      }
      if (altitudeMeters_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, altitudeMeters_);
      }
      if (speedKmh_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(3, speedKmh_);
      }
      if (bearingDegrees_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(4, bearingDegrees_);
      }
      if (accuracyMeters_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(5, accuracyMeters_);
      }
      // computeUInt64Size must agree with writeUInt64 in writeTo, or the length prefixes written
      // by enclosing messages would be wrong.
      if (secondsSinceSampling_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(6, secondsSinceSampling_);
      }
      if (context_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, getContext());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * These overloads mirror the Coordinates ones and start from GPS's own DEFAULT_INSTANCE.
     */
    public static GPS parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GPS parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GPS parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GPS parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GPS parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GPS parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GPS parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GPS parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GPS parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GPS parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts with both message fields null and all numbers zero.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-zero numbers, and takes its Location and Context when those are
     * non-null.
     */
    public static Builder newBuilder(GPS prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator runs copyOnWrite before forwarding to the private method on instance, so a GPS
     * already returned by build() is never changed.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GPS, Builder> implements
        GPSOrBuilder {
      // Construct using com.here.mobility.sdk.events.v1.ProbeMessages.GPS.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>Location location = 1;</code>
       */
      @Override
      public Location getLocation() {
        return instance.getLocation();
      }
      /**
       * <code>Location location = 1;</code>
       */
      @Override
      public boolean hasLocation() {
        return instance.hasLocation();
      }
      /**
       * <code>Location location = 1;</code>
       */
      public Builder setLocation(Location value) {
        // A null value throws NullPointerException from the private setter, after copyOnWrite has
        // already run.
        copyOnWrite();
        instance.setLocation(value);
        return this;
      }
      /**
       * <code>Location location = 1;</code>
       */
      public Builder setLocation(
          Location.Builder builderForValue) {
        // Takes a snapshot of builderForValue now. Changes made to that builder afterwards are not
        // seen by this GPS.
        copyOnWrite();
        instance.setLocation(
            builderForValue);
        return this;
      }
      /**
       * <code>Location location = 1;</code>
       */
      public Builder mergeLocation(Location value) {
        // Merges into any held Location as described at the private mergeLocation, rather than
        // replacing it.
        copyOnWrite();
        instance.mergeLocation(value);
        return this;
      }
      /**
       * <code>Location location = 1;</code>
       */
      public Builder clearLocation() {  copyOnWrite();
        // Sets location_ back to null, so hasLocation returns false and writeTo omits field 1.
        instance.clearLocation();
        return this;
      }

      /**
       * <code>float altitude_meters = 2;</code>
       */
      @Override
      public float getAltitudeMeters() {
        return instance.getAltitudeMeters();
      }
      /**
       * <code>float altitude_meters = 2;</code>
       */
      public Builder setAltitudeMeters(float value) {
        copyOnWrite();
        instance.setAltitudeMeters(value);
        return this;
      }
      /**
       * <code>float altitude_meters = 2;</code>
       */
      public Builder clearAltitudeMeters() {
        copyOnWrite();
        instance.clearAltitudeMeters();
        return this;
      }

      /**
       * <code>float speed_kmh = 3;</code>
       */
      @Override
      public float getSpeedKmh() {
        return instance.getSpeedKmh();
      }
      /**
       * <code>float speed_kmh = 3;</code>
       */
      public Builder setSpeedKmh(float value) {
        copyOnWrite();
        instance.setSpeedKmh(value);
        return this;
      }
      /**
       * <code>float speed_kmh = 3;</code>
       */
      public Builder clearSpeedKmh() {
        copyOnWrite();
        instance.clearSpeedKmh();
        return this;
      }

      /**
       * <code>float bearing_degrees = 4;</code>
       */
      @Override
      public float getBearingDegrees() {
        return instance.getBearingDegrees();
      }
      /**
       * <code>float bearing_degrees = 4;</code>
       */
      public Builder setBearingDegrees(float value) {
        copyOnWrite();
        instance.setBearingDegrees(value);
        return this;
      }
      /**
       * <code>float bearing_degrees = 4;</code>
       */
      public Builder clearBearingDegrees() {
        copyOnWrite();
        instance.clearBearingDegrees();
        return this;
      }

      /**
       * <code>float accuracy_meters = 5;</code>
       */
      @Override
      public float getAccuracyMeters() {
        return instance.getAccuracyMeters();
      }
      /**
       * <code>float accuracy_meters = 5;</code>
       */
      public Builder setAccuracyMeters(float value) {
        copyOnWrite();
        instance.setAccuracyMeters(value);
        return this;
      }
      /**
       * <code>float accuracy_meters = 5;</code>
       */
      public Builder clearAccuracyMeters() {
        copyOnWrite();
        instance.clearAccuracyMeters();
        return this;
      }

      /**
       * <code>int64 seconds_since_sampling = 6;</code>
       */
      @Override
      public long getSecondsSinceSampling() {
        return instance.getSecondsSinceSampling();
      }
      /**
       * <code>int64 seconds_since_sampling = 6;</code>
       */
      public Builder setSecondsSinceSampling(long value) {
        copyOnWrite();
        instance.setSecondsSinceSampling(value);
        return this;
      }
      /**
       * <code>int64 seconds_since_sampling = 6;</code>
       */
      public Builder clearSecondsSinceSampling() {
        copyOnWrite();
        instance.clearSecondsSinceSampling();
        return this;
      }

      /**
       * <code>Context context = 15;</code>
       */
      @Override
      public Context getContext() {
        return instance.getContext();
      }
      /**
       * <code>Context context = 15;</code>
       */
      @Override
      public boolean hasContext() {
        return instance.hasContext();
      }
      /**
       * <code>Context context = 15;</code>
       */
      public Builder setContext(Context value) {
        copyOnWrite();
        instance.setContext(value);
        return this;
      }
      /**
       * <code>Context context = 15;</code>
       */
      public Builder setContext(
          Context.Builder builderForValue) {
        copyOnWrite();
        instance.setContext(
            builderForValue);
        return this;
      }
      /**
       * <code>Context context = 15;</code>
       */
      public Builder mergeContext(Context value) {
        copyOnWrite();
        instance.mergeContext(value);
        return this;
      }
      /**
       * <code>Context context = 15;</code>
       */
      public Builder clearContext() {  copyOnWrite();
        instance.clearContext();
        return this;
      }
    }
    /**
     * Same hook and cases as in Coordinates, extended with merging of the two nested messages.
     */
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GPS();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          GPS other = (GPS) arg1;
          // For a merge, visitMessage combines both nested messages when both are non-null, keeps
          // this one when other's is null, and takes other's when only other's is set.
          location_ = visitor.visitMessage(location_, other.location_);
          altitudeMeters_ = visitor.visitFloat(altitudeMeters_ != 0F, altitudeMeters_,
              other.altitudeMeters_ != 0F, other.altitudeMeters_);
          speedKmh_ = visitor.visitFloat(speedKmh_ != 0F, speedKmh_,
              other.speedKmh_ != 0F, other.speedKmh_);
          bearingDegrees_ = visitor.visitFloat(bearingDegrees_ != 0F, bearingDegrees_,
              other.bearingDegrees_ != 0F, other.bearingDegrees_);
          accuracyMeters_ = visitor.visitFloat(accuracyMeters_ != 0F, accuracyMeters_,
              other.accuracyMeters_ != 0F, other.accuracyMeters_);
          // visitLong follows the float rule: other's value replaces this one only when it is
          // non-zero.
          secondsSinceSampling_ = visitor.visitLong(secondsSinceSampling_ != 0L, secondsSinceSampling_,
              other.secondsSinceSampling_ != 0L, other.secondsSinceSampling_);
          context_ = visitor.visitMessage(context_, other.context_);
          GeneratedMessageLite.MergeFromVisitor info =
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        // Each known tag fills one field, and any other tag is skipped without being stored. The
        // loop ends on tag 0 or when skipField returns false.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is (1<<3)|2, a length-delimited Location. If field 1 appears again, the
                // new value is merged into the old one, not swapped in. For example, lat=1, lng=2
                // followed by lat=0, lng=5 gives lat=1, lng=5.
                case 10: {
                  Location.Builder subBuilder = null;
                  if (location_ != null) {
                    // The held value must be captured before readMessage overwrites location_, or
                    // the earlier occurrence would be lost.
                    subBuilder = location_.toBuilder();
                  }
                  location_ =
                      input.readMessage(Location.parser(), extensionRegistry);
                  // buildPartial skips the initialization check, which Location always passes
                  // anyway.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(location_);
                    location_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 21: {
                  altitudeMeters_ = input.readFloat();
                  break;
                }
                case 29: {
                  speedKmh_ = input.readFloat();
                  break;
                }
                case 37: {
                  bearingDegrees_ = input.readFloat();
                  break;
                }
                case 45: {
                  accuracyMeters_ = input.readFloat();
                  break;
                }
                // Tag 48 is (6<<3)|0, a varint. readUInt64 returns its raw 64 bits as a long, so
                // the bytes written by writeUInt64 read back to the same value.
                case 48: {
                  secondsSinceSampling_ = input.readUInt64();
                  break;
                }
                // Tag 122 is field 15, length-delimited. A repeated occurrence merges into the
                // held Context, exactly as for the location.
                case 122: {
                  Context.Builder subBuilder = null;
                  if (context_ != null) {
                    subBuilder = context_.toBuilder();
                  }
                  context_ =
                      input.readMessage(Context.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(context_);
                    context_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // The parse case falls through to here once its loop ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (GPS.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GPS>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen empty GPS. It is the starting point for parsing and newBuilder, and what a caller
     * gets from getDefaultInstance.
     */
    private static final GPS DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GPS();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GPS getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GPS> PARSER;

    public static Parser<GPS> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by Context and its Builder. hasTimestamp is what distinguishes a missing
   * timestamp from a zero one.
   */
  public interface ContextOrBuilder extends
      MessageLiteOrBuilder {

    Timestamp getTimestamp();
    boolean hasTimestamp();

  }
  /**
   * Holds only a timestamp of type Timestamp, with null meaning unset.
   */
  public  static final class Context extends
      GeneratedMessageLite<
          Context, Context.Builder> implements
      ContextOrBuilder {
    /**
     * Private, so instances come only from the static block, dynamicMethod or the Builder.
     */
    private Context() {
    }
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Timestamp is the library's own well-known message type, used here as field 1.
     */
    private Timestamp timestamp_;
    @Override
    public boolean hasTimestamp() {
      return timestamp_ != null;
    }
    @Override
    public Timestamp getTimestamp() {
      // When unset, this returns Timestamp.getDefaultInstance() rather than null; use hasTimestamp to tell the two cases
      // apart.
      return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }
    /**
     * Null is refused; clearTimestamp is the way to unset the field.
     */
    private void setTimestamp(Timestamp value) {
      if (value == null) {
      throw new NullPointerException();
  }
  
      timestamp_ = value;
      

    }
    private void setTimestamp(
        Timestamp.Builder builderForValue) {
      // build() takes a snapshot, so later edits to builderForValue do not reach timestamp_.
      timestamp_ = builderForValue.build();
    }
    private void mergeTimestamp(Timestamp value) {
      // Compared by reference against Timestamp.getDefaultInstance(), so only that exact object counts as the default
      // here.
      if (timestamp_ != null &&
          timestamp_ != Timestamp.getDefaultInstance()) {
        timestamp_ =
          Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
      } else {
        timestamp_ = value;
      }
      

    }
    private void clearTimestamp() {  timestamp_ = null;
      
    }

    /**
     * Presence depends only on non-null. A timestamp explicitly set to
     * Timestamp.getDefaultInstance() still writes tag 10 and a zero length, two bytes, and parses
     * back with hasTimestamp true.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (timestamp_ != null) {
        output.writeMessage(1, getTimestamp());
      }
    }

    @Override
    public int getSerializedSize() {
      // The size is cached on the first call as in the other types. An empty Context is 0 bytes,
      // and a Context holding an empty Timestamp is 2.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (timestamp_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getTimestamp());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Context parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Context parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Context parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Context parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Context parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Context parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Context parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Context parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Context parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Context parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new Builder starts with timestamp_ null, so hasTimestamp is false until a setter runs.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Context prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Context, Builder> implements
        ContextOrBuilder {
      // Construct using com.here.mobility.sdk.events.v1.ProbeMessages.Context.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public Timestamp getTimestamp() {
        return instance.getTimestamp();
      }
      @Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      /**
       * copyOnWrite runs first. A null value then throws from the private setter, after the copy
       * has already been made.
       */
      public Builder setTimestamp(Timestamp value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      public Builder setTimestamp(
          Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setTimestamp(
            builderForValue);
        return this;
      }
      /**
       * Combines value with any non-default timestamp already held, rather than replacing it.
       */
      public Builder mergeTimestamp(Timestamp value) {
        copyOnWrite();
        instance.mergeTimestamp(value);
        return this;
      }
      /**
       * Setting timestamp_ back to null makes hasTimestamp false again and drops field 1 from the
       * output.
       */
      public Builder clearTimestamp() {  copyOnWrite();
        instance.clearTimestamp();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Context();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          Context other = (Context) arg1;
          // Under the merge visitor, a timestamp held on both sides is merged, and one held on
          // only one side is kept.
          timestamp_ = visitor.visitMessage(timestamp_, other.timestamp_);
          GeneratedMessageLite.MergeFromVisitor info =
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is (1<<3)|2. A second timestamp field merges into the first, so a later
                // message whose seconds are zero keeps the earlier seconds.
                case 10: {
                  Timestamp.Builder subBuilder = null;
                  if (timestamp_ != null) {
                    subBuilder = timestamp_.toBuilder();
                  }
                  timestamp_ =
                      input.readMessage(Timestamp.parser(), extensionRegistry);
                  // subBuilder is non-null only when an earlier tag 10 was already read in this
                  // same parse or merge.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timestamp_);
                    timestamp_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (Context.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Context>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final Context DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Context();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Context getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Context> PARSER;

    public static Parser<Context> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view for Location and its Builder; it offers getters only, since neither field has a
   * presence bit.
   */
  public interface LocationOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>double lat = 1;</code>
     */
    double getLat();

    /**
     * <code>double lng = 2;</code>
     */
    double getLng();
  }
  /**
   * A latitude/longitude pair as 64-bit doubles, fields 1 and 2. 0D means "not set", so a
   * coordinate of exactly 0 (equator or prime meridian) is dropped from the wire and still reads
   * back as 0D.
   */
  public  static final class Location extends
      GeneratedMessageLite<
          Location, Location.Builder> implements
      LocationOrBuilder {
    private Location() {
    }
    public static final int LAT_FIELD_NUMBER = 1;
    /**
     * The only type in the file with double fields. The others use float or long.
     */
    private double lat_;
    /**
     * <code>double lat = 1;</code>
     */
    @Override
    public double getLat() {
      return lat_;
    }
    /**
     * <code>double lat = 1;</code>
     */
    private void setLat(double value) {
      
      lat_ = value;
    }
    /**
     * <code>double lat = 1;</code>
     */
    private void clearLat() {
      
      lat_ = 0D;
    }

    public static final int LNG_FIELD_NUMBER = 2;
    private double lng_;
    /**
     * <code>double lng = 2;</code>
     */
    @Override
    public double getLng() {
      return lng_;
    }
    /**
     * <code>double lng = 2;</code>
     */
    private void setLng(double value) {
      
      lng_ = value;
    }
    /**
     * <code>double lng = 2;</code>
     */
    private void clearLng() {
      
      lng_ = 0D;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Each present double costs one tag byte plus eight data bytes. A Location with both set
      // writes 18 bytes.
      if (lat_ != 0D) {
        output.writeDouble(1, lat_);
      }
      if (lng_ != 0D) {
        output.writeDouble(2, lng_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeDoubleSize gives 9 per present coordinate, matching writeTo.
      if (lat_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(1, lat_);
      }
      if (lng_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, lng_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Location parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Location parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Location parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Location parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Location parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Location parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Location parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Location parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length and then that many bytes. This is the same framing a GPS uses to hold
     * its Location inside field 1.
     */
    public static Location parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Location parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the non-zero lat and lng of prototype into a fresh builder.
     */
    public static Builder newBuilder(Location prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Location, Builder> implements
        LocationOrBuilder {
      // Construct using com.here.mobility.sdk.events.v1.ProbeMessages.Location.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>double lat = 1;</code>
       */
      @Override
      public double getLat() {
        // Reads the builder's current instance, including changes not yet built.
        return instance.getLat();
      }
      /**
       * <code>double lat = 1;</code>
       */
      public Builder setLat(double value) {
        copyOnWrite();
        instance.setLat(value);
        return this;
      }
      /**
       * <code>double lat = 1;</code>
       */
      public Builder clearLat() {
        copyOnWrite();
        instance.clearLat();
        return this;
      }

      /**
       * <code>double lng = 2;</code>
       */
      @Override
      public double getLng() {
        return instance.getLng();
      }
      /**
       * <code>double lng = 2;</code>
       */
      public Builder setLng(double value) {
        copyOnWrite();
        instance.setLng(value);
        return this;
      }
      /**
       * <code>double lng = 2;</code>
       */
      public Builder clearLng() {
        copyOnWrite();
        instance.clearLng();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Location();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          Location other = (Location) arg1;
          // Under the merge visitor, other's lat or lng wins only when it is non-zero. So merging
          // lat=0, lng=7 into lat=3, lng=4 gives lat=3, lng=7.
          lat_ = visitor.visitDouble(lat_ != 0D, lat_,
              other.lat_ != 0D, other.lat_);
          lng_ = visitor.visitDouble(lng_ != 0D, lng_,
              other.lng_ != 0D, other.lng_);
          GeneratedMessageLite.MergeFromVisitor info =
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 9 is (1<<3)|1, wire type 1, an 8-byte double. A later occurrence of lat
                // replaces an earlier one.
                case 9: {
                  lat_ = input.readDouble();
                  break;
                }
                // Tag 17 is (2<<3)|1, read the same way as lat.
                case 17: {
                  lng_ = input.readDouble();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // The parse loop falls through to here when done becomes true.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (Location.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Location>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen empty Location. GPS.getLocation returns it when no location is set, and
     * GPS.mergeLocation compares against it by reference.
     */
    private static final Location DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Location();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Location getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Location> PARSER;

    public static Parser<Location> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
