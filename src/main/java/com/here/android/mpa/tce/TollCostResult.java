package com.here.android.mpa.tce;

import com.nokia.maps.TollCostResultImpl;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.annotation.HybridPlus;
import com.nokia.maps.ImplLookup;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Describes the result of a toll cost request.
 */
@HybridPlus
public final class TollCostResult {

    static {
        // A null impl gives a null result, not a result wrapper around null.
        TollCostResultImpl.setAccessors(new ImplLookup() {
            @Override
            public final Object get(Object obj) {
                return ((TollCostResult) obj).resultImpl;
            }
        }, new ImplFactory() {
            @Override
            public final Object create(Object obj) {
                return (obj != null) ? new TollCostResult((TollCostResultImpl) obj) : null;
            }
        });
    }

    TollCostResultImpl resultImpl;

    /**
     * There is no public constructor. Results exist only as wrappers around an impl made in this
     * package or by the factory above.
     */
    TollCostResult(TollCostResultImpl resultImpl) {
        this.resultImpl = resultImpl;
    }

    /**
     * Gets the toll cost for every country along the route.
     * 
     * @return The country and its toll cost along the route.
     */
    public final Map<String, BigDecimal> getTollCostByCountry() {
        return resultImpl.getTollCostByCountry();
    }

    /**
     * Gets the toll system with the toll cost along the route.
     * 
     * @return The toll system name and its toll cost along the route.
     */
    public final Map<String, BigDecimal> getTollCostByTollSystemName() {
        return resultImpl.getTollCostByTollSystemName();
    }

    /**
     * Gets the total cost of the route.
     * 
     * @return The total cost.
     */
    public final BigDecimal getTotalTollCost() {
        return resultImpl.getTotalTollCost();
    }

}
