/*
 * Gives ParametrizedResourceInteractor's caching, retry and refresh to sources needing no params,
 * by delegating every call to an inner instance with Unit params.
 */
package com.here.mobility.catbus.core.domain

import io.reactivex.Observable
import io.reactivex.Single

abstract class ResourceInteractor<Data> {

    private val internalInteractor = object : ParametrizedResourceInteractor<Data, Unit>() {
        // The qualified this@ResourceInteractor is needed, since an unqualified name inside the
        // object would call its own override.
        override fun getObservable(params: Unit) = this@ResourceInteractor.getObservable()
        override fun getRefreshSingle(params: Unit): Single<Data> = this@ResourceInteractor.getRefreshSingle()
    }

    fun get() = internalInteractor.get()

    fun observe(): Observable<Resource<Data>> = internalInteractor.observe(Unit)

    fun refresh(): Single<Data> = internalInteractor.refresh(Unit)

    fun retry() {
        internalInteractor.retry()
    }

    protected abstract fun getObservable(): Observable<Data>

    protected open fun getRefreshSingle(): Single<Data> {
        throw NotImplementedError("In order to use refresh mechanism this method must be overridden")
    }
}
