/*
 * Defines the client and server bindings for a gRPC service with one unary call, PublishEvents,
 * which sends a SdkPublishServiceProto.BatchRequest and returns a
 * SdkPublishServiceProto.PublishResponse. Everything shares one lazily built MethodDescriptor
 * cached in a volatile field. The async, blocking and future stubs pass it to a Channel with their
 * call options. SdkPublishServiceImplBase.bindService routes incoming calls through MethodHandlers
 * to publishEvents. getServiceDescriptor wraps the same descriptor under SERVICE_NAME, and both
 * caches are filled under the class lock.
 */
package com.here.mobility.sdk.protos.services;

import com.google.common.util.concurrent.ListenableFuture;

public final class SdkPublishServiceGrpc {

  private SdkPublishServiceGrpc() {}

  /**
   * generateFullMethodName joins this with PublishEvents using a slash, and a server registered
   * under another name would not receive these calls.
   */
  public static final String SERVICE_NAME = "com.here.mobility.sdk.protos.services.SdkPublishService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<SdkPublishServiceProto.BatchRequest,
      SdkPublishServiceProto.PublishResponse> getPublishEventsMethod;

  /**
   * Initialized when the class loads by calling the helper, so it is the very instance later
   * returned by getPublishEventsMethod and used by the stubs.
   */
  @Deprecated
  public static final io.grpc.MethodDescriptor<SdkPublishServiceProto.BatchRequest,
      SdkPublishServiceProto.PublishResponse> METHOD_PUBLISH_EVENTS = getPublishEventsMethodHelper();

  public static io.grpc.MethodDescriptor<SdkPublishServiceProto.BatchRequest,
      SdkPublishServiceProto.PublishResponse> getPublishEventsMethod() {
    return getPublishEventsMethodHelper();
  }

  /**
   * Checks the volatile field without the lock, then again inside it, so only the first caller or
   * a racing pair pays for the lock. Exactly one descriptor is ever stored.
   */
  private static io.grpc.MethodDescriptor<SdkPublishServiceProto.BatchRequest,
      SdkPublishServiceProto.PublishResponse> getPublishEventsMethodHelper() {
    io.grpc.MethodDescriptor<SdkPublishServiceProto.BatchRequest, SdkPublishServiceProto.PublishResponse> getPublishEventsMethod;
    if ((getPublishEventsMethod = SdkPublishServiceGrpc.getPublishEventsMethod) == null) {
      synchronized (SdkPublishServiceGrpc.class) {
        if ((getPublishEventsMethod = SdkPublishServiceGrpc.getPublishEventsMethod) == null) {
          // Assigns the shared field and the local together, so the return below never rereads the
          // volatile field.
          SdkPublishServiceGrpc.getPublishEventsMethod = getPublishEventsMethod =
              io.grpc.MethodDescriptor.<SdkPublishServiceProto.BatchRequest, SdkPublishServiceProto.PublishResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PublishEvents"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SdkPublishServiceProto.BatchRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SdkPublishServiceProto.PublishResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getPublishEventsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SdkPublishServiceStub newStub(io.grpc.Channel channel) {
    return new SdkPublishServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SdkPublishServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new SdkPublishServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SdkPublishServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new SdkPublishServiceFutureStub(channel);
  }

  /**
   * Extend this, override publishEvents, and give bindService's result to a server builder to
   * serve the call.
   */
  public static abstract class SdkPublishServiceImplBase {

    public void publishEvents(SdkPublishServiceProto.BatchRequest request,
        io.grpc.stub.StreamObserver<SdkPublishServiceProto.PublishResponse> responseObserver) {
      // Without an override, each call is answered with UNIMPLEMENTED status through
      // responseObserver rather than left hanging.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPublishEventsMethodHelper(), responseObserver);
    }

    /**
     * Pairs the cached method descriptor with a handler holding this instance and
     * METHODID_PUBLISH_EVENTS. The cast selects the unary form for ServerCalls.asyncUnaryCall.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(SdkPublishServiceGrpc.getServiceDescriptor())
          .addMethod(
              SdkPublishServiceGrpc.getPublishEventsMethodHelper(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<SdkPublishServiceProto.BatchRequest, SdkPublishServiceProto.PublishResponse>)
                  new MethodHandlers<
                      SdkPublishServiceProto.BatchRequest,
                      SdkPublishServiceProto.PublishResponse>(
                      this, METHODID_PUBLISH_EVENTS)))
          .build();
    }
  }

  /**
   * The private constructors make the newStub factories the only public way to create stubs.
   */
  public static final class SdkPublishServiceStub extends io.grpc.stub.AbstractStub<SdkPublishServiceStub> {
    private SdkPublishServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SdkPublishServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Invoked by AbstractStub methods such as withDeadline to create a copy with new options; the
     * original keeps its own.
     */
    @Override
    protected SdkPublishServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SdkPublishServiceStub(channel, callOptions);
    }

    public void publishEvents(SdkPublishServiceProto.BatchRequest request,
        io.grpc.stub.StreamObserver<SdkPublishServiceProto.PublishResponse> responseObserver) {
      // Non-blocking; the reply or the error status is delivered to responseObserver on a gRPC
      // thread.
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(getPublishEventsMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class SdkPublishServiceBlockingStub extends io.grpc.stub.AbstractStub<SdkPublishServiceBlockingStub> {
    private SdkPublishServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SdkPublishServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SdkPublishServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SdkPublishServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits on the calling thread; a non-OK status is thrown as StatusRuntimeException instead of
     * returned.
     */
    public SdkPublishServiceProto.PublishResponse publishEvents(SdkPublishServiceProto.BatchRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPublishEventsMethodHelper(), getCallOptions(), request);
    }
  }

  public static final class SdkPublishServiceFutureStub extends io.grpc.stub.AbstractStub<SdkPublishServiceFutureStub> {
    private SdkPublishServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SdkPublishServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SdkPublishServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SdkPublishServiceFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the single PublishResponse, or fails with the call's status error.
     */
    public ListenableFuture<SdkPublishServiceProto.PublishResponse> publishEvents(
        SdkPublishServiceProto.BatchRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPublishEventsMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * MethodHandlers switches on this value; no other id is created, so a different value reaches
   * the AssertionError branch.
   */
  private static final int METHODID_PUBLISH_EVENTS = 0;

  /**
   * Implements all four ServerCalls method shapes, but only the unary invoke dispatches anything
   * for this service.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    private final SdkPublishServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(SdkPublishServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts to BatchRequest and PublishResponse are unchecked but match the type arguments
      // bindService uses with this id.
      switch (methodId) {
        case METHODID_PUBLISH_EVENTS:
          serviceImpl.publishEvents((SdkPublishServiceProto.BatchRequest) request,
              (io.grpc.stub.StreamObserver<SdkPublishServiceProto.PublishResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This switch has no cases, so every call throws AssertionError; bindService uses the
      // handler only as io.grpc.stub.ServerCalls.UnaryMethod.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked lazy build of the descriptor listing the one method. The inner call to the
   * helper takes the same class lock again, which a reentrant Java monitor permits.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read into a local keeps the null test and the return consistent.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SdkPublishServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getPublishEventsMethodHelper())
              .build();
        }
      }
    }
    return result;
  }
}
