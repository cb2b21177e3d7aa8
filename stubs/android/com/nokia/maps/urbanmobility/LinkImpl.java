/*
 * Holds link data and turns it into public Link objects through the factory given to setFactory;
 * equality and hash follow the data alone.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Link;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

/**
 * Stand-in for the map engine's Link implementation: it keeps the transit service's link data and is
 * handed to the public Link through the factory Link registers.
 */
public class LinkImpl {
    static {
        MainThreadExecutor.ensureInitialized(Link.class);
    }

    private static ImplFactory<Link, LinkImpl> factory;

    final com.here.transit.api.client.model.LinkData data;

    public LinkImpl(com.here.transit.api.client.model.LinkData data) {
        this.data = data;
    }

    public static void setFactory(ImplFactory<Link, LinkImpl> factory) {
        LinkImpl.factory = factory;
    }

    static Link wrap(LinkImpl impl) {
        return impl != null ? factory.create(impl) : null;
    }

    static java.util.Collection<Link> wrapAll(java.util.Collection<? extends com.here.transit.api.client.model.LinkData> links) {
        java.util.List<Link> result = new java.util.ArrayList<>();
        for (com.here.transit.api.client.model.LinkData link : links) {
            result.add(wrap(new LinkImpl(link)));
        }
        return result;
    }

    static java.util.Collection<Link> toLinks(java.util.Collection<? extends com.here.transit.api.client.model.LinkData> links) {
        return wrapAll(links);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LinkImpl && java.util.Objects.equals(data, ((LinkImpl) o).data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(data);
    }
}
