package com.here.mobility.stubs.server

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The places data file of the stand-ins (places.csv on the class path), searched the way the
 * places service answers autosuggest and lookup.
 */
class Places(val all: List<Place>) {

    class Place(val id: String, val title: String, val house: String, val street: String, val postalCode: String,
                val city: String, val countryCode: String, val country: String, val lat: Double, val lon: Double) {
        val vicinity get() = "$street $house<br/>$postalCode $city"

        fun address(): Map<String, Any?> = mapOf(
            "text" to "$title<br/>$street $house<br/>$postalCode $city<br/>$country", "country" to country,
            "countryCode" to countryCode, "city" to city, "street" to street, "house" to house, "postalCode" to postalCode)
    }

    operator fun get(id: String) = all.firstOrNull { it.id == id }

    /**
     * Places whose title, street or city contains every word of the query, nearest to (lat, lon)
     * first.
     */
    fun suggest(query: String, lat: Double, lon: Double, limit: Int = 10): List<Place> {
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotBlank() }
        return all.filter { place ->
            val text = "${place.title} ${place.street} ${place.city}".lowercase()
            words.isNotEmpty() && words.all { it in text }
        }.sortedBy { distanceMeters(lat, lon, it.lat, it.lon) }.take(limit)
    }

    companion object {
        fun load(): Places {
            val lines = Places::class.java.getResourceAsStream("/places.csv")!!.bufferedReader().readLines()
                .filter { it.isNotBlank() && !it.startsWith("#") }
            return Places(lines.drop(1).map { line ->
                val c = line.split(",")
                Place(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8].toDouble(), c[9].toDouble())
            })
        }

        fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
            return 2 * 6_371_000 * asin(sqrt(a))
        }
    }
}
