/*
 * Holds one UTF-8 string, the signed application key, as an immutable protobuf-lite message and
 * moves it to and from the protobuf wire format. Callers get instances through getDefaultInstance,
 * the nested Builder or the static parse methods, since the constructor and the setters are
 * private. The Builder wraps the shared DEFAULT_INSTANCE, copies it before its first change and
 * then calls the private setters. The parse methods fill a new mutable instance through the
 * MERGE_FROM_STREAM branch of dynamicMethod. DEFAULT_INSTANCE, created and frozen in the static
 * block, is the prototype for builders and parsers and supplies the value a cleared field returns
 * to.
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
 * Response message.
 * </pre>
 */
public  final class SignApplicationKeyResponse extends
    GeneratedMessageLite<
        SignApplicationKeyResponse, SignApplicationKeyResponse.Builder> implements
    SignApplicationKeyResponseOrBuilder {
  /**
   * Private, so only the static block, dynamicMethod and the Builder create instances; the field
   * starts as the empty string rather than null, which the isEmpty checks depend on.
   */
  private SignApplicationKeyResponse() {
    applicationKeySigned_ = "";
  }
  /**
   * Field number of application_key_signed; with wire type 2 it forms the tag 10 that
   * MERGE_FROM_STREAM looks for.
   */
  public static final int APPLICATION_KEY_SIGNED_FIELD_NUMBER = 1;
  /**
   * Never null: it starts empty, and each setter either throws on null or stores a decoded string.
   */
  private String applicationKeySigned_;
  /**
   * <code>string application_key_signed = 1;</code>
   */
  @Override
  public String getApplicationKeySigned() {
    return applicationKeySigned_;
  }
  /**
   * <code>string application_key_signed = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getApplicationKeySignedBytes() {
    // A new UTF-8 encoding is made on every call; a signed key of "xy" gives two bytes each time.
    return com.google.protobuf.ByteString.copyFromUtf8(applicationKeySigned_);
  }
  /**
   * <code>string application_key_signed = 1;</code>
   */
  private void setApplicationKeySigned(
      String value) {
    // The null check comes before the assignment, so a rejected call keeps the earlier value.
    if (value == null) {
    throw new NullPointerException();
  }

    applicationKeySigned_ = value;
  }
  /**
   * <code>string application_key_signed = 1;</code>
   */
  private void clearApplicationKeySigned() {

    // Takes the default instance's value, the empty string set in the constructor, so a cleared
    // field is skipped by writeTo.
    applicationKeySigned_ = getDefaultInstance().getApplicationKeySigned();
  }
  /**
   * <code>string application_key_signed = 1;</code>
   */
  private void setApplicationKeySignedBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 throw here, before assignment, so the field keeps its earlier
  // value.
  checkByteStringIsUtf8(value);

    applicationKeySigned_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // An empty value is the default and is omitted, so such a message writes no bytes and reads
    // back as empty.
    if (!applicationKeySigned_.isEmpty()) {
      output.writeString(1, getApplicationKeySigned());
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached size of -1 means not yet computed; any other value is returned at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!applicationKeySigned_.isEmpty()) {
      // computeStringSize adds one tag byte, the varint length and the UTF-8 bytes: for "xy" that
      // is 1 + 1 + 2 = 4.
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getApplicationKeySigned());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload gives DEFAULT_INSTANCE to the library as the prototype, and the
   * library fills a new instance from the input; bad input is reported as
   * InvalidProtocolBufferException.
   */
  public static SignApplicationKeyResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  /**
   * The registry is passed on but never read, since the MERGE_FROM_STREAM branch handles no
   * extensions.
   */
  public static SignApplicationKeyResponse parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SignApplicationKeyResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SignApplicationKeyResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SignApplicationKeyResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SignApplicationKeyResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then that many bytes, so messages can sit back to back on one
   * stream; if the stream is already at its end the result is null.
   */
  public static SignApplicationKeyResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SignApplicationKeyResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SignApplicationKeyResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SignApplicationKeyResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder begins from the empty default, which stays untouched because the Builder copies
    // it before writing.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SignApplicationKeyResponse prototype) {
    // Starts from a copy of the default and merges the prototype in, so only a non-empty signed
    // key in the prototype replaces the empty one.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Response message.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SignApplicationKeyResponse, Builder> implements
      SignApplicationKeyResponseOrBuilder {
    // Construct using com.here.mobility.accounts.SignApplicationKeyResponse.newBuilder()
    private Builder() {
      // Until its first change the builder points at DEFAULT_INSTANCE; copyOnWrite then swaps in a
      // private mutable copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string application_key_signed = 1;</code>
     */
    @Override
    public String getApplicationKeySigned() {
      return instance.getApplicationKeySigned();
    }
    /**
     * <code>string application_key_signed = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getApplicationKeySignedBytes() {
      return instance.getApplicationKeySignedBytes();
    }
    /**
     * <code>string application_key_signed = 1;</code>
     */
    public Builder setApplicationKeySigned(
        String value) {
      // copyOnWrite has to come first so that the default or a message already handed out by build
      // is never mutated.
      copyOnWrite();
      instance.setApplicationKeySigned(value);
      return this;
    }
    /**
     * <code>string application_key_signed = 1;</code>
     */
    public Builder clearApplicationKeySigned() {
      copyOnWrite();
      instance.clearApplicationKeySigned();
      return this;
    }
    /**
     * <code>string application_key_signed = 1;</code>
     */
    public Builder setApplicationKeySignedBytes(
        com.google.protobuf.ByteString value) {
      // The copy happens before the UTF-8 check, so a rejected value leaves the builder's earlier
      // key in place.
      copyOnWrite();
      instance.setApplicationKeySignedBytes(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry point the base class calls to create, build, merge, freeze and parse this
    // message; any unlisted operation throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SignApplicationKeyResponse();
      }
      case IS_INITIALIZED: {
        // Returning any non-null value marks the message as initialized, and this branch always
        // does, since no field is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze here, because the only field is an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        SignApplicationKeyResponse other = (SignApplicationKeyResponse) arg1;
        // Presence is tested as non-empty: in a merge the visitor keeps this value if other's is
        // empty and otherwise takes other's value.
        applicationKeySigned_ = visitor.visitString(!applicationKeySigned_.isEmpty(),
            applicationKeySigned_, !other.applicationKeySigned_.isEmpty(), other.applicationKeySigned_);
        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 ends the loop. Any tag not handled below is handed to input.skipField, and a
            // false result also stops parsing.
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
                // Tag 10 is field 1 with wire type 2, (1 << 3) | 2 = 10; a later copy of field 1
                // replaces an earlier one, and invalid UTF-8 throws
                // InvalidProtocolBufferException.
                applicationKeySigned_ = input.readStringRequireUtf8();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod has no checked exceptions, so the failure is wrapped in
            // RuntimeException; the unfinished message holds the fields read so far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // The IOException becomes InvalidProtocolBufferException with the same message, so both catch paths wrap the same
            // kind of cause.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The MERGE_FROM_STREAM branch falls through to here after its loop and so ends at the final
      // return of DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: one parser is created under the class
        // lock, and later callers see it fully built without locking.
        if (PARSER == null) {    synchronized (SignApplicationKeyResponse.class) {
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
   * Created once in the static block and frozen by makeImmutable; builders, parsers and
   * clearApplicationKeySigned all read from it.
   */
  private static final SignApplicationKeyResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SignApplicationKeyResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SignApplicationKeyResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SignApplicationKeyResponse> PARSER;

  public static Parser<SignApplicationKeyResponse> parser() {
    // Routed through GET_PARSER, so it always returns the one lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
