package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.v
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
            (receiver as i).kodein.a(AuthRepositoryKey46() as v, null) as AuthRepository,
            (receiver as i).kodein.a(ProfileRepositoryKey46() as v, null) as ProfileRepository,
            (receiver as i).kodein.a(MobilitySdkRepositoryKey46() as v, null) as MobilitySdkRepository,
            (receiver as i).kodein.a(AnalyticsRepositoryKey46() as v, null) as AnalyticsRepository)
}
