/*
 * Checks what the map engine's Extras hold once the test application has started, and what
 * positioning reports when NavigationFramework is initialised again with no permission string. The
 * first test relies on the application's start having already run by the time Robolectric hands
 * out the application.
 */
package com.here.mobility.navigation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.here.android.mpa.internal.Extras
import com.here.internal.positioning.HerePositioningServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * CatbusApplication starts NavigationFramework with the settings' credentials, which hands them
 * and its cache root to the map engine through Extras.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationFrameworkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun appStartReachesEngine() {
        // The cache root must sit under the app's cache directory with exactly this folder name
        // and must exist as a directory.
        val root = File(app.cacheDir, "com.here.mobility.somo.MapService.v3")
        assertEquals(root.path, Extras.MapSettings.getDiskCachePath())
        assertTrue(root.isDirectory)
        // The licence check stays in force: no key is known, so positioning is not licensed.
        assertFalse(HerePositioningServices.isLicensedForCore())
        // The native positioning client is not shipped, so no positioning service comes up.
        assertNull(HerePositioningServices.getInstance(app))
    }

    @Test
    fun noCredentialsNoLicence() {
        // With the permission string cleared before init, the framework starts without
        // credentials, so positioning must report that it is unavailable.
        Extras.MapEngine.setPermissionString(null)
        NavigationFramework("svc.MapService").init(app)

        assertFalse(HerePositioningServices.isAvailable())
        assertNull(HerePositioningServices.getInstance(app))
    }
}
