/*
 * Shows the rating screen and connects its widgets to RateViewModel. Selector taps, cancel and
 * done are forwarded to the view model, which decides the next state. Each RateData the view model
 * emits is rendered in applyViewData. The view model is built only from dependencies resolved
 * through the injector, so RateParams passes nothing to it.
 */
package com.here.mobility.catbus.usecases.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.usecases.base.BaseReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.widget.RateSelectorView

class RateFragment : BaseReactFragment<RateParams, RateData, RateViewModel>() {

    override fun applyViewData(viewData: RateData, oldViewData: RateData?) {
        with(loaderBehaviour) { hideLoader() }

        // The user name is formatted into the rate_title string resource.
        requireView().findViewById<TextView>(R.id.rate_title).text = getString(R.string.rate_title, viewData.userName)
        // Enablement comes only from viewData.enableDone.
        requireView().findViewById<Button>(R.id.rate_done_button).setEnabledState(viewData.enableDone)
        // Pushes the selection back to the widget, so the shown choice follows the view model's
        // state rather than the tap alone.
        requireView().findViewById<RateSelectorView>(R.id.rate_selector).setSelectedItem(viewData.selectedRateItem)
    }

    override fun createViewModel() = RateViewModel(
        actions = injector.kodein().value.instance(),
        profileInteractor = injector.kodein().value.instance(),
        analyticsRepository = injector.kodein().value.instance()
    )

    override val type = RateViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_rate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RateSelectorView>(R.id.rate_selector).setOnItemSelectedListener(
                object : RateSelectorView.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // The selector reports only a position index; mapping it to a rating is left to
                // the view model.
                viewModel.changeSelectedRateItem(position)
            }
        })
        requireView().findViewById<TextView>(R.id.rate_cancel).setOnClickListener { viewModel.onCancelClicked() }
        requireView().findViewById<Button>(R.id.rate_done_button).setOnClickListener { viewModel.onDoneClicked() }
    }

    companion object {
        val CREATOR: FragmentCreator<RateParams, RateFragment> =
                FragmentCreator(RateFragment::class.java)
    }
}
