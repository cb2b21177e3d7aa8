package com.here.mobility.sdk.events.v1;

import com.google.b.n;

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
 * Entry point for the events.v1.EventsCollector service. It holds the two unary method
 * descriptors, the service descriptor, factories for three client stub styles and the server base
 * class.
 */
public final class EventsCollectorGrpc {

  private EventsCollectorGrpc() {}

  /**
   * This string must match the service name passed to each method descriptor below. The service
   * descriptor is built under this name.
   */
  public static final String SERVICE_NAME = "events.v1.EventsCollector";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use getReportEventsMethod()
  public static final af<ReportEventsRequest,
          ReportEventsResponse> METHOD_REPORT_EVENTS = getReportEventsMethodHelper();

  /**
   * Declared without an initializer because static fields initialize in text order.
   * METHOD_REPORT_EVENTS above has already stored its instance here, and "= null" would wipe it,
   * so a second descriptor would be built.
   */
  private static volatile af<ReportEventsRequest,
          ReportEventsResponse> getReportEventsMethod;

  /**
   * Built through the same helper, so it is the same instance later returned by
   * getReportProbeEventsMethod().
   */
  @Deprecated // Use getReportProbeEventsMethod()
  public static final af<ReportProbeEventsRequest,
          n> METHOD_REPORT_PROBE_EVENTS = getReportProbeEventsMethodHelper();

  public static af<ReportEventsRequest,
          ReportEventsResponse> getReportEventsMethod() {
    return getReportEventsMethodHelper();
  }

  private static af<ReportEventsRequest,
          ReportEventsResponse> getReportEventsMethodHelper() {
    af<ReportEventsRequest, ReportEventsResponse> getReportEventsMethod;
    // Double-checked locking. The unlocked read skips the lock once the descriptor exists. The
    // second read inside the lock stops two threads from each building one. The field is volatile,
    // so a reader without the lock sees a fully built descriptor.
    if ((getReportEventsMethod = EventsCollectorGrpc.getReportEventsMethod) == null) {
      synchronized (EventsCollectorGrpc.class) {
        if ((getReportEventsMethod = EventsCollectorGrpc.getReportEventsMethod) == null) {
          // Both the local and the field get the new descriptor, so this call and all later calls
          // return the same object.
          EventsCollectorGrpc.getReportEventsMethod = getReportEventsMethod =
                  af.<ReportEventsRequest, ReportEventsResponse>e()
                          .a(af.c_2.UNARY)
                          .a(af.a(
                                  "events.v1.EventsCollector", "ReportEvents"))
                          .a(true)
                          .a(b_2.a(
                                  ReportEventsRequest.getDefaultInstance()))
                          .b(b_2.a(
                                  ReportEventsResponse.getDefaultInstance()))
                          .a();
        }
      }
    }
    return getReportEventsMethod;
  }

  /**
   * No initializer, for the same reason as getReportEventsMethod: METHOD_REPORT_PROBE_EVENTS has
   * already filled this field.
   */
  private static volatile af<ReportProbeEventsRequest,
          n> getReportProbeEventsMethod;

  public static af<ReportProbeEventsRequest,
          n> getReportProbeEventsMethod() {
    return getReportProbeEventsMethodHelper();
  }

  private static af<ReportProbeEventsRequest,
          n> getReportProbeEventsMethodHelper() {
    af<ReportProbeEventsRequest, n> getReportProbeEventsMethod;
    if ((getReportProbeEventsMethod = EventsCollectorGrpc.getReportProbeEventsMethod) == null) {
      synchronized (EventsCollectorGrpc.class) {
        if ((getReportProbeEventsMethod = EventsCollectorGrpc.getReportProbeEventsMethod) == null) {
          EventsCollectorGrpc.getReportProbeEventsMethod = getReportProbeEventsMethod =
                  af.<ReportProbeEventsRequest, n>e()
                      .a(af.c_2.UNARY)
                      .a(af.a(
                              "events.v1.EventsCollector", "ReportProbeEvents"))
                      .a(true)
                      .a(b_2.a(
                              ReportProbeEventsRequest.getDefaultInstance()))
                      .b(b_2.a(
                              n.a()))
                      .a();
        }
      }
    }
    return getReportProbeEventsMethod;
  }

  /**
   * Built lazily with the same double-checked locking as the method descriptors. Volatile for the
   * same reason.
   */
  private static volatile ap serviceDescriptor;

  public static ap getServiceDescriptor() {
    ap result = serviceDescriptor;
    if (result == null) {
      synchronized (EventsCollectorGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Uses the helpers, so the service descriptor lists the same cached method instances
          // that the stubs and bindService use.
          serviceDescriptor = result = ap.a(SERVICE_NAME)
                  .a(getReportEventsMethodHelper())
                  .a(getReportProbeEventsMethodHelper())
                  .a();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static EventsCollectorBlockingStub newBlockingStub(
          d_2 channel) {
    return new EventsCollectorBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static EventsCollectorFutureStub newFutureStub(
          d_2 channel) {
    return new EventsCollectorFutureStub(channel);
  }

  /**
   * Creates a new async stub that supports unary and streaming output calls on the service
   */
  public static EventsCollectorStub newStub(d_2 channel) {
    return new EventsCollectorStub(channel);
  }

  /**
   * Server-side base class. Subclasses override the methods they serve. The defaults ignore the
   * request and pass only the method descriptor and the observer to g.a.
   */
  public static abstract class EventsCollectorImplBase {

    public void reportEvents(ReportEventsRequest request,
                             h<ReportEventsResponse> responseObserver) {
      g.a(getReportEventsMethodHelper(), responseObserver);
    }

    public void reportProbeEvents(ReportProbeEventsRequest request,
                                  h<n> responseObserver) {
      g.a(getReportProbeEventsMethodHelper(), responseObserver);
    }

    /**
     * Final, so every subclass binds both methods. Each handler gets this instance and a METHODID
     * that must match the descriptor it is paired with here.
     */
    public final an bindService() {
      return an.a(getServiceDescriptor())
              .a(
                      getReportEventsMethodHelper(),
                      g.a(
                              (g.g_2<ReportEventsRequest, ReportEventsResponse>)
                              new MethodHandlers<
                                      ReportEventsRequest,
                                      ReportEventsResponse>(
                                      this, METHODID_REPORT_EVENTS)))
              .a(
                      getReportProbeEventsMethodHelper(),
                      g.a(
                              (g.g_2<ReportProbeEventsRequest, n>)
                              new MethodHandlers<
                                      ReportProbeEventsRequest,
                                      n>(
                                      this, METHODID_REPORT_PROBE_EVENTS)))
              .a();
    }
  }

  /**
   * The constructors are private, so outside code gets stubs only from newStub. build() makes a
   * new stub of the same type for the given channel and call options.
   */
  public static final class EventsCollectorStub extends a_2<EventsCollectorStub> {
    private EventsCollectorStub(d_2 channel) {
      super(channel);
    }

    private EventsCollectorStub(d_2 channel,
                                                      c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected EventsCollectorStub build(d_2 channel,
                                                              c_2 callOptions) {
      return new EventsCollectorStub(channel, callOptions);
    }

    public void reportEvents(ReportEventsRequest request,
                             h<ReportEventsResponse> responseObserver) {
      io.b.d.d_2.a(
              getChannel().a(getReportEventsMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void reportProbeEvents(ReportProbeEventsRequest request,
                                  h<n> responseObserver) {
      io.b.d.d_2.a(
              getChannel().a(getReportProbeEventsMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Stub whose calls return the response value directly.
   */
  public static final class EventsCollectorBlockingStub extends a_2<EventsCollectorBlockingStub> {
    private EventsCollectorBlockingStub(d_2 channel) {
      super(channel);
    }

    private EventsCollectorBlockingStub(d_2 channel,
                                                              c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected EventsCollectorBlockingStub build(d_2 channel,
                                                                      c_2 callOptions) {
      return new EventsCollectorBlockingStub(channel, callOptions);
    }

    public ReportEventsResponse reportEvents(ReportEventsRequest request) {
      return io.b.d.d_2.a(
              getChannel(), getReportEventsMethodHelper(), getCallOptions(), request);
    }

    public n reportProbeEvents(ReportProbeEventsRequest request) {
      return io.b.d.d_2.a(
              getChannel(), getReportProbeEventsMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Stub whose calls return a future for the response.
   */
  public static final class EventsCollectorFutureStub extends a_2<EventsCollectorFutureStub> {
    private EventsCollectorFutureStub(d_2 channel) {
      super(channel);
    }

    private EventsCollectorFutureStub(d_2 channel,
                                                            c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected EventsCollectorFutureStub build(d_2 channel,
                                                                    c_2 callOptions) {
      return new EventsCollectorFutureStub(channel, callOptions);
    }

    public com.google.a.f.a.n<ReportEventsResponse> reportEvents(
            ReportEventsRequest request) {
      return io.b.d.d_2.a(
              getChannel().a(getReportEventsMethodHelper(), getCallOptions()), request);
    }

    public com.google.a.f.a.n<n> reportProbeEvents(
            ReportProbeEventsRequest request) {
      return io.b.d.d_2.a(
              getChannel().a(getReportProbeEventsMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the branch in MethodHandlers.invoke. They must stay unique and match the ids
   * passed in bindService.
   */
  private static final int METHODID_REPORT_EVENTS = 0;
  private static final int METHODID_REPORT_PROBE_EVENTS = 1;

  /**
   * One instance per bound method. It routes calls to serviceImpl by methodId.
   */
  private static final class MethodHandlers<Req, Resp> implements
          g.a_2<Req, Resp>,
          g.b_2<Req, Resp>,
          g.d_2<Req, Resp>,
          g.g_2<Req, Resp> {
    private final EventsCollectorImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(EventsCollectorImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold only because bindService pairs each id with the descriptor of the
     * same request and response types.
     */
    @SuppressWarnings("unchecked")
    public void invoke(Req request, h<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_REPORT_EVENTS:
          serviceImpl.reportEvents((ReportEventsRequest) request,
                  (h<ReportEventsResponse>) responseObserver);
          break;
        case METHODID_REPORT_PROBE_EVENTS:
          serviceImpl.reportProbeEvents((ReportProbeEventsRequest) request,
                  (h<n>) responseObserver);
          break;
        default:
          // Reached only for an id other than the two constants above.
          throw new AssertionError();
      }
    }

    /**
     * Both methods are unary, so this overload has no case and always throws AssertionError.
     */
    @SuppressWarnings("unchecked")
    public h<Req> invoke(
            h<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
