// Stand-in for the lite classes that protoc-gen-javalite 3.0 makes from google/protobuf/wrappers.proto.
// protobuf-lite 3.0.1 ships no well-known types (apps generated their own), and no lite build of them is
// served; the generated code of this app and the SDK call these members.

package com.google.protobuf;

/**
 * Wrapper message for `string`.
 */
public final class StringValue extends
    com.google.protobuf.GeneratedMessageLite<
        StringValue, StringValue.Builder> {
  private StringValue() {
    value_ = "";
  }
  public static final int VALUE_FIELD_NUMBER = 1;
  private String value_;
  public String getValue() {
    return value_;
  }
  private void setValue(String value) {
    if (value == null) {
    throw new NullPointerException();
  }
    value_ = value;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!value_.isEmpty()) {
      output.writeString(1, value_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!value_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(StringValue prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        StringValue, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getValue() {
      return instance.getValue();
    }
    public Builder setValue(String value) {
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
        return new StringValue();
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
        StringValue other = (StringValue) arg1;
        value_ = visitor.visitString(!value_.isEmpty(), value_,
            !other.value_.isEmpty(), other.value_);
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
              case 10: {

                value_ = input.readStringRequireUtf8();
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
        if (PARSER == null) {    synchronized (StringValue.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<StringValue>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final StringValue DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StringValue();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static StringValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StringValue> PARSER;

  /**
   * Unlike the class that protoc-gen-javalite 3.0 generates, this stub has no static parseFrom or
   * parseDelimitedFrom overloads, no getValueBytes and no Builder setValueBytes or clearValue, so
   * parsing goes through this parser.
   */
  public static com.google.protobuf.Parser<StringValue> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
