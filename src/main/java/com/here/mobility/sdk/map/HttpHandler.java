/*
 * Sends authenticated HTTP requests through one OkHttp client whose interceptor adds a bearer
 * token to each call. When the server flags an authentication error, the interceptor retries once
 * with a fresh token. onRequest tags each call with the caller's request id, so onCancel can find
 * it among running and queued calls, while cancelAll drops them all. An optional disk cache and a
 * per-URL CachePolicy control caching. On API levels from JELLY_BEAN up to below LOLLIPOP_MR1,
 * sockets are limited to TLS 1.2 through a wrapping factory.
 */
package com.here.mobility.sdk.map;

import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.here.mobility.sdk.core.auth.BestAuth;
import com.here.mobility.sdk.core.auth.TokenAuth;
import com.here.mobility.sdk.core.auth.UserAuthenticationException;
import com.here.mobility.sdk.core.log.Logs;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * {@link HttpHandler} is the entry point for all HTTP requests. It manages the authentication
 * and caching of responses to the REST api.
 */
class HttpHandler {
    static final String AUTHORIZATION_HTTP_HEADER = "Authorization";

    private static final String LOG_TAG = "HttpHandler";

    private final OkHttpClient okClient;
    /**
     * Assigned after the client is built; the interceptor reads it only when a call runs.
     */
    private BestAuth auth;

    /**
     * Maps a URL to a CacheControl; null means the request keeps OkHttp's default caching.
     */
    private CachePolicy cachePolicy;

    /**
     * Constructs {@link HttpHandler} without an on-disk cache
     */
    HttpHandler(BestAuth auth) {
        // A null directory and a size of 0 fail the cache check in the main constructor, so no
        // cache is installed.
        this(auth, null, 0);
    }

    /**
     * Constructs {@link HttpHandler} using an on-disk cache
     */
    HttpHandler(BestAuth auth, File directory, long cacheSize) {
        this(auth, directory, cacheSize, null);
    }

    private HttpHandler(
            BestAuth auth,
            File directory,
            long cacheSize,
            CachePolicy cachePolicy) {
        // Connect and write time out after 10 seconds, and reads after 30 seconds.
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        // A cache is added only with both a directory and a positive size; a size of 0 or less
        // disables it.
        if (directory != null && cacheSize > 0) {
            okClientBuilder.cache(new Cache(directory, cacheSize));
        }

        // The default policy returns null for every URL, so onRequest then never sets a cache
        // control.
        this.cachePolicy = (cachePolicy == null) ? (url) -> null : cachePolicy;

        // This covers API levels 16 through 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Enable network layer security for Android < 5.1 (TLS 1.2)
            try {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                // Null arguments select the default key managers, trust managers and random
                // source.
                sslContext.init(null, null, null);
                Tls12SocketFactory factory = new Tls12SocketFactory(sslContext.getSocketFactory());
                okClientBuilder.sslSocketFactory(factory);

                // Build a TLS connection specification with TLS 1.2.
                ConnectionSpec strongConnectionSpec =
                        new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                                .tlsVersions(TlsVersion.TLS_1_2)
                                .build();

                // Add other compatible TLS connection specifications
                List<ConnectionSpec> specList = new ArrayList<>();
                // OkHttp tries these specs in list order, so TLS 1.2 is attempted first. CLEARTEXT
                // keeps plain http URLs usable.
                specList.add(strongConnectionSpec);
                specList.add(ConnectionSpec.COMPATIBLE_TLS);
                specList.add(ConnectionSpec.CLEARTEXT);
                okClientBuilder.connectionSpecs(specList);
            } catch (Exception ex) {
                // On failure the client is still built, just without the TLS 1.2 settings.
                Logs.e(LOG_TAG, "Error while setting TLS 1.2", ex);
            }
        }

        // As an application interceptor it wraps the whole call, so both the first attempt and the
        // retry go through it.
        okClientBuilder.addInterceptor(chain -> verifyAuthenticationInterceptor(chain));

        okClient = okClientBuilder.build();
        this.auth = auth;
    }

    /**
     * Every createSocket overload passes its socket through patch, so no path skips the protocol
     * restriction.
     */
    private class Tls12SocketFactory extends SSLSocketFactory {
        private final String[] TLS_V12_ONLY = {"TLSv1.2"};

        final SSLSocketFactory delegate;

        Tls12SocketFactory(SSLSocketFactory base) {
            this.delegate = base;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose)
                throws IOException {
            return patch(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
                throws IOException {
            return patch(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
                throws IOException {
            return patch(delegate.createSocket(address, port, localAddress, localPort));
        }

        /**
         * Sockets that are not SSLSocket are returned unchanged.
         */
        private Socket patch(Socket s) {
            if (s instanceof SSLSocket) {
                ((SSLSocket) s).setEnabledProtocols(TLS_V12_ONLY);
            }
            return s;
        }
    }

    private Request authenticateRequest(Request request, String token) {
        Request.Builder builder = request.newBuilder();

        // header() replaces any existing Authorization value; for example, token abc becomes
        // "Bearer abc".
        builder.header(AUTHORIZATION_HTTP_HEADER, "Bearer " + token);

        return builder.build();
    }

    /**
     * Synchronized so that concurrent calls on dispatcher threads fetch or refresh the token one
     * at a time.
     */
    private synchronized String fetchAuthTokenIfNeeded() throws IOException {
        String token;
        token = auth.getBestTokenAuth().getCurrentToken();
        if (token == null) {
            token = refreshAuthToken();
        }
        return token;
    }

    /**
     * Every failure is turned into an IOException, which OkHttp reports through the callback's
     * onFailure; a null fresh token counts as a failure.
     */
    private String refreshAuthToken() throws IOException {
        try {
            String token = auth.getBestTokenAuth().getFreshToken();
            if (token == null) {
                Logs.i(LOG_TAG, "refreshAuthToken: got null token");
                Exception internalError = new UserAuthenticationException(
                        UserAuthenticationException.Code.INTERNAL_ERROR,
                        "Fresh token is invalid");
                throw new IOException("Authentication exception", internalError);
            } else {
                return token;
            }
        } catch (InterruptedException | ExecutionException e) {
            Throwable cause = e.getCause();
            Logs.i(LOG_TAG, "refreshAuthToken: got exception. cause: " + String.valueOf(cause));
            // A UserAuthenticationException cause is attached directly so callers can inspect it.
            // Anything else keeps the original exception as the cause.
            if (cause instanceof UserAuthenticationException) {
                throw new IOException("Authentication exception", cause);
            }
            throw new IOException("Authentication exception", e);
        }
    }

    private Response verifyAuthenticationInterceptor(Interceptor.Chain chain) throws IOException {
        String token = fetchAuthTokenIfNeeded();
        Response response = chain.proceed(authenticateRequest(chain.request(), token));

        // Check if the request failed because of an authentication error.
        if (!response.isSuccessful() && TokenAuth.isAuthenticationError(response.header("x-here-auth-token-status"))) {
            Logs.i(LOG_TAG, "Got authentication error, retrying with a new token");
            // The failed response is closed to release its connection before the chain is run a
            // second time.
            response.close();
            // Fetch a new token and retry the request one last time.
            token = refreshAuthToken();
            // Whatever the second attempt returns is passed on; there is no further retry.
            response = chain.proceed(authenticateRequest(chain.request(), token));
        }

        return response;
    }

    public void cancelAll() {
        Logs.d(LOG_TAG, "Canceling all requests");
        okClient.dispatcher().cancelAll();
    }

    public void onCancel(long requestId) {
        for (Call call : okClient.dispatcher().runningCalls()) {
            // The tag is the Long set in onRequest, so equals compares the numeric request id.
            // Several calls sharing an id are all cancelled.
            if (call.request().tag().equals(requestId)) {
                Logs.d(LOG_TAG, "Canceling running url " + call.request().url());
                call.cancel();
            }
        }
        for (Call call : okClient.dispatcher().queuedCalls()) {
            if (call.request().tag().equals(requestId)) {
                Logs.d(LOG_TAG, "Canceling queued url " + call.request().url());
                call.cancel();
            }
        }
    }

    /**
     * Asynchronous: the callback is called later on OkHttp threads. An unparseable URL throws
     * here, before anything is enqueued.
     */
    public void onRequest(String url, Callback callback, long requestId) {
        Logs.d(LOG_TAG, "Requesting url " + url);
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Not a valid URL: " + url);
        }

        Request.Builder requestBuilder = new Request.Builder()
                .url(httpUrl)
                .tag(Long.valueOf(requestId));

        CacheControl cacheControl = cachePolicy.apply(httpUrl);
        if (cacheControl != null) {
            requestBuilder.cacheControl(cacheControl);
        }

        Request request = requestBuilder.build();
        // The Firebase Performance wrapper enqueues the call while recording network metrics for
        // it.
        FirebasePerfOkHttpClient.enqueue(okClient.newCall(request), callback);
    }
}
