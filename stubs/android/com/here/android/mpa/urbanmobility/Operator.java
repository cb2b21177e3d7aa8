package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.OperatorImpl;

/**
 * Stand-in for the map SDK's public Operator:
 * a wrapper around the engine's OperatorImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class Operator {
    static {
        OperatorImpl.setFactory(new ImplFactory<Operator, OperatorImpl>() { @Override public Operator create(OperatorImpl impl) { return new Operator(impl); } });
    }
    OperatorImpl impl;
    protected Operator(OperatorImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof Operator && impl.equals(((Operator) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
