package com.here.android.mpa.common;

import android.content.Context;

/** Stand-in for the map SDK's ApplicationContext: the Android context the engine runs in. */
public class ApplicationContext {
    private final Context context;

    public ApplicationContext(Context context) { this.context = context.getApplicationContext(); }

    public Context get() { return context; }
}
