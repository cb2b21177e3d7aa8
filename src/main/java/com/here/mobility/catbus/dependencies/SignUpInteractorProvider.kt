/*
 * Builds a SignUpInteractor from four repositories that the Kodein container resolves.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.usecases.signup.SignUpInteractor

/**
 * Each lookup uses its own TypeReference key class, and the null tag selects the untagged binding
 * for that type.
 */
internal object SignUpInteractorProvider : (NoArgBindingKodein) -> SignUpInteractor {
    /**
     * Arguments are evaluated from left to right, so the repositories are resolved in the order
     * auth, profile, mobility SDK, analytics, and this order must match the constructor's
     * parameters. If any lookup throws, no interactor is built.
     */
    override fun invoke(receiver: NoArgBindingKodein): SignUpInteractor = SignUpInteractor(
            (receiver as KodeinAwareBase).kodein.Instance(AuthRepositoryKey46() as TypeToken<AuthRepository>, null),
            (receiver as KodeinAwareBase).kodein.Instance(ProfileRepositoryKey46() as TypeToken<ProfileRepository>, null),
            (receiver as KodeinAwareBase).kodein.Instance(MobilitySdkRepositoryKey46() as TypeToken<MobilitySdkRepository>, null),
            (receiver as KodeinAwareBase).kodein.Instance(AnalyticsRepositoryKey46() as TypeToken<AnalyticsRepository>, null))
}
