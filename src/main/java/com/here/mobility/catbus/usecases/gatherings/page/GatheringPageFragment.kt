/*
 * Shows a pager page that lists gatherings, either the explore list or the user's own, and draws
 * each GatheringPageData state the view model emits. Each state sets the loader, the error screen,
 * the tip, the empty placeholder, the adapter items and the refresh spinner. The view model is
 * built by hand from dependencies fetched one by one out of the injector's Kodein container.
 * Clicks from the adapter and swipe-to-refresh go straight to the view model. In return the view
 * model posts IntentAction values on actionLiveData; the fragment turns them into system settings
 * screens and passes their results back through onActivityResult.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.OnboardingRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.gatherings.GatheringRsvpInteractor
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.CustomLoaderBehavior
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.TipBehavior
import com.here.mobility.catbus.usecases.base.showError
import com.here.mobility.catbus.usecases.gatherings.GatheringTemplate
import com.here.mobility.catbus.usecases.gatherings.SmartGatheringRsvpInteractor
import com.here.mobility.catbus.widget.AnimatedRecyclerView
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_gatherings_list.view.*

class GatheringPageFragment :
    BaseOverlayReactFragment<GatheringPageParams, GatheringPageData, GatheringPageViewModel>(),
    Observer<IntentAction>,
    GatheringPageAdapter.Listener {

    // Shown exactly while the state is Loading and hidden for every other state.
    override val loaderBehaviour =
        CustomLoaderBehavior()

    // Worked out once from initParams on first use; it picks the placeholder image and title for
    // an empty list.
    private val isExploreGatheringPageScreen by lazy { initParams is GatheringPageParams.ExplorePage }

    // Assigned in onViewCreated, so any applyViewData call that reaches adapter.bind before then
    // would throw UninitializedPropertyAccessException.
    private lateinit var adapter: GatheringPageAdapter

    // One lambda instance is kept, so every showTip call passes the same close listener.
    private val tipListener = { viewModel.onTipClosed() }

    // Runs the end-of-list check on every scroll event in any direction, so onScrolledToEnd can
    // fire many times while the list rests at its end.
    private fun addRecyclerScrollListener(recycler: AnimatedRecyclerView, linearLayoutManager: LinearLayoutManager) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                proceedScrollChanged(linearLayoutManager)
            }
        })
    }

    // Drawable for the empty-list placeholder; the explore page and the user's own page use
    // different images.
    private fun getImagePlaceHolder() : Int{
        return if(isExploreGatheringPageScreen){
            R.drawable.ic_no_gathering_explore
        } else {
            R.drawable.create_a_gathering
        }
    }

    // Title resource for the empty-list placeholder, chosen the same way as the image.
    private fun getPlaceHolderTitle(): Int{
        return if(isExploreGatheringPageScreen){
            R.string.emptyroom_exploregatherings_text
        } else {
            R.string.emptyroom_mygatherings_title
        }
    }

    // Asks the view model for more items once the end of the list is reached
    private fun proceedScrollChanged(linearLayoutManager: LinearLayoutManager) {
        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
        val itemCount = linearLayoutManager.itemCount
        val visibleCount = linearLayoutManager.childCount
        // Example: first visible 10, 5 children shown, 15 items gives 15 >= 15, so it triggers.
        // With an empty list the first position is RecyclerView.NO_POSITION (-1), so -1 + 0 >= 0
        // is false and nothing is requested.
        if (firstVisible + visibleCount >= itemCount) {
            viewModel.onScrolledToEnd()
        }
    }

    // Steps run in this order on every emission: loader, error screen, tip, placeholder and list,
    // refresh spinner.
    @SuppressLint("ResourceType")
    override fun applyViewData(viewData: GatheringPageData, oldViewData: GatheringPageData?) {
        loaderBehaviour.showOrHideLoader(viewData is GatheringPageData.Loading)

        // Generic errors offer a retry that reloads the page. NoLocation sends the user to
        // location settings, and NoPermission sends them to this app's settings page, with an
        // empty message. Any other state clears an error shown earlier.
        when (viewData) {
            is GatheringPageData.Error.Generic -> errorBehaviour.showError(
                action = { viewModel.onRefreshPage() },
                actionTitle = R.string.action_retry
            )

            is GatheringPageData.Error.NoLocation -> errorBehaviour.showError(
                R.drawable.ic_location_settings,
                getString(R.string.explore_nolocation),
                getString(R.string.message_error_turn_on_gps_text),
                R.string.groups_opensettings_button,
                action = { viewModel.onOpenLocation() }
            )

            GatheringPageData.Error.NoPermission -> errorBehaviour.showError(
                R.drawable.ic_location_settings,
                getString(R.string.explore_nolocation),
                "",
                R.string.groups_opensettings_button,
                action = { viewModel.onOpenSettings() }
            )

            else -> errorBehaviour.hideError()
        }

        // Covers all three tip values, so a new Tip constant would need a branch here.
        when (viewData.showTip) {
            GatheringPageData.Tip.NONE -> tipBehaviour.hideTip()
            GatheringPageData.Tip.MY -> tipBehaviour.showTip(TipBehavior.TIP_MY_GATHERINGS, tipListener)
            GatheringPageData.Tip.EXPLORE -> tipBehaviour.showTip(TipBehavior.TIP_EXPLORE_GATHERINGS, tipListener)
        }

        if (viewData is GatheringPageData.Page) {
            // The placeholder shows only when no item is a GatheringItem, since other item kinds
            // may still be present, and no tip is showing; a tip wins over the placeholder. The
            // items are bound in both cases.
            if (viewData.items.none { it is GatheringPageItem.GatheringItem } && viewData.showTip == GatheringPageData.Tip.NONE) {
                view!!.placeHolder.setImage(getImagePlaceHolder())
                view!!.placeHolder.setTitle(getPlaceHolderTitle())
                view!!.placeHolder.setVisible()
            } else {
                view!!.placeHolder.setGone()
            }
            adapter.bind(viewData.items)
        } else {
            // States other than Page hide the placeholder but leave the adapter holding whatever
            // items it last bound.
            view!!.placeHolder.setGone()
        }

        // The spinner follows showRefresh for every state, Loading and errors included.
        view!!.swipeRefreshLayout.isRefreshing = viewData.showRefresh
    }

    // Each dependency is requested on its own through an unchecked cast of a TypeReference to a
    // TypeToken. GatheringsRepository, SchedulerProvider and AnalyticsRepository are each
    // requested twice; whether both requests return the same instance depends on the Kodein
    // bindings.
    override fun createViewModel(overlayActions: OverlayActions): GatheringPageViewModel {
        val actions: GatheringPageActions = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<GatheringPageActions>() {} as TypeToken<GatheringPageActions>, null)
        val gatheringsRepository: GatheringsRepository = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<GatheringsRepository>() {} as TypeToken<GatheringsRepository>, null)
        val pageSchedulerProvider: SchedulerProvider = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<SchedulerProvider>() {} as TypeToken<SchedulerProvider>, null)
        // The page interactor and the RSVP interactor are built here directly, not taken from the
        // container.
        val pageInteractor = GatheringPageInteractor(gatheringsRepository, pageSchedulerProvider)
        val rsvpGatheringsRepository: GatheringsRepository = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<GatheringsRepository>() {} as TypeToken<GatheringsRepository>, null)
        val rsvpAnalyticsRepository: AnalyticsRepository = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<AnalyticsRepository>() {} as TypeToken<AnalyticsRepository>, null)
        val rsvpInteractor: GatheringRsvpInteractor =
            SmartGatheringRsvpInteractor(rsvpGatheringsRepository, rsvpAnalyticsRepository)
        val permissionInteractor: PermissionInteractor<out LocationRepository> = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<PermissionInteractor<out LocationRepository>>() {} as TypeToken<PermissionInteractor<out LocationRepository>>, null)
        val permissionRequestHandler: PermissionRequestHandler = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<PermissionRequestHandler>() {} as TypeToken<PermissionRequestHandler>, null)
        val onboardingRepository: OnboardingRepository = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<OnboardingRepository>() {} as TypeToken<OnboardingRepository>, null)
        val profileInteractor: ProfileInteractor = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<ProfileInteractor>() {} as TypeToken<ProfileInteractor>, null)
        val remoteParamsRepository: RemoteParamsRepository = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<RemoteParamsRepository>() {} as TypeToken<RemoteParamsRepository>, null)
        val analyticsRepository: AnalyticsRepository = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<AnalyticsRepository>() {} as TypeToken<AnalyticsRepository>, null)
        val schedulerProvider: SchedulerProvider = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<SchedulerProvider>() {} as TypeToken<SchedulerProvider>, null)
        // Arguments are positional, so their order has to match the GatheringPageViewModel
        // constructor.
        return GatheringPageViewModel(
            initParams,
            actions,
            overlayActions,
            pageInteractor,
            rsvpInteractor,
            permissionInteractor,
            permissionRequestHandler,
            onboardingRepository,
            remoteParamsRepository,
            analyticsRepository,
            profileInteractor,
            schedulerProvider
        )
    }

    override val type = GatheringPageViewModel::class.java

    // The fragment is both the lifecycle owner and the observer. isDisplayed is seeded here
    // because setUserVisibleHint only forwards the hint once the fragment is visible.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.actionLiveData.observe(this, this)
        viewModel.isDisplayed = userVisibleHint
    }

    // Results from the settings screens started in onChanged arrive here and go to the view model
    // with their request code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    // Location and Settings become intents; null or any other action returns without starting
    // anything. The request code is intentAction.code, which lets onActivityResult tell the two
    // screens apart.
    override fun onChanged(intentAction: IntentAction?) {
        val intent = when (intentAction) {
            IntentAction.Location -> Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            IntentAction.Settings -> Intent().apply {
                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A "package" URI holding this app's package name opens this app's details page in
                // system settings.
                data = Uri.fromParts("package", safeContext.packageName, null)
            }
            else -> return
        }
        startActivityForResult(intent, intentAction.code)
    }

    override fun onCreateGathering(gatheringTemplate: GatheringTemplate) {
        viewModel.onCreateGathering(gatheringTemplate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_gatherings_list, container, false)

    // Undoes the registration made in onActivityCreated, so the observer is detached when the view
    // is torn down.
    override fun onDestroyView() {
        viewModel.actionLiveData.removeObserver(this)
        super.onDestroyView()
    }

    // This and the listener methods below pass adapter events to the view model unchanged.
    override fun onGatheringClicked(gatheringId: String) {
        viewModel.onGatheringClicked(gatheringId)
    }

    override fun onGatheringRideClicked(gatheringId: String, rideTimeline: RideTimeline) {
        viewModel.onGatheringRideClicked(gatheringId, rideTimeline)
    }

    override fun onInstanceSelected(gatheringId: String) {
        viewModel.onInstanceSelected(gatheringId)
    }

    override fun onNewRsvpSelected(gatheringId: String, newStatus: InviteeStatus) {
        viewModel.onNewRsvpSelected(gatheringId, newStatus)
    }

    override fun onSeriesSelected(gatheringId: String) {
        viewModel.onSeriesSelected(gatheringId)
    }

    // The adapter must exist before the first applyViewData. The placeholder starts hidden until a
    // Page state decides whether to show it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.placeHolder.setGone()
        adapter = GatheringPageAdapter(Picasso.with(safeContext), this@GatheringPageFragment)
        // The sticky layout manager takes the adapter so it can find header items. The first call
        // turns header elevation on; the second sets it in pixels, truncated by toInt.
        val linearLayoutManager = StickyLayoutManager(context, adapter).apply {
            elevateHeaders(true)
            elevateHeaders(resources.getDimension(R.dimen.header_elevation).toInt())
        }
        this.view!!.recyclerSwipeRefresh.adapter = adapter
        this.view!!.recyclerSwipeRefresh.layoutManager = linearLayoutManager
        // Pulling down reloads the page; the spinner itself is later driven by showRefresh in
        // applyViewData.
        this.view!!.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefreshPage() }
        addRecyclerScrollListener(this.view!!.recyclerSwipeRefresh, linearLayoutManager)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint is only forwarded once the fragment is visible; before that, onActivityCreated
        // picks it up from userVisibleHint.
        if (isVisible) {
            viewModel.isDisplayed = isVisibleToUser
        }
    }

    companion object {
        /**
         * Factory that builds this fragment for a given GatheringPageParams.
         */
        val CREATOR: FragmentCreator<GatheringPageParams, GatheringPageFragment> = FragmentCreator(GatheringPageFragment::class.java)
    }
}
