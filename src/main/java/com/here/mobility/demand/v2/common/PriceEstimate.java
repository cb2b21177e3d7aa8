/*
 * Protobuf-lite message holding an optional fixed Price and an optional PriceRange. Each field
 * counts as set when its reference is non-null. Callers build instances through the nested
 * Builder, whose mutators copy the underlying instance on write and then call the private setters
 * here. Parsing and every new builder start from the frozen DEFAULT_INSTANCE. Serialization writes
 * and sizes only the non-null fields, and the stream parser merges repeated occurrences of a field
 * into what was read before. The library drives parsing, merging and parser creation through
 * dynamicMethod.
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
 * A price estimate.
 * </pre>
 */
public final class PriceEstimate extends
    GeneratedMessageLite<PriceEstimate, PriceEstimate.Builder> implements
    PriceEstimateOrBuilder {
  /**
   * Private, so instances come only from the static default, from the NEW_MUTABLE_INSTANCE case
   * and from builders.
   */
  private PriceEstimate() {
  }
  public static final int FIXED_FIELD_NUMBER = 1;
  /**
   * Null means unset. getFixed substitutes the shared default so readers never see null, and
   * hasFixed is the only way to tell an unset field from one set to an empty Price.
   */
  private Price fixed_;
  /**
   * <code>optional Price fixed = 1;</code>
   */
  @Override
  public boolean hasFixed() {
    return fixed_ != null;
  }
  /**
   * <code>optional Price fixed = 1;</code>
   */
  @Override
  public Price getFixed() {
    return fixed_ == null ? Price.getDefaultInstance() : fixed_;
  }
  /**
   * <code>optional Price fixed = 1;</code>
   */
  private void setFixed(Price value) {
    // Null is rejected; unsetting the field goes through clearFixed instead.
    if (value == null) {
      throw new NullPointerException();
    }
    fixed_ = value;
  }
  /**
   * <code>optional Price fixed = 1;</code>
   */
  private void setFixed(
      Price.Builder builderForValue) {
    // Stores the message built from the builder, not the builder itself.
    fixed_ = builderForValue.build();
  }
  /**
   * <code>optional Price fixed = 1;</code>
   */
  private void mergeFixed(Price value) {
    // A field-by-field merge happens only onto a real existing value. When the field is unset or
    // is the shared default instance, the incoming value is stored as it is. buildPartial returns
    // the merged result without an initialization check.
    if (fixed_ != null &&
        fixed_ != Price.getDefaultInstance()) {
      fixed_ =
        Price.newBuilder(fixed_).mergeFrom(value).buildPartial();
    } else {
      fixed_ = value;
    }
  }
  /**
   * <code>optional Price fixed = 1;</code>
   */
  private void clearFixed() {  fixed_ = null;
    
  }

  public static final int RANGE_FIELD_NUMBER = 2;
  /**
   * Follows the same null-means-unset rule as fixed_.
   */
  private PriceRange range_;
  /**
   * <code>optional PriceRange range = 2;</code>
   */
  @Override
  public boolean hasRange() {
    return range_ != null;
  }
  /**
   * <code>optional PriceRange range = 2;</code>
   */
  @Override
  public PriceRange getRange() {
    return range_ == null ? PriceRange.getDefaultInstance() : range_;
  }
  /**
   * <code>optional PriceRange range = 2;</code>
   */
  private void setRange(PriceRange value) {
    if (value == null) {
      throw new NullPointerException();
    }
    range_ = value;
  }
  /**
   * <code>optional PriceRange range = 2;</code>
   */
  private void setRange(
      PriceRange.Builder builderForValue) {
    range_ = builderForValue.build();
  }
  /**
   * <code>optional PriceRange range = 2;</code>
   */
  private void mergeRange(PriceRange value) {
    // Same merge rule as mergeFixed: merge onto an existing non-default value, otherwise take
    // value as it is.
    if (range_ != null &&
        range_ != PriceRange.getDefaultInstance()) {
      range_ =
        PriceRange.newBuilder(range_).mergeFrom(value).buildPartial();
    } else {
      range_ = value;
    }
  }
  /**
   * <code>optional PriceRange range = 2;</code>
   */
  private void clearRange() {  range_ = null;
    
  }

  /**
   * Fields go out in field-number order and only when non-null. A field set to an empty message is
   * still written, because the check is on the reference, not on the content. This must stay in
   * step with getSerializedSize.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    if (fixed_ != null) {
      output.writeMessage(1, getFixed());
    }
    if (range_ != null) {
      output.writeMessage(2, getRange());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Each set field costs a one-byte tag, a varint length and
    // the nested body; a Price whose body is 20 bytes adds 1 + 1 + 20 = 22.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (fixed_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getFixed());
    }
    if (range_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getRange());
    }
    // The size is cached on the instance. That holds only because builder edits go to a copy made
    // by copyOnWrite, not to an instance already built.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; malformed
   * bytes raise InvalidProtocolBufferException.
   */
  public static PriceEstimate parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PriceEstimate parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PriceEstimate parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PriceEstimate parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PriceEstimate parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PriceEstimate parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, which lets several messages
   * share one stream.
   */
  public static PriceEstimate parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PriceEstimate parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PriceEstimate parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PriceEstimate parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the empty default instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PriceEstimate prototype) {
    // Copies the prototype's set fields into a fresh builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * A price estimate.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PriceEstimate, Builder> implements
      PriceEstimateOrBuilder {
    /**
     * The builder's instance starts as the shared default. The first mutation swaps in a mutable
     * copy so the default itself is never changed.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional Price fixed = 1;</code>
     */
    @Override
    public boolean hasFixed() {
      // Builder getters read the current instance without copying it.
      return instance.hasFixed();
    }
    /**
     * <code>optional Price fixed = 1;</code>
     */
    @Override
    public Price getFixed() {
      return instance.getFixed();
    }
    /**
     * <code>optional Price fixed = 1;</code>
     */
    public Builder setFixed(Price value) {
      // copyOnWrite runs before every change, so a message already returned by build is left
      // untouched by later edits.
      copyOnWrite();
      instance.setFixed(value);
      return this;
    }
    /**
     * <code>optional Price fixed = 1;</code>
     */
    public Builder setFixed(
        Price.Builder builderForValue) {
      copyOnWrite();
      instance.setFixed(builderForValue);
      return this;
    }
    /**
     * <code>optional Price fixed = 1;</code>
     */
    public Builder mergeFixed(Price value) {
      copyOnWrite();
      instance.mergeFixed(value);
      return this;
    }
    /**
     * <code>optional Price fixed = 1;</code>
     */
    public Builder clearFixed() {  copyOnWrite();
      instance.clearFixed();
      return this;
    }

    /**
     * <code>optional PriceRange range = 2;</code>
     */
    @Override
    public boolean hasRange() {
      return instance.hasRange();
    }
    /**
     * <code>optional PriceRange range = 2;</code>
     */
    @Override
    public PriceRange getRange() {
      return instance.getRange();
    }
    /**
     * <code>optional PriceRange range = 2;</code>
     */
    public Builder setRange(PriceRange value) {
      copyOnWrite();
      instance.setRange(value);
      return this;
    }
    /**
     * <code>optional PriceRange range = 2;</code>
     */
    public Builder setRange(
        PriceRange.Builder builderForValue) {
      copyOnWrite();
      instance.setRange(builderForValue);
      return this;
    }
    /**
     * <code>optional PriceRange range = 2;</code>
     */
    public Builder mergeRange(PriceRange value) {
      copyOnWrite();
      instance.mergeRange(value);
      return this;
    }
    /**
     * <code>optional PriceRange range = 2;</code>
     */
    public Builder clearRange() {  copyOnWrite();
      instance.clearRange();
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
        return new PriceEstimate();
      }
      case IS_INITIALIZED: {
        // No field here carries required-field checks, so this check always answers with a
        // non-null value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No repeated or map fields exist, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        PriceEstimate other = (PriceEstimate) arg1;
        // The visitor gets both sides' nested messages; with a merge visitor, the other message's
        // set fields are merged into this one.
        fixed_ = visitor.visitMessage(fixed_, other.fixed_);
        range_ = visitor.visitMessage(range_, other.range_);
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
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 shifted left by 3, plus wire type 2 for length-delimited data.
              // If the field occurs twice, the second copy is merged onto the first, so later
              // values win field by field.
              case 10: {
                Price.Builder subBuilder = null;
                if (fixed_ != null) {
                  subBuilder = fixed_.toBuilder();
                }
                fixed_ = input.readMessage(Price.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(fixed_);
                  fixed_ = subBuilder.buildPartial();
                }
                
                break;
              }
              // Tag 18 is field 2 shifted left by 3, plus wire type 2; this case uses the same
              // merge-on-repeat rule as field 1.
              case 18: {
                PriceRange.Builder subBuilder = null;
                if (range_ != null) {
                  subBuilder = range_.toBuilder();
                }
                range_ = input.readMessage(PriceRange.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(range_);
                  range_ = subBuilder.buildPartial();
                }
                
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in a
            // RuntimeException with the partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // When the read loop ends, control falls through from MERGE_FROM_STREAM into this case and
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation; the volatile field makes the finished parser visible to
        // other threads.
        if (PARSER == null) {    synchronized (PriceEstimate.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<PriceEstimate>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method kind this switch does not handle.
    throw new UnsupportedOperationException();
  }


  private static final PriceEstimate DEFAULT_INSTANCE;
  static {
    // Built and frozen during class initialization, before any parse or builder call can use it as
    // a prototype.
    DEFAULT_INSTANCE = new PriceEstimate();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PriceEstimate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PriceEstimate> PARSER;

  public static Parser<PriceEstimate> parser() {
    // Reaches the lazily created PARSER through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
