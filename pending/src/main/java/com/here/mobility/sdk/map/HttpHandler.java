package com.here.mobility.sdk.map;

import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.here.mobility.sdk.core.auth.BestAuth;
import com.here.mobility.sdk.core.auth.TokenAuth;
import com.here.mobility.sdk.core.auth.UserAuthenticationException;
import com.here.mobility.sdk.core.log.Logs;

import d.aa;
import d.ac;
import d.af;
import d.c_2;
import d.d_2;
import d.e_2;
import d.f_2;
import d.k;
import d.t;
import d.u;
import d.x;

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
    /**
     * Package-visible so other classes can refer to the same header name.
     */
    static final String AUTHORIZATION_HTTP_HEADER = "Authorization";

    private static final String LOG_TAG = "HttpHandler";

    private final x okClient;
    private BestAuth auth;

    private CachePolicy cachePolicy;

    /**
     * Constructs {@link HttpHandler} without an on-disk cache
     */
    HttpHandler(BestAuth auth) {
        this(auth, null, 0);
    }

    /**
     * Constructs {@link HttpHandler} using an on-disk cache
     */
    HttpHandler(BestAuth auth, File directory, long cacheSize) {
        this(auth, directory, cacheSize, null);
    }

    /**
     * Every request, cached or not, passes through the token interceptor added below.
     */
    private HttpHandler(
            BestAuth auth,
            File directory,
            long cacheSize,
            CachePolicy cachePolicy) {
        // Two 10-second limits and one 30-second limit apply to each call.
        x.a_2 okClientBuilder = new x.a_2()
                .b(true)
                .a(true)
                .a(10, TimeUnit.SECONDS)
                .c(10, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS);

        // A cache is created only with a directory and a positive size. The one-argument
        // constructor passes null and 0, so it never caches.
        if (directory != null && cacheSize > 0) {
            okClientBuilder.a(new c_2(directory, cacheSize));
        }

        // A missing policy becomes one that returns null for every URL, so onRequest never has to
        // null-check cachePolicy.
        this.cachePolicy = (cachePolicy == null) ? (url) -> null : cachePolicy;

        // Covers API 16 up to and including 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Enable network layer security for Android < 5.1 (TLS 1.2)
            try {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                // Nulls select the default key managers, trust managers and random source.
                sslContext.init(null, null, null);
                Tls12SocketFactory factory = new Tls12SocketFactory(sslContext.getSocketFactory());
                okClientBuilder.a(factory);

                // Build a TLS connection specification with TLS 1.2.
                k strongConnectionSpec =
                        new k.a_2(k.b)
                                .a(af.TLS_1_2)
                                .a();

                // Add other compatible TLS connection specifications
                List<k> specList = new ArrayList<>();
                specList.add(strongConnectionSpec);
                specList.add(k.c);
                specList.add(k.d_4);
                okClientBuilder.a(specList);
            } catch (Exception ex) {
                Logs.e(LOG_TAG, "Error while setting TLS 1.2", ex);
            }
        }

        // The token is attached and checked here, on the thread that runs each call.
        okClientBuilder.a(chain -> verifyAuthenticationInterceptor(chain));

        okClient = okClientBuilder.a();
        this.auth = auth;
    }

    /**
     * Delegates socket creation and restricts each SSL socket's enabled protocols to TLSv1.2.
     * Sockets that are not SSL are returned unchanged.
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

        private Socket patch(Socket s) {
            if (s instanceof SSLSocket) {
                ((SSLSocket) s).setEnabledProtocols(TLS_V12_ONLY);
            }
            return s;
        }
    }

    private aa authenticateRequest(aa request, String token) {
        aa.a_2 builder = request.f();

        // Value format is "Bearer " followed by the token, e.g. "Bearer abc".
        builder.b(AUTHORIZATION_HTTP_HEADER, "Bearer " + token);

        return builder.a();
    }

    /**
     * Synchronized so only one thread at a time reads the current token and, when it is null,
     * fetches a fresh one.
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
     * Every failure leaves as an IOException, the only checked type the interceptor may throw. A
     * null token is wrapped with an INTERNAL_ERROR UserAuthenticationException. If a
     * UserAuthenticationException is the cause of a wrapped exception, it becomes the direct
     * cause.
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
            if (cause instanceof UserAuthenticationException) {
                throw new IOException("Authentication exception", cause);
            }
            throw new IOException("Authentication exception", e);
        }
    }

    /**
     * At most one retry. The second response is returned as is, even if it fails the same way.
     */
    private ac verifyAuthenticationInterceptor(u.a_2 chain) throws IOException {
        String token = fetchAuthTokenIfNeeded();
        ac response = chain.a(authenticateRequest(chain.a(), token));

        // Check if the request failed because of an authentication error.
        if (!response.d() && TokenAuth.isAuthenticationError(response.a("x-here-auth-token-status"))) {
            Logs.i(LOG_TAG, "Got authentication error, retrying with a new token");
            // Fetch a new token and retry the request one last time.
            token = refreshAuthToken();
            // The retry rebuilds from the chain's request, so the header added for the first
            // attempt is set again with the new token.
            response = chain.a(authenticateRequest(chain.a(), token));
        }

        return response;
    }

    public void cancelAll() {
        Logs.d(LOG_TAG, "Canceling all requests");
        okClient.t().b();
    }

    /**
     * Running and queued calls are both scanned, and every call carrying this id is cancelled.
     * equals boxes requestId to a Long, matching the Long handed to the request builder in
     * onRequest.
     */
    public void onCancel(long requestId) {
        for (e_2 call : okClient.t().d()) {
            if (call.a().e().equals(requestId)) {
                Logs.d(LOG_TAG, "Canceling running url " + call.a().a());
                call.c();
            }
        }
        for (e_2 call : okClient.t().c()) {
            if (call.a().e().equals(requestId)) {
                Logs.d(LOG_TAG, "Canceling queued url " + call.a().a());
                call.c();
            }
        }
    }

    /**
     * A malformed URL throws here on the caller's thread and never reaches the callback. Valid
     * requests complete asynchronously through the callback.
     */
    public void onRequest(String url, f_2 callback, long requestId) {
        Logs.d(LOG_TAG, "Requesting url " + url);
        t httpUrl = t.e(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Not a valid URL: " + url);
        }

        aa.a_2 requestBuilder = new aa.a_2()
                .a(httpUrl)
                .a(Long.valueOf(requestId));

        d_2 cacheControl = cachePolicy.apply(httpUrl);
        // A null result leaves the request with no added cache control.
        if (cacheControl != null) {
            requestBuilder.a(cacheControl);
        }

        aa request = requestBuilder.a();
        FirebasePerfOkHttpClient.enqueue(okClient.a(request), callback);
    }
}
