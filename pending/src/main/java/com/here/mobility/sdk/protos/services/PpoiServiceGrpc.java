package com.here.mobility.sdk.protos.services;

import com.google.a.f.a.n;

public final class PpoiServiceGrpc {

  private PpoiServiceGrpc() {}

  /**
   * Used both for the method's full name and for the service descriptor, so the two always name
   * the same service.
   */
  public static final String SERVICE_NAME = "com.here.mobility.sdk.protos.services.PpoiService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.b.af<PpoiServiceProto.POIRequest,
      PpoiServiceProto.POIResponse> getGetPOIsMethod;

  /**
   * Built during class initialization through the helper, so it is the same instance
   * getGetPOIsMethod() returns. The backing field has no initializer, so the value stored while
   * building this constant is not reset afterwards.
   */
  @Deprecated
  public static final io.b.af<PpoiServiceProto.POIRequest,
      PpoiServiceProto.POIResponse> METHOD_GET_POIS = getGetPOIsMethodHelper();

  public static io.b.af<PpoiServiceProto.POIRequest,
      PpoiServiceProto.POIResponse> getGetPOIsMethod() {
    return getGetPOIsMethodHelper();
  }

  private static io.b.af<PpoiServiceProto.POIRequest,
      PpoiServiceProto.POIResponse> getGetPOIsMethodHelper() {
    io.b.af<PpoiServiceProto.POIRequest, PpoiServiceProto.POIResponse> getGetPOIsMethod;
    // Double-checked locking: the volatile field is read once into a local and checked again under
    // the class lock, so concurrent first calls build only one instance.
    if ((getGetPOIsMethod = PpoiServiceGrpc.getGetPOIsMethod) == null) {
      synchronized (PpoiServiceGrpc.class) {
        if ((getGetPOIsMethod = PpoiServiceGrpc.getGetPOIsMethod) == null) {
          // Sets the field and the local together; returning the local avoids a second volatile
          // read.
          PpoiServiceGrpc.getGetPOIsMethod = getGetPOIsMethod =
              io.b.af.<PpoiServiceProto.POIRequest, PpoiServiceProto.POIResponse>e()
                  .a(io.b.af.c_2.UNARY)
                  .a(io.b.af.a(SERVICE_NAME, "GetPOIs"))
                  .a(true)
                  .a(io.b.c.a.b_2.a(PpoiServiceProto.POIRequest.getDefaultInstance()))
                  .b(io.b.c.a.b_2.a(PpoiServiceProto.POIResponse.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getGetPOIsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PpoiServiceStub newStub(io.b.d_2 channel) {
    return new PpoiServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PpoiServiceBlockingStub newBlockingStub(
      io.b.d_2 channel) {
    return new PpoiServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PpoiServiceFutureStub newFutureStub(
      io.b.d_2 channel) {
    return new PpoiServiceFutureStub(channel);
  }

  public static abstract class PpoiServiceImplBase {

    public void getPOIs(PpoiServiceProto.POIRequest request,
        io.b.d.h<PpoiServiceProto.POIResponse> responseObserver) {
      io.b.d.g.a(getGetPOIsMethodHelper(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the binding. It pairs the helper's instance with
     * METHODID_GET_POIS under the shared service descriptor.
     */
    public final io.b.an bindService() {
      return io.b.an.a(PpoiServiceGrpc.getServiceDescriptor())
          .a(
              PpoiServiceGrpc.getGetPOIsMethodHelper(),
              io.b.d.g.a(
                  (io.b.d.g.g_2<PpoiServiceProto.POIRequest, PpoiServiceProto.POIResponse>)
                  new MethodHandlers<
                      PpoiServiceProto.POIRequest,
                      PpoiServiceProto.POIResponse>(
                      this, METHODID_GET_POIS)))
          .a();
    }
  }

  public static final class PpoiServiceStub extends io.b.d.a_2<PpoiServiceStub> {
    private PpoiServiceStub(io.b.d_2 channel) {
      super(channel);
    }

    private PpoiServiceStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub carrying the given channel and options; this stub is left unchanged.
     */
    @Override
    protected PpoiServiceStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new PpoiServiceStub(channel, callOptions);
    }

    public void getPOIs(PpoiServiceProto.POIRequest request,
        io.b.d.h<PpoiServiceProto.POIResponse> responseObserver) {
      io.b.d.d_2.a(getChannel().a(getGetPOIsMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class PpoiServiceBlockingStub extends io.b.d.a_2<PpoiServiceBlockingStub> {
    private PpoiServiceBlockingStub(io.b.d_2 channel) {
      super(channel);
    }

    private PpoiServiceBlockingStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PpoiServiceBlockingStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new PpoiServiceBlockingStub(channel, callOptions);
    }

    public PpoiServiceProto.POIResponse getPOIs(PpoiServiceProto.POIRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetPOIsMethodHelper(), getCallOptions(), request);
    }
  }

  public static final class PpoiServiceFutureStub extends io.b.d.a_2<PpoiServiceFutureStub> {
    private PpoiServiceFutureStub(io.b.d_2 channel) {
      super(channel);
    }

    private PpoiServiceFutureStub(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PpoiServiceFutureStub build(io.b.d_2 channel,
        io.b.c_2 callOptions) {
      return new PpoiServiceFutureStub(channel, callOptions);
    }

    public n<PpoiServiceProto.POIResponse> getPOIs(
        PpoiServiceProto.POIRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetPOIsMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * The only id in use; any other value reaching invoke ends in AssertionError.
   */
  private static final int METHODID_GET_POIS = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.b.d.g.a_2<Req, Resp>,
      io.b.d.g.b_2<Req, Resp>,
      io.b.d.g.d_2<Req, Resp>,
      io.b.d.g.g_2<Req, Resp> {
    private final PpoiServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(PpoiServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.b.d.h<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_POIS:
          // The unchecked casts hold because bindService registers this id only with the
          // POIRequest/POIResponse method.
          serviceImpl.getPOIs((PpoiServiceProto.POIRequest) request,
              (io.b.d.h<PpoiServiceProto.POIResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.b.d.h<Req> invoke(
        io.b.d.h<Resp> responseObserver) {
      // No ids are handled here, so this form always throws; bindService passes the handler only
      // through its cast to g_2.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.b.ap serviceDescriptor;

  /**
   * Same lazy, lock-guarded creation as the method helper. The descriptor is built from that
   * helper, so both refer to one method instance.
   */
  public static io.b.ap getServiceDescriptor() {
    io.b.ap result = serviceDescriptor;
    if (result == null) {
      synchronized (PpoiServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.b.ap.a(SERVICE_NAME)
              .a(getGetPOIsMethodHelper())
              .a();
        }
      }
    }
    return result;
  }
}
