package com.here.mobility.demand.v2.c2s;

import com.google.a.f.a.n;
import com.here.mobility.demand.v2.common.Empty;
import com.here.mobility.demand.v2.common.Ride;
import com.here.mobility.demand.v2.common.RideLocation;
import com.here.mobility.demand.v2.common.RideOffersResponse;
import com.here.mobility.demand.v2.common.RideQueryResponse;
import com.here.mobility.demand.v2.common.VerticalsCoverageResponse;

import io.b.af;
import io.b.an;
import io.b.ap;
import io.b.c.a.b_2;
import io.b.c_2;
import io.b.d.a_2;
import io.b.d.g;
import io.b.d.h;
import io.b.d_2;

public final class C2SDemandApiGrpc {

  /**
   * Private and never called. The class holds only static members and nested types.
   */
  private C2SDemandApiGrpc() {}

  /**
   * Read by getServiceDescriptor. The builders above spell out the same text separately rather
   * than using this constant.
   */
  public static final String SERVICE_NAME = "demand.v2.c2s.C2SDemandApi";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use {@link #getGetRideOffersMethod()} instead. 
  public static final af<RideOffersRequest,
      RideOffersResponse> METHOD_GET_RIDE_OFFERS = getGetRideOffersMethodHelper();

  /**
   * No initializer here on purpose. The constant above calls the helper during class
   * initialization, and the helper stores the built object in this field. An explicit "= null"
   * would run afterwards in textual order and wipe that value. The next getter call would then
   * build a second, different instance. The same holds for every such field below.
   */
  private static volatile af<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethod;

  public static af<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethod() {
    return getGetRideOffersMethodHelper();
  }

  private static af<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethodHelper() {
    af<RideOffersRequest, RideOffersResponse> getGetRideOffersMethod;
    // The field is read once into a local, so the common path costs a single volatile read. The
    // volatile write below publishes the fully built object, so any thread that sees a non-null
    // value sees it fully built.
    if ((getGetRideOffersMethod = C2SDemandApiGrpc.getGetRideOffersMethod) == null) {
      // Check again under the class lock. Two threads may both see null above, but only the first
      // to take the lock builds. The second then finds the value and returns it, so every caller
      // gets the same instance, including the deprecated constant.
      synchronized (C2SDemandApiGrpc.class) {
        if ((getGetRideOffersMethod = C2SDemandApiGrpc.getGetRideOffersMethod) == null) {
          // This literal repeats SERVICE_NAME. If one is changed the other must change too, or the
          // method names stop matching the service that getServiceDescriptor registers. The same
          // applies to the literal in every helper below.
          C2SDemandApiGrpc.getGetRideOffersMethod = getGetRideOffersMethod = 
              af.<RideOffersRequest, RideOffersResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "demand.v2.c2s.C2SDemandApi", "GetRideOffers"))
              .a(true)
              .a(b_2.a(
                  RideOffersRequest.getDefaultInstance()))
              .b(b_2.a(
                  RideOffersResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    // Returns the local rather than the field, which avoids a second volatile read.
    return getGetRideOffersMethod;
  }
  /**
   * Initialized at class load through the same helper as the getter, so this constant and
   * getCreateRideMethod() return the same object.
   */
  @Deprecated // Use {@link #getCreateRideMethod()} instead. 
  public static final af<CreateRideRequest,
      Ride> METHOD_CREATE_RIDE = getCreateRideMethodHelper();

  private static volatile af<CreateRideRequest,
      Ride> getCreateRideMethod;

  public static af<CreateRideRequest,
      Ride> getCreateRideMethod() {
    return getCreateRideMethodHelper();
  }

  private static af<CreateRideRequest,
      Ride> getCreateRideMethodHelper() {
    af<CreateRideRequest, Ride> getCreateRideMethod;
    // Same double-checked build as for GetRideOffers, with CreateRideRequest in and Ride out.
    if ((getCreateRideMethod = C2SDemandApiGrpc.getCreateRideMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getCreateRideMethod = C2SDemandApiGrpc.getCreateRideMethod) == null) {
          C2SDemandApiGrpc.getCreateRideMethod = getCreateRideMethod = 
              af.<CreateRideRequest, Ride>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "demand.v2.c2s.C2SDemandApi", "CreateRide"))
              .a(true)
              .a(b_2.a(
                  CreateRideRequest.getDefaultInstance()))
              .b(b_2.a(
                  Ride.getDefaultInstance()))
              .a();
        }
      }
    }
    return getCreateRideMethod;
  }
  @Deprecated // Use {@link #getGetRideMethod()} instead. 
  public static final af<GetRideRequest,
      Ride> METHOD_GET_RIDE = getGetRideMethodHelper();

  private static volatile af<GetRideRequest,
      Ride> getGetRideMethod;

  public static af<GetRideRequest,
      Ride> getGetRideMethod() {
    return getGetRideMethodHelper();
  }

  private static af<GetRideRequest,
      Ride> getGetRideMethodHelper() {
    af<GetRideRequest, Ride> getGetRideMethod;
    // Same double-checked build, with GetRideRequest in and Ride out.
    if ((getGetRideMethod = C2SDemandApiGrpc.getGetRideMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getGetRideMethod = C2SDemandApiGrpc.getGetRideMethod) == null) {
          C2SDemandApiGrpc.getGetRideMethod = getGetRideMethod = 
              af.<GetRideRequest, Ride>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "demand.v2.c2s.C2SDemandApi", "GetRide"))
              .a(true)
              .a(b_2.a(
                  GetRideRequest.getDefaultInstance()))
              .b(b_2.a(
                  Ride.getDefaultInstance()))
              .a();
        }
      }
    }
    return getGetRideMethod;
  }
  @Deprecated // Use {@link #getGetRidesMethod()} instead. 
  public static final af<GetRideListRequest,
      RideQueryResponse> METHOD_GET_RIDES = getGetRidesMethodHelper();

  private static volatile af<GetRideListRequest,
      RideQueryResponse> getGetRidesMethod;

  public static af<GetRideListRequest,
      RideQueryResponse> getGetRidesMethod() {
    return getGetRidesMethodHelper();
  }

  private static af<GetRideListRequest,
      RideQueryResponse> getGetRidesMethodHelper() {
    af<GetRideListRequest, RideQueryResponse> getGetRidesMethod;
    // Same double-checked build. Here the request type is GetRideListRequest even though the
    // method name is GetRides.
    if ((getGetRidesMethod = C2SDemandApiGrpc.getGetRidesMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getGetRidesMethod = C2SDemandApiGrpc.getGetRidesMethod) == null) {
          C2SDemandApiGrpc.getGetRidesMethod = getGetRidesMethod = 
              af.<GetRideListRequest, RideQueryResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "demand.v2.c2s.C2SDemandApi", "GetRides"))
              .a(true)
              .a(b_2.a(
                  GetRideListRequest.getDefaultInstance()))
              .b(b_2.a(
                  RideQueryResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getGetRidesMethod;
  }
  @Deprecated // Use {@link #getCancelRideMethod()} instead. 
  public static final af<CancelRideRequest,
      Empty> METHOD_CANCEL_RIDE = getCancelRideMethodHelper();

  private static volatile af<CancelRideRequest,
      Empty> getCancelRideMethod;

  public static af<CancelRideRequest,
      Empty> getCancelRideMethod() {
    return getCancelRideMethodHelper();
  }

  private static af<CancelRideRequest,
      Empty> getCancelRideMethodHelper() {
    af<CancelRideRequest, Empty> getCancelRideMethod;
    if ((getCancelRideMethod = C2SDemandApiGrpc.getCancelRideMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getCancelRideMethod = C2SDemandApiGrpc.getCancelRideMethod) == null) {
          C2SDemandApiGrpc.getCancelRideMethod = getCancelRideMethod = 
              af.<CancelRideRequest, Empty>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "demand.v2.c2s.C2SDemandApi", "CancelRide"))
              .a(true)
              .a(b_2.a(
                  CancelRideRequest.getDefaultInstance()))
              .b(b_2.a(
                  Empty.getDefaultInstance()))
              .a();
        }
      }
    }
    return getCancelRideMethod;
  }
  @Deprecated // Use {@link #getGetRideLocationAndEtaMethod()} instead. 
  public static final af<GetRideLocationRequest,
      RideLocation> METHOD_GET_RIDE_LOCATION_AND_ETA = getGetRideLocationAndEtaMethodHelper();

  private static volatile af<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethod;

  public static af<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethod() {
    return getGetRideLocationAndEtaMethodHelper();
  }

  private static af<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethodHelper() {
    af<GetRideLocationRequest, RideLocation> getGetRideLocationAndEtaMethod;
    // Same double-checked build. Here the method name GetRideLocationAndEta is paired with
    // GetRideLocationRequest.
    if ((getGetRideLocationAndEtaMethod = C2SDemandApiGrpc.getGetRideLocationAndEtaMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getGetRideLocationAndEtaMethod = C2SDemandApiGrpc.getGetRideLocationAndEtaMethod) == null) {
          C2SDemandApiGrpc.getGetRideLocationAndEtaMethod = getGetRideLocationAndEtaMethod = 
              af.<GetRideLocationRequest, RideLocation>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "demand.v2.c2s.C2SDemandApi", "GetRideLocationAndEta"))
              .a(true)
              .a(b_2.a(
                  GetRideLocationRequest.getDefaultInstance()))
              .b(b_2.a(
                  RideLocation.getDefaultInstance()))
              .a();
        }
      }
    }
    return getGetRideLocationAndEtaMethod;
  }
  @Deprecated // Use {@link #getCreatePublicTransportRideMethod()} instead. 
  public static final af<CreatePublicTransportRideRequest,
      Empty> METHOD_CREATE_PUBLIC_TRANSPORT_RIDE = getCreatePublicTransportRideMethodHelper();

  private static volatile af<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethod;

  public static af<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethod() {
    return getCreatePublicTransportRideMethodHelper();
  }

  private static af<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethodHelper() {
    af<CreatePublicTransportRideRequest, Empty> getCreatePublicTransportRideMethod;
    if ((getCreatePublicTransportRideMethod = C2SDemandApiGrpc.getCreatePublicTransportRideMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getCreatePublicTransportRideMethod = C2SDemandApiGrpc.getCreatePublicTransportRideMethod) == null) {
          C2SDemandApiGrpc.getCreatePublicTransportRideMethod = getCreatePublicTransportRideMethod = 
              af.<CreatePublicTransportRideRequest, Empty>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "demand.v2.c2s.C2SDemandApi", "CreatePublicTransportRide"))
              .a(true)
              .a(b_2.a(
                  CreatePublicTransportRideRequest.getDefaultInstance()))
              .b(b_2.a(
                  Empty.getDefaultInstance()))
              .a();
        }
      }
    }
    return getCreatePublicTransportRideMethod;
  }
  @Deprecated // Use {@link #getGetVerticalsCoverageMethod()} instead. 
  public static final af<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> METHOD_GET_VERTICALS_COVERAGE = getGetVerticalsCoverageMethodHelper();

  private static volatile af<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethod;

  public static af<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethod() {
    return getGetVerticalsCoverageMethodHelper();
  }

  private static af<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethodHelper() {
    af<GetVerticalsCoverageRequest, VerticalsCoverageResponse> getGetVerticalsCoverageMethod;
    if ((getGetVerticalsCoverageMethod = C2SDemandApiGrpc.getGetVerticalsCoverageMethod) == null) {
      synchronized (C2SDemandApiGrpc.class) {
        if ((getGetVerticalsCoverageMethod = C2SDemandApiGrpc.getGetVerticalsCoverageMethod) == null) {
          C2SDemandApiGrpc.getGetVerticalsCoverageMethod = getGetVerticalsCoverageMethod = 
              af.<GetVerticalsCoverageRequest, VerticalsCoverageResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "demand.v2.c2s.C2SDemandApi", "GetVerticalsCoverage"))
              .a(true)
              .a(b_2.a(
                  GetVerticalsCoverageRequest.getDefaultInstance()))
              .b(b_2.a(
                  VerticalsCoverageResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getGetVerticalsCoverageMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static C2SDemandApiStub newStub(d_2 channel) {
    return new C2SDemandApiStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static C2SDemandApiBlockingStub newBlockingStub(
      d_2 channel) {
    return new C2SDemandApiBlockingStub(channel);
  }

  /**
   * Creates a new future-style stub that supports unary and streaming output calls on the service
   */
  public static C2SDemandApiFutureStub newFutureStub(
      d_2 channel) {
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
        h<RideOffersResponse> responseObserver) {
      // Default body, used when a subclass does not override this method. It passes this method's
      // descriptor and the observer to g.a, and the request is not used. The seven methods below
      // follow the same pattern.
      g.a(getGetRideOffersMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Requests creation of a new ride.
     * </pre>
     */
    public void createRide(CreateRideRequest request,
        h<Ride> responseObserver) {
      g.a(getCreateRideMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Retrieves an existing ride.
     * </pre>
     */
    public void getRide(GetRideRequest request,
        h<Ride> responseObserver) {
      g.a(getGetRideMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets a list of rides.
     * </pre>
     */
    public void getRides(GetRideListRequest request,
        h<RideQueryResponse> responseObserver) {
      g.a(getGetRidesMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Cancels a ride.
     * </pre>
     */
    public void cancelRide(CancelRideRequest request,
        h<Empty> responseObserver) {
      g.a(getCancelRideMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets the location and ETA of a ride.
     * </pre>
     */
    public void getRideLocationAndEta(GetRideLocationRequest request,
        h<RideLocation> responseObserver) {
      g.a(getGetRideLocationAndEtaMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Creates a public transport ride.
     * </pre>
     */
    public void createPublicTransportRide(CreatePublicTransportRideRequest request,
        h<Empty> responseObserver) {
      g.a(getCreatePublicTransportRideMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets verticals coverage.
     * </pre>
     */
    public void getVerticalsCoverage(GetVerticalsCoverageRequest request,
        h<VerticalsCoverageResponse> responseObserver) {
      g.a(getGetVerticalsCoverageMethodHelper(), responseObserver);
    }

    /**
     * Final, so a subclass overrides individual methods but cannot change which methods are
     * registered. Each handler gets this instance and a fixed id. The order matches
     * getServiceDescriptor.
     */
    public final an bindService() {
      // The compiler does not check the id passed with each descriptor. If a descriptor is paired
      // with another method's id, its calls go to that method and the unchecked casts in invoke
      // fail with ClassCastException on the first request. Each helper must stay paired with its
      // own METHODID constant.
      return an.a(getServiceDescriptor())
              .a(
                getGetRideOffersMethodHelper(),
                g.a(
                  (g.g_2<RideOffersRequest, RideOffersResponse>) new MethodHandlers<
                    RideOffersRequest,
                    RideOffersResponse>(
                      this, METHODID_GET_RIDE_OFFERS)))
              .a(
                getCreateRideMethodHelper(),
                g.a(
                  (g.g_2<CreateRideRequest, Ride>) new MethodHandlers<
                    CreateRideRequest,
                    Ride>(
                      this, METHODID_CREATE_RIDE)))
              .a(
                getGetRideMethodHelper(),
                g.a(
                  (g.g_2<GetRideRequest, Ride>) new MethodHandlers<
                    GetRideRequest,
                    Ride>(
                      this, METHODID_GET_RIDE)))
              .a(
                getGetRidesMethodHelper(),
                g.a(
                  (g.g_2<GetRideListRequest, RideQueryResponse>) new MethodHandlers<
                    GetRideListRequest,
                    RideQueryResponse>(
                      this, METHODID_GET_RIDES)))
              .a(
                getCancelRideMethodHelper(),
                g.a(
                  (g.g_2<CancelRideRequest, Empty>) new MethodHandlers<
                    CancelRideRequest,
                    Empty>(
                      this, METHODID_CANCEL_RIDE)))
              .a(
                getGetRideLocationAndEtaMethodHelper(),
                g.a(
                  (g.g_2<GetRideLocationRequest, RideLocation>) new MethodHandlers<
                    GetRideLocationRequest,
                    RideLocation>(
                      this, METHODID_GET_RIDE_LOCATION_AND_ETA)))
              .a(
                getCreatePublicTransportRideMethodHelper(),
                g.a(
                  (g.g_2<CreatePublicTransportRideRequest, Empty>) new MethodHandlers<
                    CreatePublicTransportRideRequest,
                    Empty>(
                      this, METHODID_CREATE_PUBLIC_TRANSPORT_RIDE)))
              .a(
                getGetVerticalsCoverageMethodHelper(),
                g.a(
                  (g.g_2<GetVerticalsCoverageRequest, VerticalsCoverageResponse>) new MethodHandlers<
                    GetVerticalsCoverageRequest,
                    VerticalsCoverageResponse>(
                      this, METHODID_GET_VERTICALS_COVERAGE)))
              .a();
    }
  }

  /**
   * Async client stub for the C2S demand API.
   */
  public static final class C2SDemandApiStub extends a_2<C2SDemandApiStub> {
    /**
     * Private constructors, so outside code gets these stubs only from newStub or from build.
     */
    private C2SDemandApiStub(d_2 channel) {
      super(channel);
    }

    private C2SDemandApiStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Makes a new stub on the given channel and options and leaves this one unchanged. A stub with
     * other options is therefore a separate object of the same class.
     */
    @Override
    protected C2SDemandApiStub build(d_2 channel,
        c_2 callOptions) {
      return new C2SDemandApiStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets ride offers.
     * </pre>
     */
    public void getRideOffers(RideOffersRequest request,
        h<RideOffersResponse> responseObserver) {
      // Call options are read from this stub on each call. A stub made by build with other options
      // applies them to every call it makes.
      io.b.d.d_2.a(
          getChannel().a(getGetRideOffersMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Requests creation of a new ride.
     * </pre>
     */
    public void createRide(CreateRideRequest request,
        h<Ride> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getCreateRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves an existing ride.
     * </pre>
     */
    public void getRide(GetRideRequest request,
        h<Ride> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets a list of rides.
     * </pre>
     */
    public void getRides(GetRideListRequest request,
        h<RideQueryResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetRidesMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Cancels a ride.
     * </pre>
     */
    public void cancelRide(CancelRideRequest request,
        h<Empty> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getCancelRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets the location and ETA of a ride.
     * </pre>
     */
    public void getRideLocationAndEta(GetRideLocationRequest request,
        h<RideLocation> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetRideLocationAndEtaMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Creates a public transport ride.
     * </pre>
     */
    public void createPublicTransportRide(CreatePublicTransportRideRequest request,
        h<Empty> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getCreatePublicTransportRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets verticals coverage.
     * </pre>
     */
    public void getVerticalsCoverage(GetVerticalsCoverageRequest request,
        h<VerticalsCoverageResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetVerticalsCoverageMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub for the C2S demand API.
   */
  public static final class C2SDemandApiBlockingStub extends a_2<C2SDemandApiBlockingStub> {
    private C2SDemandApiBlockingStub(d_2 channel) {
      super(channel);
    }

    private C2SDemandApiBlockingStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected C2SDemandApiBlockingStub build(d_2 channel,
        c_2 callOptions) {
      return new C2SDemandApiBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets ride offers.
     * </pre>
     */
    public RideOffersResponse getRideOffers(RideOffersRequest request) {
      // The response is the method's return value. The call does not return until a response is
      // available or an exception is thrown.
      return io.b.d.d_2.a(
          getChannel(), getGetRideOffersMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Requests creation of a new ride.
     * </pre>
     */
    public Ride createRide(CreateRideRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getCreateRideMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves an existing ride.
     * </pre>
     */
    public Ride getRide(GetRideRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetRideMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets a list of rides.
     * </pre>
     */
    public RideQueryResponse getRides(GetRideListRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetRidesMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Cancels a ride.
     * </pre>
     */
    public Empty cancelRide(CancelRideRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getCancelRideMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets the location and ETA of a ride.
     * </pre>
     */
    public RideLocation getRideLocationAndEta(GetRideLocationRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetRideLocationAndEtaMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Creates a public transport ride.
     * </pre>
     */
    public Empty createPublicTransportRide(CreatePublicTransportRideRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getCreatePublicTransportRideMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets verticals coverage.
     * </pre>
     */
    public VerticalsCoverageResponse getVerticalsCoverage(GetVerticalsCoverageRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetVerticalsCoverageMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub for the C2S demand API.
   */
  public static final class C2SDemandApiFutureStub extends a_2<C2SDemandApiFutureStub> {
    private C2SDemandApiFutureStub(d_2 channel) {
      super(channel);
    }

    private C2SDemandApiFutureStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected C2SDemandApiFutureStub build(d_2 channel,
        c_2 callOptions) {
      return new C2SDemandApiFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Gets ride offers.
     * </pre>
     */
    public n<RideOffersResponse> getRideOffers(
        RideOffersRequest request) {
      // Returns an n of the response type and takes no observer. The caller gets the result from
      // that object.
      return io.b.d.d_2.a(
          getChannel().a(getGetRideOffersMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Requests creation of a new ride.
     * </pre>
     */
    public n<Ride> createRide(
        CreateRideRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getCreateRideMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves an existing ride.
     * </pre>
     */
    public n<Ride> getRide(
        GetRideRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetRideMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets a list of rides.
     * </pre>
     */
    public n<RideQueryResponse> getRides(
        GetRideListRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetRidesMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Cancels a ride.
     * </pre>
     */
    public n<Empty> cancelRide(
        CancelRideRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getCancelRideMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets the location and ETA of a ride.
     * </pre>
     */
    public n<RideLocation> getRideLocationAndEta(
        GetRideLocationRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetRideLocationAndEtaMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Creates a public transport ride.
     * </pre>
     */
    public n<Empty> createPublicTransportRide(
        CreatePublicTransportRideRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getCreatePublicTransportRideMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets verticals coverage.
     * </pre>
     */
    public n<VerticalsCoverageResponse> getVerticalsCoverage(
        GetVerticalsCoverageRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetVerticalsCoverageMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * These ids link each handler made in bindService to a case in invoke. They must stay distinct.
   * If two methods share an id, calls for one reach the other's implementation method.
   */
  private static final int METHODID_GET_RIDE_OFFERS = 0;
  private static final int METHODID_CREATE_RIDE = 1;
  private static final int METHODID_GET_RIDE = 2;
  private static final int METHODID_GET_RIDES = 3;
  private static final int METHODID_CANCEL_RIDE = 4;
  private static final int METHODID_GET_RIDE_LOCATION_AND_ETA = 5;
  private static final int METHODID_CREATE_PUBLIC_TRANSPORT_RIDE = 6;
  private static final int METHODID_GET_VERTICALS_COVERAGE = 7;

  /**
   * One class serves all eight methods. Which one a handler runs is fixed by methodId when it is
   * constructed. It implements four g interfaces, but only the two-argument invoke dispatches
   * anything.
   */
  private static final class MethodHandlers<Req, Resp> implements
      g.a_2<Req, Resp>,
      g.b_2<Req, Resp>,
      g.d_2<Req, Resp>,
      g.g_2<Req, Resp> {
    private final C2SDemandApiImplBase serviceImpl;
    private final int methodId;

    /**
     * Every call through this handler goes to this one serviceImpl instance for the handler's
     * whole life.
     */
    MethodHandlers(C2SDemandApiImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, h<Resp> responseObserver) {
      // Picks the implementation method from the id fixed at construction. The casts are unchecked
      // and hold only because bindService gives each id the descriptor with the matching request
      // and response types.
      switch (methodId) {
        case METHODID_GET_RIDE_OFFERS:
          serviceImpl.getRideOffers((RideOffersRequest) request,
              (h<RideOffersResponse>) responseObserver);
          break;
        case METHODID_CREATE_RIDE:
          serviceImpl.createRide((CreateRideRequest) request,
              (h<Ride>) responseObserver);
          break;
        case METHODID_GET_RIDE:
          serviceImpl.getRide((GetRideRequest) request,
              (h<Ride>) responseObserver);
          break;
        case METHODID_GET_RIDES:
          serviceImpl.getRides((GetRideListRequest) request,
              (h<RideQueryResponse>) responseObserver);
          break;
        case METHODID_CANCEL_RIDE:
          serviceImpl.cancelRide((CancelRideRequest) request,
              (h<Empty>) responseObserver);
          break;
        case METHODID_GET_RIDE_LOCATION_AND_ETA:
          serviceImpl.getRideLocationAndEta((GetRideLocationRequest) request,
              (h<RideLocation>) responseObserver);
          break;
        case METHODID_CREATE_PUBLIC_TRANSPORT_RIDE:
          serviceImpl.createPublicTransportRide((CreatePublicTransportRideRequest) request,
              (h<Empty>) responseObserver);
          break;
        case METHODID_GET_VERTICALS_COVERAGE:
          serviceImpl.getVerticalsCoverage((GetVerticalsCoverageRequest) request,
              (h<VerticalsCoverageResponse>) responseObserver);
          break;
        default:
          // Reached only for an id that has no case here, such as a new constant added without a
          // matching case.
          throw new AssertionError();
      }
    }

    // The service has no streaming methods.
    @Override
    @SuppressWarnings("unchecked")
    public h<Req> invoke(
        h<Resp> responseObserver) {
      // No cases, so every call here ends in AssertionError. Every descriptor in this class is
      // built with the UNARY kind, and those calls are handled by the two-argument invoke above.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built on first use and then shared. It is volatile for the same reason as the method fields.
   */
  private static volatile ap serviceDescriptor;

  public static ap getServiceDescriptor() {
    ap result = serviceDescriptor;
    if (result == null) {
      // Same double-checked pattern as the method helpers. The helpers called inside also lock
      // C2SDemandApiGrpc.class. Java monitors are reentrant, so taking that lock again on the same
      // thread does not block.
      synchronized (C2SDemandApiGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Registers all eight methods under SERVICE_NAME. A new method must also be added to
          // bindService, to the id list and to invoke. Otherwise it is missing from one of them.
          serviceDescriptor = result = ap.a(SERVICE_NAME)
              .a(getGetRideOffersMethodHelper())
              .a(getCreateRideMethodHelper())
              .a(getGetRideMethodHelper())
              .a(getGetRidesMethodHelper())
              .a(getCancelRideMethodHelper())
              .a(getGetRideLocationAndEtaMethodHelper())
              .a(getCreatePublicTransportRideMethodHelper())
              .a(getGetVerticalsCoverageMethodHelper())
              .a();
        }
      }
    }
    return result;
  }
}
