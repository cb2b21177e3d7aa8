/*
 * Client stubs and server-side dispatch for a remote service with two unary calls, one geocoding
 * request and one address-data request. Each call's method descriptor is built lazily once under
 * the class lock and cached in a volatile field. The async, blocking and future stubs, the server
 * binding and the service descriptor all read that same cache. A client wraps a Channel in one of
 * the three stubs. A server subclasses the abstract base, overrides the calls it serves and
 * registers bindService(), which routes each incoming request by integer id through MethodHandlers
 * to the override.
 */
package com.here.mobility.data.services;

public final class GeocodingServiceGatewayGrpc {

  private GeocodingServiceGatewayGrpc() {}

  /**
   * getServiceDescriptor uses this as the service name, while both descriptor helpers repeat the
   * same literal to form full names like "mobility.data.services.GeocodingServiceGateway/Geocode",
   * so a change must touch all three places.
   */
  public static final String SERVICE_NAME = "mobility.data.services.GeocodingServiceGateway";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethod;

  /**
   * Built during class initialization through the helper, so it is the very instance the getter
   * and the stubs later receive from the cache.
   */
  @Deprecated
  public static final io.grpc.MethodDescriptor<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> METHOD_GEOCODE = getGeocodeMethodHelper();

  public static io.grpc.MethodDescriptor<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethod() {
    return getGeocodeMethodHelper();
  }

  private static io.grpc.MethodDescriptor<Geocoding.GeocodeRequest,
      Geocoding.GeocodeResponse> getGeocodeMethodHelper() {
    // The local copy lets the fast path read the volatile field only once when the descriptor
    // already exists.
    io.grpc.MethodDescriptor<Geocoding.GeocodeRequest, Geocoding.GeocodeResponse> getGeocodeMethod;
    // Double-checked locking: the first check avoids the lock once the descriptor is built; the
    // second, inside the lock, stops a thread that waited from building a duplicate; volatile
    // makes the fully built object visible to other threads.
    if ((getGeocodeMethod = GeocodingServiceGatewayGrpc.getGeocodeMethod) == null) {
      synchronized (GeocodingServiceGatewayGrpc.class) {
        if ((getGeocodeMethod = GeocodingServiceGatewayGrpc.getGeocodeMethod) == null) {
          // UNARY means exactly one request and one response; the marshallers take the messages'
          // default instances as prototypes for parsing bytes with protobuf lite.
          GeocodingServiceGatewayGrpc.getGeocodeMethod = getGeocodeMethod =
              io.grpc.MethodDescriptor.<Geocoding.GeocodeRequest, Geocoding.GeocodeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "mobility.data.services.GeocodingServiceGateway", "Geocode"))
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
  private static volatile io.grpc.MethodDescriptor<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethod;

  @Deprecated
  public static final io.grpc.MethodDescriptor<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> METHOD_GET_ADDRESS_DATA = getGetAddressDataMethodHelper();

  public static io.grpc.MethodDescriptor<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethod() {
    return getGetAddressDataMethodHelper();
  }

  private static io.grpc.MethodDescriptor<Geocoding.AddressDataRequest,
      Geocoding.AddressDataResponse> getGetAddressDataMethodHelper() {
    io.grpc.MethodDescriptor<Geocoding.AddressDataRequest, Geocoding.AddressDataResponse> getGetAddressDataMethod;
    // Same double-checked pattern as the geocode helper, guarded by the same class lock.
    if ((getGetAddressDataMethod = GeocodingServiceGatewayGrpc.getGetAddressDataMethod) == null) {
      synchronized (GeocodingServiceGatewayGrpc.class) {
        if ((getGetAddressDataMethod = GeocodingServiceGatewayGrpc.getGetAddressDataMethod) == null) {
          // Differs from the geocode descriptor only in its method name and message types; the
          // name must match the server's, or calls fail as unimplemented.
          GeocodingServiceGatewayGrpc.getGetAddressDataMethod = getGetAddressDataMethod =
              io.grpc.MethodDescriptor.<Geocoding.AddressDataRequest, Geocoding.AddressDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "mobility.data.services.GeocodingServiceGateway", "GetAddressData"))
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

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static GeocodingServiceGatewayStub newStub(io.grpc.Channel channel) {
    return new GeocodingServiceGatewayStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static GeocodingServiceGatewayBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new GeocodingServiceGatewayBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static GeocodingServiceGatewayFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new GeocodingServiceGatewayFutureStub(channel);
  }

  /**
   * Subclasses override only the calls they serve; any call left alone answers the client with an
   * UNIMPLEMENTED status instead of hanging.
   */
  public static abstract class GeocodingServiceGatewayImplBase {

    public void geocode(Geocoding.GeocodeRequest request,
        io.grpc.stub.StreamObserver<Geocoding.GeocodeResponse> responseObserver) {
      // Reports the UNIMPLEMENTED error through the observer, so the request argument is never
      // read.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGeocodeMethodHelper(), responseObserver);
    }

    public void getAddressData(Geocoding.AddressDataRequest request,
        io.grpc.stub.StreamObserver<Geocoding.AddressDataResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAddressDataMethodHelper(), responseObserver);
    }

    /**
     * Declared final so every server uses this wiring. Each descriptor is paired with a unary
     * handler holding this instance and an id, so an incoming call reaches the subclass override.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      // The methods added here must be exactly those listed in the service descriptor, since gRPC
      // checks the two sets against each other when building the definition.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGeocodeMethodHelper(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              (io.grpc.stub.ServerCalls.UnaryMethod<
                Geocoding.GeocodeRequest,
                Geocoding.GeocodeResponse>) new MethodHandlers<
                Geocoding.GeocodeRequest,
                Geocoding.GeocodeResponse>(
                  this, METHODID_GEOCODE)))
          .addMethod(
            getGetAddressDataMethodHelper(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              (io.grpc.stub.ServerCalls.UnaryMethod<
                Geocoding.AddressDataRequest,
                Geocoding.AddressDataResponse>) new MethodHandlers<
                Geocoding.AddressDataRequest,
                Geocoding.AddressDataResponse>(
                  this, METHODID_GET_ADDRESS_DATA)))
          .build();
    }
  }

  /**
   * Non-blocking client: each call returns at once and delivers the response or error to the
   * caller's StreamObserver.
   */
  public static final class GeocodingServiceGatewayStub extends io.grpc.stub.AbstractStub<GeocodingServiceGatewayStub> {
    private GeocodingServiceGatewayStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeocodingServiceGatewayStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with* methods (deadline, executor and so on) call this to make a copy of the
     * same stub type with the changed CallOptions.
     */
    @Override
    protected GeocodingServiceGatewayStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GeocodingServiceGatewayStub(channel, callOptions);
    }

    public void geocode(Geocoding.GeocodeRequest request,
        io.grpc.stub.StreamObserver<Geocoding.GeocodeResponse> responseObserver) {
      // A fresh ClientCall is created for each invocation with the stub's current options;
      // asyncUnaryCall sends the single request and half-closes the stream.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGeocodeMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getAddressData(Geocoding.AddressDataRequest request,
        io.grpc.stub.StreamObserver<Geocoding.AddressDataResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAddressDataMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * The calling thread waits for the response; a failed call surfaces as a StatusRuntimeException
   * rather than a return value.
   */
  public static final class GeocodingServiceGatewayBlockingStub extends io.grpc.stub.AbstractStub<GeocodingServiceGatewayBlockingStub> {
    private GeocodingServiceGatewayBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeocodingServiceGatewayBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected GeocodingServiceGatewayBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GeocodingServiceGatewayBlockingStub(channel, callOptions);
    }

    public Geocoding.GeocodeResponse geocode(Geocoding.GeocodeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGeocodeMethodHelper(), getCallOptions(), request);
    }

    public Geocoding.AddressDataResponse getAddressData(Geocoding.AddressDataRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAddressDataMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Each call returns a ListenableFuture that completes with the response or fails with the call's
   * status.
   */
  public static final class GeocodingServiceGatewayFutureStub extends io.grpc.stub.AbstractStub<GeocodingServiceGatewayFutureStub> {
    private GeocodingServiceGatewayFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeocodingServiceGatewayFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected GeocodingServiceGatewayFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GeocodingServiceGatewayFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Geocoding.GeocodeResponse> geocode(
        Geocoding.GeocodeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGeocodeMethodHelper(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Geocoding.AddressDataResponse> getAddressData(
        Geocoding.AddressDataRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAddressDataMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * The ids must be distinct and match the cases in MethodHandlers.invoke; bindService stores them
   * in each handler.
   */
  private static final int METHODID_GEOCODE = 0;
  private static final int METHODID_GET_ADDRESS_DATA = 1;

  /**
   * Implements all four server call shapes, but only the unary invoke is reached, because
   * bindService registers both calls as unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * The server instance whose overrides receive the dispatched calls.
     */
    private final GeocodingServiceGatewayImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(GeocodingServiceGatewayImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService gives each id a handler typed with that id's
     * own request and response messages.
     */
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GEOCODE:
          serviceImpl.geocode((Geocoding.GeocodeRequest) request,
              (io.grpc.stub.StreamObserver<Geocoding.GeocodeResponse>) responseObserver);
          break;
        case METHODID_GET_ADDRESS_DATA:
          serviceImpl.getAddressData((Geocoding.AddressDataRequest) request,
              (io.grpc.stub.StreamObserver<Geocoding.AddressDataResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler were built with an id other than the two constants.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point; since neither call streams, the switch has no cases and any id ends
     * in AssertionError.
     */
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, filled at most once by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method helpers. It lists both descriptors, so
   * servers and reflection tools see the service's full method set.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (GeocodingServiceGatewayGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGeocodeMethodHelper())
              .addMethod(getGetAddressDataMethodHelper())
              .build();
        }
      }
    }
    return result;
  }
}
