/*
 * Runs the settings screen. It inflates the layout, sets the toolbar title and puts
 * SettingsAdapter in a vertical list. It then draws each state from the view model: the first
 * state shows the loader, and the display state hides it and rebinds the adapter. Taps on rows go
 * to the view model.
 */
package com.here.mobility.catbus.usecases.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator

class SettingsFragment : BaseReactFragment<SettingsParams, SettingsData, SettingsViewModel>() {

  companion object {
    val CREATOR = FragmentCreator<SettingsParams, SettingsFragment>(SettingsFragment::class.java)
  }

  /**
   * The lambda reads viewModel only when a row is tapped, not when the adapter is created together
   * with the fragment.
   */
  private val adapter = SettingsAdapter({ viewModel.onSettingsClicked(it) })

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_settings, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<Toolbar>(R.id.toolbar).title = lazyString(R.string.action_settings)
    // LinearLayoutManager with only a context lays rows out vertically.
    requireView().findViewById<RecyclerView>(R.id.settingsRecyclerView).layoutManager = LinearLayoutManager(context)
    requireView().findViewById<RecyclerView>(R.id.settingsRecyclerView).adapter = adapter
  }

  /**
   * Only the new state is used here; oldViewData is ignored, so every DisplayData rebinds the
   * whole list.
   */
  override fun applyViewData(viewData: SettingsData, oldViewData: SettingsData?) {
    when (viewData) {
      is InitSettingsData -> loaderBehaviour.showLoader()
      is DisplayData -> {
        loaderBehaviour.hideLoader()
        adapter.bind(viewData.settings)
      }
    }
  }

  /**
   * Kodein's instance() works out each argument from the constructor parameter types, so it
   * returns a SettingsRepository first and a SettingsActions second.
   */
  override fun createViewModel() = SettingsViewModel(injector.kodein().value.instance(), injector.kodein().value.instance())

  override val type = SettingsViewModel::class.java
}
