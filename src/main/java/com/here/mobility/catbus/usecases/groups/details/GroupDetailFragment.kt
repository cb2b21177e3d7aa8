/*
 * Shows one group's detail screen, with its title, admin, member count and a grid of contacts,
 * plus a menu for creating a gathering, adding members or leaving. createViewModel builds a
 * GroupDetailViewModel from injected dependencies and the groupId in initParams. Each
 * GroupDetailData it emits is drawn by applyViewData, and menu or toolbar clicks are forwarded
 * back to it. Data and menu creation can arrive in either order, so the admin flag is cached in
 * lastIsAdminValue and also applied to addMemberMenuItem when that item exists.
 */
package com.here.mobility.catbus.usecases.groups.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.ToolbarDefaultBehavior
import com.here.mobility.catbus.usecases.contacts.ContactRow
import com.here.mobility.catbus.usecases.contacts.ContactsAdapter
import com.here.mobility.catbus.usecases.groups.GroupsInteractor
import com.here.mobility.catbus.widget.AutofitRecyclerView

class GroupDetailFragment :
    BaseOverlayReactFragment<GroupDetailParams, GroupDetailData, GroupDetailViewModel>() {

  companion object {
    /**
     * Factory that pairs GroupDetailParams with this fragment class.
     */
    val CREATOR = FragmentCreator<GroupDetailParams, GroupDetailFragment>(GroupDetailFragment::class.java)
  }

  /**
   * Assigned in onViewCreated, so applyViewData must not run before it or the lateinit access
   * throws.
   */
  private lateinit var contactsAdapter: ContactsAdapter

  /**
   * Stays null until onCreateOptionsMenu runs, so applyViewData reaches it only through a safe
   * call.
   */
  private var addMemberMenuItem: MenuItem? = null

  /**
   * Starts false, so "add members" stays hidden until a DisplayData reports the user as admin.
   */
  private var lastIsAdminValue: Boolean = false

  override val toolbarBehavior = ToolbarDefaultBehavior(
      contextualMenuShowListener = { viewModel.onContextualMenuClick() }
  )

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_group_detail, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without this call onCreateOptionsMenu would not be invoked for this fragment.
    setHasOptionsMenu(true)
    view.findViewById<Toolbar>(R.id.toolbar).title = lazyString(R.string.groups_details_title)

    val adapter = ContactsAdapter()
    // The adapter is attached before setSpanSize, whose lookup reads this same adapter's data.
    view.findViewById<AutofitRecyclerView>(R.id.recyclerView).apply {
      this.adapter = adapter
      setSpanSize(adapter)
    }
    contactsAdapter = adapter
  }

  override fun onCreateOptionsMenu(
      menu: Menu,
      inflater: MenuInflater
  ) {
    safeActivity.menuInflater.inflate(R.menu.group_edit_menu, menu)
    addMemberMenuItem = menu.findItem(R.id.add_members)
    // Replays the cached admin flag, since data may have been applied before the menu existed.
    addMemberMenuItem?.isVisible = lastIsAdminValue
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Handled items return true to consume the click, and anything else falls through to super.
    return when (item.itemId) {
      R.id.create_gathering -> {
        viewModel.onCreateGatheringClick()
        true
      }
      R.id.add_members -> {
        viewModel.onAddMembersClick()
        true
      }
      R.id.leave_group -> {
        viewModel.onLeaveClick()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  // Pending rows take the full row width, other contacts a single cell.
  private fun setSpanSize(adapter: ContactsAdapter) {
    val recyclerView: AutofitRecyclerView = requireView().findViewById(R.id.recyclerView)
    (recyclerView.layoutManager as? GridLayoutManager)?.apply {
      setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          // The data is read on each call, so the spans follow the latest submitList. With
          // spanCount 3, a Pending row returns 3 and fills the row, while a contact returns 1.
          return if (adapter.adapterData[position] is ContactRow.Pending) spanCount else 1
        }
      })
    }
  }

  override val type: Class<GroupDetailViewModel>
    get() = GroupDetailViewModel::class.java

  override fun createViewModel(overlayActions: OverlayActions): GroupDetailViewModel {
    val actions: GroupDetailActions = injector.kodein().value.instance()
    val groupsRepository: GroupsRepository = injector.kodein().value.instance()
    val invitesRepository: InvitesRepository = injector.kodein().value.instance()
    // GroupsInteractor is not injected but built here from the two injected repositories.
    val groupsInteractor = GroupsInteractor(groupsRepository, invitesRepository)
    val profileInteractor: ProfileInteractor = injector.kodein().value.instance()
    val analyticsRepository: AnalyticsRepository = injector.kodein().value.instance()
    val schedulerProvider: SchedulerProvider = injector.kodein().value.instance()
    return GroupDetailViewModel(
        initParams.groupId,
        actions,
        groupsInteractor,
        profileInteractor,
        overlayActions,
        analyticsRepository,
        schedulerProvider
    )
  }

  override fun applyViewData(
      viewData: GroupDetailData,
      oldViewData: GroupDetailData?
  ) {
    // Both behaviours are toggled on every call, so a DisplayData hides the loader and the error
    // view.
    loaderBehaviour.showOrHideLoader(viewData is LoadingData)
    errorBehaviour.showOrHideError(viewData is ErrorData)

    if (viewData is DisplayData) {
      requireView().findViewById<TextView>(R.id.title).text = viewData.name
      // When the fragment has no context, getString is skipped and the text is set to null.
      requireView().findViewById<TextView>(R.id.subtitle).text =
          context?.getString(R.string.group_newgroup_subtitle_admin, viewData.admin)
      requireView().findViewById<TextView>(R.id.membersCount).text =
          context?.getString(R.string.groups_members, viewData.members)
      // The flag is both applied and cached, so a menu created later shows the same state.
      addMemberMenuItem?.isVisible = viewData.isAdmin
      lastIsAdminValue = viewData.isAdmin

      contactsAdapter.submitList(viewData.items)
    }
  }
}
