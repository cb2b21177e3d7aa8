package com.here.mobility.catbus.core.model.base

import com.here.mobility.catbus.framework.logW
import io.d.d.f_2
import io.d.j.a_2
import io.d.k

abstract class LiveRepository {
    /**
     * Holds one Unit from construction on, and refresh pushes another each time.
     */
    private val liveObservable: a_2<Unit> = a_2.n<Unit>().apply { a_(Unit) }

    val notification: k<Unit> get() = liveObservable

    // When live, the repository call is repeated on every refresh notification.
    fun <T> liveCall(isLive: Boolean, repoCall: () -> k<T>): k<T> = if (isLive) {
        liveObservable.e { repoCall() }
            .b { it }
            .a(f_2<Throwable> { logW(this, "error in live repository", it) })
    } else {
        // Non-live calls run repoCall once and are unaffected by refresh.
        repoCall()
    }

    fun refresh() {
        liveObservable.a(f_2<Throwable> { logW(this, "Live observable ${javaClass.simpleName} error", it) })
        liveObservable.a_(Unit)
    }
}
