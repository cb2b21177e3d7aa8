/*
 * Shows a contact picker overlay: a tabbed contacts list with sticky headers, an optional strip of
 * invitees above it, a search toolbar and a Done button, or a placeholder when contacts permission
 * has been denied. onViewCreated wires widget events (row taps, tab changes, search edits,
 * settings and Done clicks) straight to the view model that createViewModel builds from
 * Kodein-resolved dependencies. The view model sends ContactsData back through applyViewData,
 * which switches the layout between the PickerList and SearchList states. Showing or hiding the
 * invitees strip is deferred through delayAnimation, whose single pending Runnable is also
 * cancelled by onDestroyView.
 */
package com.here.mobility.catbus.usecases.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.google.android.material.tabs.TabLayout
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.hideSoftKeyboard
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.LoaderBehaviour
import com.here.mobility.catbus.usecases.base.NoLoaderBehaviour
import com.here.mobility.catbus.usecases.groups.GroupsInteractor
import com.here.mobility.catbus.usecases.invitees.InviteesInteractor
import com.here.mobility.catbus.widget.PlaceHolderView
import com.here.mobility.catbus.widget.SearchToolbar
import com.here.mobility.catbus.widget.SearchToolbarListener

class ContactsFragment : BaseOverlayReactFragment<ContactsParams, ContactsData, ContactsViewModel>() {
    override val type: Class<ContactsViewModel> = ContactsViewModel::class.java

    override val loaderBehaviour: LoaderBehaviour = NoLoaderBehaviour()

    /**
     * Both adapters have the same type and the same tap handler. This one feeds the main list;
     * inviteesAdapter feeds the invitees strip.
     */
    private lateinit var contactsAdapter: ContactsAdapter
    private lateinit var inviteesAdapter: ContactsAdapter
    /**
     * The one pending block posted by delayAnimation. It is kept so that a newer request or
     * onDestroyView can remove it before it runs.
     */
    private var viewAction: Runnable? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contacts, container, false)
    }

    override fun onDestroyView() {
        // Cancel any pending delayed block before the view is torn down, so it cannot touch a
        // destroyed view.
        view?.removeCallbacks(viewAction)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the placeholder shown when contacts permission is denied: its image, its title
        // and its button label. The button calls onOpenSettingsClick.
        requireView().findViewById<PlaceHolderView>(R.id.placeHolder)
                .setImage(R.drawable.settings_contacts)
        requireView().findViewById<PlaceHolderView>(R.id.placeHolder)
                .setTitle(R.string.groups_contacts_nopermission)
        requireView().findViewById<PlaceHolderView>(R.id.placeHolder)
                .setButtonTitle(R.string.groups_opensettings_button)
        requireView().findViewById<PlaceHolderView>(R.id.placeHolder)
                .findViewById<Button>(R.id.placeHolderButton)
                .setOnClickListener {
                    viewModel.onOpenSettingsClick()
                }

        // Taps in the invitees strip go to the same view model handler as taps in the main list.
        inviteesAdapter = ContactsAdapter { contactRow ->
            viewModel.onContactRowClicked(contactRow)
        }
        val inviteesList = requireView().findViewById<RecyclerView>(R.id.contactsInvitedList)
        inviteesList.adapter = inviteesAdapter

        contactsAdapter = ContactsAdapter { contactRow ->
            viewModel.onContactRowClicked(contactRow)
        }

        requireView().findViewById<RecyclerView>(R.id.contactsList).let { contactlistView ->
            val layoutManager = StickyLayoutManager(context, contactsAdapter)
            layoutManager.elevateHeaders(true)
            layoutManager.elevateHeaders(resources.getDimensionPixelSize(R.dimen.header_elevation))
            contactlistView.layoutManager = layoutManager
            contactlistView.adapter = contactsAdapter
        }
        requireView().findViewById<TabLayout>(R.id.contactsTabs).let { tabLayout ->
            tabLayout.addTab(tabLayout.newTab().setText(R.string.group_tab_contacts_action))
            tabLayout.addTab(tabLayout.newTab().setText(R.string.group_tab_groups_action))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.onTabChanged(tab.position)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
        }
        requireView().findViewById<SearchToolbar>(R.id.searchToolbar).let { searchToolbar ->
            searchToolbar.elevation = resources.getDimension(R.dimen.default_elevation)
            searchToolbar.setToolbarSearchHint(getString(R.string.contacts_search_text))
            searchToolbar.setToolbarListener(object : SearchToolbarListener {
                override fun onToolbarSearchQueryChanged(query: String) {
                    viewModel.onSearchTermChanged(query)
                }

                override fun onToolbarSearchClear() {
                    viewModel.onSearchCleared()
                }

                override fun onToolbarSearchQueryConfirmed(query: String) {
                    // Confirming a search only dismisses the keyboard, because each query change
                    // was already sent to the view model.
                    requireView().findViewById<EditText>(R.id.searchToolbarText).hideSoftKeyboard()
                }
            })
        }
        requireView().findViewById<Button>(R.id.contactsDoneButton)
                .setOnClickListener {
                    viewModel.onDoneClicked()
                }
    }

    override fun applyViewData(viewData: ContactsData, oldViewData: ContactsData?) {
        // Permission state chooses between the placeholder and the contacts list in both data
        // states.
        val showPlaceholder = viewData.hasDeniedContactsPermission
        requireView().findViewById<PlaceHolderView>(R.id.placeHolder).setVisibleOrGone(showPlaceholder)
        requireView().findViewById<RecyclerView>(R.id.contactsList).setVisibleOrGone(!showPlaceholder)

        if (viewData is ContactsData.PickerList) {
            requireView().findViewById<SearchToolbar>(R.id.searchToolbar).setToolbarSearchText("")
            if (viewData.showInvitees) {
                inviteesAdapter.submitList(viewData.invitees)
                // The strip's contents are submitted at once, but its visibility change waits 300
                // ms. A later applyViewData replaces the pending change, so only the latest show
                // or hide takes effect.
                delayAnimation {
                    requireView().findViewById<View>(R.id.divider).setVisible()
                    requireView().findViewById<RecyclerView>(R.id.contactsInvitedList).setVisible()
                }
                // After the strip lays out, this scrolls it back to the first invitee. The cast
                // requires the strip's layout manager to be a LinearLayoutManager.
                requireView().findViewById<RecyclerView>(R.id.contactsInvitedList).post {
                    requireView().findViewById<RecyclerView>(R.id.contactsInvitedList)?.let {
                        val layoutManager = (it.layoutManager as LinearLayoutManager)
                        layoutManager.scrollToPositionWithOffset(0, 0)
                    }
                }
            } else {
                delayAnimation {
                    requireView().findViewById<View>(R.id.divider).setGone()
                    requireView().findViewById<RecyclerView>(R.id.contactsInvitedList).setGone()
                }
            }
            requireView().findViewById<Button>(R.id.contactsDoneButton).setVisible()
            requireView().findViewById<TabLayout>(R.id.contactsTabs).setVisible()
            // getTabAt returns null for an out-of-range index, and then no tab is selected.
            // Selecting a different tab fires onTabSelected, which reports the position back to
            // onTabChanged. Selecting the current tab hits the empty onTabReselected.
            requireView().findViewById<TabLayout>(R.id.contactsTabs)
                    .getTabAt(viewData.selectedTab)?.select()
            contactsAdapter.submitList(viewData.items)
            // Dismisses the keyboard and moves focus from the search field to the list.
            requireView().findViewById<EditText>(R.id.searchToolbarText).hideSoftKeyboard()
            requireView().findViewById<RecyclerView>(R.id.contactsList).requestFocus()
        } else if (viewData is ContactsData.SearchList) {
            // Search mode shows only the matching contacts. The divider, strip, tabs and Done
            // button are hidden at once, with no delay.
            requireView().findViewById<View>(R.id.divider).setGone()
            requireView().findViewById<RecyclerView>(R.id.contactsInvitedList).setGone()
            requireView().findViewById<TabLayout>(R.id.contactsTabs).setGone()
            requireView().findViewById<Button>(R.id.contactsDoneButton).setGone()

            contactsAdapter.submitList(viewData.contacts)
        }
    }

    // Runs the block after a short delay, only while the fragment still has its view.
    private fun delayAnimation(block: () -> Unit) {
        // Fails immediately when there is no view to post on.
        val view = view ?: throw IllegalArgumentException("Required value was null.")
        // Removing the previous block means only the most recent request runs. For example, a hide
        // followed by a show within 300 ms applies only the show.
        view.removeCallbacks(viewAction)
        viewAction = Runnable {
            // When the block finally runs, this checks again that the fragment is still attached
            // and still has a view.
            if (isAdded && !isRemoving && !isDetached && this.view != null) {
                block()
            }
        }.also {
            view.postDelayed(it, 300)
        }
    }

    companion object {
        /**
         * Creator bound to this fragment class, with ContactsParams as its parameter type.
         */
        val CREATOR: FragmentCreator<ContactsParams, ContactsFragment> = FragmentCreator(ContactsFragment::class.java)
    }

    override fun createViewModel(overlayActions: OverlayActions): ContactsViewModel {
        // initParams supplies the query given to InviteesInteractor and the params given to the
        // view model.
        val params = initParams
        // Each dependency is fetched from the injector's Kodein with a token class whose generic
        // type names what to resolve. The cast requires the injector's value to be a
        // KodeinAwareBase.
        val contactsActions: ContactsActions =
                (injector.kodein().value as KodeinAwareBase).kodein.Instance(ContactsActionsToken(), null)
        val contactsInteractor: ContactsInteractor =
                (injector.kodein().value as KodeinAwareBase).kodein.Instance(ContactsInteractorToken(), null)
        // GroupsInteractor and InviteesInteractor are built here for each view model from injected
        // parts. Both take an InvitesRepository, looked up through two separate tokens of that
        // type.
        val groupsInteractor = GroupsInteractor(
                (injector.kodein().value as KodeinAwareBase).kodein.Instance(GroupsRepositoryToken(), null),
                (injector.kodein().value as KodeinAwareBase).kodein.Instance(InvitesRepositoryToken(), null)
        )
        val inviteesInteractor = InviteesInteractor(
                params.query,
                (injector.kodein().value as KodeinAwareBase).kodein.Instance(InviteesInvitesRepositoryToken(), null),
                (injector.kodein().value as KodeinAwareBase).kodein.Instance(TrackedInviteesInteractorToken(), null),
                (injector.kodein().value as KodeinAwareBase).kodein.Instance(FeatureFlagRepositoryToken(), null)
        )
        val schedulerProvider: SchedulerProvider =
                (injector.kodein().value as KodeinAwareBase).kodein.Instance(SchedulerProviderToken(), null)
        return ContactsViewModel(
                params,
                contactsActions,
                contactsInteractor,
                groupsInteractor,
                inviteesInteractor,
                schedulerProvider
        )
    }
}
