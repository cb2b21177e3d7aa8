/*
 * Defines the LocationEvent protobuf-lite message and its Builder. The message holds an int64
 * event timestamp and two optional submessages, MetaInfo and Location. Builder setters call
 * copyOnWrite and then the message's private mutators on the builder's own instance. writeTo and
 * getSerializedSize skip a zero timestamp and null submessages. The static parseFrom overloads
 * hand DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create instances,
 * merge and decode streams. One immutable DEFAULT_INSTANCE, made in the static block, backs
 * getDefaultInstance, newBuilder and the lazily created parser.
 */
package com.here.mobility.sdk.protos.events;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.sdk.protos.common.LocationProto.Location;
import com.here.mobility.sdk.protos.common.MetaInfoProto.MetaInfo;

import java.io.IOException;
import java.io.InputStream;

public final class LocationEventProto {
  private LocationEventProto() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by LocationEvent and its Builder, so callers can read fields from either
   * one.
   */
  public interface LocationEventOrBuilder extends

      MessageLiteOrBuilder {

    /**
     * getMeta never returns null, so this is the only way to tell an absent meta from one set to
     * an all-default MetaInfo.
     */
    boolean hasMeta();

    MetaInfo getMeta();

    boolean hasLocation();

    Location getLocation();


    /**
     * There is no presence check for the timestamp: 0 is both the default and the unset value.
     */
    long getEventTimestamp();
  }

  public static final class LocationEvent extends
      GeneratedMessageLite<
        LocationEvent, LocationEvent.Builder> implements
      LocationEventOrBuilder {
    /**
     * Private, so instances come only from builders, parsing, NEW_MUTABLE_INSTANCE or the static
     * block.
     */
    private LocationEvent() {
    }
    public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * 0L counts as unset: writeTo and getSerializedSize skip it, so it never reaches the wire.
     */
    private long eventTimestamp_;


    public long getEventTimestamp() {
      return eventTimestamp_;
    }
    /**
     * Private mutators like this are reached only through Builder, which calls copyOnWrite first.
     */
    private void setEventTimestamp(long value) {

      eventTimestamp_ = value;
    }
    private void clearEventTimestamp() {

      eventTimestamp_ = 0L;
    }

    public static final int META_FIELD_NUMBER = 2;
    /**
     * null means absent; getMeta substitutes MetaInfo's default instance, and writeTo omits field
     * 2.
     */
    private MetaInfo meta_;

    public boolean hasMeta() {
      return meta_ != null;
    }

    public MetaInfo getMeta() {
      return meta_ == null ? MetaInfo.getDefaultInstance() : meta_;
    }
    /**
     * null is rejected with NullPointerException; clearMeta is the way to unset the field.
     */
    private void setMeta(MetaInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      meta_ = value;
      
      }
    /**
     * Stores the result of builderForValue.build(), not the builder, so later edits to that
     * builder do not reach this message.
     */
    private void setMeta(
        MetaInfo.Builder builderForValue) {
      meta_ = builderForValue.build();
      
    }
    /**
     * If a non-default meta is already held, value's set fields are merged over it and
     * buildPartial returns the result without a required-field check. Otherwise value itself is
     * stored. For example, with meta_ null, mergeMeta(v) leaves meta_ == v.
     */
    private void mergeMeta(MetaInfo value) {
      if (meta_ != null &&
          meta_ != MetaInfo.getDefaultInstance()) {
        meta_ =
          MetaInfo.newBuilder(meta_).mergeFrom(value).buildPartial();
      } else {
        meta_ = value;
      }
      
    }
    /**
     * After this, hasMeta is false and field 2 is dropped from output.
     */
    private void clearMeta() {  meta_ = null;
      
    }

    public static final int LOCATION_FIELD_NUMBER = 3;
    /**
     * Same rules as meta_: null means absent, and getLocation falls back to Location's default
     * instance.
     */
    private Location location_;

    public boolean hasLocation() {
      return location_ != null;
    }

    public Location getLocation() {
      return location_ == null ? Location.getDefaultInstance() : location_;
    }
    private void setLocation(Location value) {
      if (value == null) {
        throw new NullPointerException();
      }
      location_ = value;
      
      }
    private void setLocation(
        Location.Builder builderForValue) {
      location_ = builderForValue.build();
      
    }
    /**
     * Same rule as mergeMeta: merge over an existing non-default location, otherwise store value
     * as is.
     */
    private void mergeLocation(Location value) {
      if (location_ != null &&
          location_ != Location.getDefaultInstance()) {
        location_ =
          Location.newBuilder(location_).mergeFrom(value).buildPartial();
      } else {
        location_ = value;
      }
      
    }
    private void clearLocation() {  location_ = null;
      
    }

    /**
     * Fields go out in field-number order 1, 2, 3, and only when set. A message with timestamp 0
     * and only a location writes just field 3.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (eventTimestamp_ != 0L) {
        output.writeInt64(1, eventTimestamp_);
      }
      if (meta_ != null) {
        // meta_ is non-null here, so getMeta returns meta_ itself rather than the default.
        output.writeMessage(2, getMeta());
      }
      if (location_ != null) {
        output.writeMessage(3, getLocation());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size is not yet computed; once computed, it is cached in
      // memoizedSerializedSize and returned on later calls.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (eventTimestamp_ != 0L) {
        // Example: a timestamp of 1000 costs 3 bytes, one tag byte plus a two-byte varint.
        // Negative int64 values always take 10 varint bytes.
        size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, eventTimestamp_);
      }
      if (meta_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getMeta());
      }
      if (location_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getLocation());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype. Bytes that cannot be
     * decoded raise InvalidProtocolBufferException.
     */
    public static LocationEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocationEvent parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocationEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static LocationEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from a builder over the empty default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LocationEvent prototype) {
      // Copies the set fields of prototype onto an empty builder; submessages are merged by the
      // same rules as mergeMeta.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    
    /**
     * Holds a mutable instance of LocationEvent. Each mutator calls copyOnWrite before changing
     * it, so messages already built from this builder keep their values.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          LocationEvent, Builder> implements
        LocationEventOrBuilder {
      
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public long getEventTimestamp() {
        return instance.getEventTimestamp();
      }

      public Builder setEventTimestamp(long value) {
        // Without copyOnWrite, this call would change an instance that an earlier build() may
        // already have handed out.
        copyOnWrite();
        instance.setEventTimestamp(value);
        return this;
      }

      public Builder clearEventTimestamp() {
        copyOnWrite();
        instance.clearEventTimestamp();
        return this;
      }


      public boolean hasMeta() {
        return instance.hasMeta();
      }

      public MetaInfo getMeta() {
        return instance.getMeta();
      }

      public Builder setMeta(MetaInfo value) {
        copyOnWrite();
        instance.setMeta(value);
        return this;
        }
      public Builder setMeta(
          MetaInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setMeta(builderForValue);
        return this;
      }
      public Builder mergeMeta(MetaInfo value) {
        copyOnWrite();
        instance.mergeMeta(value);
        return this;
      }
      public Builder clearMeta() {  copyOnWrite();
        instance.clearMeta();
        return this;
      }


      public boolean hasLocation() {
        return instance.hasLocation();
      }

      public Location getLocation() {
        return instance.getLocation();
      }

      public Builder setLocation(Location value) {
        copyOnWrite();
        instance.setLocation(value);
        return this;
        }
      public Builder setLocation(
          Location.Builder builderForValue) {
        copyOnWrite();
        instance.setLocation(builderForValue);
        return this;
      }
      public Builder mergeLocation(Location value) {
        copyOnWrite();
        instance.mergeLocation(value);
        return this;
      }
      public Builder clearLocation() {  copyOnWrite();
        instance.clearLocation();
        return this;
      }


      
    }
    /**
     * Single entry point through which the library asks this class for instances, builders,
     * merging, parsing and its parser.
     */
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocationEvent();
        }
        // No field is checked here; every call returns a non-null value.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No list or map fields exist, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Applies visitor to each field paired with other's. The nonzero checks tell the visitor
        // whether each timestamp counts as set.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          LocationEvent other = (LocationEvent) arg1;
          eventTimestamp_ = visitor.visitLong(eventTimestamp_ != 0L, eventTimestamp_,
              other.eventTimestamp_ != 0L, other.eventTimestamp_);
          meta_ = visitor.visitMessage(meta_, other.meta_);
          location_ = visitor.visitMessage(location_, other.location_);
          GeneratedMessageLite.MergeFromVisitor undefined = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Reads tags until tag 0 (end of input) or until skipField returns false, merging each
          // known field into this instance.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. A later occurrence
                // overwrites an earlier one.
                case 8: {
                  eventTimestamp_ = input.readInt64();
                  break;
                }
                // Tag 18 is field 2 with wire type 2 (length-delimited). A repeated occurrence is
                // merged into the meta read earlier, not substituted for it, so two meta chunks in
                // one stream yield one combined MetaInfo.
                case 18: {
                  MetaInfo.Builder subBuilder = null;
                  if (meta_ != null) {
                    subBuilder = meta_.toBuilder();
                  }
                  meta_ = input.readMessage(MetaInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(meta_);
                    meta_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 26 is field 3, length-delimited, merged across repeats in the same way as
                // meta.
                case 26: {
                  Location.Builder subBuilder = null;
                  if (location_ != null) {
                    subBuilder = location_.toBuilder();
                  }
                  location_ = input.readMessage(Location.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(location_);
                    location_ = subBuilder.buildPartial();
                  }

                  break;
                }
                default: {
                  // Any other tag is passed to input.skipField, and reading stops when that returns false.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Both kinds of failure are rethrown unchecked, wrapping an InvalidProtocolBufferException that is given this
              // message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // A plain IOException keeps only its message text in the new
              // InvalidProtocolBufferException.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached when the MERGE_FROM_STREAM loop ends, since that case has no return of its
        // own; a finished stream merge therefore returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class, with PARSER volatile, creates the parser at most
          // once across threads.
          if (PARSER == null) {
            synchronized (LocationEvent.class) {
              if (PARSER == null) {
                PARSER =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final LocationEvent DEFAULT_INSTANCE;
    static {
      LocationEvent defaultInstance =
          new LocationEvent();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.makeImmutable();
    }
    public static LocationEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<LocationEvent> PARSER;
    public static Parser<LocationEvent> parser() {
      // Goes through getParserForType, which reaches GET_PARSER in dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
    
  }

}
