/*
 * A subscribe source that fans out values, errors and completion to a shared list of emitters.
 * Each call works on a copy of the list taken under the lock. After every subscribe, cancellation
 * and emission, disposed emitters are pruned and the active flag is recomputed. The subclass hooks
 * run only when that flag flips.
 */
package com.here.mobility.navigation

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import kotlin.properties.Delegates

/**
 * Active while at least one subscribed emitter is not disposed; replays the last value to new subscribers.
 */
abstract class ActiveOnSubscribe<T>: ObservableOnSubscribe<T> {
    private val subscribers = mutableListOf<ObservableEmitter<T>>()
    /**
     * Hooks fire only on a change, so repeated checks with subscribers still present never call
     * onActive twice. They run inside the synchronized block of checkIfStillActive.
     */
    private var isActive by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            if (newValue) onActive()
            else onInactive()
        }
    }
    var lastValue: T? = null
        private set
    protected var disposable: Disposable? = null

    abstract fun onActive()

    open fun onInactive() {
        // Releases whatever the subclass stored in disposable; an override that skips super keeps
        // it alive.
        disposable?.dispose()
        disposable = null
    }

    fun onNext(value: T) {
        checkIfStillActive()
        lastValue = value
        // Iterating a snapshot lets emitters be added or disposed during delivery without changing
        // the list being looped over.
        for (s in synchronized(subscribers) { subscribers.toList() })
            s.onNext(value)
        checkIfStillActive()
    }

    fun onError(throwable: Throwable) {
        checkIfStillActive()
        for (s in synchronized(subscribers) { subscribers.toList() })
            s.onError(throwable)
        checkIfStillActive()
    }

    fun onComplete() {
        checkIfStillActive()
        for (s in synchronized(subscribers) { subscribers.toList() })
            s.onComplete()
        checkIfStillActive()
    }

    override fun subscribe(newEmitter: ObservableEmitter<T>) {
        synchronized(subscribers) {
            subscribers.add(newEmitter)
        }
        // Runs on downstream dispose, so the last subscriber leaving triggers onInactive without
        // waiting for the next emission.
        newEmitter.setCancellable { -> checkIfStillActive() }
        checkIfStillActive()
        // A null lastValue replays nothing, so a null that was emitted cannot be told apart from
        // no value.
        lastValue?.let { newEmitter.onNext(it) }
    }

    private fun checkIfStillActive() {
        synchronized(subscribers) {
            subscribers.removeAll(subscribers.filter { it.isDisposed })
            isActive = subscribers.isNotEmpty()
        }
    }
}
