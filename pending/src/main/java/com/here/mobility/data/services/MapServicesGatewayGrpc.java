package com.here.mobility.data.services;

public final class MapServicesGatewayGrpc {

  /**
   * No instances: everything here is static or nested.
   */
  private MapServicesGatewayGrpc() {}

  /**
   * Also repeated as a literal in each method descriptor below. Change every copy together.
   */
  public static final String SERVICE_NAME = "mobility.data.services.MapServicesGateway";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use getCalcETAMethod()
  public static final io.b.af<Eta.ETARequest,
      Eta.ETAResponse> METHOD_CALC_ETA = getCalcETAMethodHelper();

  /**
   * Declared without an initializer on purpose. METHOD_CALC_ETA above runs the helper during class
   * initialization and stores the result here first. An initializer such as = null would run
   * afterwards in textual order, wipe that value, and make the next call build a second descriptor
   * distinct from METHOD_CALC_ETA.
   */
  private static volatile io.b.af<Eta.ETARequest,
      Eta.ETAResponse> getCalcETAMethod;

  /**
   * Prefer this over METHOD_CALC_ETA. Both return the same instance once the class is initialized.
   */
  public static io.b.af<Eta.ETARequest,
      Eta.ETAResponse> getCalcETAMethod() {
    return getCalcETAMethodHelper();
  }

  private static io.b.af<Eta.ETARequest,
      Eta.ETAResponse> getCalcETAMethodHelper() {
    io.b.af<Eta.ETARequest, Eta.ETAResponse> getCalcETAMethod;
    // The volatile field is read once into the local. The second null check under the class lock
    // keeps two racing first callers from each building and publishing their own descriptor.
    if ((getCalcETAMethod = MapServicesGatewayGrpc.getCalcETAMethod) == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        if ((getCalcETAMethod = MapServicesGatewayGrpc.getCalcETAMethod) == null) {
          // Assigns field and local together so the returned value is the one published. The
          // service part of the name literal repeats SERVICE_NAME and must stay equal to it, since
          // getServiceDescriptor registers every method under SERVICE_NAME.
          MapServicesGatewayGrpc.getCalcETAMethod = getCalcETAMethod =
              io.b.af.<Eta.ETARequest, Eta.ETAResponse>e()
              .a(io.b.af.c_2.UNARY)
              .a(io.b.af.a(
                  "mobility.data.services.MapServicesGateway", "CalcETA"))
              .a(true)
              .a(io.b.c.a.b_2.a(
                  Eta.ETARequest.getDefaultInstance()))
              .b(io.b.c.a.b_2.a(
                  Eta.ETAResponse.getDefaultInstance()))
                  .a();
        }
      }
    }
    // Returns the local rather than rereading the volatile field, so the fast path costs a single
    // volatile read.
    return getCalcETAMethod;
  }

  @Deprecated // Use getRouteMethod()
  public static final io.b.af<RouteOuterClass.RouteRequest,
      RouteOuterClass.RouteResponse> METHOD_ROUTE = getRouteMethodHelper();

  /**
   * Same rule as getCalcETAMethod: no initializer, or the value METHOD_ROUTE stored here during
   * class initialization would be reset.
   */
  private static volatile io.b.af<RouteOuterClass.RouteRequest,
      RouteOuterClass.RouteResponse> getRouteMethod;

  public static io.b.af<RouteOuterClass.RouteRequest,
      RouteOuterClass.RouteResponse> getRouteMethod() {
    return getRouteMethodHelper();
  }

  private static io.b.af<RouteOuterClass.RouteRequest,
      RouteOuterClass.RouteResponse> getRouteMethodHelper() {
    io.b.af<RouteOuterClass.RouteRequest, RouteOuterClass.RouteResponse> getRouteMethod;
    if ((getRouteMethod = MapServicesGatewayGrpc.getRouteMethod) == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        if ((getRouteMethod = MapServicesGatewayGrpc.getRouteMethod) == null) {
          MapServicesGatewayGrpc.getRouteMethod = getRouteMethod =
              io.b.af.<RouteOuterClass.RouteRequest, RouteOuterClass.RouteResponse>e()
              .a(io.b.af.c_2.UNARY)
              .a(io.b.af.a(
                  "mobility.data.services.MapServicesGateway", "Route"))
              .a(true)
              .a(io.b.c.a.b_2.a(
                  RouteOuterClass.RouteRequest.getDefaultInstance()))
              .b(io.b.c.a.b_2.a(
                  RouteOuterClass.RouteResponse.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getRouteMethod;
  }

  @Deprecated // Use getGeocodeMethod()
  public static final io.b.af<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> METHOD_GEOCODE = getGeocodeMethodHelper();

  /**
   * Same rule as getCalcETAMethod: no initializer, or the value METHOD_GEOCODE stored here during
   * class initialization would be reset.
   */
  private static volatile io.b.af<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethod;

  public static io.b.af<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethod() {
    return getGeocodeMethodHelper();
  }

  private static io.b.af<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethodHelper() {
    io.b.af<Geocoding.GeocodeRequest, Geocoding.GeocodeResponse> getGeocodeMethod;
    if ((getGeocodeMethod = MapServicesGatewayGrpc.getGeocodeMethod) == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        if ((getGeocodeMethod = MapServicesGatewayGrpc.getGeocodeMethod) == null) {
          MapServicesGatewayGrpc.getGeocodeMethod = getGeocodeMethod =
              io.b.af.<Geocoding.GeocodeRequest, Geocoding.GeocodeResponse>e()
              .a(io.b.af.c_2.UNARY)
              .a(io.b.af.a(
                  "mobility.data.services.MapServicesGateway", "Geocode"))
              .a(true)
              .a(io.b.c.a.b_2.a(
                  Geocoding.GeocodeRequest.getDefaultInstance()))
              .b(io.b.c.a.b_2.a(
                  Geocoding.GeocodeResponse.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getGeocodeMethod;
  }

  @Deprecated // Use getGetAddressDataMethod()
  public static final io.b.af<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> METHOD_GET_ADDRESS_DATA = getGetAddressDataMethodHelper();

  /**
   * Same rule as getCalcETAMethod: no initializer, or the value METHOD_GET_ADDRESS_DATA stored
   * here during class initialization would be reset.
   */
  private static volatile io.b.af<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethod;

  public static io.b.af<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethod() {
    return getGetAddressDataMethodHelper();
  }

  private static io.b.af<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethodHelper() {
    io.b.af<Geocoding.AddressDataRequest, Geocoding.AddressDataResponse> getGetAddressDataMethod;
    if ((getGetAddressDataMethod = MapServicesGatewayGrpc.getGetAddressDataMethod) == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        if ((getGetAddressDataMethod = MapServicesGatewayGrpc.getGetAddressDataMethod) == null) {
          MapServicesGatewayGrpc.getGetAddressDataMethod = getGetAddressDataMethod =
              io.b.af.<Geocoding.AddressDataRequest, Geocoding.AddressDataResponse>e()
              .a(io.b.af.c_2.UNARY)
              .a(io.b.af.a(
                  "mobility.data.services.MapServicesGateway", "GetAddressData"))
              .a(true)
              .a(io.b.c.a.b_2.a(
                  Geocoding.AddressDataRequest.getDefaultInstance()))
              .b(io.b.c.a.b_2.a(
                  Geocoding.AddressDataResponse.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getGetAddressDataMethod;
  }

  @Deprecated // Use getTransitMethod()
  public static final io.b.af<Transit.TransitRequest,
      Transit.TransitResponse> METHOD_TRANSIT = getTransitMethodHelper();

  /**
   * Same rule as getCalcETAMethod: no initializer, or the value METHOD_TRANSIT stored here during
   * class initialization would be reset.
   */
  private static volatile io.b.af<Transit.TransitRequest,
      Transit.TransitResponse> getTransitMethod;

  public static io.b.af<Transit.TransitRequest,
      Transit.TransitResponse> getTransitMethod() {
    return getTransitMethodHelper();
  }

  private static io.b.af<Transit.TransitRequest,
      Transit.TransitResponse> getTransitMethodHelper() {
    io.b.af<Transit.TransitRequest, Transit.TransitResponse> getTransitMethod;
    if ((getTransitMethod = MapServicesGatewayGrpc.getTransitMethod) == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        if ((getTransitMethod = MapServicesGatewayGrpc.getTransitMethod) == null) {
          MapServicesGatewayGrpc.getTransitMethod = getTransitMethod =
              io.b.af.<Transit.TransitRequest, Transit.TransitResponse>e()
              .a(io.b.af.c_2.UNARY)
              .a(io.b.af.a(
                  "mobility.data.services.MapServicesGateway", "Transit"))
              .a(true)
              .a(io.b.c.a.b_2.a(
                  Transit.TransitRequest.getDefaultInstance()))
              .b(io.b.c.a.b_2.a(
                  Transit.TransitResponse.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getTransitMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MapServicesGatewayStub newStub(io.b.d_2 channel) {
    return new MapServicesGatewayStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MapServicesGatewayBlockingStub newBlockingStub(
      io.b.d_2 channel) {
    return new MapServicesGatewayBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MapServicesGatewayFutureStub newFutureStub(
      io.b.d_2 channel) {
    return new MapServicesGatewayFutureStub(channel);
  }

  /**
   * Serving side: subclass and override the methods this server answers. Each default passes the
   * method's descriptor and the observer to the library instead of responding.
   */
  public static abstract class MapServicesGatewayImplBase {

    /**
     * <pre>
     * Estimated time of arrival calculations
     * </pre>
     */
    public void calcETA(Eta.ETARequest request,
        io.b.d.h<Eta.ETAResponse> responseObserver) {
      io.b.d.g.a(getCalcETAMethodHelper(), responseObserver);
    }

    public void route(RouteOuterClass.RouteRequest request,
        io.b.d.h<RouteOuterClass.RouteResponse> responseObserver) {
      io.b.d.g.a(getRouteMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets geocode of an address
     * </pre>
     */
    public void geocode(Geocoding.GeocodeRequest request,
        io.b.d.h<Geocoding.GeocodeResponse> responseObserver) {
      io.b.d.g.a(getGeocodeMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets address of a geocode
     * </pre>
     */
    public void getAddressData(Geocoding.AddressDataRequest request,
        io.b.d.h<Geocoding.AddressDataResponse> responseObserver) {
      io.b.d.g.a(getGetAddressDataMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets transit directions
     * </pre>
     */
    public void transit(Transit.TransitRequest request,
        io.b.d.h<Transit.TransitResponse> responseObserver) {
      io.b.d.g.a(getTransitMethodHelper(), responseObserver);
    }

    /**
     * Final, so subclasses cannot override it. Starts from getServiceDescriptor, so each method
     * listed there needs an entry here, using the descriptor from that method's helper and that
     * method's METHODID.
     */
    public final io.b.an bindService() {
      return io.b.an.a(getServiceDescriptor())
              .a(
                getCalcETAMethodHelper(),
                io.b.d.g.a(
                  (io.b.d.g.g_2<Eta.ETARequest, Eta.ETAResponse>)
                  new MethodHandlers<
                    Eta.ETARequest,
                    Eta.ETAResponse>(
                      this, METHODID_CALC_ETA)))
              .a(
                getRouteMethodHelper(),
                io.b.d.g.a(
                  (io.b.d.g.g_2<RouteOuterClass.RouteRequest, RouteOuterClass.RouteResponse>)
                  new MethodHandlers<
                    RouteOuterClass.RouteRequest,
                    RouteOuterClass.RouteResponse>(
                      this, METHODID_ROUTE)))
              .a(
                getGeocodeMethodHelper(),
                io.b.d.g.a(
                  (io.b.d.g.g_2<Geocoding.GeocodeRequest, Geocoding.GeocodeResponse>)
                  new MethodHandlers<
                    Geocoding.GeocodeRequest,
                    Geocoding.GeocodeResponse>(
                      this, METHODID_GEOCODE)))
              .a(
                getGetAddressDataMethodHelper(),
                io.b.d.g.a(
                  (io.b.d.g.g_2<Geocoding.AddressDataRequest, Geocoding.AddressDataResponse>)
                  new MethodHandlers<
                    Geocoding.AddressDataRequest,
                    Geocoding.AddressDataResponse>(
                      this, METHODID_GET_ADDRESS_DATA)))
              .a(
                getTransitMethodHelper(),
                io.b.d.g.a(
                  (io.b.d.g.g_2<Transit.TransitRequest, Transit.TransitResponse>)
                  new MethodHandlers<
                    Transit.TransitRequest,
                    Transit.TransitResponse>(
                      this, METHODID_TRANSIT)))
              .a();
    }
  }

  public static final class MapServicesGatewayStub extends io.b.d.a_2<MapServicesGatewayStub> {
    /**
     * Constructors are private. Instances come only from newStub or from build.
     */
    private MapServicesGatewayStub(io.b.d_2 channel) {
      super(channel);
    }

    private MapServicesGatewayStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns this concrete type with the given channel and options, matching the type the
     * superclass is parameterized on.
     */
    @java.lang.Override
    protected MapServicesGatewayStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new MapServicesGatewayStub(channel, callOptions);
    }

    /**
     * <pre>
     * Estimated time of arrival calculations
     * </pre>
     */
    public void calcETA(Eta.ETARequest request,
        io.b.d.h<Eta.ETAResponse> responseObserver) {
      // getCallOptions() is read on each call, so options carried by this stub instance apply to
      // every call made through it.
      io.b.d.d_2.a(
          getChannel().a(getCalcETAMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void route(RouteOuterClass.RouteRequest request,
        io.b.d.h<RouteOuterClass.RouteResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getRouteMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets geocode of an address
     * </pre>
     */
    public void geocode(Geocoding.GeocodeRequest request,
        io.b.d.h<Geocoding.GeocodeResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGeocodeMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets address of a geocode
     * </pre>
     */
    public void getAddressData(Geocoding.AddressDataRequest request,
        io.b.d.h<Geocoding.AddressDataResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetAddressDataMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets transit directions
     * </pre>
     */
    public void transit(Transit.TransitRequest request,
        io.b.d.h<Transit.TransitResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getTransitMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class MapServicesGatewayBlockingStub extends io.b.d.a_2<MapServicesGatewayBlockingStub> {
    private MapServicesGatewayBlockingStub(io.b.d_2 channel) {
      super(channel);
    }

    private MapServicesGatewayBlockingStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns this concrete type with the given channel and options, matching the type the
     * superclass is parameterized on.
     */
    @java.lang.Override
    protected MapServicesGatewayBlockingStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new MapServicesGatewayBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Estimated time of arrival calculations
     * </pre>
     */
    public Eta.ETAResponse calcETA(Eta.ETARequest request) {
      // Channel, descriptor and options go to the library together, and its result is returned
      // directly as the response.
      return io.b.d.d_2.a(
          getChannel(), getCalcETAMethodHelper(), getCallOptions(), request);
    }

    public RouteOuterClass.RouteResponse route(RouteOuterClass.RouteRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getRouteMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets geocode of an address
     * </pre>
     */
    public Geocoding.GeocodeResponse geocode(Geocoding.GeocodeRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGeocodeMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets address of a geocode
     * </pre>
     */
    public Geocoding.AddressDataResponse getAddressData(Geocoding.AddressDataRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetAddressDataMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets transit directions
     * </pre>
     */
    public Transit.TransitResponse transit(Transit.TransitRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getTransitMethodHelper(), getCallOptions(), request);
    }
  }

  public static final class MapServicesGatewayFutureStub extends io.b.d.a_2<MapServicesGatewayFutureStub> {
    private MapServicesGatewayFutureStub(io.b.d_2 channel) {
      super(channel);
    }

    private MapServicesGatewayFutureStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns this concrete type with the given channel and options, matching the type the
     * superclass is parameterized on.
     */
    @java.lang.Override
    protected MapServicesGatewayFutureStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new MapServicesGatewayFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Estimated time of arrival calculations
     * </pre>
     */
    public com.google.a.f.a.n<Eta.ETAResponse> calcETA(
        Eta.ETARequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getCalcETAMethodHelper(), getCallOptions()), request);
    }

    public com.google.a.f.a.n<RouteOuterClass.RouteResponse> route(
        RouteOuterClass.RouteRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getRouteMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets geocode of an address
     * </pre>
     */
    public com.google.a.f.a.n<Geocoding.GeocodeResponse> geocode(
        Geocoding.GeocodeRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGeocodeMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets address of a geocode
     * </pre>
     */
    public com.google.a.f.a.n<Geocoding.AddressDataResponse> getAddressData(
        Geocoding.AddressDataRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetAddressDataMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets transit directions
     * </pre>
     */
    public com.google.a.f.a.n<Transit.TransitResponse> transit(
        Transit.TransitRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getTransitMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * Ids must be distinct. Each must match one case in MethodHandlers.invoke and the id that
   * bindService pairs with the same method's descriptor. Pairing an id with another method's
   * descriptor sends requests to the wrong handler, where the request cast throws
   * ClassCastException.
   */
  private static final int METHODID_CALC_ETA = 0;
  private static final int METHODID_ROUTE = 1;
  private static final int METHODID_GEOCODE = 2;
  private static final int METHODID_GET_ADDRESS_DATA = 3;
  private static final int METHODID_TRANSIT = 4;

  /**
   * One instance per bound method. methodId picks which serviceImpl method invoke calls, so one
   * class serves all five methods.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.b.d.g.a_2<Req, Resp>,
      io.b.d.g.b_2<Req, Resp>,
      io.b.d.g.d_2<Req, Resp>,
      io.b.d.g.g_2<Req, Resp> {
    private final MapServicesGatewayImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MapServicesGatewayImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.b.d.h<Resp> responseObserver) {
      // These casts are unchecked against the generic types. They hold only because bindService
      // pairs each id with the descriptor whose request and response types match.
      switch (methodId) {
        case METHODID_CALC_ETA:
          serviceImpl.calcETA((Eta.ETARequest) request,
              (io.b.d.h<Eta.ETAResponse>) responseObserver);
          break;
        case METHODID_ROUTE:
          serviceImpl.route((RouteOuterClass.RouteRequest) request,
              (io.b.d.h<RouteOuterClass.RouteResponse>) responseObserver);
          break;
        case METHODID_GEOCODE:
          serviceImpl.geocode((Geocoding.GeocodeRequest) request,
              (io.b.d.h<Geocoding.GeocodeResponse>) responseObserver);
          break;
        case METHODID_GET_ADDRESS_DATA:
          serviceImpl.getAddressData((Geocoding.AddressDataRequest) request,
              (io.b.d.h<Geocoding.AddressDataResponse>) responseObserver);
          break;
        case METHODID_TRANSIT:
          serviceImpl.transit((Transit.TransitRequest) request,
              (io.b.d.h<Transit.TransitResponse>) responseObserver);
          break;
        // Only the five ids above are ever passed in, all from bindService. Reaching this means an
        // id was added without a case.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.b.d.h<Req> invoke(
        io.b.d.h<Resp> responseObserver) {
      // No cases, so every call throws AssertionError. None of the handlers bindService builds has
      // a case here.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built lazily under the same class lock as the method descriptors. The helpers called while
   * holding it re-enter that lock, which Java monitors allow on the same thread.
   */
  private static volatile io.b.ap serviceDescriptor;

  public static io.b.ap getServiceDescriptor() {
    // Read the volatile field once. The recheck under the lock keeps concurrent first callers from
    // building two descriptors.
    io.b.ap result = serviceDescriptor;
    if (result == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.b.ap.a(SERVICE_NAME)
              .a(getCalcETAMethodHelper())
              .a(getRouteMethodHelper())
              .a(getGeocodeMethodHelper())
              .a(getGetAddressDataMethodHelper())
              .a(getTransitMethodHelper())
              .a();
        }
      }
    }
    return result;
  }
}
