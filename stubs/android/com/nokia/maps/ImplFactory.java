package com.nokia.maps;

/**
 * Stand-in for the map engine's ImplFactory: wraps an implementation object (U) in its public SDK
 * type (T). The public classes register one each with their impl class.
 */
public interface ImplFactory<T, U> {
    T create(U impl);
}
