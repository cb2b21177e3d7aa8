/*
 * Shows one list of setting options in a RecyclerView, driven by a SettingListViewModel. The view
 * model is built from this fragment's init params and three dependencies looked up in the Kodein
 * container. applyViewData turns each SettingData it receives into either a visible loader or a
 * bound list with a toolbar title. A tap on a row goes through the adapter callback back into the
 * view model.
 */
package com.here.mobility.catbus.usecases.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.usecases.base.BaseReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator

class SettingListFragment :
    BaseReactFragment<SettingListParams, SettingData, SettingListViewModel>() {

    /**
     * The lambda reads viewModel only when a row is tapped, not while the adapter is being built.
     */
    private val adapter: SettingListAdapter = SettingListAdapter { id, labelResource ->
        viewModel.onItemSelected(id, labelResource)
    }

    /**
     * Only LoadingData and DisplaySettingListData are handled, and any other SettingData leaves
     * the screen as it was.
     */
    override fun applyViewData(viewData: SettingData, oldViewData: SettingData?) {
        if (viewData is LoadingData) {
            loaderBehaviour.showLoader()
        } else if (viewData is DisplaySettingListData) {

            loaderBehaviour.hideLoader()
            adapter.bind(viewData.settingList)

            // The title is set again on every display update, and requireView throws if this runs
            // while the fragment has no view.
            requireView().findViewById<Toolbar>(R.id.toolbar).title = viewData.title

        }
    }

    override val type: Class<SettingListViewModel> = SettingListViewModel::class.java

    // Dependencies are resolved from the Kodein container through type tokens
    override fun createViewModel(): SettingListViewModel =
        SettingListViewModel(
            initParams,
            (injector.kodein().value as KodeinAwareBase).kodein.Instance(SettingsRepositoryBinding(), null),
            (injector.kodein().value as KodeinAwareBase).kodein.Instance(SettingListActionsBinding(), null),
            (injector.kodein().value as KodeinAwareBase).kodein.Instance(SchedulerProviderBinding(), null)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_setting_list, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without a layout manager the recycler lays out no rows; the default LinearLayoutManager
        // stacks them vertically, one row per setting.
        requireView()
            .findViewById<RecyclerView>(R.id.settingListRecycler)
            .layoutManager = LinearLayoutManager(context)

        requireView()
            .findViewById<RecyclerView>(R.id.settingListRecycler)
            .adapter = adapter
    }

    companion object {
        /**
         * Factory that ties SettingListParams to this fragment class.
         */
        val CREATOR: FragmentCreator<SettingListParams, SettingListFragment> =
            FragmentCreator(SettingListFragment::class.java)
    }
}
