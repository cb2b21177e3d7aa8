/*
 * Drives DialogPermissionViewModel through the runtime-permission flow under Robolectric. A
 * callback records "granted" or "refused", so each test can assert which outcome fired and how
 * many times. Every test starts with requestLocation, whose RequestPermissions carries the request
 * code that must be handed back to onPermissionRequestResult. From there, the grant result and the
 * trailing flag list decide whether the view model finishes, shows a RequestDialog, or sends the
 * user to the app settings and checks the permission again on the next ON_RESUME.
 */
package com.here.mobility.catbus.framework

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.here.mobility.catbus.model.CompatPermissionChecker
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.DialogPermissionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val viewModel = DialogPermissionViewModel(CompatPermissionChecker(app))
    /**
     * Both order and count are asserted, so a callback that fired twice would show up as a
     * two-element list.
     */
    private val outcomes = mutableListOf<String>()
    private val callback = object : PermissionRequestHandler.Callback {
        override fun onSuccess() { outcomes += "granted" }
        override fun onFailure() { outcomes += "refused" }
    }
    private val location = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * The cast fails at once if the first view data after the request is anything other than
     * RequestPermissions.
     */
    private fun requestLocation(): RequestPermissions {
        viewModel.requestPermission(listOf(Permission.LOCATION), callback)
        return viewModel.viewDataValue() as RequestPermissions
    }

    @Test
    fun grantedRequestSucceeds() {
        val request = requestLocation()
        assertEquals(listOf(location), request.permissions.toList())

        // The permission is granted on the shadow application before the result is reported, so
        // CompatPermissionChecker, which asks the app, agrees with the reported grant.
        shadowOf(app).grantPermissions(location)
        viewModel.onPermissionRequestResult(request.requestCode, arrayOf(location),
            intArrayOf(PackageManager.PERMISSION_GRANTED), listOf(false))

        assertEquals(listOf("granted"), outcomes)
        // After success the view data returns to NoRequest, ready for a new request.
        assertEquals(NoRequest, viewModel.viewDataValue())
    }

    @Test
    fun refusedRequestShowsItsDialogAndFailsOnCancel() {
        val request = requestLocation()
        // A denial with the flag true leads to a RequestDialog whose overlayId equals the request
        // code, which ties the dialog's actions back to the pending request.
        viewModel.onPermissionRequestResult(request.requestCode, arrayOf(location),
            intArrayOf(PackageManager.PERMISSION_DENIED), listOf(true))

        val dialog = (viewModel.viewDataValue() as RequestDialog).overlay as DialogData
        assertEquals(request.requestCode, dialog.overlayId)
        // Pressing the dialog's cancel action for that id ends the request through onFailure.
        viewModel.onOverlayActionPerformed(dialog.overlayId, dialog.cancel!!.actionId)

        assertEquals(listOf("refused"), outcomes)
        assertEquals(NoRequest, viewModel.viewDataValue())
    }

    @Test
    fun refusedForGoodGoesToSettingsAndIsCheckedOnReturn() {
        val request = requestLocation()
        // A denial with the flag false leads instead to a dialog whose OK action produces
        // OpenApplicationSettings.
        viewModel.onPermissionRequestResult(request.requestCode, arrayOf(location),
            intArrayOf(PackageManager.PERMISSION_DENIED), listOf(false))
        val dialog = (viewModel.viewDataValue() as RequestDialog).overlay as DialogData
        viewModel.onOverlayActionPerformed(dialog.overlayId, dialog.ok!!.actionId)
        assertTrue(viewModel.viewDataValue() is OpenApplicationSettings)

        shadowOf(app).grantPermissions(location)
        // The view model is a lifecycle observer. A fresh registry fed ON_RESUME stands in for
        // coming back from settings, and since the shadow now grants the permission, the check
        // reports success.
        val lifecycle = LifecycleRegistry(androidx.lifecycle.ProcessLifecycleOwner.get())
        lifecycle.addObserver(viewModel)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        // Only "granted" is recorded, so leaving for settings reported no failure first.
        assertEquals(listOf("granted"), outcomes)
    }
}
