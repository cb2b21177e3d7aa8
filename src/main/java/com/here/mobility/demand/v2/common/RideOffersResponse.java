package com.here.mobility.demand.v2.common;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * A list of ride offers.
 * </pre>
 *
 * Protobuf type {@code com.here.mobility.demand.v2.common.RideOffersResponse}
 */
public final class RideOffersResponse extends
    GeneratedMessageLite<RideOffersResponse, RideOffersResponse.Builder> implements
    RideOffersResponseOrBuilder {
  /**
   * Starts with the shared empty list, so offers_ is not null on a fresh message and the count
   * begins at zero.
   */
  private RideOffersResponse() {
    offers_ = emptyProtobufList();
  }

  public static final int OFFERS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<RideOffer> offers_;
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  @Override
  public List<RideOffer> getOffersList() {
    // Hands out offers_ itself, not a copy. Once ensureOffersIsMutable swaps in a copy, a list
    // obtained earlier no longer tracks this message.
    return offers_;
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  public List<? extends RideOfferOrBuilder>
      getOffersOrBuilderList() {
    return offers_;
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  @Override
  public int getOffersCount() {
    return offers_.size();
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  @Override
  public RideOffer getOffers(int index) {
    // No bounds check here; an index outside 0 to getOffersCount() - 1 is left for the list to
    // reject.
    return offers_.get(index);
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  public RideOfferOrBuilder getOffersOrBuilder(
      int index) {
    return offers_.get(index);
  }
  /**
   * Every private mutator calls this first. When offers_.isModifiable() is false, the list is replaced by
   * GeneratedMessageLite.mutableCopy of itself and the change lands on that copy.
   */
  private void ensureOffersIsMutable() {
    if (!offers_.isModifiable()) {
      offers_ = GeneratedMessageLite.mutableCopy(offers_);
     }
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  private void setOffers(
      int index, RideOffer value) {
    // Null is rejected before the list is touched, so a failed call leaves offers_ unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOffersIsMutable();
    offers_.set(index, value);
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  private void setOffers(
      int index, RideOffer.Builder builderForValue) {
    // The builder is built at call time, so later edits to builderForValue do not reach this list.
    ensureOffersIsMutable();
    offers_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  private void addOffers(RideOffer value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOffersIsMutable();
    offers_.add(value);
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  private void addOffers(
      int index, RideOffer value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOffersIsMutable();
    // Inserting shifts the offer at index and those after it one place right. An index equal to
    // the count appends.
    offers_.add(index, value);
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  private void addOffers(
      RideOffer.Builder builderForValue) {
    ensureOffersIsMutable();
    offers_.add(builderForValue.build());
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  private void addOffers(
      int index, RideOffer.Builder builderForValue) {
    ensureOffersIsMutable();
    offers_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  private void addAllOffers(
      Iterable<? extends RideOffer> values) {
    ensureOffersIsMutable();
    // Runs after ensureOffersIsMutable so that the whole bulk add goes into the same list.
    com.google.protobuf.AbstractMessageLite.addAll(values, offers_);
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  private void clearOffers() {
    // Swaps in the shared empty list instead of emptying in place, so no mutable copy is made just
    // to be discarded.
    offers_ = emptyProtobufList();
  }
  /**
   * <pre>
   * The offer.
   * </pre>
   *
   * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
   */
  private void removeOffers(int index) {
    ensureOffersIsMutable();
    // Later offers shift one place left after the removal.
    offers_.remove(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Each offer is written as field 1 in list order, so the order survives a round trip. An empty
    // list writes nothing, and the message encodes to zero bytes.
    for (int i = 0; i < offers_.size(); i++) {
      output.writeMessage(1, offers_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 marks a size not yet computed. The first computed total is cached and returned
    // on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // With zero offers the loop adds nothing and the total stays 0.
    size = 0;
    for (int i = 0; i < offers_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, offers_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse entry point below passes DEFAULT_INSTANCE as the template. The forms taking ExtensionRegistryLite
   * differ only in forwarding extensionRegistry.
   */
  public static RideOffersResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideOffersResponse parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideOffersResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideOffersResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideOffersResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideOffersResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms expect a length prefix before the message bytes, so several messages can
   * follow one another on one stream.
   */
  public static RideOffersResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RideOffersResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideOffersResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideOffersResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RideOffersResponse prototype) {
    // Starts from the empty default and merges prototype in. Repeated entries are appended, so the
    // builder ends up with exactly the prototype's offers in order.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * A list of ride offers.
   * </pre>
   *
   * Protobuf type {@code com.here.mobility.demand.v2.common.RideOffersResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RideOffersResponse, Builder> implements
      RideOffersResponseOrBuilder {
    // Construct using com.here.mobility.demand.v2.common.RideOffersResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    @Override
    public List<RideOffer> getOffersList() {
      // Wrapped read-only so that offers can only change through the builder methods below.
      return Collections.unmodifiableList(
          instance.getOffersList());
    }
    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    @Override
    public int getOffersCount() {
      return instance.getOffersCount();
    }/**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    @Override
    public RideOffer getOffers(int index) {
      return instance.getOffers(index);
    }
    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    public Builder setOffers(
        int index, RideOffer value) {
      // copyOnWrite runs before each private mutator, so instance is ready before offers_ is
      // touched. The same pattern holds for every builder setter.
      copyOnWrite();
      instance.setOffers(index, value);
      return this;
    }
    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    public Builder setOffers(
        int index, RideOffer.Builder builderForValue) {
      copyOnWrite();
      instance.setOffers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    public Builder addOffers(RideOffer value) {
      copyOnWrite();
      instance.addOffers(value);
      return this;
    }
    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    public Builder addOffers(
        int index, RideOffer value) {
      copyOnWrite();
      instance.addOffers(index, value);
      return this;
    }
    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    public Builder addOffers(
        RideOffer.Builder builderForValue) {
      copyOnWrite();
      instance.addOffers(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    public Builder addOffers(
        int index, RideOffer.Builder builderForValue) {
      copyOnWrite();
      instance.addOffers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    public Builder addAllOffers(
        Iterable<? extends RideOffer> values) {
      copyOnWrite();
      instance.addAllOffers(values);
      return this;
    }
    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    public Builder clearOffers() {
      copyOnWrite();
      instance.clearOffers();
      return this;
    }
    /**
     * <pre>
     * The offer.
     * </pre>
     *
     * <code>repeated .com.here.mobility.demand.v2.common.RideOffer offers = 1;</code>
     */
    public Builder removeOffers(int index) {
      copyOnWrite();
      instance.removeOffers(index);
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
        return new RideOffersResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        offers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        RideOffersResponse other = (RideOffersResponse) arg1;
        // The visitor combines this list with other's, and its result replaces offers_.
        offers_= visitor.visitList(offers_, other.offers_);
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
            // A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any tag other than 0 and 10 goes to input.skipField, and a false result ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Each
              // occurrence appends one parsed RideOffer, so offers spread across the stream
              // accumulate in order.
              case 10: {
                // Repeats the ensureOffersIsMutable step inline before appending.
                if (!offers_.isModifiable()) {
                  offers_ = GeneratedMessageLite.mutableCopy(offers_);
                }
                offers_.add(
                    input.readMessage(RideOffer.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failure kinds leave as unchecked exceptions. An IOException is first wrapped in
            // InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return after its loop, so it falls through to here and returns
      // DEFAULT_INSTANCE. This is why fallthrough warnings are suppressed.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and is read once without the lock, then checked again under the class
        // lock. This way at most one parser is stored.
        if (PARSER == null) {
  synchronized (RideOffersResponse.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method value without a case above ends here.
    throw new UnsupportedOperationException();
  }


  private static final RideOffersResponse DEFAULT_INSTANCE;
  static {
    // Built and made immutable during class initialization, before newBuilder, parser or any parse
    // method can use it.
    DEFAULT_INSTANCE = new RideOffersResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RideOffersResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RideOffersResponse> PARSER;

  public static Parser<RideOffersResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
