package com.here.mobility.catbus.usecases.gatherings

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.here.mobility.catbus.AppDriver
import com.here.mobility.stubs.server.RestState
import org.robolectric.Shadows.shadowOf
import java.time.OffsetDateTime

/** The device lets the app know where it is: near Alexanderplatz, told to whoever listens now. */
fun AppDriver.locate() {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
        locations.simulateLocation(Location(provider).apply { latitude = 52.52; longitude = 13.41; time = System.currentTimeMillis() })
    }
}

/** A gathering someone made earlier, at Alexanderplatz, starting in so many hours. */
fun AppDriver.gathering(organizer: String, title: String, hours: Long, visibility: String = "PRIVATE") =
    RestState.Gathering(server.newId("g"), organizer).apply {
        this.title = title
        start = OffsetDateTime.now().plusHours(hours)
        end = start.plusHours(1)
        poi = mapOf("id" to "p2", "name" to "Alexanderplatz", "location" to mapOf("lat" to 52.521918, "lng" to 13.413215),
            "formatted_address" to "Alexanderplatz 1, 10178 Berlin")
        this.visibility = visibility
        invitees[organizer] = "GOING"
        server.gatherings[id] = this
    }
