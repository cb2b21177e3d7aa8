/*
 * Screen that lists gatherings found by search. The view model emits GatheringPageData states, and
 * applyViewData maps each one onto the loader, a retry error, the empty placeholder and the
 * adapter. createViewModel fetches each dependency from the Kodein container with a token class
 * and builds the view model. onViewCreated sets up the toolbar, the adapter, the sticky layout
 * manager, paging on scroll-to-end and swipe refresh. Row clicks come back through Listener and
 * are forwarded to the view model.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.showError
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageData
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageInteractor
import com.here.mobility.catbus.widget.AnimatedRecyclerView
import com.here.mobility.catbus.widget.PlaceHolderView

class GatheringsInSearchFragment : BaseOverlayReactFragment<GatheringsInSearchParams, GatheringPageData, GatheringsInSearchViewModel>(),
        GatheringInSearchAdapter.Listener {

    /**
     * Set in onViewCreated. A Page state applied before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: GatheringInSearchAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gatherings_in_search, container, false)
    }

    override fun applyViewData(viewData: GatheringPageData, oldViewData: GatheringPageData?) {
        // The loader shows only for Loading and is hidden for every other state.
        loaderBehaviour.showOrHideLoader(viewData is GatheringPageData.Loading)

        if (viewData is GatheringPageData.Error) {
            // Retrying asks the view model to reload the page, the same call swipe refresh makes.
            errorBehaviour.showError(actionTitle = R.string.action_retry, action = { viewModel.onRefreshPage() })
        } else if (viewData is GatheringPageData.Page) {
            // An empty page shows the create-a-gathering placeholder. Otherwise the placeholder is
            // hidden.
            if (viewData.items.isEmpty()) {
                requireView().findViewById<PlaceHolderView>(R.id.placeHolder).apply {
                    setImage(R.drawable.create_a_gathering)
                    setTitle(R.string.emptyroom_search_nogatherings)
                    setVisible()
                }
            } else {
                requireView().findViewById<PlaceHolderView>(R.id.placeHolder).apply {
                    setGone()
                }
            }
            // This runs even for an empty page, so earlier rows are cleared behind the
            // placeholder.
            adapter.bind(viewData.items)
        } else {
            // Any other state, such as Loading, hides the placeholder but leaves the adapter's
            // rows as they were.
            requireView().findViewById<PlaceHolderView>(R.id.placeHolder).apply {
                setGone()
            }
        }
    }

    override fun createViewModel(overlayActions: OverlayActions): GatheringsInSearchViewModel {
        // Each lookup casts the injector's value to KodeinAwareBase, which throws
        // ClassCastException for any other type, and passes a null tag.
        val gatheringsRepository: GatheringsRepository = (injector.kodein().value as KodeinAwareBase).kodein.Instance(GatheringsRepositoryToken(), null)
        val schedulerProvider: SchedulerProvider = (injector.kodein().value as KodeinAwareBase).kodein.Instance(SchedulerProviderToken(), null)
        // The page interactor is built here from the repository and scheduler rather than fetched.
        val pageInteractor = GatheringPageInteractor(gatheringsRepository, schedulerProvider)
        val profileInteractor = (injector.kodein().value as KodeinAwareBase).kodein.Instance(ProfileInteractorToken(), null)
        val analyticsRepository: AnalyticsRepository = (injector.kodein().value as KodeinAwareBase).kodein.Instance(AnalyticsRepositoryToken(), null)
        val actions: GatheringsInSearchActions = (injector.kodein().value as KodeinAwareBase).kodein.Instance(GatheringsInSearchActionsToken(), null)
        // The view model's scheduler is fetched with its own token, separate from the one given to
        // the page interactor.
        val vmSchedulerProvider = (injector.kodein().value as KodeinAwareBase).kodein.Instance(ViewModelSchedulerProviderToken(), null)
        return GatheringsInSearchViewModel(
                initParams,
                pageInteractor,
                analyticsRepository,
                profileInteractor,
                actions,
                overlayActions,
                vmSchedulerProvider)
    }

    /**
     * Reports the view model class to the base fragment.
     */
    override val type: Class<GatheringsInSearchViewModel> get() {
        return GatheringsInSearchViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).title = lazyString(R.string.gatherings_my_gatherings_section_title_my_gatherings)
        requireView().findViewById<PlaceHolderView>(R.id.placeHolder).setGone()

        adapter = GatheringInSearchAdapter(this)
        // The adapter is passed as the StickyHeaderHandler, so the layout manager reads its rows
        // through getAdapterData.
        val layoutManager = StickyLayoutManager(context, adapter)
        with(layoutManager) {
            elevateHeaders(true)
            // getDimension returns pixels as a float, which toInt truncates, for example 4.5
            // becomes 4.
            elevateHeaders(resources.getDimension(R.dimen.header_elevation).toInt())
        }
        requireView().findViewById<AnimatedRecyclerView>(R.id.recyclerSwipeRefresh).run {
            // The qualified this is needed because inside run, adapter means the RecyclerView's
            // own property.
            adapter = this@GatheringsInSearchFragment.adapter
            this.layoutManager = layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // totalItemCount holds childCount, the number of views currently laid out,
                    // while heights holds the full item count.
                    val totalItemCount = layoutManager.childCount
                    val heights = layoutManager.itemCount

                    // Notify the view model once the list is scrolled to its end
                    if (totalItemCount + layoutManager.findFirstVisibleItemPosition() >= heights) {
                        viewModel.onScrolledToEnd()
                    }
                }
            })
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
            setOnRefreshListener {
                // Pulling down reloads the page through the view model.
                viewModel.onRefreshPage()
            }
        }
    }

    override fun onGatheringClicked(gatheringId: String, placeId: String, index: Int) {
        // Forwards the row click with its position to the view model.
        viewModel.onGatheringClicked(gatheringId, placeId, index)
    }

    companion object {
        /**
         * Pairs this fragment class with GatheringsInSearchParams, the first type argument of its
         * base class.
         */
        val CREATOR = FragmentCreator<GatheringsInSearchParams, GatheringsInSearchFragment>(GatheringsInSearchFragment::class.java)
    }
}
