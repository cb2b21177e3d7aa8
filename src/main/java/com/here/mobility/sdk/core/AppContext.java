/*
 * Wraps a Context, which must not be null, and keeps its application context when there is one.
 */
package com.here.mobility.sdk.core;

import android.content.Context;
import android.support.annotation.NonNull;

import com.here.mobility.sdk.common.util.CodeConditions;

/**
 * The application context the SDK components work with, kept apart from any activity or service
 * context that was passed in.
 */
public class AppContext {

    @NonNull private final Context context;

    public AppContext(@NonNull Context context) {
        CodeConditions.requireNonNull(context, "context");
        Context app = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        this.context = app != null ? app : context;
    }

    @NonNull
    public Context getContext() {
        return context;
    }
}
