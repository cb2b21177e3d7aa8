package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.UserStorage
import com.squareup.moshi.Moshi as p

internal object UserStorageMoshiBinding : Function1<f_2, p> {
    /**
     * The result comes from createMoshi, given the untagged UserStorage binding.
     */
    override fun invoke(receiver: f_2): p = createMoshi(
        (receiver as i).kodein.Instance(object : t<UserStorage>() {}, null) as UserStorage
    )
}
