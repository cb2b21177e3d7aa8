/*
 * Obtains a user-scoped bearer token by reading the user's auth info from shared preferences and
 * logging in with it and the SDK API key through an AuthClient. The token and its expiry, computed
 * as now plus the validity duration from the login response, are persisted by TokenAuth under
 * user-specific preference keys. Failures along the way are converted into a
 * UserAuthenticationException whose code separates missing info, expired info and other errors.
 * The AuthClient taken for each retrieval is shut down once the login finishes.
 */
package com.here.mobility.sdk.core.auth;

import android.content.SharedPreferences;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.common.util.PrefVar;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.net.ResponseException;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.concurrent.TimeUnit;

/**
 * Uses the user's auth info to perform authentication with the auth server.
 *
 * <p>This class exchanges the user's info {@link HereSDKUserAuthInfoProvider} with the auth server
 * {@link AuthClient} to get a user-scoped auth token.
 *
 */
public class UserTokenAuth extends TokenAuth {

    /**
     * Status description that, together with UNAUTHENTICATED, marks a login failure as expired
     * auth info. The comparison is an exact, case-sensitive string match.
     */
    static final String UNAUTHENTICATED_STATUS_DESCRIPTION = "failed to verify user";

    /**
     * Read again on every retrieval and in fetchTokenIfAllowed, so auth info written after
     * construction is picked up.
     */
    private final SharedPreferences prefs;
    private final HereSDKUserAuthInfoProvider userInfoProvider;
    /**
     * A new AuthClient is taken from this supplier for each retrieval and is shut down after the
     * login completes.
     */
    private final Functions.Supplier<AuthClient> authClientProvider;


    public static UserTokenAuth create(
            SharedPreferences prefs, Functions.Supplier<AuthClient> authenticationClientProvider) {
        return new UserTokenAuth(prefs, authenticationClientProvider);
    }

    private UserTokenAuth(
            SharedPreferences prefs, Functions.Supplier<AuthClient> authenticationClientProvider) {
        super(
                Logs.taggedAndScoped(UserTokenAuth.class, false),
                PrefVar.newString(prefs, "user_auth_token_value", null),
                PrefVar.newLong(prefs, "user_auth_token_expiry", 0L));
        this.prefs = prefs;
        // Wraps a synchronous preferences read in an already-completed future. A null result,
        // meaning no info is stored, reaches the transform below and becomes MISSING_AUTH_INFO.
        this.userInfoProvider = () -> {
            return Futures.immediateFuture(HereSdkUserAuthInfo.readFromSharedPrefs(this.prefs));
        };
        this.authClientProvider = authenticationClientProvider;
    }

    /**
     * Expiry is measured from the local clock when the response is handled. For example, a
     * validity of 3600 seconds received at time T gives T + 3,600,000 ms.
     */
    private TokenAndExpiration getTokenAndExpiration(LoginResponse loginResponse) {
        final String token = loginResponse.getToken();
        final long tokenExpirationMs =
                System.currentTimeMillis()
                        + TimeUnit.SECONDS.toMillis(loginResponse.getValidityDurationSeconds());
        return new TokenAndExpiration(token, tokenExpirationMs);
    }

    /**
     * Returns true only when the ResponseException's root cause is a gRPC UNAUTHENTICATED status
     * whose description equals UNAUTHENTICATED_STATUS_DESCRIPTION. Any other exception type,
     * status code or description yields false, and the caller then falls back to INTERNAL_ERROR.
     */
    private boolean isAuthInfoExpired(Exception authenticationException) {
        if (authenticationException instanceof ResponseException) {
            final Throwable maybeAtException =
                    ((ResponseException) authenticationException).getRootCause();
            if (maybeAtException instanceof StatusRuntimeException) {
                final StatusRuntimeException atException = (StatusRuntimeException) maybeAtException;
                final Status status = atException.getStatus();
                final Status.Code statusCode = status.getCode();
                switch (statusCode) {
                    case UNAUTHENTICATED:
                        final String statusMessage = status.getDescription();
                        return UNAUTHENTICATED_STATUS_DESCRIPTION.equals(statusMessage);
                    default:
                        break;
                }
            }
        }
        return false;
    }

    @Override
    protected Metadata createAuthMetadata(String token) {
        final Metadata metaData = new Metadata();
        metaData.put(AUTHORIZATION_KEY, "bearer " + token);
        return metaData;
    }

    /**
     * Starts a fetch only when auth info is stored and this is not the HERE agent process. Even
     * then, fetchTokenIfNeeded does nothing if a token future already exists.
     */
    public void fetchTokenIfAllowed() {
        if (HereSdkUserAuthInfo.readFromSharedPrefs(prefs) != null &&
        !SdkInternal.getInstance().isHereAgentProcess()) {
            fetchTokenIfNeeded();
        }
    }

    @Override
    protected ListenableFuture<TokenAndExpiration> retrieveAuthTokenAndExpirationFuture() {
        // The API key is read once here and captured by the login lambda below.
        final String apiKey = SdkInternal.getInstance().getApiKey();
        // Get the user's auth info and exchange it for a token with the auth client.
        final AuthClient authenticationClient = authClientProvider.get();
        // Chain: get the user info, turn any failure of that step into INTERNAL_ERROR, reject null
        // info as MISSING_AUTH_INFO, and otherwise log in with the API key, hash, user id and
        // expiration.
        final ListenableFuture<LoginResponse> loginFuture =
                Futures.transformAsync(
                        Futures.catchingAsync(
                                userInfoProvider.getUserAuthInfo(),
                                Throwable.class,
                                throwable -> {
                                    log.e("Getting user auth info threw exception", throwable);
                                    // Both branches give INTERNAL_ERROR; the second only omits the
                                    // cause.
                                    if (throwable != null) {
                                        throw new UserAuthenticationException(
                                                UserAuthenticationException.Code.INTERNAL_ERROR,
                                                "User Authentication Provider threw exception",
                                                throwable);
                                    } else {
                                        throw new UserAuthenticationException(
                                                UserAuthenticationException.Code.INTERNAL_ERROR,
                                                "User Authentication Provider threw exception");
                                    }
                                }),
                        (AsyncFunction<HereSdkUserAuthInfo, LoginResponse>) authInfo -> {
                            if (authInfo == null) {
                                throw new UserAuthenticationException(
                                        UserAuthenticationException.Code.MISSING_AUTH_INFO,
                                        "User Authentication info wasn't supplied");
                            }
                            log.d(
                                    "Retrieving token for\n\tappId: "
                                            + apiKey
                                            + "\n\tuserId: "
                                            + authInfo.getUserId());
                            return authenticationClient.login(
                                    apiKey, authInfo.getHash(), authInfo.getUserId(),
                                    authInfo.getExpirationSec());
                        });
        // Shuts down the client on completion either way; the callback does not change the result
        // seen by callers.
        Futures.addCallback(
                loginFuture,
                new FutureCallback<LoginResponse>() {
                    @Override
                    public void onFailure(Throwable t) {
                        authenticationClient.shutdown();
                    }

                    @Override
                    public void onSuccess(LoginResponse response) {
                        log.d("Auth successful, token received");
                        authenticationClient.shutdown();
                    }
                });
        // Every Exception from the login chain leaves as a UserAuthenticationException. Those
        // already thrown by the info step keep their code. An UNAUTHENTICATED status described as
        // "failed to verify user" becomes AUTH_INFO_EXPIRED. Anything else becomes INTERNAL_ERROR,
        // with the original exception as the cause.
        return Futures.transform(
                Futures.catchingAsync(
                        loginFuture,
                        Exception.class,
                        authenticationException -> {
                            if (authenticationException == null) {
                                throw new UserAuthenticationException(
                                        UserAuthenticationException.Code.INTERNAL_ERROR,
                                        "failed authenticating the user");
                            } else if (authenticationException instanceof
                                    UserAuthenticationException) {
                                // UserAuthenticationException was thrown above, and therefore needs
                                // to be thrown again.
                                throw authenticationException;
                            } else if (isAuthInfoExpired(authenticationException)) {
                                throw new UserAuthenticationException(
                                        UserAuthenticationException.Code.AUTH_INFO_EXPIRED,
                                        "user authentication has expired",
                                        authenticationException);
                            }
                            throw new UserAuthenticationException(
                                    UserAuthenticationException.Code.INTERNAL_ERROR,
                                    "failed authenticating the user",
                                    authenticationException);
                        }),
                (com.google.common.base.Function<LoginResponse, TokenAndExpiration>) loginResponse -> getTokenAndExpiration(loginResponse));
    }
}
