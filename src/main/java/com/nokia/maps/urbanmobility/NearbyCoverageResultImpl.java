/*
 * Copies one native nearby-coverage reply into plain fields: country code, coverage flag, three
 * level numbers, coverage type, and optional explored-coverage and city objects wrapped for the
 * SDK. Nothing is recomputed after construction. Getters return the stored values, and equals and
 * hashCode cover all eight fields.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.City;
import com.here.android.mpa.urbanmobility.CoverageType;
import com.here.android.mpa.urbanmobility.ExploredCoverage;
import com.here.android.mpa.urbanmobility.NearbyCoverageResult;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

public class NearbyCoverageResultImpl {
    static {
    	MainThreadExecutor.register(NearbyCoverageResult.class);
    }

    private static ImplFactory<NearbyCoverageResult, NearbyCoverageResultImpl> factory;
    
    private City city;
    private int level;
    private int maxLevel;
    private int minLevel;
    private String countryCode;
    private boolean hasCoverage;
    private CoverageType coverageType;
    private ExploredCoverage exploredCoverage;
    
    public NearbyCoverageResultImpl(final com.here.a.a.a.a.aa nativeNearbyCoverageResult) {
        // The first five values are copied straight from native fields a through e with no checks.
        this.countryCode = nativeNearbyCoverageResult.a;
        this.hasCoverage = nativeNearbyCoverageResult.b;
        this.level = nativeNearbyCoverageResult.c;
        this.maxLevel = nativeNearbyCoverageResult.d;
        this.minLevel = nativeNearbyCoverageResult.e;
        // For each of f, g and h, the value is used only when c() is true. f maps through
        // CoverageTypeMapper or defaults to UNKNOWN. g and h become a wrapped ExploredCoverage and
        // City, or stay null, so callers of getExploredCoverage and getCity must handle null.
        this.coverageType = (nativeNearbyCoverageResult.f.c() ? CoverageTypeMapper.toCoverageType(nativeNearbyCoverageResult.f.b()) : CoverageType.UNKNOWN);
        this.exploredCoverage = (nativeNearbyCoverageResult.g.c() ? ExploredCoverageImpl.wrap(new ExploredCoverageImpl(nativeNearbyCoverageResult.g.b())) : null);
        this.city = (nativeNearbyCoverageResult.h.c() ? CityImpl.wrap(new CityImpl(nativeNearbyCoverageResult.h.b())) : null);
    }
    
    static NearbyCoverageResult toSdkObject(final NearbyCoverageResultImpl nearbyCoverageResultImpl) {
        return (nearbyCoverageResultImpl != null) ? NearbyCoverageResultImpl.factory.create(nearbyCoverageResultImpl) : null;
    }
    
    public static void setFactory(final ImplFactory<NearbyCoverageResult, NearbyCoverageResultImpl> factory) {
        NearbyCoverageResultImpl.factory = factory;
    }
    
    public final String getCountryCode() {
        return this.countryCode;
    }
    
    public final boolean getHasCoverage() {
        return this.hasCoverage;
    }
    
    public final int getLevel() {
        return this.level;
    }
    
    public final int getMaxLevel() {
        return this.maxLevel;
    }
    
    public final int getMinLevel() {
        return this.minLevel;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final NearbyCoverageResultImpl nearbyCoverageResultImpl = (NearbyCoverageResultImpl)o;
        // exploredCoverage and city are compared null-safely. countryCode is dereferenced
        // directly, so equals expects a non-null country code on this object.
        return this.hasCoverage == nearbyCoverageResultImpl.hasCoverage && this.level == nearbyCoverageResultImpl.level && this.maxLevel == nearbyCoverageResultImpl.maxLevel && this.minLevel == nearbyCoverageResultImpl.minLevel && this.countryCode.equals(nearbyCoverageResultImpl.countryCode) && this.coverageType == nearbyCoverageResultImpl.coverageType && ((this.exploredCoverage != null) ? this.exploredCoverage.equals(nearbyCoverageResultImpl.exploredCoverage) : (nearbyCoverageResultImpl.exploredCoverage == null)) && ((this.city != null) ? this.city.equals(nearbyCoverageResultImpl.city) : (nearbyCoverageResultImpl.city == null));
    }
    
    public final CoverageType getCoverageType() {
        return this.coverageType;
    }
    
    public final ExploredCoverage getExploredCoverage() {
        return this.exploredCoverage;
    }
    
    public final City getCity() {
        return this.city;
    }
    
    @Override
    public int hashCode() {
        // Chains the eight fields with multiplier 31; the boolean counts as 1 or 0, and absent
        // optionals count as 0. Example of the first two terms: a countryCode hash of 1 with
        // hasCoverage true gives 1*31 + 1 = 32, which is multiplied by 31 before level is added.
        return ((((((this.countryCode.hashCode() * 31 + (this.hasCoverage ? 1 : 0)) * 31 + this.level) * 31 + this.maxLevel) * 31 + this.minLevel) * 31 + this.coverageType.hashCode()) * 31 + ((this.exploredCoverage != null) ? this.exploredCoverage.hashCode() : 0)) * 31 + ((this.city != null) ? this.city.hashCode() : 0);
    }
}
