package com.here.android.mpa.search;

/** Stand-in for the map SDK's search ResultListener. */
public interface ResultListener<T> {
    void onCompleted(T data, ErrorCode error);
}
