/*
 * Defines the protobuf-lite message Location with its Builder: an optional nested LatLon in field
 * geo (1) and seven doubles, alt through speed_accuracy, in fields 2 to 8. The Builder copies its
 * wrapped instance before each change and then calls the message's private setters. dynamicMethod
 * is the hook the library uses to create instances, merge them, read from a stream and return the
 * shared parser. geo tracks presence through null, while each double counts as absent when it is
 * zero. That choice decides what writeTo, getSerializedSize and merging include. The frozen
 * DEFAULT_INSTANCE is the prototype for parsing and for new builders.
 */
package com.here.mobility.sdk.protos.common;

import java.io.IOException;

public final class LocationProto {
  private LocationProto() {}
  /**
   * Empty: no extensions are declared for this message, so the registry is left unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface LocationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.LatLon geo = 1;</code>
     */
    boolean hasGeo();
    /**
     * <code>.LatLon geo = 1;</code>
     */
    LatLonProto.LatLon getGeo();

    /**
     * <code>double alt = 2;</code>
     */
    double getAlt();

    /**
     * <code>double horizontal_accuracy = 3;</code>
     */
    double getHorizontalAccuracy();

    /**
     * <code>double vertical_accuracy = 4;</code>
     */
    double getVerticalAccuracy();

    /**
     * <code>double bearing = 5;</code>
     */
    double getBearing();

    /**
     * <code>double bearing_accuracy = 6;</code>
     */
    double getBearingAccuracy();

    /**
     * <code>double speed = 7;</code>
     */
    double getSpeed();

    /**
     * <code>double speed_accuracy = 8;</code>
     */
    double getSpeedAccuracy();
  }
  /**
   * Protobuf type {@code Location}
   */
  public  static final class Location extends
      com.google.protobuf.GeneratedMessageLite<
        Location, Location.Builder> implements
      LocationOrBuilder {
    /**
     * geo_ starts null (absent) and every double starts at 0.
     */
    private Location() {
    }
    public static final int GEO_FIELD_NUMBER = 1;
    /**
     * Null means absent. geo is the only field here whose presence is tracked apart from its
     * value.
     */
    private LatLonProto.LatLon geo_;
    /**
     * <code>.LatLon geo = 1;</code>
     */
    @Override
    public boolean hasGeo() {
      // A geo whose lat and lon are both zero still counts as present, unlike a zero double field.
      return geo_ != null;
    }
    /**
     * <code>.LatLon geo = 1;</code>
     */
    @Override
    public LatLonProto.LatLon getGeo() {
      // Never returns null: an absent geo reads as LatLon's default instance, with lat and lon
      // both 0.
      return geo_ == null ? LatLonProto.LatLon.getDefaultInstance() : geo_;
    }
    /**
     * <code>.LatLon geo = 1;</code>
     */
    private void setGeo(LatLonProto.LatLon.Builder builderForValue) {
      // Stores a built snapshot, so later changes to builderForValue do not reach this message.
      geo_ = builderForValue.build();
    }
    /**
     * <code>.LatLon geo = 1;</code>
     */
    private void setGeo(LatLonProto.LatLon value) {
      // Null is rejected; clearGeo is the way to mark the field absent.
      if (value == null) {
        throw new NullPointerException();
      }
      geo_ = value;
    }
    /**
     * <code>.LatLon geo = 1;</code>
     */
    private void mergeGeo(LatLonProto.LatLon value) {
      // When a non-default geo is held, the non-zero fields of value are merged over a copy of it;
      // otherwise value replaces it. For example, a held lat=1, lon=2 merged with lat=0, lon=5
      // gives lat=1, lon=5, because the zero lat in value counts as unset.
      if (geo_ != null &&
          geo_ != LatLonProto.LatLon.getDefaultInstance()) {
        geo_ =
          LatLonProto.LatLon.newBuilder(geo_).mergeFrom(value).buildPartial();
      } else {
        geo_ = value;
      }
    }
    /**
     * <code>.LatLon geo = 1;</code>
     */
    private void clearGeo() {  geo_ = null;
    }

    /**
     * Each double field from here on keeps one rule: 0 means unset, so clearing it and setting it
     * to 0 produce the same encoding.
     */
    public static final int ALT_FIELD_NUMBER = 2;
    private double alt_;
    /**
     * <code>double alt = 2;</code>
     */
    @Override
    public double getAlt() {
      return alt_;
    }
    /**
     * <code>double alt = 2;</code>
     */
    private void setAlt(double value) {
      
      // The private setters are reached only from the Builder, after copyOnWrite has replaced any
      // shared instance.
      alt_ = value;
    }
    /**
     * <code>double alt = 2;</code>
     */
    private void clearAlt() {
      
      alt_ = 0D;
    }

    public static final int HORIZONTAL_ACCURACY_FIELD_NUMBER = 3;
    private double horizontalAccuracy_;
    /**
     * <code>double horizontal_accuracy = 3;</code>
     */
    @Override
    public double getHorizontalAccuracy() {
      return horizontalAccuracy_;
    }
    /**
     * <code>double horizontal_accuracy = 3;</code>
     */
    private void setHorizontalAccuracy(double value) {
      
      horizontalAccuracy_ = value;
    }
    /**
     * <code>double horizontal_accuracy = 3;</code>
     */
    private void clearHorizontalAccuracy() {
      
      horizontalAccuracy_ = 0D;
    }

    public static final int VERTICAL_ACCURACY_FIELD_NUMBER = 4;
    private double verticalAccuracy_;
    /**
     * <code>double vertical_accuracy = 4;</code>
     */
    @Override
    public double getVerticalAccuracy() {
      return verticalAccuracy_;
    }
    /**
     * <code>double vertical_accuracy = 4;</code>
     */
    private void setVerticalAccuracy(double value) {
      
      verticalAccuracy_ = value;
    }
    /**
     * <code>double vertical_accuracy = 4;</code>
     */
    private void clearVerticalAccuracy() {
      
      verticalAccuracy_ = 0D;
    }

    public static final int BEARING_FIELD_NUMBER = 5;
    private double bearing_;
    /**
     * <code>double bearing = 5;</code>
     */
    @Override
    public double getBearing() {
      return bearing_;
    }
    /**
     * <code>double bearing = 5;</code>
     */
    private void setBearing(double value) {
      
      bearing_ = value;
    }
    /**
     * <code>double bearing = 5;</code>
     */
    private void clearBearing() {
      
      bearing_ = 0D;
    }

    public static final int BEARING_ACCURACY_FIELD_NUMBER = 6;
    private double bearingAccuracy_;
    /**
     * <code>double bearing_accuracy = 6;</code>
     */
    @Override
    public double getBearingAccuracy() {
      return bearingAccuracy_;
    }
    /**
     * <code>double bearing_accuracy = 6;</code>
     */
    private void setBearingAccuracy(double value) {
      
      bearingAccuracy_ = value;
    }
    /**
     * <code>double bearing_accuracy = 6;</code>
     */
    private void clearBearingAccuracy() {
      
      bearingAccuracy_ = 0D;
    }

    public static final int SPEED_FIELD_NUMBER = 7;
    private double speed_;
    /**
     * <code>double speed = 7;</code>
     */
    @Override
    public double getSpeed() {
      return speed_;
    }
    /**
     * <code>double speed = 7;</code>
     */
    private void setSpeed(double value) {
      
      speed_ = value;
    }
    /**
     * <code>double speed = 7;</code>
     */
    private void clearSpeed() {
      
      speed_ = 0D;
    }

    public static final int SPEED_ACCURACY_FIELD_NUMBER = 8;
    private double speedAccuracy_;
    /**
     * <code>double speed_accuracy = 8;</code>
     */
    @Override
    public double getSpeedAccuracy() {
      return speedAccuracy_;
    }
    /**
     * <code>double speed_accuracy = 8;</code>
     */
    private void setSpeedAccuracy(double value) {
      
      speedAccuracy_ = value;
    }
    /**
     * <code>double speed_accuracy = 8;</code>
     */
    private void clearSpeedAccuracy() {
      
      speedAccuracy_ = 0D;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // geo is written whenever it is non-null, even if its fields are all zero, in which case it
      // encodes as an empty nested message. Each double is written only when non-zero, and -0.0
      // counts as zero.
      if (geo_ != null) {
        output.writeMessage(1, getGeo());
      }
      if (alt_ != 0D) {
        output.writeDouble(2, alt_);
      }
      if (horizontalAccuracy_ != 0D) {
        output.writeDouble(3, horizontalAccuracy_);
      }
      if (verticalAccuracy_ != 0D) {
        output.writeDouble(4, verticalAccuracy_);
      }
      if (bearing_ != 0D) {
        output.writeDouble(5, bearing_);
      }
      if (bearingAccuracy_ != 0D) {
        output.writeDouble(6, bearingAccuracy_);
      }
      if (speed_ != 0D) {
        output.writeDouble(7, speed_);
      }
      if (speedAccuracy_ != 0D) {
        output.writeDouble(8, speedAccuracy_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed; once computed it is cached and returned on later
      // calls.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (geo_ != null) {
        // A nested message costs a one-byte tag, a length varint and its own size. A geo with both
        // coordinates non-zero adds 1 + 1 + 18 = 20 bytes, and an all-zero geo adds 2.
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getGeo());
      }
      if (alt_ != 0D) {
        // Each non-zero double adds 9 bytes, a one-byte tag plus 8. So a Location with geo and all
        // seven doubles set totals 20 + 7 * 9 = 83 bytes.
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, alt_);
      }
      if (horizontalAccuracy_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, horizontalAccuracy_);
      }
      if (verticalAccuracy_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, verticalAccuracy_);
      }
      if (bearing_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, bearing_);
      }
      if (bearingAccuracy_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(6, bearingAccuracy_);
      }
      if (speed_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(7, speed_);
      }
      if (speedAccuracy_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(8, speedAccuracy_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and throws
     * InvalidProtocolBufferException on bytes that do not form a valid message.
     */
    public static Location parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Location parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Location parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Location parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Location parseFrom(
        java.io.InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Location parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one Location, so several
     * messages can follow each other in one stream.
     */
    public static Location parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Location parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Location parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Location parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default and merges prototype into it: a non-null geo and the non-zero
     * doubles of prototype are copied into the new builder.
     */
    public static Builder newBuilder(Location prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Location}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Location, Builder> implements
        LocationOrBuilder {
      /**
       * Wraps the shared DEFAULT_INSTANCE; the first mutator's copyOnWrite swaps in a private
       * copy, so the default itself is never modified.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.LatLon geo = 1;</code>
       */
      @Override
      public boolean hasGeo() {
        // Reads straight from the wrapped instance, so no copy is made for a query.
        return instance.hasGeo();
      }
      /**
       * <code>.LatLon geo = 1;</code>
       */
      @Override
      public LatLonProto.LatLon getGeo() {
        return instance.getGeo();
      }
      /**
       * <code>.LatLon geo = 1;</code>
       */
      public Builder setGeo(LatLonProto.LatLon value) {
        // Every Builder mutator calls copyOnWrite before changing the instance, so messages
        // already built from this builder keep their values.
        copyOnWrite();
        instance.setGeo(value);
        return this;
        }
      /**
       * <code>.LatLon geo = 1;</code>
       */
      public Builder setGeo(
          LatLonProto.LatLon.Builder builderForValue) {
        copyOnWrite();
        instance.setGeo(builderForValue);
        return this;
      }
      /**
       * <code>.LatLon geo = 1;</code>
       */
      public Builder mergeGeo(LatLonProto.LatLon value) {
        // Uses the message's mergeGeo rules, so a zero coordinate in value leaves the held
        // coordinate in place.
        copyOnWrite();
        instance.mergeGeo(value);
        return this;
      }
      /**
       * <code>.LatLon geo = 1;</code>
       */
      public Builder clearGeo() {  copyOnWrite();
        // Afterwards hasGeo is false, getGeo returns LatLon's default instance, and writeTo omits
        // field 1.
        instance.clearGeo();
        return this;
      }

      /**
       * <code>double alt = 2;</code>
       */
      @Override
      public double getAlt() {
        return instance.getAlt();
      }
      /**
       * <code>double alt = 2;</code>
       */
      public Builder setAlt(double value) {
        copyOnWrite();
        instance.setAlt(value);
        return this;
      }
      /**
       * <code>double alt = 2;</code>
       */
      public Builder clearAlt() {
        copyOnWrite();
        instance.clearAlt();
        return this;
      }

      /**
       * <code>double horizontal_accuracy = 3;</code>
       */
      @Override
      public double getHorizontalAccuracy() {
        return instance.getHorizontalAccuracy();
      }
      /**
       * <code>double horizontal_accuracy = 3;</code>
       */
      public Builder setHorizontalAccuracy(double value) {
        copyOnWrite();
        instance.setHorizontalAccuracy(value);
        return this;
      }
      /**
       * <code>double horizontal_accuracy = 3;</code>
       */
      public Builder clearHorizontalAccuracy() {
        copyOnWrite();
        instance.clearHorizontalAccuracy();
        return this;
      }

      /**
       * <code>double vertical_accuracy = 4;</code>
       */
      @Override
      public double getVerticalAccuracy() {
        return instance.getVerticalAccuracy();
      }
      /**
       * <code>double vertical_accuracy = 4;</code>
       */
      public Builder setVerticalAccuracy(double value) {
        copyOnWrite();
        instance.setVerticalAccuracy(value);
        return this;
      }
      /**
       * <code>double vertical_accuracy = 4;</code>
       */
      public Builder clearVerticalAccuracy() {
        copyOnWrite();
        instance.clearVerticalAccuracy();
        return this;
      }

      /**
       * <code>double bearing = 5;</code>
       */
      @Override
      public double getBearing() {
        return instance.getBearing();
      }
      /**
       * <code>double bearing = 5;</code>
       */
      public Builder setBearing(double value) {
        copyOnWrite();
        instance.setBearing(value);
        return this;
      }
      /**
       * <code>double bearing = 5;</code>
       */
      public Builder clearBearing() {
        copyOnWrite();
        instance.clearBearing();
        return this;
      }

      /**
       * <code>double bearing_accuracy = 6;</code>
       */
      @Override
      public double getBearingAccuracy() {
        return instance.getBearingAccuracy();
      }
      /**
       * <code>double bearing_accuracy = 6;</code>
       */
      public Builder setBearingAccuracy(double value) {
        copyOnWrite();
        instance.setBearingAccuracy(value);
        return this;
      }
      /**
       * <code>double bearing_accuracy = 6;</code>
       */
      public Builder clearBearingAccuracy() {
        copyOnWrite();
        instance.clearBearingAccuracy();
        return this;
      }

      /**
       * <code>double speed = 7;</code>
       */
      @Override
      public double getSpeed() {
        return instance.getSpeed();
      }
      /**
       * <code>double speed = 7;</code>
       */
      public Builder setSpeed(double value) {
        copyOnWrite();
        instance.setSpeed(value);
        return this;
      }
      /**
       * <code>double speed = 7;</code>
       */
      public Builder clearSpeed() {
        copyOnWrite();
        instance.clearSpeed();
        return this;
      }

      /**
       * <code>double speed_accuracy = 8;</code>
       */
      @Override
      public double getSpeedAccuracy() {
        return instance.getSpeedAccuracy();
      }
      /**
       * <code>double speed_accuracy = 8;</code>
       */
      public Builder setSpeedAccuracy(double value) {
        copyOnWrite();
        instance.setSpeedAccuracy(value);
        return this;
      }
      /**
       * <code>double speed_accuracy = 8;</code>
       */
      public Builder clearSpeedAccuracy() {
        copyOnWrite();
        instance.clearSpeedAccuracy();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Supplies the fresh mutable Location that copyOnWrite and parsing fill in.
          return new Location();
        }
        case IS_INITIALIZED: {
          // No field is required, so no per-field checks run here.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The held fields are doubles and one LatLon reference, so there is no collection to
          // freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Location other = (Location) arg1;
          // geo is combined through the visitor's message rule. Each double uses a non-zero test
          // as presence, so in a merge a non-zero value from other replaces ours and a zero leaves
          // ours.
          geo_= visitor.visitMessage(geo_, other.geo_);
          alt_ = visitor.visitDouble(alt_ != 0D, alt_,
              other.alt_ != 0D, other.alt_);
          horizontalAccuracy_ = visitor.visitDouble(horizontalAccuracy_ != 0D, horizontalAccuracy_,
              other.horizontalAccuracy_ != 0D, other.horizontalAccuracy_);
          verticalAccuracy_ = visitor.visitDouble(verticalAccuracy_ != 0D, verticalAccuracy_,
              other.verticalAccuracy_ != 0D, other.verticalAccuracy_);
          bearing_ = visitor.visitDouble(bearing_ != 0D, bearing_,
              other.bearing_ != 0D, other.bearing_);
          bearingAccuracy_ = visitor.visitDouble(bearingAccuracy_ != 0D, bearingAccuracy_,
              other.bearingAccuracy_ != 0D, other.bearingAccuracy_);
          speed_ = visitor.visitDouble(speed_ != 0D, speed_,
              other.speed_ != 0D, other.speed_);
          speedAccuracy_ = visitor.visitDouble(speedAccuracy_ != 0D, speedAccuracy_,
              other.speedAccuracy_ != 0D, other.speedAccuracy_);
          com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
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
              // Tag 0 means end of input. Any unrecognised tag is skipped, and skipField returning
              // false (an end-group tag) also ends the loop.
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
                // Tag 10 is (1 << 3) | 2: field 1 as a length-delimited message. If geo is already
                // set, the newly read one is merged into it instead of replacing it, so several
                // occurrences of the field combine.
                case 10: {
                  LatLonProto.LatLon.Builder subBuilder = null;
                  if (geo_ != null) {
                    subBuilder = geo_.toBuilder();
                  }
                  geo_ = input.readMessage(LatLonProto.LatLon.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(geo_);
                    // buildPartial turns the merged builder back into the stored geo_.
                    geo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // The double tags step by 8, because field n with the 64-bit wire type encodes as
                // (n << 3) | 1. So 17 is alt (field 2), 25 is horizontal_accuracy (3), and so on
                // up to 65, speed_accuracy (8). A later occurrence of the same tag overwrites the
                // earlier value.
                case 17: {
                  alt_ = input.readDouble();

                  break;
                }
                case 25: {
                  horizontalAccuracy_ = input.readDouble();

                  break;
                }
                case 33: {
                  verticalAccuracy_ = input.readDouble();

                  break;
                }
                case 41: {
                  bearing_ = input.readDouble();

                  break;
                }
                case 49: {
                  bearingAccuracy_ = input.readDouble();

                  break;
                }
                case 57: {
                  speed_ = input.readDouble();

                  break;
                }
                case 65: {
                  speedAccuracy_ = input.readDouble();

                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Parse errors are rethrown unchecked and carry the partly filled message; plain IO
              // errors are first wrapped as InvalidProtocolBufferException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // The stream-merge case has no return of its own, so once its loop ends control falls
        // through to here and DEFAULT_INSTANCE is returned.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds one shared parser lazily. The
          // inner null check stops two threads that both saw null from each creating a parser.
          if (PARSER == null) {    synchronized (Location.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a MethodToInvoke value that no case above handles.
      throw new UnsupportedOperationException();
    }


    private static final Location DEFAULT_INSTANCE;
    static {
      // Built once at class load and frozen: geo absent and every double 0. It serves as the
      // prototype for parsing and for builders.
      DEFAULT_INSTANCE = new Location();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Location getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Location> PARSER;

    /**
     * Returns the lazily built PARSER through the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<Location> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
