/*
 * Holds two optional wrapped booleans, use_taxi (field 1) and use_public_transport (field 2), as a
 * protobuf-lite message in which a null field means unset. Callers change values through the
 * nested Builder, which copies its backing instance before each change and then forwards to the
 * private set, merge and clear methods here. Serialization writes only non-null fields and caches
 * the total size. Parsing enters through the static parseFrom overloads, which hand
 * DEFAULT_INSTANCE to the library; the library then calls dynamicMethod to create a mutable
 * instance and read tags into it. DEFAULT_INSTANCE is created and frozen in the static block.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Permitted transport types for a demand request
 */
public final class TransportTypePreference extends
    GeneratedMessageLite<TransportTypePreference, TransportTypePreference.Builder> implements
    TransportTypePreferenceOrBuilder {
  /**
   * Private, so instances come only from the static block, the NEW_MUTABLE_INSTANCE case and
   * builder copies; both fields start null, meaning unset.
   */
  private TransportTypePreference() {
  }
  public static final int USE_TAXI_FIELD_NUMBER = 1;
  /**
   * Null means absent: hasUseTaxi tests exactly this, and writeTo and getSerializedSize skip the
   * field while it is null.
   */
  private com.google.protobuf.BoolValue useTaxi_;
  /**
   * <code>use_taxi = 1;</code>
   */
  @java.lang.Override
  public boolean hasUseTaxi() {
    return useTaxi_ != null;
  }
  /**
   * <code>use_taxi = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getUseTaxi() {
    // An unset field reads as BoolValue's default instance rather than null, so an unset field and
    // an explicit false look alike here; only hasUseTaxi tells them apart.
    return useTaxi_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : useTaxi_;
  }
  /**
   * <code>use_taxi = 1;</code>
   */
  private void setUseTaxi(com.google.protobuf.BoolValue value) {
    // Null is rejected; use clearUseTaxi to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    useTaxi_ = value;
    
  }
  /**
   * <code>use_taxi = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void setUseTaxi(
      com.google.protobuf.BoolValue.Builder builderForValue) {
    // The builder is built at call time, so later changes to that builder do not reach this field.
    useTaxi_ = builderForValue.build();
    
  }
  /**
   * <code>use_taxi = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUseTaxi(com.google.protobuf.BoolValue value) {
    // With a non-default value already present, the argument is merged into it through a BoolValue
    // builder; otherwise the argument simply replaces it. Proto3 merging copies only non-default
    // scalars, so merging false into a current true keeps true. Comparing against the default
    // instance by reference is why ReferenceEquality is suppressed.
    if (useTaxi_ != null &&
        useTaxi_ != com.google.protobuf.BoolValue.getDefaultInstance()) {
      useTaxi_ =
        com.google.protobuf.BoolValue.newBuilder(useTaxi_).mergeFrom(value).buildPartial();
    } else {
      useTaxi_ = value;
    }
    
  }
  /**
   * <code>use_taxi = 1;</code>
   */
  private void clearUseTaxi() {  useTaxi_ = null;
    
  }

  public static final int USE_PUBLIC_TRANSPORT_FIELD_NUMBER = 2;
  /**
   * Follows the same null-means-unset rule as useTaxi_.
   */
  private com.google.protobuf.BoolValue usePublicTransport_;
  /**
   * <code>use_public_transport = 2;</code>
   */
  @java.lang.Override
  public boolean hasUsePublicTransport() {
    return usePublicTransport_ != null;
  }
  /**
   * <code>use_public_transport = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getUsePublicTransport() {
    return usePublicTransport_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : usePublicTransport_;
  }
  /**
   * <code>use_public_transport = 2;</code>
   */
  private void setUsePublicTransport(com.google.protobuf.BoolValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    usePublicTransport_ = value;
    
  }
  /**
   * <code>use_public_transport = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void setUsePublicTransport(
      com.google.protobuf.BoolValue.Builder builderForValue) {
    usePublicTransport_ = builderForValue.build();
    
  }
  /**
   * <code>use_public_transport = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUsePublicTransport(com.google.protobuf.BoolValue value) {
    // Same merge rule as mergeUseTaxi: with a current true, merging a false value leaves true,
    // because the false in the argument is a default scalar and is not copied.
    if (usePublicTransport_ != null &&
        usePublicTransport_ != com.google.protobuf.BoolValue.getDefaultInstance()) {
      usePublicTransport_ =
        com.google.protobuf.BoolValue.newBuilder(usePublicTransport_).mergeFrom(value).buildPartial();
    } else {
      usePublicTransport_ = value;
    }
    
  }
  /**
   * <code>use_public_transport = 2;</code>
   */
  private void clearUsePublicTransport() {  usePublicTransport_ = null;
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Each field is written only when non-null, as a length-delimited embedded message under its
    // field number, in field-number order.
    if (useTaxi_ != null) {
      output.writeMessage(1, getUseTaxi());
    }
    if (usePublicTransport_ != null) {
      output.writeMessage(2, getUsePublicTransport());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 marks the size as not yet computed; after the first computation the stored
    // total is returned directly. Example: with only use_taxi set to true, the inner BoolValue
    // takes 2 bytes, so the total is 1 tag byte + 1 length byte + 2 = 4.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (useTaxi_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getUseTaxi());
    }
    if (usePublicTransport_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getUsePublicTransport());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype, and the
   * library fills a new instance through dynamicMethod; malformed input raises
   * InvalidProtocolBufferException.
   */
  public static TransportTypePreference parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
  }
  public static TransportTypePreference parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransportTypePreference parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
  }
  public static TransportTypePreference parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransportTypePreference parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input);
  }
  public static TransportTypePreference parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from the same stream.
   */
  public static TransportTypePreference parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TransportTypePreference parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransportTypePreference parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input);
  }
  public static TransportTypePreference parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A builder starts out pointing at the frozen DEFAULT_INSTANCE; copyOnWrite gives it a mutable
   * copy before the first change.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype's set fields into a fresh builder, so the prototype's unset fields stay
   * null.
   */
  public static Builder newBuilder(TransportTypePreference prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.here.mobility.demand.v2.common.TransportTypePreference}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TransportTypePreference, Builder> implements
      TransportTypePreferenceOrBuilder {
    // Construct using com.here.mobility.demand.v2.common.TransportTypePreference.newBuilder()
    private Builder() {
      // The builder's instance is DEFAULT_INSTANCE until the first mutating call replaces it with
      // a copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>use_taxi = 1;</code>
     */
    @java.lang.Override
    public boolean hasUseTaxi() {
      // Reads go straight to the current instance without copying, because they change nothing.
      return instance.hasUseTaxi();
    }
    /**
     * <code>use_taxi = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.BoolValue getUseTaxi() {
      return instance.getUseTaxi();
    }
    /**
     * <code>use_taxi = 1;</code>
     */
    public Builder setUseTaxi(com.google.protobuf.BoolValue value) {
      // copyOnWrite must come first: it gives this builder its own instance, so messages already
      // returned by build() are not changed. A null value throws NullPointerException from the
      // instance setter.
      copyOnWrite();
      instance.setUseTaxi(value);
      return this;
    }
    /**
     * <code>use_taxi = 1;</code>
     */
    public Builder setUseTaxi(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setUseTaxi(builderForValue);
      return this;
    }
    /**
     * <code>use_taxi = 1;</code>
     */
    public Builder mergeUseTaxi(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.mergeUseTaxi(value);
      return this;
    }
    /**
     * <code>use_taxi = 1;</code>
     */
    public Builder clearUseTaxi() { copyOnWrite();
      // Clears only the builder's copy; messages built earlier keep their value.
      instance.clearUseTaxi();
      return this;
    }

    /**
     * <code>use_public_transport = 2;</code>
     */
    @java.lang.Override
    public boolean hasUsePublicTransport() {
      return instance.hasUsePublicTransport();
    }
    /**
     * <code>use_public_transport = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.BoolValue getUsePublicTransport() {
      return instance.getUsePublicTransport();
    }
    /**
     * <code>use_public_transport = 2;</code>
     */
    public Builder setUsePublicTransport(com.google.protobuf.BoolValue value) {
      // The same copy-then-forward order as setUseTaxi applies to every mutator below.
      copyOnWrite();
      instance.setUsePublicTransport(value);
      return this;
    }
    /**
     * <code>use_public_transport = 2;</code>
     */
    public Builder setUsePublicTransport(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setUsePublicTransport(builderForValue);
      return this;
    }
    /**
     * <code>use_public_transport = 2;</code>
     */
    public Builder mergeUsePublicTransport(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.mergeUsePublicTransport(value);
      return this;
    }
    /**
     * <code>use_public_transport = 2;</code>
     */
    public Builder clearUsePublicTransport() { copyOnWrite();
      instance.clearUsePublicTransport();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The library calls this one entry point for type-specific operations, chosen by
    // MethodToInvoke; any value not matched below ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TransportTypePreference();
      }
      case IS_INITIALIZED: {
        // No field is checked, so every instance reports as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Both fields hold BoolValue references, with no repeated or map storage to freeze, so
        // there is nothing to do.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides how each pair of field values combines, for example merging other's
        // field into this one; the result is stored back into this instance.
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        TransportTypePreference other = (TransportTypePreference) arg1;
        useTaxi_= visitor.visitMessage(useTaxi_, other.useTaxi_);
        usePublicTransport_= visitor.visitMessage(usePublicTransport_, other.usePublicTransport_);
        GeneratedMessageLite.MergeFromVisitor unknownFields = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        // Loops until tag 0 (end of input) or a tag that skipField refuses, merging each known
        // field into this instance.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used
              // for embedded messages.
              case 10: {
                com.google.protobuf.BoolValue.Builder subBuilder = null;
                // If use_taxi was already read, the old and new values are merged rather than
                // replaced, so repeated occurrences of the field in the input combine.
                if (useTaxi_ != null) {
                  subBuilder = useTaxi_.toBuilder();
                }
                useTaxi_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(useTaxi_);
                  useTaxi_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), handled the same way as use_taxi.
              case 18: {
                com.google.protobuf.BoolValue.Builder subBuilder = null;
                if (usePublicTransport_ != null) {
                  subBuilder = usePublicTransport_.toBuilder();
                }
                usePublicTransport_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(usePublicTransport_);
                  usePublicTransport_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as unchecked exceptions carrying this partly filled instance;
            // other I/O errors are first wrapped in InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // When the read loop ends, control falls through into this case, so MERGE_FROM_STREAM also
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile PARSER field, creates
        // the parser at most once across threads.
        if (PARSER == null) {    synchronized (TransportTypePreference.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final TransportTypePreference DEFAULT_INSTANCE;

  static {
    // Built and frozen once at class load; parsing, newBuilder and parser() all start from this
    // instance.
    DEFAULT_INSTANCE = new TransportTypePreference();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TransportTypePreference getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TransportTypePreference> PARSER;

  public static Parser<TransportTypePreference> parser() {
    // Reaches GET_PARSER in dynamicMethod, so every call returns the same lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
