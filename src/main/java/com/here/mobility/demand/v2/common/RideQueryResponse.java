/*
 * Holds a response with a list of Ride messages and two 64-bit millisecond times, in protobuf-lite
 * binary form. Built messages expose only getters, and their private mutators are reached through
 * Builder, which calls copyOnWrite() before each change. writeTo and getSerializedSize omit zero
 * times and emit rides in list order. Parsing, merging, freezing and parser creation all go
 * through dynamicMethod, with DEFAULT_INSTANCE as the shared frozen prototype for parsing and new
 * builders.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code RideQueryResponse}
 */
public  final class RideQueryResponse extends
    GeneratedMessageLite<RideQueryResponse, RideQueryResponse.Builder> implements
    RideQueryResponseOrBuilder {
  private RideQueryResponse() {
    // Starts on the shared empty list, which is not modifiable; ensureRidesIsMutable copies it
    // before the first write.
    rides_ = emptyProtobufList();
  }
  private int bitField0_;
  /**
   * On the wire this field's tag is (1 << 3) | 2 = 10, a length-delimited entry, which is the case
   * the stream parser matches.
   */
  public static final int RIDES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Ride> rides_;
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  @java.lang.Override
  public List<Ride> getRidesList() {
    // Returns the backing list itself, while the Builder's getter wraps it in an unmodifiable
    // view.
    return rides_;
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  public List<? extends RideOrBuilder>
      getRidesOrBuilderList() {
    return rides_;
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  @java.lang.Override
  public int getRidesCount() {
    return rides_.size();
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  @java.lang.Override
  public Ride getRides(int index) {
    // An index outside 0..getRidesCount()-1 fails inside the list's own get.
    return rides_.get(index);
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  public RideOrBuilder getRidesOrBuilder(
      int index) {
    return rides_.get(index);
  }
  /**
   * Each mutator calls this first, so the default instance's list or a frozen list is never
   * written in place. One copy is made, and later writes reuse it until the list is reset or
   * frozen.
   */
  private void ensureRidesIsMutable() {
    if (!rides_.isModifiable()) {
      rides_ = GeneratedMessageLite.mutableCopy(rides_);
    }
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  private void setRides(
      int index, Ride value) {
    // Null is rejected here before the list is touched, so a failed call leaves the list
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRidesIsMutable();
    rides_.set(index, value);
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  private void setRides(
      int index, Ride.Builder builderForValue) {
    ensureRidesIsMutable();
    rides_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  private void addRides(Ride value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRidesIsMutable();
    rides_.add(value);
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  private void addRides(
      int index, Ride value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRidesIsMutable();
    rides_.add(index, value);
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  private void addRides(
      Ride.Builder builderForValue) {
    ensureRidesIsMutable();
    rides_.add(builderForValue.build());
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  private void addRides(
      int index, Ride.Builder builderForValue) {
    ensureRidesIsMutable();
    rides_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  private void addAllRides(
      java.lang.Iterable<? extends Ride> values) {
    ensureRidesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, rides_);
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  private void clearRides() {
    // Swaps in the shared empty list instead of clearing in place, so the next add copies again.
    rides_ = emptyProtobufList();
  }
  /**
   * <pre>
   * array of rides
   * </pre>
   */
  private void removeRides(int index) {
    ensureRidesIsMutable();
    rides_.remove(index);
  }

  /**
   * Tag (2 << 3) | 0 = 16, a varint, matched by the parser's case 16.
   */
  public static final int FROM_TIME_MS_FIELD_NUMBER = 2;
  private long fromTimeMs_;
  @java.lang.Override
  public long getFromTimeMs() {
    return fromTimeMs_;
  }
  /**
   * No range check is done. A negative long is written as uint64, so it takes a 10-byte varint
   * plus 1 tag byte, 11 bytes in all.
   */
  private void setFromTimeMs(long value) {
    
    fromTimeMs_ = value;
  }
  private void clearFromTimeMs() {
    
    // Zero is never written to the wire, so a cleared value and an explicit 0 are
    // indistinguishable after a round trip.
    fromTimeMs_ = 0L;
  }

  /**
   * Tag (3 << 3) | 0 = 24.
   */
  public static final int TO_TIME_MS_FIELD_NUMBER = 3;
  private long toTimeMs_;
  @java.lang.Override
  public long getToTimeMs() {
    return toTimeMs_;
  }
  private void setToTimeMs(long value) {
    
    toTimeMs_ = value;
  }
  private void clearToTimeMs() {
    
    toTimeMs_ = 0L;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Writes each ride as its own field-1 entry, in list order, followed by fields 2 and 3, so
    // output is in field-number order.
    for (int i = 0; i < rides_.size(); i++) {
      output.writeMessage(1, rides_.get(i));
    }
    // Zero is the default and is skipped, matching the checks in getSerializedSize so the two
    // agree byte for byte.
    if (fromTimeMs_ != 0L) {
      output.writeUInt64(2, fromTimeMs_);
    }
    if (toTimeMs_ != 0L) {
      output.writeUInt64(3, toTimeMs_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; once stored it is reused, which relies on the
    // message not changing afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: one ride encoding to 5 bytes costs 1 tag + 1 length + 5 = 7; fromTimeMs 1000 costs
    // 1 tag + 2 varint = 3; a toTimeMs of 0 adds nothing, total 10.
    for (int i = 0; i < rides_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, rides_.get(i));
    }
    if (fromTimeMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, fromTimeMs_);
    }
    if (toTimeMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3, toTimeMs_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RideQueryResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, so parsing starts from an
    // empty message.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideQueryResponse parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideQueryResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideQueryResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideQueryResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideQueryResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideQueryResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then that many bytes as one message, which lets
    // several messages share a stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RideQueryResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideQueryResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideQueryResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builds from the empty default, so every field starts at its zero or empty value.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RideQueryResponse prototype) {
    // Merging appends the prototype's rides and copies only its nonzero times.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code RideQueryResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RideQueryResponse, Builder> implements
      RideQueryResponseOrBuilder {
    /**
     * The builder starts from the frozen default, and copyOnWrite gives it a private instance
     * before the first change.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * array of rides
     * </pre>
     */
    @java.lang.Override
    public List<Ride> getRidesList() {
      // The view stops callers from editing the list around copyOnWrite().
      return Collections.unmodifiableList(
          instance.getRidesList());
    }
    /**
     * <pre>
     * array of rides
     * </pre>
     */
    @java.lang.Override
    public int getRidesCount() {
      return instance.getRidesCount();
    }/**
     * <pre>
     * array of rides
     * </pre>
     */
    @java.lang.Override
    public Ride getRides(int index) {
      return instance.getRides(index);
    }
    /**
     * <pre>
     * array of rides
     * </pre>
     */
    public Builder setRides(
        int index, Ride value) {
      // copyOnWrite() runs before delegating, so an instance already returned by build() is not
      // altered by later builder calls.
      copyOnWrite();
      ((RideQueryResponse) instance).setRides(index, value);
      return this;
    }
    /**
     * <pre>
     * array of rides
     * </pre>
     */
    public Builder setRides(
        int index, Ride.Builder builderForValue) {
      copyOnWrite();
      ((RideQueryResponse) instance).setRides(
          index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * array of rides
     * </pre>
     */
    public Builder addRides(Ride value) {
      copyOnWrite();
      ((RideQueryResponse) instance).addRides(value);
      return this;
    }
    /**
     * <pre>
     * array of rides
     * </pre>
     */
    public Builder addRides(
        int index, Ride value) {
      copyOnWrite();
      ((RideQueryResponse) instance).addRides(
          index, value);
      return this;
    }
    /**
     * <pre>
     * array of rides
     * </pre>
     */
    public Builder addRides(
        Ride.Builder builderForValue) {
      copyOnWrite();
      ((RideQueryResponse) instance).addRides(builderForValue);
      return this;
    }
    /**
     * <pre>
     * array of rides
     * </pre>
     */
    public Builder addRides(
        int index, Ride.Builder builderForValue) {
      copyOnWrite();
      ((RideQueryResponse) instance).addRides(
          index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * array of rides
     * </pre>
     */
    public Builder addAllRides(
        java.lang.Iterable<? extends Ride> values) {
      copyOnWrite();
      ((RideQueryResponse) instance).addAllRides(values);
      return this;
    }
    /**
     * <pre>
     * array of rides
     * </pre>
     */
    public Builder clearRides() {
      copyOnWrite();
      ((RideQueryResponse) instance).clearRides();
      return this;
    }
    /**
     * <pre>
     * array of rides
     * </pre>
     */
    public Builder removeRides(int index) {
      copyOnWrite();
      ((RideQueryResponse) instance).removeRides(index);
      return this;
    }

    @java.lang.Override
    public long getFromTimeMs() {
      return instance.getFromTimeMs();
    }
    public Builder setFromTimeMs(long value) {
      copyOnWrite();
      ((RideQueryResponse) instance).setFromTimeMs(value);
      return this;
    }
    public Builder clearFromTimeMs() {
      copyOnWrite();
      ((RideQueryResponse) instance).clearFromTimeMs();
      return this;
    }

    @java.lang.Override
    public long getToTimeMs() {
      return instance.getToTimeMs();
    }
    public Builder setToTimeMs(long value) {
      copyOnWrite();
      ((RideQueryResponse) instance).setToTimeMs(value);
      return this;
    }
    public Builder clearToTimeMs() {
      copyOnWrite();
      ((RideQueryResponse) instance).clearToTimeMs();
      return this;
    }
  }
  /**
   * Single dispatch point the protobuf runtime uses for creation, freezing, merging, parsing and
   * parser lookup.
   */
  @java.lang.Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RideQueryResponse();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; no field is checked here.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because the two times are primitives.
        rides_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RideQueryResponse other = (RideQueryResponse) arg1;
        // The same code serves merge and equality, depending on the visitor. When merging, rides
        // are appended, and a time is taken from other only when it is nonzero: this 5 with other
        // 0 stays 5, and with other 7 becomes 7.
        rides_= visitor.visitList(rides_, other.rides_);
        fromTimeMs_ = visitor.visitLong(fromTimeMs_ != 0, fromTimeMs_,
            other.fromTimeMs_ != 0, other.fromTimeMs_);
        toTimeMs_ = visitor.visitLong(toTimeMs_ != 0, toTimeMs_,
            other.toTimeMs_ != 0, other.toTimeMs_);
        // The bit field is combined only for merges, not for other visitors.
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
        try {
          boolean done = false;
          while (!done) {
            // readTag() returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag goes to input.skipField(tag), and parsing stops when that returns false.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // The instance may still hold the shared empty list, so it is copied before the
                // first parsed ride is added.
                if (!rides_.isModifiable()) {
                  rides_ = GeneratedMessageLite.mutableCopy(rides_);
                }
                rides_.add(
                    input.readMessage(Ride.parser(), extensionRegistry));
                break;
              }
              case 16: {

                // Values above Long.MAX_VALUE arrive as negative longs.
                fromTimeMs_ = input.readUInt64();
                break;
              }
              case 24: {

                toTimeMs_ = input.readUInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly parsed message is attached to the exception before it is wrapped, so
          // callers can inspect what was read.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into the same wrapped parse exception.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // falls through once parsing is done
      case GET_DEFAULT_INSTANCE: {
        // Also reached after stream parsing; the parsed data stays in this instance, and only the
        // default is returned.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds one parser lazily, even under
        // concurrent first calls.
        if (PARSER == null) {
          synchronized (RideQueryResponse.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                  RideQueryResponse>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a method kind that no case above handles.
    throw new UnsupportedOperationException();
  }


  private static final RideQueryResponse DEFAULT_INSTANCE;
  static {
    // Frozen at class load, so the shared prototype can be handed out without copying.
    DEFAULT_INSTANCE = new RideQueryResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RideQueryResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RideQueryResponse> PARSER;

  public static Parser<RideQueryResponse> parser() {
    // Goes through dynamicMethod's GET_PARSER case, so it returns the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
