/*
 * Shows the join-ride waypoint list and save button, rendering whichever JoinRideData state its
 * JoinRideViewModel emits. Row interactions from JoinRideListAdapter go to the view model's seat,
 * waypoint and new-waypoint handlers, and the save button calls onSaveClicked. applyViewData
 * switches between error, loading and populated layouts. onViewCreated wires the recycler and
 * shows a disabled button with an initial label until a populated state arrives.
 */
package com.here.mobility.catbus.usecases.rides.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.PlaceInteractor
import kotlinx.android.synthetic.main.fragment_pick_waypoint.*

class JoinRideFragment : BaseOverlayReactFragment<JoinRideParams, JoinRideData, JoinRideViewModel>() {

    companion object {
        val CREATOR = FragmentCreator<JoinRideParams, JoinRideFragment>(JoinRideFragment::class.java)
    }

    // Built with the fragment, before any view exists; the lambdas read viewModel only when a row
    // is used.
    private val adapter = JoinRideListAdapter(
        { selected: Boolean -> viewModel.onButtonSeatPressed(selected) },
        { stop: RideStop? -> viewModel.onPickWaypointSelected(stop) },
        { pressed: Boolean -> viewModel.onNewWayPointPressed(pressed) }
    )

    // Recomputed from initParams on every access.
    private val initialActionText: ResString
        get() {
            // Request id 35342 labels the button as a ride request instead of a save
            return lazyString(
                if (initParams.requestForDataId == 35342)
                    R.string.action_ride_sendrequest
                else R.string.action_save
            )
        }

    // Each branch sets the widgets it needs, so the result depends on viewData alone.
    override fun applyViewData(viewData: JoinRideData, oldViewData: JoinRideData?) {
        when(viewData) {
            is ErrorData -> {
                loaderBehaviour.hideLoader()
                errorBehaviour.showError()
                pickupRecycler.setGone()
                pickupRecyclerDivider.setGone()
                // With the list, divider and button gone, the error view is what remains.
                saveButton.setGone()
            }
            is LoadingData -> {
                loaderBehaviour.showLoader()
                // The list is left as it was; only the button is disabled so saving waits for
                // data.
                saveButton.setEnabledState(false)
            }
            is JoinRideDisplayRowsData -> {
                // Applies the given state rather than hiding the loader, so rows can show while
                // work continues.
                loaderBehaviour.applyLoadingState(state = viewData.loadingState)
                errorBehaviour.hideError()
                toolbar.setTitle(viewData.title)
                pickupRecycler.setVisible()
                pickupRecyclerDivider.setVisible()
                adapter.bind(viewData.points)
                saveButton.text = viewData.action
                saveButton.setEnabledState(viewData.enableButton)
                saveButton.setVisible()

                // Shown every time this state is applied with a non-null toast.
                viewData.toast?.let {
                    showToast(it)
                }
            }
        }
    }

    // Called by the base class; types for the unnamed instance() calls are inferred from the
    // constructor's parameters.
    override fun createViewModel(overlayActions: OverlayActions): JoinRideViewModel =
        JoinRideViewModel(
            initParams,
            injector.instance(),
            injector.instance<PlaceInteractor>(),
            injector.instance<JoinRideActions>(),
            overlayActions,
            injector.instance()
        )

    override val type = JoinRideViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system attaches the view itself.
        return inflater.inflate(R.layout.fragment_pick_waypoint, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
        pickupRecycler.layoutManager = LinearLayoutManager(context)
        pickupRecycler.adapter = adapter
        // Placeholder label; the first JoinRideDisplayRowsData replaces it with viewData.action.
        saveButton.text = initialActionText

        saveButton.setEnabledState(false)

        this.saveButton.setOnClickListener {
            viewModel.onSaveClicked()
        }
    }
}
