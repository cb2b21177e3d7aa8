package com.here.mobility.data.services;

public final class RouteServiceGatewayGrpc {

  private RouteServiceGatewayGrpc() {}

  /**
   * Differs from MapServicesGateway's name. The Route descriptors of the two classes share request
   * and response types but are separate, each tied to its own service name.
   */
  public static final String SERVICE_NAME = "mobility.data.services.RouteServiceGateway";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use getRouteMethod()
  public static final io.b.af<RouteOuterClass.RouteRequest,
      RouteOuterClass.RouteResponse> METHOD_ROUTE = getRouteMethodHelper();

  /**
   * No initializer: METHOD_ROUTE stores the helper's result here during class initialization. An
   * explicit = null would later reset it and cause a second, distinct descriptor.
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
    // Single volatile read into the local, then a recheck under the class lock, so racing first
    // callers publish only one descriptor.
    if ((getRouteMethod = RouteServiceGatewayGrpc.getRouteMethod) == null) {
      synchronized (RouteServiceGatewayGrpc.class) {
        if ((getRouteMethod = RouteServiceGatewayGrpc.getRouteMethod) == null) {
          // The service part of this literal must stay equal to SERVICE_NAME.
          RouteServiceGatewayGrpc.getRouteMethod = getRouteMethod =
              io.b.af.<RouteOuterClass.RouteRequest, RouteOuterClass.RouteResponse>e()
              .a(io.b.af.c_2.UNARY)
              .a(io.b.af.a(
                  "mobility.data.services.RouteServiceGateway", "Route"))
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

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RouteServiceGatewayStub newStub(io.b.d_2 channel) {
    return new RouteServiceGatewayStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static RouteServiceGatewayBlockingStub newBlockingStub(
      io.b.d_2 channel) {
    return new RouteServiceGatewayBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RouteServiceGatewayFutureStub newFutureStub(
      io.b.d_2 channel) {
    return new RouteServiceGatewayFutureStub(channel);
  }

  /**
   * Subclass and override route. The default passes the descriptor and observer to the library
   * rather than responding.
   */
  public static abstract class RouteServiceGatewayImplBase {

    public void route(RouteOuterClass.RouteRequest request,
        io.b.d.h<RouteOuterClass.RouteResponse> responseObserver) {
      io.b.d.g.a(getRouteMethodHelper(), responseObserver);
    }

    /**
     * Every method in getServiceDescriptor needs an entry here with its descriptor and its
     * METHODID.
     */
    public final io.b.an bindService() {
      return io.b.an.a(getServiceDescriptor())
              .a(
                getRouteMethodHelper(),
                io.b.d.g.a(
                  (io.b.d.g.g_2<RouteOuterClass.RouteRequest, RouteOuterClass.RouteResponse>)
                  new MethodHandlers<
                    RouteOuterClass.RouteRequest,
                    RouteOuterClass.RouteResponse>(
                      this, METHODID_ROUTE)))
              .a();
    }
  }

  public static final class RouteServiceGatewayStub extends io.b.d.a_2<RouteServiceGatewayStub> {
    private RouteServiceGatewayStub(io.b.d_2 channel) {
      super(channel);
    }

    private RouteServiceGatewayStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Must return this concrete type, the one the superclass is parameterized on.
     */
    @java.lang.Override
    protected RouteServiceGatewayStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new RouteServiceGatewayStub(channel, callOptions);
    }

    public void route(RouteOuterClass.RouteRequest request,
        io.b.d.h<RouteOuterClass.RouteResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getRouteMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class RouteServiceGatewayBlockingStub extends io.b.d.a_2<RouteServiceGatewayBlockingStub> {
    private RouteServiceGatewayBlockingStub(io.b.d_2 channel) {
      super(channel);
    }

    private RouteServiceGatewayBlockingStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RouteServiceGatewayBlockingStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new RouteServiceGatewayBlockingStub(channel, callOptions);
    }

    public RouteOuterClass.RouteResponse route(RouteOuterClass.RouteRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getRouteMethodHelper(), getCallOptions(), request);
    }
  }

  public static final class RouteServiceGatewayFutureStub extends io.b.d.a_2<RouteServiceGatewayFutureStub> {
    private RouteServiceGatewayFutureStub(io.b.d_2 channel) {
      super(channel);
    }

    private RouteServiceGatewayFutureStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RouteServiceGatewayFutureStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new RouteServiceGatewayFutureStub(channel, callOptions);
    }

    public com.google.a.f.a.n<RouteOuterClass.RouteResponse> route(
        RouteOuterClass.RouteRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getRouteMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * Private to this class. It must match the case in MethodHandlers.invoke and the id bindService
   * uses for Route.
   */
  private static final int METHODID_ROUTE = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.b.d.g.a_2<Req, Resp>,
      io.b.d.g.b_2<Req, Resp>,
      io.b.d.g.d_2<Req, Resp>,
      io.b.d.g.g_2<Req, Resp> {
    private final RouteServiceGatewayImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(RouteServiceGatewayImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.b.d.h<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_ROUTE:
          serviceImpl.route((RouteOuterClass.RouteRequest) request,
              (io.b.d.h<RouteOuterClass.RouteResponse>) responseObserver);
          break;
        // Only METHODID_ROUTE is ever passed in, and only from bindService.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.b.d.h<Req> invoke(
        io.b.d.h<Resp> responseObserver) {
      // No cases, so every call throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.b.ap serviceDescriptor;

  /**
   * Same double-checked pattern as getRouteMethodHelper, on the same class lock. The nested helper
   * call re-enters that lock on the same thread.
   */
  public static io.b.ap getServiceDescriptor() {
    io.b.ap result = serviceDescriptor;
    if (result == null) {
      synchronized (RouteServiceGatewayGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.b.ap.a(SERVICE_NAME)
              .a(getRouteMethodHelper())
              .a();
        }
      }
    }
    return result;
  }
}
