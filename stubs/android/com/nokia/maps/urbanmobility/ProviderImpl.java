/*
 * Holds provider data, wrapped into Provider by the factory given to setFactory; equality follows
 * the data alone.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Provider;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

/**
 * Stand-in for the map engine's Provider implementation: it keeps the transit service's provider data and is
 * handed to the public Provider through the factory Provider registers.
 */
public class ProviderImpl {
    static {
        MainThreadExecutor.ensureInitialized(Provider.class);
    }

    private static ImplFactory<Provider, ProviderImpl> factory;

    final com.here.transit.api.client.model.ProviderData data;

    public ProviderImpl(com.here.transit.api.client.model.ProviderData data) {
        this.data = data;
    }

    public static void setFactory(ImplFactory<Provider, ProviderImpl> factory) {
        ProviderImpl.factory = factory;
    }

    static Provider wrap(ProviderImpl impl) {
        return impl != null ? factory.create(impl) : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProviderImpl && java.util.Objects.equals(data, ((ProviderImpl) o).data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(data);
    }
}
