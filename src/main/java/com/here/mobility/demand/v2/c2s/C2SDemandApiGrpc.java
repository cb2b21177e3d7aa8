/*
 * Defines the gRPC bindings for the service demand.v2.c2s.C2SDemandApi, which has eight unary
 * methods. Each method has a MethodDescriptor that is built once, cached in a volatile static
 * field, and shared by the client stubs, the server base class and the service descriptor. Clients
 * get an async, blocking or future stub from a Channel, and every stub method starts a new call on
 * that channel with the stub's CallOptions and the cached descriptor. On the server, a subclass of
 * C2SDemandApiImplBase overrides the handlers it supports and calls bindService. bindService pairs
 * each descriptor with a MethodHandlers object whose integer id routes each request back to the
 * matching override.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.common.util.concurrent.ListenableFuture;
import com.here.mobility.demand.v2.common.Empty;
import com.here.mobility.demand.v2.common.Ride;
import com.here.mobility.demand.v2.common.RideLocation;
import com.here.mobility.demand.v2.common.RideOffersResponse;
import com.here.mobility.demand.v2.common.RideQueryResponse;
import com.here.mobility.demand.v2.common.VerticalsCoverageResponse;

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
 * Static fields here are initialized in textual order. Each deprecated METHOD_ constant calls its
 * helper during class initialization, so all eight cached descriptor fields are already set before
 * any outside code can use the class.
 */
public final class C2SDemandApiGrpc {

  /**
   * Private, so no instance can be made; every entry point is static.
   */
  private C2SDemandApiGrpc() {}

  /**
   * Fully qualified service name passed to ServiceDescriptor.newBuilder in getServiceDescriptor.
   * The eight helpers spell the same string as a literal instead of using this constant, so
   * renaming the service means changing it in nine places. ServiceDescriptor rejects methods whose
   * full name names a different service.
   */
  public static final String SERVICE_NAME = "demand.v2.c2s.C2SDemandApi";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use {@link #getGetRideOffersMethod()} instead. 
  public static final MethodDescriptor<RideOffersRequest,
      RideOffersResponse> METHOD_GET_RIDE_OFFERS = getGetRideOffersMethodHelper();

  /**
   * Cache for the GetRideOffers descriptor, null until the helper first runs. It must stay without
   * an initializer. An explicit "= null" would run after the METHOD_GET_RIDE_OFFERS initializer
   * above had already filled it, clearing it again. The next helper call would then build a second
   * instance, different from the deprecated constant.
   */
  private static volatile MethodDescriptor<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethod;

  /**
   * Returns exactly the object the helper cached. Descriptors compared by identity, as the server
   * definition builder compares them, therefore match the deprecated constant and the stubs.
   */
  public static MethodDescriptor<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethod() {
    return getGetRideOffersMethodHelper();
  }

  /**
   * Double-checked lazy initialization. The first read skips the lock once the field is set. The
   * second read inside the lock makes sure that, if two threads race, only the first to take the
   * lock builds the descriptor and the other returns that same instance.
   */
  private static MethodDescriptor<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethodHelper() {
    // Local copy, so the volatile field is read once on the fast path and the returned value
    // cannot change between the null test and the return.
    MethodDescriptor<RideOffersRequest, RideOffersResponse> getGetRideOffersMethod;
    // Nothing in the class sets the field back to null, so once it is non-null this test skips the
    // lock on every later call.
    if ((getGetRideOffersMethod = C2SDemandApiGrpc.getGetRideOffersMethod) == null) {
      // Locks on the class object. Every other helper and getServiceDescriptor use the same
      // monitor, so descriptor creation across the class is serialized.
      synchronized (C2SDemandApiGrpc.class) {
        // Re-read under the lock: a thread that blocked here while another built the descriptor
        // picks up that result instead of building a second one.
        if ((getGetRideOffersMethod = C2SDemandApiGrpc.getGetRideOffersMethod) == null) {
          // The volatile field is written only after build() has returned a finished object, so a
          // thread that later reads a non-null value sees it fully built. The full name becomes
          // "demand.v2.c2s.C2SDemandApi/GetRideOffers", service and method joined by a slash, from
          // which gRPC forms the request path. ProtoLiteUtils.marshaller uses each default
          // instance as a prototype for parsing and serializing, so both types must be
          // protobuf-lite messages.
          C2SDemandApiGrpc.getGetRideOffersMethod = getGetRideOffersMethod = 
              MethodDescriptor.<RideOffersRequest, RideOffersResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "demand.v2.c2s.C2SDemandApi", "GetRideOffers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  RideOffersRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  RideOffersResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Holds either the value found on the fast path, the one another thread built, or the one just
    // built here.
    return getGetRideOffersMethod;
  }
  /**
   * Assigned from the helper during class initialization, so it holds the same instance that
   * getCreateRideMethod() returns later.
   */
  @Deprecated // Use {@link #getCreateRideMethod()} instead. 
  public static final MethodDescriptor<CreateRideRequest,
      Ride> METHOD_CREATE_RIDE = getCreateRideMethodHelper();

  /**
   * Cache for CreateRide with the same rules as the GetRideOffers cache: no initializer, and
   * written only under the class lock.
   */
  private static volatile MethodDescriptor<CreateRideRequest,
      Ride> getCreateRideMethod;

  public static MethodDescriptor<CreateRideRequest,
      Ride> getCreateRideMethod() {
    return getCreateRideMethodHelper();
  }

  private static MethodDescriptor<CreateRideRequest,
      Ride> getCreateRideMethodHelper() {
    MethodDescriptor<CreateRideRequest, Ride> getCreateRideMethod;
    if ((getCreateRideMethod = C2SDemandApiGrpc.getCreateRideMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getCreateRideMethod = C2SDemandApiGrpc.getCreateRideMethod) == null) {
          // Full name "demand.v2.c2s.C2SDemandApi/CreateRide". The request is parsed as
          // CreateRideRequest and the response as the common Ride message, which GetRide also
          // returns.
          C2SDemandApiGrpc.getCreateRideMethod = getCreateRideMethod = 
              MethodDescriptor.<CreateRideRequest, Ride>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "demand.v2.c2s.C2SDemandApi", "CreateRide"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  CreateRideRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  Ride.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateRideMethod;
  }
  /**
   * GetRide shares the response type Ride with CreateRide but has its own descriptor and cache.
   * The two differ only in method name and request marshaller.
   */
  @Deprecated // Use {@link #getGetRideMethod()} instead. 
  public static final MethodDescriptor<GetRideRequest,
      Ride> METHOD_GET_RIDE = getGetRideMethodHelper();

  private static volatile MethodDescriptor<GetRideRequest,
      Ride> getGetRideMethod;

  public static MethodDescriptor<GetRideRequest,
      Ride> getGetRideMethod() {
    return getGetRideMethodHelper();
  }

  private static MethodDescriptor<GetRideRequest,
      Ride> getGetRideMethodHelper() {
    MethodDescriptor<GetRideRequest, Ride> getGetRideMethod;
    if ((getGetRideMethod = C2SDemandApiGrpc.getGetRideMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getGetRideMethod = C2SDemandApiGrpc.getGetRideMethod) == null) {
          // Full name "demand.v2.c2s.C2SDemandApi/GetRide". It differs from "…/GetRides" only by
          // the trailing s, and the server dispatches on the exact string.
          C2SDemandApiGrpc.getGetRideMethod = getGetRideMethod = 
              MethodDescriptor.<GetRideRequest, Ride>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "demand.v2.c2s.C2SDemandApi", "GetRide"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  GetRideRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  Ride.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetRideMethod;
  }
  /**
   * GetRides takes a GetRideListRequest, not a type named after the method, and answers with the
   * common RideQueryResponse.
   */
  @Deprecated // Use {@link #getGetRidesMethod()} instead. 
  public static final MethodDescriptor<GetRideListRequest,
      RideQueryResponse> METHOD_GET_RIDES = getGetRidesMethodHelper();

  private static volatile MethodDescriptor<GetRideListRequest,
      RideQueryResponse> getGetRidesMethod;

  public static MethodDescriptor<GetRideListRequest,
      RideQueryResponse> getGetRidesMethod() {
    return getGetRidesMethodHelper();
  }

  private static MethodDescriptor<GetRideListRequest,
      RideQueryResponse> getGetRidesMethodHelper() {
    MethodDescriptor<GetRideListRequest, RideQueryResponse> getGetRidesMethod;
    if ((getGetRidesMethod = C2SDemandApiGrpc.getGetRidesMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getGetRidesMethod = C2SDemandApiGrpc.getGetRidesMethod) == null) {
          // Full name "demand.v2.c2s.C2SDemandApi/GetRides".
          C2SDemandApiGrpc.getGetRidesMethod = getGetRidesMethod = 
              MethodDescriptor.<GetRideListRequest, RideQueryResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "demand.v2.c2s.C2SDemandApi", "GetRides"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  GetRideListRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  RideQueryResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetRidesMethod;
  }
  /**
   * CancelRide answers with the common Empty message. Callers learn that it succeeded only because
   * the call completes without an error status.
   */
  @Deprecated // Use {@link #getCancelRideMethod()} instead. 
  public static final MethodDescriptor<CancelRideRequest,
      Empty> METHOD_CANCEL_RIDE = getCancelRideMethodHelper();

  private static volatile MethodDescriptor<CancelRideRequest,
      Empty> getCancelRideMethod;

  public static MethodDescriptor<CancelRideRequest,
      Empty> getCancelRideMethod() {
    return getCancelRideMethodHelper();
  }

  private static MethodDescriptor<CancelRideRequest,
      Empty> getCancelRideMethodHelper() {
    MethodDescriptor<CancelRideRequest, Empty> getCancelRideMethod;
    if ((getCancelRideMethod = C2SDemandApiGrpc.getCancelRideMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getCancelRideMethod = C2SDemandApiGrpc.getCancelRideMethod) == null) {
          // Full name "demand.v2.c2s.C2SDemandApi/CancelRide". An Empty response still needs its
          // own marshaller so the reply can be parsed.
          C2SDemandApiGrpc.getCancelRideMethod = getCancelRideMethod = 
              MethodDescriptor.<CancelRideRequest, Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "demand.v2.c2s.C2SDemandApi", "CancelRide"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  CancelRideRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCancelRideMethod;
  }
  /**
   * GetRideLocationAndEta answers with a RideLocation. Its full name is
   * "demand.v2.c2s.C2SDemandApi/GetRideLocationAndEta".
   */
  @Deprecated // Use {@link #getGetRideLocationAndEtaMethod()} instead. 
  public static final MethodDescriptor<GetRideLocationRequest,
      RideLocation> METHOD_GET_RIDE_LOCATION_AND_ETA = getGetRideLocationAndEtaMethodHelper();

  private static volatile MethodDescriptor<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethod;

  public static MethodDescriptor<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethod() {
    return getGetRideLocationAndEtaMethodHelper();
  }

  private static MethodDescriptor<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethodHelper() {
    MethodDescriptor<GetRideLocationRequest, RideLocation> getGetRideLocationAndEtaMethod;
    if ((getGetRideLocationAndEtaMethod = C2SDemandApiGrpc.getGetRideLocationAndEtaMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getGetRideLocationAndEtaMethod = C2SDemandApiGrpc.getGetRideLocationAndEtaMethod) == null) {
          C2SDemandApiGrpc.getGetRideLocationAndEtaMethod = getGetRideLocationAndEtaMethod = 
              MethodDescriptor.<GetRideLocationRequest, RideLocation>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "demand.v2.c2s.C2SDemandApi", "GetRideLocationAndEta"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  GetRideLocationRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  RideLocation.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetRideLocationAndEtaMethod;
  }
  /**
   * CreatePublicTransportRide answers with Empty, unlike CreateRide, which answers with the
   * created Ride.
   */
  @Deprecated // Use {@link #getCreatePublicTransportRideMethod()} instead. 
  public static final MethodDescriptor<CreatePublicTransportRideRequest,
      Empty> METHOD_CREATE_PUBLIC_TRANSPORT_RIDE = getCreatePublicTransportRideMethodHelper();

  private static volatile MethodDescriptor<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethod;

  public static MethodDescriptor<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethod() {
    return getCreatePublicTransportRideMethodHelper();
  }

  private static MethodDescriptor<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethodHelper() {
    MethodDescriptor<CreatePublicTransportRideRequest, Empty> getCreatePublicTransportRideMethod;
    if ((getCreatePublicTransportRideMethod = C2SDemandApiGrpc.getCreatePublicTransportRideMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getCreatePublicTransportRideMethod = C2SDemandApiGrpc.getCreatePublicTransportRideMethod) == null) {
          C2SDemandApiGrpc.getCreatePublicTransportRideMethod = getCreatePublicTransportRideMethod = 
              MethodDescriptor.<CreatePublicTransportRideRequest, Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "demand.v2.c2s.C2SDemandApi", "CreatePublicTransportRide"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  CreatePublicTransportRideRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreatePublicTransportRideMethod;
  }
  /**
   * Last of the eight descriptors. getServiceDescriptor adds it last, matching
   * METHODID_GET_VERTICALS_COVERAGE = 7.
   */
  @Deprecated // Use {@link #getGetVerticalsCoverageMethod()} instead. 
  public static final MethodDescriptor<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> METHOD_GET_VERTICALS_COVERAGE = getGetVerticalsCoverageMethodHelper();

  private static volatile MethodDescriptor<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethod;

  public static MethodDescriptor<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethod() {
    return getGetVerticalsCoverageMethodHelper();
  }

  private static MethodDescriptor<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethodHelper() {
    MethodDescriptor<GetVerticalsCoverageRequest, VerticalsCoverageResponse> getGetVerticalsCoverageMethod;
    if ((getGetVerticalsCoverageMethod = C2SDemandApiGrpc.getGetVerticalsCoverageMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getGetVerticalsCoverageMethod = C2SDemandApiGrpc.getGetVerticalsCoverageMethod) == null) {
          // Full name "demand.v2.c2s.C2SDemandApi/GetVerticalsCoverage". The request type comes
          // from this package and the response type from the common package.
          C2SDemandApiGrpc.getGetVerticalsCoverageMethod = getGetVerticalsCoverageMethod = 
              MethodDescriptor.<GetVerticalsCoverageRequest, VerticalsCoverageResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "demand.v2.c2s.C2SDemandApi", "GetVerticalsCoverage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  GetVerticalsCoverageRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  VerticalsCoverageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetVerticalsCoverageMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static C2SDemandApiStub newStub(Channel channel) {
    // The stub keeps the channel and default CallOptions. Its methods return at once and report
    // results only through the StreamObserver passed in.
    return new C2SDemandApiStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static C2SDemandApiBlockingStub newBlockingStub(
      Channel channel) {
    // Each method of this stub waits on the calling thread until the server answers. A failed call
    // is thrown as a StatusRuntimeException.
    return new C2SDemandApiBlockingStub(channel);
  }

  /**
   * Creates a new future-style stub that supports unary and streaming output calls on the service
   */
  public static C2SDemandApiFutureStub newFutureStub(
      Channel channel) {
    // Each method of this stub returns a ListenableFuture that completes with the response or
    // fails with the call's status.
    return new C2SDemandApiFutureStub(channel);
  }

  /**
   * Base class for server-side implementations of the C2S demand API.
   */
  public static abstract class C2SDemandApiImplBase {

    /**
     * <pre>
     * Gets ride offers.
     * </pre>
     */
    public void getRideOffers(RideOffersRequest request,
        StreamObserver<RideOffersResponse> responseObserver) {
      // Default body, used when a subclass does not override this method. It passes this method's
      // descriptor and the observer to ServerCalls.asyncUnimplementedUnaryCall, and the request is not used. The seven methods below
      // follow the same pattern.
      ServerCalls.asyncUnimplementedUnaryCall(getGetRideOffersMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Requests creation of a new ride.
     * </pre>
     */
    public void createRide(CreateRideRequest request,
        StreamObserver<Ride> responseObserver) {
      // If a subclass does not override this method, asyncUnimplementedUnaryCall ends the call
      // with status UNIMPLEMENTED, naming the method. The client gets an error rather than
      // waiting.
      ServerCalls.asyncUnimplementedUnaryCall(getCreateRideMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Retrieves an existing ride.
     * </pre>
     */
    public void getRide(GetRideRequest request,
        StreamObserver<Ride> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetRideMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets a list of rides.
     * </pre>
     */
    public void getRides(GetRideListRequest request,
        StreamObserver<RideQueryResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetRidesMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Cancels a ride.
     * </pre>
     */
    public void cancelRide(CancelRideRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCancelRideMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets the location and ETA of a ride.
     * </pre>
     */
    public void getRideLocationAndEta(GetRideLocationRequest request,
        StreamObserver<RideLocation> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetRideLocationAndEtaMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Creates a public transport ride.
     * </pre>
     */
    public void createPublicTransportRide(CreatePublicTransportRideRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreatePublicTransportRideMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets verticals coverage.
     * </pre>
     */
    public void getVerticalsCoverage(GetVerticalsCoverageRequest request,
        StreamObserver<VerticalsCoverageResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetVerticalsCoverageMethodHelper(), responseObserver);
    }

    /**
     * Builds the server definition from getServiceDescriptor plus one entry per method. On
     * build(), ServerServiceDefinition checks that the methods added are the very instances listed
     * in the service descriptor, which is why both sides fetch descriptors through the same
     * helpers. The cast to UnaryMethod selects which MethodHandlers interface asyncUnaryCall uses,
     * so only the two-argument invoke is reached. Being final, this method cannot be replaced by a
     * subclass.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                getGetRideOffersMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<RideOffersRequest, RideOffersResponse>) new MethodHandlers<
                    RideOffersRequest,
                    RideOffersResponse>(
                      this, METHODID_GET_RIDE_OFFERS)))
              .addMethod(
                getCreateRideMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<CreateRideRequest, Ride>) new MethodHandlers<
                    CreateRideRequest,
                    Ride>(
                      this, METHODID_CREATE_RIDE)))
              .addMethod(
                getGetRideMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetRideRequest, Ride>) new MethodHandlers<
                    GetRideRequest,
                    Ride>(
                      this, METHODID_GET_RIDE)))
              .addMethod(
                getGetRidesMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetRideListRequest, RideQueryResponse>) new MethodHandlers<
                    GetRideListRequest,
                    RideQueryResponse>(
                      this, METHODID_GET_RIDES)))
              .addMethod(
                getCancelRideMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<CancelRideRequest, Empty>) new MethodHandlers<
                    CancelRideRequest,
                    Empty>(
                      this, METHODID_CANCEL_RIDE)))
              .addMethod(
                getGetRideLocationAndEtaMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetRideLocationRequest, RideLocation>) new MethodHandlers<
                    GetRideLocationRequest,
                    RideLocation>(
                      this, METHODID_GET_RIDE_LOCATION_AND_ETA)))
              .addMethod(
                getCreatePublicTransportRideMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<CreatePublicTransportRideRequest, Empty>) new MethodHandlers<
                    CreatePublicTransportRideRequest,
                    Empty>(
                      this, METHODID_CREATE_PUBLIC_TRANSPORT_RIDE)))
              .addMethod(
                getGetVerticalsCoverageMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetVerticalsCoverageRequest, VerticalsCoverageResponse>) new MethodHandlers<
                    GetVerticalsCoverageRequest,
                    VerticalsCoverageResponse>(
                      this, METHODID_GET_VERTICALS_COVERAGE)))
              .build();
    }
  }

  /**
   * Async client stub for the C2S demand API.
   */
  public static final class C2SDemandApiStub extends AbstractStub<C2SDemandApiStub> {
    /**
     * Private, so async stubs are created through newStub.
     */
    private C2SDemandApiStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build to create a copy that carries changed CallOptions.
     */
    private C2SDemandApiStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when methods such as withDeadlineAfter or withCompression derive a
     * new stub. Returning the concrete type keeps the copy an async stub, and the original stub
     * keeps its own options.
     */
    @Override
    protected C2SDemandApiStub build(Channel channel,
        CallOptions callOptions) {
      return new C2SDemandApiStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets ride offers.
     * </pre>
     */
    public void getRideOffers(RideOffersRequest request,
        StreamObserver<RideOffersResponse> responseObserver) {
      // Creates a fresh ClientCall for this invocation with the stub's current options and sends
      // the request. The observer then gets onNext with the single response followed by
      // onCompleted, or onError with the failure status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRideOffersMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Requests creation of a new ride.
     * </pre>
     */
    public void createRide(CreateRideRequest request,
        StreamObserver<Ride> responseObserver) {
      // Nothing is returned here; a caller that needs the created Ride must read it in the
      // observer's onNext.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves an existing ride.
     * </pre>
     */
    public void getRide(GetRideRequest request,
        StreamObserver<Ride> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets a list of rides.
     * </pre>
     */
    public void getRides(GetRideListRequest request,
        StreamObserver<RideQueryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRidesMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Cancels a ride.
     * </pre>
     */
    public void cancelRide(CancelRideRequest request,
        StreamObserver<Empty> responseObserver) {
      // onNext receives an Empty here, so the useful signal is onCompleted versus onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCancelRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets the location and ETA of a ride.
     * </pre>
     */
    public void getRideLocationAndEta(GetRideLocationRequest request,
        StreamObserver<RideLocation> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRideLocationAndEtaMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Creates a public transport ride.
     * </pre>
     */
    public void createPublicTransportRide(CreatePublicTransportRideRequest request,
        StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreatePublicTransportRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets verticals coverage.
     * </pre>
     */
    public void getVerticalsCoverage(GetVerticalsCoverageRequest request,
        StreamObserver<VerticalsCoverageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVerticalsCoverageMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub for the C2S demand API.
   */
  public static final class C2SDemandApiBlockingStub extends AbstractStub<C2SDemandApiBlockingStub> {
    /**
     * Private, so blocking stubs are created through newBlockingStub.
     */
    private C2SDemandApiBlockingStub(Channel channel) {
      super(channel);
    }

    private C2SDemandApiBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets derived copies, such as one with a deadline, stay blocking stubs.
     */
    @Override
    protected C2SDemandApiBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new C2SDemandApiBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets ride offers.
     * </pre>
     */
    public RideOffersResponse getRideOffers(RideOffersRequest request) {
      // blockingUnaryCall takes the channel and descriptor separately and creates the call itself.
      // It blocks until the response arrives or the call fails, and then throws
      // StatusRuntimeException, for example with UNIMPLEMENTED from a server that did not override
      // this method.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRideOffersMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Requests creation of a new ride.
     * </pre>
     */
    public Ride createRide(CreateRideRequest request) {
      // Returns the Ride the server sent; any failure arrives as an exception, never as a null
      // result.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateRideMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves an existing ride.
     * </pre>
     */
    public Ride getRide(GetRideRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRideMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets a list of rides.
     * </pre>
     */
    public RideQueryResponse getRides(GetRideListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRidesMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Cancels a ride.
     * </pre>
     */
    public Empty cancelRide(CancelRideRequest request) {
      // Returns an Empty on success. Errors arrive as exceptions, so the return value itself has
      // nothing to check.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCancelRideMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets the location and ETA of a ride.
     * </pre>
     */
    public RideLocation getRideLocationAndEta(GetRideLocationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRideLocationAndEtaMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Creates a public transport ride.
     * </pre>
     */
    public Empty createPublicTransportRide(CreatePublicTransportRideRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreatePublicTransportRideMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets verticals coverage.
     * </pre>
     */
    public VerticalsCoverageResponse getVerticalsCoverage(GetVerticalsCoverageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVerticalsCoverageMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub for the C2S demand API.
   */
  public static final class C2SDemandApiFutureStub extends AbstractStub<C2SDemandApiFutureStub> {
    /**
     * Private, so future stubs are created through newFutureStub.
     */
    private C2SDemandApiFutureStub(Channel channel) {
      super(channel);
    }

    private C2SDemandApiFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets derived copies, such as one with different CallOptions, stay future stubs.
     */
    @Override
    protected C2SDemandApiFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new C2SDemandApiFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets ride offers.
     * </pre>
     */
    public ListenableFuture<RideOffersResponse> getRideOffers(
        RideOffersRequest request) {
      // Returns a ListenableFuture of the response type and takes no observer. The caller gets the result from
      // that object.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRideOffersMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Requests creation of a new ride.
     * </pre>
     */
    public ListenableFuture<Ride> createRide(
        CreateRideRequest request) {
      // Cancelling the returned future cancels the underlying call as well.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateRideMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves an existing ride.
     * </pre>
     */
    public ListenableFuture<Ride> getRide(
        GetRideRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRideMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets a list of rides.
     * </pre>
     */
    public ListenableFuture<RideQueryResponse> getRides(
        GetRideListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRidesMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Cancels a ride.
     * </pre>
     */
    public ListenableFuture<Empty> cancelRide(
        CancelRideRequest request) {
      // The future completes with an Empty; only whether it succeeds or fails carries information.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCancelRideMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets the location and ETA of a ride.
     * </pre>
     */
    public ListenableFuture<RideLocation> getRideLocationAndEta(
        GetRideLocationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRideLocationAndEtaMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Creates a public transport ride.
     * </pre>
     */
    public ListenableFuture<Empty> createPublicTransportRide(
        CreatePublicTransportRideRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreatePublicTransportRideMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets verticals coverage.
     * </pre>
     */
    public ListenableFuture<VerticalsCoverageResponse> getVerticalsCoverage(
        GetVerticalsCoverageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVerticalsCoverageMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * These ids link the bindService entries to the cases in MethodHandlers.invoke. Each must be
   * distinct and must appear both in bindService and as a case, or the first request hits the
   * default branch. The numbering 0 to 7 follows the order in which getServiceDescriptor adds the
   * descriptors.
   */
  private static final int METHODID_GET_RIDE_OFFERS = 0;
  private static final int METHODID_CREATE_RIDE = 1;
  private static final int METHODID_GET_RIDE = 2;
  private static final int METHODID_GET_RIDES = 3;
  private static final int METHODID_CANCEL_RIDE = 4;
  private static final int METHODID_GET_RIDE_LOCATION_AND_ETA = 5;
  private static final int METHODID_CREATE_PUBLIC_TRANSPORT_RIDE = 6;
  /**
   * Highest id. A ninth method would take 8 and need a matching bindService entry and case.
   */
  private static final int METHODID_GET_VERTICALS_COVERAGE = 7;

  /**
   * One class serves all eight methods. Which one a handler runs is fixed by methodId when it is
   * constructed. It implements four ServerCalls interfaces, but only the two-argument invoke dispatches
   * anything.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.BidiStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * Service implementation the handler forwards to. bindService creates eight handlers per call,
     * all sharing the same object.
     */
    private final C2SDemandApiImplBase serviceImpl;
    /**
     * Chooses the switch branch; handlers made by bindService get a value from 0 to 7.
     */
    private final int methodId;

    /**
     * The constructor does not check the id, so an unknown id fails only later, inside invoke.
     */
    MethodHandlers(C2SDemandApiImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point, called by ServerCalls.asyncUnaryCall once the request has been parsed.
     * The unchecked casts hold because bindService pairs each id with the descriptor whose
     * marshaller produced the request. For example, id 1 is paired with the CreateRide descriptor,
     * so the request is a CreateRideRequest.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Example: a handler built with METHODID_GET_RIDES (3) takes case 3, casts the request to
      // GetRideListRequest and the observer to StreamObserver<RideQueryResponse>, then calls
      // serviceImpl.getRides.
      switch (methodId) {
        case METHODID_GET_RIDE_OFFERS:
          serviceImpl.getRideOffers((RideOffersRequest) request,
              (StreamObserver<RideOffersResponse>) responseObserver);
          // Without this break, control would fall into the CreateRide case and cast the same
          // request to CreateRideRequest, which throws ClassCastException.
          break;
        case METHODID_CREATE_RIDE:
          serviceImpl.createRide((CreateRideRequest) request,
              (StreamObserver<Ride>) responseObserver);
          break;
        case METHODID_GET_RIDE:
          serviceImpl.getRide((GetRideRequest) request,
              (StreamObserver<Ride>) responseObserver);
          break;
        case METHODID_GET_RIDES:
          serviceImpl.getRides((GetRideListRequest) request,
              (StreamObserver<RideQueryResponse>) responseObserver);
          break;
        case METHODID_CANCEL_RIDE:
          serviceImpl.cancelRide((CancelRideRequest) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_GET_RIDE_LOCATION_AND_ETA:
          serviceImpl.getRideLocationAndEta((GetRideLocationRequest) request,
              (StreamObserver<RideLocation>) responseObserver);
          break;
        case METHODID_CREATE_PUBLIC_TRANSPORT_RIDE:
          serviceImpl.createPublicTransportRide((CreatePublicTransportRideRequest) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_GET_VERTICALS_COVERAGE:
          serviceImpl.getVerticalsCoverage((GetVerticalsCoverageRequest) request,
              (StreamObserver<VerticalsCoverageResponse>) responseObserver);
          break;
        // Reached only with an id outside 0 to 7; it throws rather than dropping the request
        // silently.
        default:
          throw new AssertionError();
      }
    }

    // The service has no streaming methods.
    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // Entry point shared by the streaming interfaces. No id has a case here, so every call
      // throws AssertionError. bindService registers handlers only through asyncUnaryCall, so this
      // is not reached from it.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor. Unlike the method caches, nothing fills it during class
   * initialization, so the first call to getServiceDescriptor, directly or through bindService,
   * builds it.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Lists the service name and its eight method descriptors; bindService validates its server
   * definition against this result.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once, so the null test and the return use the same value.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same class monitor as the method helpers.
      synchronized (C2SDemandApiGrpc.class) {
        result = serviceDescriptor;
        // Second check inside the lock: a thread that waited here while another built the
        // descriptor returns that one instead of making a second.
        if (result == null) {
          // Adds the eight cached descriptors in id order. The helpers called here lock the same
          // class monitor again, which Java allows because intrinsic locks are reentrant.
          // ServiceDescriptor checks that every method names SERVICE_NAME as its service and
          // throws IllegalArgumentException otherwise.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetRideOffersMethodHelper())
              .addMethod(getCreateRideMethodHelper())
              .addMethod(getGetRideMethodHelper())
              .addMethod(getGetRidesMethodHelper())
              .addMethod(getCancelRideMethodHelper())
              .addMethod(getGetRideLocationAndEtaMethodHelper())
              .addMethod(getCreatePublicTransportRideMethodHelper())
              .addMethod(getGetVerticalsCoverageMethodHelper())
              .build();
        }
      }
    }
    // Returns the cached instance; calls after the first do not rebuild it.
    return result;
  }
}
