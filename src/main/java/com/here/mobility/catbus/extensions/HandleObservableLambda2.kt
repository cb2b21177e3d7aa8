package com.here.mobility.catbus.extensions

import io.reactivex.disposables.Disposable as b_2

/**
 * Ignores its argument and keeps no reference to it.
 */
internal object HandleObservableLambda2 : (b_2) -> Unit {
    override operator fun invoke(it: b_2) {

    }
}
