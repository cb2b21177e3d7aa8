/*
 * Resolves UserStorage.Writer by asking the container for that same type with no tag.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.UserStorage

internal object UserStorageWriterFactory : (NoArgBindingKodein) -> UserStorage.Writer {
    override fun invoke(container: NoArgBindingKodein): UserStorage.Writer {
        // No object is built here. The result is whatever untagged UserStorage.Writer binding the
        // container resolves, so its lifetime follows that binding.
        return (container as KodeinAwareBase).kodein.Instance(object : TypeReference<UserStorage.Writer>() {}, null)
    }
}
