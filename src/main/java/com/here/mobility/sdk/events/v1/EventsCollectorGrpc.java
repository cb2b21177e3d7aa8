/*
 * Describes a gRPC service named events.v1.EventsCollector with two unary methods, and supplies
 * both the client and the server side of it. On the client side, three stub types send a
 * ReportEventsRequest or a ReportProbeEventsRequest over a Channel. On the server side, a base
 * class routes incoming calls to methods that subclasses override. Each method descriptor, and the
 * service descriptor that lists both, is built lazily once and cached in a volatile static field
 * under a lock on the class, so the stubs and the server binding all share the same instances. On
 * the server, bindService wraps the implementation in MethodHandlers objects keyed by an integer
 * id, and their invoke method switches on that id to reach reportEvents or reportProbeEvents.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;

/**
 * Holds only static members and nested types, and the private constructor below keeps it from
 * being instantiated.
 */
public final class EventsCollectorGrpc {

  private EventsCollectorGrpc() {}

  /**
   * getServiceDescriptor builds with this name, but both descriptor helpers repeat the same string
   * as a literal, so a change here must be made in all three places or the service and its methods
   * will disagree.
   */
  public static final String SERVICE_NAME = "events.v1.EventsCollector";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use getReportEventsMethod()
  public static final MethodDescriptor<ReportEventsRequest,
          ReportEventsResponse> METHOD_REPORT_EVENTS = getReportEventsMethodHelper();

  /**
   * Cache for the ReportEvents descriptor. The field has no initializer, so the value stored into
   * it while METHOD_REPORT_EVENTS is initialized during class loading stays in place rather than
   * being reset to null.
   */
  private static volatile MethodDescriptor<ReportEventsRequest,
          ReportEventsResponse> getReportEventsMethod;

  /**
   * Initialized during class loading through the helper, so this constant and
   * getReportProbeEventsMethod() hand out the same descriptor instance.
   */
  @Deprecated // Use getReportProbeEventsMethod()
  public static final MethodDescriptor<ReportProbeEventsRequest,
          Empty> METHOD_REPORT_PROBE_EVENTS = getReportProbeEventsMethodHelper();

  /**
   * Returns the cached descriptor, the same object as METHOD_REPORT_EVENTS.
   */
  public static MethodDescriptor<ReportEventsRequest,
          ReportEventsResponse> getReportEventsMethod() {
    return getReportEventsMethodHelper();
  }

  private static MethodDescriptor<ReportEventsRequest,
          ReportEventsResponse> getReportEventsMethodHelper() {
    MethodDescriptor<ReportEventsRequest, ReportEventsResponse> getReportEventsMethod;
    // The volatile field is read once into a local, and when it is already set no lock is taken.
    // Inside the lock it is read again, so two threads that both saw null still build only one
    // descriptor. The local is returned so that the volatile field is not read a second time.
    if ((getReportEventsMethod = EventsCollectorGrpc.getReportEventsMethod) == null) {
      synchronized (EventsCollectorGrpc.class) {
        if ((getReportEventsMethod = EventsCollectorGrpc.getReportEventsMethod) == null) {
          // Builds a UNARY descriptor whose full name is events.v1.EventsCollector/ReportEvents,
          // marks it for local tracing sampling, and uses protobuf-lite marshallers made from the
          // request and response default instances. The chained assignment publishes it to the
          // field and keeps it in the local.
          EventsCollectorGrpc.getReportEventsMethod = getReportEventsMethod =
                  MethodDescriptor.<ReportEventsRequest, ReportEventsResponse>newBuilder()
                          .setType(MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                  "events.v1.EventsCollector", "ReportEvents"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                  ReportEventsRequest.getDefaultInstance()))
                          .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                  ReportEventsResponse.getDefaultInstance()))
                          .build();
        }
      }
    }
    return getReportEventsMethod;
  }

  /**
   * Cache for the ReportProbeEvents descriptor. Its response type is google.protobuf.Empty, so a
   * successful call carries no data back.
   */
  private static volatile MethodDescriptor<ReportProbeEventsRequest,
          Empty> getReportProbeEventsMethod;

  public static MethodDescriptor<ReportProbeEventsRequest,
          Empty> getReportProbeEventsMethod() {
    return getReportProbeEventsMethodHelper();
  }

  private static MethodDescriptor<ReportProbeEventsRequest,
          Empty> getReportProbeEventsMethodHelper() {
    MethodDescriptor<ReportProbeEventsRequest, Empty> getReportProbeEventsMethod;
    // Same double-checked pattern as the ReportEvents helper, with the same reasons.
    if ((getReportProbeEventsMethod = EventsCollectorGrpc.getReportProbeEventsMethod) == null) {
      synchronized (EventsCollectorGrpc.class) {
        if ((getReportProbeEventsMethod = EventsCollectorGrpc.getReportProbeEventsMethod) == null) {
          // Full name events.v1.EventsCollector/ReportProbeEvents, and the response marshaller is
          // built from Empty's default instance.
          EventsCollectorGrpc.getReportProbeEventsMethod = getReportProbeEventsMethod =
                  MethodDescriptor.<ReportProbeEventsRequest, Empty>newBuilder()
                      .setType(MethodDescriptor.MethodType.UNARY)
                      .setFullMethodName(MethodDescriptor.generateFullMethodName(
                              "events.v1.EventsCollector", "ReportProbeEvents"))
                      .setSampledToLocalTracing(true)
                      .setRequestMarshaller(ProtoLiteUtils.marshaller(
                              ReportProbeEventsRequest.getDefaultInstance()))
                      .setResponseMarshaller(ProtoLiteUtils.marshaller(
                              Empty.getDefaultInstance()))
                      .build();
        }
      }
    }
    return getReportProbeEventsMethod;
  }

  /**
   * Lazily built service descriptor, shared by every call to getServiceDescriptor.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    // Double-checked like the method helpers: the lock is taken only while the cache is still
    // null, and the field is re-read under the lock.
    if (result == null) {
      synchronized (EventsCollectorGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Adds both methods through their helpers, so this descriptor holds the same objects
          // that the stubs and bindService use.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                  .addMethod(getReportEventsMethodHelper())
                  .addMethod(getReportProbeEventsMethodHelper())
                  .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static EventsCollectorBlockingStub newBlockingStub(
          Channel channel) {
    return new EventsCollectorBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static EventsCollectorFutureStub newFutureStub(
          Channel channel) {
    return new EventsCollectorFutureStub(channel);
  }

  /**
   * Creates a new async stub that supports unary and streaming output calls on the service
   */
  public static EventsCollectorStub newStub(Channel channel) {
    return new EventsCollectorStub(channel);
  }

  /**
   * Server-side base class. Subclasses override the methods they serve. The defaults ignore the
   * request and pass only the method descriptor and the observer to ServerCalls.asyncUnimplementedUnaryCall.
   */
  public static abstract class EventsCollectorImplBase {

    /**
     * ServerCalls.asyncUnimplementedUnaryCall closes the call with an UNIMPLEMENTED status, so a
     * subclass that does not override this method still answers clients.
     */
    public void reportEvents(ReportEventsRequest request,
                             StreamObserver<ReportEventsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getReportEventsMethodHelper(), responseObserver);
    }

    public void reportProbeEvents(ReportProbeEventsRequest request,
                                  StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getReportProbeEventsMethodHelper(), responseObserver);
    }

    /**
     * Each descriptor is paired with a MethodHandlers that carries this instance and a method id.
     * The cast picks the UnaryMethod view, because MethodHandlers implements four call interfaces.
     * Each id must match the descriptor beside it, or invoke would send requests to the wrong
     * method and its casts would fail.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                      getReportEventsMethodHelper(),
                      ServerCalls.asyncUnaryCall(
                              (ServerCalls.UnaryMethod<ReportEventsRequest, ReportEventsResponse>)
                              new MethodHandlers<
                                      ReportEventsRequest,
                                      ReportEventsResponse>(
                                      this, METHODID_REPORT_EVENTS)))
              .addMethod(
                      getReportProbeEventsMethodHelper(),
                      ServerCalls.asyncUnaryCall(
                              (ServerCalls.UnaryMethod<ReportProbeEventsRequest, Empty>)
                              new MethodHandlers<
                                      ReportProbeEventsRequest,
                                      Empty>(
                                      this, METHODID_REPORT_PROBE_EVENTS)))
              .build();
    }
  }

  /**
   * Asynchronous stub: each call returns at once, and the response or the error arrives later on
   * the supplied observer.
   */
  public static final class EventsCollectorStub extends AbstractStub<EventsCollectorStub> {
    private EventsCollectorStub(Channel channel) {
      super(channel);
    }

    private EventsCollectorStub(Channel channel,
                                                      CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever options change, for example through withDeadline. That
     * yields a new stub over the same channel with the new CallOptions, and the original stub is
     * left unchanged.
     */
    @Override
    protected EventsCollectorStub build(Channel channel,
                                                              CallOptions callOptions) {
      return new EventsCollectorStub(channel, callOptions);
    }

    public void reportEvents(ReportEventsRequest request,
                             StreamObserver<ReportEventsResponse> responseObserver) {
      // Each invocation creates a fresh ClientCall that carries the stub's current call options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
              getChannel().newCall(getReportEventsMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void reportProbeEvents(ReportProbeEventsRequest request,
                                  StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
              getChannel().newCall(getReportProbeEventsMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each call waits on the calling thread for the single response.
   */
  public static final class EventsCollectorBlockingStub extends AbstractStub<EventsCollectorBlockingStub> {
    private EventsCollectorBlockingStub(Channel channel) {
      super(channel);
    }

    private EventsCollectorBlockingStub(Channel channel,
                                                              CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected EventsCollectorBlockingStub build(Channel channel,
                                                                      CallOptions callOptions) {
      return new EventsCollectorBlockingStub(channel, callOptions);
    }

    public ReportEventsResponse reportEvents(ReportEventsRequest request) {
      // blockingUnaryCall returns the response or throws a StatusRuntimeException carrying the
      // failure status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
              getChannel(), getReportEventsMethodHelper(), getCallOptions(), request);
    }

    public Empty reportProbeEvents(ReportProbeEventsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
              getChannel(), getReportProbeEventsMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each call starts at once and returns a ListenableFuture for the single response.
   */
  public static final class EventsCollectorFutureStub extends AbstractStub<EventsCollectorFutureStub> {
    private EventsCollectorFutureStub(Channel channel) {
      super(channel);
    }

    private EventsCollectorFutureStub(Channel channel,
                                                            CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected EventsCollectorFutureStub build(Channel channel,
                                                                    CallOptions callOptions) {
      return new EventsCollectorFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<ReportEventsResponse> reportEvents(
            ReportEventsRequest request) {
      // The future completes with the response, or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
              getChannel().newCall(getReportEventsMethodHelper(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> reportProbeEvents(
            ReportProbeEventsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
              getChannel().newCall(getReportProbeEventsMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * These ids are read only by the switches in MethodHandlers.invoke. They must stay distinct and
   * match the ids that bindService passes in.
   */
  private static final int METHODID_REPORT_EVENTS = 0;
  private static final int METHODID_REPORT_PROBE_EVENTS = 1;

  /**
   * Implements all four gRPC handler shapes so that one class could serve any call type, but both
   * methods here are unary and only the request-taking invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
          ServerCalls.BidiStreamingMethod<Req, Resp>,
          ServerCalls.ClientStreamingMethod<Req, Resp>,
          ServerCalls.ServerStreamingMethod<Req, Resp>,
          ServerCalls.UnaryMethod<Req, Resp> {
    private final EventsCollectorImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(EventsCollectorImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService pairs each id with a descriptor whose request
     * and response types match that branch. An id outside the two constants raises AssertionError.
     */
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_REPORT_EVENTS:
          serviceImpl.reportEvents((ReportEventsRequest) request,
                  (StreamObserver<ReportEventsResponse>) responseObserver);
          break;
        case METHODID_REPORT_PROBE_EVENTS:
          serviceImpl.reportProbeEvents((ReportProbeEventsRequest) request,
                  (StreamObserver<Empty>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * This service has no streaming methods, so every id falls to the default branch and throws
     * AssertionError.
     */
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
            StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
