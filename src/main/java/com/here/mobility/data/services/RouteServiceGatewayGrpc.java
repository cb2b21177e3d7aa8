/*
 * Binds a gRPC service with a single unary Route call for clients and servers. It uses the same
 * request and response types as MapServicesGateway's Route call, but a different full method name,
 * so the two are separate endpoints. The one descriptor is built lazily under the class lock. It
 * is shared by the async, blocking and future stubs, by RouteServiceGatewayImplBase.bindService
 * and by the service descriptor. Servers subclass the base class and override route; without an
 * override, a call is answered with UNIMPLEMENTED.
 */
package com.here.mobility.data.services;

public final class RouteServiceGatewayGrpc {

  private RouteServiceGatewayGrpc() {}

  /**
   * Must equal the service part of the name passed to generateFullMethodName below, or building
   * the service descriptor throws.
   */
  public static final String SERVICE_NAME = "mobility.data.services.RouteServiceGateway";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use getRouteMethod()
  public static final io.grpc.MethodDescriptor<RouteOuterClass.RouteRequest,
      RouteOuterClass.RouteResponse> METHOD_ROUTE = getRouteMethodHelper();

  /**
   * Cached descriptor, read without the lock once set. It keeps no initializer, so the value
   * stored while METHOD_ROUTE is initialized is not reset afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<RouteOuterClass.RouteRequest,
      RouteOuterClass.RouteResponse> getRouteMethod;

  public static io.grpc.MethodDescriptor<RouteOuterClass.RouteRequest,
      RouteOuterClass.RouteResponse> getRouteMethod() {
    return getRouteMethodHelper();
  }

  private static io.grpc.MethodDescriptor<RouteOuterClass.RouteRequest,
      RouteOuterClass.RouteResponse> getRouteMethodHelper() {
    io.grpc.MethodDescriptor<RouteOuterClass.RouteRequest, RouteOuterClass.RouteResponse> getRouteMethod;
    // Double-checked lazy build: the lock is skipped once the descriptor is set, and it is built
    // only if the field is still null under the lock. The resulting full name is
    // mobility.data.services.RouteServiceGateway/Route.
    if ((getRouteMethod = RouteServiceGatewayGrpc.getRouteMethod) == null) {
      synchronized (RouteServiceGatewayGrpc.class) {
        if ((getRouteMethod = RouteServiceGatewayGrpc.getRouteMethod) == null) {
          RouteServiceGatewayGrpc.getRouteMethod = getRouteMethod =
              io.grpc.MethodDescriptor.<RouteOuterClass.RouteRequest, RouteOuterClass.RouteResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "mobility.data.services.RouteServiceGateway", "Route"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RouteOuterClass.RouteRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RouteOuterClass.RouteResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getRouteMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RouteServiceGatewayStub newStub(io.grpc.Channel channel) {
    // Returns a new async stub bound to the channel with default CallOptions.
    return new RouteServiceGatewayStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static RouteServiceGatewayBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new RouteServiceGatewayBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RouteServiceGatewayFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new RouteServiceGatewayFutureStub(channel);
  }

  /**
   * Server base whose only call replies UNIMPLEMENTED until a subclass overrides it.
   */
  public static abstract class RouteServiceGatewayImplBase {

    public void route(RouteOuterClass.RouteRequest request,
        io.grpc.stub.StreamObserver<RouteOuterClass.RouteResponse> responseObserver) {
      // Sends UNIMPLEMENTED status through the observer and ignores the request.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRouteMethodHelper(), responseObserver);
    }

    public final io.grpc.ServerServiceDefinition bindService() {
      // The single handler must match the one method in getServiceDescriptor, otherwise build()
      // rejects the definition.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                getRouteMethodHelper(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<RouteOuterClass.RouteRequest, RouteOuterClass.RouteResponse>)
                  new MethodHandlers<
                    RouteOuterClass.RouteRequest,
                    RouteOuterClass.RouteResponse>(
                      this, METHODID_ROUTE)))
              .build();
    }
  }

  public static final class RouteServiceGatewayStub extends io.grpc.stub.AbstractStub<RouteServiceGatewayStub> {
    private RouteServiceGatewayStub(io.grpc.Channel channel) {
      super(channel);
    }

    private RouteServiceGatewayStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub's with* methods to produce a reconfigured copy on the same channel.
     */
    @java.lang.Override
    protected RouteServiceGatewayStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new RouteServiceGatewayStub(channel, callOptions);
    }

    public void route(RouteOuterClass.RouteRequest request,
        io.grpc.stub.StreamObserver<RouteOuterClass.RouteResponse> responseObserver) {
      // Returns at once; the observer later receives either the response followed by completion,
      // or the error status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRouteMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class RouteServiceGatewayBlockingStub extends io.grpc.stub.AbstractStub<RouteServiceGatewayBlockingStub> {
    private RouteServiceGatewayBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private RouteServiceGatewayBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RouteServiceGatewayBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new RouteServiceGatewayBlockingStub(channel, callOptions);
    }

    public RouteOuterClass.RouteResponse route(RouteOuterClass.RouteRequest request) {
      // Blocks until the response arrives; a non-OK status is thrown as StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRouteMethodHelper(), getCallOptions(), request);
    }
  }

  public static final class RouteServiceGatewayFutureStub extends io.grpc.stub.AbstractStub<RouteServiceGatewayFutureStub> {
    private RouteServiceGatewayFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private RouteServiceGatewayFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RouteServiceGatewayFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new RouteServiceGatewayFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<RouteOuterClass.RouteResponse> route(
        RouteOuterClass.RouteRequest request) {
      // The future completes with the response, or fails with the call's status error.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRouteMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * The only id in use: it is both the value that bindService passes and the sole case that
   * MethodHandlers accepts.
   */
  private static final int METHODID_ROUTE = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    private final RouteServiceGatewayImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(RouteServiceGatewayImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Any id other than METHODID_ROUTE throws AssertionError instead of being dropped.
      switch (methodId) {
        case METHODID_ROUTE:
          serviceImpl.route((RouteOuterClass.RouteRequest) request,
              (io.grpc.stub.StreamObserver<RouteOuterClass.RouteResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * There are no client-streaming or bidi calls, so this variant always throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern; calling getRouteMethodHelper while holding the class lock is
   * allowed because the monitor is reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RouteServiceGatewayGrpc.class) {
        // Re-read under the lock so that a descriptor built by another thread is reused.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getRouteMethodHelper())
              .build();
        }
      }
    }
    return result;
  }
}
