/*
 * Holds a protobuf-lite message with a single string field, version, tagged as field 1. Changes go
 * through Builder, which calls copyOnWrite and then the private setters on its wrapped instance.
 * The library drives creation, merging, parsing and immutability through dynamicMethod, and all of
 * these start from the frozen DEFAULT_INSTANCE. writeTo and getSerializedSize emit the field only
 * when it is non-empty, and the computed size is cached.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Description of the SDK.
 * </pre>
 *
 * Protobuf type {@code com.here.mobility.sdk.events.v1.SDK}
 */
public final class SDK extends
    GeneratedMessageLite<
        SDK, SDK.Builder> implements
    SDKOrBuilder {
  /**
   * version_ starts as an empty string rather than null, so the isEmpty checks in VISIT, writeTo
   * and getSerializedSize never meet a null.
   */
  private SDK() {
    version_ = "";
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  private String version_;
  /**
   * <pre>
   * The SDK version.
   * </pre>
   *
   * <code>string version = 1;</code>
   */
  public String getVersion() {
    return version_;
  }
  /**
   * <pre>
   * The SDK version.
   * </pre>
   *
   * <code>string version = 1;</code>
   */
  public com.google.protobuf.ByteString
      getVersionBytes() {
    // Encodes to UTF-8 on every call, so each call builds a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(version_);
  }
  /**
   * <pre>
   * The SDK version.
   * </pre>
   *
   * <code>string version = 1;</code>
   */
  private void setVersion(
      String value) {
    // Rejecting null keeps version_ non-null, which the isEmpty checks elsewhere depend on.
    if (value == null) {
      throw new NullPointerException();
    }

    version_ = value;
  }
  /**
   * <pre>
   * The SDK version.
   * </pre>
   *
   * <code>string version = 1;</code>
   */
  private void clearVersion() {

    // Resets to the default instance's value, which the constructor set to empty, so a cleared
    // field is not serialized.
    version_ = getDefaultInstance().getVersion();
  }
  /**
   * <pre>
   * The SDK version.
   * </pre>
   *
   * <code>string version = 1;</code>
   */
  private void setVersionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is rejected before conversion, matching the readStringRequireUtf8 check used
    // when parsing.
    checkByteStringIsUtf8(value);

    version_ = value.toStringUtf8();
  }

  public static SDK parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Every parse overload passes DEFAULT_INSTANCE so the library can get fresh instances and fill
    // them through dynamicMethod.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SDK parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SDK parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SDK parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SDK parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SDK parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SDK parseDelimitedFrom(InputStream input)
      throws IOException {
    // Delimited parsing first reads a varint length prefix, then reads at most that many bytes as
    // one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SDK parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SDK parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SDK parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SDK prototype) {
    // Starts from the default and merges the prototype, so a non-empty prototype version is copied
    // and an empty one leaves the field empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Description of the SDK.
   * </pre>
   *
   * Protobuf type {@code com.here.mobility.sdk.events.v1.SDK}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          SDK, Builder> implements
      SDKOrBuilder {
    // Construct using com.here.mobility.sdk.events.v1.SDK.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The SDK version.
     * </pre>
     *
     * <code>string version = 1;</code>
     */
    public String getVersion() {
      return instance.getVersion();
    }
    /**
     * <pre>
     * The SDK version.
     * </pre>
     *
     * <code>string version = 1;</code>
     */
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return instance.getVersionBytes();
    }
    /**
     * <pre>
     * The SDK version.
     * </pre>
     *
     * <code>string version = 1;</code>
     */
    public Builder setVersion(
        String value) {
      // copyOnWrite runs before the setter so that any message already returned by build() is not
      // altered by later builder calls.
      copyOnWrite();
      ((SDK) this.instance).setVersion(value);
      return this;
    }
    /**
     * <pre>
     * The SDK version.
     * </pre>
     *
     * <code>string version = 1;</code>
     */
    public Builder clearVersion() {
      copyOnWrite();
      ((SDK) this.instance).clearVersion();
      return this;
    }
    /**
     * <pre>
     * The SDK version.
     * </pre>
     *
     * <code>string version = 1;</code>
     */
    public Builder setVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((SDK) this.instance).setVersionBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SDK();
      }
      case IS_INITIALIZED: {
        // A non-null result tells the library the message is initialized, and there are no
        // required fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze here because the only field is an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        SDK other = (SDK) arg1;
        // The has-flags are "non-empty". Under a merge, the other message's value wins only when
        // it is non-empty. For example, "1.0" merged with "" stays "1.0", and "1.0" merged with
        // "2.0" becomes "2.0".
        version_ = visitor.visitString(
            !version_.isEmpty(), version_,
            !other.version_.isEmpty(), other.version_);
        GeneratedMessageLite.MergeFromVisitor mergeFrom =
          GeneratedMessageLite.MergeFromVisitor.INSTANCE;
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
            // readTag returns 0 at the end of input. Tag 10 is (field 1 << 3) | wire type 2,
            // meaning length-delimited, and it is the only tag stored. Other tags are skipped, and
            // a false return from skipField also ends the loop.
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
                String s = input.readStringRequireUtf8();

                version_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // A parse error is rethrown unchecked, with the partly filled message attached, and a
          // plain IOException is converted first.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // This case is also reached by falling through from MERGE_FROM_STREAM once the loop ends, so
      // a stream merge returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field creates the parser lazily, once, even under
        // concurrent first calls.
        if (PARSER == null) {    synchronized (SDK.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<SDK>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any other method kind is unsupported.
    throw new UnsupportedOperationException();
  }


  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means the size has not been computed yet. Otherwise the stored size is
    // returned without recomputing.
    if (size != -1) return size;

    size = 0;
    // An empty version adds no bytes. For example, "1.0" takes 1 tag byte, 1 length byte and 3
    // data bytes, for 5 in total.
    if (!version_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getVersion());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // The conditions here must match getSerializedSize, or the cached size would disagree with the
    // bytes written.
    if (!version_.isEmpty()) {
      output.writeString(1, getVersion());
    }
  }

  private static final SDK DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SDK();
    // Freezing the shared default keeps every builder and parser that starts from it on the same
    // unchanged prototype.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SDK getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SDK> PARSER;

  public static Parser<SDK> parser() {
    // getParserForType reaches the GET_PARSER case, which returns the lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
