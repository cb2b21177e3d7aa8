/*
 * Wraps repository calls so that, when live, they rerun each time refresh() pushes a signal
 * through a shared subject; subclasses build streams with liveCall and callers trigger reruns with
 * refresh().
 */
package com.here.mobility.catbus.core.model.base

import com.here.mobility.catbus.framework.logW
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

abstract class LiveRepository {
    /**
     * Seeded with one Unit, so a new subscriber to a live call runs the repository call at once,
     * before any refresh.
     */
    private val liveObservable: BehaviorSubject<Unit> = BehaviorSubject.create<Unit>().apply { onNext(Unit) }

    val notification: Observable<Unit> get() = liveObservable

    // When live, the repository call is repeated on every refresh notification.
    fun <T> liveCall(isLive: Boolean, repoCall: () -> Observable<T>): Observable<T> = if (isLive) {
        liveObservable.map { repoCall() }
            .flatMap { it }
            .doOnError(Consumer<Throwable> { logW(this, "error in live repository", it) })
    } else {
        repoCall()
    }

    fun refresh() {
        liveObservable.doOnError(Consumer<Throwable> { logW(this, "Live observable ${javaClass.simpleName} error", it) })
        liveObservable.onNext(Unit)
    }
}
