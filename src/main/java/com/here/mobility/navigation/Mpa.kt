package com.here.mobility.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.reactivex.Observable as k
import io.reactivex.ObservableEmitter as l
import io.reactivex.Single as r
import io.reactivex.SingleEmitter as s

/**
 * Created lazily on first use; everything posted here runs on the main thread.
 */
private val handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Callbacks run on whichever thread the initializer reports from. The default onError rethrows, so
 * an unhandled init failure crashes.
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
    // Puts the state back to NotStarted, so the next call sees initialization as not started.
    MapEngineInitializer.state = MapEngineInitializer.InitState.NotStarted
}

/**
 * Like mpaHandler, but both callbacks are posted to the main thread. The default onError then
 * rethrows there.
 */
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
                      , call: l<T>.() -> Unit): k<T> {
    // call receives the emitter only after initialization succeeds. A failure goes to the emitter
    // instead.
    return k.create({ emitter: l<T> ->
        MapEngineInitializer.onInizialized(applicationContext = applicationContext
                , engine = engine
                , onError = { emitter.onError(it) }
                , onSuccess = { call(emitter) }
        )
    })
}


fun <T> mpaSingle(applicationContext: Context
                  , engine: Engine
                  , call: s<T>.() -> Unit): r<T> {
    return r.create({ emitter: s<T> ->
        MapEngineInitializer.onInizialized(applicationContext = applicationContext
                , engine = engine
                , onError = { emitter.onError(it) }
                , onSuccess = { call(emitter) }
        )
    })
}
