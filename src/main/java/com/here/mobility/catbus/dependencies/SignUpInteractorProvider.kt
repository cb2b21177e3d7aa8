package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeToken as v
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.usecases.signup.SignUpInteractor

internal object SignUpInteractorProvider : (f_2) -> SignUpInteractor {
    /**
     * Arguments are resolved left to right in constructor order. The first failing cast throws and
     * skips the remaining lookups. Each lookup gets a fresh key.
     */
    override fun invoke(receiver: f_2): SignUpInteractor = SignUpInteractor(
            (receiver as i).kodein.Instance(AuthRepositoryKey46() as v<AuthRepository>, null) as AuthRepository,
            (receiver as i).kodein.Instance(ProfileRepositoryKey46() as v<ProfileRepository>, null) as ProfileRepository,
            (receiver as i).kodein.Instance(MobilitySdkRepositoryKey46() as v<MobilitySdkRepository>, null) as MobilitySdkRepository,
            (receiver as i).kodein.Instance(AnalyticsRepositoryKey46() as v<AnalyticsRepository>, null) as AnalyticsRepository)
}
