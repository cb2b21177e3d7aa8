/*
 * Holder whose registerAllExtensions adds nothing to the registry; it cannot be instantiated.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.ExtensionRegistryLite;

public final class DemandC2SMessages {
  private DemandC2SMessages() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
