/*
 * MediatorLiveData that starts with a given value and whose getter asserts non-null. It records
 * every source added so that removeAll can remove each one later.
 */
package com.here.mobility.catbus.framework

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// Use this class to prevent living LiveData.value null problem
class SafeMediatorLiveData<T>(initialValue: T) : MediatorLiveData<T>() {
    private val sources = mutableListOf<LiveData<*>>()

    init {
        value = initialValue
    }

    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        super.addSource(source, onChanged)
        sources.add(source)
    }

    fun removeAll() {
        // The list is copied first, because each removeSource call removes an entry from sources
        // while the loop is running.
        sources.toList().forEach {
            removeSource(it)
        }
    }

    override fun <S> removeSource(toRemote: LiveData<S>) {
        super.removeSource(toRemote)
        sources.remove(toRemote)
    }

    override fun getValue(): T {
        return super.getValue()!!
    }
}
