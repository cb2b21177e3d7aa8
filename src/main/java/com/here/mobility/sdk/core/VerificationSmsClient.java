/*
 * Sends a passwordless-login SMS code request as a JSON POST to the Auth0 endpoint.
 * sendVerificationSms runs the blocking send on a background thread and returns a future. The
 * blocking send follows HTTP 307 redirects. Any final failure is turned into a
 * VerificationSmsResponseException whose code is taken from the JSON error body.
 */
package com.here.mobility.sdk.core;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.here.mobility.sdk.core.auth.VerificationSmsResponseException;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.net.ResponseFuture;
import com.here.mobility.sdk.core.net.ResponseFutureUtils;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.util.concurrent.Executors;

/**
 * Responsible for sending a verification SMS.
 */
final class VerificationSmsClient {
    /**
     * Upper bound on loop passes in the redirect loop of sendVerificationSmsBlocking, so at most
     * ten follow-up requests are sent.
     */
    static final int MAX_REDIRECTS_ATTEMPTS = 10;

    /**
     * HTTP FIELDS
     */

    static final String SEND_SMS_URL_PATH = "/passwordless/start";
    /**
     * Auth0
     */
    static final String CLIENT_ID_KEY = "client_id";
    static final String CONNECTION_KEY = "connection";
    static final String LOCATION_HEADER_NAME = "Location";
    /**
     * How we request to send an SMS.
     */
    static final String PHONE_NUMBER_KEY = "phone_number";
    static final String SEND_KEY = "send";
    static final String SEND_CODE_VALUE = "code";
    static final String CONNECTION_VALUE_SMS = "sms";
    private static final Logs.Tagged LOG = Logs.tagged(VerificationSmsClient.class);
    private static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    /**
     * Sent as the Auth0 client id in every request body.
     */
    private final String apiKey;
    private final String baseUrl;
    /**
     * One OkHttp client per instance, reused for the first request and every redirect.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    VerificationSmsClient(String baseUrl, String apiKey) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    /**
     * Builds the body {"client_id": apiKey, "connection": "sms", "phone_number": phoneNumber,
     * "send": "code"} as a JSON string.
     */
    private String createRequestBody(String phoneNumber) {
        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty(CLIENT_ID_KEY, apiKey);
        jsonBody.addProperty(CONNECTION_KEY, CONNECTION_VALUE_SMS);
        jsonBody.addProperty(PHONE_NUMBER_KEY, phoneNumber);
        jsonBody.addProperty(SEND_KEY, SEND_CODE_VALUE);
        String requestBody = jsonBody.toString();
        LOG.v("Auth0 request:" + requestBody);

        return requestBody;
    }

    /**
     * Maps the "error" string to a code, and any other value to INTERNAL_ERROR. Callers run it
     * inside a try, so a missing "error" key, whose get returns null and throws, also ends as
     * INTERNAL_ERROR.
     */
    private VerificationSmsResponseException.Code getErrorCode(JsonObject json) {
        String errorCode = json.get(Errors.ERROR_JSON_KEY).getAsString();
        if (Errors.BAD_PHONE_NUMBER_ERROR.equals(errorCode)) {
            return VerificationSmsResponseException.Code.INVALID_PHONE_NUMBER;
        } else if (Errors.SMS_PROVIDER_ERROR.equals(errorCode)) {
            return VerificationSmsResponseException.Code.SMS_PROVIDER_ERROR;
        }

        return VerificationSmsResponseException.Code.INTERNAL_ERROR;
    }

    /**
     * Needs SdkInternal to be initialized, since it reads the app context and API key from it.
     */
    static VerificationSmsClient newInstance() {
        SdkInternal sdk = SdkInternal.getInstance();
        String baseUrl = EndPointsCore.getAuth0EndPoint(sdk.getAppContext().getContext());
        return new VerificationSmsClient(baseUrl, sdk.getApiKey());
    }

    /**
     * Throws IOException on network failure, or VerificationSmsResponseException when the final
     * response is not 2xx.
     */
    private void sendVerificationSmsBlocking(String phoneNumber) throws IOException {
        String requestBody = createRequestBody(phoneNumber);
        Request.Builder requestBuilder = new Request.Builder()
                .url(baseUrl + SEND_SMS_URL_PATH)
                .method("POST", RequestBody.create(JSON, requestBody));
        Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(requestBuilder.build()));

        // The post-decrement tests 10, 9, …, 1 against zero, so there are ten passes at most. Each
        // pass uses up one attempt even when no new request is sent.
        int remainingAttempts = MAX_REDIRECTS_ATTEMPTS;
        while (remainingAttempts-- > 0 && !response.isSuccessful()) {
            // Only a 307 with a Location header sends a new request. Any other failure status
            // keeps the same response until the counter runs out.
            if (response.code() == 307) {
                String redirectTo = response.header(LOCATION_HEADER_NAME);
                if (redirectTo != null) {
                    // Reuses the same builder, so the redirected request keeps the POST method and
                    // JSON body and only changes the URL.
                    response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(
                            requestBuilder.url(redirectTo)
                                    .build())
                    );
                }
            }
        }

        // If response.isSuccessful() is still false after the loop, the response is turned into an exception.
        if (!response.isSuccessful()) {
            throwResponseAsException(response);
        }
    }

    /**
     * Always throws. It uses INTERNAL_ERROR when there is no body or the body is not a JSON object
     * with a known shape; otherwise it uses the mapped error code with the "error_description"
     * text.
     */
    private void throwResponseAsException(Response response) throws
            VerificationSmsResponseException {
        ResponseBody error = response.body();
        if(error == null){
            throw new VerificationSmsResponseException(
                    VerificationSmsResponseException.Code.INTERNAL_ERROR, response.toString());
        }

        VerificationSmsResponseException.Code errorCode;
        JsonObject errorJson;
        try {
            // Reading the body consumes it, so the string is kept and parsed once.
            String responseString = error.string();
            LOG.v("Auth0 error response:" + responseString);
            errorJson = new JsonParser().parse(responseString)
                    .getAsJsonObject();
            errorCode = getErrorCode(errorJson);
        } catch (Exception e) {
            throw new VerificationSmsResponseException(
                    VerificationSmsResponseException.Code.INTERNAL_ERROR,
                    "Error message is not json: " + response, e);
        }
        String errorDescription = errorJson.get(Errors.DESCRIPTION_JSON_KEY).getAsString();
        throw new VerificationSmsResponseException(errorCode, errorDescription);
    }

    /**
     * Creates a new single-thread executor for each call, so the caller's thread never blocks on
     * the network. The future completes with null on success, or fails with the IOException or
     * VerificationSmsResponseException.
     */
    ResponseFuture<Void> sendVerificationSms(final String phoneNumber) {
        ListenableFuture<Void> result = MoreExecutors
                .listeningDecorator(Executors.newSingleThreadExecutor())
                .submit(() -> {
                    sendVerificationSmsBlocking(phoneNumber);
                    return null;
                });
        // The callback only logs the outcome and does not change the returned future.
        Futures.addCallback(result, new FutureCallback<Void>() {
            @Override
            public void onFailure(Throwable t) {
                LOG.w("Error sending verification SMS: " + t);
            }

            @Override
            public void onSuccess(Void result) {
                LOG.i("Verification SMS Will be sent to " + phoneNumber);
            }
        });

        // Wraps the listenable future in the SDK's ResponseFuture type for callers.
        return new ResponseFutureUtils.ImmediateResponseFuture<>(result);
    }

    /**
     * JSON keys and error values read from Auth0 error responses.
     */
    static final class Errors {
        static final String ERROR_JSON_KEY = "error";
        static final String DESCRIPTION_JSON_KEY = "error_description";
        static final String BAD_PHONE_NUMBER_ERROR = "bad.phone_number";
        static final String SMS_PROVIDER_ERROR = "sms_provider_error";
    }
}
