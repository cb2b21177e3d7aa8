package com.here.transit.api.client.model;

/**
 * Stand-in for the transit client's ProviderData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ProviderData {
}
