package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.here.mobility.navigation.MpaVoiceSkinRepository

internal object MpaVoiceSkinRepositoryProvider93 : (f_2) -> MpaVoiceSkinRepository {
    override fun invoke(receiver: f_2): MpaVoiceSkinRepository {
        // The receiver is ignored; every call returns a new MpaVoiceSkinRepository.
        return MpaVoiceSkinRepository()
    }
}
