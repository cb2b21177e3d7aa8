package com.here.android.mpa.search;

/** Stand-in for the map SDK's search ErrorCode. */
public enum ErrorCode { NONE, CANCELLED }
