/*
 * Converts one native missing-coverage record into SDK-facing values: a coverage type, operators
 * and transports. Each native element is wrapped through its own Impl class and SDK factory.
 * setFactory must run before toSdkObject gets a non-null argument, because toSdkObject
 * dereferences the static factory. Instances act as value objects: getters return read-only views,
 * and equality covers all three fields.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.CoverageType;
import com.here.android.mpa.urbanmobility.MissingCoverage;
import com.here.android.mpa.urbanmobility.Operator;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class MissingCoverageImpl {
    static {
    	MainThreadExecutor.register(MissingCoverage.class);
    }

    private static ImplFactory<MissingCoverage, MissingCoverageImpl> factory;

    private CoverageType coverageType;
    private List<Operator> operators;
    private Collection<Transport> transports;

    /**
     * When native field a reports c() true, its b() value goes through CoverageTypeMapper;
     * otherwise the type is UNKNOWN. Empty native collections map to the shared immutable empty
     * list rather than a new ArrayList.
     */
    public MissingCoverageImpl(com.here.a.a.a.a.y nativeMissingCoverage) {
        if (nativeMissingCoverage.a.c()) {
            this.coverageType = CoverageTypeMapper.toCoverageType(nativeMissingCoverage.a.b());
        } else {
            this.coverageType = CoverageType.UNKNOWN;
        }
        final Collection<com.here.a.a.a.a.ac> nativeOperators = nativeMissingCoverage.b();
        if (!nativeOperators.isEmpty()) {
            this.operators = new ArrayList<Operator>(nativeOperators.size());
            for (final com.here.a.a.a.a.ac operator : nativeOperators) {
                this.operators.add(OperatorImpl.toSdkObject(new OperatorImpl(operator)));
            }
        } else {
            this.operators = Collections.emptyList();
        }
        final Collection<com.here.a.a.a.a.aq> nativeTransports = nativeMissingCoverage.a();
        if (nativeTransports.isEmpty()) {
            this.transports = Collections.emptyList();
        } else {
            this.transports = new ArrayList<Transport>(nativeTransports.size());
            for (final com.here.a.a.a.a.aq transport : nativeTransports) {
                this.transports.add(TransportInfo.wrap(new TransportInfo(transport)));
            }
        }
    }

    static MissingCoverage toSdkObject(final MissingCoverageImpl missingCoverageImpl) {
        // Returns null for null input; otherwise it returns what the installed factory creates.
        return (missingCoverageImpl != null) ? MissingCoverageImpl.factory.create(missingCoverageImpl) : null;
    }
    
    public static void setFactory(final ImplFactory<MissingCoverage, MissingCoverageImpl> factory) {
        MissingCoverageImpl.factory = factory;
    }
    
    public final CoverageType getCoverageType() {
        return this.coverageType;
    }
    
    public final Collection<Operator> getOperators() {
        return Collections.unmodifiableCollection(this.operators);
    }
    
    public final Collection<Transport> getTransports() {
        return Collections.unmodifiableCollection(this.transports);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final MissingCoverageImpl missingCoverageImpl = (MissingCoverageImpl)o;
        // List equality is element-wise and ordered, so two records with the same operators in a
        // different order are unequal.
        return this.coverageType == missingCoverageImpl.coverageType && this.operators.equals(missingCoverageImpl.operators) && this.transports.equals(missingCoverageImpl.transports);
    }
    
    @Override
    public int hashCode() {
        // Example: type hash t, operator hash o and transport hash r give (t*31 + o)*31 + r. It
        // matches equals because it uses the same three fields.
        return (this.coverageType.hashCode() * 31 + this.operators.hashCode()) * 31 + this.transports.hashCode();
    }
}
