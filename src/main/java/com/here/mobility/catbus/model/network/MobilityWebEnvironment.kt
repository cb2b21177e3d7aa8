/*
 * Builds legal page links from a fixed base URL. Privacy and terms pages get a suffix for the
 * default locale when that locale is in the supported set. Notices never get a suffix, and each
 * getter recomputes its link on access.
 */
package com.here.mobility.catbus.model.network

import java.util.Locale

data class MobilityWebEnvironment(
        private val baseUrl: String) {

    companion object {
        val supportedUrlCountryCodes: Set<String> =
                setOf("en-US", "en-UK", "fr-FR", "de-DE", "es-ES", "pt-BR")
    }

    private fun getUrlWithCountryCode(url: String): String {
        val countryPostFix = with(Locale.getDefault()) {
            val localeCode = "$language-$country"
            val countryCodeIndex = supportedUrlCountryCodes.indexOf(localeCode)
            // For a French-France default locale, "fr-FR" is found and yields "_fr-FR", so privacy
            // becomes "privacy-policy_fr-FR.html"; any unlisted locale gives
            // "privacy-policy.html".
            if (countryCodeIndex != -1) "_${supportedUrlCountryCodes.elementAt(countryCodeIndex)}" else ""
        }
        return String.format(url, countryPostFix)
    }

    val privacy: String get() = baseUrl + getUrlWithCountryCode("privacy-policy%s.html")

    val terms: String get() = baseUrl + getUrlWithCountryCode("terms-of-service%s.html")

    val notices: String get() = baseUrl + "open-source-software-terms-and-notices.html"
}
