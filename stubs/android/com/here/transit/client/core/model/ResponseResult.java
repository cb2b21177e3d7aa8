package com.here.transit.client.core.model;

import com.here.transit.client.api.model.OptionalValue;

/** Stand-in for the transit client's parsed response: a result or a service error. */
public class ResponseResult<T> {
    public final OptionalValue<T> result;
    public final OptionalValue<ServiceError> error;

    public ResponseResult(T result, ServiceError error) {
        this.result = OptionalValue.ofNullable(result);
        this.error = OptionalValue.ofNullable(error);
    }

    public boolean hasError() {
        return error.isPresent();
    }
}
