/*
 * Turns a params-driven data stream into Resource states and caches the latest state, which get()
 * returns. observe() runs through a seeded retry subject, so retry() re-runs getObservable for the
 * same params; refresh() updates the cache only if getRefreshSingle is overridden.
 */
package com.here.mobility.catbus.core.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

abstract class ParametrizedResourceInteractor<Data, Params> {

    /**
     * The seed value makes observe() start loading as soon as it is subscribed; each retry() value
     * opens another source subscription.
     */
    private val retryObservable = BehaviorSubject.create<Unit>().apply {
        onNext(Unit)
    }
    protected var resource: Resource<Data> = Resource.Loading()

    fun get(): Resource<Data> {
        return resource
    }

    fun observe(params: Params): Observable<Resource<Data>> {
        return retryObservable.flatMap { observeResource(params) }
    }

    fun refresh(params: Params): Single<Data> {
        return getRefreshSingle(params).doOnSuccess { resource = Resource.Completed(it) }
    }

    fun retry() {
        retryObservable.onNext(Unit)
    }

    protected open fun getRefreshSingle(params: Params): Single<Data> {
        throw NotImplementedError("In order to use refresh mechanism this method must be overridden")
    }

    protected abstract fun getObservable(params: Params): Observable<Data>

    private fun observeResource(params: Params): Observable<Resource<Data>> {
        // Loading and Error keep the last cached data so consumers keep showing it, and an error
        // becomes a state instead of ending the stream.
        return getObservable(params)
            .map<Resource<Data>> { Resource.Completed(it) }
            .onErrorReturn { Resource.Error(it, resource.data) }
            .startWith(Resource.Loading(hasStarted = true, data = resource.data))
            .doOnNext { resource = it }
    }
}
