package com.here.mobility.sdk.core.log.v1;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message for one log entry with five fields: level, timestamp, tag, message and stacktrace. The
 * setters here are private, so changes go through Builder.
 */
public final class LogEvent extends
    GeneratedMessageLite<LogEvent, LogEvent.Builder> implements
    LogEventOrBuilder {
  /**
   * String fields start as "" and the setters reject null, so they are never null. writeTo,
   * getSerializedSize and VISIT call isEmpty() on them without a null check.
   */
  private LogEvent() {
    tag_ = "";
    message_ = "";
    stacktrace_ = "";
  }
  public static final int LEVEL_FIELD_NUMBER = 1;
  /**
   * Holds the raw wire number, which after parsing may lie outside 0..7. getLevel reports such
   * numbers as UNRECOGNIZED, while getLevelValue returns them unchanged.
   */
  private int level_;
  /**
   * <code>.log.v1.LogEvent.Level level = 1;</code>
   * @return The enum numeric value on the wire for level.
   */
  public int getLevelValue() {
    return level_;
  }
  /**
   * <code>.log.v1.LogEvent.Level level = 1;</code>
   * @return The level.
   */
  public Level getLevel() {
    // forNumber gives null for numbers with no constant. For example, a parsed 9 reads back as
    // UNRECOGNIZED here but as 9 from getLevelValue.
    Level result = Level.forNumber(level_);
    return result == null ? Level.UNRECOGNIZED : result;
  }
  /**
   * <code>.log.v1.LogEvent.Level level = 1;</code>
   * @param value The enum numeric value on the wire for level to set.
   */
  private void setLevelValue(int value) {
    
    // There is no range check, so any int is stored and later serialized if it is not 0.
    level_ = value;
  }
  /**
   * <code>.log.v1.LogEvent.Level level = 1;</code>
   * @param value The level to set.
   */
  private void setLevel(Level value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    level_ = value.getNumber();
  }
  /**
   * <code>.log.v1.LogEvent.Level level = 1;</code>
   */
  private void clearLevel() {
    
    // 0 is UNKNOWN, the default, so a cleared level is left out of writeTo and getSerializedSize.
    level_ = 0;
  }
  
  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  /**
   * 0 doubles as "not set": a timestamp of exactly 0 is not serialized and parses back as 0 either
   * way.
   */
  private long timestamp_;
  /**
   * <code>int64 timestamp = 2;</code>
   * @return The timestamp.
   */
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>int64 timestamp = 2;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {
    
    timestamp_ = value;
  }
  /**
   * <code>int64 timestamp = 2;</code>
   */
  private void clearTimestamp() {
    
    timestamp_ = 0L;
  }
  
  public static final int TAG_FIELD_NUMBER = 3;
  private String tag_;
  /**
   * <code>string tag = 3;</code>
   * @return The tag.
   */
  public String getTag() {
    return tag_;
  }
  /**
   * <code>string tag = 3;</code>
   * @return The bytes for tag.
   */
  public com.google.protobuf.ByteString
      getTagBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tag_);
  }
  /**
   * <code>string tag = 3;</code>
   * @param value The tag to set.
   */
  private void setTag(
      String value) {
    // Null is rejected; clearTag resets the field to empty.
    if (value == null) {
    throw new NullPointerException();
    }
    
    tag_ = value;
  }
  /**
   * <code>string tag = 3;</code>
   */
  private void clearTag() {
    
    // The default instance's tag is "", so this equals setting "" and drops the field from
    // serialization.
    tag_ = getDefaultInstance().getTag();
  }
  /**
   * <code>string tag = 3;</code>
   * @param value The bytes for tag to set.
   */
  private void setTagBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
    }
    // The check runs before the assignment, so when it throws, tag_ keeps its previous value.
    checkByteStringIsUtf8(value);
    
    tag_ = value.toStringUtf8();
  }
  
  public static final int MESSAGE_FIELD_NUMBER = 4;
  private String message_;
  /**
   * <code>string message = 4;</code>
   * @return The message.
   */
  public String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 4;</code>
   * @return The bytes for message.
   */
  public com.google.protobuf.ByteString
      getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>string message = 4;</code>
   * @param value The message to set.
   */
  private void setMessage(
      String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    
    message_ = value;
  }
  /**
   * <code>string message = 4;</code>
   */
  private void clearMessage() {
    
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>string message = 4;</code>
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
    }
    // As in setTagBytes, message_ is left unchanged if the UTF-8 check throws.
    checkByteStringIsUtf8(value);
    
    message_ = value.toStringUtf8();
  }
  
  public static final int STACKTRACE_FIELD_NUMBER = 5;
  private String stacktrace_;
  /**
   * <code>string stacktrace = 5;</code>
   * @return The stacktrace.
   */
  public String getStacktrace() {
    return stacktrace_;
  }
  /**
   * <code>string stacktrace = 5;</code>
   * @return The bytes for stacktrace.
   */
  public com.google.protobuf.ByteString
      getStacktraceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(stacktrace_);
  }
  /**
   * <code>string stacktrace = 5;</code>
   * @param value The stacktrace to set.
   */
  private void setStacktrace(
      String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    
    stacktrace_ = value;
  }
  /**
   * <code>string stacktrace = 5;</code>
   */
  private void clearStacktrace() {
    
    stacktrace_ = getDefaultInstance().getStacktrace();
  }
  /**
   * <code>string stacktrace = 5;</code>
   * @param value The bytes for stacktrace to set.
   */
  private void setStacktraceBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
    }
    // As in setTagBytes, stacktrace_ is left unchanged if the UTF-8 check throws.
    checkByteStringIsUtf8(value);
    
    stacktrace_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields equal to their defaults (UNKNOWN level, 0 timestamp, empty strings) are skipped, so
    // an all-default event writes nothing. Fields are written in ascending field-number order.
    if (level_ != Level.UNKNOWN.getNumber()) {
      output.writeEnum(1, level_);
    }
    if (timestamp_ != 0L) {
      output.writeUInt64(2, timestamp_);
    }
    if (!tag_.isEmpty()) {
      output.writeString(3, getTag());
    }
    if (!message_.isEmpty()) {
      output.writeString(4, getMessage());
    }
    if (!stacktrace_.isEmpty()) {
      output.writeString(5, getStacktrace());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed yet. Each condition below must match its counterpart in writeTo, or
    // the cached size will disagree with the bytes written.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (level_ != Level.UNKNOWN.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, level_);
    }
    if (timestamp_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(2, timestamp_);
    }
    if (!tag_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getTag());
    }
    if (!message_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getMessage());
    }
    if (!stacktrace_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getStacktrace());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Every parse overload passes DEFAULT_INSTANCE as the prototype for the result type.
   */
  public static LogEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LogEvent parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LogEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LogEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LogEvent parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LogEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants read a length prefix first, so several messages can be read one after
   * another from one stream.
   */
  public static LogEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LogEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LogEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LogEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LogEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.here.mobility.sdk.core.log.v1.LogEvent}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LogEvent, Builder>
  implements
      LogEventOrBuilder {
    /**
     * Each builder starts on the shared DEFAULT_INSTANCE. Every setter calls copyOnWrite() before
     * touching instance so that the shared default is not changed; keep that order in new setters.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.log.v1.LogEvent.Level level = 1;</code>
     * @return The enum numeric value on the wire for level.
     */
    @Override
    public int getLevelValue() {
      return instance.getLevelValue();
    }
    /**
     * <code>.log.v1.LogEvent.Level level = 1;</code>
     * @param value The enum numeric value on the wire for level to set.
     * @return This builder for chaining.
     */
    public Builder setLevelValue(int value) {
      copyOnWrite();
      instance.setLevelValue(value);
      return this;
    }

    /**
     * <code>.log.v1.LogEvent.Level level = 1;</code>
     * @return The level.
     */
    @Override
    public Level getLevel() {
      return instance.getLevel();
    }
    /**
     * <code>.log.v1.LogEvent.Level level = 1;</code>
     * @param value The level to set.
     * @return This builder for chaining.
     */
    public Builder setLevel(Level value) {
      copyOnWrite();
      instance.setLevel(value);
      return this;
    }
    /**
     * <code>.log.v1.LogEvent.Level level = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLevel() {
      copyOnWrite();
      instance.clearLevel();
      return this;
    }

    /**
     * <code>int64 timestamp = 2;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>int64 timestamp = 2;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * <code>int64 timestamp = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <code>string tag = 3;</code>
     * @return The tag.
     */
    @Override
    public String getTag() {
      return instance.getTag();
    }
    /**
     * <code>string tag = 3;</code>
     * @return The bytes for tag.
     */
    @Override
    public com.google.protobuf.ByteString
        getTagBytes() {
      return instance.getTagBytes();
    }
    /**
     * <code>string tag = 3;</code>
     * @param value The tag to set.
     * @return This builder for chaining.
     */
    public Builder setTag(
        String value) {
      copyOnWrite();
      instance.setTag(value);
      return this;
    }
    /**
     * <code>string tag = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTag() {
      copyOnWrite();
      instance.clearTag();
      return this;
    }
    /**
     * <code>string tag = 3;</code>
     * @param value The bytes for tag to set.
     * @return This builder for chaining.
     */
    public Builder setTagBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTagBytes(value);
      return this;
    }

    /**
     * <code>string message = 4;</code>
     * @return The message.
     */
    @Override
    public String getMessage() {
      return instance.getMessage();
    }
    /**
     * <code>string message = 4;</code>
     * @return The bytes for message.
     */
    @Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * <code>string message = 4;</code>
     * @param value The message to set.
     * @return This builder for chaining.
     */
    public Builder setMessage(
        String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <code>string message = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * <code>string message = 4;</code>
     * @param value The bytes for message to set.
     * @return This builder for chaining.
     */
    public Builder setMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    /**
     * <code>string stacktrace = 5;</code>
     * @return The stacktrace.
     */
    @Override
    public String getStacktrace() {
      return instance.getStacktrace();
    }
    /**
     * <code>string stacktrace = 5;</code>
     * @return The bytes for stacktrace.
     */
    @Override
    public com.google.protobuf.ByteString
        getStacktraceBytes() {
      return instance.getStacktraceBytes();
    }
    /**
     * <code>string stacktrace = 5;</code>
     * @param value The stacktrace to set.
     * @return This builder for chaining.
     */
    public Builder setStacktrace(
        String value) {
      copyOnWrite();
      instance.setStacktrace(value);
      return this;
    }
    /**
     * <code>string stacktrace = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearStacktrace() {
      copyOnWrite();
      instance.clearStacktrace();
      return this;
    }
    /**
     * <code>string stacktrace = 5;</code>
     * @param value The bytes for stacktrace to set.
     * @return This builder for chaining.
     */
    public Builder setStacktraceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStacktraceBytes(value);
      return this;
    }
  }
  /**
   * Single entry point keyed by method; any case not handled below ends in
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LogEvent();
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
      // Combines this with other field by field, passing for each side whether that field differs
      // from its default.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        LogEvent other = (LogEvent) arg1;
        level_ = visitor.visitInt(level_ != 0, level_, other.level_ != 0, other.level_);
        timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
            other.timestamp_ != 0L, other.timestamp_);
        tag_ = visitor.visitString(!tag_.isEmpty(), tag_,
            !other.tag_.isEmpty(), other.tag_);
        message_ = visitor.visitString(!message_.isEmpty(), message_,
            !other.message_.isEmpty(), other.message_);
        stacktrace_ = visitor.visitString(!stacktrace_.isEmpty(), stacktrace_,
            !other.stacktrace_.isEmpty(), other.stacktrace_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      // Tag = field number << 3 | wire type. So 8 = 1<<3|0 (level), 16 = 2<<3|0 (timestamp), 26 =
      // 3<<3|2, 34 = 4<<3|2 and 42 = 5<<3|2 (the strings). A finished parse falls through to
      // return DEFAULT_INSTANCE; the parsed data stays in this instance.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 0 marks end of input. A field seen twice is overwritten, so the last value wins.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // Stored without a range check; numbers outside 0..7 are kept and read back as
                // UNRECOGNIZED.
                level_ = input.readEnum();
                break;
              }
              case 16: {
                timestamp_ = input.readUInt64();
                break;
              }
              case 26: {
                tag_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                message_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                stacktrace_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown fields are skipped; stop when they can't be
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failure kinds leave as RuntimeException; IO errors are wrapped in InvalidProtocolBufferException first, so
            // the cause has one type.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile and re-read under the lock, so at most one
        // parser is ever installed.
        Parser<LogEvent> parser = PARSER;
        if (parser == null) {
          synchronized (LogEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<LogEvent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Built and made immutable once in the static initializer. getDefaultInstance, the parse
   * methods, newBuilder and the clear methods all read it.
   */
  private static final LogEvent DEFAULT_INSTANCE;
  static {
    LogEvent defaultInstance = new LogEvent();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LogEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LogEvent> PARSER;

  public static Parser<LogEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf enum {@code com.here.mobility.sdk.core.log.v1.LogEvent.Level}
   */
  public enum Level
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>VERBOSE = 1;</code>
     */
    VERBOSE(1),
    /**
     * <code>DEBUG = 2;</code>
     */
    DEBUG(2),
    /**
     * <code>INFO = 3;</code>
     */
    INFO(3),
    /**
     * <code>WARN = 4;</code>
     */
    WARN(4),
    /**
     * <code>ERROR = 5;</code>
     */
    ERROR(5),
    /**
     * <code>ASSERT = 6;</code>
     */
    ASSERT(6),
    /**
     * <code>FATAL = 7;</code>
     */
    FATAL(7),
    /**
     * UNRECOGNIZED has no _VALUE constant, and forNumber never returns it; getLevel reports it for
     * numbers outside 0..7. Its getNumber is -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>VERBOSE = 1;</code>
     */
    public static final int VERBOSE_VALUE = 1;
    /**
     * <code>DEBUG = 2;</code>
     */
    public static final int DEBUG_VALUE = 2;
    /**
     * <code>INFO = 3;</code>
     */
    public static final int INFO_VALUE = 3;
    /**
     * <code>WARN = 4;</code>
     */
    public static final int WARN_VALUE = 4;
    /**
     * <code>ERROR = 5;</code>
     */
    public static final int ERROR_VALUE = 5;
    /**
     * <code>ASSERT = 6;</code>
     */
    public static final int ASSERT_VALUE = 6;
    /**
     * <code>FATAL = 7;</code>
     */
    public static final int FATAL_VALUE = 7;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Level valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Level forNumber(int value) {
      // For numbers outside 0..7 this returns null, not UNRECOGNIZED, so callers must handle null.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return VERBOSE;
        case 2: return DEBUG;
        case 3: return INFO;
        case 4: return WARN;
        case 5: return ERROR;
        case 6: return ASSERT;
        case 7: return FATAL;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Level>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Backed by forNumber, so it also yields null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
        Level> internalValueMap =
          new Internal.EnumLiteMap<Level>() {
            @Override
            public Level findValueByNumber(int number) {
              return Level.forNumber(number);
            }
          };


    private final int value;

    private Level(int value) {
      this.value = value;
    }
  }

}
