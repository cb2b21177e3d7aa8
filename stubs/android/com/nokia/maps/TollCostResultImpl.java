package com.nokia.maps;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Stand-in for the map engine's toll-cost result. Results come only from the engine's toll-cost
 * service, which the stand-in engine does not have, so the stand-in never makes one.
 */
public class TollCostResultImpl {
    private static ImplLookup<Object, Object> lookup;
    private static ImplFactory<Object, Object> factory;

    private Map<String, BigDecimal> byCountry;
    private Map<String, BigDecimal> byTollSystemName;
    private BigDecimal total;

    @SuppressWarnings("unchecked")
    public static void setAccessors(ImplLookup lookup, ImplFactory factory) {
        TollCostResultImpl.lookup = lookup;
        TollCostResultImpl.factory = factory;
    }

    public Map<String, BigDecimal> getTollCostByCountry() { return byCountry; }
    public Map<String, BigDecimal> getTollCostByTollSystemName() { return byTollSystemName; }
    public BigDecimal getTotalTollCost() { return total; }
}
