/*
 * Empty is a protobuf lite message with no fields. It writes zero bytes and reads input only to
 * skip past it. Its static parse and builder methods all start from the shared immutable
 * DEFAULT_INSTANCE, and the GeneratedMessageLite base class calls back into dynamicMethod to
 * create mutable copies and builders, merge stream data and get the parser. Builders have no
 * setters, so every built or parsed Empty has the same content as the default instance.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Empty extends
    GeneratedMessageLite<Empty, Empty.Builder> implements
    EmptyOrBuilder {
  private Empty() {
  }
  /**
   * With no fields there is nothing to write, so the serialized form is always zero bytes long.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation, so later calls return the cached
    // value at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // The size is always 0, since writeTo emits nothing.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  public static Empty parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Empty parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Empty parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Empty parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Empty parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Empty parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The input is read as a varint length prefix followed by that many bytes, so several messages
   * can sit back to back in one stream.
   */
  public static Empty parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Empty parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Empty parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Empty parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Empty prototype) {
    // Merging the prototype adds nothing, because there are no fields to copy.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code Empty}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Empty, Builder> implements
      EmptyOrBuilder {
    // Construct using Empty.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Each operation the base class needs is requested through this one switch on the
    // MethodToInvoke value.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Empty();
      }
      case IS_INITIALIZED: {
        // No field is required, so the answer here is always the non-null default instance.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is no mutable field state to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        Empty other = (Empty) arg1;
        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        // The other message has no field values to combine, so this instance is returned
        // unchanged.
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        // The loop ends when readTag returns 0 at end of input, or when skipField returns false.
        // Every other tag is skipped, so no field data is kept.
        while (!done) {
          try {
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
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception before it is rethrown
            // unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are turned into an InvalidProtocolBufferException with the same
            // message text.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so control falls through to this case once its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, and the second null check inside the lock ensures only one parser is
        // created when threads race.
        if (PARSER == null) {  synchronized (Empty.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                  Empty>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final Empty DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Empty();
    // The default instance is made immutable before any caller can obtain it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Empty getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Empty> PARSER;

  /**
   * getParserForType reaches the GET_PARSER case, which creates the parser on first use.
   */
  public static Parser<Empty> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
