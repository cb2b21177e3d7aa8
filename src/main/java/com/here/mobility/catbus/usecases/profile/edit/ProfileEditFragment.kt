/*
 * Hosts the profile name editor: it builds a ProfileEditViewModel, forwards the typed name to it,
 * and redraws from the ProfileEditData it publishes. The keyboard Done action and the save button
 * both send the current field text to onEditName. applyViewData then shows a blocking loader while
 * loading is true and writes the name back into the field. The soft keyboard is opened when the
 * view is created and hidden again in onStop.
 */
package com.here.mobility.catbus.usecases.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.hideSoftKeyboard
import com.here.mobility.catbus.core.extensions.showSoftKeyboard
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.LoaderBehaviour
import kotlinx.android.synthetic.main.fragment_profile_edit.*

class ProfileEditFragment : BaseOverlayReactFragment<ProfileEditParams, ProfileEditData, ProfileEditViewModel>() {

    override val type: Class<ProfileEditViewModel>
            get() = ProfileEditViewModel::class.java

    override fun shouldDelayInitialViewData(viewData: ProfileEditData) = false

    // The three instance() calls are resolved by the constructor parameter types; in order they
    // supply the actions, the profile interactor and the scheduler provider.
    override fun createViewModel(overlayActions: OverlayActions) =
        ProfileEditViewModel(
            initParams,
            injector.kodein().value.instance(),
            overlayActions,
            injector.kodein().value.instance(),
            injector.kodein().value.instance()
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(
        R.layout.fragment_profile_edit, container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getString(R.string.action_edit)
        profileEditName.apply {
            showSoftKeyboard()
            // Returning true consumes Done; other editor actions return false and keep their
            // default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.onEditName(profileEditName.text.toString())
                    true
                } else {
                    false
                }
            }
        }
        profileEditSave.setOnClickListener { viewModel.onEditName(profileEditName.text.toString()) }
    }

    override fun applyViewData(viewData: ProfileEditData, oldViewData: ProfileEditData?) {
        loaderBehaviour.showOrHideLoader(viewData.loading, LoaderBehaviour.Mode.BLOCKING)
        profileEditName.apply {
            // Rewrites the field only when the text differs, so ordinary updates don't reset the
            // cursor; e.g. typing " Bob " and saving publishes "Bob", which replaces the text and
            // moves the cursor to the end.
            if (text.toString() != viewData.name) {
                setText(viewData.name)
                requestFocus()
                setSelection(length())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        profileEditName.hideSoftKeyboard()
    }

    companion object {
        val CREATOR = FragmentCreator<ProfileEditParams, ProfileEditFragment>(ProfileEditFragment::class.java)
    }
}
