/*
 * Singleton function that receives a Disposable and neither stores nor disposes it.
 */
package com.here.mobility.catbus.extensions

import io.reactivex.disposables.Disposable

internal object HandleSingleLambda2 : (Disposable) -> Unit {
    override operator fun invoke(it: Disposable) {

    }
}
