/*
 * Binds a gRPC service with five unary calls (CalcETA, Route, Geocode, GetAddressData, Transit)
 * for both clients and servers. Each call has one MethodDescriptor that is built lazily and cached
 * in a volatile static field. That same object is used by the three client stub kinds, by the
 * server base class and by the service descriptor. Clients wrap a Channel in an async, blocking or
 * future stub, and each stub opens one call per request with that descriptor. Servers subclass
 * MapServicesGatewayImplBase, override the calls they support and register what bindService
 * returns. Incoming requests then reach a MethodHandlers instance, whose integer id selects the
 * overridden method to run.
 */
package com.here.mobility.data.services;

/**
 * All state here is static: five cached method descriptors and one cached service descriptor, with
 * the class object as the lock that guards their first build.
 */
public final class MapServicesGatewayGrpc {

  private MapServicesGatewayGrpc() {}

  /**
   * The literal service name passed to generateFullMethodName in each helper must stay equal to
   * this value, because grpc's ServiceDescriptor rejects methods whose service part differs from
   * its own name.
   */
  public static final String SERVICE_NAME = "mobility.data.services.MapServicesGateway";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use getCalcETAMethod()
  public static final io.grpc.MethodDescriptor<Eta.ETARequest,
      Eta.ETAResponse> METHOD_CALC_ETA = getCalcETAMethodHelper();

  /**
   * Cache for the CalcETA descriptor, written once under the class lock and read without it;
   * volatile makes the fully built descriptor visible to threads that skip the lock. This field
   * must keep no initializer. The public constant above calls the helper during class
   * initialization, which stores the descriptor here first. An explicit null initializer would run
   * afterwards and wipe the value, so a later call would build a second, different descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Eta.ETARequest,
      Eta.ETAResponse> getCalcETAMethod;

  /**
   * Returns the single cached descriptor, so repeated calls and METHOD_CALC_ETA all yield the same
   * object.
   */
  public static io.grpc.MethodDescriptor<Eta.ETARequest,
      Eta.ETAResponse> getCalcETAMethod() {
    return getCalcETAMethodHelper();
  }

  private static io.grpc.MethodDescriptor<Eta.ETARequest,
      Eta.ETAResponse> getCalcETAMethodHelper() {
    // The local copy lets the fast path read the volatile field only once and return that value.
    io.grpc.MethodDescriptor<Eta.ETARequest, Eta.ETAResponse> getCalcETAMethod;
    // Fast path: once the descriptor is built, it is returned without taking the lock.
    if ((getCalcETAMethod = MapServicesGatewayGrpc.getCalcETAMethod) == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        // Second check under the lock: another thread may have stored a descriptor between the
        // first check and this point, and re-reading keeps it from being built twice.
        if ((getCalcETAMethod = MapServicesGatewayGrpc.getCalcETAMethod) == null) {
          // Sets both the shared field and the local in one expression, and the field is written
          // only after build() returns, so readers never see a half-configured descriptor. For
          // example, the resulting full name is mobility.data.services.MapServicesGateway/CalcETA,
          // with service and method joined by a slash. Request and response bytes are parsed using
          // the default instances' message types.
          MapServicesGatewayGrpc.getCalcETAMethod = getCalcETAMethod =
              io.grpc.MethodDescriptor.<Eta.ETARequest, Eta.ETAResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "mobility.data.services.MapServicesGateway", "CalcETA"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Eta.ETARequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Eta.ETAResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getCalcETAMethod;
  }

  /**
   * Initialized during class loading through the helper, so it is the same object that
   * getRouteMethod() returns.
   */
  @Deprecated // Use getRouteMethod()
  public static final io.grpc.MethodDescriptor<RouteOuterClass.RouteRequest,
      RouteOuterClass.RouteResponse> METHOD_ROUTE = getRouteMethodHelper();

  /**
   * Cache for the Route descriptor, with the same rules as the CalcETA cache, including having no
   * initializer.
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
    // Same double-checked build as for CalcETA; here the full name becomes
    // mobility.data.services.MapServicesGateway/Route.
    if ((getRouteMethod = MapServicesGatewayGrpc.getRouteMethod) == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        if ((getRouteMethod = MapServicesGatewayGrpc.getRouteMethod) == null) {
          MapServicesGatewayGrpc.getRouteMethod = getRouteMethod =
              io.grpc.MethodDescriptor.<RouteOuterClass.RouteRequest, RouteOuterClass.RouteResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "mobility.data.services.MapServicesGateway", "Route"))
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

  @Deprecated // Use getGeocodeMethod()
  public static final io.grpc.MethodDescriptor<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> METHOD_GEOCODE = getGeocodeMethodHelper();

  /**
   * Cache for the Geocode descriptor; it must likewise stay without an initializer so the value
   * set by METHOD_GEOCODE survives.
   */
  private static volatile io.grpc.MethodDescriptor<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethod;

  public static io.grpc.MethodDescriptor<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethod() {
    return getGeocodeMethodHelper();
  }

  private static io.grpc.MethodDescriptor<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethodHelper() {
    io.grpc.MethodDescriptor<Geocoding.GeocodeRequest, Geocoding.GeocodeResponse> getGeocodeMethod;
    // Same lock-free fast path and locked second check; the full name built below is
    // mobility.data.services.MapServicesGateway/Geocode.
    if ((getGeocodeMethod = MapServicesGatewayGrpc.getGeocodeMethod) == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        if ((getGeocodeMethod = MapServicesGatewayGrpc.getGeocodeMethod) == null) {
          MapServicesGatewayGrpc.getGeocodeMethod = getGeocodeMethod =
              io.grpc.MethodDescriptor.<Geocoding.GeocodeRequest, Geocoding.GeocodeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "mobility.data.services.MapServicesGateway", "Geocode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Geocoding.GeocodeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Geocoding.GeocodeResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGeocodeMethod;
  }

  @Deprecated // Use getGetAddressDataMethod()
  public static final io.grpc.MethodDescriptor<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> METHOD_GET_ADDRESS_DATA = getGetAddressDataMethodHelper();

  /**
   * Cache for the GetAddressData descriptor, filled either by METHOD_GET_ADDRESS_DATA at class
   * load or by the first helper call.
   */
  private static volatile io.grpc.MethodDescriptor<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethod;

  public static io.grpc.MethodDescriptor<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethod() {
    return getGetAddressDataMethodHelper();
  }

  private static io.grpc.MethodDescriptor<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethodHelper() {
    io.grpc.MethodDescriptor<Geocoding.AddressDataRequest, Geocoding.AddressDataResponse> getGetAddressDataMethod;
    // Same double-checked build; the full name becomes
    // mobility.data.services.MapServicesGateway/GetAddressData.
    if ((getGetAddressDataMethod = MapServicesGatewayGrpc.getGetAddressDataMethod) == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        if ((getGetAddressDataMethod = MapServicesGatewayGrpc.getGetAddressDataMethod) == null) {
          MapServicesGatewayGrpc.getGetAddressDataMethod = getGetAddressDataMethod =
              io.grpc.MethodDescriptor.<Geocoding.AddressDataRequest, Geocoding.AddressDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "mobility.data.services.MapServicesGateway", "GetAddressData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Geocoding.AddressDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Geocoding.AddressDataResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetAddressDataMethod;
  }

  @Deprecated // Use getTransitMethod()
  public static final io.grpc.MethodDescriptor<Transit.TransitRequest,
      Transit.TransitResponse> METHOD_TRANSIT = getTransitMethodHelper();

  /**
   * Cache for the Transit descriptor, under the same class lock as the other four.
   */
  private static volatile io.grpc.MethodDescriptor<Transit.TransitRequest,
      Transit.TransitResponse> getTransitMethod;

  public static io.grpc.MethodDescriptor<Transit.TransitRequest,
      Transit.TransitResponse> getTransitMethod() {
    return getTransitMethodHelper();
  }

  private static io.grpc.MethodDescriptor<Transit.TransitRequest,
      Transit.TransitResponse> getTransitMethodHelper() {
    io.grpc.MethodDescriptor<Transit.TransitRequest, Transit.TransitResponse> getTransitMethod;
    // Same double-checked build; the full name becomes
    // mobility.data.services.MapServicesGateway/Transit.
    if ((getTransitMethod = MapServicesGatewayGrpc.getTransitMethod) == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        if ((getTransitMethod = MapServicesGatewayGrpc.getTransitMethod) == null) {
          MapServicesGatewayGrpc.getTransitMethod = getTransitMethod =
              io.grpc.MethodDescriptor.<Transit.TransitRequest, Transit.TransitResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "mobility.data.services.MapServicesGateway", "Transit"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Transit.TransitRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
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
  public static MapServicesGatewayStub newStub(io.grpc.Channel channel) {
    // Each call returns a fresh stub bound to the given channel with default CallOptions.
    return new MapServicesGatewayStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MapServicesGatewayBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls made through this stub hold the calling thread until the server answers or the call
    // fails.
    return new MapServicesGatewayBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MapServicesGatewayFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls made through this stub return at once with a future instead of taking an observer.
    return new MapServicesGatewayFutureStub(channel);
  }

  /**
   * Each call method on this server base answers with UNIMPLEMENTED status unless a subclass
   * overrides it. A subclass may therefore implement only some of the five calls and still bind
   * all of them.
   */
  public static abstract class MapServicesGatewayImplBase {

    /**
     * <pre>
     * Estimated time of arrival calculations
     * </pre>
     */
    public void calcETA(Eta.ETARequest request,
        io.grpc.stub.StreamObserver<Eta.ETAResponse> responseObserver) {
      // Sends an UNIMPLEMENTED status to the client through the observer and ignores the request.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCalcETAMethodHelper(), responseObserver);
    }

    /**
     * Default Route handler; it gives the same UNIMPLEMENTED reply as the other calls until it is
     * overridden.
     */
    public void route(RouteOuterClass.RouteRequest request,
        io.grpc.stub.StreamObserver<RouteOuterClass.RouteResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRouteMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets geocode of an address
     * </pre>
     */
    public void geocode(Geocoding.GeocodeRequest request,
        io.grpc.stub.StreamObserver<Geocoding.GeocodeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGeocodeMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets address of a geocode
     * </pre>
     */
    public void getAddressData(Geocoding.AddressDataRequest request,
        io.grpc.stub.StreamObserver<Geocoding.AddressDataResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAddressDataMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * Gets transit directions
     * </pre>
     */
    public void transit(Transit.TransitRequest request,
        io.grpc.stub.StreamObserver<Transit.TransitResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTransitMethodHelper(), responseObserver);
    }

    /**
     * Final, so every subclass registers all five methods the same way; to change behaviour,
     * override the call methods instead. Each entry pairs a descriptor with a MethodHandlers whose
     * id selects which of this object's methods runs for that call.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      // Starts from the shared service descriptor; build() fails if a method in that descriptor
      // has no handler added below.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                getCalcETAMethodHelper(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<Eta.ETARequest, Eta.ETAResponse>)
                  new MethodHandlers<
                    Eta.ETARequest,
                    Eta.ETAResponse>(
                      this, METHODID_CALC_ETA)))
              .addMethod(
                getRouteMethodHelper(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<RouteOuterClass.RouteRequest, RouteOuterClass.RouteResponse>)
                  new MethodHandlers<
                    RouteOuterClass.RouteRequest,
                    RouteOuterClass.RouteResponse>(
                      this, METHODID_ROUTE)))
              .addMethod(
                getGeocodeMethodHelper(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<Geocoding.GeocodeRequest, Geocoding.GeocodeResponse>)
                  new MethodHandlers<
                    Geocoding.GeocodeRequest,
                    Geocoding.GeocodeResponse>(
                      this, METHODID_GEOCODE)))
              .addMethod(
                getGetAddressDataMethodHelper(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<Geocoding.AddressDataRequest, Geocoding.AddressDataResponse>)
                  new MethodHandlers<
                    Geocoding.AddressDataRequest,
                    Geocoding.AddressDataResponse>(
                      this, METHODID_GET_ADDRESS_DATA)))
              .addMethod(
                getTransitMethodHelper(),
                io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<Transit.TransitRequest, Transit.TransitResponse>)
                  new MethodHandlers<
                    Transit.TransitRequest,
                    Transit.TransitResponse>(
                      this, METHODID_TRANSIT)))
              .build();
    }
  }

  /**
   * Async stub: each method returns at once and delivers the single response, or the error, to the
   * observer supplied. The with* methods inherited from AbstractStub return reconfigured copies
   * made through build.
   */
  public static final class MapServicesGatewayStub extends io.grpc.stub.AbstractStub<MapServicesGatewayStub> {
    private MapServicesGatewayStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MapServicesGatewayStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when options change (for example withDeadlineAfter), so the copy
     * keeps this concrete type and the same channel.
     */
    @java.lang.Override
    protected MapServicesGatewayStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MapServicesGatewayStub(channel, callOptions);
    }

    /**
     * <pre>
     * Estimated time of arrival calculations
     * </pre>
     */
    public void calcETA(Eta.ETARequest request,
        io.grpc.stub.StreamObserver<Eta.ETAResponse> responseObserver) {
      // Opens a new ClientCall per request with the stub's current options. On success the
      // observer gets onNext then onCompleted; on failure it gets onError with the status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCalcETAMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * Works like calcETA, but with the Route descriptor and its message types.
     */
    public void route(RouteOuterClass.RouteRequest request,
        io.grpc.stub.StreamObserver<RouteOuterClass.RouteResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRouteMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets geocode of an address
     * </pre>
     */
    public void geocode(Geocoding.GeocodeRequest request,
        io.grpc.stub.StreamObserver<Geocoding.GeocodeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGeocodeMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets address of a geocode
     * </pre>
     */
    public void getAddressData(Geocoding.AddressDataRequest request,
        io.grpc.stub.StreamObserver<Geocoding.AddressDataResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAddressDataMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets transit directions
     * </pre>
     */
    public void transit(Transit.TransitRequest request,
        io.grpc.stub.StreamObserver<Transit.TransitResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTransitMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each call waits for the response on the caller's thread and reports a non-OK
   * status by throwing StatusRuntimeException.
   */
  public static final class MapServicesGatewayBlockingStub extends io.grpc.stub.AbstractStub<MapServicesGatewayBlockingStub> {
    private MapServicesGatewayBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MapServicesGatewayBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MapServicesGatewayBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MapServicesGatewayBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Estimated time of arrival calculations
     * </pre>
     */
    public Eta.ETAResponse calcETA(Eta.ETARequest request) {
      // Passes the channel rather than a ClientCall; blockingUnaryCall creates the call itself and
      // waits for its single response.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCalcETAMethodHelper(), getCallOptions(), request);
    }

    public RouteOuterClass.RouteResponse route(RouteOuterClass.RouteRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRouteMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets geocode of an address
     * </pre>
     */
    public Geocoding.GeocodeResponse geocode(Geocoding.GeocodeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGeocodeMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets address of a geocode
     * </pre>
     */
    public Geocoding.AddressDataResponse getAddressData(Geocoding.AddressDataRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAddressDataMethodHelper(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets transit directions
     * </pre>
     */
    public Transit.TransitResponse transit(Transit.TransitRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTransitMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each call returns a ListenableFuture. The future completes with the response, or
   * fails with the call's status error, so callers can chain work without blocking.
   */
  public static final class MapServicesGatewayFutureStub extends io.grpc.stub.AbstractStub<MapServicesGatewayFutureStub> {
    private MapServicesGatewayFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MapServicesGatewayFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MapServicesGatewayFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MapServicesGatewayFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Estimated time of arrival calculations
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Eta.ETAResponse> calcETA(
        Eta.ETARequest request) {
      // Cancelling the returned future cancels the call it wraps.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCalcETAMethodHelper(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<RouteOuterClass.RouteResponse> route(
        RouteOuterClass.RouteRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRouteMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets geocode of an address
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Geocoding.GeocodeResponse> geocode(
        Geocoding.GeocodeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGeocodeMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets address of a geocode
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Geocoding.AddressDataResponse> getAddressData(
        Geocoding.AddressDataRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAddressDataMethodHelper(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets transit directions
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Transit.TransitResponse> transit(
        Transit.TransitRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTransitMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * Ids that MethodHandlers switches on. Each must be distinct and paired with the matching
   * descriptor in bindService, since the handler casts the request to the type its id implies. For
   * example, id 2 means a GeocodeRequest.
   */
  private static final int METHODID_CALC_ETA = 0;
  private static final int METHODID_ROUTE = 1;
  private static final int METHODID_GEOCODE = 2;
  private static final int METHODID_GET_ADDRESS_DATA = 3;
  private static final int METHODID_TRANSIT = 4;

  /**
   * One handler type serves every call shape by implementing all four server-call interfaces.
   * bindService wraps every handler in asyncUnaryCall, so only the two-argument invoke is reached
   * here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * The service object that bindService was called on; the handler forwards requests to its
     * overridden methods.
     */
    private final MapServicesGatewayImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MapServicesGatewayImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary dispatch: the id picks the service method, and the casts restore the concrete message
     * types hidden behind Req and Resp. For example, METHODID_ROUTE (1) routes the request to
     * route with a RouteRequest.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CALC_ETA:
          serviceImpl.calcETA((Eta.ETARequest) request,
              (io.grpc.stub.StreamObserver<Eta.ETAResponse>) responseObserver);
          break;
        case METHODID_ROUTE:
          serviceImpl.route((RouteOuterClass.RouteRequest) request,
              (io.grpc.stub.StreamObserver<RouteOuterClass.RouteResponse>) responseObserver);
          break;
        case METHODID_GEOCODE:
          serviceImpl.geocode((Geocoding.GeocodeRequest) request,
              (io.grpc.stub.StreamObserver<Geocoding.GeocodeResponse>) responseObserver);
          break;
        case METHODID_GET_ADDRESS_DATA:
          serviceImpl.getAddressData((Geocoding.AddressDataRequest) request,
              (io.grpc.stub.StreamObserver<Geocoding.AddressDataResponse>) responseObserver);
          break;
        case METHODID_TRANSIT:
          serviceImpl.transit((Transit.TransitRequest) request,
              (io.grpc.stub.StreamObserver<Transit.TransitResponse>) responseObserver);
          break;
        // Ids come only from bindService, which uses the five constants; any other id throws
        // AssertionError rather than being ignored.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point required by the client-streaming and bidi-streaming interfaces. This service has
     * no such calls, so every id falls to the default and throws.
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

  /**
   * Lazily built descriptor listing all five methods, guarded by the same class lock as the method
   * caches.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern as the method helpers. Building it calls each helper,
   * which may take the class lock again; this is allowed because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MapServicesGatewayGrpc.class) {
        // Re-read under the lock so that a descriptor stored by another thread is reused instead
        // of rebuilt.
        result = serviceDescriptor;
        if (result == null) {
          // Lists each of the five helpers, and bindService must add a handler for every one of
          // them.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCalcETAMethodHelper())
              .addMethod(getRouteMethodHelper())
              .addMethod(getGeocodeMethodHelper())
              .addMethod(getGetAddressDataMethodHelper())
              .addMethod(getTransitMethodHelper())
              .build();
        }
      }
    }
    return result;
  }
}
