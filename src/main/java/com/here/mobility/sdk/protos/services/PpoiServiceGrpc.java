/*
 * Defines the client and server bindings for a gRPC service with one unary call, GetPOIs, which
 * sends a PpoiServiceProto.POIRequest and returns a PpoiServiceProto.POIResponse. A single lazily
 * built, cached MethodDescriptor links everything. The three client stubs hand it to a Channel,
 * and bindService pairs it with a MethodHandlers wrapper around a PpoiServiceImplBase subclass.
 * getServiceDescriptor lists that same descriptor under SERVICE_NAME, so client and server agree
 * on the method name. Both caches fill under the class lock, so any entry point may be used first,
 * from any thread.
 */
package com.here.mobility.sdk.protos.services;

import com.google.common.util.concurrent.ListenableFuture;

public final class PpoiServiceGrpc {

  private PpoiServiceGrpc() {}

  /**
   * Prefixes the wire method name, which generateFullMethodName forms as this name, a slash, then
   * GetPOIs; it must match the server's name for calls to route.
   */
  public static final String SERVICE_NAME = "com.here.mobility.sdk.protos.services.PpoiService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<PpoiServiceProto.POIRequest,
      PpoiServiceProto.POIResponse> getGetPOIsMethod;

  /**
   * Set during class initialization through the helper, so it holds the same cached instance that
   * getGetPOIsMethod returns later.
   */
  @Deprecated
  public static final io.grpc.MethodDescriptor<PpoiServiceProto.POIRequest,
      PpoiServiceProto.POIResponse> METHOD_GET_POIS = getGetPOIsMethodHelper();

  public static io.grpc.MethodDescriptor<PpoiServiceProto.POIRequest,
      PpoiServiceProto.POIResponse> getGetPOIsMethod() {
    return getGetPOIsMethodHelper();
  }

  /**
   * Builds the descriptor once with double-checked locking. The unlocked read serves every call
   * after the first, and the second read inside the lock stops two racing threads from each
   * building one. The field is volatile, so a thread that sees it non-null also sees a fully built
   * descriptor.
   */
  private static io.grpc.MethodDescriptor<PpoiServiceProto.POIRequest,
      PpoiServiceProto.POIResponse> getGetPOIsMethodHelper() {
    io.grpc.MethodDescriptor<PpoiServiceProto.POIRequest, PpoiServiceProto.POIResponse> getGetPOIsMethod;
    if ((getGetPOIsMethod = PpoiServiceGrpc.getGetPOIsMethod) == null) {
      synchronized (PpoiServiceGrpc.class) {
        if ((getGetPOIsMethod = PpoiServiceGrpc.getGetPOIsMethod) == null) {
          // UNARY fixes exactly one request and one response per call; the lite marshallers use
          // the default instances only as prototypes for parsing.
          PpoiServiceGrpc.getGetPOIsMethod = getGetPOIsMethod =
              io.grpc.MethodDescriptor.<PpoiServiceProto.POIRequest, PpoiServiceProto.POIResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPOIs"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PpoiServiceProto.POIRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PpoiServiceProto.POIResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetPOIsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PpoiServiceStub newStub(io.grpc.Channel channel) {
    return new PpoiServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PpoiServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new PpoiServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PpoiServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new PpoiServiceFutureStub(channel);
  }

  /**
   * A subclass overrides getPOIs and registers the result of bindService with a server.
   */
  public static abstract class PpoiServiceImplBase {

    public void getPOIs(PpoiServiceProto.POIRequest request,
        io.grpc.stub.StreamObserver<PpoiServiceProto.POIResponse> responseObserver) {
      // Closes the call with UNIMPLEMENTED status, so a bound class without an override still
      // answers the client.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPOIsMethodHelper(), responseObserver);
    }

    /**
     * Final, so dispatch always runs through MethodHandlers to this instance's getPOIs. The
     * descriptor and the added method both come from the cached helper, so their names agree.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(PpoiServiceGrpc.getServiceDescriptor())
          .addMethod(
              PpoiServiceGrpc.getGetPOIsMethodHelper(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<PpoiServiceProto.POIRequest, PpoiServiceProto.POIResponse>)
                  new MethodHandlers<
                      PpoiServiceProto.POIRequest,
                      PpoiServiceProto.POIResponse>(
                      this, METHODID_GET_POIS)))
          .build();
    }
  }

  /**
   * AbstractStub calls the protected build to return a copy whenever call options such as a
   * deadline are changed.
   */
  public static final class PpoiServiceStub extends io.grpc.stub.AbstractStub<PpoiServiceStub> {
    private PpoiServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PpoiServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PpoiServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PpoiServiceStub(channel, callOptions);
    }

    public void getPOIs(PpoiServiceProto.POIRequest request,
        io.grpc.stub.StreamObserver<PpoiServiceProto.POIResponse> responseObserver) {
      // Returns at once; the result arrives on responseObserver as onNext then onCompleted, or as
      // onError carrying the failure status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(getGetPOIsMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class PpoiServiceBlockingStub extends io.grpc.stub.AbstractStub<PpoiServiceBlockingStub> {
    private PpoiServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PpoiServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PpoiServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PpoiServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives; a failed call is thrown as
     * StatusRuntimeException.
     */
    public PpoiServiceProto.POIResponse getPOIs(PpoiServiceProto.POIRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPOIsMethodHelper(), getCallOptions(), request);
    }
  }

  public static final class PpoiServiceFutureStub extends io.grpc.stub.AbstractStub<PpoiServiceFutureStub> {
    private PpoiServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PpoiServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PpoiServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PpoiServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<PpoiServiceProto.POIResponse> getPOIs(
        PpoiServiceProto.POIRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPOIsMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * The only id handed out, so any other value reaching a handler ends in AssertionError.
   */
  private static final int METHODID_GET_POIS = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    private final PpoiServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(PpoiServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService creates this handler with POIRequest and
      // POIResponse type arguments together with METHODID_GET_POIS.
      switch (methodId) {
        case METHODID_GET_POIS:
          serviceImpl.getPOIs((PpoiServiceProto.POIRequest) request,
              (io.grpc.stub.StreamObserver<PpoiServiceProto.POIResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No ids are handled here, so this form always throws; bindService passes the handler only
      // through its cast to io.grpc.stub.ServerCalls.UnaryMethod.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the single-method descriptor on first use under the same class lock as the helper; the
   * nested helper call re-enters that lock, which Java monitors allow.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once, so the checks and the return all see one value.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PpoiServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetPOIsMethodHelper())
              .build();
        }
      }
    }
    return result;
  }
}
