/*
 * Carries an optional Point and a boolean filterByRestrictions flag as a protobuf-lite message,
 * encoding them as fields 1 and 2 and parsing them back. The message has no public setters:
 * changes go through the nested Builder, which calls copyOnWrite and then the message's private
 * setters on the instance it wraps. One immutable DEFAULT_INSTANCE, built in the static block, is
 * the prototype for every parse method, every newBuilder call and the lazily created PARSER. The
 * library base class reaches the rest of the behaviour through dynamicMethod. writeTo leaves out a
 * field still at its default (null point, false flag), and getSerializedSize caches its result, so
 * both must test the same conditions.
 */
package com.here.mobility.demand.v2.c2s;

import com.here.mobility.demand.v2.common.Point;

public final class GetVerticalsCoverageRequest extends
    com.google.protobuf.GeneratedMessageLite<
      GetVerticalsCoverageRequest, GetVerticalsCoverageRequest.Builder>
    implements GetVerticalsCoverageRequestOrBuilder {
  /**
   * The NEW_MUTABLE_INSTANCE case and the static block are the only callers shown; both get no
   * point and a false flag, the state that writeTo encodes as zero bytes.
   */
  private GetVerticalsCoverageRequest() {
    point_ = null;
    filterByRestrictions_ = false;
  }
  /**
   * Must agree with the 1 passed to writeMessage and computeMessageSize and with tag 10 in
   * MERGE_FROM_STREAM.
   */
  public static final int POINT_FIELD_NUMBER = 1;
  /**
   * Null means unset: hasPoint, writeTo and getSerializedSize test for null, while getPoint hides
   * it behind Point's default instance.
   */
  private Point point_;
  public boolean hasPoint() {
    return point_ != null;
  }
  /**
   * Never returns null, so an unset point and a point present with default values read alike here;
   * hasPoint is the way to tell them apart.
   */
  public Point getPoint() {
    return point_ == null ? Point.getDefaultInstance() : point_;
  }
  /**
   * Private, so only the nested Builder can change a message. Rejecting null keeps clearPoint as
   * the one way back to the unset state.
   */
  private void setPoint(Point value) {
    if (value == null) {
      throw new NullPointerException();
    }
    point_ = value;
    
  }
  /**
   * The point is built at once from builderForValue; a null builderForValue fails with
   * NullPointerException at the build call.
   */
  private void setPoint(
      Point.Builder builderForValue) {
    point_ = builderForValue.build();
    
  }
  /**
   * When a point other than the shared default is already set, value's fields are merged into a
   * copy of it through a Point builder, and buildPartial finishes it without the required-field
   * check; otherwise value replaces the stored point.
   */
  private void mergePoint(Point value) {
    if (point_ != null &&
        point_ != Point.getDefaultInstance()) {
      point_ =
        Point.newBuilder(point_).mergeFrom(value).buildPartial();
    } else {
      point_ = value;
    }
    
  }
  /**
   * Back to null, so hasPoint returns false and writeTo leaves field 1 out.
   */
  private void clearPoint() {  point_ = null;
    
  }

  public static final int FILTER_BY_RESTRICTIONS_FIELD_NUMBER = 2;
  /**
   * False is both the starting value and the value writeTo leaves out, so a cleared flag and one
   * never set serialize the same.
   */
  private boolean filterByRestrictions_;
  public boolean getFilterByRestrictions() {
    return filterByRestrictions_;
  }
  private void setFilterByRestrictions(boolean value) {
    
    filterByRestrictions_ = value;
  }
  private void clearFilterByRestrictions() {
    
    filterByRestrictions_ = false;
  }

  /**
   * Fields are written in field-number order. A request with no point and a false flag writes
   * nothing at all.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (point_ != null) {
      output.writeMessage(1, getPoint());
    }
    if (filterByRestrictions_) {
      output.writeBool(2, filterByRestrictions_);
    }
  }

  /**
   * A memoizedSerializedSize of -1 means the size has not been computed yet; the first call sums
   * each present field's encoded size and stores it. Example: with only the flag true,
   * computeBoolSize(2, true) gives one tag byte plus one value byte, so the size is 2.
   */
  @Override
  public int getSerializedSize() {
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

  /**
   * Every parse overload hands DEFAULT_INSTANCE to the library as the prototype for the new
   * message; the overloads taking an ExtensionRegistryLite pass it on to nested reads.
   */
  public static GetVerticalsCoverageRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetVerticalsCoverageRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVerticalsCoverageRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetVerticalsCoverageRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVerticalsCoverageRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetVerticalsCoverageRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow one another in a single stream.
   */
  public static GetVerticalsCoverageRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVerticalsCoverageRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVerticalsCoverageRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetVerticalsCoverageRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty DEFAULT_INSTANCE; the prototype overload then merges prototype's fields
   * into the new builder.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetVerticalsCoverageRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the wrapped instance directly. Each change calls copyOnWrite before delegating to
   * the message's private setter, so a message already returned by build is left unchanged when
   * the builder is changed afterwards.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetVerticalsCoverageRequest, Builder>
      implements GetVerticalsCoverageRequestOrBuilder {
    // Construct using com.here.mobility.demand.v2.c2s.GetVerticalsCoverageRequest.newBuilder()
    private Builder() {
      // The builder starts out wrapping the shared default; copyOnWrite gives it a mutable copy
      // before the first change, so the immutable default is never written to.
      super(DEFAULT_INSTANCE);
    }


    public boolean hasPoint() {
      return instance.hasPoint();
    }
    public Point getPoint() {
      return instance.getPoint();
    }
    /**
     * A null value is passed on and rejected by the message's setPoint with NullPointerException.
     */
    public Builder setPoint(Point value) {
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
    public Builder clearPoint() {  copyOnWrite();
      instance.clearPoint();
      return this;
    }

    public boolean getFilterByRestrictions() {
      return instance.getFilterByRestrictions();
    }
    public Builder setFilterByRestrictions(boolean value) {
      copyOnWrite();
      instance.setFilterByRestrictions(value);
      return this;
    }
    public Builder clearFilterByRestrictions() {  copyOnWrite();
      instance.clearFilterByRestrictions();
      return this;
    }

  }
  /**
   * The library base class calls this with a MethodToInvoke to get type-specific behaviour; each
   * case returns an object or null, and a method with no case reaches the
   * UnsupportedOperationException at the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetVerticalsCoverageRequest();
      }
      // No field is checked, so the answer does not depend on the message's contents.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Neither field holds a list, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The visitor picks each field's result from this and other. For the flag, the value itself
      // is passed as its is-set marker, so false counts as not set: under a merge visitor, other's
      // false leaves a true here in place.
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        GetVerticalsCoverageRequest other =
            (GetVerticalsCoverageRequest) arg1;
        point_ = visitor.visitMessage(point_, other.point_);
        filterByRestrictions_ = visitor.visitBoolean(filterByRestrictions_, filterByRestrictions_,
            other.filterByRestrictions_, other.filterByRestrictions_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Reads tags until readTag returns 0 at the end of input, assigning each known field as it
      // comes; if field 2 appears twice, the last value wins.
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
                // Any tag not matched below lands here, even though it is written first; a switch
                // matches by value, not by order. If input.skipField(tag) returns false, parsing stops.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // field 1: point
              case 10: {
                Point.Builder subBuilder = null;
                if (point_ != null) {
                  subBuilder = point_.toBuilder();
                }
                // A point read earlier is held in subBuilder and the new one is merged into it, so
                // repeated field-1 entries combine rather than replace.
                point_ = input.readMessage(Point.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(point_);
                  point_ = subBuilder.buildPartial();
                }

                break;
              }
              // field 2: filterByRestrictions
              case 16: {
                filterByRestrictions_ = input.readBool();

                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException because dynamicMethod declares no checked exceptions;
            // the partly filled message rides along on the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are turned into an InvalidProtocolBufferException with the same
            // message, so the wrapper always holds that one type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return after its loop and falls into this case, returning
      // DEFAULT_INSTANCE; the fallthrough warning on dynamicMethod is suppressed for this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking on the class: the volatile PARSER is created at most once even when
      // threads race, and later calls skip the lock.
      case GET_PARSER: {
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
    throw new UnsupportedOperationException();
  }


  private static final GetVerticalsCoverageRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetVerticalsCoverageRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetVerticalsCoverageRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetVerticalsCoverageRequest> PARSER;

  /**
   * Goes through getParserForType, which reaches the GET_PARSER case, so all callers share the one
   * PARSER.
   */
  public static com.google.protobuf.Parser<GetVerticalsCoverageRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
