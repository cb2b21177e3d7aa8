/*
 * Singleton function that takes a Disposable and drops it, leaving its disposal to others.
 */
package com.here.mobility.catbus.extensions

import io.reactivex.disposables.Disposable

internal object HandleSingleLambda7 : (Disposable) -> Unit {
    override operator fun invoke(it: Disposable) {

    }
}
