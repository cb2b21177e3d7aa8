package com.here.mobility.catbus.extensions

import io.reactivex.disposables.Disposable as b_2

/**
 * Ignores its argument; invoking it has no side effects.
 */
internal object HandleSingleLambda2 : (b_2) -> Unit {
    override operator fun invoke(it: b_2) {

    }
}
