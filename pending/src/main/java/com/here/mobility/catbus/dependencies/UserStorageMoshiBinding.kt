package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
import com.here.mobility.catbus.core.model.UserStorage
import com.squareup.moshi.p

internal object UserStorageMoshiBinding : Function1<f_2, p> {
    /**
     * The result comes from createMoshi, given the untagged UserStorage binding.
     */
    override fun invoke(receiver: f_2): p = createMoshi(
        (receiver as i).kodein.a(object : t<UserStorage>() {}, null) as UserStorage
    )
}
