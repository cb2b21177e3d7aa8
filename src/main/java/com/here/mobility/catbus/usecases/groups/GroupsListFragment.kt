/*
 * Renders GroupsListData into the toolbar, pull-to-refresh spinner, tip, empty placeholder and
 * groups list. User actions are passed to the view model: swipes, group taps, template taps,
 * overflow-menu items and tip closing. The view model is built from Kodein-provided dependencies.
 * Views are reached through synthetic accessors, so applyViewData relies on onViewCreated having
 * run first.
 */
package com.here.mobility.catbus.usecases.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.hideHomeIcon
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.OnboardingRepository
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.TipBehavior
import com.here.mobility.catbus.usecases.base.ToolbarDefaultBehavior
import com.here.mobility.catbus.widget.AnimatedRecyclerView
import com.here.mobility.catbus.widget.EditGroupsOverFlowMenu
import com.here.mobility.catbus.widget.PlaceHolderView

import kotlinx.android.synthetic.main.fragment_groups_list.*

class GroupsListFragment : BaseOverlayReactFragment<GroupsListParams, GroupsListData, GroupsListViewModel>(), EditGroupsOverFlowMenu.EditGroupListener {

    override val toolbarBehavior = ToolbarDefaultBehavior(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_groups_list, container, false)
    }

    // The click lambda reads viewModel only when a row is tapped, not when the adapter is built;
    // this fragment also receives the rows' overflow-menu callbacks.
    private val adapter = GroupsAdapter({ viewModel.onGroupClick(it.item.id) }, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.apply {
            hideHomeIcon()
            title = lazyString(R.string.contactsandgroups_title_yourgroups)
            elevation = ELEVATION
        }
        groupsRecyclerView.apply {
            // The qualified this is required because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@GroupsListFragment.adapter
            isNestedScrollingEnabled = false
        }
        // A pull asks for a fresh load; the spinner then follows the isRefreshing of the next view
        // data.
        swipeRefresh.setOnRefreshListener {
            viewModel.requestGroups()
        }
        recyclerCreateGroupTemplate.run {
            // Group templates scroll horizontally; tapping one asks the view model to create a
            // group from it.
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = GroupTemplateAdapter { viewModel.createGroup(it) }
            isNestedScrollingEnabled = false
        }
    }

    override fun applyViewData(viewData: GroupsListData, oldViewData: GroupsListData?) {
        // Loading always spins even though its isRefreshing is false; ErrorData with isRefreshing
        // true spins as well.
        swipeRefresh.isRefreshing = viewData.isRefreshing || viewData is GroupsListData.LoadingData
        when {
            // Closing the tip reports back through onTipClosed, so later view data can turn
            // showTips off.
            viewData.showTips -> tipBehaviour.showTip(TipBehavior.TIP_GROUPS) { viewModel.onTipClosed() }
            else -> tipBehaviour.hideTip()
        }
        when (viewData) {
            is GroupsListData.LoadingData -> {
                // Loading leaves the adapter untouched, so any earlier rows stay visible while the
                // placeholder is hidden.
                placeHolder.setGone()
            }
            is GroupsListData.ErrorData -> {
                // Errors reuse the empty-groups placeholder and keep any rows already submitted.
                showPlaceHolder()
            }
            is GroupsListData.DisplayData -> {
                adapter.submitList(viewData.groups)
                // Placeholder and tip never appear together: empty groups with showTips true leave
                // the placeholder gone, while empty groups with showTips false show it.
                if (viewData.groups.isEmpty() && !viewData.showTips) {
                    showPlaceHolder()
                } else {
                    placeHolder.setGone()
                }
            }
        }
    }

    // Image and title are set on every call because the same view is also hidden by other states.
    private fun showPlaceHolder() {
        placeHolder.setImage(R.drawable.ic_empty_groups)
        placeHolder.setTitle(R.string.groups_empty_text)
        placeHolder.setVisible()
    }

    // A new GroupsInteractor combining the groups and invites repositories is created here. The
    // argument order must match the GroupsListViewModel constructor.
    override fun createViewModel(overlayActions: OverlayActions): GroupsListViewModel = GroupsListViewModel(
        injector.kodein().value.instance<GroupsListActions>(),
        GroupsInteractor(
            injector.kodein().value.instance<GroupsRepository>(),
            injector.kodein().value.instance<InvitesRepository>()
        ),
        injector.kodein().value.instance<ProfileInteractor>(),
        overlayActions,
        injector.kodein().value.instance<OnboardingRepository>(),
        injector.kodein().value.instance<AnalyticsRepository>(),
        injector.kodein().value.instance<SchedulerProvider>()
    )

    override val type: Class<GroupsListViewModel> = GroupsListViewModel::class.java

    // The overflow-menu callbacks pass the group id through unchanged.
    override fun onLeaveClick(groupId: String) {
        viewModel.onLeaveClick(groupId)
    }

    override fun onCreateGatheringClick(groupId: String) {
        viewModel.onCreateGatheringClick(groupId)
    }

    override fun onAddMembersClick(groupId: String) {
        viewModel.onAddMembersClick(groupId)
    }

    override fun onContextualMenuClick(groupId: String) {
        viewModel.onContextualMenuClick(groupId)
    }

    companion object {

        val CREATOR = FragmentCreator<GroupsListParams, GroupsListFragment>(GroupsListFragment::class.java)

        /**
         * Readable from outside but only settable here; onViewCreated applies it as the toolbar
         * elevation.
         */
        var ELEVATION = 4f
            private set
    }
}
