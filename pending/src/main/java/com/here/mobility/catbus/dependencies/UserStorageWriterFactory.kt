package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
import com.here.mobility.catbus.core.model.UserStorage

internal object UserStorageWriterFactory : (f_2) -> UserStorage.Writer {
    override fun invoke(container: f_2): UserStorage.Writer {
        // Passes null as the tag. The cast throws if the result is not a UserStorage.Writer.
        return (container as i).kodein.a(object : t<UserStorage.Writer>() {}, null) as UserStorage.Writer
    }
}
