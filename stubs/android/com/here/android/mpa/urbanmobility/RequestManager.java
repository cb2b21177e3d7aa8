package com.here.android.mpa.urbanmobility;

/**
 * Stand-in for the map SDK's transit RequestManager: here only the listener its requests report
 * to (the repo's code calls nothing else of it).
 */
public class RequestManager {
    public interface ResponseListener<T> {
        void onSuccess(T result);

        void onError(ErrorCode errorCode, String message);
    }
}
