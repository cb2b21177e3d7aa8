/*
 * Adapts the many parameter names view models pass into the single four-argument request member
 * that PermissionInteractor offers. For each role it keeps the first non-null name and builds
 * plain lambdas around it. The repository call and the permission handler are required: without
 * them requireNotNull throws IllegalArgumentException before anything is asked.
 */
package com.here.mobility.catbus.core.model.base

import com.here.mobility.catbus.framework.PermissionRequestHandler
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * PermissionInteractor.request under the parameter names its view models give: the permission
 * handler (permissionHandler, requester), the call run on the repository once the permissions are
 * granted (onPermissionGranted, requestAction, observer), what receives that call's stream
 * (onLocationObtained, onGranted, subscriber) and what is told of a refusal
 * (onPermissionNotGranted, onError, errorSubscriber). Each role takes the first name given.
 */
fun <Rep : RepositoryNeedsPermission, T> PermissionInteractor<out Rep>.request(
        permissionHandler: PermissionRequestHandler? = null,
        requester: PermissionRequestHandler? = null,
        onPermissionGranted: (Rep.() -> Observable<T>)? = null,
        requestAction: (Rep.() -> Observable<T>)? = null,
        observer: (Rep.() -> Observable<T>)? = null,
        onLocationObtained: ((Observable<T>) -> Unit)? = null,
        onGranted: ((Observable<T>) -> Unit)? = null,
        subscriber: ((Observable<T>) -> Unit)? = null,
        onPermissionNotGranted: ((Throwable) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        errorSubscriber: ((Throwable) -> Unit)? = null
): Disposable {
    // The call keeps its Rep receiver here; it is turned into a plain function of the repository
    // when passed on below.
    val call = requireNotNull(onPermissionGranted ?: requestAction ?: observer) { "request needs the repository call" }
    val onStream = onLocationObtained ?: onGranted ?: subscriber
    // Either callback may stay null; the wrapping lambdas then do nothing when a stream or a
    // refusal arrives.
    val onRefused = onPermissionNotGranted ?: onError ?: errorSubscriber
    // The member request wins over this extension, so this call does not recurse into itself.
    return request(
            requireNotNull(permissionHandler ?: requester) { "request needs a permission handler" },
            { repository: Rep -> repository.call() },
            { stream: Observable<T> -> onStream?.invoke(stream) },
            { error: Throwable -> onRefused?.invoke(error) })
}
