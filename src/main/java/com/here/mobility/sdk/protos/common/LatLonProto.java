/*
 * Defines the protobuf-lite message LatLon, which holds two doubles, lat (field 1) and lon (field
 * 2), along with its Builder. The Builder copies its wrapped instance before each change and then
 * calls the message's private setters. dynamicMethod is the single hook the library calls to
 * create instances, merge them, read from a stream and return the shared parser. Only non-zero
 * fields are serialized, and the serialized size is computed once and then cached. The frozen
 * DEFAULT_INSTANCE, set up in the static block, is the prototype for every parse and every new
 * builder.
 */
package com.here.mobility.sdk.protos.common;

import java.io.IOException;

public final class LatLonProto {
  private LatLonProto() {}
  /**
   * Empty: no extensions are declared for this message, so the registry is left unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface LatLonOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>double lat = 1;</code>
     */
    double getLat();

    /**
     * <code>double lon = 2;</code>
     */
    double getLon();
  }
  /**
   * Protobuf type {@code LatLon}
   */
  public  static final class LatLon extends
      com.google.protobuf.GeneratedMessageLite<
        LatLon, LatLon.Builder> implements
      LatLonOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the Builder or the
     * NEW_MUTABLE_INSTANCE case; both fields start at 0.
     */
    private LatLon() {
    }
    public static final int LAT_FIELD_NUMBER = 1;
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
      
      // Reached only through Builder.setLat, which calls copyOnWrite first, so a message already
      // built is not changed in place.
      lat_ = value;
    }
    /**
     * <code>double lat = 1;</code>
     */
    private void clearLat() {
      
      // Clearing and setting 0 give the same result, because writeTo and getSerializedSize skip a
      // zero field, so a cleared lat is absent on the wire.
      lat_ = 0D;
    }

    public static final int LON_FIELD_NUMBER = 2;
    private double lon_;
    /**
     * <code>double lon = 2;</code>
     */
    @Override
    public double getLon() {
      return lon_;
    }
    /**
     * <code>double lon = 2;</code>
     */
    private void setLon(double value) {
      
      lon_ = value;
    }
    /**
     * <code>double lon = 2;</code>
     */
    private void clearLon() {
      
      lon_ = 0D;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Only non-zero values are written. -0.0 compares equal to 0D and is also omitted, while NaN
      // compares unequal and is written.
      if (lat_ != 0D) {
        output.writeDouble(1, lat_);
      }
      if (lon_ != 0D) {
        output.writeDouble(2, lon_);
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first call, and later calls return the cached
      // value without recomputing it.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (lat_ != 0D) {
        // Each double costs a one-byte tag plus 8 bytes. So lat=1.5 with lon=0 gives 9, both
        // non-zero gives 18, and both zero gives 0.
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(1, lat_);
      }
      if (lon_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, lon_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and throws
     * InvalidProtocolBufferException when the bytes do not form a valid message.
     */
    public static LatLon parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LatLon parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LatLon parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LatLon parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LatLon parseFrom(
        java.io.InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LatLon parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one LatLon, so several
     * messages can follow each other in one stream.
     */
    public static LatLon parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LatLon parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LatLon parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LatLon parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the all-zero default and merges prototype into it, so the non-zero fields of
     * prototype are copied into the new builder.
     */
    public static Builder newBuilder(LatLon prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code LatLon}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LatLon, Builder> implements
        LatLonOrBuilder {
      /**
       * Wraps the shared DEFAULT_INSTANCE; the first mutator's copyOnWrite swaps in a private
       * copy, so the default itself is never modified.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>double lat = 1;</code>
       */
      @Override
      public double getLat() {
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
       * <code>double lon = 2;</code>
       */
      @Override
      public double getLon() {
        return instance.getLon();
      }
      /**
       * <code>double lon = 2;</code>
       */
      public Builder setLon(double value) {
        copyOnWrite();
        instance.setLon(value);
        return this;
      }
      /**
       * <code>double lon = 2;</code>
       */
      public Builder clearLon() {
        copyOnWrite();
        instance.clearLon();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Supplies the fresh mutable LatLon that copyOnWrite and parsing fill in.
          return new LatLon();
        }
        case IS_INITIALIZED: {
          // No field is required, so no per-field checks run here.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only doubles are held, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          LatLon other = (LatLon) arg1;
          // Each field is combined with the one in other, using a non-zero test as presence. In a
          // merge, a non-zero value from other replaces ours and a zero leaves ours.
          lat_ = visitor.visitDouble(lat_ != 0D, lat_,
              other.lat_ != 0D, other.lat_);
          lon_ = visitor.visitDouble(lon_ != 0D, lon_,
              other.lon_ != 0D, other.lon_);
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
                // Tag 9 is (1 << 3) | 1: field 1 with the 64-bit wire type. A later occurrence
                // overwrites the earlier value.
                case 9: {
                  lat_ = input.readDouble();

                  break;
                }
                // Tag 17 is (2 << 3) | 1: field 2, lon, as a 64-bit value.
                case 17: {
                  lon_ = input.readDouble();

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
          if (PARSER == null) {    synchronized (LatLon.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final LatLon DEFAULT_INSTANCE;
    static {
      // Built once at class load and frozen, then used as the prototype for parsing and builders,
      // and as the value other messages return for an absent LatLon.
      DEFAULT_INSTANCE = new LatLon();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LatLon getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LatLon> PARSER;

    /**
     * Returns the lazily built PARSER through the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<LatLon> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
