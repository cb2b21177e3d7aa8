/*
 * Disposable that runs its action once, on the first dispose, and ignores later calls.
 */
package com.here.mobility.catbus.core.model.base

import io.reactivex.disposables.Disposable

class SimpleDisposable(val disposeCall: () -> Unit) : Disposable {
    var disposed = false

    override fun dispose() {
        if (!disposed) {
            disposed = true
            disposeCall.invoke()
        }
    }

    override fun isDisposed(): Boolean = disposed
}
