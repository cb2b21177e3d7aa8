// Stand-in for the lite classes that protoc-gen-javalite 3.0 makes from google/protobuf/wrappers.proto.
// protobuf-lite 3.0.1 ships no well-known types (apps generated their own), and no lite build of them is
// served; the generated code of this app and the SDK call these members.

package com.google.protobuf;

/**
 * Wrapper message for `int32`.
 */
public final class Int32Value extends
    com.google.protobuf.GeneratedMessageLite<
        Int32Value, Int32Value.Builder> {
  private Int32Value() {
  }
  public static final int VALUE_FIELD_NUMBER = 1;
  private int value_;
  public int getValue() {
    return value_;
  }
  private void setValue(int value) {
    value_ = value;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (value_ != 0) {
      output.writeInt32(1, value_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (value_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Bytes are read only through parser(); the static parseFrom overloads and Builder.clearValue
   * that protoc-gen-javalite generates for this message are not offered here.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Int32Value prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Int32Value, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public int getValue() {
      return instance.getValue();
    }
    public Builder setValue(int value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
  }
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Int32Value();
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
        Visitor visitor = (Visitor) arg0;
        Int32Value other = (Int32Value) arg1;
        value_ = visitor.visitInt(value_ != 0, value_,
            other.value_ != 0, other.value_);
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
              case 8: {

                value_ = input.readInt32();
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
        if (PARSER == null) {    synchronized (Int32Value.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Int32Value>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final Int32Value DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Int32Value();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Int32Value getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Int32Value> PARSER;

  public static com.google.protobuf.Parser<Int32Value> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
