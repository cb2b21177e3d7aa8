package com.here.mobility.data.services;

import com.google.a.f.a.n;

import io.b.af;
import io.b.an;
import io.b.ap;
import io.b.c.a.b_2;
import io.b.c_2;
import io.b.d.a_2;
import io.b.d.g;
import io.b.d.h;
import io.b.d_2;

/**
 * Holds the single Transit call definition, the three client stubs and the server base class that
 * use it. The private constructor means it is never instantiated.
 */
public final class TransitServiceGatewayGrpc {

  private TransitServiceGatewayGrpc() {}

  public static final String SERVICE_NAME = "mobility.data.services.TransitServiceGateway";
  /**
   * Selects the branch in MethodHandlers.invoke. A handler built with any other id throws
   * AssertionError when called.
   */
  private static final int METHODID_TRANSIT = 0;
  /**
   * Initialized through getTransitMethodHelper, so it is the same cached object that
   * getTransitMethod() returns.
   */
  @Deprecated
  public static final af<Transit.TransitRequest,
          Transit.TransitResponse> METHOD_TRANSIT =
          getTransitMethodHelper();
  /**
   * Both caches are volatile so that the double-checked locking below hands fully built objects to
   * other threads.
   */
  private static volatile ap serviceDescriptor;
  private static volatile af<Transit.TransitRequest,
          Transit.TransitResponse> getTransitMethod;

  /**
   * One handler per method id; bindService creates it with METHODID_TRANSIT.
   */
  private static final class MethodHandlers<Req, Resp> implements
          g.a_2<Req, Resp>,
          g.b_2<Req, Resp>,
          g.d_2<Req, Resp>,
          g.g_2<Req, Resp> {
    private final TransitServiceGatewayImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(TransitServiceGatewayImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, h<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_TRANSIT:
          serviceImpl.transit((Transit.TransitRequest) request,
                  (h<Transit.TransitResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public h<Req> invoke(
            h<Resp> responseObserver) {
      // No call in this service uses this form, so the switch has no cases and always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Returns the service descriptor for the given service.
   */
  public static ap getServiceDescriptor() {
    // Read the volatile field once into a local, then check again under the class lock so only one
    // thread builds the descriptor.
    ap result = serviceDescriptor;
    if (result == null) {
      synchronized (TransitServiceGatewayGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Built from the same cached method object the stubs use, so server and clients share
          // one definition.
          serviceDescriptor = result = ap.a(SERVICE_NAME)
                  .a(getTransitMethodHelper())
                  .a();
        }
      }
    }
    return result;
  }

  public static af<Transit.TransitRequest,
          Transit.TransitResponse> getTransitMethod() {
    return getTransitMethodHelper();
  }

  private static af<Transit.TransitRequest,
          Transit.TransitResponse> getTransitMethodHelper() {
    af<Transit.TransitRequest, Transit.TransitResponse> getTransitMethod;
    // Same double-checked pattern as getServiceDescriptor. The local avoids a second volatile read
    // on the fast path.
    if ((getTransitMethod = TransitServiceGatewayGrpc.getTransitMethod) == null) {
      synchronized (TransitServiceGatewayGrpc.class) {
        if ((getTransitMethod = TransitServiceGatewayGrpc.getTransitMethod) == null) {
          TransitServiceGatewayGrpc.getTransitMethod = getTransitMethod =
                  af.<Transit.TransitRequest, Transit.TransitResponse>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(SERVICE_NAME, "Transit"))
                  .a(true)
                  .a(b_2.a(
                          Transit.TransitRequest.getDefaultInstance()))
                  .b(b_2.a(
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
  public static TransitServiceGatewayStub newStub(d_2 channel) {
    return new TransitServiceGatewayStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TransitServiceGatewayBlockingStub newBlockingStub(
          d_2 channel) {
    return new TransitServiceGatewayBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TransitServiceGatewayFutureStub newFutureStub(
          d_2 channel) {
    return new TransitServiceGatewayFutureStub(channel);
  }

  public static abstract class TransitServiceGatewayImplBase {

    public void transit(Transit.TransitRequest request,
                        h<Transit.TransitResponse> responseObserver) {
      // Subclasses override this. The default passes the call to g.a with the cached Transit
      // method.
      g.a(getTransitMethodHelper(), responseObserver);
    }

    /**
     * Final so every server pairs the same descriptor with the METHODID_TRANSIT handler.
     */
    public final an bindService() {
      // The cast picks which of the four interfaces MethodHandlers implements is passed to g.a.
      return an.a(getServiceDescriptor())
              .a(
                      getTransitMethodHelper(),
                      g.a(
                              (g.g_2<Transit.TransitRequest, Transit.TransitResponse>)
                              new MethodHandlers<
                                      Transit.TransitRequest,
                                      Transit.TransitResponse>(
                                      this, METHODID_TRANSIT)))
              .a();
    }
  }

  public static final class TransitServiceGatewayStub extends a_2<TransitServiceGatewayStub> {
    /**
     * Constructors are private; instances come only from the factory methods above.
     */
    private TransitServiceGatewayStub(d_2 channel) {
      super(channel);
    }

    private TransitServiceGatewayStub(
            d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Creates a new stub with the given options and leaves this one unchanged.
     */
    @Override
    protected TransitServiceGatewayStub build(
            d_2 channel, c_2 callOptions) {
      return new TransitServiceGatewayStub(channel, callOptions);
    }

    public void transit(Transit.TransitRequest request,
                        h<Transit.TransitResponse> responseObserver) {
      io.b.d.d_2.a(
              getChannel().a(getTransitMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service TransitServiceGateway.
   */
  public static final class TransitServiceGatewayBlockingStub extends a_2<TransitServiceGatewayBlockingStub> {
    private TransitServiceGatewayBlockingStub(d_2 channel) {
      super(channel);
    }

    private TransitServiceGatewayBlockingStub(
            d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected TransitServiceGatewayBlockingStub build(
            d_2 channel, c_2 callOptions) {
      return new TransitServiceGatewayBlockingStub(channel, callOptions);
    }

    public Transit.TransitResponse transit(Transit.TransitRequest request) {
      // Returns the response directly instead of taking an observer.
      return io.b.d.d_2.a(
              getChannel(), getTransitMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service TransitServiceGateway.
   */
  public static final class TransitServiceGatewayFutureStub extends a_2<TransitServiceGatewayFutureStub> {
    private TransitServiceGatewayFutureStub(d_2 channel) {
      super(channel);
    }

    private TransitServiceGatewayFutureStub(
            d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected TransitServiceGatewayFutureStub build(
            d_2 channel, c_2 callOptions) {
      return new TransitServiceGatewayFutureStub(channel, callOptions);
    }

    public n<Transit.TransitResponse> transit(
            Transit.TransitRequest request) {
      return io.b.d.d_2.a(
              getChannel().a(getTransitMethodHelper(), getCallOptions()), request);
    }
  }
}
