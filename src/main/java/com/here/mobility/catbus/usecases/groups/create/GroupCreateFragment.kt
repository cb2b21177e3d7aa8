/*
 * Hosts the group-creation overlay: it builds its view model from Kodein-injected repositories and
 * the launch params, forwards user input to it, and renders each state it receives. Typing in the
 * name field reports the title. A key-down of Enter or a tap on the create button triggers
 * creation. Removing a member row reports that member's id. applyViewData toggles the loader and
 * button, syncs the name text, updates the member count and list, and may raise the keyboard.
 * contactsAdapter is only assigned in onViewCreated, so applyViewData relies on that having run
 * first.
 */
package com.here.mobility.catbus.usecases.groups.create

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.core.extensions.showSoftKeyboard
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.WindowBehavior
import com.here.mobility.catbus.usecases.contacts.ContactsAdapter
import com.here.mobility.catbus.usecases.groups.GroupsInteractor
import com.here.mobility.catbus.utils.TextWatcherAdapter
import com.here.mobility.catbus.widget.AutofitRecyclerView

import kotlinx.android.synthetic.main.fragment_group_create.*

class GroupCreateFragment :
    BaseOverlayReactFragment<GroupCreateParams, GroupCreateData, GroupCreateViewModel>() {
    companion object {
        val CREATOR: FragmentCreator<GroupCreateParams, GroupCreateFragment> =
            FragmentCreator(GroupCreateFragment::class.java)
    }

    // Lateinit, so reading it before onViewCreated assigns it throws.
    private lateinit var contactsAdapter: ContactsAdapter

    override val windowBehavior = WindowBehavior(true)

    override val type = GroupCreateViewModel::class.java

    // Each dependency comes from the Kodein container, and GroupsInteractor is assembled here from
    // the groups and invites repositories; overlayActions is passed through unchanged.
    override fun createViewModel(overlayActions: OverlayActions): GroupCreateViewModel {
        val params = initParams

        val analytics = injector.kodein().value.instance<AnalyticsRepository>()
        val actions = injector.kodein().value.instance<GroupCreateActions>()
        val groups = injector.kodein().value.instance<GroupsRepository>()
        val invites = injector.kodein().value.instance<InvitesRepository>()
        val interactor = GroupsInteractor(groups, invites)
        val schedulers = injector.kodein().value.instance<SchedulerProvider>()
        return GroupCreateViewModel(params, analytics, actions, overlayActions, interactor, schedulers)
    }

    override fun applyViewData(viewData: GroupCreateData, oldViewData: GroupCreateData?) {
        loaderBehaviour.showOrHideLoader(viewData.isCreating)
        createButton.setEnabledState(viewData.canCreate)

        // setText fires the text watcher, which calls onTitleChanged again, so equal text is
        // skipped to avoid echoing each keystroke back through the view model.
        if (createGroupName.text.toString() != viewData.title) {
            createGroupName.setText(viewData.title)
        }

        // The member count is the format argument, e.g. three invited rows format groups_members
        // with 3.
        createGroupMembersCount.text = getString(R.string.groups_members, viewData.members.size)
        contactsAdapter.submitList(viewData.members)

        // The view model is told once the keyboard is shown; while shouldShowKeyboard stays true,
        // every render would raise the keyboard again.
        if (viewData.shouldShowKeyboard) {
            createGroupName.showSoftKeyboard()
            viewModel.onKeyboardShown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = lazyString(R.string.groups_newgroup_title)

        // A row's removal callback passes only that member's id to the view model.
        val contactsAdapter = ContactsAdapter { invited -> viewModel.onMemberRemoved(invited.id) }
        createGroupMembersList.adapter = contactsAdapter
        this.contactsAdapter = contactsAdapter

        // Every change, including the one caused by setText in applyViewData, reports the whole
        // current title.
        createGroupName.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.onTitleChanged(s.toString())
            }
        })

        // Only the key-down of Enter triggers creation and is consumed by returning true; the
        // matching key-up and all other keys return false and are handled normally.
        createGroupName.setOnKeyListener { _, keyCode, event ->
            when {
                event.action == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER -> {
                    viewModel.onCreateGroup()
                    true
                }
                else -> false
            }
        }

        // The button and the Enter key both go through onCreateGroup.
        createButton.setOnClickListener {
            viewModel.onCreateGroup()
        }
    }

    // Inflated without attaching, since the fragment framework adds the returned view to the
    // container itself.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_group_create, container, false)
}
