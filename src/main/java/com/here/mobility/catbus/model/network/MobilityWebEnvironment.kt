package com.here.mobility.catbus.model.network

import java.util.Locale

data class MobilityWebEnvironment(
        private val baseUrl: String) {

    companion object {
        val supportedUrlCountryCodes: Set<String> =
                setOf("en-US", "en-UK", "fr-FR", "de-DE", "es-ES", "pt-BR")
    }

    /**
     * Returns url with %s filled by "_" plus the locale code when that code is in the set.
     * Example: "en-US" gives "privacy-policy_en-US.html"; any other locale gives
     * "privacy-policy.html".
     */
    private fun getUrlWithCountryCode(url: String): String {
        val countryPostFix = with(Locale.getDefault()) {
            val localeCode = "$language-$country"
            val countryCodeIndex = supportedUrlCountryCodes.indexOf(localeCode)
            if (countryCodeIndex != -1) "_${supportedUrlCountryCodes.elementAt(countryCodeIndex)}" else ""
        }
        return String.format(url, countryPostFix)
    }

    /**
     * baseUrl is joined without a separator, so it must already end with one.
     */
    fun getPrivacy(): String = baseUrl + getUrlWithCountryCode("privacy-policy%s.html")

    fun getTerms(): String = baseUrl + getUrlWithCountryCode("terms-of-service%s.html")

    fun getNotices(): String = "https://legal.here.com/en-gb/terms/open-source-software-terms-and-notices"
}
