/*
 * Static holder offering an extension-registration hook that registers nothing.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.ExtensionRegistryLite;

public final class DemandCommonEntities {
    /**
     * Private constructor, so it is never instantiated.
     */
    private DemandCommonEntities() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
