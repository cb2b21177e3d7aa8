package com.here.services;

/**
 * Stand-in for an API of the positioning service that a client is built with
 * (HereLocationApiClient.Builder.addApi).
 */
public class Api<O extends Api.Options> {
    public interface Options {
    }

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
