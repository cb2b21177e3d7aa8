package com.here.android.mpa.tce;

import com.nokia.maps.TollCostOptionsImpl;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.annotation.HybridPlus;
import com.nokia.maps.ImplLookup;

import java.util.Date;

/**
 * The set of parameters that allows detailed specification of the toll cost request. The user can
 * set:
 * 
 *         <li>The vehicle profile.</li>
 *         <li>The departure of the vehicle.</li>
 *         <li>The currency in which the result should be returned, e.g. USD, EUR, CNY, etc.</li>
 * 
 * 
 * <strong>Make sure that the provided currency is supported. Supported currencies are defined in
 * ISO-4217.</strong>
 */
@HybridPlus
public final class TollCostOptions {

    private TollCostOptionsImpl optionsImpl;

    static {
        // Lets the implementation layer unwrap options to their impl and wrap an impl in new
        // options. A null impl gives null options, not a wrapper around null.
        TollCostOptionsImpl.setAccessors(new ImplLookup() {
            @Override
            public final Object get(Object obj) {
                return ((TollCostOptions) obj).optionsImpl;
            }
        }, new ImplFactory() {
            @Override
            public final Object create(Object obj) {
                return (obj != null) ? new TollCostOptions((TollCostOptionsImpl) obj) : null;
            }
        });
    }

    /**
     * Creates an object with default settings.
     */
    public TollCostOptions() {
        this.optionsImpl = new TollCostOptionsImpl();
    }

    /**
     * Keeps the given impl as is, so changes made through either the impl or this wrapper are seen
     * by both.
     */
    TollCostOptions(TollCostOptionsImpl optionsImpl) {
        this.optionsImpl = optionsImpl;
    }

    /**
     * Two options are equal exactly when both impls are null or the impls are equal. The impl's
     * own equals decides which settings count.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TollCostOptions that = (TollCostOptions) obj;
        if (this.optionsImpl == null) {
            if (that.optionsImpl != null)
                return false;
        } else if (!this.optionsImpl.equals(that.optionsImpl))
            return false;
        return true;
    }

    /**
     * Gets the currency code (using the ISO-4217 standard), in which the toll cost of the route
     * should be calculated.
     * 
     * @return The currency code.
     */
    public final String getCurrency() {
        return optionsImpl.getCurrencyNative();
    }

    /**
     * Gets the departure time.
     * 
     * @return The Date object that represents the date from which the vehicle has departed.
     */
    public final Date getDeparture() {
        return optionsImpl.getDeparture();
    }

    /**
     * Gets the vehicle profile.
     * 
     * @return The object of the TollCostVehicleProfile.
     */
    public final TollCostVehicleProfile getVehicleProfile() {
        return optionsImpl.getVehicleProfile();
    }

    @Override
    public final int hashCode() {
        // Uses only the impl, so the hash matches equals. With a null impl the result is 31 * 1 +
        // 0 = 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.optionsImpl == null ? 0 : this.optionsImpl.hashCode());
        return result;
    }

    /**
     * Sets the currency in which the toll cost of the route should be calculated.
     * 
     * @param currency The currency, represented as a three-letter code of the ISO-4217 standard.
     */
    public final void setCurrency(String currency) {
        // This class does not check the code against ISO-4217. The string goes straight to the
        // impl.
        optionsImpl.setCurrency(currency);
    }

    /**
     * Sets the departure of the vehicle.
     * 
     * @param date The departure time.
     */
    public final void setDeparture(Date date) {
        optionsImpl.setDeparture(date);
    }

    /**
     * Sets the vehicle profile.
     * 
     * @param value The object of the {@link TollCostVehicleProfile}.
     */
    public final void setVehicleProfile(TollCostVehicleProfile value) {
        optionsImpl.setVehicleProfile(value);
    }

}
