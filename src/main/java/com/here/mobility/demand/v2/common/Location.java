/*
 * Holds one location as a protobuf-lite message with four optional parts: a Point, an Address, a
 * free-text string and a Place, under field numbers 1 to 4. A built instance is not changed in
 * place. Changes go through Builder, whose mutators call copyOnWrite and then the matching private
 * setter on the builder's working instance. Parsing runs through dynamicMethod's MERGE_FROM_STREAM
 * case. getSerializedSize and writeTo cover the same fields in the same order, skipping unset
 * messages and an empty string. A single immutable default instance, made in the static block,
 * seeds the parser and every new builder.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Location extends GeneratedMessageLite<Location, Location.Builder> implements LocationOrBuilder {
  /**
   * Shared immutable prototype that the parseFrom helpers, the parser and newBuilder start from;
   * assigned once in the static block at the end of the class.
   */
  private static final Location DEFAULT_INSTANCE;
  public static final int POINT_FIELD_NUMBER = 1;
  /**
   * Null means unset; hasPoint reads this, and getSerializedSize and writeTo skip the field while
   * it is null.
   */
  private Point point_;
  public static final int ADDRESS_FIELD_NUMBER = 2;
  private Address address_;
  public static final int FREE_TEXT_FIELD_NUMBER = 3;
  /**
   * Never null: the constructor sets it, the setters reject null, and parsing stores the string
   * read from the stream.
   */
  private String freeText_;
  public static final int PLACE_FIELD_NUMBER = 4;
  private Place place_;
  /**
   * Created lazily by the GET_PARSER case; volatile so a parser published by one thread is seen
   * fully built by others.
   */
  private static volatile Parser<Location> PARSER;

  /**
   * Message fields start null (unset), while the free text starts empty so the isEmpty checks in
   * sizing and writing treat a new message as having nothing to emit.
   */
  private Location() { this.freeText_ = ""; }

  public static Location getDefaultInstance() { return DEFAULT_INSTANCE; }

  public static Parser<Location> parser() { return DEFAULT_INSTANCE.getParserForType(); }

  @java.lang.Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Location();
      }
      case IS_INITIALIZED: {
        // The runtime treats a non-null result as initialized; this message has no required
        // fields, so the case always returns one.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No repeated or map fields exist here, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Location.Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the message whose values are combined into this one; for
        // the string, presence is taken from non-emptiness on each side.
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        Location other = (Location) arg1;
        point_ = visitor.visitMessage(point_, other.point_);
        address_ = visitor.visitMessage(address_, other.address_);
        freeText_ = visitor.visitString(!freeText_.isEmpty(), freeText_, !other.freeText_.isEmpty(),
            other.freeText_);
        place_ = visitor.visitMessage(place_, other.place_);
        GeneratedMessageLite.MergeFromVisitor ignored = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Reads tags until tag 0 (end of input) or until input.skipField(tag) returns false. Unlisted tags
      // go to the default branch.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 once the input is exhausted, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown fields are skipped, not kept; skipField returns false on an end-group tag,
              // which also stops reading.
              default: if (!input.skipField(tag)) {
                done = true;
              } break;
              // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type.
              case 10: {
                Point.Builder subBuilder = null;
                // If field 1 already arrived earlier in the same input, the new occurrence is
                // merged into the old value instead of replacing it, so two Point records combine
                // field by field.
                if (point_ != null) {
                  subBuilder = point_.toBuilder();
                }
                point_ = input.readMessage(Point.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(point_);
                  point_ = subBuilder.buildPartial();
                }
              } break;
              // Tag 18 is (2 << 3) | 2; the address uses the same merge-on-repeat rule as the
              // point.
              case 18: {
                Address.Builder subBuilder = null;
                if (address_ != null) {
                  subBuilder = address_.toBuilder();
                }
                address_ = input.readMessage(Address.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(address_);
                  address_ = subBuilder.buildPartial();
                }
              } break;
              // Tag 26 is (3 << 3) | 2. Bytes that are not valid UTF-8 raise
              // InvalidProtocolBufferException, and a later occurrence replaces an earlier one.
              case 26: {
                String s = input.readStringRequireUtf8();
                freeText_ = s;
              } break;
              // Tag 34 is (4 << 3) | 2; the place also merges on repeat.
              case 34: {
                Place.Builder subBuilder = null;
                if (place_ != null) {
                  subBuilder = place_.toBuilder();
                }
                place_ = input.readMessage(Place.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(place_);
                  place_ = subBuilder.buildPartial();
                }
              } break;
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
            // RuntimeException, with the partly filled message attached to it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Any other I/O error becomes an InvalidProtocolBufferException carrying the same
            // message text, so callers see one exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own: once its loop ends, control falls into this
      // case and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the unsynchronized test avoids the lock after the first call,
        // and the second test inside the lock keeps two racing threads from both creating a
        // parser.
        if (PARSER == null) {
          synchronized (Location.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; later calls return the cached
    // total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (point_ != null) {
      // Each set message costs its tag, a length varint and its body; a 5-byte point adds 1 + 1 +
      // 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getPoint());
    }
    if (address_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getAddress());
    }
    if (!freeText_.isEmpty()) {
      // An empty string is the default and is left off the wire, matching writeTo.
      size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getFreeText());
    }
    if (place_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getPlace());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fields are written in field-number order and under the same conditions getSerializedSize
    // counts them, so the size computed there equals the bytes produced here.
    if (point_ != null) {
      output.writeMessage(1, getPoint());
    }
    if (address_ != null) {
      output.writeMessage(2, getAddress());
    }
    if (!freeText_.isEmpty()) {
      output.writeString(3, getFreeText());
    }
    if (place_ != null) {
      output.writeMessage(4, getPlace());
    }
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
   * which ends up in this class's MERGE_FROM_STREAM case.
   */
  public static Location parseFrom(
      com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Location parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Location parseFrom(
      com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Location parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Location parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Location parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Location parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Location parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix, then exactly that many bytes as one message; at end of stream it
   * returns null instead of a message.
   */
  public static Location parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Location parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public boolean hasPoint() {
    // Presence is tracked only by the null reference, so an explicitly set default Point still
    // counts as present.
    return this.point_ != null;
  }

  @Override
  public Point getPoint() {
    // Never returns null: an unset field yields Point's default instance, so use hasPoint to tell
    // unset from empty.
    return point_ == null ? Point.getDefaultInstance() : point_;
  }

  private void setPoint(Point.Builder builderForValue) {
    point_ = builderForValue.build();
  }

  private void setPoint(Point value) {
    // Null is rejected here; clearPoint is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    point_ = value;
  }

  private void mergePoint(Point value) {
    // An unset field or one holding Point's default instance is replaced outright by value;
    // otherwise value's set fields are merged over the existing point through a builder.
    if (point_ != null &&
        point_ != Point.getDefaultInstance()) {
      point_ =
        Point.newBuilder(point_).mergeFrom(value).buildPartial();
    } else {
       point_ = value;
    }
  }

  private void clearPoint() {
    // After this, hasPoint is false and field 1 is no longer written.
    point_ = null;
  }

  @Override
  public boolean hasAddress() {
    return this.address_ != null;
  }

  @Override
  public Address getAddress() {
    return address_ == null ? Address.getDefaultInstance() : address_;
  }

  private void setAddress(Address.Builder builderForValue) {
    address_ = builderForValue.build();
  }

  private void setAddress(Address value) {
    if (value == null) {
      throw new NullPointerException();
    }
    address_ = value;
  }

  /**
   * Follows the same replace-or-merge rule as mergePoint.
   */
  private void mergeAddress(Address value) {
    if (address_ != null &&
        address_ != Address.getDefaultInstance()) {
      address_ =
        Address.newBuilder(address_).mergeFrom(value).buildPartial();
    } else {
       address_ = value;
    }
  }

  private void clearAddress() {
    address_ = null;
  }

  @Override
  public String getFreeText() {
    return freeText_;
  }

  @Override
  public com.google.protobuf.ByteString
      getFreeTextBytes() {
    // Encodes the stored string to a new UTF-8 ByteString on every call.
    return com.google.protobuf.ByteString.copyFromUtf8(freeText_);
  }

  private void setFreeText(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    freeText_ = value;
  }

  private void clearFreeText() {

    // Restores the default instance's value, the same one the constructor sets, so the field is
    // again left off the wire.
    freeText_ = getDefaultInstance().getFreeText();
  }

  private void setFreeTextBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is rejected before decoding, so the stored string always round-trips.
    checkByteStringIsUtf8(value);

    freeText_ = value.toStringUtf8();
  }

  @Override
  public boolean hasPlace() {
    return this.place_ != null;
  }

  @Override
  public Place getPlace() {
    return place_ == null ? Place.getDefaultInstance() : place_;
  }

  private void setPlace(Place.Builder builderForValue) {
    place_ = builderForValue.build();
  }

  private void setPlace(Place value) {
    if (value == null) {
      throw new NullPointerException();
    }
    place_ = value;
  }

  private void mergePlace(Place value) {
    if (place_ != null &&
        place_ != Place.getDefaultInstance()) {
      place_ =
        Place.newBuilder(place_).mergeFrom(value).buildPartial();
    } else {
       place_ = value;
    }
  }

  private void clearPlace() {
    place_ = null;
  }

  public static Builder newBuilder() {
    // Starts from the shared default instance, so a new builder begins with every field unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Location prototype) {
    // Copies the prototype's set fields into a fresh builder; the prototype itself is not changed.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Holds a working Location in the inherited instance field; readers delegate straight to it, and
   * every mutator first calls copyOnWrite.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Location, Builder> implements
      LocationOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasPoint() {
      return instance.hasPoint();
    }
    @Override
    public Point getPoint() {
      return instance.getPoint();
    }
    public Builder setPoint(Point value) {
      // copyOnWrite gives the builder its own copy before the change, so a message already built
      // from this builder is not altered by later edits.
      copyOnWrite();
      instance.setPoint(value);
      return this;
    }
    public Builder setPoint(
        Point.Builder builderForValue) {
      copyOnWrite();
      instance.setPoint(builderForValue);
      return this;
    }
    public Builder mergePoint(Point value) {
      copyOnWrite();
      instance.mergePoint(value);
      return this;
    }
    public Builder clearPoint() {
      copyOnWrite();
      instance.clearPoint();
      return this;
    }

    @Override
    public boolean hasAddress() {
      return instance.hasAddress();
    }
    @Override
    public Address getAddress() {
      return instance.getAddress();
    }
    public Builder setAddress(Address value) {
      copyOnWrite();
      instance.setAddress(value);
      return this;
    }
    public Builder setAddress(
        Address.Builder builderForValue) {
      copyOnWrite();
      instance.setAddress(builderForValue);
      return this;
    }
    public Builder mergeAddress(Address value) {
      copyOnWrite();
      instance.mergeAddress(value);
      return this;
    }
    public Builder clearAddress() {
      copyOnWrite();
      instance.clearAddress();
      return this;
    }


    @Override
    public String getFreeText() {
      return instance.getFreeText();
    }

    @Override
    public com.google.protobuf.ByteString
        getFreeTextBytes() {
      return instance.getFreeTextBytes();
    }

    public Builder setFreeText(
        String value) {
      copyOnWrite();
      instance.setFreeText(value);
      return this;
    }

    public Builder clearFreeText() {
      copyOnWrite();
      instance.clearFreeText();
      return this;
    }

    public Builder setFreeTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFreeTextBytes(value);
      return this;
    }


    @Override
    public boolean hasPlace() {
      return instance.hasPlace();
    }
    @Override
    public Place getPlace() {
      return instance.getPlace();
    }
    public Builder setPlace(Place value) {
      copyOnWrite();
      instance.setPlace(value);
      return this;
    }
    public Builder setPlace(
        Place.Builder builderForValue) {
      copyOnWrite();
      instance.setPlace(builderForValue);
      return this;
    }
    public Builder mergePlace(Place value) {
      copyOnWrite();
      instance.mergePlace(value);
      return this;
    }
    public Builder clearPlace() {
      copyOnWrite();
      instance.clearPlace();
      return this;
    }
  }

  static {
    // The default instance is made and frozen before any parse or builder call can use it, since
    // those all start from DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new Location();
    DEFAULT_INSTANCE.makeImmutable();
  }

}
