/*
 * Acknowledges a ReportEvents call with a protobuf lite message that has no fields, so every
 * instance encodes to zero bytes. writeTo emits nothing, and getSerializedSize computes and caches
 * 0. Parsing, merging and parser lookup reach dynamicMethod, where stream parsing reads and drops
 * every field until the input ends. One frozen DEFAULT_INSTANCE serves as the parsing prototype,
 * the start of each Builder and the result of getDefaultInstance.
 */
package com.here.mobility.sdk.events.v1;

/**
 * Response to a ReportEvents request; it carries no fields.
 */
public final class ReportEventsResponse extends
    com.google.protobuf.GeneratedMessageLite<ReportEventsResponse, ReportEventsResponse.Builder> implements
    ReportEventsResponseOrBuilder {
  /**
   * Holds no state, so there is nothing to set up; instances come from DEFAULT_INSTANCE,
   * NEW_MUTABLE_INSTANCE or parsing.
   */
  private ReportEventsResponse() {
  }

  /**
   * Writes nothing: with no fields the encoded form is empty, and a delimited write carries only a
   * zero length prefix.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
  }

  /**
   * memoizedSerializedSize holds -1 until the first call; after that the check below returns the
   * cached value.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Caches 0, so later calls return at the check above without recomputing.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every overload uses DEFAULT_INSTANCE as prototype; MERGE_FROM_STREAM reads and discards the
   * bytes, so the result carries nothing from them, though malformed input still throws.
   */
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Consumes one length-prefixed message from the stream, so several responses can be read one
   * after another.
   */
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * With no setters, a builder from here always builds an instance with the same empty content as
   * DEFAULT_INSTANCE.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging prototype adds nothing, since it has no fields; the result matches newBuilder().
   */
  public static Builder newBuilder(com.here.mobility.sdk.events.v1.ReportEventsResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link ReportEventsResponse}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.here.mobility.sdk.events.v1.ReportEventsResponse, Builder> implements
      com.here.mobility.sdk.events.v1.ReportEventsResponseOrBuilder {
    // Construct using com.here.mobility.sdk.events.v1.ReportEventsResponse.newBuilder()
    private Builder() {
      // Starts from DEFAULT_INSTANCE; this Builder declares no mutators of its own.
      super(DEFAULT_INSTANCE);
    }

  }
  /**
   * Dispatches the runtime's requests; each case returns or falls through, and a method not
   * handled throws UnsupportedOperationException.
   */
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.here.mobility.sdk.events.v1.ReportEventsResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing to freeze, since no field holds a list or other mutable state.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Neither side has a field, so visiting other changes nothing and this is returned as it is,
      // for merges and any other visit.
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        com.here.mobility.sdk.events.v1.ReportEventsResponse other = (com.here.mobility.sdk.events.v1.ReportEventsResponse) arg1;
        boolean done = visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Every tag other than 0 is skipped through input.skipField. The loop ends at tag 0, or when
        // input.skipField returns false.
        while (!done) {
          try {
            // Reads the next tag; tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // An unknown field is skipped by its wire type and not stored; skipField returns
                // false on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Every failure leaves as a RuntimeException. An IOException is first turned into a
            // com.google.protobuf.InvalidProtocolBufferException carrying its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // The unfinished message attached here is this empty instance.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM falls through into this case once its loop ends, so that case also
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation on the volatile PARSER, locking on the class so only one
        // parser is made.
        if (PARSER == null) {
          synchronized (com.here.mobility.sdk.events.v1.ReportEventsResponse.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared empty instance; with no fields in the type, its content is the only content a response
   * can have.
   */
  private static final com.here.mobility.sdk.events.v1.ReportEventsResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ReportEventsResponse();
    // Runs the MAKE_IMMUTABLE case above, which has nothing to freeze for this type.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Every caller gets the same shared instance.
   */
  public static com.here.mobility.sdk.events.v1.ReportEventsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ReportEventsResponse> PARSER;

  /**
   * All callers share the one parser made lazily in GET_PARSER.
   */
  public static com.google.protobuf.Parser<ReportEventsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
