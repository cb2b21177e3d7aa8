package com.here.mobility.data.services;

public final class GeocodingServiceGatewayGrpc {

  private GeocodingServiceGatewayGrpc() {}

  public static final String SERVICE_NAME = "mobility.data.services.GeocodingServiceGateway";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.b.af<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethod;

  /**
   * This is filled during class initialization through the same helper, so it is the same instance
   * that getGeocodeMethod() returns.
   */
  @Deprecated
  public static final io.b.af<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> METHOD_GEOCODE = getGeocodeMethodHelper();

  public static io.b.af<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethod() {
    return getGeocodeMethodHelper();
  }

  private static io.b.af<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethodHelper() {
    io.b.af<Geocoding.GeocodeRequest, Geocoding.GeocodeResponse> getGeocodeMethod;
    // The descriptor is built lazily with double-checked locking. The fast path costs one volatile
    // read. The second check under the class lock means that when two threads race, only one
    // descriptor is built and every caller gets that same instance.
    if ((getGeocodeMethod = GeocodingServiceGatewayGrpc.getGeocodeMethod) == null) {
      synchronized (GeocodingServiceGatewayGrpc.class) {
        if ((getGeocodeMethod = GeocodingServiceGatewayGrpc.getGeocodeMethod) == null) {
          // The volatile field is written only after the chain has finished building, so another
          // thread never sees a half-built descriptor.
          GeocodingServiceGatewayGrpc.getGeocodeMethod = getGeocodeMethod =
              io.b.af.<Geocoding.GeocodeRequest, Geocoding.GeocodeResponse>e()
              .a(io.b.af.c_2.UNARY)
              .a(io.b.af.a(
                  "mobility.data.services.GeocodingServiceGateway", "Geocode"))
              .a(true)
              .a(io.b.c.a.b_2.a(
                  Geocoding.GeocodeRequest.getDefaultInstance()))
              .b(io.b.c.a.b_2.a(
                  Geocoding.GeocodeResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    // This returns the local copy rather than reading the volatile field a second time.
    return getGeocodeMethod;
  }
  /**
   * This field has no initializer on purpose. If it had "= null", class initialization would run
   * that after METHOD_GET_ADDRESS_DATA was set, clearing the field, and a second descriptor would
   * be built later.
   */
  private static volatile io.b.af<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethod;

  @Deprecated
  public static final io.b.af<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> METHOD_GET_ADDRESS_DATA = getGetAddressDataMethodHelper();

  public static io.b.af<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethod() {
    return getGetAddressDataMethodHelper();
  }

  private static io.b.af<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethodHelper() {
    io.b.af<Geocoding.AddressDataRequest, Geocoding.AddressDataResponse> getGetAddressDataMethod;
    if ((getGetAddressDataMethod = GeocodingServiceGatewayGrpc.getGetAddressDataMethod) == null) {
      synchronized (GeocodingServiceGatewayGrpc.class) {
        if ((getGetAddressDataMethod = GeocodingServiceGatewayGrpc.getGetAddressDataMethod) == null) {
          GeocodingServiceGatewayGrpc.getGetAddressDataMethod = getGetAddressDataMethod =
              io.b.af.<Geocoding.AddressDataRequest, Geocoding.AddressDataResponse>e()
              .a(io.b.af.c_2.UNARY)
              .a(io.b.af.a(
                  "mobility.data.services.GeocodingServiceGateway", "GetAddressData"))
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

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static GeocodingServiceGatewayStub newStub(io.b.d_2 channel) {
    return new GeocodingServiceGatewayStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static GeocodingServiceGatewayBlockingStub newBlockingStub(
      io.b.d_2 channel) {
    return new GeocodingServiceGatewayBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static GeocodingServiceGatewayFutureStub newFutureStub(
      io.b.d_2 channel) {
    return new GeocodingServiceGatewayFutureStub(channel);
  }

  public static abstract class GeocodingServiceGatewayImplBase {

    /**
     * Subclasses override this to serve the call. Without an override, this method's descriptor
     * and the observer go to a library helper and no response is produced here.
     */
    public void geocode(Geocoding.GeocodeRequest request,
        io.b.d.h<Geocoding.GeocodeResponse> responseObserver) {
      io.b.d.g.a(getGeocodeMethodHelper(), responseObserver);
    }

    public void getAddressData(Geocoding.AddressDataRequest request,
        io.b.d.h<Geocoding.AddressDataResponse> responseObserver) {
      io.b.d.g.a(getGetAddressDataMethodHelper(), responseObserver);
    }

    /**
     * This registers both methods under the shared service descriptor. Each call is dispatched
     * through MethodHandlers by its method id, so the id given here must match the case that calls
     * the method of the same name.
     */
    public final io.b.an bindService() {
      return io.b.an.a(getServiceDescriptor())
          .a(
            getGeocodeMethodHelper(),
            io.b.d.g.a(
              (io.b.d.g.g_2<
                Geocoding.GeocodeRequest,
                Geocoding.GeocodeResponse>) new MethodHandlers<
                Geocoding.GeocodeRequest,
                Geocoding.GeocodeResponse>(
                  this, METHODID_GEOCODE)))
          .a(
            getGetAddressDataMethodHelper(),
            io.b.d.g.a(
              (io.b.d.g.g_2<
                Geocoding.AddressDataRequest,
                Geocoding.AddressDataResponse>) new MethodHandlers<
                Geocoding.AddressDataRequest,
                Geocoding.AddressDataResponse>(
                  this, METHODID_GET_ADDRESS_DATA)))
          .a();
    }
  }

  public static final class GeocodingServiceGatewayStub extends io.b.d.a_2<GeocodingServiceGatewayStub> {
    private GeocodingServiceGatewayStub(io.b.d_2 channel) {
      super(channel);
    }

    private GeocodingServiceGatewayStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * This lets the base class make copies with other call options. Every copy keeps the same
     * channel and the same subclass type.
     */
    @Override
    protected GeocodingServiceGatewayStub build(
        io.b.d_2 channel, io.b.c_2 callOptions) {
      return new GeocodingServiceGatewayStub(channel, callOptions);
    }

    public void geocode(Geocoding.GeocodeRequest request,
        io.b.d.h<Geocoding.GeocodeResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGeocodeMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getAddressData(Geocoding.AddressDataRequest request,
        io.b.d.h<Geocoding.AddressDataResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetAddressDataMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class GeocodingServiceGatewayBlockingStub extends io.b.d.a_2<GeocodingServiceGatewayBlockingStub> {
    private GeocodingServiceGatewayBlockingStub(io.b.d_2 channel) {
      super(channel);
    }

    private GeocodingServiceGatewayBlockingStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected GeocodingServiceGatewayBlockingStub build(
        io.b.d_2 channel, io.b.c_2 callOptions) {
      return new GeocodingServiceGatewayBlockingStub(channel, callOptions);
    }

    public Geocoding.GeocodeResponse geocode(Geocoding.GeocodeRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGeocodeMethodHelper(), getCallOptions(), request);
    }

    public Geocoding.AddressDataResponse getAddressData(Geocoding.AddressDataRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetAddressDataMethodHelper(), getCallOptions(), request);
    }
  }

  public static final class GeocodingServiceGatewayFutureStub extends io.b.d.a_2<GeocodingServiceGatewayFutureStub> {
    private GeocodingServiceGatewayFutureStub(io.b.d_2 channel) {
      super(channel);
    }

    private GeocodingServiceGatewayFutureStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected GeocodingServiceGatewayFutureStub build(
        io.b.d_2 channel, io.b.c_2 callOptions) {
      return new GeocodingServiceGatewayFutureStub(channel, callOptions);
    }

    public com.google.a.f.a.n<Geocoding.GeocodeResponse> geocode(
        Geocoding.GeocodeRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGeocodeMethodHelper(), getCallOptions()), request);
    }

    public com.google.a.f.a.n<Geocoding.AddressDataResponse> getAddressData(
        Geocoding.AddressDataRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetAddressDataMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * These ids are used only by the MethodHandlers switch. They must stay distinct, and each one
   * must be paired with its own method in bindService.
   */
  private static final int METHODID_GEOCODE = 0;
  private static final int METHODID_GET_ADDRESS_DATA = 1;

  private static final class MethodHandlers<Req, Resp> implements
      io.b.d.g.a_2<Req, Resp>,
      io.b.d.g.b_2<Req, Resp>,
      io.b.d.g.d_2<Req, Resp>,
      io.b.d.g.g_2<Req, Resp> {
    private final GeocodingServiceGatewayImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(GeocodingServiceGatewayImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.b.d.h<Resp> responseObserver) {
      // An id with no case here means bindService and these constants have drifted apart, so the
      // call fails with AssertionError.
      switch (methodId) {
        case METHODID_GEOCODE:
          serviceImpl.geocode((Geocoding.GeocodeRequest) request,
              (io.b.d.h<Geocoding.GeocodeResponse>) responseObserver);
          break;
        case METHODID_GET_ADDRESS_DATA:
          serviceImpl.getAddressData((Geocoding.AddressDataRequest) request,
              (io.b.d.h<Geocoding.AddressDataResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @SuppressWarnings("unchecked")
    public io.b.d.h<Req> invoke(
        io.b.d.h<Resp> responseObserver) {
      // This service has no streaming-request methods, so every id falls through to
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.b.ap serviceDescriptor;

  /**
   * This uses the same double-checked locking as the method descriptors. It lists the very
   * descriptor instances returned by the helpers, so server binding and clients agree on them.
   */
  public static io.b.ap getServiceDescriptor() {
    io.b.ap result = serviceDescriptor;
    if (result == null) {
      synchronized (GeocodingServiceGatewayGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.b.ap.a(SERVICE_NAME)
              .a(getGeocodeMethodHelper())
              .a(getGetAddressDataMethodHelper())
              .a();
        }
      }
    }
    return result;
  }
}
