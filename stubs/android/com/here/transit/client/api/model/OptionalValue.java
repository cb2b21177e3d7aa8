package com.here.transit.client.api.model;

import java.util.NoSuchElementException;

/**
 * Stand-in for the transit client's optional value: a value that may be absent, as the client's
 * response models hold their optional fields.
 */
public final class OptionalValue<T> {
    private static final OptionalValue<?> EMPTY = new OptionalValue<>(null);

    private final T value;

    private OptionalValue(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionalValue<T> empty() {
        return (OptionalValue<T>) EMPTY;
    }

    public static <T> OptionalValue<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new OptionalValue<>(value);
    }

    public static <T> OptionalValue<T> ofNullable(T value) {
        return value == null ? OptionalValue.<T>empty() : new OptionalValue<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("no value");
        }
        return value;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T or(T other) {
        return orElse(other);
    }
}
