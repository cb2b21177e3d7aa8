package com.here.android.mpa.internal;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.here.internal.positioning.HerePositioningServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings the app hands the map engine through Extras (NavigationFramework's calls). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtrasTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void cacheRootReachesEngine() {
        assertTrue(Extras.MapSettings.setIsolatedDiskCacheRootPath(app, app.getCacheDir().getPath(), "svc.MapService"));
        File root = new File(app.getCacheDir(), "svc.MapService");
        assertEquals(root.getPath(), Extras.MapSettings.getDiskCachePath());
        assertTrue(root.isDirectory());
    }

    @Test
    public void licenceGatesPositioning() {
        Extras.MapEngine.setAppIdAppToken("app-id", "app-token");
        Extras.MapEngine.setPermissionString(null);
        assertFalse(HerePositioningServices.isAvailable());
        assertNull(HerePositioningServices.getInstance(app));

        Extras.MapEngine.setPermissionString("licence");
        assertTrue(HerePositioningServices.hasOnlineLicense());
        assertTrue(HerePositioningServices.isLicensedForCore());
        // The native positioning client is not shipped, so no service comes up.
        assertNull(HerePositioningServices.getInstance(app));
    }
}
