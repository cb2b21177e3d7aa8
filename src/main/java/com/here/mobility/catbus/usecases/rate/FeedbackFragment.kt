/*
 * Shows the feedback screen as an overlay fragment and forwards its two buttons to
 * FeedbackViewModel. The view model is built in createViewModel from dependencies resolved through
 * the injector, plus the launch params and the overlay actions. Each FeedbackData the view model
 * pushes is rendered in applyViewData, which sets the title text and the image from resource ids.
 */
package com.here.mobility.catbus.usecases.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator

class FeedbackFragment : BaseOverlayReactFragment<FeedbackParams, FeedbackData, FeedbackViewModel>() {

    /**
     * Hides the loader first, then binds both resource ids; the old data is not compared, so every
     * call rebinds both views.
     */
    override fun applyViewData(viewData: FeedbackData, oldViewData: FeedbackData?) {
        with(loaderBehaviour) { hideLoader() }

        requireView().findViewById<TextView>(R.id.feedback_title).setText(viewData.titleRes)
        requireView().findViewById<ImageView>(R.id.feedback_image).setImageResource(viewData.iconRes)
    }

    override fun createViewModel(overlayActions: OverlayActions) = FeedbackViewModel(
        analyticsRepository = injector.kodein().value.instance(),
        initData = initParams,
        actions = injector.kodein().value.instance(),
        intentActions = injector.kodein().value.instance(),
        overlayActions = overlayActions,
        schedulers = injector.kodein().value.instance()
    )

    override val type = FeedbackViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done opens the consent step in the view model rather than finishing, while cancel
        // finishes at once.
        requireView().findViewById<Button>(R.id.feedback_done_button).setOnClickListener { viewModel.onSendFeedbackClicked() }
        requireView().findViewById<TextView>(R.id.feedback_cancel).setOnClickListener { viewModel.onCancelClicked() }
    }

    companion object {
        val CREATOR: FragmentCreator<FeedbackParams, FeedbackFragment> =
                FragmentCreator(FeedbackFragment::class.java)
    }
}
