/*
 * ViewModel base that collects Rx subscriptions and disposes all of them when cleared.
 */
package com.here.mobility.navigation

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

open class RxViewModel: ViewModel() {

    private val disposables = mutableListOf<Disposable>()

    protected fun handle(disposable: Disposable) {
        disposables.add(disposable)
        // Each add prunes disposed entries so finished subscriptions are not kept.
        disposables.removeAll(disposables.filter { it.isDisposed })
    }

    /**
     * JvmName avoids a JVM signature clash with handle(Disposable).
     */
    @JvmName("handleThis") protected fun Disposable.handle() = handle(this)

    override fun onCleared() {
        super.onCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }
}
