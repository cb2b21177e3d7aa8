/*
 * In this stub the options are plain Java fields that are compared by value. get turns a public
 * TollCostOptions into its impl through the lookup that setAccessors registers, and gives null for
 * null.
 */
package com.nokia.maps;

import com.here.android.mpa.tce.TollCostOptions;
import com.here.android.mpa.tce.TollCostVehicleProfile;

import java.util.Date;
import java.util.Objects;

/**
 * Stand-in for the map engine's toll-cost options: currency, departure and vehicle profile, kept
 * as given (the engine keeps them natively).
 */
public class TollCostOptionsImpl {
    private static ImplLookup<Object, Object> lookup;
    private static ImplFactory<Object, Object> factory;

    private String currency;
    private Date departure;
    private TollCostVehicleProfile vehicleProfile;

    @SuppressWarnings("unchecked")
    public static void setAccessors(ImplLookup lookup, ImplFactory factory) {
        TollCostOptionsImpl.lookup = lookup;
        TollCostOptionsImpl.factory = factory;
    }

    static TollCostOptionsImpl get(TollCostOptions options) {
        return options == null ? null : (TollCostOptionsImpl) lookup.get(options);
    }

    public String getCurrencyNative() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public Date getDeparture() { return departure; }
    public void setDeparture(Date departure) { this.departure = departure; }
    public TollCostVehicleProfile getVehicleProfile() { return vehicleProfile; }
    public void setVehicleProfile(TollCostVehicleProfile profile) { this.vehicleProfile = profile; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TollCostOptionsImpl)) {
            return false;
        }
        TollCostOptionsImpl that = (TollCostOptionsImpl) o;
        return Objects.equals(currency, that.currency) && Objects.equals(departure, that.departure)
                && Objects.equals(vehicleProfile, that.vehicleProfile);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currency, departure, vehicleProfile);
    }
}
