package com.here.mobility.sdk.core.net;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.sdk.common.util.Cancelable;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.BuildConfig;
import com.here.mobility.sdk.core.EndPointsCore;
import com.here.mobility.sdk.core.R;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.auth.Auth;
import com.here.mobility.sdk.core.log.Events;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.log.SdkEvent;
import com.here.mobility.sdk.core.log.SdkEventId;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A gRPC network client for communicating with backend services.
 *
 * @param <Stub> the gRPC stub used for requests.
 */
public abstract class NetworkClient<Stub extends AbstractStub<Stub>>
    implements ConnectivityReceiver.ConnectivityStatusChangeListener {

  /**
   * Each ResponseFutureInternal sends its own random UUID under this header. The same id is set on
   * its SdkEvent, which ties the event to the request.
   */
  private static final String REQUEST_ID_HEADER = "x-h3r-sdk-request-id";
  private static final Metadata.Key<String> REQUEST_ID_HEADER_KEY =
      Metadata.Key.of(REQUEST_ID_HEADER, Metadata.ASCII_STRING_MARSHALLER);

  /**
   * Guarded by this client's monitor. ResponseFutureInternal entries remove themselves on
   * successful cancel, on failure, or once a response is decoded.
   */
  final Set<Cancelable> activeRequests = new HashSet<>();

  protected final Auth auth;
  protected Stub futureStub;

  private final Logs.TaggedAndScoped log;
  private final ManagedChannelBuilder channelBuilder;
  private Functions.Function<ManagedChannel, Stub> futureStubProvider;

  private final ConnectivityReceiver connectivityReceiver;
  /**
   * Separate from the instance monitor. It orders stub replacement and the calls made on the
   * channel. onStatusConnectivityChanged takes this lock and then the monitor, through
   * cancelAllActiveRequests.
   */
  private final Object lock = new Object();

  /**
   * On only in debug builds. disablePayloadLogging turns it off for good, because nothing sets it
   * back.
   */
  private boolean logPayload = BuildConfig.DEBUG;

  public NetworkClient(boolean dbg, ManagedChannelBuilder channelBuilder, Auth auth,
      Functions.Function<ManagedChannel, Stub> futureStubProvider) {
    this(dbg, channelBuilder, auth, futureStubProvider,
        new ConnectivityReceiver(SdkInternal.getInstance().getAppContext(), dbg));
  }

  public NetworkClient(boolean dbg, ManagedChannelBuilder channelBuilder, Auth auth,
      Functions.Function<ManagedChannel, Stub> futureStubProvider,
      ConnectivityReceiver connectivityReceiver) {
    // The tag carries the subclass name, for example "NetworkClient[MyClient]".
    this.log = Logs.taggedAndScoped(NetworkClient.class.getSimpleName() + "[" +
            getClass().getSimpleName() + "]",
        dbg);
    this.channelBuilder = CodeConditions.requireNonNull(channelBuilder, "channelBuilder");

    this.futureStubProvider = futureStubProvider;
    // futureStubProvider is kept so the stub can be rebuilt from channelBuilder after a reconnect.
    this.futureStub = CodeConditions.requireNonNull(futureStubProvider.apply(channelBuilder.build()));
    this.auth = CodeConditions.requireNonNull(auth, "auth");
    this.connectivityReceiver = connectivityReceiver;
    // Started last, after every field the callback reads has been assigned.
    connectivityReceiver.start(this);
  }

  public static Executor directExecutor() {
    return MoreExecutors.directExecutor();
  }

  /**
   * Read from the current stub, so it changes whenever futureStub is rebuilt.
   */
  private ManagedChannel getChannel() {
    return (ManagedChannel)futureStub.getChannel();
  }

  protected static ManagedChannelBuilder getChannelFromAddress(Context context, String
      address) {
    // Only the host comes from the caller. The port is always the default_endpoint_port resource.
    int port = context.getResources().getInteger(R.integer.default_endpoint_port);

    ManagedChannelBuilder<?> builder = ManagedChannelBuilder.forAddress(address, port).idleTimeout(1001L, TimeUnit.DAYS);
    return EndPointsCore.isLoopback(address) ? builder.usePlaintext() : builder;
  }

  /**
   * Wrap a handler in an {@link Executor}.
   */
  public static Executor newHandlerExecutor(Handler handler) {
    // Each task runs through Handler.post on the handler's thread. The boolean that post returns
    // is not checked.
    return handler::post;
  }

  private synchronized void removeActiveRequest(Cancelable request) {
    activeRequests.remove(request);
  }

  public synchronized <T extends Cancelable> T addActiveRequest(T request) {
    activeRequests.add(request);
    return request;
  }
  
  /** Cancels all active requests. */
  public void cancelAllActiveRequests() {
    // Copy list so we don't get a ConcurrentModificationException.
    List<Cancelable> requests;
    synchronized (this) {
      requests = new ArrayList<>(activeRequests);
    }
    // cancel runs outside the monitor, so any callbacks fired by cancelling don't run while it is
    // held.
    for (Cancelable request : requests) {
      request.cancel();
    }
    synchronized (this) {
      // An entry stays here if its cancel returned false or it doesn't remove itself. Such entries
      // are only logged.
      if (!activeRequests.isEmpty()) {
        log.e("Cancelled all tasks, but some remain in the active list");
      }
    }
  }

  protected void disablePayloadLogging() {
    logPayload = false;
  }

  /**
   * Used to wrap gRPC futures into ResponseFutureInternal but return a Void response.
   */
  public <RequestMessage extends GeneratedMessageLite<?,?>, ResponseMessage extends GeneratedMessageLite<?,?>>
  ResponseFuture<Void> emptyResponseFuture(Stub futureStub, RequestMessage requestMessage,
      RequestFutureMaker<RequestMessage, ResponseMessage, Stub> requestFutureMaker,
      String requestDescription, SdkEventId eventId) {
    // The decoder maps every response message to null. Success completes with null, and failures
    // still propagate.
    return new ResponseFutureInternal<>(futureStub, requestMessage, requestFutureMaker, (responseMessage) -> null,
                                        requestDescription, eventId);
  }

  protected <T extends GeneratedMessageLite<?,?>> ResponseDecoder<T,T> identityResponseDecoder() {
    return (T val) -> val;
  }

  public boolean isNetworkConnected() {
    return connectivityReceiver.isNetworkConnected();
  }

  protected <Request, RequestMessage extends GeneratedMessageLite<?,?>, Response, ResponseMessage extends GeneratedMessageLite<?,?>, Stub extends
      AbstractStub<?>> RequestStream<Request> makeListenerStreamsRequest(Stub stub,
      ResponseStreamListener<Response> listener, Executor executor, RequestEncoder<Request, RequestMessage>
      requestEncoder, ResponseDecoder<ResponseMessage, Response> responseDecoder,
      StreamRequestMaker<Stub, RequestMessage, ResponseMessage> requestMaker) {

    // The response side is wired to the listener before the request starts, so no early response
    // is missed.
    StreamObserver<RequestMessage> requestStreamObserver = requestMaker.makeRequest(
        stub,
        new ListenerResponseStreamInternal<>(responseDecoder, listener, executor).getStreamObserver()
    );

    return new RequestObjectStreamInternal<>(requestStreamObserver, requestEncoder);
  }

  protected <Request, RequestMessage extends GeneratedMessageLite<?,?>, Response, ResponseMessage extends GeneratedMessageLite<?,?>, Stub extends
      AbstractStub<?>> Pair<RequestStream<Request>, BlockingResponseStream<Response>> makeSynchronousStreamsRequest(
      Stub stub, RequestEncoder<Request, RequestMessage> requestEncoder,
      NetworkClient.ResponseDecoder<ResponseMessage, Response> responseDecoder,
      StreamRequestMaker<Stub, RequestMessage, ResponseMessage> requestMaker) {

    // Built first because its observer must be handed to requestMaker. The call returns the
    // observer used to send requests.
    BlockingResponseStreamInternal<Response, ResponseMessage> responseStream = new
        BlockingResponseStreamInternal<>(responseDecoder);

    StreamObserver<RequestMessage> requestStreamObserver = requestMaker.makeRequest(
        stub, responseStream.getStreamObserver()
    );

    RequestStream<Request> requestStream = new RequestObjectStreamInternal<>(requestStreamObserver, requestEncoder);

    return new Pair<>(requestStream, responseStream);
  }

  @Override
  public void onStatusConnectivityChanged(boolean connected) {

    synchronized (lock) {
      ManagedChannel channel = getChannel();

      if (connected) {
        // A new stub is built only when either check on the current channel is true. Otherwise the
        // existing stub is kept.
        if(channel.isShutdown() || channel.isTerminated()) {
          futureStub = futureStubProvider.apply(channelBuilder.build());
        }
      } else {
        // In-flight requests are cancelled before e() is called on the channel. Requests created
        // while disconnected fail at once, without being sent.
        cancelAllActiveRequests();
        channel.shutdownNow();
      }
    }
  }

  /** Shutdown the network client after cancelling all active requests. */
  public void shutdown() {
    log.d("shutdown");
    // Requests are cancelled before taking the lock, the same order as shutdownNow.
    cancelAllActiveRequests();
    synchronized (lock) {
      getChannel().shutdown();
      // Calling this after shutdownNow, or twice, logs an error from the receiver instead of
      // unregistering again.
      connectivityReceiver.shutdown();
    }
  }

  /** Shutdown the network client and cancel all requests. */
  public void shutdownNow() {
    log.d("shutdownNow");
    cancelAllActiveRequests();
    synchronized (lock) {
      getChannel().shutdownNow();
      connectivityReceiver.shutdown();
    }
  }

  /**
   * A stream of requests to a server, wrapped with an encoder to allow encoding requests into a gRPC type.
   *
   * @param <Request> the type of request you want to send.
   * @param <RequestMessage> the gRPC request message to send over the wire.
   */
  protected static class RequestObjectStreamInternal<Request, RequestMessage extends GeneratedMessageLite<?,?>>
      extends BaseRequestStream<RequestMessage> implements RequestStream<Request> {
    private final RequestEncoder<Request, RequestMessage> requestEncoder;

    public RequestObjectStreamInternal(StreamObserver<RequestMessage> target, RequestEncoder<Request, RequestMessage> requestEncoder) {
      super(target);
      this.requestEncoder = CodeConditions.requireNonNull(requestEncoder, "requestEncoder");
    }

    @Override public void sendRequest(Request request) {
      // Encoding happens on the caller's thread, and encoder exceptions reach the caller.
      target.onNext(requestEncoder.encodeRequest(request));
    }

    @Override public void sendRequests(Iterable<Request> requests) {
      for(Request request : requests) {
        sendRequest(request);
      }
    }
  }

  protected abstract static class BaseRequestStream<RequestMessage extends GeneratedMessageLite<?,?>> {
    protected final StreamObserver<RequestMessage> target;

    public BaseRequestStream(StreamObserver<RequestMessage> target) {
      this.target = CodeConditions.requireNonNull(target, "target");
    }

    public void finish() {
      // Closes only the outgoing side. Responses can still arrive.
      target.onCompleted();
    }
  }

  /**
   * A client friendly response stream for a streaming request.
   *
   * Can only receive responses from the service, to send requests to the service see {@link
   * RequestStream}.
   *
   * @param <Response> the type of a response.
   * @param <ResponseMessage> the type of a corresponding gRPC response message.
   */
  protected abstract class ResponseStream<Response, ResponseMessage extends GeneratedMessageLite<?,?>> {
    private final ResponseDecoder<ResponseMessage, Response> responseDecoder;
    private final StreamObserver<ResponseMessage> streamObserver = new StreamObserver<ResponseMessage>() {
      @Override public void onCompleted() {
        ResponseStream.this.onCompleted();
      }

      @Override public void onError(Throwable t) {
        ResponseStream.this.onError(new ResponseException(t));
      }

      @Override public void onNext(ResponseMessage response) {
        try {
          // A RuntimeException from the decoder is logged and reported through onError, wrapped in
          // ResponseException. That message is dropped, and later messages are still decoded.
          ResponseStream.this.onNext(responseDecoder.decodeResponse(response));
        } catch (RuntimeException e) {
          log.e("Error parsing response", e);
          onError(e);
        }
      }
    };

    public ResponseStream(ResponseDecoder<ResponseMessage, Response> responseDecoder) {
      this.responseDecoder = CodeConditions.requireNonNull(responseDecoder, "responseDecoder");
    }

    /**
     * The gRPC observer that feeds incoming response messages into this stream.
     */
    public StreamObserver<ResponseMessage> getStreamObserver() {
      return streamObserver;
    }

    /**
     * Called when the service completes the stream.
     */
    protected abstract void onCompleted();

    /**
     * Called when the service returns an error or a {@link RuntimeException} is thrown while decoding a response.
     */
    protected abstract void onError(ResponseException t);

    /**
     * Called for each processed response from the stream.
     *
     * If a response fails to parse, onError will be called instead.
     *
     * @param response the processed response.
     */
    protected abstract void onNext(Response response);
  }

  /**
   * Listener based response stream, responses are passed to the listener on the given executor.
   */
  protected class ListenerResponseStreamInternal<Response, ResponseMessage extends GeneratedMessageLite<?,?>>
      extends ResponseStream<Response, ResponseMessage> {

    private final ResponseStreamListener<Response> listener;
    private final Executor executor;

    public ListenerResponseStreamInternal(ResponseDecoder<ResponseMessage, Response> responseDecoder,
        ResponseStreamListener<Response> listener, Executor executor) {
      super(responseDecoder);
      this.listener = CodeConditions.requireNonNull(listener, "listener");
      this.executor = CodeConditions.requireNonNull(executor, "executor");
    }

    @Override
    protected void onCompleted() {
      // All callbacks hop onto the executor. With directExecutor they run inline on the thread
      // that calls this observer.
      executor.execute(listener::onCompleted);
    }

    @Override
    protected void onError(ResponseException t) {
      executor.execute(() -> {
        listener.onError(t);
      });
    }

    @Override
    protected void onNext(Response response) {
      executor.execute(() -> {
        listener.onResponse(response);
      });
    }
  }

  /**
   * Container for a request/response stream pair.
   */
  protected static class RequestAndResponseStreams<Request, Response, RequestStreamType extends RequestStream<Request>> {
    public final RequestStreamType requestStream;
    public final BlockingResponseStream<Response> responseStream;

    public RequestAndResponseStreams(Pair<RequestStreamType, BlockingResponseStream<Response>> p) {
      this(p.first, p.second);
    }

    public RequestAndResponseStreams(RequestStreamType requestStream, BlockingResponseStream<Response> responseStream) {
      this.requestStream = CodeConditions.requireNonNull(requestStream, "requestStream");
      this.responseStream = CodeConditions.requireNonNull(responseStream, "responseStream");
    }
  }

  /**
   * A blocking response stream, receiving new incoming responses can be obtained by calling
   * {@link BlockingResponseStreamInternal#getNext()}.
   *
   * Is thread safe.
   */
  public class BlockingResponseStreamInternal<Response, ResponseMessage extends GeneratedMessageLite<?,?>>
      extends ResponseStream<Response, ResponseMessage> implements BlockingResponseStream<Response> {

    /**
     * Unbounded. Responses pile up here until getNext takes them.
     */
    private final Queue<Response> responses = new ArrayDeque<>();
    private boolean completed;
    private ResponseException error;

    public BlockingResponseStreamInternal(ResponseDecoder<ResponseMessage, Response> responseDecoder) {
      super(responseDecoder);
    }

    @Override
    public synchronized Response getNext() throws ResponseException {
      try {
        // Buffered responses are drained before an error or completion is reported. For example,
        // two responses followed by an error: getNext returns both, then throws. An error wins
        // over completion, and every later call throws the same exception or returns null.
        while(responses.isEmpty()) {
          if (error != null) {
            throw error;
          } else if (completed) {
            return null;
          }
          // Waiting inside the loop re-checks the state after spurious wakeups. The wait releases
          // the monitor so onNext can add.
          this.wait();
        }
      } catch (InterruptedException e) {
        // Interruption turns into a ResponseException. The thread's interrupt flag has already
        // been cleared by wait.
        throw new ResponseException(e);
      }

      return responses.remove();
    }

    @Override
    protected synchronized void onCompleted() {
      completed = true;
      notifyAll();
    }

    @Override
    protected synchronized void onError(ResponseException t) {
      error = t;
      notifyAll();
    }

    @Override
    protected synchronized void onNext(Response response) {
      responses.add(response);
      notifyAll();
    }
  }

  /**
   * A future request to the backend server.
   *
   * @param <FutureStub> the stub used for the gRPC futures.
   * @param <RequestMessage> the proto type used for request messages.
   * @param <ResponseMessage> the proto type used for response messages.
   * @param <Response> the type of the parsed response.
   */
  public class ResponseFutureInternal<FutureStub extends AbstractStub<FutureStub>, RequestMessage extends GeneratedMessageLite<?,?>,
      ResponseMessage extends  GeneratedMessageLite<?,?>, Response> extends ResponseFutureBase<Response> {

    private final String requestId;
    private final String requestDescription;
    private final RequestFutureMaker<RequestMessage, ResponseMessage, FutureStub> requestFutureMaker;
    private final SdkEvent.Builder eventBuilder;
    private final long startTime;

    public ResponseFutureInternal(FutureStub stub, RequestMessage request,
        RequestFutureMaker<RequestMessage, ResponseMessage, FutureStub> requestFutureMaker,
        ResponseDecoder<ResponseMessage, Response> responseDecoder, String requestDescription) {
      this(stub, request, requestFutureMaker, responseDecoder, requestDescription, null);
    }

    public ResponseFutureInternal(FutureStub stub, RequestMessage request,
        RequestFutureMaker<RequestMessage, ResponseMessage, FutureStub> requestFutureMaker,
        ResponseDecoder<ResponseMessage, Response> responseDecoder, String requestDescription,
        SdkEventId eventId) {
      this.requestFutureMaker = requestFutureMaker;
      this.requestDescription = requestDescription;
      // A fresh id for each future, used both as the request header and as the event id.
      this.requestId = UUID.randomUUID().toString();
      this.eventBuilder = eventId != null ? SdkEvent.builder(eventId).setId(requestId) : null;
      this.startTime = System.currentTimeMillis();

      // With no network the future fails at once and nothing is sent. It is never added to
      // activeRequests, and any event is recorded with code -1 and no latency.
      if (!isNetworkConnected()) {
        setFuture(Futures.immediateFailedFuture(new ResponseException("no network")));

        if (eventBuilder != null) {
          eventBuilder.setResponseCode(-1);
          Events.record(eventBuilder);
        }
      } else {
        // Registered before sending, so cancelAllActiveRequests can reach it while in flight.
        addActiveRequest(this);
        ListenableFuture<ResponseMessage> requestFuture =
            Futures.catchingAsync(auth.sendRequest(stub, authorizedStub -> sendRequest(authorizedStub, request)),
                Throwable.class,
                failure -> {
                  ResponseException exception =
                      new ResponseException(requestDescription, failure);
                  onRequestFailed(exception);
                  return Futures.immediateFailedFuture(exception);
                }
            );

        ListenableFuture<Response> responseFuture = Futures.transform(requestFuture,
            (Function<ResponseMessage, Response>) responseMessage -> {
              try {
                Response response = responseDecoder.decodeResponse(responseMessage);
                onResponseMessage(responseMessage, response);
                return response;
              } catch (RuntimeException e) {
                // The request is removed and the exception rethrown, so responseFuture fails with
                // it.
                onRequestFailedDueToBug(e);
                throw e;
              }
            });

        Futures.addCallback(responseFuture, new FutureCallback<Response>() {
          @Override public void onFailure(Throwable t) {
            // The event code is 0 on success and -1 on failure, unless the failure is a StatusRuntimeException, in
            // which case the code is read from it.
            int code = -1;
            if (t instanceof StatusRuntimeException) {
              code = ((StatusRuntimeException) t).getStatus().getCode().value();
            }
            recordRequestEvent(code);
          }
          @Override public void onSuccess(Response result) {
            recordRequestEvent(0);
          }
        });

        setFuture(responseFuture);
      }
    }

    private FutureStub addRequestId(FutureStub stub) {
      Metadata headers = new Metadata();
      // Each send attaches this request's id as a header on the stub it uses.
      headers.put(NetworkClient.REQUEST_ID_HEADER_KEY, requestId);
      return MetadataUtils.attachHeaders(stub, headers);
    }

    private String logMessage(String s) {
      return "[" + requestDescription + "] " + s;
    }

    private void recordRequestEvent(int responseCode) {
      if (eventBuilder == null)
        return;

      Events.record(eventBuilder.setResponseCode(responseCode)
          .setLatencyMs(System.currentTimeMillis() - startTime));
    }

    private ListenableFuture<ResponseMessage> sendRequest(FutureStub stub, RequestMessage requestMessage) {
      log.d(logMessage("Sending request"));
      if (logPayload) {
        log.v(logMessage("Request message: " + requestMessage));
      }
      return requestFutureMaker.make(addRequestId(stub), requestMessage);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      log.d(logMessage("Cancelling (mayInterruptIfRunning=" + mayInterruptIfRunning + ")"));
      boolean cancelled = super.cancel(mayInterruptIfRunning);
      // Only a successful cancel removes the request here. A false return means it already
      // finished, and the completion paths removed it.
      if (cancelled) {
        removeActiveRequest(this);
      }
      return cancelled;
    }

    protected void onRequestFailed(Throwable t) {
      log.e(logMessage("Request failed"), t);
      removeActiveRequest(this);
    }

    protected void onRequestFailedDueToBug(RuntimeException e) {
      log.e(logMessage("Exception thrown parsing a response"), e);
      removeActiveRequest(this);
    }

    protected void onResponseMessage(ResponseMessage responseMessage, Response response) {
      log.d(logMessage("Received response"));
      if (logPayload) {
        log.v(logMessage("Response message:\n" + responseMessage));
        log.v(logMessage("Response:\n" + response));
      }
      removeActiveRequest(this);
    }
  }

  /**
   * Decode a response message into a client friendly response format.
   *
   * @param <ResponseMessage> the proto type used for response messages.
   * @param <Response> the type of the parsed response.
   */
  public interface ResponseDecoder<ResponseMessage extends GeneratedMessageLite<?,?>, Response> {
    Response decodeResponse(ResponseMessage response);
  }

  /**
   * Encode a client friendly request into a gRPC message.
   *
   * @param <InputRequest> the type of request you want to send.
   * @param <RequestMessageType> the gRPC request message to send over the wire.
   */
  protected interface RequestEncoder<InputRequest, RequestMessageType extends GeneratedMessageLite<?, ?>> {
    RequestMessageType encodeRequest(InputRequest request);
  }

  /**
   * Creates a future for a specific kind of request.
   *
   * @param <Stub> the stub used for the gRPC futures.
   * @param <RequestMessage> the proto type used for request messages.
   * @param <ResponseMessage> the proto type used for response messages.
   */
  public interface RequestFutureMaker<RequestMessage extends GeneratedMessageLite<?,?>, ResponseMessage extends GeneratedMessageLite<?,?>, Stub
      extends AbstractStub<Stub>> {
    ListenableFuture<ResponseMessage> make(Stub stub, RequestMessage requestMessage);
  }

  /**
   * Starts a streaming request, returning the observer used to send request messages.
   *
   * @param <Stub> the stub used for the gRPC request.
   * @param <RequestMessageType> the proto type used for request messages.
   * @param <ResponseMessageType> the proto type used for response messages.
   */
  protected interface StreamRequestMaker<Stub extends AbstractStub<?>, RequestMessageType extends GeneratedMessageLite<?, ?>, ResponseMessageType extends GeneratedMessageLite<?, ?>> {
    StreamObserver<RequestMessageType> makeRequest(Stub stub, StreamObserver<ResponseMessageType> responseStreamObserver);
  }
}
