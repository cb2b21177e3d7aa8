package com.here.mobility.accounts;

import io.b.af;
import io.b.an;
import io.b.ap;
import io.b.c.a.b_2;
import io.b.c_2;
import io.b.d.a_2;
import io.b.d.g;
import io.b.d.h;
import io.b.d_2;

public final class AccountsApiGrpc {

  /**
   * Private so the class is never instantiated; it holds only static members and nested types.
   */
  private AccountsApiGrpc() {}

  /**
   * This string must stay equal to the service name literal repeated in each getter below.
   * Changing only one side leaves the registered methods under a different service name than the
   * one this constant reports.
   */
  public static final String SERVICE_NAME = "pub.accounts.v1.AccountsApi";

  /**
   * These deprecated constants are set during class initialization by calling the lazy getters. By
   * the time any code can read them, each matching lazy field is already filled, and the constant
   * and the getter return the same instance.
   */
  @Deprecated
  public static final af<com.here.mobility.accounts.CreateAccountRequest,
      com.here.mobility.accounts.CreateAccountResponse> METHOD_CREATE_ACCOUNT = getCreateAccountMethod();
  @Deprecated
  public static final af<com.here.mobility.accounts.LoginRequest,
      com.here.mobility.accounts.LoginResponse> METHOD_LOGIN = getLoginMethod();
  @Deprecated
  public static final af<com.here.mobility.accounts.CreateApplicationCredentialsRequest,
      com.here.mobility.accounts.CreateApplicationCredentialsResponse> METHOD_CREATE_APPLICATION_CREDENTIALS = getCreateApplicationCredentialsMethod();
  @Deprecated
  public static final af<com.here.mobility.accounts.GetC2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> METHOD_GET_C2STOKEN = getGetC2STokenMethod();
  @Deprecated
  public static final af<com.here.mobility.accounts.GetS2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> METHOD_GET_S2STOKEN = getGetS2STokenMethod();
  @Deprecated
  public static final af<com.here.mobility.accounts.SignApplicationKeyRequest,
      com.here.mobility.accounts.SignApplicationKeyResponse> METHOD_SIGN_APPLICATION_KEY = getSignApplicationKeyMethod();
  @Deprecated
  public static final af<com.here.mobility.accounts.UpgradeC2STokenRequest,
      com.here.mobility.accounts.UpgradeC2STokenResponse> METHOD_UPGRADE_C2STOKEN = getUpgradeC2STokenMethod();
  @Deprecated
  public static final af<com.here.mobility.accounts.RefreshTokenRequest,
      com.here.mobility.accounts.GetTokenResponse> METHOD_REFRESH_TOKEN = getRefreshTokenMethod();

  /**
   * Must stay volatile; without it the unlocked read in the getter could observe a partly
   * constructed object.
   */
  private static volatile af<com.here.mobility.accounts.CreateAccountRequest,
      com.here.mobility.accounts.CreateAccountResponse> getCreateAccountMethod;

  public static af<com.here.mobility.accounts.CreateAccountRequest,
      com.here.mobility.accounts.CreateAccountResponse> getCreateAccountMethod() {
    af<com.here.mobility.accounts.CreateAccountRequest, com.here.mobility.accounts.CreateAccountResponse> getCreateAccountMethod;
    // Double-checked lazy initialization: the unlocked read is the fast path once the field is
    // set, and the second read under the class lock stops two racing threads from each building
    // and publishing a separate instance. The volatile field ensures a thread that sees a non-null
    // value also sees the fully built object. Every getter in this class repeats this pattern, so
    // a change here should be made to all eight.
    if ((getCreateAccountMethod = AccountsApiGrpc.getCreateAccountMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getCreateAccountMethod = AccountsApiGrpc.getCreateAccountMethod) == null) {
          // The result is stored in the static field and the local in one expression, so the value
          // returned is exactly the one published to other threads.
          AccountsApiGrpc.getCreateAccountMethod = getCreateAccountMethod = 
              af.<com.here.mobility.accounts.CreateAccountRequest, com.here.mobility.accounts.CreateAccountResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "pub.accounts.v1.AccountsApi", "CreateAccount"))
              .a(true)
              .a(b_2.a(
                  com.here.mobility.accounts.CreateAccountRequest.getDefaultInstance()))
              .b(b_2.a(
                  com.here.mobility.accounts.CreateAccountResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getCreateAccountMethod;
  }

  private static volatile af<com.here.mobility.accounts.LoginRequest,
      com.here.mobility.accounts.LoginResponse> getLoginMethod;

  public static af<com.here.mobility.accounts.LoginRequest,
      com.here.mobility.accounts.LoginResponse> getLoginMethod() {
    af<com.here.mobility.accounts.LoginRequest, com.here.mobility.accounts.LoginResponse> getLoginMethod;
    if ((getLoginMethod = AccountsApiGrpc.getLoginMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getLoginMethod = AccountsApiGrpc.getLoginMethod) == null) {
          AccountsApiGrpc.getLoginMethod = getLoginMethod = 
              af.<com.here.mobility.accounts.LoginRequest, com.here.mobility.accounts.LoginResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "pub.accounts.v1.AccountsApi", "Login"))
              .a(true)
              .a(b_2.a(
                  com.here.mobility.accounts.LoginRequest.getDefaultInstance()))
              .b(b_2.a(
                  com.here.mobility.accounts.LoginResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getLoginMethod;
  }

  private static volatile af<com.here.mobility.accounts.CreateApplicationCredentialsRequest,
      com.here.mobility.accounts.CreateApplicationCredentialsResponse> getCreateApplicationCredentialsMethod;

  public static af<com.here.mobility.accounts.CreateApplicationCredentialsRequest,
      com.here.mobility.accounts.CreateApplicationCredentialsResponse> getCreateApplicationCredentialsMethod() {
    af<com.here.mobility.accounts.CreateApplicationCredentialsRequest, com.here.mobility.accounts.CreateApplicationCredentialsResponse> getCreateApplicationCredentialsMethod;
    if ((getCreateApplicationCredentialsMethod = AccountsApiGrpc.getCreateApplicationCredentialsMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getCreateApplicationCredentialsMethod = AccountsApiGrpc.getCreateApplicationCredentialsMethod) == null) {
          AccountsApiGrpc.getCreateApplicationCredentialsMethod = getCreateApplicationCredentialsMethod = 
              af.<com.here.mobility.accounts.CreateApplicationCredentialsRequest, com.here.mobility.accounts.CreateApplicationCredentialsResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "pub.accounts.v1.AccountsApi", "CreateApplicationCredentials"))
              .a(true)
              .a(b_2.a(
                  com.here.mobility.accounts.CreateApplicationCredentialsRequest.getDefaultInstance()))
              .b(b_2.a(
                  com.here.mobility.accounts.CreateApplicationCredentialsResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getCreateApplicationCredentialsMethod;
  }

  private static volatile af<com.here.mobility.accounts.GetC2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getGetC2STokenMethod;

  public static af<com.here.mobility.accounts.GetC2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getGetC2STokenMethod() {
    af<com.here.mobility.accounts.GetC2STokenRequest, com.here.mobility.accounts.GetTokenResponse> getGetC2STokenMethod;
    if ((getGetC2STokenMethod = AccountsApiGrpc.getGetC2STokenMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getGetC2STokenMethod = AccountsApiGrpc.getGetC2STokenMethod) == null) {
          AccountsApiGrpc.getGetC2STokenMethod = getGetC2STokenMethod = 
              af.<com.here.mobility.accounts.GetC2STokenRequest, com.here.mobility.accounts.GetTokenResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "pub.accounts.v1.AccountsApi", "GetC2SToken"))
              .a(true)
              .a(b_2.a(
                  com.here.mobility.accounts.GetC2STokenRequest.getDefaultInstance()))
              .b(b_2.a(
                  com.here.mobility.accounts.GetTokenResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getGetC2STokenMethod;
  }

  private static volatile af<com.here.mobility.accounts.GetS2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getGetS2STokenMethod;

  public static af<com.here.mobility.accounts.GetS2STokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getGetS2STokenMethod() {
    af<com.here.mobility.accounts.GetS2STokenRequest, com.here.mobility.accounts.GetTokenResponse> getGetS2STokenMethod;
    if ((getGetS2STokenMethod = AccountsApiGrpc.getGetS2STokenMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getGetS2STokenMethod = AccountsApiGrpc.getGetS2STokenMethod) == null) {
          AccountsApiGrpc.getGetS2STokenMethod = getGetS2STokenMethod = 
              af.<com.here.mobility.accounts.GetS2STokenRequest, com.here.mobility.accounts.GetTokenResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "pub.accounts.v1.AccountsApi", "GetS2SToken"))
              .a(true)
              .a(b_2.a(
                  com.here.mobility.accounts.GetS2STokenRequest.getDefaultInstance()))
              .b(b_2.a(
                  com.here.mobility.accounts.GetTokenResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getGetS2STokenMethod;
  }

  private static volatile af<com.here.mobility.accounts.SignApplicationKeyRequest,
      com.here.mobility.accounts.SignApplicationKeyResponse> getSignApplicationKeyMethod;

  public static af<com.here.mobility.accounts.SignApplicationKeyRequest,
      com.here.mobility.accounts.SignApplicationKeyResponse> getSignApplicationKeyMethod() {
    af<com.here.mobility.accounts.SignApplicationKeyRequest, com.here.mobility.accounts.SignApplicationKeyResponse> getSignApplicationKeyMethod;
    if ((getSignApplicationKeyMethod = AccountsApiGrpc.getSignApplicationKeyMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getSignApplicationKeyMethod = AccountsApiGrpc.getSignApplicationKeyMethod) == null) {
          AccountsApiGrpc.getSignApplicationKeyMethod = getSignApplicationKeyMethod = 
              af.<com.here.mobility.accounts.SignApplicationKeyRequest, com.here.mobility.accounts.SignApplicationKeyResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "pub.accounts.v1.AccountsApi", "SignApplicationKey"))
              .a(true)
              .a(b_2.a(
                  com.here.mobility.accounts.SignApplicationKeyRequest.getDefaultInstance()))
              .b(b_2.a(
                  com.here.mobility.accounts.SignApplicationKeyResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getSignApplicationKeyMethod;
  }

  private static volatile af<com.here.mobility.accounts.UpgradeC2STokenRequest,
      com.here.mobility.accounts.UpgradeC2STokenResponse> getUpgradeC2STokenMethod;

  public static af<com.here.mobility.accounts.UpgradeC2STokenRequest,
      com.here.mobility.accounts.UpgradeC2STokenResponse> getUpgradeC2STokenMethod() {
    af<com.here.mobility.accounts.UpgradeC2STokenRequest, com.here.mobility.accounts.UpgradeC2STokenResponse> getUpgradeC2STokenMethod;
    if ((getUpgradeC2STokenMethod = AccountsApiGrpc.getUpgradeC2STokenMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getUpgradeC2STokenMethod = AccountsApiGrpc.getUpgradeC2STokenMethod) == null) {
          AccountsApiGrpc.getUpgradeC2STokenMethod = getUpgradeC2STokenMethod = 
              af.<com.here.mobility.accounts.UpgradeC2STokenRequest, com.here.mobility.accounts.UpgradeC2STokenResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "pub.accounts.v1.AccountsApi", "UpgradeC2SToken"))
              .a(true)
              .a(b_2.a(
                  com.here.mobility.accounts.UpgradeC2STokenRequest.getDefaultInstance()))
              .b(b_2.a(
                  com.here.mobility.accounts.UpgradeC2STokenResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getUpgradeC2STokenMethod;
  }

  private static volatile af<com.here.mobility.accounts.RefreshTokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getRefreshTokenMethod;

  public static af<com.here.mobility.accounts.RefreshTokenRequest,
      com.here.mobility.accounts.GetTokenResponse> getRefreshTokenMethod() {
    af<com.here.mobility.accounts.RefreshTokenRequest, com.here.mobility.accounts.GetTokenResponse> getRefreshTokenMethod;
    if ((getRefreshTokenMethod = AccountsApiGrpc.getRefreshTokenMethod) == null) {
      synchronized (AccountsApiGrpc.class) {
        if ((getRefreshTokenMethod = AccountsApiGrpc.getRefreshTokenMethod) == null) {
          AccountsApiGrpc.getRefreshTokenMethod = getRefreshTokenMethod = 
              af.<com.here.mobility.accounts.RefreshTokenRequest, com.here.mobility.accounts.GetTokenResponse>e()
              .a(af.c_2.UNARY)
              .a(af.a(
                  "pub.accounts.v1.AccountsApi", "RefreshToken"))
              .a(true)
              .a(b_2.a(
                  com.here.mobility.accounts.RefreshTokenRequest.getDefaultInstance()))
              .b(b_2.a(
                  com.here.mobility.accounts.GetTokenResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getRefreshTokenMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AccountsApiStub newStub(d_2 channel) {
    // Each call builds a new stub on the given channel. Stubs are not cached here.
    return new AccountsApiStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AccountsApiBlockingStub newBlockingStub(
      d_2 channel) {
    return new AccountsApiBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AccountsApiFutureStub newFutureStub(
      d_2 channel) {
    return new AccountsApiFutureStub(channel);
  }

  /**
   * Subclasses override the calls they implement. Any method left as is passes its own getter's
   * value and the observer to g.a, and never reads the request.
   */
  public static abstract class AccountsApiImplBase {

    public void createAccount(com.here.mobility.accounts.CreateAccountRequest request,
        h<com.here.mobility.accounts.CreateAccountResponse> responseObserver) {
      g.a(getCreateAccountMethod(), responseObserver);
    }

    public void login(com.here.mobility.accounts.LoginRequest request,
        h<com.here.mobility.accounts.LoginResponse> responseObserver) {
      g.a(getLoginMethod(), responseObserver);
    }

    public void createApplicationCredentials(com.here.mobility.accounts.CreateApplicationCredentialsRequest request,
        h<com.here.mobility.accounts.CreateApplicationCredentialsResponse> responseObserver) {
      g.a(getCreateApplicationCredentialsMethod(), responseObserver);
    }

    public void getC2SToken(com.here.mobility.accounts.GetC2STokenRequest request,
        h<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      g.a(getGetC2STokenMethod(), responseObserver);
    }

    public void getS2SToken(com.here.mobility.accounts.GetS2STokenRequest request,
        h<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      g.a(getGetS2STokenMethod(), responseObserver);
    }

    public void signApplicationKey(com.here.mobility.accounts.SignApplicationKeyRequest request,
        h<com.here.mobility.accounts.SignApplicationKeyResponse> responseObserver) {
      g.a(getSignApplicationKeyMethod(), responseObserver);
    }

    public void upgradeC2SToken(com.here.mobility.accounts.UpgradeC2STokenRequest request,
        h<com.here.mobility.accounts.UpgradeC2STokenResponse> responseObserver) {
      g.a(getUpgradeC2STokenMethod(), responseObserver);
    }

    public void refreshToken(com.here.mobility.accounts.RefreshTokenRequest request,
        h<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      g.a(getRefreshTokenMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the registration. Each entry pairs a getter with a
     * MethodHandlers carrying the matching id. If an entry is dropped, that method is still listed
     * in getServiceDescriptor but has no handler bound here.
     */
    public final an bindService() {
      return an.a(getServiceDescriptor())
          .a(
            getCreateAccountMethod(),
            g.a(
              (g.g_2<
                com.here.mobility.accounts.CreateAccountRequest,
                com.here.mobility.accounts.CreateAccountResponse>) new MethodHandlers<
                com.here.mobility.accounts.CreateAccountRequest,
                com.here.mobility.accounts.CreateAccountResponse>(
                  this, METHODID_CREATE_ACCOUNT)))
          .a(
            getLoginMethod(),
            g.a(
              (g.g_2<
                com.here.mobility.accounts.LoginRequest,
                com.here.mobility.accounts.LoginResponse>) new MethodHandlers<
                com.here.mobility.accounts.LoginRequest,
                com.here.mobility.accounts.LoginResponse>(
                  this, METHODID_LOGIN)))
          .a(
            getCreateApplicationCredentialsMethod(),
            g.a(
              (g.g_2<
                com.here.mobility.accounts.CreateApplicationCredentialsRequest,
                com.here.mobility.accounts.CreateApplicationCredentialsResponse>) new MethodHandlers<
                com.here.mobility.accounts.CreateApplicationCredentialsRequest,
                com.here.mobility.accounts.CreateApplicationCredentialsResponse>(
                  this, METHODID_CREATE_APPLICATION_CREDENTIALS)))
          .a(
            getGetC2STokenMethod(),
            g.a(
              (g.g_2<
                com.here.mobility.accounts.GetC2STokenRequest,
                com.here.mobility.accounts.GetTokenResponse>) new MethodHandlers<
                com.here.mobility.accounts.GetC2STokenRequest,
                com.here.mobility.accounts.GetTokenResponse>(
                  this, METHODID_GET_C2STOKEN)))
          .a(
            getGetS2STokenMethod(),
            g.a(
              (g.g_2<
                com.here.mobility.accounts.GetS2STokenRequest,
                com.here.mobility.accounts.GetTokenResponse>) new MethodHandlers<
                com.here.mobility.accounts.GetS2STokenRequest,
                com.here.mobility.accounts.GetTokenResponse>(
                  this, METHODID_GET_S2STOKEN)))
          .a(
            getSignApplicationKeyMethod(),
            g.a(
              (g.g_2<
                com.here.mobility.accounts.SignApplicationKeyRequest,
                com.here.mobility.accounts.SignApplicationKeyResponse>) new MethodHandlers<
                com.here.mobility.accounts.SignApplicationKeyRequest,
                com.here.mobility.accounts.SignApplicationKeyResponse>(
                  this, METHODID_SIGN_APPLICATION_KEY)))
          .a(
            getUpgradeC2STokenMethod(),
            g.a(
              (g.g_2<
                com.here.mobility.accounts.UpgradeC2STokenRequest,
                com.here.mobility.accounts.UpgradeC2STokenResponse>) new MethodHandlers<
                com.here.mobility.accounts.UpgradeC2STokenRequest,
                com.here.mobility.accounts.UpgradeC2STokenResponse>(
                  this, METHODID_UPGRADE_C2STOKEN)))
          .a(
            getRefreshTokenMethod(),
            g.a(
              (g.g_2<
                com.here.mobility.accounts.RefreshTokenRequest,
                com.here.mobility.accounts.GetTokenResponse>) new MethodHandlers<
                com.here.mobility.accounts.RefreshTokenRequest,
                com.here.mobility.accounts.GetTokenResponse>(
                  this, METHODID_REFRESH_TOKEN)))
          .a();
    }
  }

  /**
   * Constructors are private, so instances come only from newStub or from build.
   */
  public static final class AccountsApiStub extends a_2<AccountsApiStub> {
    private AccountsApiStub(d_2 channel) {
      super(channel);
    }

    private AccountsApiStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub holding the given options. The current instance is left unchanged, so
     * stubs derived with different options do not affect each other.
     */
    @java.lang.Override
    protected AccountsApiStub build(
        d_2 channel, c_2 callOptions) {
      return new AccountsApiStub(channel, callOptions);
    }

    public void createAccount(com.here.mobility.accounts.CreateAccountRequest request,
        h<com.here.mobility.accounts.CreateAccountResponse> responseObserver) {
      // The request goes out with this stub's current call options. Results reach responseObserver
      // instead of being returned.
      io.b.d.d_2.a(
          getChannel().a(getCreateAccountMethod(), getCallOptions()), request, responseObserver);
    }

    public void login(com.here.mobility.accounts.LoginRequest request,
        h<com.here.mobility.accounts.LoginResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void createApplicationCredentials(com.here.mobility.accounts.CreateApplicationCredentialsRequest request,
        h<com.here.mobility.accounts.CreateApplicationCredentialsResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getCreateApplicationCredentialsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getC2SToken(com.here.mobility.accounts.GetC2STokenRequest request,
        h<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetC2STokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void getS2SToken(com.here.mobility.accounts.GetS2STokenRequest request,
        h<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetS2STokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void signApplicationKey(com.here.mobility.accounts.SignApplicationKeyRequest request,
        h<com.here.mobility.accounts.SignApplicationKeyResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getSignApplicationKeyMethod(), getCallOptions()), request, responseObserver);
    }

    public void upgradeC2SToken(com.here.mobility.accounts.UpgradeC2STokenRequest request,
        h<com.here.mobility.accounts.UpgradeC2STokenResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getUpgradeC2STokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void refreshToken(com.here.mobility.accounts.RefreshTokenRequest request,
        h<com.here.mobility.accounts.GetTokenResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getRefreshTokenMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Constructors are private, so instances come only from newBlockingStub or from build.
   */
  public static final class AccountsApiBlockingStub extends a_2<AccountsApiBlockingStub> {
    private AccountsApiBlockingStub(d_2 channel) {
      super(channel);
    }

    private AccountsApiBlockingStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AccountsApiBlockingStub build(
        d_2 channel, c_2 callOptions) {
      // Returns a new instance rather than changing this one, so options set on a derived stub
      // never leak back into this one.
      return new AccountsApiBlockingStub(channel, callOptions);
    }

    public com.here.mobility.accounts.CreateAccountResponse createAccount(com.here.mobility.accounts.CreateAccountRequest request) {
      // Returns the response directly instead of through an observer.
      return io.b.d.d_2.a(
          getChannel(), getCreateAccountMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.LoginResponse login(com.here.mobility.accounts.LoginRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getLoginMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.CreateApplicationCredentialsResponse createApplicationCredentials(com.here.mobility.accounts.CreateApplicationCredentialsRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getCreateApplicationCredentialsMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.GetTokenResponse getC2SToken(com.here.mobility.accounts.GetC2STokenRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetC2STokenMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.GetTokenResponse getS2SToken(com.here.mobility.accounts.GetS2STokenRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetS2STokenMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.SignApplicationKeyResponse signApplicationKey(com.here.mobility.accounts.SignApplicationKeyRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getSignApplicationKeyMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.UpgradeC2STokenResponse upgradeC2SToken(com.here.mobility.accounts.UpgradeC2STokenRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getUpgradeC2STokenMethod(), getCallOptions(), request);
    }

    public com.here.mobility.accounts.GetTokenResponse refreshToken(com.here.mobility.accounts.RefreshTokenRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getRefreshTokenMethod(), getCallOptions(), request);
    }
  }

  /**
   * Constructors are private, so instances come only from newFutureStub or from build.
   */
  public static final class AccountsApiFutureStub extends a_2<AccountsApiFutureStub> {
    private AccountsApiFutureStub(d_2 channel) {
      super(channel);
    }

    private AccountsApiFutureStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AccountsApiFutureStub build(
        d_2 channel, c_2 callOptions) {
      // Returns a new instance rather than changing this one, so options set on a derived stub
      // never leak back into this one.
      return new AccountsApiFutureStub(channel, callOptions);
    }

    public com.google.a.f.a.n<com.here.mobility.accounts.CreateAccountResponse> createAccount(
        com.here.mobility.accounts.CreateAccountRequest request) {
      // Returns a com.google.a.f.a.n that carries the response, instead of returning the response
      // itself.
      return io.b.d.d_2.a(
          getChannel().a(getCreateAccountMethod(), getCallOptions()), request);
    }

    public com.google.a.f.a.n<com.here.mobility.accounts.LoginResponse> login(
        com.here.mobility.accounts.LoginRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getLoginMethod(), getCallOptions()), request);
    }

    public com.google.a.f.a.n<com.here.mobility.accounts.CreateApplicationCredentialsResponse> createApplicationCredentials(
        com.here.mobility.accounts.CreateApplicationCredentialsRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getCreateApplicationCredentialsMethod(), getCallOptions()), request);
    }

    public com.google.a.f.a.n<com.here.mobility.accounts.GetTokenResponse> getC2SToken(
        com.here.mobility.accounts.GetC2STokenRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetC2STokenMethod(), getCallOptions()), request);
    }

    public com.google.a.f.a.n<com.here.mobility.accounts.GetTokenResponse> getS2SToken(
        com.here.mobility.accounts.GetS2STokenRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetS2STokenMethod(), getCallOptions()), request);
    }

    public com.google.a.f.a.n<com.here.mobility.accounts.SignApplicationKeyResponse> signApplicationKey(
        com.here.mobility.accounts.SignApplicationKeyRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getSignApplicationKeyMethod(), getCallOptions()), request);
    }

    public com.google.a.f.a.n<com.here.mobility.accounts.UpgradeC2STokenResponse> upgradeC2SToken(
        com.here.mobility.accounts.UpgradeC2STokenRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getUpgradeC2STokenMethod(), getCallOptions()), request);
    }

    public com.google.a.f.a.n<com.here.mobility.accounts.GetTokenResponse> refreshToken(
        com.here.mobility.accounts.RefreshTokenRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getRefreshTokenMethod(), getCallOptions()), request);
    }
  }

  /**
   * Each id selects one case in MethodHandlers.invoke and is paired with exactly one getter in
   * bindService. Ids must be distinct: a duplicate would send calls for one method to another
   * method's handler, and the casts in invoke would then fail with ClassCastException. Adding a
   * method means adding an id, a case, a bindService entry and a getServiceDescriptor entry.
   */
  private static final int METHODID_CREATE_ACCOUNT = 0;
  private static final int METHODID_LOGIN = 1;
  private static final int METHODID_CREATE_APPLICATION_CREDENTIALS = 2;
  private static final int METHODID_GET_C2STOKEN = 3;
  private static final int METHODID_GET_S2STOKEN = 4;
  private static final int METHODID_SIGN_APPLICATION_KEY = 5;
  private static final int METHODID_UPGRADE_C2STOKEN = 6;
  private static final int METHODID_REFRESH_TOKEN = 7;

  private static final class MethodHandlers<Req, Resp> implements
      g.a_2<Req, Resp>,
      g.b_2<Req, Resp>,
      g.d_2<Req, Resp>,
      g.g_2<Req, Resp> {
    /**
     * One MethodHandlers exists per method and all share this instance, so invoke reaches the
     * subclass overrides.
     */
    private final AccountsApiImplBase serviceImpl;
    private final int methodId;

    /**
     * methodId must be one of the METHODID constants, or both invoke overloads throw
     * AssertionError.
     */
    MethodHandlers(AccountsApiImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, h<Resp> responseObserver) {
      // The casts below are unchecked. They hold only because bindService pairs each id with the
      // getter of the same request and response types.
      switch (methodId) {
        case METHODID_CREATE_ACCOUNT:
          serviceImpl.createAccount((com.here.mobility.accounts.CreateAccountRequest) request,
              (h<com.here.mobility.accounts.CreateAccountResponse>) responseObserver);
          break;
        case METHODID_LOGIN:
          serviceImpl.login((com.here.mobility.accounts.LoginRequest) request,
              (h<com.here.mobility.accounts.LoginResponse>) responseObserver);
          break;
        case METHODID_CREATE_APPLICATION_CREDENTIALS:
          serviceImpl.createApplicationCredentials((com.here.mobility.accounts.CreateApplicationCredentialsRequest) request,
              (h<com.here.mobility.accounts.CreateApplicationCredentialsResponse>) responseObserver);
          break;
        case METHODID_GET_C2STOKEN:
          serviceImpl.getC2SToken((com.here.mobility.accounts.GetC2STokenRequest) request,
              (h<com.here.mobility.accounts.GetTokenResponse>) responseObserver);
          break;
        case METHODID_GET_S2STOKEN:
          serviceImpl.getS2SToken((com.here.mobility.accounts.GetS2STokenRequest) request,
              (h<com.here.mobility.accounts.GetTokenResponse>) responseObserver);
          break;
        case METHODID_SIGN_APPLICATION_KEY:
          serviceImpl.signApplicationKey((com.here.mobility.accounts.SignApplicationKeyRequest) request,
              (h<com.here.mobility.accounts.SignApplicationKeyResponse>) responseObserver);
          break;
        case METHODID_UPGRADE_C2STOKEN:
          serviceImpl.upgradeC2SToken((com.here.mobility.accounts.UpgradeC2STokenRequest) request,
              (h<com.here.mobility.accounts.UpgradeC2STokenResponse>) responseObserver);
          break;
        case METHODID_REFRESH_TOKEN:
          serviceImpl.refreshToken((com.here.mobility.accounts.RefreshTokenRequest) request,
              (h<com.here.mobility.accounts.GetTokenResponse>) responseObserver);
          break;
        default:
          // Reached only if a MethodHandlers was built with an id that has no case above.
          // bindService never does this, since it uses only the eight ids declared in this class.
          throw new AssertionError();
      }
    }

    // The service has no streaming methods.
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public h<Req> invoke(
        h<Resp> responseObserver) {
      // The switch has only a default branch, so this overload always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile ap serviceDescriptor;

  /**
   * Same double-checked pattern as the method getters. The result lists all eight methods, in the
   * same order as the METHODID values.
   */
  public static ap getServiceDescriptor() {
    ap result = serviceDescriptor;
    if (result == null) {
      synchronized (AccountsApiGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Each getter called here takes the same class lock again while this thread already
          // holds it. Java monitors are reentrant, so this cannot deadlock.
          serviceDescriptor = result = ap.a(SERVICE_NAME)
              .a(getCreateAccountMethod())
              .a(getLoginMethod())
              .a(getCreateApplicationCredentialsMethod())
              .a(getGetC2STokenMethod())
              .a(getGetS2STokenMethod())
              .a(getSignApplicationKeyMethod())
              .a(getUpgradeC2STokenMethod())
              .a(getRefreshTokenMethod())
              .a();
        }
      }
    }
    return result;
  }
}
