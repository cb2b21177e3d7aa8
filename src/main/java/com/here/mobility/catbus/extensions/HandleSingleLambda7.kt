package com.here.mobility.catbus.extensions

import io.reactivex.disposables.Disposable as b_2

/**
 * Discards its argument without keeping any reference to it.
 */
internal object HandleSingleLambda7 : (b_2) -> Unit {
    override operator fun invoke(it: b_2) {

    }
}
