/*
 * Keeps one repeated enum field as a raw IntList and converts it on the way in and out. Reads go
 * through a ListAdapter that maps each int through verticals_converter_. Writes from the Builder
 * go through copyOnWrite and then the private mutators, which first copy a frozen list.
 * Serializing always uses the packed form, with the byte count computed in getSerializedSize and
 * reused by writeTo. Parsing accepts packed and unpacked entries for field 1 and skips any other
 * field. dynamicMethod is the single entry point the runtime uses for instances, builders,
 * freezing, merging and the parser.
 */
package com.here.mobility.demand.v2.common;

import java.util.List;

/**
 * Response of GetVerticalsCoverage: the transit types (verticals) served at the requested point,
 * as a repeated RideOffer.TransitType enum in field 1. The list is stored as raw ints, so numbers
 * TransitType does not define are kept and read back as UNRECOGNIZED.
 */
public final class VerticalsCoverageResponse extends
    com.google.protobuf.GeneratedMessageLite<VerticalsCoverageResponse, VerticalsCoverageResponse.Builder> {
  private VerticalsCoverageResponse() {
    // Starts from the runtime's empty list; every mutator checks whether the list is modifiable
    // before adding.
    verticals_ = emptyIntList();
  }

  public static final int VERTICALS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.IntList verticals_;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<Integer, RideOffer.TransitType> verticals_converter_ =
      new com.google.protobuf.Internal.ListAdapter.Converter<Integer, RideOffer.TransitType>() {
        public RideOffer.TransitType convert(Integer from) {
          RideOffer.TransitType result = RideOffer.TransitType.forNumber(from);
          return result == null ? RideOffer.TransitType.UNRECOGNIZED : result;
        }
      };
  /**
   * <code>repeated .demand.v2.common.RideOffer.TransitType verticals = 1;</code>
   */
  public List<RideOffer.TransitType> getVerticalsList() {
    // Builds a new adapter on each call, and each element is converted through
    // verticals_converter_ when it is read.
    return new com.google.protobuf.Internal.ListAdapter<Integer, RideOffer.TransitType>(verticals_, verticals_converter_);
  }
  /**
   * <code>repeated .demand.v2.common.RideOffer.TransitType verticals = 1;</code>
   */
  public int getVerticalsCount() {
    // Counts raw entries, including numbers that read back as UNRECOGNIZED.
    return verticals_.size();
  }
  private void ensureVerticalsIsMutable() {
    // A frozen list, such as the default instance's, is replaced by a mutable copy before any
    // change.
    if (!verticals_.isModifiable()) {
      verticals_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(verticals_);
    }
  }
  private void addVerticals(RideOffer.TransitType value) {
    // A null value is rejected before the list is copied or changed.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVerticalsIsMutable();
    verticals_.addInt(value.getNumber());
  }
  private void addAllVerticals(
      Iterable<? extends RideOffer.TransitType> values) {
    ensureVerticalsIsMutable();
    // A null element throws NullPointerException at getNumber, and the values before it stay
    // added.
    for (RideOffer.TransitType value : values) {
      verticals_.addInt(value.getNumber());
    }
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // This call comes first for its side effect: it sets verticalsMemoizedSerializedSize, the
    // length written just below.
    getSerializedSize();
    if (getVerticalsCount() > 0) {
      // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, which marks the packed form; the byte
      // length of the values follows it.
      output.writeUInt32NoTag(10);
      output.writeUInt32NoTag(verticalsMemoizedSerializedSize);
    }
    for (int i = 0; i < verticals_.size(); i++) {
      // Each value is a bare varint inside the packed block, and unrecognized numbers are written
      // back exactly as they were stored.
      output.writeEnumNoTag(verticals_.getInt(i));
    }
  }
  /**
   * Holds the byte length of the packed values alone, without tag or length prefix; it is valid
   * only after getSerializedSize has run.
   */
  private int verticalsMemoizedSerializedSize;

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      // For example, values 1, 2 and 200 take 1 + 1 + 2 = 4 bytes, since 200 needs two varint
      // bytes. The total is then 4 + 1 tag byte + 1 length byte = 6.
      int dataSize = 0;
      for (int i = 0; i < verticals_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeEnumSizeNoTag(verticals_.getInt(i));
      }
      size += dataSize;
      // An empty list writes nothing at all, so neither the tag nor a zero length is counted.
      if (!getVerticalsList().isEmpty()) {  size += 1;
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32SizeNoTag(dataSize);
      }verticalsMemoizedSerializedSize = dataSize;
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VerticalsCoverageResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public List<RideOffer.TransitType> getVerticalsList() {
      return instance.getVerticalsList();
    }
    public Builder addVerticals(RideOffer.TransitType value) {
      // copyOnWrite gives the builder its own instance before the private mutator changes it, so
      // messages built earlier keep their lists.
      copyOnWrite();
      instance.addVerticals(value);
      return this;
    }
    public Builder addAllVerticals(
        Iterable<? extends RideOffer.TransitType> values) {
      copyOnWrite();
      instance.addAllVerticals(values);
      return this;
    }
  }
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VerticalsCoverageResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so later changes must go through a copy.
        verticals_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        VerticalsCoverageResponse other = (VerticalsCoverageResponse) arg1;
        // The visitor merges or compares this list with other's, and its result replaces
        // verticals_.
        verticals_= visitor.visitIntList(verticals_, other.verticals_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // default is listed before cases 8 and 10, but a switch matches by value, so those
              // tags still reach their own cases.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0, (1 << 3) | 0: one unpacked value per tag.
              case 8: {
                if (!verticals_.isModifiable()) {
                  verticals_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(verticals_);
                }
                verticals_.addInt(input.readEnum());
                break;
              }
              case 10: {
                if (!verticals_.isModifiable()) {
                  verticals_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(verticals_);
                }
                // Reads the packed block's length, limits the stream to it, and reads values until
                // the limit is used up; popLimit then restores the outer limit. For example, after
                // tag 10 the bytes 3, 1, 2, 5 add 1, 2 and 5.
                int length = input.readRawVarint32();
                int oldLimit = input.pushLimit(length);
                while(input.getBytesUntilLimit() > 0) {
                  verticals_.addInt(input.readEnum());
                }
                input.popLimit(oldLimit);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // There is no break above, so after parsing, control falls into this case and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created once under the class lock, and the volatile read lets later
        // callers skip the lock.
        if (PARSER == null) {    synchronized (VerticalsCoverageResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<VerticalsCoverageResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final VerticalsCoverageResponse DEFAULT_INSTANCE;
  static {
    // The default is frozen at class load, so builders share its empty list until they copy it.
    DEFAULT_INSTANCE = new VerticalsCoverageResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static VerticalsCoverageResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VerticalsCoverageResponse> PARSER;

  public static com.google.protobuf.Parser<VerticalsCoverageResponse> parser() {
    // Goes through GET_PARSER in dynamicMethod, so this returns the same shared PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
