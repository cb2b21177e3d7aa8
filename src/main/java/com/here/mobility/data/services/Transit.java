/*
 * Holds the request and response of the Transit call as two empty protobuf-lite messages. Each has
 * a private constructor, a Builder, one immutable DEFAULT_INSTANCE and a lazily created parser.
 * The runtime drives each message through dynamicMethod, asking by MethodToInvoke for new
 * instances, builders, the default and the parser. Serializing writes nothing and reports size 0.
 * Parsing reads tags until the stream ends and skips each one, so any well-formed input gives an
 * instance with the same empty content as the default.
 */
package com.here.mobility.data.services;

/**
 * Messages of the Transit call (TransitServiceGateway and MapServicesGateway). Only the stubs name them,
 * and nothing in the app or the SDK sets or reads a field of them, so they carry no fields: fields
 * another peer sends are skipped when parsing.
 */
public final class Transit {
  /**
   * The constructor is private, so the outer class serves only as a namespace for the two
   * messages.
   */
  private Transit() {}

  /**
   * Request of the Transit call.
   */
  public static final class TransitRequest extends
      com.google.protobuf.GeneratedMessageLite<
          TransitRequest, TransitRequest.Builder> {
    /**
     * Instances are made only in the static initializer and in the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod.
     */
    private TransitRequest() {
    }
    /**
     * With no fields there is nothing to write, so the encoded message is zero bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    }

    public int getSerializedSize() {
      // A value of -1 marks the size as not yet computed; after the first call the cached 0 is
      // returned directly.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      // Each builder starts from the frozen default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TransitRequest, Builder> {
      private Builder() {
        // The Builder declares no setters of its own, only this constructor seeding it with the
        // default.
        super(DEFAULT_INSTANCE);
      }
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // The runtime calls this one switch for every step; any step not listed here falls out of
      // the switch and throws UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TransitRequest();
        }
        case IS_INITIALIZED: {
          // There are no fields, so nothing can be missing and the answer is the same for every
          // instance.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is nothing to freeze, because the message holds no lists or other mutable state.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The visitor merges or compares fields; with none, the instance is returned unchanged.
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of the input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Every tag is dropped; for example, a varint field 2 arrives as tag 16, (2 <<
                  // 3) | 0, and skipField consumes its value. A false result, given for an
                  // end-group tag, also ends the message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The parse error carries this partly read instance, and is wrapped in an unchecked
            // exception because dynamicMethod declares none.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException, so both
            // paths throw the same wrapped type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // There is no break above, so after a finished parse control falls into this case and
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is double-checked locking on the volatile PARSER: the first thread to ask creates
          // it under the class lock, and later reads skip the lock.
          if (PARSER == null) {    synchronized (TransitRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<TransitRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final TransitRequest DEFAULT_INSTANCE;
    static {
      // The default is built and frozen when the class loads, so every builder and parser starts
      // from the same empty instance.
      DEFAULT_INSTANCE = new TransitRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static TransitRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TransitRequest> PARSER;

    public static com.google.protobuf.Parser<TransitRequest> parser() {
      // getParserForType asks dynamicMethod for GET_PARSER, so this returns the same lazily
      // created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Response of the Transit call.
   */
  public static final class TransitResponse extends
      com.google.protobuf.GeneratedMessageLite<
          TransitResponse, TransitResponse.Builder> {
    private TransitResponse() {
    }
    /**
     * Writes nothing, so a zero-length payload is the whole encoding of a TransitResponse.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Once cached, the size is returned directly; here it can only be 0.
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TransitResponse, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Same steps as the TransitRequest switch, with TransitResponse as the message type.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TransitResponse();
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
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Any field a peer sends is dropped; for example, a length-delimited field 1
                  // arrives as tag 10, (1 << 3) | 2, and skipField consumes its length and bytes.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // There is no break above, so a finished parse falls into this case too.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This locks on TransitResponse.class, separately from the request's lock, so each type
          // gets its own single parser.
          if (PARSER == null) {    synchronized (TransitResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<TransitResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final TransitResponse DEFAULT_INSTANCE;
    static {
      // The default is frozen before first use, so builders seeded with it do not change it.
      DEFAULT_INSTANCE = new TransitResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static TransitResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TransitResponse> PARSER;

    public static com.google.protobuf.Parser<TransitResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
