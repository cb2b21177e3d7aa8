package com.here.mobility.sdk.core.log.v1;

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
 * Client stubs and server base for log.v1.LoggingApi. The service has two calls: UploadLogs, which
 * is unary, and UploadLogsStream, which is client streaming. Both take UploadLogsRequest and
 * return UploadLogsResponse.
 */
@SuppressWarnings("all")
public final class LoggingApiGrpc {

  private LoggingApiGrpc() {}

  /**
   * Used in both method descriptors and the service descriptor; clients and servers must agree on
   * it.
   */
  public static final String SERVICE_NAME = "log.v1.LoggingApi";

  // Static method descriptors that strictly reflect the proto.
  private static volatile af<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsMethod;

  /**
   * Builds the descriptor lazily with double-checked locking on the volatile field, so every call
   * returns the same object. The local copy avoids a second volatile read once the descriptor is
   * set.
   */
  private static af<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsMethodHelper() {
    af<UploadLogsRequest, UploadLogsResponse> getUploadLogsMethod;
    if ((getUploadLogsMethod = LoggingApiGrpc.getUploadLogsMethod) == null) {
      synchronized (LoggingApiGrpc.class) {
        if ((getUploadLogsMethod = LoggingApiGrpc.getUploadLogsMethod) == null) {
          LoggingApiGrpc.getUploadLogsMethod = getUploadLogsMethod =
              af.<UploadLogsRequest, UploadLogsResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(SERVICE_NAME, "UploadLogs"))
              .a(true)
              .a(b_2.a(UploadLogsRequest.getDefaultInstance()))
              .b(b_2.a(UploadLogsResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getUploadLogsMethod;
  }

  public static af<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsMethod() {
    return getUploadLogsMethodHelper();
  }

  private static volatile af<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsStreamMethod;

  /**
   * Same pattern as getUploadLogsMethodHelper; it differs only in the CLIENT_STREAMING type and
   * the "UploadLogsStream" name.
   */
  private static af<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsStreamMethodHelper() {
    af<UploadLogsRequest, UploadLogsResponse> getUploadLogsStreamMethod;
    if ((getUploadLogsStreamMethod = LoggingApiGrpc.getUploadLogsStreamMethod) == null) {
      synchronized (LoggingApiGrpc.class) {
        if ((getUploadLogsStreamMethod = LoggingApiGrpc.getUploadLogsStreamMethod) == null) {
          LoggingApiGrpc.getUploadLogsStreamMethod = getUploadLogsStreamMethod =
              af.<UploadLogsRequest, UploadLogsResponse>e()
              .a(af.c_2.CLIENT_STREAMING)
              .a(af.a(SERVICE_NAME, "UploadLogsStream"))
              .a(true)
              .a(b_2.a(UploadLogsRequest.getDefaultInstance()))
              .b(b_2.a(UploadLogsResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getUploadLogsStreamMethod;
  }

  /**
   * <pre>
   * The stream version of UploadLogs.
   * </pre>
   */
  public static af<UploadLogsRequest,
      UploadLogsResponse> getUploadLogsStreamMethod() {
    return getUploadLogsStreamMethodHelper();
  }

  /**
   * These static finals call the helpers while the class initializes, so both descriptors exist
   * once the class is loaded.
   */
  @Deprecated
  public static final af<UploadLogsRequest,
      UploadLogsResponse> METHOD_UPLOAD_LOGS = getUploadLogsMethodHelper();

  @Deprecated
  public static final af<UploadLogsRequest,
      UploadLogsResponse> METHOD_UPLOAD_LOGS_STREAM = getUploadLogsStreamMethodHelper();

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static LoggingApiStub newStub(d_2 channel) {
    return new LoggingApiStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static LoggingApiBlockingStub newBlockingStub(
      d_2 channel) {
    return new LoggingApiBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static LoggingApiFutureStub newFutureStub(
      d_2 channel) {
    return new LoggingApiFutureStub(channel);
  }

  /**
   * Subclass and override the two methods to serve the API. bindService ties each method
   * descriptor to a MethodHandlers entry for this instance.
   */
  public static abstract class LoggingApiImplBase {

    /**
     * <pre>
     * Uploads logs to the backend.
     * </pre>
     */
    public void uploadLogs(UploadLogsRequest request,
        h<UploadLogsResponse> responseObserver) {
      g.a(getUploadLogsMethodHelper(), responseObserver);
    }

    /**
     * <pre>
     * The stream version of UploadLogs.
     * </pre>
     */
    public h<UploadLogsRequest> uploadLogsStream(
        h<UploadLogsResponse> responseObserver) {
      return g.b(getUploadLogsStreamMethodHelper(), responseObserver);
    }

    /**
     * Each method is registered with a handler of its own kind, keyed by its METHODID. A
     * mismatched id reaches the AssertionError in MethodHandlers.
     */
    public final an bindService() {
      return an.a(getServiceDescriptor())
              .a(
                getUploadLogsMethodHelper(),
                g.a(
                  (g.g_2<UploadLogsRequest, UploadLogsResponse>) new MethodHandlers<
                    UploadLogsRequest,
                    UploadLogsResponse>(
                      this, METHODID_UPLOAD_LOGS)))
              .a(
                getUploadLogsStreamMethodHelper(),
                g.a(
                  (g.b_2<UploadLogsRequest, UploadLogsResponse>) new MethodHandlers<
                    UploadLogsRequest,
                    UploadLogsResponse>(
                      this, METHODID_UPLOAD_LOGS_STREAM)))
              .a();
    }
  }

  public static final class LoggingApiStub extends a_2<LoggingApiStub> {
    private LoggingApiStub(d_2 channel) {
      super(channel);
    }

    private LoggingApiStub(d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub on the same channel with the given call options; this stub is not
     * changed.
     */
    @Override
    protected LoggingApiStub build(d_2 channel,
        c_2 callOptions) {
      return new LoggingApiStub(channel, callOptions);
    }

    /**
     * <pre>
     * Uploads logs to the backend.
     * </pre>
     */
    public void uploadLogs(UploadLogsRequest request,
        h<UploadLogsResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getUploadLogsMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * The stream version of UploadLogs.
     * </pre>
     */
    public h<UploadLogsRequest> uploadLogsStream(
        h<UploadLogsResponse> responseObserver) {
      return io.b.d.d_2.a(
          getChannel().a(getUploadLogsStreamMethodHelper(), getCallOptions()), responseObserver);
    }
  }

  /**
   * Offers only UploadLogs; the client streaming call has no blocking form.
   */
  public static final class LoggingApiBlockingStub extends a_2<LoggingApiBlockingStub> {
    private LoggingApiBlockingStub(d_2 channel) {
      super(channel);
    }

    private LoggingApiBlockingStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected LoggingApiBlockingStub build(d_2 channel,
        c_2 callOptions) {
      return new LoggingApiBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Uploads logs to the backend.
     * </pre>
     */
    public UploadLogsResponse uploadLogs(UploadLogsRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getUploadLogsMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Like the blocking stub, this offers only UploadLogs.
   */
  public static final class LoggingApiFutureStub extends a_2<LoggingApiFutureStub> {
    private LoggingApiFutureStub(d_2 channel) {
      super(channel);
    }

    private LoggingApiFutureStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected LoggingApiFutureStub build(d_2 channel,
        c_2 callOptions) {
      return new LoggingApiFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Uploads logs to the backend.
     * </pre>
     */
    public n<UploadLogsResponse> uploadLogs(
        UploadLogsRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getUploadLogsMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the branch in MethodHandlers.invoke, so each must be unique and match the
   * handler kind used in bindService.
   */
  private static final int METHODID_UPLOAD_LOGS = 0;
  private static final int METHODID_UPLOAD_LOGS_STREAM = 1;

  /**
   * One class serves as both handler kinds. Which invoke runs depends on the kind bindService
   * registers it as.
   */
  private static final class MethodHandlers<Req, Resp> implements
      g.a_2<Req, Resp>,
      g.b_2<Req, Resp>,
      g.d_2<Req, Resp>,
      g.g_2<Req, Resp> {
    private final LoggingApiImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(LoggingApiImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, h<Resp> responseObserver) {
      // Only the unary id is valid here; any other id, including the streaming one, throws
      // AssertionError.
      switch (methodId) {
        case METHODID_UPLOAD_LOGS:
          serviceImpl.uploadLogs((UploadLogsRequest) request,
              (h<UploadLogsResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public h<Req> invoke(
        h<Resp> responseObserver) {
      // Only the streaming id is valid here; any other id throws AssertionError.
      switch (methodId) {
        case METHODID_UPLOAD_LOGS_STREAM:
          return (h<Req>) serviceImpl.uploadLogsStream(
              (h<UploadLogsResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile ap serviceDescriptor;

  /**
   * Same double-checked locking as the method helpers. The descriptor lists both methods and must
   * cover every method bound in bindService.
   */
  public static ap getServiceDescriptor() {
    ap result = serviceDescriptor;
    if (result == null) {
      synchronized (LoggingApiGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ap.a(SERVICE_NAME)
              .a(getUploadLogsMethodHelper())
              .a(getUploadLogsStreamMethodHelper())
              .a();
        }
      }
    }
    return result;
  }
}
