package com.here.transit.client.core;

/**
 * Stand-in for the transit client's request: the parameters the SDK sets on every request and the
 * URL it is sent to. The transit service's address comes from TRANSIT_SERVICE_URL (127.0.0.1; no
 * transit server runs there in this project, so requests end with a network error). No response
 * is cached by the stand-in.
 */
public abstract class ServiceRequest {
    public static final String TRANSIT_SERVICE_URL = "http://127.0.0.1/transit/";

    private String language;
    private String origin;
    private String destination;
    private String operator;

    public void setLanguage(String language) { this.language = language; }

    public void setOrigin(String origin) { this.origin = origin; }

    public void setDestination(String destination) { this.destination = destination; }

    public void setOperator(String operator) { this.operator = operator; }

    public boolean hasCachedResponse() { return false; }

    public String getCachedResponse() { return null; }

    /** The service path of this kind of request. */
    protected abstract String path();

    public String getUrl() {
        StringBuilder url = new StringBuilder(TRANSIT_SERVICE_URL).append(path()).append("?lang=").append(language);
        if (origin != null) url.append("&origin=").append(origin);
        if (destination != null) url.append("&destination=").append(destination);
        if (operator != null) url.append("&operator=").append(operator);
        return url.toString();
    }
}
