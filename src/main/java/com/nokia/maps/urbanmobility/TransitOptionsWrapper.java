/*
 * Keeps native TransitParameters behind an SDK TransitOptions and translates its optional limits.
 * A negative int from the SDK side clears a limit to null, and a null limit reads back as -1. The
 * lookup installed by setFactories must be in place before wrap or the copy constructor is used.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.TransitOptions;
import com.here.transit.client.core.TransitParameters;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;

public class TransitOptionsWrapper {
    
    /**
     * Despite its name, this is the lookup from a TransitOptions to its wrapper, and wrap uses it.
     */
    private static ImplLookup<TransitOptions, TransitOptionsWrapper> factory;
    private static ImplFactory<TransitOptions, TransitOptionsWrapper> wrapperFactory;
    
    static {
        ClassInitializer.ensureInitialized(TransitOptions.class);
    }
    
    private TransitParameters nativeOptions;
    
    public static TransitOptionsWrapper wrap(TransitOptions options) {
        return factory.get(options);
    }
    
    public static void setFactories(ImplLookup<TransitOptions, TransitOptionsWrapper> factory,
                                    ImplFactory<TransitOptions, TransitOptionsWrapper> wrapperFactory)
    {
        TransitOptionsWrapper.factory = factory;
        TransitOptionsWrapper.wrapperFactory = wrapperFactory;
    }
    
    public TransitOptionsWrapper() {
        nativeOptions = new TransitParameters();
    }
    
    public TransitOptionsWrapper(TransitOptions options) {
        // Builds new TransitParameters from those of the wrapper that the lookup finds for
        // options.
        nativeOptions = new TransitParameters(wrap(options).nativeOptions);
    }
    
    public final TransitParameters getNativeOptions() {
        return nativeOptions;
    }

    public final void setMaxTransfers(int maxTransfers) {
        // Any negative value unsets the limit. For example, setMaxTransfers(-3) stores null and
        // getMaxTransfers then returns -1, while 0 is stored as a real limit of zero.
        nativeOptions.setMaxTransfers(maxTransfers < 0 ? null : Integer.valueOf(maxTransfers));
    }

    public final int getMaxTransfers() {
        return nativeOptions.getMaxTransfers() != null ? nativeOptions.getMaxTransfers() : -1;
    }

    public final void setMaxWalkTime(int maxWalkTime) {
        // Uses the same negative-to-null rule as setMaxTransfers, and getMaxWalkTime reports null
        // as -1.
        nativeOptions.setMaxWalkTime(maxWalkTime < 0 ? null : Integer.valueOf(maxWalkTime));
    }

    public final int getMaxWalkTime() {
        return nativeOptions.getMaxWalkTime() != null ? nativeOptions.getMaxWalkTime() : -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransitOptionsWrapper that = (TransitOptionsWrapper) o;

        // Equality and the hash code rest entirely on TransitParameters.equals and hashCode.
        return nativeOptions.equals(that.nativeOptions);
    }

    @Override
    public int hashCode() {
        return nativeOptions.hashCode();
    }
}
