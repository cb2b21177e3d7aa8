/*
 * Shows the about screen: a toolbar, three tappable link labels and a version line.
 * createViewModel gets an AboutActions from Kodein and wraps it in AboutViewModel. Each tap then
 * goes from label text to the view model and on to onLinkClick, along with a URL the view model
 * picks. The views are wired once in onViewCreated, after onCreateView has inflated the layout.
 */
package com.here.mobility.catbus.usecases.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator

class AboutFragment: BaseReactFragment<AboutParams, AboutData, AboutViewModel>() {

    companion object {
        val CREATOR: FragmentCreator<AboutParams, AboutFragment> = FragmentCreator(AboutFragment::class.java)
    }

    override val type: Class<AboutViewModel> = AboutViewModel::class.java

    override fun createViewModel(): AboutViewModel {
        // The injector's value must be a KodeinAwareBase, or this cast throws ClassCastException.
        val kodein = (injector.kodein().value as KodeinAwareBase).kodein
        // Looked up by type only, with null passed as the tag.
        val actions: AboutActions =
                kodein.Instance(object : TypeReference<AboutActions>() {}, null)
        return AboutViewModel(actions)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireView().findViewById(R.id.toolbar) as Toolbar).title = lazyString(R.string.about_label)

        // The label's text, read at click time, becomes the title passed on with the link.
        requireView().findViewById<TextView>(R.id.privacy).setOnClickListener {
            viewModel.onPrivacyClicked(
                    requireView().findViewById<TextView>(R.id.privacy).text.toString()
            )
        }

        requireView().findViewById<TextView>(R.id.terms).setOnClickListener {
            viewModel.onTermsClicked(
                    requireView().findViewById<TextView>(R.id.terms).text.toString()
            )
        }

        requireView().findViewById<TextView>(R.id.notices).setOnClickListener {
            viewModel.onNoticesClicked(
                    requireView().findViewById<TextView>(R.id.notices).text.toString()
            )
        }

        // lazyString gets the app title and a fixed version string as arguments for version_label.
        requireView().findViewById<TextView>(R.id.version).let{
            it.text = lazyString(R.string.version_label, lazyString(R.string.apptitle), "1.4.14-1601 ")
        }
    }

    override fun applyViewData(viewData: AboutData, oldViewData: AboutData?) {
        // AboutData has no fields, so hiding the loader is the only work here.
        loaderBehaviour.hideLoader()
    }

}
