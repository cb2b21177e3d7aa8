package com.here.mobility.sdk.core.utils;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A syntactic alias for {@link AsyncFunction} that guarantees that its apply operation does not throw an
 * exception, but instead returns a failed future. It simply serves to simplify client code by
 * eliminating the need to declare the {@code throws Exception} throws clause in the definition
 * of an override of {@link #apply(Object)}.
 *
 * @param <I> the input type of the function
 * @param <O> the output type of the function
 */
public interface NonThrowingAsyncFunction<I, O> extends AsyncFunction<I, O> {

    /**
     * Declaring apply without a throws clause means overrides cannot throw checked exceptions, and
     * callers holding this type need no catch.
     */
    @Override
    ListenableFuture<O> apply(I input);
}
