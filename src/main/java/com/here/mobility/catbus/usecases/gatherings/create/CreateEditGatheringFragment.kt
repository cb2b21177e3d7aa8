/*
 * Runs one screen that both creates a new gathering and edits an existing one. The subtype of the
 * init params decides which view model is built, how the toolbar and main button are labelled, and
 * whether the title is prefilled. Listeners wired in onViewCreated send clicks and text changes to
 * the view model. Loading, error and display states come back through applyViewData, which renders
 * them. In edit mode an editable-fields policy is applied after each display update, so views
 * disabled by that policy stay disabled even though the display update re-enables the main button.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.extensions.applyAll
import com.here.mobility.catbus.core.extensions.hideSoftKeyboard
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.extensions.showSoftKeyboard
import com.here.mobility.catbus.core.utils.HtmlCompat
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.ReactToast
import com.here.mobility.catbus.framework.resources.FormattedString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.LoaderBehaviour
import com.here.mobility.catbus.usecases.base.WindowBehavior
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_create_edit_gathering.*

class CreateEditGatheringFragment : BaseOverlayReactFragment<CreateEditGatheringParams, CreateEditGatheringData, CreateEditGatheringViewModel>() {

    // Stays true until the first onResume finishes. That first resume therefore skips hiding the
    // keyboard, so a keyboard opened in onViewCreated for an empty title stays up. Every later
    // resume hides it.
    private var justCreated = true
    // Holds the three recurrence-end views that are shown or hidden together. It is filled in
    // onViewCreated and emptied in onDestroyView, so applyDisplayData only works while the view
    // exists.
    private lateinit var recurrenceEndViews: List<View>

    // Built on first use from the fragment's context, so it must first be touched while the
    // fragment is attached.
    private val imageLoader by lazy {
        Picasso.with(context)
    }

    companion object {
        val CREATOR = FragmentCreator<CreateEditGatheringParams, CreateEditGatheringFragment>(CreateEditGatheringFragment::class.java)
    }

    // Dispatches on the state type. Both display variants share applyDisplayData, and only Edit
    // also applies the field policy and pushes the title and note into the inputs. In create mode
    // the title comes from the params in onViewCreated instead.
    override fun applyViewData(viewData: CreateEditGatheringData, oldViewData: CreateEditGatheringData?) {
        when (viewData) {
            is CreateEditGatheringData.LoadingData -> {
                // The data's isBlocking flag picks the loader mode: true gives BLOCKING, false
                // gives NON_BLOCKING.
                val mode = if (viewData.isBlocking) LoaderBehaviour.Mode.BLOCKING else LoaderBehaviour.Mode.NON_BLOCKING
                loaderBehaviour.showLoader(mode)
            }
            // In the error state the loader and the whole content group are hidden, leaving only
            // the error view.
            CreateEditGatheringData.ErrorData -> {
                errorBehaviour.showError()
                loaderBehaviour.hideLoader()
                contentGroup.setGone()
            }
            is CreateEditGatheringData.DisplayData.Create -> {
                applyDisplayData(viewData)
            }
            is CreateEditGatheringData.DisplayData.Edit -> {
                applyDisplayData(viewData)
                applyEditFieldsPolicy(viewData.editPolicy)

                // Text is only replaced when it differs. An unconditional setText would fire the
                // text watchers, which report back to the view model, and would move the cursor
                // while the user is typing.
                if (title.text.toString() != viewData.gathTitle) {
                    title.setText(viewData.gathTitle)
                }
                if (note.text.toString() != viewData.gathNote) {
                    note.setText(viewData.gathNote)
                }
            }
        }
    }

    // Shared rendering for create and edit. Asking for an options menu only when canDelete is true
    // is what makes onCreateOptionsMenu inflate the delete item.
    private fun applyDisplayData(displayData: CreateEditGatheringData.DisplayData) {
        loaderBehaviour.hideLoader()
        contentGroup.setVisible()
        setHasOptionsMenu(displayData.canDelete)

        // The current cover drawable is used as the placeholder, so the old cover stays visible
        // until the new one loads. The next image has no target: fetch only pulls it into
        // Picasso's cache.
        displayData.coverImageUrl.picassoRequest(imageLoader, Image.Size.LARGE)?.placeholder(gatheringCoverIcon.drawable)?.into(gatheringCoverIcon)
        displayData.nextImageUrl?.picassoRequest(imageLoader, Image.Size.LARGE)?.fetch()
        gatheringChangeCover.setVisible()
        placeName.text = HtmlCompat.fromHtml(displayData.headerData.placeName)
        address.text = HtmlCompat.fromHtml(displayData.headerData.placeAddress)
        // Only a FormattedString organizer is colorized. Any other value leaves the text null. The
        // context!! call throws if the fragment is detached.
        organizer.text = (displayData.headerData.organizer as? FormattedString)?.colorize(context!!, R.color.textColorPrimary)
        startDate.text = displayData.startingDate
        startTime.text = displayData.startingTime
        privacy.text = getString(if (displayData.visibility == GatheringVisibility.PRIVATE) R.string.gathering_create_privacy_private_title else R.string.gathering_create_privacy_public_title)
        privacyImage.setImageResource(if (displayData.visibility == GatheringVisibility.PRIVATE) R.drawable.ic_lock else R.drawable.ic_lock_open)
        // End values are shown only when both date and time exist. For example, a set endingDate
        // with a null endingTime still shows both placeholders in the hint style.
        if (displayData.endingDate != null && displayData.endingTime != null) {
            endDate.text = displayData.endingDate
            endTime.text = displayData.endingTime
            TextViewCompat.setTextAppearance(endDate, R.style.ItemTitle_Clickable)
            TextViewCompat.setTextAppearance(endTime, R.style.ItemTitle_Clickable)
        } else {
            endDate.text = getString(R.string.date_dateplaceholder)
            endTime.text = getString(R.string.date_timeplaceholder)
            TextViewCompat.setTextAppearance(endDate, R.style.ItemTitle_Hint_Clickable)
            TextViewCompat.setTextAppearance(endTime, R.style.ItemTitle_Hint_Clickable)
        }
        // Zero invitees shows the add-members prompt. A count such as 3 is formatted into
        // users_invited instead.
        addInvitees.text = if (displayData.numberOfInvitees == 0) getString(R.string.gathering_create_addmembers_title) else getString(R.string.users_invited, displayData.numberOfInvitees)
        recurrenceInputFields.setVisibleOrGone(displayData.canBeRecurrent)
        // The end fields need recurrence to be allowed and the recurrence text to differ from the
        // localized never string. The view model must therefore emit exactly that resource text to
        // hide them.
        val isDisplayRecurrentEndFields = displayData.canBeRecurrent && displayData.recurrentDays != getString(R.string.date_repeat_never)
        recurrenceText.text = displayData.recurrentDays
        recurrenceEndViews.applyAll { setVisibleOrGone(isDisplayRecurrentEndFields) }
        recurrenceEndText.text = displayData.recurrentEndDate
        // Re-enabled on every display update after starting disabled in onViewCreated. For the
        // NONE policy, applyEditFieldsPolicy runs afterwards and disables it again.
        createButton.setEnabledState(true)
        showToast(displayData.dateAdjustedMessage)
    }

    // Recurrence, privacy and organizer are always locked in edit mode. NONE also locks location,
    // time, note and the main button. NOTES_ONLY locks the title, location and time but keeps the
    // note and button. TIME_LOCATION_NOTES leaves the title, location, time and note editable.
    private fun applyEditFieldsPolicy(editPolicy: CreateEditGatheringData.DisplayData.Edit.EditableFieldsPolicy) {
        disableCommonUneditableFields()
        when (editPolicy) {
            CreateEditGatheringData.DisplayData.Edit.EditableFieldsPolicy.NONE -> {
                disableLocationFields()
                disableTimeFields()
                disableNoteField()
                disable(createButton)
            }
            CreateEditGatheringData.DisplayData.Edit.EditableFieldsPolicy.NOTES_ONLY -> {
                disable(title)
                disableLocationFields()
                disableTimeFields()
            }
            CreateEditGatheringData.DisplayData.Edit.EditableFieldsPolicy.TIME_LOCATION_NOTES -> Unit // do nothing
        }
    }

    // Beyond greying the state, this removes the click listener so the view model is no longer
    // called, and stops focus. Buttons keep their own text color. Nothing here re-enables a view,
    // so a lock lasts for the life of the view.
    private fun disable(disableView: View) {
        disableView.setEnabledState(false)
        disableView.setOnClickListener(null)
        disableView.isFocusable = false
        if (disableView is TextView && disableView !is Button) {
            disableView.setTextColor(ContextCompat.getColor(safeContext, R.color.textColorDisabled))
        }
    }

    private fun disableCommonUneditableFields() {
        disable(recurrenceTitle)
        disable(recurrenceText)
        disable(recurrenceOnClick)
        disable(recurrenceEndTitle)
        disable(recurrenceEndOnClick)
        disable(recurrenceEndText)
        disable(privacyTitle)
        disable(privacyImage)
        disable(privacy)
        disable(privacyOnClick)
        disable(organizer)
    }

    private fun disableNoteField() {
        disable(note)
        disable(noteIcon)
    }

    private fun disableLocationFields() {
        disable(placeName)
        disable(address)
        disable(placeOnClick)
    }

    private fun disableTimeFields() {
        disable(start)
        disable(end)
        disable(startDate)
        disable(startTime)
        disable(endDate)
        disable(endTime)
    }

    // Both editable fields are cleared of the keyboard, because either one may hold focus.
    internal fun hideKeyboard() {
        title.hideSoftKeyboard()
        note.hideSoftKeyboard()
    }

    override val type: Class<CreateEditGatheringViewModel> get() = CreateEditGatheringViewModel::class.java

    override val windowBehavior = WindowBehavior(true)

    override fun createViewModel(overlayActions: OverlayActions): CreateEditGatheringViewModel {
        // Each instance() call takes its type from the constructor parameter in the same position,
        // so the argument order must follow the constructor. Params of any other subtype throw.
        return when (val params = initParams) {
            is CreateGatheringParams -> CreateGatheringViewModel(
                params,
                injector.kodein().value.instance(),
                injector.kodein().value.instance(),
                injector.kodein().value.instance(),
                injector.kodein().value.instance(),
                injector.kodein().value.instance(),
                injector.kodein().value.instance(),
                overlayActions,
                injector.kodein().value.instance(),
                injector.kodein().value.instance()
            )
            is EditGatheringParams -> EditGatheringViewModel(
                params,
                injector.kodein().value.instance(),
                injector.kodein().value.instance(),
                injector.kodein().value.instance(),
                injector.kodein().value.instance(),
                injector.kodein().value.instance(),
                overlayActions,
                injector.kodein().value.instance(),
                injector.kodein().value.instance()
            )
            else -> throw IllegalStateException("Init params not supported")
        }
    }

    // Hides the keyboard on every resume except the first. The flag is cleared afterwards so the
    // next resume is handled.
    override fun onResume() {
        super.onResume()
        if (!justCreated) {
            hideKeyboard()
        }
        justCreated = false
    }

    // Drops the references to the destroyed views before the base teardown.
    override fun onDestroyView() {
        recurrenceEndViews = emptyList()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflated through the activity's menu inflater. This is only reached after
        // applyDisplayData enabled the options menu.
        safeActivity.menuInflater.inflate(R.menu.edit_gathering_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delete action casts to EditGatheringViewModel, so the delete item must only appear
        // while that view model is in use.
        if (item.itemId == R.id.gathering_delete) {
            (viewModel as EditGatheringViewModel).onDeleteClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_create_edit_gathering, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any display data can arrive, because applyDisplayData reads this list.
        recurrenceEndViews = listOf(recurrenceEndText, recurrenceEndTitle, delimiterRecurrenceEnd)
        when (val params = initParams) {
            is CreateGatheringParams -> {
                toolbar.title = getString(R.string.gathering_create_title)
                createButton.text = getString(R.string.action_create)
                // Only create mode prefills the title here. Edit mode receives it through the Edit
                // display data.
                title.setText(params.title)
            }
            is EditGatheringParams -> {
                toolbar.title = getString(R.string.gathering_edit_title)
                createButton.text = getString(R.string.action_save)
            }
        }

        placeOnClick.setOnClickListener {
            viewModel.onPlaceClicked()
        }

        // The date, time, invitee and privacy handlers hide the keyboard before handing off to the
        // view model. The place, recurrence and cover handlers do not.
        startDate.setOnClickListener {
            hideKeyboard()
            viewModel.onStartDateClicked()
        }

        startTime.setOnClickListener {
            hideKeyboard()
            viewModel.onStartTimeClicked()
        }

        endDate.setOnClickListener {
            hideKeyboard()
            viewModel.onEndDateClicked()
        }

        endTime.setOnClickListener {
            hideKeyboard()
            viewModel.onEndTimeClicked()
        }

        inviteesOnClick.setOnClickListener {
            hideKeyboard()
            viewModel.onInviteesClicked()
        }

        recurrenceOnClick.setOnClickListener {
            viewModel.onRepeatClicked()
        }

        recurrenceEndOnClick.setOnClickListener {
            viewModel.onRepeatEndClicked()
        }

        privacyOnClick.setOnClickListener {
            hideKeyboard()
            viewModel.onPrivacyClicked()
        }

        // Stays disabled until the first display data enables it in applyDisplayData.
        createButton.setEnabledState(false)
        createButton.setOnClickListener {
            // A non-null result from validateInput is shown as a toast. Because apply returns that
            // non-null result, the elvis branch is skipped and the main action is not run. Only a
            // null result reaches onMainActionClicked.
            postThrottle {
                hideKeyboard()
                viewModel.validateInput()?.apply {
                    showToast(ReactToast(lazyString(message)))
                } ?: viewModel.onMainActionClicked()
            }
        }

        gatheringChangeCover.setOnClickListener {
            viewModel.onShuffleCoverImageClicked()
        }

        title.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // nothing to do
            }

            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do
            }

            override fun onTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // A newline, for example from the enter key, is removed and the keyboard closes.
                // The setText call re-enters this watcher with the cleaned text, so "Party\n"
                // becomes "Party" and that second pass reports the title to the view model.
                if (cs != null && cs.contains('\n')) {
                    title.setText(cs.toString().replace("\n", ""))
                    title.hideSoftKeyboard()
                } else {
                    viewModel.onTitleChanged(cs)
                }
            }
        })

        note.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(newNote: Editable?) {
                // nothing to do
            }

            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do
            }

            // Every note change is forwarded, including changes made by setText in applyViewData.
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onNoteChanged(cs)
            }
        })

        // Open the keyboard only while the title is still empty
        if (title.text.isEmpty()) {
            title.showSoftKeyboard()
        }

        // The toolbar's navigation button closes the keyboard before delegating to the activity's
        // back handling.
        toolbar.setNavigationOnClickListener {
            hideKeyboard()
            safeActivity.onBackPressed()
        }
    }
}
