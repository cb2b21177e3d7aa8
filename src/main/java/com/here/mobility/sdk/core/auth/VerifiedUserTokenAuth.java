/*
 * Holds the token of a user whose phone number has been verified, along with a refresh token and
 * the token that refresh applies to. verifyPhoneNumber sends the number and code through
 * VerifiedUserAuthClient and stores the returned token, expiry and refresh token. After that,
 * TokenAuth's retrieval path renews the token by sending the last verified token and the refresh
 * token through RefreshVerifiedUserAuthClient. If either value is missing, no request is made and
 * retrieval fails with PHONE_NOT_VERIFIED; certain server rejections of a refresh clear the
 * verified state.
 */
package com.here.mobility.sdk.core.auth;

import android.content.SharedPreferences;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.here.mobility.accounts.GetTokenResponse;
import com.here.mobility.accounts.UpgradeC2STokenResponse;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.common.util.PrefVar;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.net.ResponseException;
import com.here.mobility.sdk.core.net.ResponseFuture;
import com.here.mobility.sdk.core.net.ResponseFutureUtils;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.concurrent.TimeUnit;

/**
 * Provides the auth token of a user whose phone number was verified.
 *
 * <p>This class upgrades the user's token through {@link VerifiedUserAuthClient} and refreshes it
 * through {@link RefreshVerifiedUserAuthClient} using the stored refresh token.
 *
 */
public final class VerifiedUserTokenAuth extends TokenAuth {

    private static final Logs.Tagged LOG = Logs.tagged(VerifiedUserTokenAuth.class);

    /**
     * These two values together decide isVerified. Both are written by an upgrade;
     * verifiedTokenForRefresh is also rewritten after each successful refresh, and invalidate
     * clears both.
     */
    private final PrefVar<String> refreshTokenValue;
    private final PrefVar<String> verifiedTokenForRefresh;
    private final Functions.Supplier<VerifiedUserAuthClient> authClientProvider;
    private final Functions.Supplier<RefreshVerifiedUserAuthClient> refreshAuthClientProvider;

    public static VerifiedUserTokenAuth newInstance(SharedPreferences prefs) {
        return new VerifiedUserTokenAuth(
                prefs, VerifiedUserAuthClient::newInstance, RefreshVerifiedUserAuthClient::newInstance);
    }

    /**
     * Client suppliers are injected so that each request gets its own client; newInstance passes
     * the factories used at runtime.
     */
    VerifiedUserTokenAuth(
            SharedPreferences prefs,
            Functions.Supplier<VerifiedUserAuthClient> auth2SAuthClientProvider,
            Functions.Supplier<RefreshVerifiedUserAuthClient> refreshAuthClientProvider) {
        super(
                Logs.taggedAndScoped(VerifiedUserTokenAuth.class, false),
                PrefVar.newString(prefs, "verified_token_value", null),
                PrefVar.newLong(prefs, "verified_token_expiration", 0L));
        refreshTokenValue = PrefVar.newString(prefs, "verified_token_refresh_token", null);
        verifiedTokenForRefresh = PrefVar.newString(prefs, "verified_token_for_refresh", null);
        this.authClientProvider = auth2SAuthClientProvider;
        this.refreshAuthClientProvider = refreshAuthClientProvider;
    }

    /**
     * Also records the new token as the one to present on the next refresh, so each refresh uses
     * the latest token. The refresh token itself is left unchanged.
     */
    private TokenAndExpiration getTokenAndExpiration(GetTokenResponse getTokenResponse) {
        String token = getTokenResponse.getToken();
        verifiedTokenForRefresh.set(token);
        final long tokenExpirationMs =
                System.currentTimeMillis()
                        + TimeUnit.SECONDS.toMillis(getTokenResponse.getExpireInSeconds());
        return new TokenAndExpiration(token, tokenExpirationMs);
    }

    /**
     * Upon errors during refresh token request - return the error so it can be broadcasted to SDK
     * listeners for handling on the app's end
     *
     * @param e the exception which was received
     */
    private UserAuthenticationException handleRefreshRequestError(ResponseException e) {
        // INVALID_ARGUMENT, NOT_FOUND and UNAUTHENTICATED clear all verified state and map to
        // PHONE_NOT_VERIFIED. Any other status, or a root cause that is not a gRPC status error,
        // maps to INTERNAL_ERROR and keeps the stored tokens.
        log.w("Refresh token threw exception", e);
        final Throwable maybeAtException = e.getRootCause();
        if (maybeAtException instanceof StatusRuntimeException) {
            final StatusRuntimeException atException = (StatusRuntimeException) maybeAtException;
            final Status status = atException.getStatus();
            if (status != null) {
                final Status.Code statusCode = status.getCode();
                if (statusCode != null) {
                    switch (statusCode) {
                        case INVALID_ARGUMENT:
                        case NOT_FOUND:
                        case UNAUTHENTICATED:
                            // The user isn't verified anymore
                            invalidate();
                            return new UserAuthenticationException(
                                    UserAuthenticationException.Code.PHONE_NOT_VERIFIED,
                                    "Phone verification needed", e);
                        default:
                            break;
                    }
                }
            }
        }
        return new UserAuthenticationException(
                UserAuthenticationException.Code.INTERNAL_ERROR,
                "Phone verification needed", e);
    }

    /**
     * setToken persists the token and expiry and replaces the cached auth metadata future. The
     * refresh token is then stored, and this token is recorded as the one to refresh.
     */
    private void upgradeTokenResponseReceived(UpgradeC2STokenResponse response) {
        String token = response.getToken();
        long tokenExpirationMs =
                System.currentTimeMillis()
                        + TimeUnit.SECONDS.toMillis(response.getExpireInSeconds());
        setToken(token, tokenExpirationMs);
        refreshTokenValue.set(response.getRefreshToken());
        verifiedTokenForRefresh.set(token);
    }

    @Override
    protected Metadata createAuthMetadata(String token) {
        final Metadata metaData = new Metadata();
        metaData.put(AUTHORIZATION_KEY, "bearer " + token);
        return metaData;
    }

    /**
     * Clearing the refresh token first means the fetch started by invalidateAndFetchToken finds it
     * missing and fails at once with PHONE_NOT_VERIFIED, without contacting the server. That call
     * also clears the stored token value and expiry.
     */
    public void invalidate() {
        LOG.i("invalidating verified token");
        refreshTokenValue.clear();
        invalidateAndFetchToken();
        verifiedTokenForRefresh.clear();
    }

    /**
     * True only when both the refresh token and the token to refresh are stored. It does not check
     * whether the current token has expired.
     */
    public boolean isVerified() {
        final boolean verified = refreshTokenValue.get() != null
                && verifiedTokenForRefresh.get() != null;
        LOG.i("isVerified " + (verified ? "true" : "false"));
        return verified;
    }

    @Override
    protected ListenableFuture<TokenAndExpiration> retrieveAuthTokenAndExpirationFuture() {
        String tokenToRefresh = verifiedTokenForRefresh.get();
        String refreshToken = refreshTokenValue.get();
        // Checked before any client is created, so an unverified user produces an already-failed
        // future and no network call.
        if (tokenToRefresh == null || refreshToken == null) {
            LOG.w(
                    "Can't refresh verified token, tokens are missing: "
                            + "verifiedToken is null? "
                            + (tokenToRefresh == null)
                            + "refreshToken is null? "
                            + (refreshToken == null));
            return ResponseFutureUtils.immediateFailedResponseFuture(
                    new UserAuthenticationException(
                            UserAuthenticationException.Code.PHONE_NOT_VERIFIED,
                            "Phone verification needed"));
        }

        final RefreshVerifiedUserAuthClient authClient = refreshAuthClientProvider.get();
        final ListenableFuture<TokenAndExpiration> getTokenFuture =
                Futures.transform(
                        authClient.refreshToken(tokenToRefresh, refreshToken),
                        (Function<GetTokenResponse, TokenAndExpiration>) this::getTokenAndExpiration);

        // Shuts down the client when the refresh completes, whatever the outcome; directExecutor
        // runs this on the thread that completes the future.
        getTokenFuture.addListener(authClient::shutdown, MoreExecutors.directExecutor());

        // Only ResponseException failures are mapped through handleRefreshRequestError; other
        // exception types propagate unchanged.
        return Futures.catchingAsync(
                getTokenFuture,
                ResponseException.class,
                e -> {
                    throw this.handleRefreshRequestError(CodeConditions.requireNonNull(e));
                });
    }

    /**
     * Completes with null once the upgraded token is stored. If the upgrade call fails, the
     * transform never runs and the stored state is left as it was.
     */
    public ResponseFuture<Void> verifyPhoneNumber(String phoneNumber, String verificationCode) {
        LOG.i("Verifying phone number " + phoneNumber);

        return ResponseFutureUtils.immediateResponseFuture(Futures.transform(
                this.authClientProvider.get().getUpgradedToken(phoneNumber, verificationCode),
                (Function<UpgradeC2STokenResponse, Void>) response -> {
                    this.upgradeTokenResponseReceived(CodeConditions.requireNonNull(response));

                    return null;
                }));
    }
}
