package com.here.mobility.sdk.core.auth;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.PrefVar;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.net.ResponseFuture;
import com.here.mobility.sdk.core.net.ResponseFutureUtils;
import com.here.mobility.sdk.core.utils.NonThrowingAsyncFunction;

import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;

import java.util.Date;
import java.util.concurrent.ExecutionException;

/**
 * Provides auth tokens.
 *
 *
 * <p>This class stores the auth token and handles token refresh. It provides support for
 * synchronous access to the token or async request for a refreshed token.
 */
public abstract class TokenAuth extends Auth {
    /**
     * Header the server uses to report token status. Its values are the TokenStatus strings.
     */
    public static final String TOKEN_STATUS_HEADER = "x-here-auth-token-status";
    static final Metadata.Key<String> AUTHORIZATION_KEY =
            Metadata.Key.of(
                    "authorization",
                    Metadata.ASCII_STRING_MARSHALLER);

    protected final Logs.TaggedAndScoped log;

    private final PrefVar<String> authTokenValuePref;
    private final PrefVar<Long> authTokenExpiryPref;

    /**
     * Volatile because any calling thread may replace it. It is null only while no fetch has
     * started and no unexpired token was cached at construction.
     */
    private volatile ListenableFuture<Metadata> authFuture = null;

    TokenAuth(
            Logs.TaggedAndScoped log,
            PrefVar<String> authTokenValuePref,
            PrefVar<Long> authTokenExpiryPref) {
        this.log = CodeConditions.requireNonNull(log, "log");
        this.authTokenValuePref = CodeConditions.requireNonNull(authTokenValuePref, "authTokenValuePref");
        this.authTokenExpiryPref = CodeConditions.requireNonNull(authTokenExpiryPref, "authTokenExpiryPref");
        // Seeds the metadata from a cached, unexpired token, so the first request needs no fetch.
        final String token = getCurrentToken();
        if (token != null) {
            authFuture = supplyTokenFuture(token);
        }
    }

    /**
     * Fetches a fresh auth token and then authenticates the given stub with it.
     *
     * Use {@link #authenticate(AbstractStub)} in order to get the stub with updated auth metadata.
     */
    private <Stub extends AbstractStub<Stub>>
    ListenableFuture<Stub> authenticateWithFreshToken(Stub stub) {
        // fetchToken replaces authFuture first, so authenticate below uses the new fetch rather
        // than the old metadata.
        fetchToken();
        return authenticate(stub);
    }

    /** Fetches fresh auth token, stores it and returns the new auth metadata future. */
    private ListenableFuture<Metadata> fetchToken() {
        // Always starts a new retrieval, even if one is in progress, and makes it the current one.
        authFuture = retrieveAuthTokenFuture();
        return authFuture;
    }

    private ListenableFuture<String> getCurrentTokenFuture(Metadata metadata) {
        return Futures.immediateFuture(getCurrentToken());
    }


    /**
     * Provides a pre-configured gRPC stub with authorization credentials.
     *
     * @return a future for a suitably configured stub
     */
    @Override
    public final <S extends AbstractStub<S>> ListenableFuture<S> authenticate(S stub) {
        // Starts a fetch only when none exists. An existing future may hold an earlier failure,
        // which the Exception handler below covers.
        fetchTokenIfNeeded();

        return Futures.transform(
                Futures.catchingAsync(
                        authFuture,
                        Exception.class,
                        e -> {
                            // A failed fetch stays in authFuture until it is replaced, so the next
                            // request retries instead of failing for good. There is one retry per
                            // call; a second failure passes through.
                            log.d("Auth failed previously; retrying");
                            fetchToken();
                            return authFuture;
                        }),
                (Function<Metadata, S>) authMetadata -> MetadataUtils.attachHeaders(stub, authMetadata));
    }

    protected abstract Metadata createAuthMetadata(String token);

    final void fetchTokenIfNeeded() {
        if (authFuture == null) {
            fetchToken();
        }
    }

    /** Returns current valid token or null in case there is no valid token. */
    public final String getCurrentToken() {
        // A missing expiry reads as 0, so no token is returned. A token still counts as valid at
        // its exact expiry millisecond, because the check is strictly greater.
        final long expiry = authTokenExpiryPref.get();
        return System.currentTimeMillis() > expiry ? null : authTokenValuePref.get();
    }

    /** Returns fresh (re-authenticated) token. */
    public final String getFreshToken() throws ExecutionException, InterruptedException {
        // Blocks until the fetch finishes; a failed fetch surfaces as ExecutionException.
        fetchToken();
        authFuture.get();
        return getCurrentToken();
    }

    /** Returns a {@link ResponseFuture} that resolves to fresh (re-authenticated) token. */
    public final ResponseFuture<String> getRefreshTokenFuture() {
        return ResponseFutureUtils.immediateResponseFuture(
                Futures.transformAsync(
                        fetchToken(),
                        (com.google.common.util.concurrent.AsyncFunction<Metadata, String>) this::getCurrentTokenFuture));
    }

    /**
     * Invalidate the current auth token and start fetching a new one.
     *
     * <p>Consider this method when a response is received, indicating that authentication is no
     * longer valid.
     */
    public final void invalidateAndFetchToken() {
        // Clearing both prefs first makes getCurrentToken return null until the new fetch stores a
        // token.
        authTokenValuePref.clear();
        authTokenExpiryPref.clear();
        authFuture = retrieveAuthTokenFuture();
    }

    protected abstract ListenableFuture<TokenAndExpiration> retrieveAuthTokenAndExpirationFuture();

    /**
     * Authenticate the request and then hand to the given sendFunction.
     *
     * <p>If we get an authentication-related error, perform a re-authentication and then retry the
     * request again.
     *
     * <p>No retries if success on first the time.
     */
    @Override
    public final <Stub extends AbstractStub<Stub>, ResponseMessage extends GeneratedMessageLite<?, ?>>
    ListenableFuture<ResponseMessage> sendRequest(
            Stub stub, NonThrowingAsyncFunction<Stub, ResponseMessage> sendFunction) {
        return Futures.catchingAsync(
                Futures.transformAsync(authenticate(stub), sendFunction),
                StatusRuntimeException.class,
                exception -> {
                    // Only an INVALID or EXPIRED token-status header triggers the resend. It
                    // happens once, and a failure of the resent request is returned as is.
                    if (!isAuthenticationError(exception)) {
                        throw exception;
                    }

                    // Re-authenticate and re-send.
                    log.i(
                            "Request failed with auth error (probably the token expired); "
                                    + "refreshing token and resending the request");
                    return Futures.transformAsync(authenticateWithFreshToken(stub), sendFunction);
                });
    }

    /**
     * Determines whether the gRPC exception means that authentication has failed and we need to try
     * re-authenticating.
     *
     * @param exception gRPC exception received.
     * @return Whether to try re-authenticating.
     */
    static boolean isAuthenticationError(StatusRuntimeException exception) {
        final Metadata metadata = exception.getTrailers();
        return isAuthenticationError(metadata.get(Metadata.Key.of(TOKEN_STATUS_HEADER, Metadata.ASCII_STRING_MARSHALLER)));
    }

    public static boolean isAuthenticationError(String tokenStatus) {
        if (tokenStatus == null) {
            // No status header means not an auth error, so no retry.
            return false;
        }

        // Both an invalid and an expired token call for a token refresh.
        return tokenStatus.equals(TokenStatus.INVALID.getValue())
                || tokenStatus.equals(TokenStatus.EXPIRED.getValue());
    }

    protected final void setToken(String token, long expirationTimestampMs) {
        // The prefs are written before authFuture changes, so a caller that sees the new future
        // also reads the new token.
        log.d("Storing token with expiry " + new Date(expirationTimestampMs));
        authTokenValuePref.set(token);
        authTokenExpiryPref.set(expirationTimestampMs);
        authFuture = supplyTokenFuture(token);
    }

    private ListenableFuture<Metadata> retrieveAuthTokenFuture() {
        return Futures.transform(
                retrieveAuthTokenAndExpirationFuture(),
                (Function<TokenAndExpiration, Metadata>) tokenAndExpiration -> {
                    // Every successful retrieval by a subclass is stored here before its metadata
                    // is returned.
                    setToken(
                            CodeConditions.requireNonNull(tokenAndExpiration).token,
                            tokenAndExpiration.expirationMS);
                    return createAuthMetadata(tokenAndExpiration.token);
                });
    }


    private ListenableFuture<Metadata> supplyTokenFuture(String token) {
        return Futures.immediateFuture(createAuthMetadata(token));
    }

    /**
     * expirationMS is an absolute epoch time in ms. For example, now + 3600 s of validity gives
     * now + 3,600,000.
     */
    static class TokenAndExpiration {
        final String token;
        final long expirationMS;

        TokenAndExpiration(String token, long expirationMS) {
            this.token = token;
            this.expirationMS = expirationMS;
        }
    }

    /**
     * Values are the strings carried in TOKEN_STATUS_HEADER.
     */
    public enum TokenStatus {
        INVALID("0"),

        EXPIRED("1"),

        OK("2");

        private final String value;

        TokenStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
