/*
 * Adapters that let guidance code call the shared helpers with its own parameter names and order.
 * They cover injector lookups by reified type with an optional tag, subscriptions on the view
 * model's schedulers, and builders for dialogs, actions and the dashboard. Each one only renames
 * or reorders its arguments and passes them on.
 */
package com.here.mobility.catbus.usecases.guidance

import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.confirmationDialog
import com.here.mobility.catbus.utils.Injection
import com.here.mobility.navigation.dashboard.DashboardContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The call forms the guidance screens use for the shared helpers, each handing on to the helper
 * under its declared names.
 */

/** Resolves T by its generic type, with an optional tag. */
internal inline fun <reified T> Injection.instance(tag: Any? = null): T =
    instance(object : TypeReference<T>() {}, tag)

/** An instance the fragment's injector gives, resolved at the call. */
internal inline fun <reified T : Any> KodeinInjector.instance(tag: Any? = null): T = kodein().value.instance(tag)

/** An instance from the Kodein a binding runs in. */
internal inline fun <reified T : Any> KodeinAwareBase.instance(tag: Any? = null): T = kodein.instance(tag)

/** Subscribes on the view model's schedulers with the source given first. */
internal fun <T> BaseReactViewModel<*>.subscribeFront(
    observable: Observable<T>,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable = observable.subscribeFront(onNext = onNext, onError = onError, schedulerProvider = schedulers)

/**
 * The Completable form: onComplete runs once when it finishes, on the same schedulers as the
 * Observable form.
 */
internal fun BaseReactViewModel<*>.subscribeFront(
    completable: Completable,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit
): Disposable = completable.subscribeFront(onComplete = onComplete, onError = onError, schedulerProvider = schedulers)

/** A dialog with a title, a text and up to two actions. */
internal fun DialogData(
    id: Int,
    title: CharSequence,
    text: CharSequence,
    positiveAction: OverlayAction? = null,
    negativeAction: OverlayAction? = null
) = DialogData(overlayId = id, title = title, message = text, ok = positiveAction, cancel = negativeAction)

/**
 * The id goes in as dialogId; title and text keep their positions.
 */
internal fun confirmationDialog(title: CharSequence, text: CharSequence, id: Int) =
    confirmationDialog(title, text, dialogId = id)

/**
 * Replaces only the ok action; every other field is copied unchanged.
 */
internal fun DialogData.copy(positiveAction: OverlayAction) = copy(ok = positiveAction)

/**
 * The arguments are passed by name, so the order of actionId and actionTitle in OverlayAction does
 * not matter.
 */
internal fun OverlayAction(key: Int, text: CharSequence) = OverlayAction(actionId = key, actionTitle = text)

/** Sets the dashboard's secondary message. */
internal fun DashboardContract.LiveDashboardUpdate.setTitle(title: CharSequence?) {
    // A null title is passed through as it is.
    this.title = title
}
