/*
 * Holds the places service's base URL and credentials, which convert to the navigation library's
 * form.
 */
package com.here.mobility.catbus.model.network

/**
 * The places service (autosuggest and lookup) and the credentials sent with its requests.
 */
class HerePlaceEnvironment(val baseUrl: String, val credentials: Credentials) {

    class Credentials(val appId: String, val appCode: String, val licenseKey: String) {
        /**
         * Arguments go positionally, in appId, appCode, licenseKey order.
         */
        fun toNavigationCredentials() = com.here.mobility.navigation.Credentials(appId, appCode, licenseKey)
    }
}
