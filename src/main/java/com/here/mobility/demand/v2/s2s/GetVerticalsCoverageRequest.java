/*
 * Holds a request with an optional nested Point at field 1 and a boolean flag at field 2, as an
 * immutable protobuf-lite message with a Builder for all changes. The Point's presence is tracked
 * by a null reference, while the flag has no separate presence and false counts as unset. Builder
 * methods call copyOnWrite before they reach the private setters, so built messages keep their
 * values. Parsing goes through the GeneratedMessageLite runtime into dynamicMethod's
 * MERGE_FROM_STREAM, which merges a Point field that appears more than once instead of replacing
 * it. writeTo and getSerializedSize both skip an absent point and a false flag.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class GetVerticalsCoverageRequest extends
    com.google.protobuf.GeneratedMessageLite<GetVerticalsCoverageRequest, GetVerticalsCoverageRequest.Builder> implements
    GetVerticalsCoverageRequestOrBuilder {
  /**
   * point_ starts as null, meaning absent, and filterByRestrictions_ starts as false.
   */
  private GetVerticalsCoverageRequest() {
  }
  public static final int POINT_FIELD_NUMBER = 1;
  private com.here.mobility.demand.v2.common.Point point_;
  /**
   * <code>Point point = 1;</code>
   */
  @Override
  public boolean hasPoint() {
    // Presence is only the null check. A Point set to its default instance still counts as present
    // and is written by writeTo, although getPoint returns the same object for both cases.
    return point_ != null;
  }
  /**
   * <code>Point point = 1;</code>
   */
  @Override
  public com.here.mobility.demand.v2.common.Point getPoint() {
    // Never returns null; an absent point reads as Point's default instance, so hasPoint is the
    // only way to tell absent from default.
    return point_ == null ? com.here.mobility.demand.v2.common.Point.getDefaultInstance() : point_;
  }
  /**
   * <code>Point point = 1;</code>
   */
  private void setPoint(com.here.mobility.demand.v2.common.Point value) {
    // Null is rejected here; clearPoint is the way to make the field absent.
    if (value == null) {
      throw new NullPointerException();
    }
    point_ = value;
  }
  /**
   * <code>Point point = 1;</code>
   */
  private void setPoint(
      com.here.mobility.demand.v2.common.Point.Builder builderForValue) {
    // The builder is built once, here, and the result of that call is what gets stored.
    point_ = builderForValue.build();
  }
  /**
   * <code>Point point = 1;</code>
   */
  private void mergePoint(com.here.mobility.demand.v2.common.Point value) {
    // Merging happens only when a non-default point is already stored. Its fields are then
    // combined with value through a Point builder, and buildPartial skips the initialization
    // check. Otherwise value simply replaces it: with point_ null, mergePoint(P) stores P.
    if (point_ != null &&
        point_ != com.here.mobility.demand.v2.common.Point.getDefaultInstance()) {
      point_ =
        com.here.mobility.demand.v2.common.Point.newBuilder(point_).mergeFrom(value).buildPartial();
    } else {
      point_ = value;
    }
  }
  /**
   * <code>Point point = 1;</code>
   */
  private void clearPoint() {  point_ = null;
  }

  public static final int FILTER_BY_RESTRICTIONS_FIELD_NUMBER = 2;
  private boolean filterByRestrictions_;
  /**
   * <pre>
   * Whether to filter by restrictions.
   * </pre>
   *
   * <code>bool filter_by_restrictions = 2;</code>
   */
  @Override
  public boolean getFilterByRestrictions() {
    return filterByRestrictions_;
  }
  /**
   * <pre>
   * Whether to filter by restrictions.
   * </pre>
   *
   * <code>bool filter_by_restrictions = 2;</code>
   */
  private void setFilterByRestrictions(boolean value) {
    
    filterByRestrictions_ = value;
  }
  /**
   * <pre>
   * Whether to filter by restrictions.
   * </pre>
   *
   * <code>bool filter_by_restrictions = 2;</code>
   */
  private void clearFilterByRestrictions() {
    
    // False is also the wire default, so after clearing, writeTo leaves field 2 out.
    filterByRestrictions_ = false;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in field-number order. An absent point and a false flag are both left
    // out, so a default request serializes to zero bytes.
    if (point_ != null) {
      output.writeMessage(1, getPoint());
    }
    if (filterByRestrictions_) {
      output.writeBool(2, filterByRestrictions_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed. With no point and the flag true the size is 1 tag byte
    // + 1 value byte = 2.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (point_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getPoint());
    }
    if (filterByRestrictions_) {
      size += com.google.protobuf.CodedOutputStream.computeBoolSize(2, filterByRestrictions_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetVerticalsCoverageRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload hands DEFAULT_INSTANCE to the runtime, which creates an instance through
    // NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM. Only the input type and the
    // optional extension registry differ.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetVerticalsCoverageRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVerticalsCoverageRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetVerticalsCoverageRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVerticalsCoverageRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVerticalsCoverageRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVerticalsCoverageRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // A varint length prefix is read first, so messages written one after another on one stream
    // can be read back one by one.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVerticalsCoverageRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVerticalsCoverageRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVerticalsCoverageRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder shares DEFAULT_INSTANCE until the first change, when copyOnWrite gives it a
    // private copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetVerticalsCoverageRequest prototype) {
    // The prototype goes through the VISIT merge: its point merges into the empty one, and its
    // flag carries over only when true.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetVerticalsCoverageRequest, Builder> implements
      GetVerticalsCoverageRequestOrBuilder {
    // Construct using com.here.mobility.demand.v2.s2s.GetVerticalsCoverageRequest.newBuilder()
    private Builder() {
      // Starting from DEFAULT_INSTANCE is fine because every mutating Builder method calls
      // copyOnWrite before touching instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>Point point = 1;</code>
     */
    @Override
    public boolean hasPoint() {
      return instance.hasPoint();
    }
    /**
     * <code>Point point = 1;</code>
     */
    @Override
    public com.here.mobility.demand.v2.common.Point getPoint() {
      // Like the message getter, this returns Point's default instance rather than null when no
      // point is set.
      return instance.getPoint();
    }
    /**
     * <code>Point point = 1;</code>
     */
    public Builder setPoint(com.here.mobility.demand.v2.common.Point value) {
      // Without copyOnWrite here, setting a point would change a message already returned by
      // build(), or the shared default.
      copyOnWrite();
      instance.setPoint(value);
      return this;
      }
    /**
     * <code>Point point = 1;</code>
     */
    public Builder setPoint(
        com.here.mobility.demand.v2.common.Point.Builder builderForValue) {
      copyOnWrite();
      instance.setPoint(builderForValue);
      return this;
    }
    /**
     * <code>Point point = 1;</code>
     */
    public Builder mergePoint(com.here.mobility.demand.v2.common.Point value) {
      // When a non-default point is already held, the instance combines the two points' fields
      // rather than replacing one with the other.
      copyOnWrite();
      instance.mergePoint(value);
      return this;
    }
    /**
     * <code>Point point = 1;</code>
     */
    public Builder clearPoint() {  copyOnWrite();
      // The copyOnWrite call on the line above must run first; after clearing, hasPoint returns
      // false.
      instance.clearPoint();
      return this;
    }

    /**
     * <pre>
     * Whether to filter by restrictions.
     * </pre>
     *
     * <code>bool filter_by_restrictions = 2;</code>
     */
    @Override
    public boolean getFilterByRestrictions() {
      return instance.getFilterByRestrictions();
    }
    /**
     * <pre>
     * Whether to filter by restrictions.
     * </pre>
     *
     * <code>bool filter_by_restrictions = 2;</code>
     */
    public Builder setFilterByRestrictions(boolean value) {
      // Any boolean is accepted, but false is not written, so it cannot be told apart from an
      // unset flag.
      copyOnWrite();
      instance.setFilterByRestrictions(value);
      return this;
    }
    /**
     * <pre>
     * Whether to filter by restrictions.
     * </pre>
     *
     * <code>bool filter_by_restrictions = 2;</code>
     */
    public Builder clearFilterByRestrictions() {
      copyOnWrite();
      instance.clearFilterByRestrictions();
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with no point and a false flag is where both parsing and copyOnWrite
        // start.
        return new GetVerticalsCoverageRequest();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized, and neither field is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No work is done here for either field.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
        GetVerticalsCoverageRequest other = (GetVerticalsCoverageRequest) arg2;
        // Under the merge visitor, two non-null points are combined field by field; otherwise
        // whichever point is non-null is kept.
        point_ = visitor.visitMessage(point_, other.point_);
        // The flag is passed as its own presence marker, so a merge sets true when the other side
        // is true and otherwise keeps this side's value. A merge therefore never turns true into
        // false.
        filterByRestrictions_ = visitor.visitBoolean(filterByRestrictions_, filterByRestrictions_,
            other.filterByRestrictions_, other.filterByRestrictions_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg1;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg2;
        boolean done = false;
        // Each pass handles one field until tag 0 or a skipField result of false ends the loop.
        while (!done) {
          try {
            // Tag 10 is field 1, length-delimited: (1 << 3) | 2 = 10. Tag 16 is field 2 as a
            // varint: (2 << 3) | 0 = 16. Tag 0 ends the input, other tags go to input.skipField, and a
            // false result ends the loop.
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
              case 10: {
                // Any point already held is captured as a builder before the new one is read and
                // then merged with it. Two occurrences of field 1 in the input therefore combine
                // their fields, with the second one's set values winning.
                com.here.mobility.demand.v2.common.Point.Builder subBuilder = null;
                if (point_ != null) {
                  subBuilder = point_.toBuilder();
                }
                point_ = input.readMessage(com.here.mobility.demand.v2.common.Point.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(point_);
                  point_ = subBuilder.buildPartial();
                }
                break;
              }
              case 16: {

                // A repeated field 2 overwrites the earlier value, so the last occurrence wins.
                filterByRestrictions_ = input.readBool();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Both kinds of failure leave as RuntimeException. An IOException is first rewrapped
            // as InvalidProtocolBufferException, keeping its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // setUnfinishedMessage attaches this partly filled instance to the exception that is
            // thrown.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM falls through to here when its loop ends, so it returns the default
      // instance while the parsed values stay in this instance's fields.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and is checked again under the class lock, so racing first callers
        // create only one parser.
        if (PARSER == null) {
          synchronized (GetVerticalsCoverageRequest.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value not handled above ends here.
    throw new UnsupportedOperationException();
  }


  private static final GetVerticalsCoverageRequest DEFAULT_INSTANCE;
  static {
    // The template is built and frozen during class initialization, before newBuilder, parseFrom
    // or parser() can use it.
    DEFAULT_INSTANCE = new GetVerticalsCoverageRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetVerticalsCoverageRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request; volatile so other threads see the assigned
   * parser.
   */
  private static volatile Parser<GetVerticalsCoverageRequest> PARSER;

  public static com.google.protobuf.Parser<GetVerticalsCoverageRequest> parser() {
    // getParserForType goes through GET_PARSER in dynamicMethod, which creates the shared parser
    // on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
