/*
 * Sets up client and server wiring for a remote service named pub.accounts.v1.AccountsApi, whose
 * eight calls are all unary: one request message in, one response message out. Each call has a
 * descriptor that is built once, under a lock, and cached; it carries the call's full name and
 * protobuf-lite marshallers for its request and response types. Everything else gets descriptors
 * through those getters. Clients pick one of three stubs over a Channel, which differ only in how
 * the reply arrives: through a callback observer, as a blocking return, or as a ListenableFuture.
 * Servers subclass AccountsApiImplBase and register the result of bindService, which sends each
 * incoming call through a MethodHandlers instance, keyed by a METHODID constant, to the matching
 * override.
 */
package com.here.mobility.accounts;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;

/**
 * Holds only static members and nested types, and the private constructor below prevents
 * instances, so everything is reached through the class name.
 */
public final class AccountsApiGrpc {

  private AccountsApiGrpc() {}

  /**
   * Used only by getServiceDescriptor; each descriptor getter writes the same service name out
   * again as a literal, so renaming the service means changing the constant and all eight literals
   * together.
   */
  public static final String SERVICE_NAME = "pub.accounts.v1.AccountsApi";

  /**
   * These eight fields are set during class initialization by calling the getters. The cache
   * fields below have no initializer of their own, so what the getters store there is kept. As a
   * result, every descriptor already exists once the class has loaded, and these constants hold
   * the same objects the getters return.
   */
  @Deprecated
  public static final MethodDescriptor<com.here.mobility.accounts.CreateAccountRequest,
      com.here.mobility.accounts.CreateAccountResponse> METHOD_CREATE_ACCOUNT = getCreateAccountMethod();
  @Deprecated
  public static final MethodDescriptor<com.here.mobility.accounts.LoginRequest,
      com.here.mobility.accounts.LoginResponse> METHOD_LOGIN = getLoginMethod();
  @Deprecated
  public static final MethodDescriptor<com.here.mobility.accounts.CreateApplicationCredentialsRequest,
      com.here.mobility.accounts.CreateApplicationCredentialsResponse> METHOD_CREATE_APPLICATION_CREDENTIALS = getCreateApplicationCredentialsMethod();
  @Deprecated
  public static final MethodDescriptor<com.here.mobility.accounts.GetC2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> METHOD_GET_C2STOKEN = getGetC2STokenMethod();
  @Deprecated
  public static final MethodDescriptor<com.here.mobility.accounts.GetS2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> METHOD_GET_S2STOKEN = getGetS2STokenMethod();
  @Deprecated
  public static final MethodDescriptor<com.here.mobility.accounts.SignApplicationKeyRequest,
      com.here.mobility.accounts.SignApplicationKeyResponse> METHOD_SIGN_APPLICATION_KEY = getSignApplicationKeyMethod();
  @Deprecated
  public static final MethodDescriptor<com.here.mobility.accounts.UpgradeC2STokenRequest,
      com.here.mobility.accounts.UpgradeC2STokenResponse> METHOD_UPGRADE_C2STOKEN = getUpgradeC2STokenMethod();
  @Deprecated
  public static final MethodDescriptor<com.here.mobility.accounts.RefreshTokenRequest,
      com.here.mobility.accounts.GetTokenResponse> METHOD_REFRESH_TOKEN = getRefreshTokenMethod();

  /**
   * Cache for the CreateAccount descriptor. Only the getter below writes it, and only while
   * holding the class lock. Because the field is volatile, a thread that reads it as non-null also
   * sees the fully built descriptor.
   */
  private static volatile MethodDescriptor<com.here.mobility.accounts.CreateAccountRequest,
      com.here.mobility.accounts.CreateAccountResponse> getCreateAccountMethod;

  public static MethodDescriptor<com.here.mobility.accounts.CreateAccountRequest,
      com.here.mobility.accounts.CreateAccountResponse> getCreateAccountMethod() {
    // The volatile field is read once into this local, so the null test and the return use the
    // same value and the fast path costs a single volatile read.
    MethodDescriptor<com.here.mobility.accounts.CreateAccountRequest, com.here.mobility.accounts.CreateAccountResponse> getCreateAccountMethod;
    // The first check runs without the lock, so once the cache is filled no caller ever
    // synchronizes. The second check inside the lock stops a thread that waited on the lock from
    // building a second descriptor after another thread has stored one.
    if ((getCreateAccountMethod = AccountsApiGrpc.getCreateAccountMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getCreateAccountMethod = AccountsApiGrpc.getCreateAccountMethod) == null) {
          // One chain assigns both the field and the local. The full name becomes the service name
          // and "CreateAccount" joined by a slash, pub.accounts.v1.AccountsApi/CreateAccount, and
          // client and server must agree on it exactly. The default instances act as the
          // prototypes the marshallers parse bytes into.
          AccountsApiGrpc.getCreateAccountMethod = getCreateAccountMethod = 
              MethodDescriptor.<com.here.mobility.accounts.CreateAccountRequest, com.here.mobility.accounts.CreateAccountResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pub.accounts.v1.AccountsApi", "CreateAccount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.CreateAccountRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.CreateAccountResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateAccountMethod;
  }

  /**
   * Cache for the Login descriptor, filled only by the getter below, under the same rules as the
   * CreateAccount cache.
   */
  private static volatile MethodDescriptor<com.here.mobility.accounts.LoginRequest,
      com.here.mobility.accounts.LoginResponse> getLoginMethod;

  /**
   * Uses the same double-checked build as getCreateAccountMethod; here the full name is
   * pub.accounts.v1.AccountsApi/Login, paired with LoginRequest and LoginResponse marshallers.
   */
  public static MethodDescriptor<com.here.mobility.accounts.LoginRequest,
      com.here.mobility.accounts.LoginResponse> getLoginMethod() {
    MethodDescriptor<com.here.mobility.accounts.LoginRequest, com.here.mobility.accounts.LoginResponse> getLoginMethod;
    if ((getLoginMethod = AccountsApiGrpc.getLoginMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getLoginMethod = AccountsApiGrpc.getLoginMethod) == null) {
          AccountsApiGrpc.getLoginMethod = getLoginMethod = 
              MethodDescriptor.<com.here.mobility.accounts.LoginRequest, com.here.mobility.accounts.LoginResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pub.accounts.v1.AccountsApi", "Login"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.LoginRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.LoginResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getLoginMethod;
  }

  /**
   * Cache for the CreateApplicationCredentials descriptor, written only inside the getter's
   * synchronized block.
   */
  private static volatile MethodDescriptor<com.here.mobility.accounts.CreateApplicationCredentialsRequest,
      com.here.mobility.accounts.CreateApplicationCredentialsResponse> getCreateApplicationCredentialsMethod;

  /**
   * Uses the same lock-guarded lazy build; here the full name is
   * pub.accounts.v1.AccountsApi/CreateApplicationCredentials.
   */
  public static MethodDescriptor<com.here.mobility.accounts.CreateApplicationCredentialsRequest,
      com.here.mobility.accounts.CreateApplicationCredentialsResponse> getCreateApplicationCredentialsMethod() {
    MethodDescriptor<com.here.mobility.accounts.CreateApplicationCredentialsRequest, com.here.mobility.accounts.CreateApplicationCredentialsResponse> getCreateApplicationCredentialsMethod;
    if ((getCreateApplicationCredentialsMethod = AccountsApiGrpc.getCreateApplicationCredentialsMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getCreateApplicationCredentialsMethod = AccountsApiGrpc.getCreateApplicationCredentialsMethod) == null) {
          AccountsApiGrpc.getCreateApplicationCredentialsMethod = getCreateApplicationCredentialsMethod = 
              MethodDescriptor.<com.here.mobility.accounts.CreateApplicationCredentialsRequest, com.here.mobility.accounts.CreateApplicationCredentialsResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pub.accounts.v1.AccountsApi", "CreateApplicationCredentials"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.CreateApplicationCredentialsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.CreateApplicationCredentialsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateApplicationCredentialsMethod;
  }

  /**
   * Cache for the GetC2SToken descriptor. Its response type, GetTokenResponse, is shared with
   * GetS2SToken and RefreshToken.
   */
  private static volatile MethodDescriptor<com.here.mobility.accounts.GetC2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getGetC2STokenMethod;

  /**
   * Uses the same lazy build, named pub.accounts.v1.AccountsApi/GetC2SToken. Because three calls
   * share GetTokenResponse, any change to that message affects the replies of all three.
   */
  public static MethodDescriptor<com.here.mobility.accounts.GetC2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getGetC2STokenMethod() {
    MethodDescriptor<com.here.mobility.accounts.GetC2STokenRequest, com.here.mobility.accounts.GetTokenResponse> getGetC2STokenMethod;
    if ((getGetC2STokenMethod = AccountsApiGrpc.getGetC2STokenMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getGetC2STokenMethod = AccountsApiGrpc.getGetC2STokenMethod) == null) {
          AccountsApiGrpc.getGetC2STokenMethod = getGetC2STokenMethod = 
              MethodDescriptor.<com.here.mobility.accounts.GetC2STokenRequest, com.here.mobility.accounts.GetTokenResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pub.accounts.v1.AccountsApi", "GetC2SToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.GetC2STokenRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.GetTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetC2STokenMethod;
  }

  /**
   * Cache for the GetS2SToken descriptor, written only under the class lock.
   */
  private static volatile MethodDescriptor<com.here.mobility.accounts.GetS2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getGetS2STokenMethod;

  /**
   * Uses the same lazy build, named pub.accounts.v1.AccountsApi/GetS2SToken. It differs from
   * GetC2SToken only in its request type and name; the response marshaller type is the same.
   */
  public static MethodDescriptor<com.here.mobility.accounts.GetS2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getGetS2STokenMethod() {
    MethodDescriptor<com.here.mobility.accounts.GetS2STokenRequest, com.here.mobility.accounts.GetTokenResponse> getGetS2STokenMethod;
    if ((getGetS2STokenMethod = AccountsApiGrpc.getGetS2STokenMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getGetS2STokenMethod = AccountsApiGrpc.getGetS2STokenMethod) == null) {
          AccountsApiGrpc.getGetS2STokenMethod = getGetS2STokenMethod = 
              MethodDescriptor.<com.here.mobility.accounts.GetS2STokenRequest, com.here.mobility.accounts.GetTokenResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pub.accounts.v1.AccountsApi", "GetS2SToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.GetS2STokenRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.GetTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetS2STokenMethod;
  }

  /**
   * Cache for the SignApplicationKey descriptor, written only inside the getter's synchronized
   * block.
   */
  private static volatile MethodDescriptor<com.here.mobility.accounts.SignApplicationKeyRequest,
      com.here.mobility.accounts.SignApplicationKeyResponse> getSignApplicationKeyMethod;

  /**
   * Uses the same lazy build, named pub.accounts.v1.AccountsApi/SignApplicationKey, with its own
   * request and response marshallers.
   */
  public static MethodDescriptor<com.here.mobility.accounts.SignApplicationKeyRequest,
      com.here.mobility.accounts.SignApplicationKeyResponse> getSignApplicationKeyMethod() {
    MethodDescriptor<com.here.mobility.accounts.SignApplicationKeyRequest, com.here.mobility.accounts.SignApplicationKeyResponse> getSignApplicationKeyMethod;
    if ((getSignApplicationKeyMethod = AccountsApiGrpc.getSignApplicationKeyMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getSignApplicationKeyMethod = AccountsApiGrpc.getSignApplicationKeyMethod) == null) {
          AccountsApiGrpc.getSignApplicationKeyMethod = getSignApplicationKeyMethod = 
              MethodDescriptor.<com.here.mobility.accounts.SignApplicationKeyRequest, com.here.mobility.accounts.SignApplicationKeyResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pub.accounts.v1.AccountsApi", "SignApplicationKey"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.SignApplicationKeyRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.SignApplicationKeyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSignApplicationKeyMethod;
  }

  /**
   * Cache for the UpgradeC2SToken descriptor, written only under the class lock.
   */
  private static volatile MethodDescriptor<com.here.mobility.accounts.UpgradeC2STokenRequest,
      com.here.mobility.accounts.UpgradeC2STokenResponse> getUpgradeC2STokenMethod;

  /**
   * Uses the same lazy build, named pub.accounts.v1.AccountsApi/UpgradeC2SToken. Unlike the other
   * token calls, it has its own response type.
   */
  public static MethodDescriptor<com.here.mobility.accounts.UpgradeC2STokenRequest,
      com.here.mobility.accounts.UpgradeC2STokenResponse> getUpgradeC2STokenMethod() {
    MethodDescriptor<com.here.mobility.accounts.UpgradeC2STokenRequest, com.here.mobility.accounts.UpgradeC2STokenResponse> getUpgradeC2STokenMethod;
    if ((getUpgradeC2STokenMethod = AccountsApiGrpc.getUpgradeC2STokenMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getUpgradeC2STokenMethod = AccountsApiGrpc.getUpgradeC2STokenMethod) == null) {
          AccountsApiGrpc.getUpgradeC2STokenMethod = getUpgradeC2STokenMethod = 
              MethodDescriptor.<com.here.mobility.accounts.UpgradeC2STokenRequest, com.here.mobility.accounts.UpgradeC2STokenResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pub.accounts.v1.AccountsApi", "UpgradeC2SToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.UpgradeC2STokenRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.UpgradeC2STokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpgradeC2STokenMethod;
  }

  /**
   * Cache for the RefreshToken descriptor, the third call that answers with GetTokenResponse.
   */
  private static volatile MethodDescriptor<com.here.mobility.accounts.RefreshTokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getRefreshTokenMethod;

  /**
   * Uses the same lazy build, named pub.accounts.v1.AccountsApi/RefreshToken.
   */
  public static MethodDescriptor<com.here.mobility.accounts.RefreshTokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getRefreshTokenMethod() {
    MethodDescriptor<com.here.mobility.accounts.RefreshTokenRequest, com.here.mobility.accounts.GetTokenResponse> getRefreshTokenMethod;
    if ((getRefreshTokenMethod = AccountsApiGrpc.getRefreshTokenMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getRefreshTokenMethod = AccountsApiGrpc.getRefreshTokenMethod) == null) {
          AccountsApiGrpc.getRefreshTokenMethod = getRefreshTokenMethod = 
              MethodDescriptor.<com.here.mobility.accounts.RefreshTokenRequest, com.here.mobility.accounts.GetTokenResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pub.accounts.v1.AccountsApi", "RefreshToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.RefreshTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.here.mobility.accounts.GetTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRefreshTokenMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AccountsApiStub newStub(Channel channel) {
    // The one-argument constructor hands the channel to AbstractStub, which starts with default
    // call options. Options such as a deadline are added later through AbstractStub's
    // with-methods, which produce new stubs through build.
    return new AccountsApiStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AccountsApiBlockingStub newBlockingStub(
      Channel channel) {
    // A new stub is created on every call, and nothing is cached here, so callers keep and reuse
    // the returned stub themselves.
    return new AccountsApiBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AccountsApiFutureStub newFutureStub(
      Channel channel) {
    // Like the other factories, this wraps the channel with default call options. Its methods
    // return Guava ListenableFuture, so Guava must be on the classpath.
    return new AccountsApiFutureStub(channel);
  }

  /**
   * Subclasses override the calls they implement. Any method left as is passes its own getter's
   * value and the observer to ServerCalls.asyncUnimplementedUnaryCall, and never reads the request.
   */
  public static abstract class AccountsApiImplBase {

    /**
     * An override finishes the call through responseObserver: onNext with one
     * CreateAccountResponse followed by onCompleted, or onError on failure. The request arrives
     * already parsed by the CreateAccountRequest marshaller.
     */
    public void createAccount(com.here.mobility.accounts.CreateAccountRequest request,
        StreamObserver<com.here.mobility.accounts.CreateAccountResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateAccountMethod(), responseObserver);
    }

    /**
     * The same contract holds for Login: send one LoginResponse and then complete, or report an
     * error, on the given observer.
     */
    public void login(com.here.mobility.accounts.LoginRequest request,
        StreamObserver<com.here.mobility.accounts.LoginResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getLoginMethod(), responseObserver);
    }

    public void createApplicationCredentials(com.here.mobility.accounts.CreateApplicationCredentialsRequest request,
        StreamObserver<com.here.mobility.accounts.CreateApplicationCredentialsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateApplicationCredentialsMethod(), responseObserver);
    }

    /**
     * GetC2SToken, GetS2SToken and RefreshToken all reply with GetTokenResponse, so overrides may
     * share code that builds that response.
     */
    public void getC2SToken(com.here.mobility.accounts.GetC2STokenRequest request,
        StreamObserver<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetC2STokenMethod(), responseObserver);
    }

    public void getS2SToken(com.here.mobility.accounts.GetS2STokenRequest request,
        StreamObserver<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetS2STokenMethod(), responseObserver);
    }

    public void signApplicationKey(com.here.mobility.accounts.SignApplicationKeyRequest request,
        StreamObserver<com.here.mobility.accounts.SignApplicationKeyResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSignApplicationKeyMethod(), responseObserver);
    }

    public void upgradeC2SToken(com.here.mobility.accounts.UpgradeC2STokenRequest request,
        StreamObserver<com.here.mobility.accounts.UpgradeC2STokenResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUpgradeC2STokenMethod(), responseObserver);
    }

    public void refreshToken(com.here.mobility.accounts.RefreshTokenRequest request,
        StreamObserver<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getRefreshTokenMethod(), responseObserver);
    }

    /**
     * Being final, this method keeps subclasses from changing how calls are routed; they change
     * behavior only by overriding the call methods. Every entry wraps this same instance, so
     * whatever fields the overrides read are shared by all concurrent calls.
     */
    public final ServerServiceDefinition bindService() {
      // For each call, the entry pairs its cached descriptor with a MethodHandlers that carries
      // this instance and the call's METHODID constant. The cast selects the unary interface,
      // because MethodHandlers implements all four handler kinds and asyncUnaryCall needs the
      // unary one. Adding a call therefore means adding a descriptor getter, an id, an entry here
      // and a case in MethodHandlers.invoke.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateAccountMethod(),
            ServerCalls.asyncUnaryCall(
              (ServerCalls.UnaryMethod<
                com.here.mobility.accounts.CreateAccountRequest,
                com.here.mobility.accounts.CreateAccountResponse>) new MethodHandlers<
                com.here.mobility.accounts.CreateAccountRequest,
                com.here.mobility.accounts.CreateAccountResponse>(
                  this, METHODID_CREATE_ACCOUNT)))
          .addMethod(
            getLoginMethod(),
            ServerCalls.asyncUnaryCall(
              (ServerCalls.UnaryMethod<
                com.here.mobility.accounts.LoginRequest,
                com.here.mobility.accounts.LoginResponse>) new MethodHandlers<
                com.here.mobility.accounts.LoginRequest,
                com.here.mobility.accounts.LoginResponse>(
                  this, METHODID_LOGIN)))
          .addMethod(
            getCreateApplicationCredentialsMethod(),
            ServerCalls.asyncUnaryCall(
              (ServerCalls.UnaryMethod<
                com.here.mobility.accounts.CreateApplicationCredentialsRequest,
                com.here.mobility.accounts.CreateApplicationCredentialsResponse>) new MethodHandlers<
                com.here.mobility.accounts.CreateApplicationCredentialsRequest,
                com.here.mobility.accounts.CreateApplicationCredentialsResponse>(
                  this, METHODID_CREATE_APPLICATION_CREDENTIALS)))
          .addMethod(
            getGetC2STokenMethod(),
            ServerCalls.asyncUnaryCall(
              (ServerCalls.UnaryMethod<
                com.here.mobility.accounts.GetC2STokenRequest,
                com.here.mobility.accounts.GetTokenResponse>) new MethodHandlers<
                com.here.mobility.accounts.GetC2STokenRequest,
                com.here.mobility.accounts.GetTokenResponse>(
                  this, METHODID_GET_C2STOKEN)))
          .addMethod(
            getGetS2STokenMethod(),
            ServerCalls.asyncUnaryCall(
              (ServerCalls.UnaryMethod<
                com.here.mobility.accounts.GetS2STokenRequest,
                com.here.mobility.accounts.GetTokenResponse>) new MethodHandlers<
                com.here.mobility.accounts.GetS2STokenRequest,
                com.here.mobility.accounts.GetTokenResponse>(
                  this, METHODID_GET_S2STOKEN)))
          .addMethod(
            getSignApplicationKeyMethod(),
            ServerCalls.asyncUnaryCall(
              (ServerCalls.UnaryMethod<
                com.here.mobility.accounts.SignApplicationKeyRequest,
                com.here.mobility.accounts.SignApplicationKeyResponse>) new MethodHandlers<
                com.here.mobility.accounts.SignApplicationKeyRequest,
                com.here.mobility.accounts.SignApplicationKeyResponse>(
                  this, METHODID_SIGN_APPLICATION_KEY)))
          .addMethod(
            getUpgradeC2STokenMethod(),
            ServerCalls.asyncUnaryCall(
              (ServerCalls.UnaryMethod<
                com.here.mobility.accounts.UpgradeC2STokenRequest,
                com.here.mobility.accounts.UpgradeC2STokenResponse>) new MethodHandlers<
                com.here.mobility.accounts.UpgradeC2STokenRequest,
                com.here.mobility.accounts.UpgradeC2STokenResponse>(
                  this, METHODID_UPGRADE_C2STOKEN)))
          .addMethod(
            getRefreshTokenMethod(),
            ServerCalls.asyncUnaryCall(
              (ServerCalls.UnaryMethod<
                com.here.mobility.accounts.RefreshTokenRequest,
                com.here.mobility.accounts.GetTokenResponse>) new MethodHandlers<
                com.here.mobility.accounts.RefreshTokenRequest,
                com.here.mobility.accounts.GetTokenResponse>(
                  this, METHODID_REFRESH_TOKEN)))
          .build();
    }
  }

  /**
   * An asynchronous client stub: each method starts the call and returns right away, and the reply
   * arrives on the caller's observer.
   */
  public static final class AccountsApiStub extends AbstractStub<AccountsApiStub> {
    /**
     * The constructors are private, so instances come only from newStub or from build when
     * AbstractStub makes a reconfigured copy.
     */
    private AccountsApiStub(Channel channel) {
      super(channel);
    }

    private AccountsApiStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make a copy with changed call options while keeping the same
     * channel; returning the concrete type keeps the copy's methods available.
     */
    @java.lang.Override
    protected AccountsApiStub build(
        Channel channel, CallOptions callOptions) {
      return new AccountsApiStub(channel, callOptions);
    }

    /**
     * Each invocation opens a new ClientCall with the stub's current call options. The response or
     * error is delivered later to responseObserver, possibly on another thread.
     */
    public void createAccount(com.here.mobility.accounts.CreateAccountRequest request,
        StreamObserver<com.here.mobility.accounts.CreateAccountResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateAccountMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Follows the same pattern as createAccount, but uses the Login descriptor.
     */
    public void login(com.here.mobility.accounts.LoginRequest request,
        StreamObserver<com.here.mobility.accounts.LoginResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void createApplicationCredentials(com.here.mobility.accounts.CreateApplicationCredentialsRequest request,
        StreamObserver<com.here.mobility.accounts.CreateApplicationCredentialsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateApplicationCredentialsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Here and in the next method, requests of different types produce the same GetTokenResponse
     * type on the observer.
     */
    public void getC2SToken(com.here.mobility.accounts.GetC2STokenRequest request,
        StreamObserver<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetC2STokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void getS2SToken(com.here.mobility.accounts.GetS2STokenRequest request,
        StreamObserver<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetS2STokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void signApplicationKey(com.here.mobility.accounts.SignApplicationKeyRequest request,
        StreamObserver<com.here.mobility.accounts.SignApplicationKeyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSignApplicationKeyMethod(), getCallOptions()), request, responseObserver);
    }

    public void upgradeC2SToken(com.here.mobility.accounts.UpgradeC2STokenRequest request,
        StreamObserver<com.here.mobility.accounts.UpgradeC2STokenResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpgradeC2STokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void refreshToken(com.here.mobility.accounts.RefreshTokenRequest request,
        StreamObserver<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRefreshTokenMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A client stub that waits for each reply on the calling thread. Failures come back as a thrown
   * StatusRuntimeException instead of a returned value.
   */
  public static final class AccountsApiBlockingStub extends AbstractStub<AccountsApiBlockingStub> {
    private AccountsApiBlockingStub(Channel channel) {
      super(channel);
    }

    /**
     * This two-argument constructor is reached only through build, which makes copies with new
     * call options.
     */
    private AccountsApiBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Produces a copy with new call options on the same channel, for AbstractStub's with-methods.
     */
    @java.lang.Override
    protected AccountsApiBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new AccountsApiBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall sends the request, waits for the single reply and returns it, using the
     * stub's current channel and call options.
     */
    public com.here.mobility.accounts.CreateAccountResponse createAccount(com.here.mobility.accounts.CreateAccountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateAccountMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.LoginResponse login(com.here.mobility.accounts.LoginRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLoginMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.CreateApplicationCredentialsResponse createApplicationCredentials(com.here.mobility.accounts.CreateApplicationCredentialsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateApplicationCredentialsMethod(), getCallOptions(), request);
    }

    /**
     * Returns GetTokenResponse, the same type that getS2SToken and refreshToken return.
     */
    public com.here.mobility.accounts.GetTokenResponse getC2SToken(com.here.mobility.accounts.GetC2STokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetC2STokenMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.GetTokenResponse getS2SToken(com.here.mobility.accounts.GetS2STokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetS2STokenMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.SignApplicationKeyResponse signApplicationKey(com.here.mobility.accounts.SignApplicationKeyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSignApplicationKeyMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.UpgradeC2STokenResponse upgradeC2SToken(com.here.mobility.accounts.UpgradeC2STokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpgradeC2STokenMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.GetTokenResponse refreshToken(com.here.mobility.accounts.RefreshTokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRefreshTokenMethod(), getCallOptions(), request);
    }
  }

  /**
   * A client stub whose methods return at once with a future that later holds the reply or the
   * failure.
   */
  public static final class AccountsApiFutureStub extends AbstractStub<AccountsApiFutureStub> {
    private AccountsApiFutureStub(Channel channel) {
      super(channel);
    }

    /**
     * Like the other stubs, this stub is copied through build and never constructed directly by
     * callers.
     */
    private AccountsApiFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Produces a copy with new call options on the same channel.
     */
    @java.lang.Override
    protected AccountsApiFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new AccountsApiFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.here.mobility.accounts.CreateAccountResponse> createAccount(
        com.here.mobility.accounts.CreateAccountRequest request) {
      // Returns a com.google.common.util.concurrent.ListenableFuture that carries the response, instead of returning the response
      // itself.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateAccountMethod(), getCallOptions()), request);
    }

    /**
     * Follows the same pattern as createAccount: a new ClientCall, with the outcome delivered
     * through the returned future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.here.mobility.accounts.LoginResponse> login(
        com.here.mobility.accounts.LoginRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.here.mobility.accounts.CreateApplicationCredentialsResponse> createApplicationCredentials(
        com.here.mobility.accounts.CreateApplicationCredentialsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateApplicationCredentialsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.here.mobility.accounts.GetTokenResponse> getC2SToken(
        com.here.mobility.accounts.GetC2STokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetC2STokenMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.here.mobility.accounts.GetTokenResponse> getS2SToken(
        com.here.mobility.accounts.GetS2STokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetS2STokenMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.here.mobility.accounts.SignApplicationKeyResponse> signApplicationKey(
        com.here.mobility.accounts.SignApplicationKeyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSignApplicationKeyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.here.mobility.accounts.UpgradeC2STokenResponse> upgradeC2SToken(
        com.here.mobility.accounts.UpgradeC2STokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpgradeC2STokenMethod(), getCallOptions()), request);
    }

    /**
     * Resolves to GetTokenResponse, like getC2SToken and getS2SToken.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.here.mobility.accounts.GetTokenResponse> refreshToken(
        com.here.mobility.accounts.RefreshTokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRefreshTokenMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids connect each entry in bindService to its case in MethodHandlers.invoke. They must
   * stay distinct, and each one must be used in both places, or calls will reach the wrong
   * override or hit the AssertionError.
   */
  private static final int METHODID_CREATE_ACCOUNT = 0;
  private static final int METHODID_LOGIN = 1;
  private static final int METHODID_CREATE_APPLICATION_CREDENTIALS = 2;
  private static final int METHODID_GET_C2STOKEN = 3;
  private static final int METHODID_GET_S2STOKEN = 4;
  private static final int METHODID_SIGN_APPLICATION_KEY = 5;
  private static final int METHODID_UPGRADE_C2STOKEN = 6;
  private static final int METHODID_REFRESH_TOKEN = 7;

  /**
   * One instance exists for each bound call, storing the service object and the call's id.
   * Implementing every handler interface lets one class serve whichever kind bindService casts it
   * to; only the unary path is used here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.BidiStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * The same service object is shared by all eight handlers that one bindService call creates.
     */
    private final AccountsApiImplBase serviceImpl;
    /**
     * This id selects the switch case in invoke; it is fixed at construction.
     */
    private final int methodId;

    MethodHandlers(AccountsApiImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked, but they hold because bindService pairs each id with the descriptor
     * whose marshallers produce exactly these request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // The switch sends the call to the override named by methodId. For example, id 1 calls
      // serviceImpl.login with the request cast to LoginRequest.
      switch (methodId) {
        case METHODID_CREATE_ACCOUNT:
          serviceImpl.createAccount((com.here.mobility.accounts.CreateAccountRequest) request,
              (StreamObserver<com.here.mobility.accounts.CreateAccountResponse>) responseObserver);
          break;
        case METHODID_LOGIN:
          serviceImpl.login((com.here.mobility.accounts.LoginRequest) request,
              (StreamObserver<com.here.mobility.accounts.LoginResponse>) responseObserver);
          break;
        case METHODID_CREATE_APPLICATION_CREDENTIALS:
          serviceImpl.createApplicationCredentials((com.here.mobility.accounts.CreateApplicationCredentialsRequest) request,
              (StreamObserver<com.here.mobility.accounts.CreateApplicationCredentialsResponse>) responseObserver);
          break;
        case METHODID_GET_C2STOKEN:
          serviceImpl.getC2SToken((com.here.mobility.accounts.GetC2STokenRequest) request,
              (StreamObserver<com.here.mobility.accounts.GetTokenResponse>) responseObserver);
          break;
        case METHODID_GET_S2STOKEN:
          serviceImpl.getS2SToken((com.here.mobility.accounts.GetS2STokenRequest) request,
              (StreamObserver<com.here.mobility.accounts.GetTokenResponse>) responseObserver);
          break;
        case METHODID_SIGN_APPLICATION_KEY:
          serviceImpl.signApplicationKey((com.here.mobility.accounts.SignApplicationKeyRequest) request,
              (StreamObserver<com.here.mobility.accounts.SignApplicationKeyResponse>) responseObserver);
          break;
        case METHODID_UPGRADE_C2STOKEN:
          serviceImpl.upgradeC2SToken((com.here.mobility.accounts.UpgradeC2STokenRequest) request,
              (StreamObserver<com.here.mobility.accounts.UpgradeC2STokenResponse>) responseObserver);
          break;
        case METHODID_REFRESH_TOKEN:
          serviceImpl.refreshToken((com.here.mobility.accounts.RefreshTokenRequest) request,
              (StreamObserver<com.here.mobility.accounts.GetTokenResponse>) responseObserver);
          break;
        // An id outside 0 to 7 would mean bindService and these cases disagree, so the method
        // fails hard instead of dropping the call.
        default:
          throw new AssertionError();
      }
    }

    // The service has no streaming methods.
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // With only a default case, any call to this method throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the whole-service descriptor; like the per-call caches, it is written only under the
   * class lock.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Follows the same double-checked pattern as the call getters. It calls those getters while
   * already holding the class lock, which they also take, and this works because Java monitors are
   * reentrant.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // The volatile field is read once, so the check and the return see the same value.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AccountsApiGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The descriptor lists all eight call descriptors under SERVICE_NAME. bindService builds
          // on this, so a call left out here would have no place in the server definition.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCreateAccountMethod())
              .addMethod(getLoginMethod())
              .addMethod(getCreateApplicationCredentialsMethod())
              .addMethod(getGetC2STokenMethod())
              .addMethod(getGetS2STokenMethod())
              .addMethod(getSignApplicationKeyMethod())
              .addMethod(getUpgradeC2STokenMethod())
              .addMethod(getRefreshTokenMethod())
              .build();
        }
      }
    }
    return result;
  }
}
