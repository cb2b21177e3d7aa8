// Stand-in for the lite classes that protoc-gen-javalite 3.0 makes from google/protobuf/empty.proto.
// protobuf-lite 3.0.1 ships no well-known types (apps generated their own), and no lite build of them is
// served; the generated code of this app and the SDK call these members.

package com.google.protobuf;

/**
 * A message with no fields, for calls that take or return nothing.
 */
public final class Empty extends
    com.google.protobuf.GeneratedMessageLite<
        Empty, Empty.Builder> {
  private Empty() {
  }
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Bytes are read only through parser(); the static parseFrom overloads that protoc-gen-javalite
   * generates for this message are not offered here.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Empty prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Empty, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Empty();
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
      case VISIT: {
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
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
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
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (Empty.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Empty>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final Empty DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Empty();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Empty getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Empty> PARSER;

  public static com.google.protobuf.Parser<Empty> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
