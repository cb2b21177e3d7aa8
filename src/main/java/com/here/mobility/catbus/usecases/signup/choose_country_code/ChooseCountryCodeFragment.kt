/*
 * Shows the country list in a vertical RecyclerView and passes taps back to the view model. The
 * base fragment builds the view model through createViewModel from initParams and two injected
 * dependencies. It then calls applyViewData with each list the view model emits, which hides the
 * loader and gives the list to the adapter. The adapter is created with the fragment and attached
 * in onViewCreated, so it exists before any data arrives.
 */
package com.here.mobility.catbus.usecases.signup.choose_country_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.base.BaseReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator

/**
 * The country picker of the phone step.
 */
class ChooseCountryCodeFragment :
        BaseReactFragment<ChooseCountryCodeParams, List<CountryData>, ChooseCountryCodeViewModel>() {

    /**
     * The lambda reads viewModel only when a row is tapped, not when the adapter is built.
     */
    private val adapter = CountryCodeAdapter { viewModel.onCountryClicked(it) }

    override val type = ChooseCountryCodeViewModel::class.java

    /**
     * Kodein resolves both instance() calls from the constructor's parameter types: first a
     * CountryProvider, then a CountrySearchActions.
     */
    override fun createViewModel() = ChooseCountryCodeViewModel(
            initParams,
            injector.kodein().value.kodein.instance(),
            injector.kodein().value.kodein.instance())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_choose_country_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.countryCodeRecycler).apply {
            layoutManager = LinearLayoutManager(context)
            // The this@ label is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ChooseCountryCodeFragment.adapter
        }
    }

    override fun applyViewData(viewData: List<CountryData>, oldViewData: List<CountryData>?) {
        loaderBehaviour.hideLoader()
        adapter.countries = viewData
    }

    companion object {
        val CREATOR = FragmentCreator<ChooseCountryCodeParams, ChooseCountryCodeFragment>(ChooseCountryCodeFragment::class.java)
    }
}
