/*
 * Provides a Moshi instance produced by createMoshi from the untagged UserStorage binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.UserStorage
import com.squareup.moshi.Moshi

internal object UserStorageMoshiBinding : Function1<NoArgBindingKodein, Moshi> {
    /**
     * The UserStorage is resolved before createMoshi runs, on every invoke.
     */
    override fun invoke(receiver: NoArgBindingKodein): Moshi = createMoshi(
        (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<UserStorage>() {}, null)
    )
}
