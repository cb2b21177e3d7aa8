/*
 * Holds two 64-bit values, from_ms and to_ms, as a lite protocol-buffer message and converts them
 * to and from the wire format. Callers change values only through Builder, whose setters copy the
 * held instance before calling the private setters. The parseFrom methods pass bytes through
 * GeneratedMessageLite into the MERGE_FROM_STREAM case of dynamicMethod, which fills the fields by
 * tag. writeTo and getSerializedSize skip zero fields, so zero and unset look the same on the
 * wire. One immutable DEFAULT_INSTANCE is the starting point for every builder and parser.
 */
package com.here.mobility.demand.v2.common;

/**
 * Time range given by a start and an end value in milliseconds.
 */
public final class TimeRange extends
    com.google.protobuf.GeneratedMessageLite<TimeRange, TimeRange.Builder> implements
    TimeRangeOrBuilder {
  private TimeRange() {
  }
  public static final int FROM_MS_FIELD_NUMBER = 1;
  /**
   * Zero stands for both an unset field and an explicit 0, and no presence flag separates them.
   */
  private long fromMs_;
  /**
   * <code>optional int64 from_ms = 1;</code>
   */
  public long getFromMs() {
    // Returns 0 for a range that never had from_ms set.
    return fromMs_;
  }
  /**
   * <code>optional int64 from_ms = 1;</code>
   */
  private void setFromMs(long value) {
    
    fromMs_ = value;
  }
  /**
   * <code>optional int64 from_ms = 1;</code>
   */
  private void clearFromMs() {
    
    // Resetting to 0 also removes the field from serialized output, since writeTo skips zero
    // values.
    fromMs_ = 0L;
  }

  public static final int TO_MS_FIELD_NUMBER = 2;
  private long toMs_;
  /**
   * <code>optional int64 to_ms = 2;</code>
   */
  public long getToMs() {
    return toMs_;
  }
  /**
   * <code>optional int64 to_ms = 2;</code>
   */
  private void setToMs(long value) {
    
    toMs_ = value;
  }
  /**
   * <code>optional int64 to_ms = 2;</code>
   */
  private void clearToMs() {
    
    toMs_ = 0L;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // A negative value is written as its unsigned 64-bit pattern, which takes the longest varint
    // form, ten bytes.
    if (fromMs_ != 0L) {
      output.writeUInt64(1, fromMs_);
    }
    if (toMs_ != 0L) {
      output.writeUInt64(2, toMs_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached size of -1 means not yet computed; any other value is returned directly without
    // recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (fromMs_ != 0L) {
      // Example: fromMs_ = 1000 costs one tag byte plus a two-byte varint, since 1000 is below
      // 16384, so 3 bytes.
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, fromMs_);
    }
    if (toMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, toMs_);
    }
    // Caches the total so later calls, such as the length prefix for delimited output, skip the
    // recount.
    memoizedSerializedSize = size;
    return size;
  }

  public static TimeRange parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the template for
    // the message it builds.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimeRange parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeRange parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimeRange parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeRange parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TimeRange parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimeRange parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // follow each other in one stream.
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TimeRange parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimeRange parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TimeRange parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast holds because NEW_BUILDER in dynamicMethod always creates this Builder class.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TimeRange prototype) {
    // Copies the prototype's fields into a fresh builder; zero fields in the prototype count as
    // unset and leave the builder's values as they are.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link TimeRange}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TimeRange, Builder> implements
      TimeRangeOrBuilder {
    // Construct using TimeRange.newBuilder()
    private Builder() {
      // The builder starts from the shared default and gets its own copy only when a setter first
      // calls copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int64 from_ms = 1;</code>
     */
    public long getFromMs() {
      return instance.getFromMs();
    }
    /**
     * <code>optional int64 from_ms = 1;</code>
     */
    public Builder setFromMs(long value) {
      // Copying before the write keeps earlier built messages that share the current instance
      // unchanged.
      copyOnWrite();
      instance.setFromMs(value);
      return this;
    }
    /**
     * <code>optional int64 from_ms = 1;</code>
     */
    public Builder clearFromMs() {      copyOnWrite();
      // Clearing also copies first, for the same reason as the setters.
      instance.clearFromMs();
      return this;
    }


    /**
     * <code>optional int64 to_ms = 2;</code>
     */
    public long getToMs() {
      return instance.getToMs();
    }
    /**
     * <code>optional int64 to_ms = 2;</code>
     */
    public Builder setToMs(long value) {
      // No ordering between from_ms and to_ms is checked, so to_ms may be set below from_ms.
      copyOnWrite();
      instance.setToMs(value);
      return this;
    }
    /**
     * <code>optional int64 to_ms = 2;</code>
     */
    public Builder clearToMs() {      copyOnWrite();
      instance.clearToMs();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Used by the library to get an empty mutable instance to parse or merge into.
        return new TimeRange();
      }
      case IS_INITIALIZED: {
        // No field is checked here, so every instance gets the same reply.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because both fields are primitive longs.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        TimeRange other = (TimeRange) arg1;
        // The visitor gets each side's value plus whether it is non-zero and picks the result;
        // with merging, a non-zero value from other replaces this one.
        fromMs_ = visitor.visitLong(
            fromMs_ != 0L, fromMs_,
            other.fromMs_ != 0L, other.fromMs_);
        toMs_ = visitor.visitLong(
            toMs_ != 0L, toMs_,
            other.toMs_ != 0L, other.toMs_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag holds the field number shifted left three bits plus the wire type, so a tag of
            // 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // The default sits before the numbered cases, but a Java switch matches regardless
              // of order, so 8 and 16 still reach their own cases. Any other tag goes to input.skipField,
              // and parsing ends when that returns false.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 as a varint; if it appears twice, the later value wins.
              case 8: {
                
                fromMs_ = input.readUInt64();
                break;
              }
              case 16: {
                
                // Tag 16 is field 2 as a varint, and as with field 1 a repeat overwrites it.
                toMs_ = input.readUInt64();
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse failures leave dynamicMethod as an unchecked RuntimeException. An IOException
            // is first turned into com.google.protobuf.InvalidProtocolBufferException with its message, so both paths wrap the same
            // type.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // falls through: returns the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The null check is repeated inside the lock, so threads that race here still share one
        // parser; PARSER being volatile lets them see it once it is published.
        if (PARSER == null) {    synchronized (TimeRange.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<TimeRange>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke value not matched above.
    throw new UnsupportedOperationException();
  }


  private static final TimeRange DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TimeRange();
    // Freezing the default means it can be shared by all builders and parsers.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TimeRange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TimeRange> PARSER;

  public static com.google.protobuf.Parser<TimeRange> parser() {
    // Goes through GET_PARSER, so the parser is created lazily on first request.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
