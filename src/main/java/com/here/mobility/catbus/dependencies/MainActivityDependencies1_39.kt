package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.github.salomonbrys.kodein.TypeToken as v
import com.here.mobility.catbus.usecases.main.MainFlowViewModel
import kotlin.jvm.internal.Lambda

internal object MainActivityDependencies1_39 : Lambda<MainFlowViewModel>(1), Function1<f_2, MainFlowViewModel> {
    override fun invoke(receiver: f_2): MainFlowViewModel {
        // Throws ClassCastException unless the receiver is an i and the result a
        // MainFlowViewModel.
        return (receiver as i).kodein.Instance((object : t<MainFlowViewModel>() {}) as v<MainFlowViewModel>, null) as MainFlowViewModel
    }
}
