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
import org.robolectric.annotation.Config
import java.io.File

/** NavigationFramework.init hands the app's credentials and cache root to the map engine through Extras. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationFrameworkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun initReachesEngine() {
        NavigationFramework("svc.MapService", credentials = Credentials("app-id", "app-code", "licence")).init(app)

        val root = File(app.cacheDir, "svc.MapService")
        assertEquals(root.path, Extras.MapSettings.getDiskCachePath())
        assertTrue(root.isDirectory)
        // The licence check stays in force: no key is known, so positioning is not licensed.
        assertFalse(HerePositioningServices.isLicensedForCore())
        // The native positioning client is not shipped, so no positioning service comes up.
        assertNull(HerePositioningServices.getInstance(app))
    }

    @Test
    fun noCredentialsNoLicence() {
        Extras.MapEngine.setPermissionString(null)
        NavigationFramework("svc.MapService").init(app)

        assertFalse(HerePositioningServices.isAvailable())
        assertNull(HerePositioningServices.getInstance(app))
    }
}
