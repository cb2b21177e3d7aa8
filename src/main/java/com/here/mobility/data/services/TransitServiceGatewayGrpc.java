/*
 * Connects one unary gRPC call, Transit, which takes a TransitRequest and returns a
 * TransitResponse, to server code and to client code. The method descriptor and the service
 * descriptor are each built once, on first use, and then shared by the server base class and all
 * three client stubs. On the server, a subclass of TransitServiceGatewayImplBase overrides
 * transit, and bindService routes incoming calls through MethodHandlers to that override. On the
 * client, newStub, newBlockingStub and newFutureStub wrap a Channel, and each stub's transit
 * starts a call built from the shared descriptor and that stub's CallOptions.
 */
package com.here.mobility.data.services;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;

public final class TransitServiceGatewayGrpc {

  private TransitServiceGatewayGrpc() {}

  public static final String SERVICE_NAME = "mobility.data.services.TransitServiceGateway";
  /**
   * MethodHandlers chooses what to run by matching this id, so any new method needs its own id and
   * its own switch case.
   */
  private static final int METHODID_TRANSIT = 0;
  /**
   * Set while the class loads, by calling the helper. The getTransitMethod field has no
   * initializer, so the value the helper stores there is not reset, and this constant is the same
   * instance that getTransitMethod() returns.
   */
  @Deprecated
  public static final MethodDescriptor<Transit.TransitRequest,
          Transit.TransitResponse> METHOD_TRANSIT =
          getTransitMethodHelper();
  /**
   * Stays null until the first getServiceDescriptor call. It is volatile so that the
   * double-checked locking below publishes the fully built descriptor to other threads.
   */
  private static volatile ServiceDescriptor serviceDescriptor;
  private static volatile MethodDescriptor<Transit.TransitRequest,
          Transit.TransitResponse> getTransitMethod;

  /**
   * Implements all four ServerCalls handler interfaces, but bindService only uses it as a
   * UnaryMethod.
   */
  private static final class MethodHandlers<Req, Resp> implements
          ServerCalls.BidiStreamingMethod<Req, Resp>,
          ServerCalls.ClientStreamingMethod<Req, Resp>,
          ServerCalls.ServerStreamingMethod<Req, Resp>,
          ServerCalls.UnaryMethod<Req, Resp> {
    private final TransitServiceGatewayImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(TransitServiceGatewayImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Any id that has no case throws AssertionError instead of ignoring the call.
      switch (methodId) {
        case METHODID_TRANSIT:
          serviceImpl.transit((Transit.TransitRequest) request,
                  (StreamObserver<Transit.TransitResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
            StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Returns the service descriptor for the given service.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // The volatile field is read once into a local, so the common path costs one volatile read.
    // The second check inside the lock stops two racing threads from each building their own
    // descriptor.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (TransitServiceGatewayGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                  .addMethod(getTransitMethodHelper())
                  .build();
        }
      }
    }
    return result;
  }

  public static MethodDescriptor<Transit.TransitRequest,
          Transit.TransitResponse> getTransitMethod() {
    return getTransitMethodHelper();
  }

  private static MethodDescriptor<Transit.TransitRequest,
          Transit.TransitResponse> getTransitMethodHelper() {
    MethodDescriptor<Transit.TransitRequest, Transit.TransitResponse> getTransitMethod;
    // Uses the same double-checked pattern as getServiceDescriptor, with the class as the lock.
    if ((getTransitMethod = TransitServiceGatewayGrpc.getTransitMethod) == null) {
      synchronized (TransitServiceGatewayGrpc.class) {
        if ((getTransitMethod = TransitServiceGatewayGrpc.getTransitMethod) == null) {
          // The full name is the service name and "Transit" joined by a slash. The lite
          // marshallers serialize and parse the messages, using each type's default instance as
          // the prototype.
          TransitServiceGatewayGrpc.getTransitMethod = getTransitMethod =
                  MethodDescriptor.<Transit.TransitRequest, Transit.TransitResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Transit"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                          Transit.TransitRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                          Transit.TransitResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getTransitMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TransitServiceGatewayStub newStub(Channel channel) {
    // The stub starts with default CallOptions. Calls such as withDeadline on AbstractStub go
    // through the stub's build method to create a copy with new options.
    return new TransitServiceGatewayStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TransitServiceGatewayBlockingStub newBlockingStub(
          Channel channel) {
    return new TransitServiceGatewayBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TransitServiceGatewayFutureStub newFutureStub(
          Channel channel) {
    return new TransitServiceGatewayFutureStub(channel);
  }

  /**
   * The class has no abstract methods, so a subclass that leaves transit alone still binds and
   * runs. Because bindService is final, every registration goes through MethodHandlers to the
   * transit method as overridden.
   */
  public static abstract class TransitServiceGatewayImplBase {

    public void transit(Transit.TransitRequest request,
                        StreamObserver<Transit.TransitResponse> responseObserver) {
      // Subclasses override this. The default passes the call to ServerCalls.asyncUnimplementedUnaryCall with the cached Transit
      // method.
      ServerCalls.asyncUnimplementedUnaryCall(getTransitMethodHelper(), responseObserver);
    }

    public final ServerServiceDefinition bindService() {
      // The cast picks which of the four interfaces MethodHandlers implements is passed to ServerCalls.asyncUnaryCall.
      return ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                      getTransitMethodHelper(),
                      ServerCalls.asyncUnaryCall(
                              (ServerCalls.UnaryMethod<Transit.TransitRequest, Transit.TransitResponse>)
                              new MethodHandlers<
                                      Transit.TransitRequest,
                                      Transit.TransitResponse>(
                                      this, METHODID_TRANSIT)))
              .build();
    }
  }

  public static final class TransitServiceGatewayStub extends AbstractStub<TransitServiceGatewayStub> {
    private TransitServiceGatewayStub(Channel channel) {
      super(channel);
    }

    private TransitServiceGatewayStub(
            Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever options change. It returns a new stub on the same channel,
     * and this stub stays unchanged.
     */
    @Override
    protected TransitServiceGatewayStub build(
            Channel channel, CallOptions callOptions) {
      return new TransitServiceGatewayStub(channel, callOptions);
    }

    public void transit(Transit.TransitRequest request,
                        StreamObserver<Transit.TransitResponse> responseObserver) {
      // Sends exactly one request. The single response, or the failure status, arrives through
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
              getChannel().newCall(getTransitMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service TransitServiceGateway.
   */
  public static final class TransitServiceGatewayBlockingStub extends AbstractStub<TransitServiceGatewayBlockingStub> {
    private TransitServiceGatewayBlockingStub(Channel channel) {
      super(channel);
    }

    private TransitServiceGatewayBlockingStub(
            Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected TransitServiceGatewayBlockingStub build(
            Channel channel, CallOptions callOptions) {
      return new TransitServiceGatewayBlockingStub(channel, callOptions);
    }

    public Transit.TransitResponse transit(Transit.TransitRequest request) {
      // Blocks the calling thread until the server answers. A failed call is thrown as a
      // StatusRuntimeException rather than returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
              getChannel(), getTransitMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service TransitServiceGateway.
   */
  public static final class TransitServiceGatewayFutureStub extends AbstractStub<TransitServiceGatewayFutureStub> {
    private TransitServiceGatewayFutureStub(Channel channel) {
      super(channel);
    }

    private TransitServiceGatewayFutureStub(
            Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected TransitServiceGatewayFutureStub build(
            Channel channel, CallOptions callOptions) {
      return new TransitServiceGatewayFutureStub(channel, callOptions);
    }

    public ListenableFuture<Transit.TransitResponse> transit(
            Transit.TransitRequest request) {
      // Returns at once. The future completes with the response, or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
              getChannel().newCall(getTransitMethodHelper(), getCallOptions()), request);
    }
  }
}
