/*
 * Two protobuf lite messages without fields for the GetPOIs call. Each has a private constructor,
 * an immutable default instance, a builder, and a dynamicMethod that the protobuf runtime calls to
 * create, build, merge and parse it. Serializing writes nothing and has size zero. Parsing reads
 * tags until the end of input and skips every field. The parser for each message is built lazily,
 * once, and shared.
 */
package com.here.mobility.sdk.protos.services;

/**
 * Messages of PpoiService.GetPOIs. Only PpoiServiceGrpc names them, and nothing in the app or the SDK
 * sets or reads a field of them, so they carry no fields: fields another peer sends are skipped
 * when parsing.
 */
public final class PpoiServiceProto {
  private PpoiServiceProto() {}

  /**
   * Request of GetPOIs.
   */
  public static final class POIRequest extends
      com.google.protobuf.GeneratedMessageLite<
          POIRequest, POIRequest.Builder> {
    private POIRequest() {
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    }

    /**
     * The size is memoized on first use, with -1 meaning not yet computed; with no fields it is
     * always 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * A builder starts from the shared default instance.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          POIRequest, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The runtime dispatches every generic operation through this switch; an operation not listed
     * throws UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new POIRequest();
        }
        case IS_INITIALIZED: {
          // Returning the non-null default instance reports the message as initialized, since
          // there are no required fields.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing needs freezing, because there are no repeated or map fields.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // With no fields there is nothing to merge from the other message, so this is returned
          // unchanged.
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // skipField returns false on an end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are rethrown wrapped in a RuntimeException that carries the partly read
            // message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return, so once the input is consumed it falls through to here
        // and also returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds at most one parser, even when
          // threads race.
          if (PARSER == null) {    synchronized (POIRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<POIRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final POIRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new POIRequest();
      // The default instance is made immutable once, in the static initializer, before anything
      // can share it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static POIRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<POIRequest> PARSER;

    /**
     * getParserForType reaches the GET_PARSER case above, so this returns the lazily built shared
     * parser.
     */
    public static com.google.protobuf.Parser<POIRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Response of GetPOIs.
   */
  public static final class POIResponse extends
      com.google.protobuf.GeneratedMessageLite<
          POIResponse, POIResponse.Builder> {
    /**
     * Built the same way as POIRequest: empty serialization, skip-all parsing and a lazily built
     * parser, with its own default instance and PARSER.
     */
    private POIResponse() {
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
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
          POIResponse, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new POIResponse();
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
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Locks on POIResponse.class, separate from the lock POIRequest uses for its parser.
          if (PARSER == null) {    synchronized (POIResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<POIResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final POIResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new POIResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static POIResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<POIResponse> PARSER;

    public static com.google.protobuf.Parser<POIResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
