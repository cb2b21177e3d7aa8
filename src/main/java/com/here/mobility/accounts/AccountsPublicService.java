/*
 * Holds a registerAllExtensions hook that leaves the registry unchanged; the private constructor
 * blocks instances.
 */
package com.here.mobility.accounts;

import com.google.protobuf.ExtensionRegistryLite;

public final class AccountsPublicService {
    private AccountsPublicService() {
    }
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
