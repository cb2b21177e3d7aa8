/*
 * Converts an AlertData from the transit client into the values behind a public Alert. It wraps
 * the provider, each transport, and an optional link and branding into their public types through
 * their own Impl classes. Start and end times are copied on each read, and the transport
 * collection is exposed only as a read-only view. wrap needs setCreator to have run before it is
 * given a non-null instance.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Alert;
import com.here.android.mpa.urbanmobility.Branding;
import com.here.android.mpa.urbanmobility.Link;
import com.here.android.mpa.urbanmobility.Provider;
import com.here.android.mpa.urbanmobility.Transport;
import com.here.transit.api.client.model.AlertData;
import com.here.transit.api.client.model.TransportData;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implementation of {@link Alert}
 */
public class AlertImpl {

    private String summary;

    private Provider provider;

    /**
     * Either the shared empty list or an ArrayList filled once in the constructor; callers only
     * see an unmodifiable view of it.
     */
    private Collection<Transport> transports;

    private String details;

    private Date startTime;

    private Date endTime;

    private Link link;
    private Branding branding;

    static {
        ClassInitializer.ensureInitialized(Alert.class);
    }

    protected AlertImpl(AlertData den) {
        this.summary =  den.summary;
        // Unlike link and branding, the provider is built from den.provider with no presence
        // check.
        this.provider = ProviderImpl.wrap(new ProviderImpl(den.provider));
        List<TransportData> transportList = den.getTransports();
        // An empty source list maps to the shared empty list, and getTransports still returns an
        // empty view.
        if (transportList.isEmpty()) {
            transports = Collections.emptyList();
        } else {
            transports = new ArrayList<Transport>(transportList.size());
            for (TransportData t : transportList) {
                transports.add(TransportInfo.wrap(new TransportInfo(t)));
            }
        }
        this.details =  den.details;
        // Absent times stay null. The getters then return null, and otherwise a fresh copy of the
        // Date.
        this.startTime = den.startTime.orElse(null);
        this.endTime =  den.endTime.orElse(null);
        // link and branding are built only when present, so both stay null otherwise; equals and
        // hashCode guard them for that reason.
        this.link = (den.link.isPresent()) ?
                LinkImpl.wrap(new LinkImpl(den.link.get())) : null;
        this.branding =  (den.branding.isPresent()) ?
                BrandingImpl.wrap(new BrandingImpl(den.branding.get())): null;
    }

    static Alert wrap(AlertImpl impl) { return (impl != null) ? creator.create(impl) : null; }

    private static ImplFactory<Alert, AlertImpl> creator;

    public static void setCreator(ImplFactory<Alert, AlertImpl> c) {
        creator = c;
    }

    public final String getSummary() {
        return summary;
    }

    public final Provider getProvider() {
        return provider;
    }

    public final Collection<Transport> getTransports() {
        return Collections.unmodifiableCollection(transports);
    }

    public final String getDetails() {
        return details;
    }

    public final Date getStartTime() {
        // Returns a new Date, so a caller who changes it cannot alter the stored start time.
        return (startTime != null) ? new Date(startTime.getTime()) : null;
    }

    public final Date getEndTime() {
        return (endTime != null) ? new Date(endTime.getTime()) : null;
    }

    public final Link getLink() {
        return link;
    }


    public final Branding getBranding() { return branding; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so only objects of exactly the class AlertImpl can compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        AlertImpl alert = (AlertImpl) o;

        // summary, provider, transports and details are dereferenced without null checks, so
        // equals expects them to be set. The time, link and branding fields may be null on either
        // side.
        return !(!summary.equals(alert.summary) || !provider.equals(alert.provider) ||
                 !transports.equals(alert.transports) || !details.equals(alert.details) ||
                 (startTime != null ? !startTime.equals(alert.startTime) : alert.startTime != null) ||
                 (endTime != null ? !endTime.equals(alert.endTime) : alert.endTime != null) ||
                 (link != null ? !link.equals(alert.link) : alert.link != null) ||
                 (branding != null ? !branding.equals(alert.branding) : alert.branding != null));
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with the factor 31; a null time, link or branding
        // contributes 0.
        int result = summary.hashCode();
        result = 31 * result + provider.hashCode();
        result = 31 * result + transports.hashCode();
        result = 31 * result + details.hashCode();
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (branding != null ? branding.hashCode() : 0);
        return result;
    }
}
