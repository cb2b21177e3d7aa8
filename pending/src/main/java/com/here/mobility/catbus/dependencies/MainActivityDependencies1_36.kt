package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
import com.e.a.a.v
import com.here.mobility.catbus.usecases.main.MainFlowViewModel
import kotlin.jvm.internal.Lambda

internal object MainActivityDependencies1_36 : Lambda(1), Function1<f_2, MainFlowViewModel> {
    override fun invoke(receiver: f_2): MainFlowViewModel {
        // This object holds no fields, so every call repeats the lookup through kodein.
        return (receiver as i).kodein.a((object : t<MainFlowViewModel>() {}) as v, null) as MainFlowViewModel
    }
}
