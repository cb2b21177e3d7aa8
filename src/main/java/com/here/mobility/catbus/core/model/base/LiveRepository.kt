package com.here.mobility.catbus.core.model.base

import com.here.mobility.catbus.framework.logW
import io.reactivex.functions.Consumer as f_2
import io.reactivex.subjects.BehaviorSubject as a_2
import io.reactivex.Observable as k

abstract class LiveRepository {
    /**
     * Holds one Unit from construction on, and refresh pushes another each time.
     */
    private val liveObservable: a_2<Unit> = a_2.create<Unit>().apply { onNext(Unit) }

    val notification: k<Unit> get() = liveObservable

    // When live, the repository call is repeated on every refresh notification.
    fun <T> liveCall(isLive: Boolean, repoCall: () -> k<T>): k<T> = if (isLive) {
        liveObservable.map { repoCall() }
            .flatMap { it }
            .doOnError(f_2<Throwable> { logW(this, "error in live repository", it) })
    } else {
        // Non-live calls run repoCall once and are unaffected by refresh.
        repoCall()
    }

    fun refresh() {
        liveObservable.doOnError(f_2<Throwable> { logW(this, "Live observable ${javaClass.simpleName} error", it) })
        liveObservable.onNext(Unit)
    }
}
