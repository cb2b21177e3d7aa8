package com.here.mobility.demand.v2.common;

import com.google.b.ab;
import com.google.b.aj;
import com.google.b.r;
import com.google.b.w;

import java.io.IOException;

/**
 * Permitted transport types for a demand request
 */
public final class TransportTypePreference extends
    w<TransportTypePreference, TransportTypePreference.Builder> implements
    TransportTypePreferenceOrBuilder {
  /**
   * Instances come only from the builder, parsing or NEW_MUTABLE_INSTANCE.
   */
  private TransportTypePreference() {
  }
  /**
   * Must match the tag used in writeTo, getSerializedSize and parsing.
   */
  public static final int USE_TAXI_FIELD_NUMBER = 1;
  /**
   * Null means unset.
   */
  private com.google.b.d_2 useTaxi_;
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
  public com.google.b.d_2 getUseTaxi() {
    // Never returns null. Use hasUseTaxi() to tell an unset field from a default one.
    return useTaxi_ == null ? com.google.b.d_2.b() : useTaxi_;
  }
  /**
   * <code>use_taxi = 1;</code>
   */
  private void setUseTaxi(com.google.b.d_2 value) {
    // Null is rejected. clearUseTaxi() is the only way back to unset.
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
      com.google.b.d_2.a_2 builderForValue) {
    useTaxi_ = builderForValue.build();
    
  }
  /**
   * <code>use_taxi = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUseTaxi(com.google.b.d_2 value) {
    // If the field is unset, or holds the same object the getter returns for unset, value replaces
    // it outright. Otherwise value's fields are merged over a copy of the current one.
    if (useTaxi_ != null &&
        useTaxi_ != com.google.b.d_2.b()) {
      useTaxi_ =
        com.google.b.d_2.a(useTaxi_).mergeFrom(value).buildPartial_2();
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
  private com.google.b.d_2 usePublicTransport_;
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
  public com.google.b.d_2 getUsePublicTransport() {
    // Never returns null. Use hasUsePublicTransport() to tell unset from default.
    return usePublicTransport_ == null ? com.google.b.d_2.b() : usePublicTransport_;
  }
  /**
   * <code>use_public_transport = 2;</code>
   */
  private void setUsePublicTransport(com.google.b.d_2 value) {
    // Null is rejected. clearUsePublicTransport() is the only way back to unset.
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
      com.google.b.d_2.a_2 builderForValue) {
    usePublicTransport_ = builderForValue.build();
    
  }
  /**
   * <code>use_public_transport = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUsePublicTransport(com.google.b.d_2 value) {
    // Same merge rule as mergeUseTaxi.
    if (usePublicTransport_ != null &&
        usePublicTransport_ != com.google.b.d_2.b()) {
      usePublicTransport_ =
        com.google.b.d_2.a(usePublicTransport_).mergeFrom(value).buildPartial_2();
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
  public void writeTo(com.google.b.j output)
                      throws IOException {
    // Checks the field, not the getter, so an unset field writes nothing while a set one is
    // written even if it equals the default.
    if (useTaxi_ != null) {
      output.a(1, getUseTaxi());
    }
    if (usePublicTransport_ != null) {
      output.a(2, getUsePublicTransport());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Once computed, it is cached, which relies on
    // the message not changing after it is built.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (useTaxi_ != null) {
      size += com.google.b.j.b(1, getUseTaxi());
    }
    if (usePublicTransport_ != null) {
      size += com.google.b.j.b(2, getUsePublicTransport());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TransportTypePreference parseFrom(
      com.google.b.h data)
      throws ab {
    return w.parseFrom(
      DEFAULT_INSTANCE, data);
  }
  public static TransportTypePreference parseFrom(
      com.google.b.h data,
      r extensionRegistry)
      throws ab {
    return w.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransportTypePreference parseFrom(byte[] data)
      throws ab {
    return w.parseFrom(
      DEFAULT_INSTANCE, data);
  }
  public static TransportTypePreference parseFrom(
      byte[] data,
      r extensionRegistry)
      throws ab {
    return w.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransportTypePreference parseFrom(java.io.InputStream input)
      throws IOException {
    return w.parseFrom(
      DEFAULT_INSTANCE, input);
  }
  public static TransportTypePreference parseFrom(
      java.io.InputStream input,
      r extensionRegistry)
      throws IOException {
    return w.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransportTypePreference parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TransportTypePreference parseDelimitedFrom(
      java.io.InputStream input,
      r extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransportTypePreference parseFrom(
      com.google.b.i input)
      throws IOException {
    return w.parseFrom(
      DEFAULT_INSTANCE, input);
  }
  public static TransportTypePreference parseFrom(
      com.google.b.i input,
      r extensionRegistry)
      throws IOException {
    return w.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TransportTypePreference prototype) {
    // The prototype's fields are merged over an empty builder, so unset fields stay unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.here.mobility.demand.v2.common.TransportTypePreference}
   */
  public static final class Builder extends
      w.a_2<
        TransportTypePreference, Builder> implements
      TransportTypePreferenceOrBuilder {
    // Construct using com.here.mobility.demand.v2.common.TransportTypePreference.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>use_taxi = 1;</code>
     */
    @java.lang.Override
    public boolean hasUseTaxi() {
      return instance.hasUseTaxi();
    }
    /**
     * <code>use_taxi = 1;</code>
     */
    @java.lang.Override
    public com.google.b.d_2 getUseTaxi() {
      return instance.getUseTaxi();
    }
    /**
     * <code>use_taxi = 1;</code>
     */
    public Builder setUseTaxi(com.google.b.d_2 value) {
      // Called before every change so that messages already built from this builder are not
      // altered.
      copyOnWrite();
      instance.setUseTaxi(value);
      return this;
    }
    /**
     * <code>use_taxi = 1;</code>
     */
    public Builder setUseTaxi(
        com.google.b.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setUseTaxi(builderForValue);
      return this;
    }
    /**
     * <code>use_taxi = 1;</code>
     */
    public Builder mergeUseTaxi(com.google.b.d_2 value) {
      copyOnWrite();
      instance.mergeUseTaxi(value);
      return this;
    }
    /**
     * <code>use_taxi = 1;</code>
     */
    public Builder clearUseTaxi() { copyOnWrite();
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
    public com.google.b.d_2 getUsePublicTransport() {
      return instance.getUsePublicTransport();
    }
    /**
     * <code>use_public_transport = 2;</code>
     */
    public Builder setUsePublicTransport(com.google.b.d_2 value) {
      copyOnWrite();
      instance.setUsePublicTransport(value);
      return this;
    }
    /**
     * <code>use_public_transport = 2;</code>
     */
    public Builder setUsePublicTransport(
        com.google.b.d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setUsePublicTransport(builderForValue);
      return this;
    }
    /**
     * <code>use_public_transport = 2;</code>
     */
    public Builder mergeUsePublicTransport(com.google.b.d_2 value) {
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
      w.j method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TransportTypePreference();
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
        w.k visitor = (w.k) arg0;
        TransportTypePreference other = (TransportTypePreference) arg1;
        useTaxi_= visitor.a(useTaxi_, other.useTaxi_);
        usePublicTransport_= visitor.a(usePublicTransport_, other.usePublicTransport_);
        w.i unknownFields = w.i.a;
        return this;
      }
      // When the loop ends, control falls through into the next case and returns the default
      // instance.
      case MERGE_FROM_STREAM: {
        com.google.b.i input =
            (com.google.b.i) arg0;
        r extensionRegistry =
            (r) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              // Tag 0 marks the end of the input, so parsing stops here.
              case 0:
                done = true;
                break;
              default: {
                // Other tags go to this call; the loop ends when it returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with length-delimited wire type: (1 << 3) | 2 = 10. Case 18 below is
              // (2 << 3) | 2 for field 2.
              case 10: {
                com.google.b.d_2.a_2 subBuilder = null;
                // If the field occurs more than once, each new value is merged over the one
                // already read instead of replacing it.
                if (useTaxi_ != null) {
                  subBuilder = useTaxi_.toBuilder();
                }
                useTaxi_ = input.a(com.google.b.d_2.c(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(useTaxi_);
                  useTaxi_ = subBuilder.buildPartial_2();
                }

                break;
              }
              case 18: {
                com.google.b.d_2.a_2 subBuilder = null;
                if (usePublicTransport_ != null) {
                  subBuilder = usePublicTransport_.toBuilder();
                }
                usePublicTransport_ = input.a(com.google.b.d_2.c(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(usePublicTransport_);
                  usePublicTransport_ = subBuilder.buildPartial_2();
                }

                break;
              }
            }
          } catch (ab e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in
            // RuntimeException, with this partly filled message attached.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ab(
                    e.getMessage()).a(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so the parser is created at most once and
        // threads never see it half built.
        if (PARSER == null) {    synchronized (TransportTypePreference.class) {
            if (PARSER == null) {
              PARSER = new w.b_2<>(DEFAULT_INSTANCE);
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
    // The shared empty instance, frozen at class load. Parsing and newBuilder() start from it.
    DEFAULT_INSTANCE = new TransportTypePreference();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TransportTypePreference getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile aj<TransportTypePreference> PARSER;

  public static aj<TransportTypePreference> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
