package com.here.mobility.navigation

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable as b_2

open class RxViewModel: ViewModel() {

    private val disposables = mutableListOf<b_2>()

    protected fun handle(disposable: b_2) {
        disposables.add(disposable)
        // Entries reporting isDisposed are pruned on each add, so the list does not keep growing.
        disposables.removeAll(disposables.filter { it.isDisposed })
    }

    @JvmName("handleThis") protected fun b_2.handle() = handle(this)

    override fun onCleared() {
        super.onCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }
}
