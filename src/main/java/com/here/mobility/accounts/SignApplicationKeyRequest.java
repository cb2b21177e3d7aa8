/*
 * Holds one UTF-8 string, the application key, as an immutable protobuf-lite message and converts
 * it to and from the protobuf wire format. Callers get instances from getDefaultInstance, from the
 * nested Builder or from the parse methods, because the constructor and the setters are private.
 * The Builder starts on the shared DEFAULT_INSTANCE, copies it on its first change and then calls
 * the private setters. Parsing fills a fresh mutable instance through the MERGE_FROM_STREAM branch
 * of dynamicMethod. DEFAULT_INSTANCE, built in the static block, serves as the prototype for
 * builders and parsers and as the value a cleared field resets to.
 */
package com.here.mobility.accounts;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Request message.
 * </pre>
 */
public  final class SignApplicationKeyRequest extends
    GeneratedMessageLite<
        SignApplicationKeyRequest, SignApplicationKeyRequest.Builder> implements
    SignApplicationKeyRequestOrBuilder {
  /**
   * Private, so instances come only from the static block, dynamicMethod and the Builder; the
   * field starts as the empty string, never null, which the isEmpty checks below rely on.
   */
  private SignApplicationKeyRequest() {
    applicationKey_ = "";
  }
  /**
   * Field number of application_key on the wire; combined with wire type 2 it gives the tag 10
   * matched in MERGE_FROM_STREAM.
   */
  public static final int APPLICATION_KEY_FIELD_NUMBER = 1;
  /**
   * Never null: the constructor sets it to empty, and every setter either rejects null or assigns
   * a decoded string.
   */
  private String applicationKey_;
  /**
   * <code>string application_key = 1;</code>
   */
  @Override
  public String getApplicationKey() {
    return applicationKey_;
  }
  /**
   * <code>string application_key = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getApplicationKeyBytes() {
    // Encodes the current string again on every call, so for "abc" each call returns a new
    // three-byte UTF-8 value.
    return com.google.protobuf.ByteString.copyFromUtf8(applicationKey_);
  }
  /**
   * <code>string application_key = 1;</code>
   */
  private void setApplicationKey(
      String value) {
    // Rejects null before touching the field, so a failed call leaves the previous key in place.
    if (value == null) {
    throw new NullPointerException();
  }

    applicationKey_ = value;
  }
  /**
   * <code>string application_key = 1;</code>
   */
  private void clearApplicationKey() {

    // Resets to the default instance's value, which is the empty string from the constructor, so a
    // cleared key is left out by writeTo.
    applicationKey_ = getDefaultInstance().getApplicationKey();
  }
  /**
   * <code>string application_key = 1;</code>
   */
  private void setApplicationKeyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The bytes are checked before assignment, so input that is not valid UTF-8 throws and leaves
  // the field unchanged.
  checkByteStringIsUtf8(value);

    applicationKey_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // An empty key is the default and is not written, so a message with an empty key serializes to
    // zero bytes and parses back to an empty key.
    if (!applicationKey_.isEmpty()) {
      output.writeString(1, getApplicationKey());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until a size has been computed; after that the cached value
    // is returned without reading the field again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!applicationKey_.isEmpty()) {
      // computeStringSize counts the tag byte, the varint length and the UTF-8 bytes: a key of
      // "abc" gives 1 + 1 + 3 = 5.
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getApplicationKey());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype, and the
   * library fills a new instance from the input; malformed input surfaces as
   * InvalidProtocolBufferException.
   */
  public static SignApplicationKeyRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  /**
   * The registry is only forwarded; the MERGE_FROM_STREAM branch reads no extensions from it.
   */
  public static SignApplicationKeyRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SignApplicationKeyRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SignApplicationKeyRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SignApplicationKeyRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SignApplicationKeyRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream; it returns null if the stream is already at its end.
   */
  public static SignApplicationKeyRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SignApplicationKeyRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SignApplicationKeyRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SignApplicationKeyRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the empty default; the default itself is left unchanged because the
    // Builder copies it before its first write.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SignApplicationKeyRequest prototype) {
    // Copies the default and then merges the prototype, so a non-empty key in the prototype
    // replaces the empty default and an empty one leaves it empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Request message.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SignApplicationKeyRequest, Builder> implements
      SignApplicationKeyRequestOrBuilder {
    // Construct using com.here.mobility.accounts.SignApplicationKeyRequest.newBuilder()
    private Builder() {
      // The builder wraps DEFAULT_INSTANCE until its first change, when copyOnWrite gives it a
      // private mutable copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string application_key = 1;</code>
     */
    @Override
    public String getApplicationKey() {
      return instance.getApplicationKey();
    }
    /**
     * <code>string application_key = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getApplicationKeyBytes() {
      return instance.getApplicationKeyBytes();
    }
    /**
     * <code>string application_key = 1;</code>
     */
    public Builder setApplicationKey(
        String value) {
      // copyOnWrite must run before the private setter, so that neither the default nor a message
      // already returned by build is changed in place.
      copyOnWrite();
      instance.setApplicationKey(value);
      return this;
    }
    /**
     * <code>string application_key = 1;</code>
     */
    public Builder clearApplicationKey() {
      copyOnWrite();
      instance.clearApplicationKey();
      return this;
    }
    /**
     * <code>string application_key = 1;</code>
     */
    public Builder setApplicationKeyBytes(
        com.google.protobuf.ByteString value) {
      // The copy is made before the UTF-8 check, so on invalid bytes the builder keeps its
      // previous key.
      copyOnWrite();
      instance.setApplicationKeyBytes(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch point through which the base class creates, builds, merges, freezes and parses this
    // message; any other operation throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SignApplicationKeyRequest();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; this branch always returns one,
        // because the message has no required fields.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, since the only field is an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        SignApplicationKeyRequest other = (SignApplicationKeyRequest) arg1;
        // Presence means non-empty: when merging, the visitor keeps this key if other's is empty
        // and otherwise takes other's key.
        applicationKey_ = visitor.visitString(!applicationKey_.isEmpty(),
            applicationKey_, !other.applicationKey_.isEmpty(), other.applicationKey_);
        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 ends the loop. Any tag not handled below goes to input.skipField, and a false
            // result also ends it.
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
                // Tag 10 is field 1 with wire type 2, (1 << 3) | 2 = 10; a repeated field 1
                // overwrites, so the last value wins, and invalid UTF-8 throws
                // InvalidProtocolBufferException.
                applicationKey_ = input.readStringRequireUtf8();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException because dynamicMethod declares no checked exceptions;
            // the unfinished message carries whatever was parsed before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // The IOException is turned into InvalidProtocolBufferException with the same message, so both catch paths wrap
            // the same kind of cause.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM falls through to here once its loop ends and so reaches the final return
      // of DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null sees a
        // fully built parser, and the lock makes sure only one parser is created.
        if (PARSER == null) {    synchronized (SignApplicationKeyRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    return DEFAULT_INSTANCE;
  }

  /**
   * Built once in the static block and frozen by makeImmutable; every builder, parser and
   * clearApplicationKey reads from it.
   */
  private static final SignApplicationKeyRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SignApplicationKeyRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SignApplicationKeyRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SignApplicationKeyRequest> PARSER;

  public static Parser<SignApplicationKeyRequest> parser() {
    // Goes through GET_PARSER, so every call returns the same lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
