/*
 * Protobuf-lite message with three string fields: lower bound, upper bound and currency code. A
 * field counts as set when it is non-empty, and it is never null. The nested Builder copies the
 * instance on write and then calls the private setters here. Those setters reject null, and the
 * ByteString setters also reject invalid UTF-8. Serialization writes and sizes only the non-empty
 * strings, and the stream parser keeps the last occurrence of each field. Parsing and every
 * builder start from the frozen DEFAULT_INSTANCE, and the lite runtime reaches parsing, merging
 * and the parser through dynamicMethod.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * A range price.
 * </pre>
 */
public final class PriceRange extends
    GeneratedMessageLite<PriceRange, PriceRange.Builder> implements
    PriceRangeOrBuilder {
  /**
   * Every string starts empty rather than null, so the getters and the isEmpty checks in
   * serialization never meet null.
   */
  private PriceRange() {
    lowerBound_ = "";
    upperBound_ = "";
    currencyCode_ = "";
  }

  public static final int LOWER_BOUND_FIELD_NUMBER = 1;
  /**
   * No has-method exists; an empty string and an unset field look the same both in memory and on
   * the wire.
   */
  private String lowerBound_;
  /**
   * <code>optional string lower_bound = 1;</code>
   */
  @Override
  public String getLowerBound() {
    return lowerBound_;
  }
  /**
   * <code>optional string lower_bound = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getLowerBoundBytes() {
    // Encodes a new ByteString on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(lowerBound_);
  }
  /**
   * <code>optional string lower_bound = 1;</code>
   */
  private void setLowerBound(
      String value) {
    // Null is rejected; to unset the field, use clearLowerBound, which stores the empty default.
    if (value == null) {
    throw new NullPointerException();
  }
  
    lowerBound_ = value;
  }
  /**
   * <code>optional string lower_bound = 1;</code>
   */
  private void clearLowerBound() {
    
    // Takes the value from the frozen default instance, which is the empty string set by the
    // constructor.
    lowerBound_ = getDefaultInstance().getLowerBound();
  }
  /**
   * <code>optional string lower_bound = 1;</code>
   */
  private void setLowerBoundBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before anything is stored.
  checkByteStringIsUtf8(value);
    
    lowerBound_ = value.toStringUtf8();
  }

  public static final int UPPER_BOUND_FIELD_NUMBER = 2;
  /**
   * Same empty-means-unset rule as lowerBound_.
   */
  private String upperBound_;
  /**
   * <code>optional string upper_bound = 2;</code>
   */
  @Override
  public String getUpperBound() {
    return upperBound_;
  }
  /**
   * <code>optional string upper_bound = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getUpperBoundBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(upperBound_);
  }
  /**
   * <code>optional string upper_bound = 2;</code>
   */
  private void setUpperBound(
      String value) {
    // Null is rejected; clearUpperBound is the way to unset the field.
    if (value == null) {
    throw new NullPointerException();
  }
  
    upperBound_ = value;
  }
  /**
   * <code>optional string upper_bound = 2;</code>
   */
  private void clearUpperBound() {
    
    // Resets to the default instance's empty string.
    upperBound_ = getDefaultInstance().getUpperBound();
  }
  /**
   * <code>optional string upper_bound = 2;</code>
   */
  private void setUpperBoundBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 before decoding, leaving the old value in place.
  checkByteStringIsUtf8(value);
    
    upperBound_ = value.toStringUtf8();
  }

  public static final int CURRENCY_CODE_FIELD_NUMBER = 3;
  /**
   * Same empty-means-unset rule as the two bound fields.
   */
  private String currencyCode_;
  /**
   * <code>optional string currency_code = 3;</code>
   */
  @Override
  public String getCurrencyCode() {
    return currencyCode_;
  }
  /**
   * <code>optional string currency_code = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCurrencyCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(currencyCode_);
  }
  /**
   * <code>optional string currency_code = 3;</code>
   */
  private void setCurrencyCode(
      String value) {
    // Null is rejected; clearCurrencyCode unsets the field.
    if (value == null) {
    throw new NullPointerException();
  }
  
    currencyCode_ = value;
  }
  /**
   * <code>optional string currency_code = 3;</code>
   */
  private void clearCurrencyCode() {
    
    // Resets to the default instance's empty string.
    currencyCode_ = getDefaultInstance().getCurrencyCode();
  }
  /**
   * <code>optional string currency_code = 3;</code>
   */
  private void setCurrencyCodeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 before decoding.
  checkByteStringIsUtf8(value);
    
    currencyCode_ = value.toStringUtf8();
  }

  /**
   * Writes fields in field-number order and skips empty ones. Setting a field to "" therefore
   * produces the same bytes as never setting it. This must match getSerializedSize.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    if (!lowerBound_.isEmpty()) {
      output.writeString(1, getLowerBound());
    }
    if (!upperBound_.isEmpty()) {
      output.writeString(2, getUpperBound());
    }
    if (!currencyCode_.isEmpty()) {
      output.writeString(3, getCurrencyCode());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Each non-empty string costs a one-byte tag, a varint
    // length and its UTF-8 bytes; a lower bound of "12.50" adds 1 + 1 + 5 = 7.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!lowerBound_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getLowerBound());
    }
    if (!upperBound_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getUpperBound());
    }
    if (!currencyCode_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getCurrencyCode());
    }
    // Cached on the instance; builder edits reach a fresh copy through copyOnWrite, so a built
    // message's cached size stays correct.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; malformed bytes or invalid
   * UTF-8 raise InvalidProtocolBufferException.
   */
  public static PriceRange parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PriceRange parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PriceRange parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PriceRange parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PriceRange parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PriceRange parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes, so several messages can share one
   * stream.
   */
  public static PriceRange parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PriceRange parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PriceRange parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PriceRange parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts with all three strings empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PriceRange prototype) {
    // Copies the prototype's non-empty strings into a fresh builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * A range price.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PriceRange, Builder> implements
      PriceRangeOrBuilder {
    private Builder() {
      // The builder's instance begins as the shared default and is replaced by a mutable copy on
      // the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string lower_bound = 1;</code>
     */
    @Override
    public String getLowerBound() {
      // Reads the current instance without copying it.
      return instance.getLowerBound();
    }
    /**
     * <code>optional string lower_bound = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getLowerBoundBytes() {
      return instance.getLowerBoundBytes();
    }
    /**
     * <code>optional string lower_bound = 1;</code>
     */
    public Builder setLowerBound(
        String value) {
      // copyOnWrite comes first so a message already built from this builder keeps its old value.
      copyOnWrite();
      instance.setLowerBound(value);
      return this;
    }
    /**
     * <code>optional string lower_bound = 1;</code>
     */
    public Builder clearLowerBound() {  copyOnWrite();
      // Clears the field on a copy, leaving previously built messages untouched.
      instance.clearLowerBound();
      return this;
    }
    /**
     * <code>optional string lower_bound = 1;</code>
     */
    public Builder setLowerBoundBytes(
        com.google.protobuf.ByteString value) {
      // Copies first, then validates and decodes the bytes; invalid UTF-8 fails here.
      copyOnWrite();
      instance.setLowerBoundBytes(value);
      return this;
    }

    /**
     * <code>optional string upper_bound = 2;</code>
     */
    @Override
    public String getUpperBound() {
      return instance.getUpperBound();
    }
    /**
     * <code>optional string upper_bound = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUpperBoundBytes() {
      return instance.getUpperBoundBytes();
    }
    /**
     * <code>optional string upper_bound = 2;</code>
     */
    public Builder setUpperBound(
        String value) {
      // Copy on write, then set the upper bound.
      copyOnWrite();
      instance.setUpperBound(value);
      return this;
    }
    /**
     * <code>optional string upper_bound = 2;</code>
     */
    public Builder clearUpperBound() {  copyOnWrite();
      instance.clearUpperBound();
      return this;
    }
    /**
     * <code>optional string upper_bound = 2;</code>
     */
    public Builder setUpperBoundBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUpperBoundBytes(value);
      return this;
    }

    /**
     * <code>optional string currency_code = 3;</code>
     */
    @Override
    public String getCurrencyCode() {
      return instance.getCurrencyCode();
    }
    /**
     * <code>optional string currency_code = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getCurrencyCodeBytes() {
      return instance.getCurrencyCodeBytes();
    }
    /**
     * <code>optional string currency_code = 3;</code>
     */
    public Builder setCurrencyCode(
        String value) {
      // Copy on write, then set the currency code.
      copyOnWrite();
      instance.setCurrencyCode(value);
      return this;
    }
    /**
     * <code>optional string currency_code = 3;</code>
     */
    public Builder clearCurrencyCode() {  copyOnWrite();
      instance.clearCurrencyCode();
      return this;
    }
    /**
     * <code>optional string currency_code = 3;</code>
     */
    public Builder setCurrencyCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCurrencyCodeBytes(value);
      return this;
    }
  }
  /**
   * Single entry point that the lite runtime calls for instance creation, merging, parsing and
   * parser lookup.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PriceRange();
      }
      case IS_INITIALIZED: {
        // No field here has required-field checks, so this check always answers with a non-null
        // value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Strings are immutable and no repeated fields exist, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        PriceRange other = (PriceRange) arg1;
        // Presence is passed as non-emptiness, so the visitor treats an empty string on either
        // side as absent; the same applies to the next two fields.
        lowerBound_ = visitor.visitString(
            !lowerBound_.isEmpty(), lowerBound_,
            !other.lowerBound_.isEmpty(), other.lowerBound_);
        upperBound_ = visitor.visitString(
            !upperBound_.isEmpty(), upperBound_,
            !other.upperBound_.isEmpty(), other.upperBound_);
        currencyCode_ = visitor.visitString(
            !currencyCode_.isEmpty(), currencyCode_,
            !other.currencyCode_.isEmpty(), other.currencyCode_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; a false result on an end-group tag stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 shifted left by 3, plus wire type 2. A repeated occurrence
              // simply overwrites, so the last value read wins.
              case 10: {
                String s = input.readStringRequireUtf8();
                
                lowerBound_ = s;
                break;
              }
              // Tag 18 is field 2 shifted left by 3, plus wire type 2.
              case 18: {
                String s = input.readStringRequireUtf8();
                
                upperBound_ = s;
                break;
              }
              // Tag 26 is field 3 shifted left by 3, plus wire type 2; readStringRequireUtf8 fails
              // on invalid UTF-8.
              case 26: {
                String s = input.readStringRequireUtf8();
                
                currencyCode_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so errors are wrapped in a
            // RuntimeException carrying the partly read message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Once the read loop ends, control falls through from MERGE_FROM_STREAM into this case and
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation; the volatile field publishes the finished parser to other
        // threads.
        if (PARSER == null) {    synchronized (PriceRange.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<PriceRange>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method kind not handled above.
    throw new UnsupportedOperationException();
  }


  private static final PriceRange DEFAULT_INSTANCE;
  static {
    // Built and frozen during class initialization, so it exists before any parse or builder call
    // uses it.
    DEFAULT_INSTANCE = new PriceRange();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PriceRange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PriceRange> PARSER;

  public static Parser<PriceRange> parser() {
    // Reaches the lazily created PARSER through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
