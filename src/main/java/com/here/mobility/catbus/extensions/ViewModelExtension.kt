/*
 * Runs RxJava requests for view models, delivers their results on the front scheduler and turns
 * failures into overlays. The subscribeFront variants subscribe on the back scheduler of a
 * SchedulerProvider and observe on the front one, and they move optional doOnSubscribe and
 * doFinally hooks onto the front scheduler. handleSingle and handleObservable build on them: they
 * run onBefore, subscribe, map any error through handleErrorTransformer to an ErrorBehaviour and
 * an OverlayData, then resubscribe, show a retry overlay or show the overlay, and register the
 * disposable with the view model. The BaseReactViewModel overloads supply the view model's own
 * schedulers, and the overloads near the end map many caller parameter names onto one role each.
 * asLiveData and attachToLifecycle bridge an Observable into LiveData that is subscribed only
 * while it is active.
 */
package com.here.mobility.catbus.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.base.SimpleDisposable
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.OverlayData
import com.here.mobility.catbus.framework.NoOverlay
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.ReactViewModel
import com.here.mobility.catbus.framework.afterDialog
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.DialogIds
import com.here.mobility.catbus.usecases.base.ErrorOverlayData
import com.here.mobility.catbus.usecases.base.genericWarningDialog
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import java.io.IOException
import com.here.mobility.catbus.framework.ActionIds

/**
 * These are the default callbacks for subscribeFront. Passing an error consumer, even one that
 * ignores its argument, keeps RxJava from raising OnErrorNotImplementedException when the stream
 * fails.
 */
val onCompleteStub: () -> Unit = {}
val onErrorStub: (Throwable) -> Unit = {}

/**
 * This is a function rather than a val because a Kotlin property cannot carry its own type
 * parameter. Each call returns a fresh no-op typed for T.
 */
fun <T> onNextStub(): (T) -> Unit = { _ -> }

/**
 * Disposal is deferred to whatever runs the clearables registered through addClearable. Each call
 * registers one more entry, so every subscription made by handleSingle and handleObservable,
 * retries included, is disposed with the view model.
 */
fun <T : ReactViewModel<*>> T.addDisposable(disposable: Disposable) {
    addClearable { disposable.dispose() }
}


/**
 * The error is ignored. The result is always DO_NOTHING with the generic warning dialog, which
 * fits the errorTransformation parameter of handleSingle and handleObservable.
 */
fun genericMessageOnlyErrorTransformer(error: Throwable): Pair<ErrorBehaviour, OverlayData> =
        Pair(ErrorBehaviour.DO_NOTHING, genericWarningDialog())

/**
 * Each call draws a new id in the range 0 to 99999. For example, Math.random() returning 0.123456
 * gives 12345 after truncation by toInt.
 */
fun connectionErrorRetry(): ErrorOverlayData {
    // random dialog id
    val dialogId = (Math.random() * 100000).toInt()
    return ErrorOverlayData(lazyString(R.string.message_error_connection_title),
            lazyString(R.string.message_error_connection_text), true, dialogId)
}

/**
 * Keeps the title, the text and a freshly drawn id, and only sets isCancellable to false.
 */
fun undismissableConnectionErrorRetry(): ErrorOverlayData = connectionErrorRetry().copy(isCancellable = false)

/**
 * This is the fallback overlay that handleErrorTransformer uses for any error that is neither an
 * HttpException nor an IOException. Its dialog id is fixed, unlike the random one in
 * connectionErrorRetry.
 */
fun unknownError(): ErrorOverlayData =
        ErrorOverlayData(lazyString(R.string.message_error_generic_title),
                lazyString(R.string.message_error_generic_text), false, DialogIds.UNKNOWN_DIALOG_ID)


/**
 * Checks for HTTP 409 Conflict. The helpers below check 401, 404 and 412 the same way, and each
 * returns false on a null receiver.
 */
fun Throwable?.isHttpConflict(): Boolean = isHttpError(409)

fun Throwable?.isHttpNotAuthorized(): Boolean = isHttpError(401)

fun Throwable?.isHttpNotFound(): Boolean = isHttpError(404)

fun Throwable?.isHttpPreconditionFailed(): Boolean = isHttpError(412)

/**
 * The result is true only for a retrofit HttpException whose response is present and carries
 * exactly errorCode. A null receiver, any other exception type or a null response all give false.
 */
@Suppress("BooleanMethodIsAlwaysInverted")
private fun Throwable?.isHttpError(errorCode: Int): Boolean =
        this != null && this is HttpException && response()?.code() == errorCode


/**
 * Every branch returns DO_NOTHING, so this transformation never leads to a retry. Because it never
 * returns null, handleErrorTransformer's fallback is bypassed, and a network IOException gets the
 * generic warning here instead of the connection retry dialog.
 */
fun bookingInvitationErrorTransformation(error: Throwable, preconditionFailedDialog: OverlayData, bookingAlreadyExistDialog: OverlayData): Pair<ErrorBehaviour, OverlayData> =
        when {
            error.isHttpConflict() -> ErrorBehaviour.DO_NOTHING to bookingAlreadyExistDialog
            error.isHttpPreconditionFailed() -> ErrorBehaviour.DO_NOTHING to preconditionFailedDialog
            else -> ErrorBehaviour.DO_NOTHING to genericWarningDialog()
        }

/**
 * Maps 409 to the caller's dialog. Any other error gets the generic warning, with DO_NOTHING in
 * both cases.
 */
fun bookingAlreadyExistErrorTransformation(error: Throwable, bookingAlreadyExistDialog: OverlayData): Pair<ErrorBehaviour, OverlayData> =
        when {
            error.isHttpConflict() -> ErrorBehaviour.DO_NOTHING to bookingAlreadyExistDialog
            else -> ErrorBehaviour.DO_NOTHING to genericWarningDialog()
        }

/**
 * Maps 412 to the caller's dialog. Anything else gets the generic warning.
 */
fun preconditionErrorTransformation(error: Throwable, preconditionFailedDialog: OverlayData): Pair<ErrorBehaviour, OverlayData> =
        when {
            error.isHttpPreconditionFailed() -> ErrorBehaviour.DO_NOTHING to preconditionFailedDialog
            else -> ErrorBehaviour.DO_NOTHING to genericWarningDialog()
        }

/**
 * Maps 404 to the caller's dialog. Anything else gets the generic warning.
 */
fun notFoundErrorTransformation(error: Throwable, notFoundDialog: OverlayData): Pair<ErrorBehaviour, OverlayData> =
        when {
            error.isHttpNotFound() -> ErrorBehaviour.DO_NOTHING to notFoundDialog
            else -> ErrorBehaviour.DO_NOTHING to genericWarningDialog()
        }


/**
 * Sequence: onBefore runs on the caller's thread, then a new source is created and subscribed. On
 * error, the transformer picks the behaviour, beforeShowError runs, and then the behaviour branch
 * runs. commonAction is only passed along into retries.
 */
fun <O> ReactViewModel<*>.handleObservable(
        overlayActions: OverlayActions,
        commonAction: ViewModelCommonAction,
        onBefore: () -> Unit = {},
        onCreateObservable: () -> Observable<out O>,
        onSubscribed: (Disposable) -> Unit = {},
        beforeShowError: (Throwable) -> Unit = {},
        errorTransformation: (Throwable) -> Pair<ErrorBehaviour, OverlayData>? = { null },
        afterShowError: (Throwable) -> Unit = {},
        schedulerProvider: SchedulerProvider,
        onNext: (O) -> Unit
) {
    // This runs again on every retry, because each retry calls handleObservable anew.
    onBefore()
    // The factory is invoked here on each call, so a retry subscribes to a newly built Observable
    // rather than the one that failed.
    val disposable = onCreateObservable().subscribeFront(
            onNext = onNext,
            onError = { error ->

                val (errorBehaviour, overlayType) = handleErrorTransformer(error, errorTransformation)
                beforeShowError(error)
                when (errorBehaviour) {
                    // SILENT_RETRY resubscribes at once, with no overlay and no afterShowError.
                    // This repeats as long as the transformer keeps returning SILENT_RETRY.
                    // Retries pass no onSubscribed, so that hook only receives the first
                    // subscription's disposable.
                    ErrorBehaviour.SILENT_RETRY ->
                        retryObservable(overlayActions, commonAction, onBefore, errorTransformation,
                                onCreateObservable, beforeShowError, afterShowError, onNext, schedulerProvider)

                    // The cast throws ClassCastException unless the OverlayData is an OverlayId.
                    // Every way the overlay can close (cancel, an action or a result) ends in
                    // afterShowError. Only the OK action also retries.
                    ErrorBehaviour.RETRY_CALL -> overlayActions.showOverlay(overlayType as OverlayId,
                            OverlayCallbacks(onCancel = { afterShowError(error) },
                                    onActionPerformed = {
                                        // 11111: retry action
                                        if (it == ActionIds.OK_ID) {
                                            // The new subscription starts before afterShowError
                                            // runs for the old error, so that hook runs after the
                                            // retry is already under way.
                                            retryObservable(overlayActions, commonAction, onBefore, errorTransformation,
                                                    onCreateObservable, beforeShowError, afterShowError, onNext,
                                                    schedulerProvider)
                                        }
                                        afterShowError(error)
                                    },
                                    onResult = {
                                        afterShowError(error)
                                    }))
                    else -> overlayActions.showOverlay(overlayType as OverlayId, afterDialog { afterShowError(error) })
                }
            },
            schedulerProvider = schedulerProvider
    )
    // The hook gets the disposable after subscribe has returned, so the caller can keep it to
    // cancel this one subscription.
    onSubscribed(disposable)
    // Registering the disposable ties the subscription's lifetime to the view model. Each retry
    // registers its own disposable.
    addDisposable(disposable)
}

/**
 * This is the Single counterpart of handleObservable, with the same error flow. onSuccess fires at
 * most once for each subscription.
 */
fun <O> ReactViewModel<*>.handleSingle(
        overlayActions: OverlayActions,
        commonAction: ViewModelCommonAction,
        onBefore: () -> Unit = {},
        onCreateSingle: () -> Single<out O>,
        onSubscribed: (Disposable) -> Unit = {},
        beforeShowError: (Throwable) -> Unit = {},
        errorTransformation: (Throwable) -> Pair<ErrorBehaviour, OverlayData>? = { null },
        afterShowError: (Throwable) -> Unit = {},
        schedulerProvider: SchedulerProvider,
        onSuccess: (O) -> Unit
) {
    // This runs again on every retry, because retrySingle calls handleSingle anew.
    onBefore()
    // A fresh Single comes from the factory on each call, so a retry does not reuse the failed
    // source.
    val disposable = onCreateSingle().subscribeFront(
            onSuccess = onSuccess,
            onError = { error ->

                val (errorBehaviour, overlayType) = handleErrorTransformer(error, errorTransformation)
                beforeShowError(error)
                when (errorBehaviour) {
                    // SILENT_RETRY resubscribes immediately, with no overlay and without calling
                    // afterShowError.
                    ErrorBehaviour.SILENT_RETRY ->
                        retrySingle(overlayActions, commonAction, onBefore, errorTransformation,
                                onCreateSingle, beforeShowError, afterShowError, onSuccess, schedulerProvider)

                    // The overlay must be an OverlayId, or the cast throws. Cancel, result and
                    // every action all call afterShowError, and only OK also retries first.
                    ErrorBehaviour.RETRY_CALL -> overlayActions.showOverlay(overlayType as OverlayId,
                            OverlayCallbacks(onCancel = { afterShowError(error) },
                                    onActionPerformed = {
                                        // 11111: retry action
                                        if (it == ActionIds.OK_ID) {
                                            // The retry starts before afterShowError runs for the
                                            // error that triggered it.
                                            retrySingle(overlayActions, commonAction, onBefore, errorTransformation,
                                                    onCreateSingle, beforeShowError, afterShowError, onSuccess,
                                                    schedulerProvider)
                                        }
                                        afterShowError(error)
                                    },
                                    onResult = {
                                        afterShowError(error)
                                    }))
                    else -> overlayActions.showOverlay(overlayType as OverlayId, afterDialog { afterShowError(error) })
                }
            },
            schedulerProvider = schedulerProvider
    )
    // onSubscribed receives only this call's disposable. Retries pass the default no-op instead.
    onSubscribed(disposable)
    // Each subscription, including each retry, is registered for disposal with the view model.
    addDisposable(disposable)
}

/**
 * Calls handleObservable again with the same hooks, except onSubscribed, which falls back to its
 * no-op default.
 */
private fun <O> ReactViewModel<*>.retryObservable(
        overlayActions: OverlayActions,
        commonAction: ViewModelCommonAction,
        onBefore: () -> Unit,
        errorTransformation: (Throwable) -> Pair<ErrorBehaviour, OverlayData>?,
        onCreateObservable: () -> Observable<out O>,
        beforeShowError: (Throwable) -> Unit,
        afterShowError: (Throwable) -> Unit,
        onNext: (O) -> Unit,
        schedulerProvider: SchedulerProvider
) {
    // The first four arguments are positional and match handleObservable's parameter order. The
    // rest are named because onSubscribed is skipped.
    handleObservable(overlayActions, commonAction, onBefore, onCreateObservable,
            beforeShowError = beforeShowError,
            errorTransformation = errorTransformation,
            afterShowError = afterShowError,
            schedulerProvider = schedulerProvider,
            onNext = onNext
    )
}


/**
 * Calls handleSingle again with the same hooks, except onSubscribed, which falls back to its no-op
 * default.
 */
private fun <O> ReactViewModel<*>.retrySingle(
        overlayActions: OverlayActions,
        commonAction: ViewModelCommonAction,
        onBefore: () -> Unit,
        errorTransformation: (Throwable) -> Pair<ErrorBehaviour, OverlayData>?,
        onCreateSingle: () -> Single<out O>,
        beforeShowError: (Throwable) -> Unit,
        afterShowError: (Throwable) -> Unit,
        onSuccess: (O) -> Unit,
        schedulerProvider: SchedulerProvider
) {
    // Positional arguments follow handleSingle's order up to onCreateSingle. The rest are named to
    // skip onSubscribed.
    handleSingle(overlayActions, commonAction, onBefore, onCreateSingle,
            beforeShowError = beforeShowError,
            errorTransformation = errorTransformation,
            afterShowError = afterShowError,
            schedulerProvider = schedulerProvider,
            onSuccess = onSuccess
    )
}

/**
 * An observeForever observer is never removed by a lifecycle, so the returned Disposable is the
 * only way to unregister it. LiveData requires observeForever to be called on the main thread.
 */
fun <T> LiveData<T>.safelyObserveForever(callback: (T) -> Unit): Disposable {
    // This observer instance is kept in a local so that removeObserver later receives the same
    // object that was added.
    val observer = Observer<T> { callback(it) }
    observeForever(observer)

    return SimpleDisposable { removeObserver(observer) }
}

/**
 * The caller's mapping wins whenever it returns non-null. Otherwise any HttpException (a 404 as
 * well as a 500) or IOException becomes RETRY_CALL with the connection dialog, and every other
 * error becomes DO_NOTHING with unknownError. For example, a SocketTimeoutException is an
 * IOException, so it gets the retry dialog.
 */
private fun handleErrorTransformer(error: Throwable, getSpecificError: (Throwable) -> Pair<ErrorBehaviour, OverlayData>?):
        Pair<ErrorBehaviour, OverlayData> {
    return getSpecificError(error) ?: when (error) {
        is HttpException, is IOException -> Pair(ErrorBehaviour.RETRY_CALL, connectionErrorRetry())
        else -> Pair(ErrorBehaviour.DO_NOTHING, unknownError())
    }
}


/**
 * A null action returns the receiver untouched. Otherwise the handler receives a Consumer that
 * posts the action to the scheduler with scheduleDirect, so the hook runs later on that scheduler
 * rather than on the thread that subscribes.
 */
private fun addOnDisposable(receiver: Completable, scheduler: Scheduler, action: ((Disposable) -> Unit)?, handler: (Consumer<Disposable>) -> Completable): Completable {
    return if (action != null) {
        handler(Consumer<Disposable> {
            scheduler.scheduleDirect { action(it) }
        })
    } else receiver
}

/**
 * This is the Observable form of the Completable overload. Three overloads exist because
 * Completable, Observable and Single share no base type that declares doOnSubscribe.
 */
private fun <T> addOnDisposable(receiver: Observable<T>, scheduler: Scheduler, action: ((Disposable) -> Unit)?, handler: (Consumer<Disposable>) -> Observable<T>): Observable<T> {
    return if (action != null) {
        handler(Consumer<Disposable> {
            scheduler.scheduleDirect { action(it) }
        })
    } else receiver
}

/**
 * This is the Single form. It behaves the same: the receiver is returned when the action is null,
 * and the hook is reposted to the scheduler otherwise.
 */
private fun <T> addOnDisposable(receiver: Single<T>, scheduler: Scheduler, action: ((Disposable) -> Unit)?, handler: (Consumer<Disposable>) -> Single<T>): Single<T> {
    return if (action != null) {
        handler(Consumer<Disposable> {
            scheduler.scheduleDirect { action(it) }
        })
    } else receiver
}

/**
 * Works like addOnDisposable but for no-argument hooks such as doFinally. A null action leaves the
 * receiver unchanged.
 */
private fun addOnUnit(receiver: Completable, scheduler: Scheduler, action: (() -> Unit)?, handler: (Action) -> Completable): Completable {
    return if (action != null) {
        handler(Action {
            scheduler.scheduleDirect { action() }
        })
    } else receiver
}

/**
 * This is the Observable variant. The action is reposted to the scheduler instead of running on
 * the thread where the stream terminates.
 */
private fun <T> addOnUnit(receiver: Observable<T>, scheduler: Scheduler, action: (() -> Unit)?, handler: (Action) -> Observable<T>): Observable<T> {
    return if (action != null) {
        handler(Action {
            scheduler.scheduleDirect { action() }
        })
    } else receiver
}

/**
 * This is the Single variant, reposting the action in the same way.
 */
private fun <T> addOnUnit(receiver: Single<T>, scheduler: Scheduler, action: (() -> Unit)?, handler: (Action) -> Single<T>): Single<T> {
    return if (action != null) {
        handler(Action {
            scheduler.scheduleDirect { action() }
        })
    } else receiver
}

/**
 * Fills schedulerProvider from the view model's own schedulers and forwards everything else
 * positionally to the ReactViewModel version.
 */
fun <O> BaseReactViewModel<*>.handleSingle(overlayActions: OverlayActions,
                                           commonAction: ViewModelCommonAction,
                                           onBefore: () -> Unit = {},
                                           onCreateSingle: () -> Single<out O>,
                                           onSubscribed: (Disposable) -> Unit = {},
                                           beforeShowError: (Throwable) -> Unit = {},
                                           errorTransformation: (Throwable) -> Pair<ErrorBehaviour, OverlayData>?
                                           = { null },
                                           afterShowError: (Throwable) -> Unit = {},
                                           onSuccess: (O) -> Unit) =
        handleSingle(overlayActions, commonAction, onBefore, onCreateSingle, onSubscribed, beforeShowError,
                errorTransformation, afterShowError, schedulers, onSuccess)

/**
 * Fills schedulerProvider from the view model's own schedulers and forwards everything else to the
 * ReactViewModel version.
 */
fun <O> BaseReactViewModel<*>.handleObservable(
        overlayActions: OverlayActions,
        commonAction: ViewModelCommonAction,
        onBefore: () -> Unit = {},
        onCreateObservable: () -> Observable<out O>,
        onSubscribed: (Disposable) -> Unit = {},
        beforeShowError: (Throwable) -> Unit = {},
        errorTransformation: (Throwable) -> Pair<ErrorBehaviour, OverlayData>?
        = { null },
        afterShowError: (Throwable) -> Unit = {},
        onNext: (O) -> Unit) =
        handleObservable(overlayActions, commonAction, onBefore, onCreateObservable, onSubscribed, beforeShowError,
                errorTransformation, afterShowError, schedulers, onNext)



// region extension function
fun Completable.subscribeFront(onComplete: () -> Unit = onCompleteStub,
                               onError: (Throwable) -> Unit = onErrorStub,
                               doOnSubscribe: ((Disposable) -> Unit)? = null,
                               doFinally: (() -> Unit)? = null,
                               schedulerProvider: SchedulerProvider): Disposable {
    // The hook is applied upstream of subscribeOn, so RxJava calls it on the back scheduler
    // thread. addOnDisposable reposts it to the front scheduler.
    val source = addOnDisposable(this, schedulerProvider.front(), doOnSubscribe) {
        this.doOnSubscribe(it)
    }
    // doFinally wraps the stream that already has the hook, and then the thread switches are
    // applied. Upstream work therefore runs on back, while onComplete and onError arrive on front.
    return addOnUnit(source, schedulerProvider.front(), doFinally) {
        source.doFinally(it)
    }.subscribeOn(schedulerProvider.back()).observeOn(schedulerProvider.front())
            .subscribe(
                    Action { onComplete() },
                    Consumer { onError(it) }
            )


}


/**
 * Same pipeline as the Completable version, with onNext also delivered on the front scheduler. The
 * returned Disposable cancels the whole chain.
 */
fun <T> Observable<T>.subscribeFront(onNext: (T) -> Unit = onNextStub(),
                                     onError: (Throwable) -> Unit = onErrorStub,
                                     onComplete: () -> Unit = onCompleteStub,
                                     doOnSubscribe: ((Disposable) -> Unit)? = null,
                                     doFinally: (() -> Unit)? = null,
                                     schedulerProvider: SchedulerProvider
): Disposable {
    // The subscribe hook fires on the back scheduler because it sits upstream of subscribeOn, so
    // it is moved to front.
    val source = addOnDisposable(this, schedulerProvider.front(), doOnSubscribe) {
        this.doOnSubscribe(it)
    }
    // doFinally sits upstream of observeOn, so it would otherwise run on the thread where the
    // source terminates or is disposed. It is moved to front as well.
    return addOnUnit(source, schedulerProvider.front(), doFinally) {
        source.doFinally(it)
    }
            .subscribeOn(schedulerProvider.back())
            .observeOn(schedulerProvider.front())
            .subscribe(
                    Consumer { onNext(it) },
                    Consumer { onError(it) },
                    Action { onComplete() }
            )
}

/**
 * This is the Single pipeline. onSuccess defaults to onNextStub, which already has the (T) -> Unit
 * shape.
 */
fun <T> Single<T>.subscribeFront(onSuccess: (T) -> Unit = onNextStub(),
                                 onError: (Throwable) -> Unit = onErrorStub,
                                 doOnSubscribe: ((Disposable) -> Unit)? = null,
                                 doFinally: (() -> Unit)? = null,
                                 schedulerProvider: SchedulerProvider
): Disposable {
    // The hook is reposted from the back scheduler thread to front, as in the other overloads.
    val source = addOnDisposable(this, schedulerProvider.front(), doOnSubscribe) {
        this.doOnSubscribe(it)
    }
    // The thread switches are applied after both hooks are wrapped, so the hooks see the source's
    // own threading before reposting.
    return addOnUnit(source, schedulerProvider.front(), doFinally) {
        source.doFinally(it)
    }
            .subscribeOn(schedulerProvider.back())
            .observeOn(schedulerProvider.front())
            .subscribe(
                    Consumer { onSuccess(it) },
                    Consumer { onError(it) }
            )
}


// endregion extension function


fun <T> Observable<T>.asLiveData(schedulerProvider: SchedulerProvider,
                                 initialValue: T? = null,
                                 onError: ((Throwable) -> Unit)? = null,
                                 doOnSubscribe: ((Disposable) -> Unit)? = null
): LiveData<T> {

    // The receiver is captured here because inside the anonymous LiveData, this refers to the
    // LiveData and not to the Observable.
    val source = this
    // This LiveData subscribes on each onActive and disposes on each onInactive, so every return
    // to the active state subscribes to the source again.
    return object : LiveData<T>() {
        /**
         * Holds only the latest subscription, which onInactive disposes.
         */
        var currentSubscription: Disposable? = null

        init {
            // A null initialValue leaves the LiveData with no value until the first emission.
            // Setting value requires the main thread, so asLiveData must be called there when an
            // initial value is given.
            if (initialValue != null) {
                value = initialValue
            }
        }

        override fun onActive() {
            // There are two branches because subscribeFront's onError cannot be null. Without a
            // caller handler, the stub is used and errors are dropped.
            currentSubscription = if (onError != null) {
                // postValue coalesces values, so if several are posted before the main thread
                // runs, observers see only the last of them.
                source.subscribeFront(onNext = {
                    postValue(it)
                }, onError = onError, doOnSubscribe = doOnSubscribe, schedulerProvider = schedulerProvider)
            } else {
                // Here errors fall to onErrorStub and are ignored.
                source.subscribeFront(onNext = {
                    postValue(it)
                }, doOnSubscribe = doOnSubscribe, schedulerProvider = schedulerProvider)
            }
        }

        /**
         * Disposing here stops the source while the LiveData has no active observers.
         */
        override fun onInactive() {
            currentSubscription?.dispose()
        }
    }
}


// region lifecycle extension
fun <T> BaseReactViewModel<*>.attachToLifecycle(observable: Observable<T>,
                                                onNext: Consumer<in T>,
                                                onError: Consumer<in Throwable>,
                                                doOnSubscribe: ((Disposable) -> Unit)? = null,
                                                schedulerProvider: SchedulerProvider = schedulers) {

    // No initial value is passed, so observers receive only values from the source.
    val asLiveData = observable.asLiveData(schedulerProvider,
            onError = { onError.accept(it) }, doOnSubscribe = doOnSubscribe)

    // The !! throws NullPointerException if a null reaches the observer. With no initial value set
    // and RxJava 2 rejecting null emissions, only source values arrive.
    attachObserverToLifecycle(observable, asLiveData, Observer<T> { onNext.accept(it!!) })

}

// endregion

// region the forms other callers use

@JvmName("isHttpConflictOf")
fun isHttpConflict(error: Throwable?): Boolean = error.isHttpConflict()

/**
 * A getter for a Throwable? extension property named isHttpNotFound would compile to the same JVM
 * signature as the isHttpNotFound() function, so it is renamed.
 */
@get:JvmName("isHttpNotFoundValue")
val Throwable?.isHttpNotFound: Boolean get() = isHttpNotFound()

/**
 * Both this extension and the top-level function compile to static methods taking (Throwable,
 * OverlayData). The JvmName keeps them apart on the JVM.
 */
@JvmName("preconditionErrorTransformationOf")
fun Throwable.preconditionErrorTransformation(preconditionFailedDialog: OverlayData) =
        preconditionErrorTransformation(this, preconditionFailedDialog)

/**
 * Renamed for the same JVM signature clash, this time with the two-argument top-level function.
 */
@JvmName("bookingAlreadyExistErrorTransformationOf")
fun Throwable.bookingAlreadyExistErrorTransformation(bookingAlreadyExistDialog: OverlayData) =
        bookingAlreadyExistErrorTransformation(this, bookingAlreadyExistDialog)

/**
 * Renamed for the same clash with the three-argument top-level function it delegates to.
 */
@JvmName("bookingInvitationErrorTransformationOf")
fun Throwable.bookingInvitationErrorTransformation(preconditionFailedDialog: OverlayData, bookingAlreadyExistDialog: OverlayData) =
        bookingInvitationErrorTransformation(this, preconditionFailedDialog, bookingAlreadyExistDialog)

/**
 * Runs the caller's error hooks around the shared error handling: shouldShowError false keeps the
 * overlay away, and the caller's transformation (if any) picks it otherwise.
 */
private fun errorHandling(transformation: ((Throwable) -> Pair<ErrorBehaviour, OverlayData>?)?,
                          shouldShowError: ((Throwable) -> Boolean)?): (Throwable) -> Pair<ErrorBehaviour, OverlayData>? = { error ->
    if (shouldShowError?.invoke(error) == false) ErrorBehaviour.DO_NOTHING to NoOverlay else transformation?.invoke(error)
}

/**
 * handleSingle under the parameter names its callers give: the loading hooks (onStart, onLoading,
 * onPreExecute, doOnSubscribe, onSubscribe), the source (request and the names after it), the
 * error hooks, the error transformations, shouldShowError, doOnFinally, the schedulers and the
 * result hooks (onSuccess, onNext, doOnSuccess, onWin). Each role takes the first name given.
 */
fun <O> BaseReactViewModel<*>.handleSingle(
        overlayActions: OverlayActions,
        actions: ViewModelCommonAction? = null,
        onStart: (() -> Unit)? = null,
        request: (() -> Single<out O>)? = null,
        viewModelActions: ViewModelCommonAction? = null,
        commonErrorAction: ViewModelCommonAction? = null,
        onLoading: (() -> Unit)? = null,
        onLoadStart: (() -> Unit)? = null,
        onPreExecute: (() -> Unit)? = null,
        doOnSubscribe: ((Disposable) -> Unit)? = null,
        onSubscribe: ((Disposable) -> Unit)? = null,
        action: (() -> Single<out O>)? = null,
        create: (() -> Single<out O>)? = null,
        whenSingle: (() -> Single<out O>)? = null,
        call: (() -> Single<out O>)? = null,
        singleRunnable: (() -> Single<out O>)? = null,
        singleProvider: (() -> Single<out O>)? = null,
        rx: (() -> Single<out O>)? = null,
        onExecute: (() -> Single<out O>)? = null,
        onLoadData: (() -> Single<out O>)? = null,
        onError: ((Throwable) -> Unit)? = null,
        errorHandler: ((Throwable) -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        transformError: ((Throwable) -> Pair<ErrorBehaviour, OverlayData>?)? = null,
        behaviour: ((Throwable) -> Pair<ErrorBehaviour, OverlayData>?)? = null,
        errorTransformFn: ((Throwable) -> Pair<ErrorBehaviour, OverlayData>?)? = null,
        errorMessageTransformer: ((Throwable) -> Pair<ErrorBehaviour, OverlayData>?)? = null,
        preconditionErrorMapping: ((Throwable) -> Pair<ErrorBehaviour, OverlayData>?)? = null,
        customErrorBehaviour: ((Throwable) -> Pair<ErrorBehaviour, OverlayData>?)? = null,
        c2sTokenErrorBehaviour: ((Throwable) -> Pair<ErrorBehaviour, OverlayData>?)? = null,
        onErrorWithBehaviour: ((Throwable) -> Unit)? = null,
        shouldShowError: ((Throwable) -> Boolean)? = null,
        doOnFinally: (() -> Unit)? = null,
        schedulers: SchedulerProvider? = null,
        obsScheduling: SchedulerProvider? = null,
        onNext: ((O) -> Unit)? = null,
        doOnSuccess: ((O) -> Unit)? = null,
        onWin: ((O) -> Unit)? = null,
        onCompleted: ((O) -> Unit)? = null,
        onSuccess: ((O) -> Unit)? = null
) {
    // The first non-null source in this order is used. For example, if request is null and call is
    // given, call is used. With none given, IllegalArgumentException is thrown before onBefore
    // runs or anything is subscribed.
    val source = request ?: action ?: create ?: whenSingle ?: call ?: singleRunnable ?: singleProvider ?: rx ?: onExecute
            ?: onLoadData ?: throw IllegalArgumentException("handleSingle needs a source")
    // Precedence is obsScheduling, then the schedulers parameter, then the view model's own
    // schedulers.
    val schedulerProvider = obsScheduling ?: schedulers ?: this.schedulers
    // When shouldShowError returns false, errorHandling yields DO_NOTHING with NoOverlay, which
    // takes handleSingle's plain overlay branch. When it returns true or is absent and no
    // transformation is given, the result is null and handleErrorTransformer's fallback applies.
    // The doOnFinally wrapping sits inside the factory, so each retry gets it too.
    handleSingle(overlayActions, actions ?: viewModelActions ?: commonErrorAction ?: throw IllegalArgumentException("handleSingle needs actions"),
            onBefore = { (onStart ?: onLoading ?: onLoadStart ?: onPreExecute)?.invoke() },
            // The source ends on the back scheduler; doOnFinally updates the view, so it runs on the front one.
            onCreateSingle = { doOnFinally?.let { source().doFinally { schedulerProvider.front().scheduleDirect(it) } } ?: source() },
            onSubscribed = { (doOnSubscribe ?: onSubscribe)?.invoke(it) },
            beforeShowError = { (onError ?: errorHandler ?: doOnError)?.invoke(it) },
            errorTransformation = errorHandling(transformError ?: behaviour ?: errorTransformFn ?: errorMessageTransformer
                    ?: preconditionErrorMapping ?: customErrorBehaviour ?: c2sTokenErrorBehaviour, shouldShowError),
            afterShowError = { onErrorWithBehaviour?.invoke(it) },
            schedulerProvider = schedulerProvider,
            onSuccess = { (onSuccess ?: onNext ?: doOnSuccess ?: onWin ?: onCompleted)?.invoke(it) })
}

/**
 * handleSingle with the view model's actions named action and the source named observable, the
 * loading hooks onInit and onIdle (onIdle runs after a success), onInvite the error
 * transformation and onInviteFailed the hook after the error.
 */
fun <O> BaseReactViewModel<*>.handleSingle(
        overlay: OverlayActions,
        action: ViewModelCommonAction,
        onInit: () -> Unit = {},
        observable: () -> Single<out O>,
        onIdle: (O) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onInvite: (Throwable) -> Pair<ErrorBehaviour, OverlayData>? = { null },
        onInviteFailed: (Throwable) -> Unit = {}
) = handleSingle(overlay, action, onInit, observable, beforeShowError = onError, errorTransformation = onInvite,
        afterShowError = onInviteFailed, onSuccess = onIdle)

/**
 * handleObservable under the parameter names its callers give (see handleSingle above);
 * endActionSelector runs after the error is shown.
 */
fun <O> BaseReactViewModel<*>.handleObservable(
        overlayActions: OverlayActions,
        actions: ViewModelCommonAction? = null,
        onStart: (() -> Unit)? = null,
        observable: (() -> Observable<out O>)? = null,
        loadingBehaviour: ViewModelCommonAction? = null,
        guidanceActions: ViewModelCommonAction? = null,
        updateOnStart: (() -> Unit)? = null,
        onSubscribe: ((Disposable) -> Unit)? = null,
        observableBuilder: (() -> Observable<out O>)? = null,
        getObservable: (() -> Observable<out O>)? = null,
        create: (() -> Observable<out O>)? = null,
        isSubscribedToEvents: (() -> Observable<out O>)? = null,
        onError: ((Throwable) -> Unit)? = null,
        logError: ((Throwable) -> Unit)? = null,
        doOnError: ((Throwable) -> Unit)? = null,
        updateOnError: ((Throwable) -> Unit)? = null,
        onErrorCustomAction: ((Throwable) -> Pair<ErrorBehaviour, OverlayData>?)? = null,
        overlaySelector: ((Throwable) -> Pair<ErrorBehaviour, OverlayData>?)? = null,
        endActionSelector: ((Throwable) -> Any?)? = null,
        shouldShowError: ((Throwable) -> Boolean)? = null,
        doOnFinally: (() -> Unit)? = null,
        schedulers: SchedulerProvider? = null,
        obsScheduling: SchedulerProvider? = null,
        backgroundScheduler: SchedulerProvider? = null,
        doOnSuccess: ((O) -> Unit)? = null,
        onState: ((O) -> Unit)? = null,
        onNext: ((O) -> Unit)? = null
) {
    // The first non-null source in the listed order wins. If none is given,
    // IllegalArgumentException is thrown before onBefore or any subscription.
    val source = observable ?: observableBuilder ?: getObservable ?: create ?: isSubscribedToEvents
            ?: throw IllegalArgumentException("handleObservable needs a source")
    // Precedence is obsScheduling, then backgroundScheduler, then the schedulers parameter, then
    // the view model's own.
    val schedulerProvider = obsScheduling ?: backgroundScheduler ?: schedulers ?: this.schedulers
    // The value returned by endActionSelector is ignored. onNext takes precedence over doOnSuccess
    // and onState. shouldShowError returning false suppresses the caller's overlay mapping in the
    // same way as in handleSingle.
    handleObservable(overlayActions, actions ?: loadingBehaviour ?: guidanceActions ?: throw IllegalArgumentException("handleObservable needs actions"),
            onBefore = { (onStart ?: updateOnStart)?.invoke() },
            // The source ends on the back scheduler; doOnFinally updates the view, so it runs on the front one.
            onCreateObservable = { doOnFinally?.let { source().doFinally { schedulerProvider.front().scheduleDirect(it) } } ?: source() },
            onSubscribed = { onSubscribe?.invoke(it) },
            beforeShowError = { (onError ?: logError ?: doOnError ?: updateOnError)?.invoke(it) },
            errorTransformation = errorHandling(onErrorCustomAction ?: overlaySelector, shouldShowError),
            afterShowError = { endActionSelector?.invoke(it) },
            schedulerProvider = schedulerProvider,
            onNext = { (onNext ?: doOnSuccess ?: onState)?.invoke(it) })
}

// endregion
