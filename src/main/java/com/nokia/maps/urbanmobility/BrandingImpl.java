/*
 * Holds the branding details of one item from BrandingData: a name, a date, image and link
 * addresses, and a label. Text fields default to an empty string when absent, and only the date
 * may be null. That is why equals and hashCode check for null on the date alone.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Branding;
import com.here.transit.api.client.model.BrandingData;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;

import java.util.Date;

/**
 * Implementation of {@link Branding}.
 */

public final class BrandingImpl {

    private String name;
    private Date date;
    private String imageUrl;
    private String linkUrl;
    private String label;

    static {
        ClassInitializer.ensureInitialized(Branding.class);
    }

    /**
     * Every text field falls back to "", so name, imageUrl, linkUrl and label are never null and
     * can be compared directly. The date stays null when absent.
     */
    protected BrandingImpl(BrandingData den) {
        this.name =  den.name.orElse("");
        this.date =  den.date.orElse(null);
        this.imageUrl =  den.imageUrl.orElse("");
        this.linkUrl =  den.linkUrl.orElse("");
        this.label = den.label.orElse("");
    }

    static Branding wrap(BrandingImpl impl) { return (impl != null) ? creator.create(impl) : null; }

    private static ImplFactory<Branding, BrandingImpl> creator;

    public static void setCreator(ImplFactory<Branding, BrandingImpl> c) {
        creator = c;
    }

    public final String getName() { return name; }

    public final Date getDate() {
        // Returns the stored Date object itself rather than a copy.
        return date;
    }

    public final String getImageUrl() { return imageUrl; }

    public final String getLinkUrl() { return linkUrl; }

    public final String getLabel() { return label; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrandingImpl internal = (BrandingImpl) o;

        return !(!name.equals(internal.name) ||
                 (date != null ? !date.equals(internal.date) : internal.date != null) ||
                 !imageUrl.equals(internal.imageUrl) ||
                 !linkUrl.equals(internal.linkUrl) ||
                 !label.equals(internal.label));
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + linkUrl.hashCode();
        result = 31 * result + label.hashCode();
        return result;
    }
}
