package com.here.mobility.sdk.protos.services;

import com.google.a.f.a.n;

public final class SdkPublishServiceGrpc {

  /**
   * Holds only static members; the private constructor prevents instances.
   */
  private SdkPublishServiceGrpc() {}

  /**
   * Feeds both the "PublishEvents" method name and the service descriptor; changing it changes
   * both at once.
   */
  public static final String SERVICE_NAME = "com.here.mobility.sdk.protos.services.SdkPublishService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.b.af<SdkPublishServiceProto.BatchRequest,
      SdkPublishServiceProto.PublishResponse> getPublishEventsMethod;

  /**
   * Initialized through the helper while the class loads, so this constant and
   * getPublishEventsMethod() hand out one shared instance. The volatile field above has no
   * initializer of its own, so the stored value survives class initialization.
   */
  @Deprecated
  public static final io.b.af<SdkPublishServiceProto.BatchRequest,
      SdkPublishServiceProto.PublishResponse> METHOD_PUBLISH_EVENTS = getPublishEventsMethodHelper();

  public static io.b.af<SdkPublishServiceProto.BatchRequest,
      SdkPublishServiceProto.PublishResponse> getPublishEventsMethod() {
    return getPublishEventsMethodHelper();
  }

  private static io.b.af<SdkPublishServiceProto.BatchRequest,
      SdkPublishServiceProto.PublishResponse> getPublishEventsMethodHelper() {
    io.b.af<SdkPublishServiceProto.BatchRequest, SdkPublishServiceProto.PublishResponse> getPublishEventsMethod;
    // Fast path reads the volatile field once; only when it is still null does a caller take the
    // class lock and check again. Without the second check, two threads could each build a
    // separate instance.
    if ((getPublishEventsMethod = SdkPublishServiceGrpc.getPublishEventsMethod) == null) {
      synchronized (SdkPublishServiceGrpc.class) {
        if ((getPublishEventsMethod = SdkPublishServiceGrpc.getPublishEventsMethod) == null) {
          // Assigns the static and the local in one step; the local is what gets returned.
          SdkPublishServiceGrpc.getPublishEventsMethod = getPublishEventsMethod =
              io.b.af.<SdkPublishServiceProto.BatchRequest, SdkPublishServiceProto.PublishResponse>e()
                  .a(io.b.af.c_2.UNARY)
                  .a(io.b.af.a(SERVICE_NAME, "PublishEvents"))
                  .a(true)
                  .a(io.b.c.a.b_2.a(SdkPublishServiceProto.BatchRequest.getDefaultInstance()))
                  .b(io.b.c.a.b_2.a(SdkPublishServiceProto.PublishResponse.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getPublishEventsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SdkPublishServiceStub newStub(io.b.d_2 channel) {
    return new SdkPublishServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SdkPublishServiceBlockingStub newBlockingStub(
      io.b.d_2 channel) {
    return new SdkPublishServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SdkPublishServiceFutureStub newFutureStub(
      io.b.d_2 channel) {
    return new SdkPublishServiceFutureStub(channel);
  }

  public static abstract class SdkPublishServiceImplBase {

    public void publishEvents(SdkPublishServiceProto.BatchRequest request,
        io.b.d.h<SdkPublishServiceProto.PublishResponse> responseObserver) {
      io.b.d.g.a(getPublishEventsMethodHelper(), responseObserver);
    }

    /**
     * Final, so the binding of publishEvents to METHODID_PUBLISH_EVENTS cannot be overridden; the
     * helper and the service descriptor supply the same method instance.
     */
    public final io.b.an bindService() {
      return io.b.an.a(SdkPublishServiceGrpc.getServiceDescriptor())
          .a(
              SdkPublishServiceGrpc.getPublishEventsMethodHelper(),
              io.b.d.g.a(
                  (io.b.d.g.g_2<SdkPublishServiceProto.BatchRequest, SdkPublishServiceProto.PublishResponse>)
                  new MethodHandlers<
                      SdkPublishServiceProto.BatchRequest,
                      SdkPublishServiceProto.PublishResponse>(
                      this, METHODID_PUBLISH_EVENTS)))
          .a();
    }
  }

  public static final class SdkPublishServiceStub extends io.b.d.a_2<SdkPublishServiceStub> {
    private SdkPublishServiceStub(io.b.d_2 channel) {
      super(channel);
    }

    private SdkPublishServiceStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Creates a fresh stub with the supplied options instead of altering this one.
     */
    @Override
    protected SdkPublishServiceStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new SdkPublishServiceStub(channel, callOptions);
    }

    public void publishEvents(SdkPublishServiceProto.BatchRequest request,
        io.b.d.h<SdkPublishServiceProto.PublishResponse> responseObserver) {
      io.b.d.d_2.a(getChannel().a(getPublishEventsMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class SdkPublishServiceBlockingStub extends io.b.d.a_2<SdkPublishServiceBlockingStub> {
    private SdkPublishServiceBlockingStub(io.b.d_2 channel) {
      super(channel);
    }

    private SdkPublishServiceBlockingStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SdkPublishServiceBlockingStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new SdkPublishServiceBlockingStub(channel, callOptions);
    }

    public SdkPublishServiceProto.PublishResponse publishEvents(SdkPublishServiceProto.BatchRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getPublishEventsMethodHelper(), getCallOptions(), request);
    }
  }

  public static final class SdkPublishServiceFutureStub extends io.b.d.a_2<SdkPublishServiceFutureStub> {
    private SdkPublishServiceFutureStub(io.b.d_2 channel) {
      super(channel);
    }

    private SdkPublishServiceFutureStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SdkPublishServiceFutureStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new SdkPublishServiceFutureStub(channel, callOptions);
    }

    public n<SdkPublishServiceProto.PublishResponse> publishEvents(
        SdkPublishServiceProto.BatchRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getPublishEventsMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * Sole method id. Unknown ids fall to the default branch and throw AssertionError.
   */
  private static final int METHODID_PUBLISH_EVENTS = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.b.d.g.a_2<Req, Resp>,
      io.b.d.g.b_2<Req, Resp>,
      io.b.d.g.d_2<Req, Resp>,
      io.b.d.g.g_2<Req, Resp> {
    private final SdkPublishServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(SdkPublishServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.b.d.h<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_PUBLISH_EVENTS:
          // The casts are unchecked; they match because this id is bound only to the
          // BatchRequest/PublishResponse method.
          serviceImpl.publishEvents((SdkPublishServiceProto.BatchRequest) request,
              (io.b.d.h<SdkPublishServiceProto.PublishResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.b.d.h<Req> invoke(
        io.b.d.h<Resp> responseObserver) {
      // This switch has no cases, so every call throws AssertionError; bindService uses the
      // handler only as g_2.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.b.ap serviceDescriptor;

  /**
   * Lazily builds the descriptor under the class lock, reading the volatile field into a local
   * first; it lists the helper's method so both share one instance.
   */
  public static io.b.ap getServiceDescriptor() {
    io.b.ap result = serviceDescriptor;
    if (result == null) {
      synchronized (SdkPublishServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.b.ap.a(SERVICE_NAME)
              .a(getPublishEventsMethodHelper())
              .a();
        }
      }
    }
    return result;
  }
}
