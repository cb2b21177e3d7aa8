/*
 * Keeps the public transport offers view state in step with PTOffersInteractor. Each emission from
 * the interactor triggers a fresh read of its current Resource through get(), which is mapped to a
 * PTRideData. Lookups are rerun both by pull-to-refresh and by refresh requests for PT mode from
 * RideOptionsPublisher. The state starts as Loading with no offers.
 */
package com.here.mobility.catbus.usecases.planner.pt

import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.usecases.planner.RidePlannerMode

class PTRideViewModel(
    schedulers: SchedulerProvider,
    optionsPublisher: RideOptionsPublisher,
    private val ptOffersInteractor: PTOffersInteractor,
    private val actions: PTRideActions
) : BaseReactViewModel<PTRideData>(schedulers) {

    override val initialViewData = PTRideData.Loading()

    init {
        // The emitted value is ignored, and the current state is read through get(). Stream errors
        // are only logged and leave the view data unchanged.
        addDisposable(ptOffersInteractor.observe().subscribeFront(
            { onDataChanged() },
            { logE("Error trying to calculate pt offers", it) }))

        // A refresh request for the PT mode re-runs the offers lookup
        addDisposable(optionsPublisher.observeRefreshMode(RidePlannerMode.PT)
            .doOnNext { ptOffersInteractor.retry() }
            .subscribeFront())
    }

    private fun getPTOffers(data: List<PublicTransportationRow>) = when {
        data.isEmpty() -> PTRideData.NoOffers()
        else -> PTRideData.DisplayOffers(data)
    }

    /**
     * For example, Resource.Completed with an empty list becomes NoOffers. Resource.Loading that
     * still holds three earlier rows becomes Loading with those rows, so the list stays on screen.
     */
    private fun getPTRideData(): PTRideData = when (val result = ptOffersInteractor.get()) {
        is Resource.Loading -> PTRideData.Loading(result.data)
        is Resource.Error -> PTRideData.Error()
        is Resource.Completed -> getPTOffers(result.data)
    }

    private fun onDataChanged() = updateViewData(getPTRideData())

    fun onPublicTransportOfferClick(offerRow: PublicTransportationRow) {
        // Only the row's eta and publicRoute are passed on. Price and travel time are
        // display-only.
        actions.onPTOfferClick(offerRow.eta, offerRow.publicRoute)
    }

    fun pullToRefresh() = ptOffersInteractor.retry()
}
