package com.nokia.maps;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the map engine's network executor. */
public final class ExecutorProvider {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private ExecutorProvider() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
