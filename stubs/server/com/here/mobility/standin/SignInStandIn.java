package com.here.mobility.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.here.mobility.accounts.AccountsApiGrpc;
import com.here.mobility.accounts.GetC2STokenRequest;
import com.here.mobility.accounts.GetTokenResponse;
import com.here.mobility.accounts.RefreshTokenRequest;
import com.here.mobility.accounts.UpgradeC2STokenRequest;
import com.here.mobility.accounts.UpgradeC2STokenResponse;
import com.here.mobility.stubs.server.Tokens;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the mobility accounts service and its SMS sign-in. The passwordless SMS start
 * (HTTP) makes a 4-digit PIN for the phone and "sends" it by writing it to this server's log;
 * GetC2SToken checks the app's HMAC of the user id; UpgradeC2SToken exchanges the PIN for a
 * verified token and a refresh token; RefreshToken renews a verified token. Every token expires
 * after an hour of {@link StandInClock} time; a call with a stale or unknown token fails with
 * UNAUTHENTICATED and the x-here-auth-token-status trailer (1 expired, 0 invalid).
 */
public class SignInStandIn extends AccountsApiGrpc.AccountsApiImplBase {

    static final long TOKEN_LIFETIME_SECONDS = TimeUnit.HOURS.toSeconds(1);
    static final Metadata.Key<String> TOKEN_STATUS =
            Metadata.Key.of("x-here-auth-token-status", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    private static final Context.Key<String> BEARER = Context.key("bearer");

    /** One issued token. */
    static final class Token {
        final String userId;
        final String phone;          // null for a C2S (not yet verified) token
        final long expiresAtMs;

        Token(String userId, String phone, long expiresAtMs) {
            this.userId = userId;
            this.phone = phone;
            this.expiresAtMs = expiresAtMs;
        }
    }

    /** An SMS as it would reach the phone. */
    public static final class Sms {
        public final String phone;
        public final String text;

        Sms(String phone, String text) {
            this.phone = phone;
            this.text = text;
        }
    }

    private final StandInClock clock;
    private final Map<String, String> secretsByAppKey;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> pinsByPhone = new ConcurrentHashMap<>();
    /** Refresh token to the verified token it may renew. */
    private final Map<String, String> accessTokenByRefreshToken = new ConcurrentHashMap<>();
    private final List<Sms> smsLog = new ArrayList<>();
    private volatile int refreshCount;

    SignInStandIn(StandInClock clock, Map<String, String> secretsByAppKey) {
        this.clock = clock;
        this.secretsByAppKey = secretsByAppKey;
    }

    // SMS

    /** POST /passwordless/start {client_id, connection: sms, phone_number, send: code}. */
    void handlePasswordlessStart(HttpExchange exchange) throws IOException {
        JsonObject body;
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = new JsonParser().parse(in).getAsJsonObject();
        } catch (RuntimeException e) {
            respond(exchange, 400, error("bad.request", "The body is not a JSON object"));
            return;
        }
        // Only client_id and phone_number are read here. The body's connection and send fields are
        // ignored, so any value or none passes, and the code is never texted: it is printed and
        // kept in smsLog for lastSms. Auth0's passwordless start, by contrast, requires a
        // connection and sends the code to the phone by SMS.
        String phone = body.has("phone_number") ? body.get("phone_number").getAsString() : "";
        if (!body.has("client_id") || !secretsByAppKey.containsKey(body.get("client_id").getAsString())) {
            respond(exchange, 401, error("unauthorized", "Unknown client"));
        } else if (!phone.matches("\\+[1-9][0-9]{6,14}")) {
            respond(exchange, 400, error("bad.phone_number", "Invalid phone number: " + phone));
        } else {
            String pin = String.format("%04d", random.nextInt(10000));
            pinsByPhone.put(phone, pin);
            Sms sms = new Sms(phone, "Your verification code is " + pin);
            synchronized (smsLog) {
                smsLog.add(sms);
            }
            System.out.println("[sign-in stand-in] SMS to " + phone + ": " + sms.text);
            JsonObject ok = new JsonObject();
            ok.addProperty("_id", UUID.randomUUID().toString());
            ok.addProperty("phone_number", phone);
            respond(exchange, 200, ok);
        }
    }

    private static JsonObject error(String code, String description) {
        JsonObject json = new JsonObject();
        json.addProperty("error", code);
        json.addProperty("error_description", description);
        return json;
    }

    private static void respond(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The SMS sent to the phone last, or null. */
    public Sms lastSms(String phone) {
        synchronized (smsLog) {
            for (int i = smsLog.size() - 1; i >= 0; i--) {
                if (smsLog.get(i).phone.equals(phone)) {
                    return smsLog.get(i);
                }
            }
        }
        return null;
    }

    public int getRefreshCount() {
        return refreshCount;
    }

    // gRPC

    @Override
    public void getC2SToken(GetC2STokenRequest request, StreamObserver<GetTokenResponse> responseObserver) {
        String secret = secretsByAppKey.get(request.getApplicationKey());
        boolean expired = TimeUnit.SECONDS.toMillis(request.getExpiration()) < clock.now();
        if (secret == null || expired
                || !hash(secret, request.getApplicationKey(), request.getUserId(), request.getExpiration())
                        .equals(request.getHash())) {
            responseObserver.onError(Status.UNAUTHENTICATED.withDescription("failed to verify user").asRuntimeException());
            return;
        }
        String token = issue(new Token(request.getUserId(), null, expiry()));
        responseObserver.onNext(GetTokenResponse.newBuilder()
                .setToken(token).setExpireInSeconds((int) TOKEN_LIFETIME_SECONDS).build());
        responseObserver.onCompleted();
    }

    @Override
    public void upgradeC2SToken(UpgradeC2STokenRequest request,
                                StreamObserver<UpgradeC2STokenResponse> responseObserver) {
        try {
            Token c2s = requireToken(false);
            if (!request.getCode().equals(pinsByPhone.get(request.getPhoneNumber()))) {
                throw Status.INVALID_ARGUMENT.withDescription("wrong verification code").asRuntimeException();
            }
            pinsByPhone.remove(request.getPhoneNumber());
            String token = issue(new Token(c2s.userId, request.getPhoneNumber(), expiry()));
            String refreshToken = UUID.randomUUID().toString();
            accessTokenByRefreshToken.put(refreshToken, token);
            responseObserver.onNext(UpgradeC2STokenResponse.newBuilder().setToken(token)
                    .setExpireInSeconds((int) TOKEN_LIFETIME_SECONDS).setRefreshToken(refreshToken).build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void refreshToken(RefreshTokenRequest request, StreamObserver<GetTokenResponse> responseObserver) {
        Token old = tokens.get(request.getAccessToken());
        if (old == null || old.phone == null
                || !request.getAccessToken().equals(accessTokenByRefreshToken.get(request.getRefreshToken()))) {
            responseObserver.onError(Status.UNAUTHENTICATED.withDescription("invalid refresh token").asRuntimeException());
            return;
        }
        tokens.remove(request.getAccessToken());
        String token = issue(new Token(old.userId, old.phone, expiry()));
        accessTokenByRefreshToken.put(request.getRefreshToken(), token);
        refreshCount++;
        responseObserver.onNext(GetTokenResponse.newBuilder()
                .setToken(token).setExpireInSeconds((int) TOKEN_LIFETIME_SECONDS).build());
        responseObserver.onCompleted();
    }

    private long expiry() {
        return clock.now() + TimeUnit.SECONDS.toMillis(TOKEN_LIFETIME_SECONDS);
    }

    private String issue(Token token) {
        String value = UUID.randomUUID().toString();
        tokens.put(value, token);
        if (token.phone != null) {
            // A verified token is the app's bearer token on the REST stand-in too.
            Tokens.INSTANCE.register(value, token.userId, token.expiresAtMs);
        }
        return value;
    }

    /** hex(HmacSHA256(secret, base64(appKey) "." base64(userId) "." expiration)). */
    static String hash(String secret, String appKey, String userId, long expiration) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.US_ASCII), mac.getAlgorithm()));
            Base64.Encoder b64 = Base64.getEncoder();
            String payload = b64.encodeToString(appKey.getBytes(StandardCharsets.US_ASCII)) + "."
                    + b64.encodeToString(userId.getBytes(StandardCharsets.US_ASCII)) + "." + expiration;
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(payload.getBytes(StandardCharsets.US_ASCII))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // Token checks for every service

    /** Keeps the call's bearer token where {@link #requireToken} finds it. */
    ServerInterceptor interceptor() {
        return new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                                                               ServerCallHandler<Q, R> next) {
                String auth = headers.get(AUTHORIZATION);
                String bearer = auth != null && auth.toLowerCase().startsWith("bearer ") ? auth.substring(7) : null;
                return Contexts.interceptCall(Context.current().withValue(BEARER, bearer), call, headers, next);
            }
        };
    }

    /** The current call's token, which must be valid (and verified if asked). */
    Token requireToken(boolean verified) {
        String bearer = BEARER.get();
        Token token = bearer == null ? null : tokens.get(bearer);
        if (token == null || token.expiresAtMs < clock.now()) {
            Metadata trailers = new Metadata();
            trailers.put(TOKEN_STATUS, token == null ? "0" : "1");
            throw Status.UNAUTHENTICATED.withDescription(token == null ? "invalid token" : "token expired")
                    .asRuntimeException(trailers);
        }
        if (verified && token.phone == null) {
            throw Status.PERMISSION_DENIED.withDescription("phone not verified").asRuntimeException();
        }
        return token;
    }
}
