/*
 * Runs one transit service request and delivers its outcome to a ResponseListener, either as an
 * SDK object or as an SDK ErrorCode. execute first goes through a feature check when feature ids
 * are given. executeRequest then parses a cached response at once, downloads request.getUrl() on
 * the shared executor, or reports NETWORK_REQUIRED when online use is off. The DownloadTask
 * overrides parseBytes, handleResult and handleError receive the downloaded bytes, the parsed
 * result or a failure. Subclasses supply the parser, the conversion of the parsed result and
 * finishRequest, and listener callbacks for results and failures go through runOnEngineThread.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.urbanmobility.AbstractRequest;
import com.here.android.mpa.urbanmobility.ErrorCode;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.transit.client.core.ParseException;
import com.here.transit.client.core.ResponseParser;
import com.here.transit.client.core.ServiceException;
import com.here.transit.client.core.ServiceRequest;
import com.here.transit.client.core.model.ResponseResult;
import com.here.transit.client.core.model.ServiceError;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.DownloadTask;
import com.nokia.maps.ExecutorProvider;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.InvalidDataException;
import com.nokia.maps.LocaleHelper;
import com.nokia.maps.MapSettings;
import com.nokia.maps.ThreadDispatcher;

import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SDKType is what the listener receives, UMType is what the parser yields, and UMReqType is the
 * native request that supplies the URL, the cached response and the query parameters.
 */
public abstract class UrbanMobilityRequest<SDKType, UMType, UMReqType extends ServiceRequest> extends DownloadTask
{

    static {
        ClassInitializer.ensureInitialized(AbstractRequest.class);
    }

    final RequestManager.ResponseListener<SDKType> listener;
    protected UMReqType request;

    /**
     * Features that must be granted before the request runs. A null value skips the check in
     * execute.
     */
    private final int[] featureIds;
    private AtomicBoolean dispatched;

    private static final String TAG = "b";

    private static ImplLookup<AbstractRequest, UrbanMobilityRequest> requestFactory;
    private static ImplFactory<AbstractRequest, UrbanMobilityRequest> responseFactory;

    /**
     * Maps a service error to an SDK ErrorCode. ROUTING_NOT_POSSIBLE is refined by the optional
     * routing reason: for example, reason NO_COVERAGE gives ErrorCode.NO_COVERAGE, while an absent
     * or unlisted reason stays ROUTING_NOT_POSSIBLE. Error types without a case become UNKNOWN.
     */
    static ErrorCode toErrorCode(ServiceError umError)
    {
        ErrorCode errorCode;
        switch(umError.type) {
            case UNAUTHORIZED:
                errorCode = ErrorCode.INVALID_CREDENTIALS;
                break;
            case INVALID_PARAMETERS:
                errorCode = ErrorCode.INVALID_PARAMETERS;
                break;
            case NOT_FOUND:
                errorCode = ErrorCode.NOT_FOUND;
                break;
            case ROUTING_NOT_POSSIBLE:
                if (umError.routingErrorReason.isPresent()) {
                    switch (umError.routingErrorReason.get()) {
                        case DEP_ARR_TOO_CLOSE:
                            errorCode = ErrorCode.START_DESTINATION_TOO_CLOSE;
                            break;
                        case NO_COVERAGE:
                            errorCode = ErrorCode.NO_COVERAGE;
                            break;
                        case NO_STATION_NEARBY:
                            errorCode = ErrorCode.NO_STATION_NEARBY;
                            break;
                        default:
                            errorCode = ErrorCode.ROUTING_NOT_POSSIBLE;
                            break;
                    }
                }
                else
                    errorCode = ErrorCode.ROUTING_NOT_POSSIBLE;
                break;
            case UNAVAILABLE_API:
                errorCode = ErrorCode.UNAVAILABLE_API;
                break;
            case INVALID_PERIOD:
                errorCode = ErrorCode.INVALID_PERIOD;
                break;
            default:
            	errorCode = ErrorCode.UNKNOWN;
                break;
        }

        return errorCode;
    }

    /**
     * Turns a parsed ResponseResult into a listener call on the engine thread: onSuccess with the
     * converted result, or onError with a mapped code. A result with neither an error nor a value
     * is reported as INVALID_RESPONSE with a null message.
     */
    private void handleResponse(final ResponseResult<UMType> response) {
        runOnEngineThread(new Runnable()
        {
            @Override
            public void run()
            {
                ErrorCode errorCode;
                String errorMessage;

                if (response.hasError()) {
                    errorCode = toErrorCode(response.error.get());
                    errorMessage = response.error.get().message.or("");
                } else {
                    // The success path returns right after onSuccess, so finishRequest is reached
                    // only on the error paths below.
                    if (response.result.isPresent()) {
                    	listener.onSuccess(convertResponse(response.result.get()));
                        return;
                    } else {
                        errorCode = ErrorCode.INVALID_RESPONSE;
                        errorMessage = null;
                    }
                }

                // finishRequest runs before onError, so whatever it does is complete before the
                // listener sees the error.
                finishRequest();

                listener.onError(errorCode, errorMessage);
            }
        }
            );
        dispatched.set(true);
    }

    /**
     * Collapses the search-side codes passed to handleError into the smaller urban mobility set.
     * For example, every network, server-connection and HTTP failure becomes
     * NETWORK_COMMUNICATION, and NO_CONTENT and NOT_ACCEPTABLE both become INVALID_RESPONSE. Codes
     * without a case become UNKNOWN.
     */
    static ErrorCode fromSearchErrorCode(com.here.android.mpa.search.ErrorCode error)
    {
        ErrorCode newError;

        switch(error) {
            case NO_CONTENT:
            case NOT_ACCEPTABLE:
            {
                newError = ErrorCode.INVALID_RESPONSE;
                break;
            }
            case NOT_FOUND:
            {
                newError = ErrorCode.NOT_FOUND;
                break;
            }
            case INVALID_PARAMETER:
            {
                newError = ErrorCode.INVALID_PARAMETERS;
                break;
            }
            case OUT_OF_MEMORY:
            {
                newError = ErrorCode.OUT_OF_MEMORY;
                break;
            }
            case NETWORK_COMMUNICATION:
            case NETWORK_SERVER:
            case NETWORK_REQUIRED:
            case NETWORK_UNKNOWN:
            case SERVER_CONNECTION:
            case HTTP:
            {
                newError = ErrorCode.NETWORK_COMMUNICATION;
                break;
            }
            case FORBIDDEN:
            case OPERATION_NOT_ALLOWED:
            {
                newError = ErrorCode.OPERATION_NOT_ALLOWED;
                break;
            }
            case INVALID_CREDENTIALS:
            case UNAUTHORIZED:
            {
                newError = ErrorCode.INVALID_CREDENTIALS;
                break;
            }
            case CANCEL:
            case CANCELLED:
            {
                newError = ErrorCode.CANCELLED;
                break;
            }
            case SERVICE_UNAVAILABLE:
            {
                newError = ErrorCode.SERVICE_UNAVAILABLE;
                break;
            }
            case UNKNOWN:
            {
                newError = ErrorCode.UNKNOWN;
                break;
            }
            default:
            {
                newError = ErrorCode.UNKNOWN;
                break;
            }
        }

        return newError;
    }

    /**
     * Runs the given task through the thread dispatcher when the settings ask for it,
     * otherwise runs it directly.
     */
    private static void runOnEngineThread(Runnable runnable)
    {
        if (MapSettings.isEngineThreadEnabled()) {
            ThreadDispatcher.dispatch(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Single-feature form. Wrapping the id in a one-element array means the feature check in
     * execute always runs for requests built this way.
     */
    protected UrbanMobilityRequest(int featureId, UMReqType request, RequestManager.ResponseListener<SDKType> listener) 
    {
        this(new int[]{featureId}, request, listener);
    }

    protected UrbanMobilityRequest(int[] featureIds, UMReqType request, RequestManager.ResponseListener<SDKType> listener) {
        super(false);
        this.featureIds = featureIds;
        this.request = request;
        this.listener = listener;
        this.dispatched = new AtomicBoolean(false);
        // The request language is read from the current locale once, here at construction.
        this.request.setLanguage(LocaleHelper.getLocale().getLanguage());
    }

    /**
     * Returns the parser for the responses of this request.
     */
    protected abstract ResponseParser<UMType, UMReqType> buildRequest();

    /**
     * Called on each error path here before the listener's onError, including the denied-feature
     * path in execute.
     */
    protected abstract void finishRequest();

    /**
     * Converts the parsed response to the requested SDK type.
     */
    protected abstract SDKType convertResponse(UMType response);

    /**
      Sets the factories that map between SDK requests and their implementations.
     */
    public static void setFactories(ImplLookup<AbstractRequest, UrbanMobilityRequest> requestFactory, ImplFactory<AbstractRequest, UrbanMobilityRequest> responseFactory)
    {
        UrbanMobilityRequest.requestFactory = requestFactory;
        UrbanMobilityRequest.responseFactory = responseFactory;
    }

    /**
     * Decodes the bytes as UTF-8 and parses them with the parser from buildRequest. Parse and
     * service failures both surface as InvalidDataException, carrying only the original message.
     */
    private ResponseResult<UMType> parseResponse(byte[] bytes) throws InvalidDataException {
        try {
            return buildRequest().parse(new String(bytes, Charset.forName("UTF-8")));
        } catch (ParseException e1) {
            throw new InvalidDataException(e1.getMessage());
        } catch (ServiceException e2) {
            throw new InvalidDataException(e2.getMessage());
        }
    }

    @Override
    protected final Object parseBytes(byte[] bytes) throws InvalidDataException {
        return parseResponse(bytes);
    }

    /**
     * Reports a failure through the listener on the engine thread, after finishRequest, with the
     * code translated by fromSearchErrorCode and no message.
     */
    @Override
    protected final void handleError(final com.here.android.mpa.search.ErrorCode error)
    {
        runOnEngineThread(new Runnable()
        {
            @Override
            public void run()
            {
                finishRequest();
                listener.onError(fromSearchErrorCode(error), null);
            }
        }
            );
        dispatched.set(true);
    }

    @Override
    protected final void handleResult(Object result)
    {
        // The unchecked cast relies on result being the ResponseResult that parseBytes returned
        // from parseResponse.
        handleResponse((ResponseResult<UMType>)result);
    }

    private void executeRequest()
    {

        // A cached response is parsed here and handled without any download.
        if (request.hasCachedResponse()) {
            ResponseResult<UMType> response;

            try {
                // Round-trips the cached string through UTF-8 bytes so it takes the same parse
                // path as downloaded data. An unparsable cache ends at the listener as
                // INVALID_RESPONSE, because NO_CONTENT maps to that code.
                response = parseResponse(request.getCachedResponse().getBytes(Charset.forName("UTF-8")));
            } catch (InvalidDataException e) {
                // An unparsable cached response is reported as no content
                handleError(com.here.android.mpa.search.ErrorCode.NO_CONTENT);
                return;
            } catch (Exception e) {
                // Any other failure is reported as an unknown error
                handleError(com.here.android.mpa.search.ErrorCode.UNKNOWN);
                return;
            }

            handleResponse(response);
            return;
        }

        // With online use disabled, no download is tried, and NETWORK_REQUIRED reaches the
        // listener as NETWORK_COMMUNICATION.
        if (MapEngine.isOnlineEnabled()) {
            executeOnExecutor(ExecutorProvider.getExecutor(), request.getUrl());
        } else {
            handleError(com.here.android.mpa.search.ErrorCode.NETWORK_REQUIRED);
        }
    }

    /**
     * Forwards to the native request, whose URL is read in executeRequest, so these setters belong
     * before execute.
     */
    public final void setOrigin(String origin)
    {
        request.setOrigin(origin);
    }

    public final void setDestination(String destination)
    {
        request.setDestination(destination);
    }

    public final void setOperator(String operatorId)
    {
        request.setOperator(operatorId);
    }

    /**
     * Executes the request, checking the required features first if there are any.
     */
    public final void execute()
    {
        // When features are listed, executeRequest runs only from onFeatureGranted. On denial,
        // finishRequest runs and the listener gets OPERATION_NOT_ALLOWED with no message, called
        // directly rather than through runOnEngineThread.
        if (featureIds != null) {
            new FeatureChecker(featureIds) {
                @Override
                protected final void onFeatureGranted() {
                    executeRequest();
                }

                @Override
                protected final void onFeatureDenied() {
                    finishRequest();

                    listener.onError(ErrorCode.OPERATION_NOT_ALLOWED, null);
                }
            }.checkNextFeature();
        } else {
            executeRequest();
        }
    }
}
