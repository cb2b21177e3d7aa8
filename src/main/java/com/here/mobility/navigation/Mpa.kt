/*
 * Runs map engine start-up through MapEngineInitializer and hands its result back in four forms.
 * mpaHandler passes the callbacks straight through, and mpaUiHandler reposts them to the main
 * looper. mpaObservable and mpaSingle send failures to the emitter and run the caller's block on
 * success.
 */
package com.here.mobility.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Lazily bound to the main looper, so posted callbacks run on the UI thread.
 */
private val handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * The default onError rethrows the failure from inside the initializer's error callback.
 */
fun mpaHandler(applicationContext: Context
        , engine: Engine = MpaEngine()
        , onError: (Throwable) -> Unit = { throw it }
        , onSuccess: () -> Unit) {
    MapEngineInitializer.onInizialized(applicationContext = applicationContext
            , engine = engine
            , onError = { onError(it) }
            , onSuccess = { onSuccess() }
    )
}

fun resetMapEngineInitializer() {
    MapEngineInitializer.state = MapEngineInitializer.InitState.NotStarted
}

fun mpaUiHandler(applicationContext: Context
                 , engine: Engine = MpaEngine()
                 , onError: (Throwable) -> Unit = { throw it }
                 , onSuccess: () -> Unit) {
    MapEngineInitializer.onInizialized(applicationContext = applicationContext
            , engine = engine
            , onError = { handler.post({ onError(it) }) }
            , onSuccess = { handler.post({ onSuccess() }) }
    )
}

fun <T> mpaObservable(applicationContext: Context
                      , engine: Engine
                      , call: ObservableEmitter<T>.() -> Unit): Observable<T> {
    // Observable.create runs this block once per subscriber, so each subscription calls the
    // initializer. Success emits nothing by itself, so call must emit and terminate through its
    // emitter.
    return Observable.create({ emitter: ObservableEmitter<T> ->
        MapEngineInitializer.onInizialized(applicationContext = applicationContext
                , engine = engine
                , onError = { emitter.onError(it) }
                , onSuccess = { call(emitter) }
        )
    })
}


fun <T> mpaSingle(applicationContext: Context
                  , engine: Engine
                  , call: SingleEmitter<T>.() -> Unit): Single<T> {
    return Single.create({ emitter: SingleEmitter<T> ->
        MapEngineInitializer.onInizialized(applicationContext = applicationContext
                , engine = engine
                , onError = { emitter.onError(it) }
                , onSuccess = { call(emitter) }
        )
    })
}
