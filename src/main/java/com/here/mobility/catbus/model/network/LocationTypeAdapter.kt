/*
 * A Moshi adapter for Location that tells the two JSON shapes apart by peeking at the first token.
 * It always writes the object shape, with the float coordinates widened to double.
 */
package com.here.mobility.catbus.model.network

import com.here.mobility.catbus.core.data.Location
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * The app's servers send a location as {"lat": .., "lng": ..}; the places service sends a
 * position as [lat, lng]. Both read into [Location]; the app always writes the object form.
 */
class LocationTypeAdapter {

    @ToJson
    fun toJson(writer: JsonWriter, value: Location?) {
        // An absent location (a ride event's) is left out of the body.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("lat").value(value.lat.toDouble())
        writer.name("lng").value(value.lng.toDouble())
        writer.endObject()
    }

    @FromJson
    fun fromJson(reader: JsonReader): Location {
        // The array needs at least two numbers; with fewer, nextDouble throws.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray()
            val location = Location(reader.nextDouble().toFloat(), reader.nextDouble().toFloat())
            // Anything past the first two numbers, such as a third element, is skipped so that
            // endArray finds the closing bracket.
            while (reader.hasNext()) reader.skipValue()
            reader.endArray()
            return location
        }
        // A key missing from the object leaves its coordinate at 0, and unknown keys are skipped.
        var lat = 0f
        var lng = 0f
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "lat" -> lat = reader.nextDouble().toFloat()
                "lng" -> lng = reader.nextDouble().toFloat()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return Location(lat, lng)
    }
}
