package com.nokia.maps;

/**
 * Stand-in for the map engine's ImplLookup: gives the implementation object (U) behind a public
 * SDK object (T). The public classes register one each with their impl class.
 */
public interface ImplLookup<T, U> {
    U get(T object);
}
