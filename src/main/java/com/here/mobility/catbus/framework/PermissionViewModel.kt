/*
 * Each request gets a request code that is its key in pendingRequests and that also serves as the
 * id of its refusal dialog, so system results and dialog callbacks find the same entry. The flow
 * runs from requestPermission through a RequestPermissions publish, then
 * onPermissionRequestResult, then the dialog callbacks, and possibly app settings and onResume.
 * Every end of the flow goes through finish, which publishes NoRequest and hands the callback back
 * once. The maps are plain and unsynchronised; calls from other threads are reposted to the main
 * looper before they touch them.
 */
package com.here.mobility.catbus.framework

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Asks the system for permissions on behalf of the screens; FlowActivity carries out the
 * SystemRequest it publishes and reports back. A refusal shows the subclass's dialog: its ok action
 * (11111) asks again, or opens the app settings when the system will not ask any more, and the
 * outcome is checked when the activity resumes; any other action or cancel fails the request.
 */
abstract class PermissionViewModel(private val permissionChecker: PermissionChecker) :
    ReactViewModel<SystemRequest>(), PermissionRequestHandler, OverlayCallbackTarget, LifecycleObserver {

    /**
     * Holds only the permissions that were still missing when asked, not the full list the caller
     * gave.
     */
    private class PendingRequest(val permissions: List<Permission>, val callback: PermissionRequestHandler.Callback)

    override val initialViewData: SystemRequest = NoRequest

    /**
     * Kept until the request succeeds, fails or is cancelled; an entry is never reused for a
     * second request.
     */
    private val pendingRequests = mutableMapOf<Int, PendingRequest>()
    /**
     * Set per code from the system's rationale flag; true lets the dialog's ok prompt again, false
     * or absent sends the user to app settings.
     */
    private val canAskAgain = mutableMapOf<Int, Boolean>()
    /**
     * Grows only when a request has missing permissions, so codes run 1, 2, 3 over the instance's
     * life.
     */
    private var nextRequestCode = 1
    /**
     * Only one code waits for settings; a later one replaces it and the earlier request is then
     * not checked on resume.
     */
    private var settingsRequestCode: Int? = null

    /**
     * The overlay callbacks below read their overlayId as a request code.
     */
    abstract fun createPermissionDialog(overlayCallbackId: Int, permission: Permission): RequestDialog

    override fun requestPermission(permissions: List<Permission>, callback: PermissionRequestHandler.Callback) {
        // Interactors may ask from a worker thread (the ride route asks inside its Single); view data changes on the main one.
        if (Looper.myLooper() != Looper.getMainLooper()) return onMain { requestPermission(permissions, callback) }
        // When every permission is already granted, the callback succeeds right away and no code
        // is spent.
        val missing = permissions.filterNot { permissionChecker.isPermissionGranted(it) }
        if (missing.isEmpty()) {
            callback.onSuccess()
            return
        }
        val requestCode = nextRequestCode++
        pendingRequests[requestCode] = PendingRequest(missing, callback)
        askSystem(requestCode)
    }

    /**
     * Matches by callback equality and drops every request using that callback; the callback
     * itself is not told.
     */
    override fun cancelRequest(call: PermissionRequestHandler.Callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) return onMain { cancelRequest(call) }
        val codes = pendingRequests.filterValues { it.callback == call }.keys
        codes.forEach { pendingRequests.remove(it) }
        // NoRequest is published only when something was removed.
        if (codes.isNotEmpty()) updateViewData(NoRequest)
    }

    fun onPermissionRequestResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray,
                                  shouldShowRationale: List<Boolean>) {
        // Results for unknown or already finished codes, such as after cancelRequest, are ignored.
        val request = pendingRequests[requestCode] ?: return
        // A grant result missing for an index counts as refused; for example results [GRANTED,
        // DENIED] give index 1.
        val refused = permissions.indices.firstOrNull { grantResults.getOrNull(it) != PackageManager.PERMISSION_GRANTED }
        // An empty permissions array is not counted as a grant and falls through to the refusal
        // dialog.
        if (permissions.isNotEmpty() && refused == null) {
            finish(requestCode)?.onSuccess()
            return
        }
        // Matches the refused permission by system name and falls back to the first requested one
        // when no name matches.
        val permission = request.permissions.firstOrNull { it.systemName == permissions.getOrNull(refused ?: 0) }
            ?: request.permissions.first()
        // A missing rationale flag reads as false, so the dialog's ok will open app settings.
        canAskAgain[requestCode] = shouldShowRationale.getOrElse(refused ?: 0) { false }
        updateViewData(createPermissionDialog(requestCode, permission))
    }

    override fun onOverlayActionPerformed(overlayId: Int, actionId: Int) {
        // Overlays that belong to no pending request are left alone.
        if (!pendingRequests.containsKey(overlayId)) return
        if (actionId != ActionIds.OK_ID) {
            finish(overlayId)?.onFailure()
        } else if (canAskAgain[overlayId] == true) {
            // Reuses the same code, so the next system result lands on the same entry.
            askSystem(overlayId)
        } else {
            // Stored before publishing, so onResume knows which request to check when the user
            // returns.
            settingsRequestCode = overlayId
            updateViewData(OpenApplicationSettings(overlayId))
        }
    }

    override fun onOverlayCancel(overlayId: Int) {
        if (pendingRequests.containsKey(overlayId)) finish(overlayId)?.onFailure()
    }

    override fun onOverlayResult(overlayId: Int, overlayResult: OverlayResult) {
        // permission dialogs have no result
    }

    /**
     * Back from the app settings: the request succeeds only if every permission is granted now.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val requestCode = settingsRequestCode ?: return
        // Cleared first, so later resumes do nothing for this request.
        settingsRequestCode = null
        // The request may have been cancelled while the user was in settings.
        val request = pendingRequests[requestCode] ?: return
        // The list holds only the permissions that were missing, so one still refused fails the
        // whole request.
        val granted = request.permissions.all { permissionChecker.isPermissionGranted(it) }
        finish(requestCode)?.let { if (granted) it.onSuccess() else it.onFailure() }
    }

    private fun onMain(block: () -> Unit) {
        // The block runs on a later turn of the main loop, so the off-main caller returns before
        // anything is asked.
        Handler(Looper.getMainLooper()).post(block)
    }

    private fun askSystem(requestCode: Int) {
        // Does nothing if the code was finished or cancelled in the meantime.
        val request = pendingRequests[requestCode] ?: return
        updateViewData(RequestPermissions(request.permissions.map { it.systemName }, requestCode))
    }

    /**
     * Clears all state for the code and hides the prompt; it returns null when the code was
     * already finished, so each callback fires at most once.
     */
    private fun finish(requestCode: Int): PermissionRequestHandler.Callback? {
        canAskAgain.remove(requestCode)
        updateViewData(NoRequest)
        return pendingRequests.remove(requestCode)?.callback
    }
}
