package com.here.mobility.catbus.core.domain

import io.reactivex.Observable

abstract class DynamicResourceInteractor<Data, Params> : ParametrizedResourceInteractor<Data, Params>() {

    protected abstract fun getParamsObservable(): Observable<Params>

    /**
     * switchMap disposes the earlier params stream when new params arrive, and distinctUntilChanged
     * drops equal consecutive states.
     */
    fun observe(): Observable<Resource<Data>> = getParamsObservable()
            .switchMap { observe(it) }
            // emit a loading state with the current data until the params arrive
            .startWith(Resource.Loading(true, resource.data))
            .distinctUntilChanged()
}
