/*
 * Base view model that binds RxJava subscription and LiveData helpers to the SchedulerProvider it
 * holds. Its extension members forward to the imported subscribeFront and asLiveData helpers and
 * fill in that provider, so subclasses need not pass it. The provider is cleared when the view
 * model is cleared.
 */
package com.here.mobility.catbus.usecases.base

import androidx.lifecycle.LiveData

import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.asLiveData
import com.here.mobility.catbus.extensions.onCompleteStub
import com.here.mobility.catbus.extensions.onErrorStub
import com.here.mobility.catbus.extensions.onNextStub
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.ReactViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

abstract class BaseReactViewModel<T>(val schedulers: SchedulerProvider) : ReactViewModel<T>() {
    override fun onCleared() {
        super.onCleared()
        schedulers.clear()
    }

    /**
     * Debounce's timer runs on the back scheduler, so the values that survive arrive on that
     * scheduler; with 300 ms, values 100 ms apart yield only the last one, 300 ms after it.
     */
    fun <T> Observable<T>.debounceBack(timeout: Long, unit: TimeUnit): Observable<T> {
        return debounce(timeout, unit, schedulers.back())
    }

    /**
     * The method's own T shadows the class type parameter, so any element type is accepted. Inside
     * the body, schedulers is the parameter, which defaults to the view model's provider but can
     * be overridden.
     */
    fun <T> Observable<T>.subscribeFront(
        onNext: (T) -> Unit = onNextStub(),
        onError: ((Throwable) -> Unit) = onErrorStub,
        onComplete: () -> Unit = onCompleteStub,
        onSubscribe: ((Disposable) -> Unit)? = null,
        reducer: (() -> Unit)? = null,
        schedulers: SchedulerProvider = this@BaseReactViewModel.schedulers
    ): Disposable {
        // The named arguments doOnSubscribe, doFinally and schedulerProvider match the imported
        // extension and not this member, so this call does not recurse.
        return subscribeFront(
            onNext = onNext,
            onError = onError,
            onComplete = onComplete,
            doOnSubscribe = onSubscribe,
            doFinally = reducer,
            schedulerProvider = schedulers
        )
    }

    /** A trailing lambda is the value handler (the form above ends in its schedulers). */
    fun <T> Observable<T>.subscribeFront(onNext: (T) -> Unit): Disposable =
        subscribeFront(onNext = onNext, onError = onErrorStub)

    /**
     * The Single and Completable forms take no provider argument and always use the view model's
     * provider.
     */
    fun <T> Single<T>.subscribeFront(
        onSuccess: (T) -> Unit = onNextStub(),
        onError: ((Throwable) -> Unit) = onErrorStub,
        onSubscribe: ((Disposable) -> Unit)? = null,
        reducer: (() -> Unit)? = null
    ): Disposable {
        return subscribeFront(
            onSuccess = onSuccess,
            onError = onError,
            doOnSubscribe = onSubscribe,
            doFinally = reducer,
            schedulerProvider = schedulers
        )
    }

    fun Completable.subscribeFront(
        onComplete: () -> Unit = onCompleteStub,
        onError: ((Throwable) -> Unit) = onErrorStub,
        onSubscribe: ((Disposable) -> Unit)? = null,
        reducer: (() -> Unit)? = null
    ): Disposable {
        return subscribeFront(
            onComplete = onComplete,
            onError = onError,
            doOnSubscribe = onSubscribe,
            doFinally = reducer,
            schedulerProvider = schedulers
        )
    }

    // Hands every emitted value to the consumer on the front scheduler.
    fun <T> Observable<T>.doOnNextFront(consumer: (t: T) -> Unit): Observable<T> = doOnNext { value ->
        schedulers.front().scheduleDirect { consumer(value) }
    }

    /**
     * The same delegation applies for LiveData: the optional initial value and error reporter pass
     * through together with the view model's provider.
     */
    fun <T> Observable<T>.asLiveData(
        initialValue: T? = null,
        errorReporter: ((Throwable) -> Unit)? = null
    ): LiveData<T> = asLiveData(
        schedulerProvider = schedulers,
        onError = errorReporter,
        initialValue = initialValue
    )
}
