/*
 * Defines an immutable protobuf-lite message holding three epoch-millisecond timestamps, a
 * ride-location flag, a current status stored as a raw enum number and a repeated list of earlier
 * status updates. Callers read values through the public getters and change them only through the
 * nested Builder, whose setters call copyOnWrite before reaching the private mutators on the
 * message. Serialization goes through writeTo and getSerializedSize, which apply the same skip
 * rules, and parsing goes through the static parseFrom methods into the MERGE_FROM_STREAM branch
 * of dynamicMethod. The library drives the rest of the message lifecycle through dynamicMethod:
 * building instances, freezing them, merging and producing the parser.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Ride status log: timestamps, the current ride status and the previous status updates.
 */
public final class RideStatusLog extends
    GeneratedMessageLite<RideStatusLog, RideStatusLog.Builder> implements
    RideStatusLogOrBuilder {
  private int bitField0_;
  /**
   * Each field number becomes a wire tag as (number << 3) | wire type, so field 1 with varint type
   * 0 gives tag 8, the value matched in MERGE_FROM_STREAM.
   */
  public static final int LAST_UPDATE_TIME_MS_FIELD_NUMBER = 1;
  /**
   * Zero means both "unset" and "epoch 0": there is no presence bit, and writeTo omits the field
   * while it is 0.
   */
  private long lastUpdateTimeMs_;
  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  public long getLastUpdateTimeMs() {
    return lastUpdateTimeMs_;
  }
  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  private void setLastUpdateTimeMs(long value) {
    
    lastUpdateTimeMs_ = value;
  }
  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  private void clearLastUpdateTimeMs() {
    
    // Resetting to 0 makes the message indistinguishable from one where the field was never set,
    // on the wire and through the getter.
    lastUpdateTimeMs_ = 0L;
  }

  public static final int CREATE_TIME_MS_FIELD_NUMBER = 2;
  private long createTimeMs_;
  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  public long getCreateTimeMs() {
    return createTimeMs_;
  }
  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  private void setCreateTimeMs(long value) {
    
    createTimeMs_ = value;
  }
  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  private void clearCreateTimeMs() {
    
    createTimeMs_ = 0L;
  }

  public static final int CLOSED_TIME_MS_FIELD_NUMBER = 3;
  private long closedTimeMs_;
  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  public long getClosedTimeMs() {
    return closedTimeMs_;
  }
  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  private void setClosedTimeMs(long value) {
    
    closedTimeMs_ = value;
  }
  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  private void clearClosedTimeMs() {
    
    closedTimeMs_ = 0L;
  }

  public static final int IS_RIDE_LOCATION_AVAILABLE_FIELD_NUMBER = 4;
  private boolean isRideLocationAvailable_;
  /**
   * Is ride location available in current ride status update.
   */
  public boolean getIsRideLocationAvailable() {
    return isRideLocationAvailable_;
  }
  /**
   * Is ride location available in current ride status update.
   */
  private void setIsRideLocationAvailable(boolean value) {
    
    isRideLocationAvailable_ = value;
  }
  /**
   * Is ride location available in current ride status update.
   */
  private void clearIsRideLocationAvailable() {
    
    isRideLocationAvailable_ = false;
  }

  public static final int CURRENT_STATUS_FIELD_NUMBER = 5;
  /**
   * Holds the raw wire number rather than the enum, so numbers outside RideStatusUpdate.Status are
   * kept and written back out unchanged.
   */
  private int currentStatus_;
  public int getCurrentStatusValue() {
    return currentStatus_;
  }
  public RideStatusUpdate.Status getCurrentStatus() {
    // forNumber yields null for a number the enum does not define, for example a status added by a
    // newer sender, and that case is reported as UNRECOGNIZED while getCurrentStatusValue still
    // returns the raw number.
    RideStatusUpdate.Status result = RideStatusUpdate.Status.forNumber(currentStatus_);
    return result == null ? RideStatusUpdate.Status.UNRECOGNIZED : result;
  }
  private void setCurrentStatusValue(int value) {
      // No range check: any int is accepted and is serialized as is unless it equals UNKNOWN's
      // number.
      currentStatus_ = value;
  }
  private void setCurrentStatus(RideStatusUpdate.Status value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Only the enum's number is stored, so getCurrentStatus later rebuilds the constant from it.
    currentStatus_ = value.getNumber();
  }
  private void clearCurrentStatus() {
    
    // 0 is the value writeTo and the VISIT branch both treat as the default.
    currentStatus_ = 0;
  }

  public static final int PREV_STATUSES_FIELD_NUMBER = 6;
  /**
   * Starts as the library's shared empty list, which cannot be modified; every mutator swaps in a
   * private copy before changing it.
   */
  private Internal.ProtobufList<RideStatusUpdate> prevStatuses_ = emptyProtobufList();
  public java.util.List<RideStatusUpdate> getPrevStatusesList() {
    return prevStatuses_;
  }
  public java.util.List<? extends RideStatusUpdateOrBuilder>
      getPrevStatusesOrBuilderList() {
    // Returns the same list object as getPrevStatusesList, only viewed under the wider element
    // type.
    return prevStatuses_;
  }
  public int getPrevStatusesCount() {
    return prevStatuses_.size();
  }
  public RideStatusUpdate getPrevStatuses(int index) {
    return prevStatuses_.get(index);
  }
  public RideStatusUpdateOrBuilder getPrevStatusesOrBuilder(
      int index) {
    return prevStatuses_.get(index);
  }
  private void ensurePrevStatusesIsMutable() {
    // The list may be the shared empty list or one frozen by MAKE_IMMUTABLE; mutating either would
    // affect other messages, so a modifiable copy replaces it first.
    if (!prevStatuses_.isModifiable()) {
      prevStatuses_ = GeneratedMessageLite.mutableCopy(prevStatuses_);
    }
  }
  private void setPrevStatuses(
      int index, RideStatusUpdate value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePrevStatusesIsMutable();
    prevStatuses_.set(index, value);
  }
  private void setPrevStatuses(
      int index, RideStatusUpdate.Builder builderForValue) {
    ensurePrevStatusesIsMutable();
    // The builder is built at call time, so later edits to builderForValue do not reach the stored
    // element.
    prevStatuses_.set(index, builderForValue.build());
  }
  private void addPrevStatuses(RideStatusUpdate value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePrevStatusesIsMutable();
    prevStatuses_.add(value);
  }
  private void addPrevStatuses(
      int index, RideStatusUpdate value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePrevStatusesIsMutable();
    // Inserts before the element now at index and shifts later elements one place right.
    prevStatuses_.add(index, value);
  }
  private void addPrevStatuses(
      RideStatusUpdate.Builder builderForValue) {
    ensurePrevStatusesIsMutable();
    prevStatuses_.add(builderForValue.build());
  }
  private void addPrevStatuses(
      int index, RideStatusUpdate.Builder builderForValue) {
    ensurePrevStatusesIsMutable();
    prevStatuses_.add(index, builderForValue.build());
  }
  private void addAllPrevStatuses(
      Iterable<? extends RideStatusUpdate> values) {
    ensurePrevStatusesIsMutable();
    // Appends in the iterable's order after any existing elements; existing entries are kept.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, prevStatuses_);
  }
  private void clearPrevStatuses() {
    // Replaces the reference rather than clearing in place, so a list shared with another message
    // stays untouched.
    prevStatuses_ = emptyProtobufList();
  }
  private void removePrevStatuses(int index) {
    ensurePrevStatusesIsMutable();
    prevStatuses_.remove(index);
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, and each scalar equal to its default (0
    // or false) is left out entirely.
    if (lastUpdateTimeMs_ != 0L) {
      output.writeUInt64(1, lastUpdateTimeMs_);
    }
    if (createTimeMs_ != 0L) {
      output.writeUInt64(2, createTimeMs_);
    }
    if (closedTimeMs_ != 0L) {
      output.writeUInt64(3, closedTimeMs_);
    }
    if (isRideLocationAvailable_) {
      output.writeBool(4, isRideLocationAvailable_);
    }
    // Only the UNKNOWN number is skipped, so an unrecognized raw number is still written.
    if (currentStatus_ != RideStatusUpdate.Status.UNKNOWN.getNumber()) {
      output.writeEnum(5, currentStatus_);
    }
    // Each element becomes its own length-delimited record under tag 50, so three updates give
    // three records in list order.
    for (int i = 0; i < prevStatuses_.size(); i++) {
      output.writeMessage(6, prevStatuses_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation, after which the cached value is
    // returned without recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // These conditions must mirror writeTo exactly, or the precomputed size would not match the
    // bytes actually written.
    size = 0;
    if (lastUpdateTimeMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, lastUpdateTimeMs_);
    }
    if (createTimeMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, createTimeMs_);
    }
    if (closedTimeMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3, closedTimeMs_);
    }
    if (isRideLocationAvailable_) {
      size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, isRideLocationAvailable_);
    }
    if (currentStatus_ != RideStatusUpdate.Status.UNKNOWN.getNumber()) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(5, currentStatus_);
    }
    for (int i = 0; i < prevStatuses_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, prevStatuses_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RideStatusLog parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom variant parses into a fresh instance derived from DEFAULT_INSTANCE, ending
    // in the MERGE_FROM_STREAM branch of dynamicMethod.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideStatusLog parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideStatusLog parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideStatusLog parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideStatusLog parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideStatusLog parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideStatusLog parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, so several
    // messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RideStatusLog parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideStatusLog parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideStatusLog parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the frozen default instance; its first mutation copies it via
    // copyOnWrite.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RideStatusLog prototype) {
    // Merging a prototype into the empty default copies every non-default scalar and appends every
    // list element, so the builder starts as a copy of the prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link RideStatusLog}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RideStatusLog, Builder> implements
      RideStatusLogOrBuilder {
    private Builder() {
      // Private, so builders come only from newBuilder or the NEW_BUILDER branch of dynamicMethod.
      super(DEFAULT_INSTANCE);
    }


    /**
     * Milliseconds since January 1, 1970, 00:00:00 GMT.
     */
    public long getLastUpdateTimeMs() {
      return instance.getLastUpdateTimeMs();
    }
    /**
     * Milliseconds since January 1, 1970, 00:00:00 GMT.
     */
    public Builder setLastUpdateTimeMs(long value) {
      // copyOnWrite runs before each mutation so that a message already returned by build is never
      // changed afterward.
      copyOnWrite();
      instance.setLastUpdateTimeMs(value);
      return this;
    }
    /**
     * Milliseconds since January 1, 1970, 00:00:00 GMT.
     */
    public Builder clearLastUpdateTimeMs() {
      copyOnWrite();
      instance.clearLastUpdateTimeMs();
      return this;
    }

    /**
     * Milliseconds since January 1, 1970, 00:00:00 GMT.
     */
    public long getCreateTimeMs() {
      return instance.getCreateTimeMs();
    }
    /**
     * Milliseconds since January 1, 1970, 00:00:00 GMT.
     */
    public Builder setCreateTimeMs(long value) {
      copyOnWrite();
      instance.setCreateTimeMs(value);
      return this;
    }
    /**
     * Milliseconds since January 1, 1970, 00:00:00 GMT.
     */
    public Builder clearCreateTimeMs() {
      copyOnWrite();
      instance.clearCreateTimeMs();
      return this;
    }

    /**
     * Milliseconds since January 1, 1970, 00:00:00 GMT.
     */
    public long getClosedTimeMs() {
      return instance.getClosedTimeMs();
    }
    /**
     * Milliseconds since January 1, 1970, 00:00:00 GMT.
     */
    public Builder setClosedTimeMs(long value) {
      copyOnWrite();
      instance.setClosedTimeMs(value);
      return this;
    }
    /**
     * Milliseconds since January 1, 1970, 00:00:00 GMT.
     */
    public Builder clearClosedTimeMs() {
      copyOnWrite();
      instance.clearClosedTimeMs();
      return this;
    }

    /**
     * Is ride location available in current ride status update.
     */
    public boolean getIsRideLocationAvailable() {
      return instance.getIsRideLocationAvailable();
    }
    /**
     * Is ride location available in current ride status update.
     */
    public Builder setIsRideLocationAvailable(boolean value) {
      copyOnWrite();
      instance.setIsRideLocationAvailable(value);
      return this;
    }
    /**
     * Is ride location available in current ride status update.
     */
    public Builder clearIsRideLocationAvailable() {
      copyOnWrite();
      instance.clearIsRideLocationAvailable();
      return this;
    }

    public int getCurrentStatusValue() {
      return instance.getCurrentStatusValue();
    }
    public Builder setCurrentStatusValue(int value) {
      copyOnWrite();
      instance.setCurrentStatusValue(value);
      return this;
    }
    public RideStatusUpdate.Status getCurrentStatus() {
      return instance.getCurrentStatus();
    }
    public Builder setCurrentStatus(RideStatusUpdate.Status value) {
      copyOnWrite();
      instance.setCurrentStatus(value);
      return this;
    }
    public Builder clearCurrentStatus() {
      copyOnWrite();
      instance.clearCurrentStatus();
      return this;
    }

    public java.util.List<RideStatusUpdate> getPrevStatusesList() {
      // Wrapped as unmodifiable so callers cannot edit the instance's list directly and bypass
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getPrevStatusesList());
    }
    public int getPrevStatusesCount() {
      return instance.getPrevStatusesCount();
    }
    public RideStatusUpdate getPrevStatuses(int index) {
      return instance.getPrevStatuses(index);
    }
    public Builder setPrevStatuses(
        int index, RideStatusUpdate value) {
      copyOnWrite();
      instance.setPrevStatuses(index, value);
      return this;
    }
    public Builder setPrevStatuses(
        int index, RideStatusUpdate.Builder builderForValue) {
      copyOnWrite();
      instance.setPrevStatuses(index, builderForValue);
      return this;
    }
    public Builder addPrevStatuses(RideStatusUpdate value) {
      copyOnWrite();
      instance.addPrevStatuses(value);
      return this;
    }
    public Builder addPrevStatuses(
        int index, RideStatusUpdate value) {
      copyOnWrite();
      instance.addPrevStatuses(index, value);
      return this;
    }
    public Builder addPrevStatuses(
        RideStatusUpdate.Builder builderForValue) {
      copyOnWrite();
      instance.addPrevStatuses(builderForValue);
      return this;
    }
    public Builder addPrevStatuses(
        int index, RideStatusUpdate.Builder builderForValue) {
      copyOnWrite();
      instance.addPrevStatuses(index, builderForValue);
      return this;
    }
    public Builder addAllPrevStatuses(
        Iterable<? extends RideStatusUpdate> values) {
      copyOnWrite();
      instance.addAllPrevStatuses(values);
      return this;
    }
    public Builder clearPrevStatuses() {
      copyOnWrite();
      instance.clearPrevStatuses();
      return this;
    }
    public Builder removePrevStatuses(int index) {
      copyOnWrite();
      instance.removePrevStatuses(index);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library calls this one hook for each lifecycle operation; each case returns the value
    // that operation expects.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RideStatusLog();
      }
      case IS_INITIALIZED: {
        // A non-null result counts as initialized; the message has no required fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the repeated list so that later mutators must copy it through
        // ensurePrevStatusesIsMutable; the scalars need no freezing.
        prevStatuses_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        RideStatusLog other = (RideStatusLog) arg1;
        // For each scalar, visitor.visitLong/visitBoolean/visitInt receives whether each side differs from its default along
        // with the two values.
        lastUpdateTimeMs_ = visitor.visitLong(lastUpdateTimeMs_ != 0L, lastUpdateTimeMs_,
            other.lastUpdateTimeMs_ != 0L, other.lastUpdateTimeMs_);
        createTimeMs_ = visitor.visitLong(createTimeMs_ != 0L, createTimeMs_,
            other.createTimeMs_ != 0L, other.createTimeMs_);
        closedTimeMs_ = visitor.visitLong(closedTimeMs_ != 0L, closedTimeMs_,
            other.closedTimeMs_ != 0L, other.closedTimeMs_);
        // For a boolean the value itself serves as the non-default flag, since false is the
        // default.
        isRideLocationAvailable_ = visitor.visitBoolean(isRideLocationAvailable_,
            isRideLocationAvailable_,
            other.isRideLocationAvailable_,
            other.isRideLocationAvailable_);
        // For the merge visitor, a non-zero value in other replaces this one, for example 0 merged
        // with 7 gives 7 while 7 merged with 0 stays 7.
        currentStatus_ = visitor.visitInt(currentStatus_ != 0, currentStatus_,
            other.currentStatus_ != 0, other.currentStatus_);
        // For the merge visitor, the lists are concatenated, with other's elements appended after
        // this one's.
        prevStatuses_= visitor.visitList(prevStatuses_, other.prevStatuses_);
        // The presence bits of other are ORed in only for the visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        
        // Reads tag after tag until end of input or a skipField refusal; a field seen twice simply
        // overwrites the earlier scalar value.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input, which ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed below are handed to input.skipField; a false result stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // Tag 8 is field 1 with varint wire type; tags 16, 24, 32 and 40 follow the same
                // pattern for fields 2 to 5.
                lastUpdateTimeMs_ = input.readUInt64();
                break;
              }
              case 16: {

                createTimeMs_ = input.readUInt64();
                break;
              }
              case 24: {

                closedTimeMs_ = input.readUInt64();
                break;
              }
              case 32: {

                isRideLocationAvailable_ = input.readBool();
                break;
              }
              case 40: {
                // The raw number is stored without checking it against the enum, which is how
                // unrecognized statuses survive.
                int rawValue = input.readEnum();

                currentStatus_ = rawValue;
                break;
              }
              case 50: {
                // The list may still be the shared immutable empty list, so it is copied before
                // the first append.
                if (!prevStatuses_.isModifiable()) {
                  prevStatuses_ =
                      GeneratedMessageLite.mutableCopy(prevStatuses_);
                }
                // Tag 50 is field 6 with length-delimited wire type 2; each occurrence is parsed
                // as a nested message and appended, preserving wire order.
                prevStatuses_.add(
                    input.readMessage(RideStatusUpdate.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse failures leave wrapped in
            // RuntimeException. An IOException is first turned into an InvalidProtocolBufferException, so both paths carry
            // this message through a(this).
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors are wrapped the same way, so callers see one exception shape
            // carrying the partly filled message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Also reached by fall-through once the MERGE_FROM_STREAM loop finishes, so that branch
      // returns DEFAULT_INSTANCE as well.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class creates the parser at most once; the volatile field
        // makes the finished object visible to other threads.
        if (PARSER == null) {  synchronized (RideStatusLog.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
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


  /**
   * Shared by every parse call, builder and getDefaultInstance caller, so it must stay immutable.
   */
  private static final RideStatusLog DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RideStatusLog();
    // Freezing it here means the first Builder mutation always copies the instance instead of
    // changing this shared one.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RideStatusLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Assigned lazily inside GET_PARSER rather than in the static block.
   */
  private static volatile Parser<RideStatusLog> PARSER;

  public static Parser<RideStatusLog> parser() {
    // Goes through the GET_PARSER branch, so the first call creates the parser and later calls
    // reuse it.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
