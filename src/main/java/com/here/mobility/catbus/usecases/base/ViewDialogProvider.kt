/*
 * Turns a DialogData overlay into an Android AlertDialog, either by inflating its custom layout or
 * by using the platform title, message and icon. Button presses and cancellation are reported to
 * the OverlayViewCallback, tagged with the dialog's overlayId. Saved state is restored onto the
 * created dialog, and showing it runs an optional hook and recolors the buttons.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback

/**
 * The [OverlayProvider] used by this application to display a [DialogData].
 *
 * @property context The [Context] used to display the dialog.
 */
class ViewDialogProvider(
    private val context: Context
) : OverlayProvider {

    override fun createOverlay(
        overlay: OverlayId,
        savedOverlayState: Bundle?,
        callback: OverlayViewCallback
    ): Dialog {
        // Any other OverlayId type fails here with a ClassCastException.
        val dialogData = overlay as DialogData

        // The built dialog goes through restoreState with the saved bundle and is cast back to
        // AlertDialog, so the show listener below is attached to the dialog that is returned.
        return (AlertDialog.Builder(this.context).apply {
            if (dialogData.rich) {
                setView(
                    LayoutInflater.from(context).inflate(dialogData.layoutRes, null)
                        .apply {
                            dialogData.image?.let {
                                findViewById<ImageView>(R.id.richDialogIcon).setImageResource(it)
                            }
                            findViewById<TextView>(R.id.richDialogTitle).text = dialogData.title
                            findViewById<TextView>(R.id.richDialogMessage).text = dialogData.message
                            // Text is set first, then a title or message that is blank is hidden
                            // instead of leaving an empty view.
                            this.findViewById<TextView>(R.id.richDialogTitle)
                                .setVisibleOrGone(dialogData.title.isNotBlank())
                            this.findViewById<TextView>(R.id.richDialogMessage)
                                .setVisibleOrGone(dialogData.message.isNotBlank())
                        }
                )
            } else {
                setMessage(dialogData.message)
                setTitle(dialogData.title)
                // The icon is only set when an image resource is given.
                dialogData.image?.let { setIcon(it) }
            }
            // Each button is added only when its action exists, and a press reports that action's
            // actionId.
            dialogData.ok?.let { action ->
                setPositiveButton(action.actionTitle) { _, _ ->
                    callback.onActionPerformed(dialogData.overlayId, action.actionId)
                }
            }

            dialogData.cancel?.let { action ->
                setNegativeButton(action.actionTitle) { _, _ ->
                    callback.onActionPerformed(dialogData.overlayId, action.actionId)
                }
            }

            // Back presses and outside taps cancel the dialog only while it is cancelable, and
            // button presses do not reach this listener.
            setOnCancelListener {
                callback.onCancel(dialogData.overlayId)
            }

            setCancelable(dialogData.cancelable)

        }.create().restoreState(savedOverlayState) as AlertDialog).apply {
            // Buttons are recolored on show because getButton gives no button before the dialog
            // has been shown.
            setOnShowListener {

                dialogData.onShownAction?.invoke()

                if(dialogData.okButtonColor != null || dialogData.negativeButtonColor != null) {
                    // The colors are resource ids, resolved through the application context.
                    dialogData.okButtonColor?.let { color ->
                        this.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                            ContextCompat.getColor(this@ViewDialogProvider.context.applicationContext, color))
                    }

                    dialogData.negativeButtonColor?.let { color ->
                        this.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                            ContextCompat.getColor(this@ViewDialogProvider.context.applicationContext, color))
                    }
                }
            }
        }
    }
}
