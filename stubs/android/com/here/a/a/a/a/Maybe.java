package com.here.a.a.a.a;

/**
 * Stand-in for the optional value of the transit client's obfuscated response models (the repo's
 * code reads it as c() = present, b() = value, b(other) = value or other).
 */
public final class Maybe<T> {
    private final T value;

    public Maybe(T value) {
        this.value = value;
    }

    public boolean c() {
        return value != null;
    }

    public T b() {
        if (value == null) {
            throw new java.util.NoSuchElementException("no value");
        }
        return value;
    }

    public T b(T other) {
        return value != null ? value : other;
    }
}
