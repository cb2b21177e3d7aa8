/*
 * Gates calls on a repository behind the permissions it declares. Each request variant first keeps
 * only the missing permissions and runs the work directly if none remain; otherwise it asks the
 * PermissionRequestHandler and continues from its callback. The two callback variants return a
 * SimpleDisposable that cancels the pending request, while the Observable variant asks only on
 * subscription and cancels on disposal. Denial surfaces as MissingPermissionsException.
 */
package com.here.mobility.catbus.core.model.base

import com.here.mobility.catbus.framework.Permission
import com.here.mobility.catbus.framework.PermissionChecker
import com.here.mobility.catbus.framework.PermissionRequestHandler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Cancellable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Scheduler

class PermissionInteractor<Rep : RepositoryNeedsPermission>(
    val repository: Rep,
    private val permissionChecker: PermissionChecker,
    private val frontScheduler: Scheduler
) {
    /**
     * Returns only the permissions not yet granted; an empty list means the repository can be used
     * now.
     */
    private fun checkPermissions(requiredPermissions: List<Permission>) =
        requiredPermissions.filter { !permissionChecker.isPermissionGranted(it) }

    fun request(
        permissionUiHandler: PermissionRequestHandler,
        onPermissionDenied: (Throwable) -> Unit,
        onPermissionGranted: () -> Unit
    ): Disposable {
        val requiredPermissions = checkPermissions(repository.requiredPermissions)
        // With nothing missing, the grant callback runs synchronously before return, and the
        // returned disposable does nothing.
        if (requiredPermissions.isEmpty()) {
            onPermissionGranted.invoke()
            return SimpleDisposable {}
        }
        val callback = object : PermissionRequestHandler.Callback {
            override fun onFailure() {
                onPermissionDenied.invoke(MissingPermissionsException())
            }

            override fun onSuccess() {
                onPermissionGranted.invoke()
            }
        }
        permissionUiHandler.requestPermission(requiredPermissions, callback)
        // Disposing calls cancelRequest with the same callback object that was passed to
        // requestPermission.
        return SimpleDisposable { permissionUiHandler.cancelRequest(callback) }
    }

    fun <T> request(
        permissionUiHandler: PermissionRequestHandler,
        callOnRepository: (Rep) -> Observable<T>,
        onPermissionGranted: (Observable<T>) -> Unit,
        onPermissionDenied: (Throwable) -> Unit
    ): Disposable {
        val requiredPermissions = checkPermissions(repository.requiredPermissions)
        if (requiredPermissions.isEmpty()) {
            // The repository call is only built here; subscribing to the returned Observable is
            // left to onPermissionGranted.
            onPermissionGranted.invoke(callOnRepository(repository))
            return SimpleDisposable {}
        }
        val callback = object : PermissionRequestHandler.Callback {
            override fun onFailure() {
                onPermissionDenied.invoke(MissingPermissionsException())
            }

            override fun onSuccess() {
                onPermissionGranted.invoke(callOnRepository(repository))
            }
        }
        permissionUiHandler.requestPermission(requiredPermissions, callback)
        return SimpleDisposable { permissionUiHandler.cancelRequest(callback) }
    }

    fun <T> request(
        permissionUiHandler: PermissionRequestHandler,
        scheduler: Scheduler,
        callOnRepository: (Rep) -> Observable<T>
    ): Observable<T> {
        val requiredPermissions = checkPermissions(repository.requiredPermissions)
        if (requiredPermissions.isEmpty()) {
            // No permission is needed, so the repository Observable is returned directly and the
            // scheduler is not used.
            return callOnRepository.invoke(repository)
        }
        // The request is made per subscription: the outer stream emits the repository Observable
        // once, and flatMap subscribes to it so its items reach the caller.
        return Observable.create(ObservableOnSubscribe<Observable<T>> { emitter ->
            val callback = object : PermissionRequestHandler.Callback {
                override fun onFailure() {
                    // Both results are moved to the given scheduler before they reach the emitter.
                    scheduler.scheduleDirect(Runnable {
                        emitter.onError(MissingPermissionsException() as Throwable)
                    })
                }

                override fun onSuccess() {
                    scheduler.scheduleDirect(Runnable {
                        emitter.onNext(callOnRepository(repository))
                    })
                }
            }
            // Both the request and its cancellation run on frontScheduler, whatever thread
            // subscribes or disposes.
            frontScheduler.scheduleDirect(Runnable {
                permissionUiHandler.requestPermission(requiredPermissions, callback)
            })
            emitter.setCancellable(Cancellable {
                frontScheduler.scheduleDirect(Runnable {
                    permissionUiHandler.cancelRequest(callback)
                })
            })
        }).flatMap { it }
    }
}
