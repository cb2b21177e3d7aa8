package com.here.transit.client.core.model;

import com.here.transit.client.api.model.OptionalValue;

/** Stand-in for the transit service's error: its type, why routing failed, and a message. */
public class ServiceError {
    public enum Type {
        UNAUTHORIZED, INVALID_PARAMETERS, NOT_FOUND, ROUTING_NOT_POSSIBLE, UNAVAILABLE_API, INVALID_PERIOD, UNKNOWN
    }

    public enum RoutingErrorReason {
        DEP_ARR_TOO_CLOSE, NO_COVERAGE, NO_STATION_NEARBY, UNKNOWN
    }

    public final Type type;
    public final OptionalValue<RoutingErrorReason> routingErrorReason;
    public final OptionalValue<String> message;

    public ServiceError(Type type, RoutingErrorReason reason, String message) {
        this.type = type;
        this.routingErrorReason = OptionalValue.ofNullable(reason);
        this.message = OptionalValue.ofNullable(message);
    }
}
