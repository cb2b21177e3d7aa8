/*
 * Wraps Observable.create and Single.create so a lambda that receives the emitter defines the
 * source; crossinline lets it run inside the OnSubscribe object, once per subscription.
 */
package com.here.mobility.catbus.core.extensions

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

inline fun <T : Any> emit(crossinline emitterCall: (ObservableEmitter<T>) -> Unit) : Observable<T> =
        Observable.create(ObservableOnSubscribe { emitterCall(it) })

inline fun <T : Any> emitSingle(crossinline emitterCall: (SingleEmitter<T>) -> Unit) : Single<T> =
        Single.create(SingleOnSubscribe { emitterCall(it) })
