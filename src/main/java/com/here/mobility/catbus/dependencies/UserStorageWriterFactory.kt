package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.UserStorage

internal object UserStorageWriterFactory : (f_2) -> UserStorage.Writer {
    override fun invoke(container: f_2): UserStorage.Writer {
        // Passes null as the tag. The cast throws if the result is not a UserStorage.Writer.
        return (container as i).kodein.Instance(object : t<UserStorage.Writer>() {}, null) as UserStorage.Writer
    }
}
