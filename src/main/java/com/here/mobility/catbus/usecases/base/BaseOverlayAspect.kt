/*
 * Resolves an overlay id to the provider that displays it, and supplies the view model for
 * overlays. getProvider checks the runtime type of the id and calls the matching open factory
 * method. Each factory method builds a new provider from the context given to the constructor.
 * Subclasses can override a single factory method to swap in another provider without changing the
 * dispatch.
 */
package com.here.mobility.catbus.usecases.base

import android.content.Context

import com.here.mobility.catbus.framework.OverlayAspect
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewModel
import com.here.mobility.catbus.usecases.guidance.ChangeRideStopDialogData
import com.here.mobility.catbus.utils.Injection
import com.here.mobility.catbus.utils.ViewModelFactory

import kotlin.Unit

/**
 * The context is kept for the aspect's lifetime and handed to every provider it creates; the view
 * model is passed only to OverlayAspect.
 */
open class BaseOverlayAspect(
        viewModel: OverlayViewModel,
        private val context: Context
) :
        OverlayAspect(viewModel)
{
    /**
     * Branches are tested top to bottom, so an id that is an instance of more than one listed type
     * gets the first matching provider. An id of any other type throws
     * UnsupportedOperationException with the id in the message, so a new overlay type needs its
     * own branch here.
     */
    override fun getProvider(overlay: OverlayId): OverlayProvider {
        return when (overlay) {
            is DialogData -> createDialogProvider()
            is MenuData -> createMenuProvider()
            is DatePickerData -> createDatePickerProvider()
            is TimePickerData -> createTimePickerProvider()
            is NumberPickerData -> createNumberPickerProvider()
            is PrivacyData -> createPrivacyProvider()
            is FeedbackConsentData -> createFeedbackConsentProvider()
            is RecurrenceData -> createRecurrenceProvider()
            is ErrorOverlayData -> createErrorProvider()
            is SingleChoiceDialogData -> createSingleChoiceProvider()
            is ChangeRideStopDialogData -> createChangeRideStopDialogProvider()
            is HouseNumberData -> createUpdateHouseNumberDialogProvider()
            else -> throw UnsupportedOperationException("Unsupported overlay type $overlay!")
        }
    }

    /**
     * No provider is cached: each dialog id passed to getProvider yields a fresh
     * ViewDialogProvider, and the same holds for every factory below.
     */
    internal open fun createDialogProvider(): ViewDialogProvider {
        return ViewDialogProvider(context)
    }

    internal open fun createMenuProvider(): BottomSheetProvider {
        return BottomSheetProvider(context)
    }

    internal open fun createDatePickerProvider(): DatePickerProvider {
        return DatePickerProvider(context)
    }

    internal open fun createTimePickerProvider(): TimePickerProvider {
        return TimePickerProvider(context)
    }

    /**
     * Declared as OverlayProvider rather than the concrete type, so overrides may return any
     * provider; createErrorProvider does the same.
     */
    internal open fun createNumberPickerProvider(): OverlayProvider {
        return NumberPickerProvider(context)
    }

    internal open fun createPrivacyProvider(): PrivacyProvider {
        return PrivacyProvider(context)
    }

    internal open fun createFeedbackConsentProvider(): FeedbackConsentProvider {
        return FeedbackConsentProvider(context)
    }

    internal open fun createRecurrenceProvider(): RecurrenceProvider {
        return RecurrenceProvider(context)
    }

    internal open fun createErrorProvider(): OverlayProvider {
        return ErrorProvider(context)
    }

    internal open fun createSingleChoiceProvider(): SingleChoiceDialogProvider {
        return SingleChoiceDialogProvider(context)
    }

    internal open fun createChangeRideStopDialogProvider() : ChangeRideStopDialogProvider {
        return ChangeRideStopDialogProvider(context)
    }

    internal open fun createUpdateHouseNumberDialogProvider() : UpdateHouseNumberDialogProvider {
        return UpdateHouseNumberDialogProvider(context)
    }

    companion object : ViewModelFactory<OverlayViewModel, Unit> {
        override val type: Class<OverlayViewModel>
            get() = OverlayViewModel::class.java

        /**
         * Both arguments are ignored; every call returns a new OverlayViewModel.
         */
        override fun createViewModel(params: Unit, injection: Injection): OverlayViewModel {
            return OverlayViewModel()
        }
    }
}
