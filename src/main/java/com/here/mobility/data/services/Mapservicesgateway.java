/*
 * Provides an extension-registration hook that leaves the given registry unchanged.
 */
package com.here.mobility.data.services;

public final class Mapservicesgateway {
  private Mapservicesgateway() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
