package com.here.android.mpa.routing;

/** Stand-in for the map SDK's Router (its listener). */
public interface Router<T, E> {
    interface Listener<T, E> {
        void onProgress(int percent);

        void onCalculateRouteFinished(T result, E error);
    }
}
