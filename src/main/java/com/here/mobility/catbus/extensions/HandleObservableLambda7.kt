package com.here.mobility.catbus.extensions

import io.reactivex.disposables.Disposable as b_2

/**
 * Discards its argument; invoking it has no side effects.
 */
internal object HandleObservableLambda7 : (b_2) -> Unit {
    override operator fun invoke(it: b_2) {

    }
}
