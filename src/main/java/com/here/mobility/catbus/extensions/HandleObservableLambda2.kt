/*
 * Singleton function that accepts an Rx Disposable and ignores it, never disposing it.
 */
package com.here.mobility.catbus.extensions

import io.reactivex.disposables.Disposable

internal object HandleObservableLambda2 : (Disposable) -> Unit {
    override operator fun invoke(it: Disposable) {

    }
}
