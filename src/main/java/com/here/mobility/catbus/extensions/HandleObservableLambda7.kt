/*
 * Singleton function that takes a Disposable and does nothing, leaving that subscription active.
 */
package com.here.mobility.catbus.extensions

import io.reactivex.disposables.Disposable

internal object HandleObservableLambda7 : (Disposable) -> Unit {
    override operator fun invoke(it: Disposable) {

    }
}
