package com.here.mobility.demand.v2.common;

/**
 * Every field is a wrapper message, so unlike in TimeRange a field can be unset (null) apart from
 * any value it holds. The has methods report that, and unset fields are never written.
 */
public final class TransitOptions extends
    com.google.protobuf.GeneratedMessageLite<TransitOptions, TransitOptions.Builder> implements
    TransitOptionsOrBuilder {
  private TransitOptions() {
  }
  public static final int MAX_TRANSFERS_FIELD_NUMBER = 1;
  /**
   * Null means unset, and clearMaxTransfers restores that state.
   */
  private com.google.protobuf.Int32Value maxTransfers_;
  /**
   *
   *                  the maximum number of transfers possible between different public transport providers
   *                
   *
   * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
   */
  public boolean hasMaxTransfers() {
    return maxTransfers_ != null;
  }
  /**
   *
   *                  the maximum number of transfers possible between different public transport providers
   *                
   *
   * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
   */
  public com.google.protobuf.Int32Value getMaxTransfers() {
    // An unset field yields com.google.protobuf.Int32Value.getDefaultInstance() instead of the null field, so callers need
    // hasMaxTransfers to tell unset from that fallback.
    return maxTransfers_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : maxTransfers_;
  }
  /**
   *
   *                  the maximum number of transfers possible between different public transport providers
   *                
   *
   * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
   */
  private void setMaxTransfers(com.google.protobuf.Int32Value value) {
    // A null value is rejected here, and clearMaxTransfers is the only way back to unset.
    if (value == null) {
      throw new NullPointerException();
    }
    maxTransfers_ = value;

  }
  /**
   *
   *                  the maximum number of transfers possible between different public transport providers
   *                
   *
   * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
   */
  private void setMaxTransfers(
      com.google.protobuf.Int32Value.Builder builderForValue) {
    maxTransfers_ = builderForValue.build();

  }
  /**
   *
   *                  the maximum number of transfers possible between different public transport providers
   *                
   *
   * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
   */
  private void mergeMaxTransfers(com.google.protobuf.Int32Value value) {
    // If the current value is unset, or is the very object com.google.protobuf.Int32Value.getDefaultInstance() returns (compared by
    // reference), the incoming value replaces it outright. Otherwise the incoming value is merged
    // into a copy of the current one.
    if (maxTransfers_ != null &&
        maxTransfers_ != com.google.protobuf.Int32Value.getDefaultInstance()) {
      maxTransfers_ =
        com.google.protobuf.Int32Value.newBuilder(maxTransfers_).mergeFrom(value).buildPartial();
    } else {
      maxTransfers_ = value;
    }

  }
  /**
   *
   *                  the maximum number of transfers possible between different public transport providers
   *                
   *
   * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
   */
  private void clearMaxTransfers() {  maxTransfers_ = null;

  }

  public static final int MAX_WALKING_DISTANCE_METERS_FIELD_NUMBER = 2;
  private com.google.protobuf.Int32Value maxWalkingDistanceMeters_;
  /**
   * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
   */
  public boolean hasMaxWalkingDistanceMeters() {
    return maxWalkingDistanceMeters_ != null;
  }
  /**
   * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
   */
  public com.google.protobuf.Int32Value getMaxWalkingDistanceMeters() {
    // Same fallback as getMaxTransfers, so hasMaxWalkingDistanceMeters is needed to detect unset.
    return maxWalkingDistanceMeters_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : maxWalkingDistanceMeters_;
  }
  /**
   * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
   */
  private void setMaxWalkingDistanceMeters(com.google.protobuf.Int32Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    maxWalkingDistanceMeters_ = value;

  }
  /**
   * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
   */
  private void setMaxWalkingDistanceMeters(
      com.google.protobuf.Int32Value.Builder builderForValue) {
    maxWalkingDistanceMeters_ = builderForValue.build();

  }
  /**
   * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
   */
  private void mergeMaxWalkingDistanceMeters(com.google.protobuf.Int32Value value) {
    // Same replace-or-merge rule as mergeMaxTransfers, including the reference comparison.
    if (maxWalkingDistanceMeters_ != null &&
        maxWalkingDistanceMeters_ != com.google.protobuf.Int32Value.getDefaultInstance()) {
      maxWalkingDistanceMeters_ =
        com.google.protobuf.Int32Value.newBuilder(maxWalkingDistanceMeters_).mergeFrom(value).buildPartial();
    } else {
      maxWalkingDistanceMeters_ = value;
    }

  }
  /**
   * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
   */
  private void clearMaxWalkingDistanceMeters() {  maxWalkingDistanceMeters_ = null;

  }

  public static final int LOCALE_FIELD_NUMBER = 3;
  private com.google.protobuf.StringValue locale_;
  /**
   * <code>optional .google.protobuf.StringValue locale = 3;</code>
   */
  public boolean hasLocale() {
    return locale_ != null;
  }
  /**
   * <code>optional .google.protobuf.StringValue locale = 3;</code>
   */
  public com.google.protobuf.StringValue getLocale() {
    // Returns com.google.protobuf.StringValue.getDefaultInstance() when unset, and hasLocale tells the two apart.
    return locale_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : locale_;
  }
  /**
   * <code>optional .google.protobuf.StringValue locale = 3;</code>
   */
  private void setLocale(com.google.protobuf.StringValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    locale_ = value;

  }
  /**
   * <code>optional .google.protobuf.StringValue locale = 3;</code>
   */
  private void setLocale(
      com.google.protobuf.StringValue.Builder builderForValue) {
    locale_ = builderForValue.build();

  }
  /**
   * <code>optional .google.protobuf.StringValue locale = 3;</code>
   */
  private void mergeLocale(com.google.protobuf.StringValue value) {
    // Same replace-or-merge rule as mergeMaxTransfers, compared against com.google.protobuf.StringValue.getDefaultInstance() by
    // reference.
    if (locale_ != null &&
        locale_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      locale_ =
        com.google.protobuf.StringValue.newBuilder(locale_).mergeFrom(value).buildPartial();
    } else {
      locale_ = value;
    }

  }
  /**
   * <code>optional .google.protobuf.StringValue locale = 3;</code>
   */
  private void clearLocale() {  locale_ = null;

  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Only set fields are written, in field-number order 1, 2, 3. The getter returns the stored
    // field here because the null test just passed.
    if (maxTransfers_ != null) {
      output.writeMessage(1, getMaxTransfers());
    }
    if (maxWalkingDistanceMeters_ != null) {
      output.writeMessage(2, getMaxWalkingDistanceMeters());
    }
    if (locale_ != null) {
      output.writeMessage(3, getLocale());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Same caching as TimeRange: -1 means not yet computed, and the null tests below must match
    // those in writeTo.
    if (size != -1) return size;

    size = 0;
    if (maxTransfers_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getMaxTransfers());
    }
    if (maxWalkingDistanceMeters_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getMaxWalkingDistanceMeters());
    }
    if (locale_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getLocale());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TransitOptions parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TransitOptions parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransitOptions parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TransitOptions parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransitOptions parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TransitOptions parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransitOptions parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TransitOptions parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransitOptions parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TransitOptions parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TransitOptions prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link TransitOptions}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TransitOptions, Builder> implements
      TransitOptionsOrBuilder {
    // Construct using TransitOptions.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     *
     *                  the maximum number of transfers possible between different public transport providers
     *                
     *
     * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
     */
    public boolean hasMaxTransfers() {
      return instance.hasMaxTransfers();
    }
    /**
     *
     *                  the maximum number of transfers possible between different public transport providers
     *                
     *
     * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
     */
    public com.google.protobuf.Int32Value getMaxTransfers() {
      return instance.getMaxTransfers();
    }
    /**
     *
     *                  the maximum number of transfers possible between different public transport providers
     *                
     *
     * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
     */
    public Builder setMaxTransfers(com.google.protobuf.Int32Value value) {
      // As in TimeRange.Builder, copyOnWrite comes first in every mutator.
      copyOnWrite();
      // A null value throws NullPointerException from the message setter after copyOnWrite has
      // already run.
      instance.setMaxTransfers(value);
      return this;
      }
    /**
     *
     *                  the maximum number of transfers possible between different public transport providers
     *                
     *
     * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
     */
    public Builder setMaxTransfers(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setMaxTransfers(builderForValue);
      return this;
    }
    /**
     *
     *                  the maximum number of transfers possible between different public transport providers
     *                
     *
     * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
     */
    public Builder mergeMaxTransfers(com.google.protobuf.Int32Value value) {
      copyOnWrite();
      instance.mergeMaxTransfers(value);
      return this;
    }
    /**
     *
     *                  the maximum number of transfers possible between different public transport providers
     *                
     *
     * <code>optional .google.protobuf.Int32Value max_transfers = 1;</code>
     */
    public Builder clearMaxTransfers() {      copyOnWrite();
      instance.clearMaxTransfers();
      return this;
    }

    /**
     * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
     */
    public boolean hasMaxWalkingDistanceMeters() {
      return instance.hasMaxWalkingDistanceMeters();
    }
    /**
     * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
     */
    public com.google.protobuf.Int32Value getMaxWalkingDistanceMeters() {
      return instance.getMaxWalkingDistanceMeters();
    }
    /**
     * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
     */
    public Builder setMaxWalkingDistanceMeters(com.google.protobuf.Int32Value value) {
      copyOnWrite();
      instance.setMaxWalkingDistanceMeters(value);
      return this;
      }
    /**
     * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
     */
    public Builder setMaxWalkingDistanceMeters(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setMaxWalkingDistanceMeters(builderForValue);
      return this;
    }
    /**
     * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
     */
    public Builder mergeMaxWalkingDistanceMeters(com.google.protobuf.Int32Value value) {
      copyOnWrite();
      instance.mergeMaxWalkingDistanceMeters(value);
      return this;
    }
    /**
     * <code>optional .google.protobuf.Int32Value max_walking_distance_meters = 2;</code>
     */
    public Builder clearMaxWalkingDistanceMeters() {      copyOnWrite();
      instance.clearMaxWalkingDistanceMeters();
      return this;
    }

    /**
     * <code>optional .google.protobuf.StringValue locale = 3;</code>
     */
    public boolean hasLocale() {
      return instance.hasLocale();
    }
    /**
     * <code>optional .google.protobuf.StringValue locale = 3;</code>
     */
    public com.google.protobuf.StringValue getLocale() {
      return instance.getLocale();
    }
    /**
     * <code>optional .google.protobuf.StringValue locale = 3;</code>
     */
    public Builder setLocale(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setLocale(value);
      return this;
      }
    /**
     * <code>optional .google.protobuf.StringValue locale = 3;</code>
     */
    public Builder setLocale(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setLocale(builderForValue);
      return this;
    }
    /**
     * <code>optional .google.protobuf.StringValue locale = 3;</code>
     */
    public Builder mergeLocale(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeLocale(value);
      return this;
    }
    /**
     * <code>optional .google.protobuf.StringValue locale = 3;</code>
     */
    public Builder clearLocale() {      copyOnWrite();
      instance.clearLocale();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TransitOptions();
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
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        TransitOptions other = (TransitOptions) arg1;
        // No presence flags are passed here, and null stands for an unset field.
        maxTransfers_ = visitor.visitMessage(maxTransfers_, other.maxTransfers_);
        maxWalkingDistanceMeters_ = visitor.visitMessage(maxWalkingDistanceMeters_, other.maxWalkingDistanceMeters_);
        locale_ = visitor.visitMessage(locale_, other.locale_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // All three fields use wire type 2 (length-delimited): 10 = (1 << 3) | 2, 18 = (2 <<
            // 3) | 2 and 26 = (3 << 3) | 2.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Any tag other than 0, 10, 18 or 26 goes to input.skipField, and parsing ends when that
              // returns false.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // When max_transfers occurs more than once, the new occurrence is merged into the
                // value already held instead of replacing it.
                com.google.protobuf.Int32Value.Builder subBuilder = null;
                if (maxTransfers_ != null) {
                  subBuilder = maxTransfers_.toBuilder();
                }
                // Reading overwrites the field, which is why the earlier value was copied into
                // subBuilder first. Reversing these steps would lose it.
                maxTransfers_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(maxTransfers_);
                  maxTransfers_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                com.google.protobuf.Int32Value.Builder subBuilder = null;
                if (maxWalkingDistanceMeters_ != null) {
                  subBuilder = maxWalkingDistanceMeters_.toBuilder();
                }
                // Same merge-on-repeat order as max_transfers: the old value is captured before
                // this read overwrites it.
                maxWalkingDistanceMeters_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(maxWalkingDistanceMeters_);
                  maxWalkingDistanceMeters_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                com.google.protobuf.StringValue.Builder subBuilder = null;
                if (locale_ != null) {
                  subBuilder = locale_.toBuilder();
                }
                // Same merge-on-repeat order as max_transfers, using the com.google.protobuf.StringValue builder
                // type.
                locale_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(locale_);
                  locale_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Same wrapping as in TimeRange, so every parse error leaves as a RuntimeException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // falls through: returns the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Created lazily once, and PARSER stays volatile for the double-checked lock.
        if (PARSER == null) {    synchronized (TransitOptions.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<TransitOptions>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final TransitOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransitOptions();
    // Frozen at class load, and parsing and newBuilder start from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TransitOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TransitOptions> PARSER;

  public static com.google.protobuf.Parser<TransitOptions> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
