package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.CoverageType;

/** Stand-in for the map engine's coverage-type mapper: the transit service's name of a coverage type. */
public final class CoverageTypeMapper {
    private CoverageTypeMapper() {
    }

    public static CoverageType toCoverageType(String nativeType) {
        for (CoverageType type : CoverageType.values()) {
            if (type.name().equalsIgnoreCase(nativeType)) {
                return type;
            }
        }
        return CoverageType.UNKNOWN;
    }
}
