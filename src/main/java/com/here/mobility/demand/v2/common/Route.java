/*
 * Holds an optional pickup and an optional destination Location as protobuf lite message fields 1
 * and 2, each stored as a reference where null means unset. Getters replace null with the default
 * Location, so reads never return null, and the has methods tell a set field from an unset one.
 * Changes happen only through the nested Builder: each of its mutators calls copyOnWrite, then
 * calls the matching private method on the instance it wraps. Every static parse method passes
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into dynamicMethod to create
 * instances and read fields from the stream.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Pickup and destination locations of a route.
 */
public  final class Route extends
    GeneratedMessageLite<Route, Route.Builder> implements
    RouteOrBuilder {
  private Route() {
  }
  public static final int PICKUP_FIELD_NUMBER = 1;
  /**
   * Null means unset; getPickup falls back to the default Location, and hasPickup reports whether
   * the field was set.
   */
  private Location pickup_;
  @Override
  public boolean hasPickup() {
    return pickup_ != null;
  }
  @Override
  public Location getPickup() {
    return pickup_ == null ? Location.getDefaultInstance() : pickup_;
  }
  /**
   * Rejects null, so clearPickup is the only way to return the field to the unset state.
   */
  private void setPickup(Location value) {
    if (value == null) {
      throw new NullPointerException();
    }
    pickup_ = value;
    
  }
  /**
   * Stores whatever builderForValue.build() returns at this moment.
   */
  private void setPickup(
      Location.Builder builderForValue) {
    pickup_ = builderForValue.build();
    
  }
  /**
   * If a non-default pickup is already present, value's fields are merged onto a builder copy of
   * it; otherwise value replaces the field outright, so a first merge behaves like a set.
   */
  @SuppressWarnings("unused")
  private void mergePickup(Location value) {
    if (pickup_ != null &&
        pickup_ != Location.getDefaultInstance()) {
      pickup_ =
        Location.newBuilder(pickup_).mergeFrom(value).buildPartial();
    } else {
      pickup_ = value;
    }
    
  }
  /**
   * After this call hasPickup is false and getPickup returns the default Location.
   */
  @SuppressWarnings("unused")
  private void clearPickup() {  pickup_ = null;
    
  }

  public static final int DESTINATION_FIELD_NUMBER = 2;
  /**
   * Same null-means-unset rule as pickup_.
   */
  private Location destination_;
  @Override
  public boolean hasDestination() {
    return destination_ != null;
  }
  @Override
  public Location getDestination() {
    return destination_ == null ? Location.getDefaultInstance() : destination_;
  }
  private void setDestination(Location value) {
    if (value == null) {
      throw new NullPointerException();
    }
    destination_ = value;
    
  }
  private void setDestination(
      Location.Builder builderForValue) {
    destination_ = builderForValue.build();
    
  }
  /**
   * Same merge rule as mergePickup: merge onto a non-default existing value, otherwise replace.
   */
  @SuppressWarnings("unused")
  private void mergeDestination(Location value) {
    if (destination_ != null &&
        destination_ != Location.getDefaultInstance()) {
      destination_ =
        Location.newBuilder(destination_).mergeFrom(value).buildPartial();
    } else {
      destination_ = value;
    }
    
  }
  @SuppressWarnings("unused")
  private void clearDestination() {  destination_ = null;
    
  }

  /**
   * Fields are written in field-number order and only when non-null, so a field explicitly set to
   * the default Location is still written.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws IOException {
    if (pickup_ != null) {
      output.writeMessage(1, getPickup());
    }
    if (destination_ != null) {
      output.writeMessage(2, getDestination());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; after the first call the cached total is returned without
    // walking the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: pickup set to an empty Location and destination unset gives 2 bytes, one tag byte
    // plus a length byte of 0.
    if (pickup_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPickup());
    }
    if (destination_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getDestination());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype, which
   * reaches the MERGE_FROM_STREAM case of dynamicMethod.
   */
  public static Route parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Route parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Route parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Route parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Route parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Route parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Delimited parsing first reads a varint length prefix and then parses only that many bytes as
   * one Route.
   */
  public static Route parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Route parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Route parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Route parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from the default instance; the prototype overload then merges the prototype's
   * set fields into it.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Route prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link Route}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Route, Builder> implements
      RouteOrBuilder {
    // Construct using com.here.mobility.demand.v2.common.Route.newBuilder()
    private Builder() {
      // Starts out wrapping the shared default instance, which is made immutable; copyOnWrite in
      // each mutator swaps in a mutable copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    public boolean hasPickup() {
      return instance.hasPickup();
    }
    @Override
    public Location getPickup() {
      return instance.getPickup();
    }
    /**
     * Each mutator follows the same order: copyOnWrite, then the private instance method, then
     * return this for chaining.
     */
    public Builder setPickup(Location value) {
      copyOnWrite();
      instance.setPickup(value);
      return this;
    }
    public Builder setPickup(
        Location.Builder builderForValue) {
      copyOnWrite();
      instance.setPickup(builderForValue);
      return this;
    }
    /**
     * Merges into the pickup under the rule of the private mergePickup, not a plain replacement.
     */
    public Builder mergePickup(Location value) {
      copyOnWrite();
      instance.mergePickup(value);
      return this;
    }
    public Builder clearPickup() {  copyOnWrite();
      instance.clearPickup();
      return this;
    }

    public boolean hasDestination() {
      return instance.hasDestination();
    }
    @Override
    public Location getDestination() {
      return instance.getDestination();
    }
    public Builder setDestination(Location value) {
      copyOnWrite();
      instance.setDestination(value);
      return this;
    }
    public Builder setDestination(
        Location.Builder builderForValue) {
      copyOnWrite();
      instance.setDestination(builderForValue);
      return this;
    }
    public Builder mergeDestination(Location value) {
      copyOnWrite();
      instance.mergeDestination(value);
      return this;
    }
    public Builder clearDestination() {  copyOnWrite();
      instance.clearDestination();
      return this;
    }
  }
  /**
   * Dispatch point through which GeneratedMessageLite asks this class for new instances, builders,
   * field visits, stream parsing, the default instance and the parser.
   */
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Route();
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
      // The visitor chooses each field's resulting value from this message's field and other's
      // field.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        Route other = (Route) arg1;
        pickup_ = visitor.visitMessage(pickup_, other.pickup_);
        destination_ = visitor.visitMessage(destination_, other.destination_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tags until tag 0, which marks the end of input, or until skipField returns false.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields other than 1 and 2 are passed to input.skipField, and parsing stops when it
                // returns false.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 shifted left by three bits, combined with wire type 2
              // (length-delimited): 1 << 3 | 2 = 10.
              case 10: {
                // A repeated pickup record is merged rather than replacing the earlier one: two
                // pickup records in one stream yield a single Location with the second record's
                // set fields laid over the first's.
                Location.Builder subBuilder = null;
                if (pickup_ != null) {
                  subBuilder = pickup_.toBuilder();
                }
                pickup_ = input.readMessage(Location.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(pickup_);
                  pickup_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 is field 2 with wire type 2: 2 << 3 | 2 = 18.
              case 18: {
                Location.Builder subBuilder = null;
                if (destination_ != null) {
                  subBuilder = destination_.toBuilder();
                }
                destination_ = input.readMessage(Location.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(destination_);
                  destination_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave as unchecked exceptions. A plain IOException is first wrapped
            // in InvalidProtocolBufferException, so both paths carry the same type.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Also reached by fall-through once the MERGE_FROM_STREAM loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, so concurrent first calls create only one
        // parser.
        if (PARSER == null) {
          synchronized (Route.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Route>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Route DEFAULT_INSTANCE;
  static {
    // The default instance is built once in the static initializer and made immutable, so it can
    // be shared by every getter fallback and every new Builder.
    DEFAULT_INSTANCE = new Route();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Route getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Route> PARSER;

  /**
   * Goes through getParserForType, which leads to the GET_PARSER case above.
   */
  public static Parser<Route> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
