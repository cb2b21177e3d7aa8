/*
 * Defines the client and server bindings for a gRPC logging service with two calls: a
 * single-request call and a client-streaming call, both taking UploadLogsRequest and returning
 * UploadLogsResponse. Method descriptors and the service descriptor are each built once, lazily,
 * under a lock on this class, and cached in volatile fields. The stubs, the server base class and
 * the deprecated constants all read those descriptors through the helper methods. Clients choose
 * one of three stub kinds over a Channel, and each stub opens its calls with its stored
 * CallOptions. On the server, bindService wraps a LoggingApiImplBase subclass in MethodHandlers,
 * which routes each incoming call to uploadLogs or uploadLogsStream by a numeric method id.
 */
package com.here.mobility.sdk.core.log.v1;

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

@SuppressWarnings("all")
public final class LoggingApiGrpc {

  private LoggingApiGrpc() {}

  /**
   * Full method names are built from this name, for example log.v1.LoggingApi/UploadLogs.
   */
  public static final String SERVICE_NAME = "log.v1.LoggingApi";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsMethod;

  /**
   * Double-checked locking: the volatile field is read once without the lock and again inside it,
   * so threads racing here build the descriptor only once. The local copy avoids reading the
   * volatile field a third time on return.
   */
  private static MethodDescriptor<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsMethodHelper() {
    MethodDescriptor<UploadLogsRequest, UploadLogsResponse> getUploadLogsMethod;
    if ((getUploadLogsMethod = LoggingApiGrpc.getUploadLogsMethod) == null) {
      synchronized (LoggingApiGrpc.class) {
        if ((getUploadLogsMethod = LoggingApiGrpc.getUploadLogsMethod) == null) {
          // Requests and responses are both marshalled with the protobuf-lite marshaller, seeded
          // from each message's default instance.
          LoggingApiGrpc.getUploadLogsMethod = getUploadLogsMethod =
              MethodDescriptor.<UploadLogsRequest, UploadLogsResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UploadLogs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(UploadLogsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(UploadLogsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadLogsMethod;
  }

  public static MethodDescriptor<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsMethod() {
    return getUploadLogsMethodHelper();
  }

  private static volatile MethodDescriptor<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsStreamMethod;

  private static MethodDescriptor<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsStreamMethodHelper() {
    MethodDescriptor<UploadLogsRequest, UploadLogsResponse> getUploadLogsStreamMethod;
    if ((getUploadLogsStreamMethod = LoggingApiGrpc.getUploadLogsStreamMethod) == null) {
      synchronized (LoggingApiGrpc.class) {
        if ((getUploadLogsStreamMethod = LoggingApiGrpc.getUploadLogsStreamMethod) == null) {
          // Same pattern as the single-request descriptor, but typed CLIENT_STREAMING: the client
          // sends many requests and receives one response.
          LoggingApiGrpc.getUploadLogsStreamMethod = getUploadLogsStreamMethod =
              MethodDescriptor.<UploadLogsRequest, UploadLogsResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UploadLogsStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(UploadLogsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(UploadLogsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadLogsStreamMethod;
  }

  /**
   * <pre>
   * The stream version of UploadLogs.
   * </pre>
   */
  public static MethodDescriptor<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsStreamMethod() {
    return getUploadLogsStreamMethodHelper();
  }

  /**
   * These constants are filled during class initialization by calling the helpers, so they hold
   * the same descriptor objects that the getters return.
   */
  @Deprecated
  public static final MethodDescriptor<UploadLogsRequest,
      UploadLogsResponse> METHOD_UPLOAD_LOGS = getUploadLogsMethodHelper();

  @Deprecated
  public static final MethodDescriptor<UploadLogsRequest,
      UploadLogsResponse> METHOD_UPLOAD_LOGS_STREAM = getUploadLogsStreamMethodHelper();

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static LoggingApiStub newStub(Channel channel) {
    return new LoggingApiStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static LoggingApiBlockingStub newBlockingStub(
      Channel channel) {
    return new LoggingApiBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static LoggingApiFutureStub newFutureStub(
      Channel channel) {
    return new LoggingApiFutureStub(channel);
  }

  /**
   * Subclasses override the two calls; any call left as it is answers the client with an
   * UNIMPLEMENTED status through ServerCalls.
   */
  public static abstract class LoggingApiImplBase {

    /**
     * <pre>
     * Uploads logs to the backend.
     * </pre>
     */
    public void uploadLogs(UploadLogsRequest request,
        StreamObserver<UploadLogsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUploadLogsMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * The stream version of UploadLogs.
     * </pre>
     */
    public StreamObserver<UploadLogsRequest> uploadLogsStream(
        StreamObserver<UploadLogsResponse> responseObserver) {
      return ServerCalls.asyncUnimplementedStreamingCall(getUploadLogsStreamMethodHelper(), responseObserver);
    }

    /**
     * Each descriptor is paired with a handler carrying its method id, and that id must match a
     * branch in MethodHandlers.invoke or the call ends in AssertionError. The unary call goes
     * through the request-and-observer invoke, the streaming call through the observer-only
     * invoke.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                getUploadLogsMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<UploadLogsRequest, UploadLogsResponse>) new MethodHandlers<
                    UploadLogsRequest,
                    UploadLogsResponse>(
                      this, METHODID_UPLOAD_LOGS)))
              .addMethod(
                getUploadLogsStreamMethodHelper(),
                ServerCalls.asyncClientStreamingCall(
                  (ServerCalls.ClientStreamingMethod<UploadLogsRequest, UploadLogsResponse>) new MethodHandlers<
                    UploadLogsRequest,
                    UploadLogsResponse>(
                      this, METHODID_UPLOAD_LOGS_STREAM)))
              .build();
    }
  }

  /**
   * Results arrive on the caller's StreamObserver. AbstractStub calls build when options such as a
   * deadline are changed, which yields a new stub over the same channel rather than altering this
   * one.
   */
  public static final class LoggingApiStub extends AbstractStub<LoggingApiStub> {
    private LoggingApiStub(Channel channel) {
      super(channel);
    }

    private LoggingApiStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected LoggingApiStub build(Channel channel,
        CallOptions callOptions) {
      return new LoggingApiStub(channel, callOptions);
    }

    /**
     * <pre>
     * Uploads logs to the backend.
     * </pre>
     */
    public void uploadLogs(UploadLogsRequest request,
        StreamObserver<UploadLogsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUploadLogsMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * The stream version of UploadLogs.
     * </pre>
     */
    public StreamObserver<UploadLogsRequest> uploadLogsStream(
        StreamObserver<UploadLogsResponse> responseObserver) {
      // The returned observer is where the caller sends requests; the single response reaches
      // responseObserver after the caller completes the request stream.
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getUploadLogsStreamMethodHelper(), getCallOptions()), responseObserver);
    }
  }

  /**
   * Only the unary call is offered here, because a client-streaming call cannot be expressed as
   * one blocking request.
   */
  public static final class LoggingApiBlockingStub extends AbstractStub<LoggingApiBlockingStub> {
    private LoggingApiBlockingStub(Channel channel) {
      super(channel);
    }

    private LoggingApiBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected LoggingApiBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new LoggingApiBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Uploads logs to the backend.
     * </pre>
     */
    public UploadLogsResponse uploadLogs(UploadLogsRequest request) {
      // The calling thread waits for the response; call failures surface as a
      // StatusRuntimeException from gRPC.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUploadLogsMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Only the unary call is offered; the returned ListenableFuture completes with the response or
   * fails with the call's error.
   */
  public static final class LoggingApiFutureStub extends AbstractStub<LoggingApiFutureStub> {
    private LoggingApiFutureStub(Channel channel) {
      super(channel);
    }

    private LoggingApiFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected LoggingApiFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new LoggingApiFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Uploads logs to the backend.
     * </pre>
     */
    public ListenableFuture<UploadLogsResponse> uploadLogs(
        UploadLogsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUploadLogsMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * These ids tie each bound server method to its branch in MethodHandlers, so they must stay
   * distinct.
   */
  private static final int METHODID_UPLOAD_LOGS = 0;
  private static final int METHODID_UPLOAD_LOGS_STREAM = 1;

  /**
   * A single handler class serves both call shapes by implementing every ServerCalls interface.
   * bindService casts it to the interface its call type needs, and each invoke overload accepts
   * only ids of the matching shape.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.BidiStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.UnaryMethod<Req, Resp> {
    private final LoggingApiImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(LoggingApiImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_UPLOAD_LOGS:
          serviceImpl.uploadLogs((UploadLogsRequest) request,
              (StreamObserver<UploadLogsResponse>) responseObserver);
          break;
        default:
          // Reached only when an id is bound to the wrong call shape, for example the streaming id
          // passed to this unary invoke.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_UPLOAD_LOGS_STREAM:
          return (StreamObserver<Req>) serviceImpl.uploadLogsStream(
              (StreamObserver<UploadLogsResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Built lazily with the same double-checked locking as the method descriptors, listing both
   * methods under SERVICE_NAME. bindService builds its definition from this descriptor, so every
   * method it binds must appear here as well.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (LoggingApiGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getUploadLogsMethodHelper())
              .addMethod(getUploadLogsStreamMethodHelper())
              .build();
        }
      }
    }
    return result;
  }
}
