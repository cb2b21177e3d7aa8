// Stand-in for the lite classes that protoc-gen-javalite 3.0 makes from google/protobuf/wrappers.proto.
// protobuf-lite 3.0.1 ships no well-known types (apps generated their own), and no lite build of them is
// served; the generated code of this app and the SDK call these members.

package com.google.protobuf;

/**
 * Wrapper message for `double`.
 */
public final class DoubleValue extends
    com.google.protobuf.GeneratedMessageLite<
        DoubleValue, DoubleValue.Builder> {
  private DoubleValue() {
  }
  public static final int VALUE_FIELD_NUMBER = 1;
  private double value_;
  public double getValue() {
    return value_;
  }
  private void setValue(double value) {
    value_ = value;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (value_ != 0D) {
      output.writeDouble(1, value_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (value_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(1, value_);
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
  public static Builder newBuilder(DoubleValue prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DoubleValue, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public double getValue() {
      return instance.getValue();
    }
    public Builder setValue(double value) {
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
        return new DoubleValue();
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
        DoubleValue other = (DoubleValue) arg1;
        value_ = visitor.visitDouble(value_ != 0D, value_,
            other.value_ != 0D, other.value_);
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
              case 9: {

                value_ = input.readDouble();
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
        if (PARSER == null) {    synchronized (DoubleValue.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<DoubleValue>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final DoubleValue DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DoubleValue();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DoubleValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DoubleValue> PARSER;

  public static com.google.protobuf.Parser<DoubleValue> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
