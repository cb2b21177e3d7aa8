/*
 * Supplies the dialog content for the permission flow inherited from PermissionViewModel. For each
 * Permission value it builds a DialogData with a title, a text, a warning icon and OK and Cancel
 * actions, then wraps it in a RequestDialog. The overlay callback id is passed through unchanged
 * into the DialogData. Location reuses the shared builder function, while the other two
 * permissions build their data inline.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.Permission
import com.here.mobility.catbus.framework.PermissionChecker
import com.here.mobility.catbus.framework.PermissionViewModel
import com.here.mobility.catbus.framework.RequestDialog
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.framework.ActionIds

class DialogPermissionViewModel(permissionChecker: PermissionChecker) :
    PermissionViewModel(permissionChecker) {

    /**
     * The when is an expression with no else branch, so it must cover every Permission value;
     * adding a value to Permission needs a new branch here before this compiles.
     */
    override fun createPermissionDialog(overlayCallbackId: Int, permission: Permission) = RequestDialog(
        when (permission) {
            // Delegates to the top-level builder, so this dialog has the same content wherever
            // locationPermissionDeniedDialog is called.
            Permission.LOCATION -> locationPermissionDeniedDialog(overlayCallbackId)
            Permission.READ_CONTACTS -> DialogData(
                overlayCallbackId,
                ResString(R.string.message_permission_noreadcontacts_title),
                ResString(R.string.message_permission_noreadcontacts_text),
                R.drawable.ic_alert_warning,
                OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok)),
                OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.action_cancel))
            )
            Permission.WRITE_EXTERNAL_STORAGE -> DialogData(
                overlayCallbackId,
                ResString(R.string.message_permission_noreadcontacts_title),
                ResString(R.string.message_permission_noreadcontacts_text),
                R.drawable.ic_alert_warning,
                OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok)),
                OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.action_cancel))
            )
        }
    )
}
