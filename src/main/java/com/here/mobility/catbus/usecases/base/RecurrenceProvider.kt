/*
 * Builds a dialog for choosing whether something repeats never or weekly, and on which weekdays,
 * and reports the choice through an overlay callback. One inflated layout is kept for the
 * provider's life. Its day views are reached through two maps: one keyed by Day, for labels and
 * reading the result, and one keyed by DayOfWeek, for the start-day lock and highlight.
 * createOverlay seeds the view from RecurrenceData only when there is no saved state. It then
 * wraps the view in an AlertDialog whose OK button returns the checked days.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.TextViewCompat

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Day
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback
import com.here.mobility.catbus.framework.resources.FormattedString

import org.threeten.bp.DayOfWeek

class RecurrenceProvider(context: Context) : OverlayProvider {

    private val context = context

    /**
     * Inflated once without a parent, so checked states carry over between successive
     * createOverlay calls on the same provider.
     */
    private val view = LayoutInflater.from(context).inflate(R.layout.layout_recurrence, null, false)!!

    /**
     * Both maps point at the same seven CheckedTextViews, and mutableMapOf keeps insertion order,
     * so iteration runs Monday to Sunday.
     */
    private val daysMap = mutableMapOf<Day, CheckedTextView>()
    private val dayOfWeekMap = mutableMapOf<DayOfWeek, CheckedTextView>()

    init {
        // Never and Weekly act as an exclusive pair: each handler checks itself and clears the
        // other.
        view.findViewById<CheckedTextView>(R.id.never).setOnClickListener { onNeverSelected() }
        view.findViewById<CheckedTextView>(R.id.weekly).setOnClickListener { onWeeklySelected() }

        daysMap += Pair(Day.MONDAY, view.findViewById(R.id.monday))
        daysMap += Pair(Day.TUESDAY, view.findViewById(R.id.tuesday))
        daysMap += Pair(Day.WEDNESDAY, view.findViewById(R.id.wednesday))
        daysMap += Pair(Day.THURSDAY, view.findViewById(R.id.thursday))
        daysMap += Pair(Day.FRIDAY, view.findViewById(R.id.friday))
        daysMap += Pair(Day.SATURDAY, view.findViewById(R.id.saturday))
        daysMap += Pair(Day.SUNDAY, view.findViewById(R.id.sunday))

        dayOfWeekMap += Pair(DayOfWeek.MONDAY, view.findViewById(R.id.monday))
        dayOfWeekMap += Pair(DayOfWeek.TUESDAY, view.findViewById(R.id.tuesday))
        dayOfWeekMap += Pair(DayOfWeek.WEDNESDAY, view.findViewById(R.id.wednesday))
        dayOfWeekMap += Pair(DayOfWeek.THURSDAY, view.findViewById(R.id.thursday))
        dayOfWeekMap += Pair(DayOfWeek.FRIDAY, view.findViewById(R.id.friday))
        dayOfWeekMap += Pair(DayOfWeek.SATURDAY, view.findViewById(R.id.saturday))
        dayOfWeekMap += Pair(DayOfWeek.SUNDAY, view.findViewById(R.id.sunday))

        // Labels come from Day.longName with the first letter capitalized; createOverlay later
        // rewrites the start day's label.
        daysMap.forEach { entry -> entry.value.text = entry.key.longName.capitalize() }
    }

    /**
     * Never overrides any leftover day checks. With Never on, checked Monday and Wednesday still
     * give an empty list; with Weekly on, checking Wednesday then Monday gives [MONDAY, WEDNESDAY]
     * in map order.
     */
    private fun daysSelected(): List<Day> = when {
        view.findViewById<CheckedTextView>(R.id.never).isChecked -> {
            emptyList()
        }
        else -> {
            daysMap.filterValues { it.isChecked }.keys.toList()
        }
    }

    private fun onNeverSelected() {
        // The guard keeps a second tap on Never from toggling it back off, so one of the pair
        // always stays checked.
        if (!view.findViewById<CheckedTextView>(R.id.never).isChecked) {
            view.findViewById<CheckedTextView>(R.id.never).toggle()

            // Day checks are kept, and only their enabled state changes; daysSelected ignores them
            // while Never is checked.
            daysMap.values.forEach { it.setEnabledState(false) }
            view.findViewById<CheckedTextView>(R.id.weekly).isChecked = false
        }
    }

    private fun onWeeklySelected() {
        // Mirrors onNeverSelected: the guard stops a repeat tap from unchecking Weekly, and the
        // days are enabled so they can be picked.
        if (!view.findViewById<CheckedTextView>(R.id.weekly).isChecked) {
            view.findViewById<CheckedTextView>(R.id.weekly).toggle()

            daysMap.values.forEach { it.setEnabledState(true) }
            view.findViewById<CheckedTextView>(R.id.never).isChecked = false
        }
    }

    override fun createOverlay(
        overlay: OverlayId,
        savedOverlayState: Bundle?,
        callback: OverlayViewCallback
    ): Dialog {
        // The overlay must be a RecurrenceData; any other OverlayId type fails this cast.
        val data = overlay as RecurrenceData

        // Listeners are rebound on every call, so the lock follows the current startDay; tapping
        // the start day never changes its check.
        dayOfWeekMap.forEach { entry ->
            entry.value.setOnClickListener { view ->
                // The start day's toggle is locked
                if (entry.key != data.startDay) {
                    (view as CheckedTextView).toggle()
                }
            }
        }

        // Seeding runs only on a fresh open; when a saved state is passed, this setup is skipped.
        if (savedOverlayState == null) {
            // The start day is shown in hint style, and its label is wrapped in the start-day
            // string and colored with the secondary text color.
            TextViewCompat.setTextAppearance(dayOfWeekMap[data.startDay] as TextView, R.style.ItemTitle_Hint)
            dayOfWeekMap[data.startDay]?.let { startDayView ->
                startDayView.text =
                    FormattedString(
                        R.string.date_recurrence_startday,
                        startDayView.text.toString()
                    ).colorize(this.context, R.color.textColorSecondary)
            }

            // An empty day list means no repeat: Never is selected and the start day is checked
            // anyway, though daysSelected returns nothing while Never is on.
            if (data.dayOfWeeks.isEmpty()) {
                onNeverSelected()
                dayOfWeekMap[data.startDay]?.isChecked = true
            } else {
                // Each listed day is checked through daysMap; a day with no view is skipped by the
                // null-safe call.
                onWeeklySelected()
                data.dayOfWeeks.forEach { dayOfWeek ->
                    daysMap[dayOfWeek].let { view ->
                        view?.isChecked = true
                    }
                }
            }
        }

        (view.parent as? ViewGroup)?.removeView(view)

        // OK reports the current selection, while both the Cancel button and any other
        // cancellation of the dialog report onCancel with the same overlay id.
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setTitle(context.getString(R.string.date_repeat_repeat))
            .setPositiveButton(context.getString(R.string.action_ok)) { _, _ ->
                callback.onResult(overlay.overlayId, RecurrenceResult(daysSelected()))
            }
            .setNegativeButton(context.getString(R.string.action_cancel)) { _, _ ->
                callback.onCancel(overlay.overlayId)
            }
            .setOnCancelListener {
                callback.onCancel(overlay.overlayId)
            }
            .create()

        return dialog.restoreState(savedOverlayState)
    }
}
