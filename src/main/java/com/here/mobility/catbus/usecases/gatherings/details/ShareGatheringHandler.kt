/*
 * Handles a share click by logging it, then sharing at once if a link is already cached; otherwise
 * it refreshes the link through handleSingle, sharing on success and on failure logging the error
 * and updating data.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.extensions.genericMessageOnlyErrorTransformer
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.framework.logE

import kotlin.Unit

internal class ShareGatheringHandler(private val viewModel: GatheringDetailsViewModel) :
    (GatheringContent.Info) -> Unit {
    override fun invoke(info: GatheringContent.Info) {
        viewModel.logGatheringShareClick(info.id)
        // With no cached link, the refresh runs through handleSingle with a generic-message-only
        // error transformer.
        viewModel.linkInteractor.get().data?.let { viewModel.shareGathering(info.title, it) } ?:
            viewModel.handleSingle(viewModel.overlayActions, viewModel.actions, { viewModel.updateData() },
                { viewModel.linkInteractor.refresh() },
                onError = { viewModel.logE(throwable = it); viewModel.updateData() },
                errorMessageTransformer = ::genericMessageOnlyErrorTransformer,
                onSuccess = { viewModel.shareGathering(info.title, it) })
    }
}
