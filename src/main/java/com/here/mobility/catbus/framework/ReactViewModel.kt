/*
 * Base view model that holds one never-null view state in a SafeLiveData and sends one-shot
 * ReactIntent events through a SingleLiveData. LiveData sources registered with
 * attachObserverToLifecycle are observed forever, but only while the view state has active
 * observers: the view state's callback attaches every source on active and detaches every source
 * on inactive, so these sources follow the UI's lifecycle. The view state and the last launched
 * intent are written to a Bundle in onSave and read back in onRestore. onReactIntentResult sends a
 * result back to the last launched intent, and onCleared detaches every source and then runs the
 * registered clearables.
 */
package com.here.mobility.catbus.framework

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentHashMap

abstract class ReactViewModel<T> : ViewModel() {

    /**
     * Each callback runs once, in the order it was added, inside onCleared, and the list is
     * emptied afterwards.
     */
    private val clearables = mutableListOf<() -> Unit>()
    /**
     * At most one Attacher is kept per key, because adding with an existing key replaces the old
     * entry.
     */
    private val attachedLiveData = ConcurrentHashMap<Any, Attacher<*>>()

    fun addClearable(clearable: () -> Unit) {
        clearables.add(clearable)
    }

    private class Attacher<A>(val lifeData: LiveData<A>, val observer: Observer<A>) {
        fun attach() {
            lifeData.observeForever(observer)
        }

        fun detach() {
            lifeData.removeObserver(observer)
        }
    }

    /**
     * This is lazy so that the abstract initialViewData is read on first use. Reading it during
     * the base constructor would be too early, because subclass property initializers have not run
     * yet.
     */
    private val viewData: SafeLiveData<T> by lazy {
        MutableSafeLiveData(initialViewData, object : SafeLiveData.Callback {
            override fun onActive() {
                attachedLiveData.forEach {
                    it.value.attach()
                }
            }

            override fun onInactive() {
                attachedLiveData.forEach {
                    it.value.detach()
                }

            }

        })
    }

    abstract val initialViewData: T

    protected val reactIntentLiveData = SingleLiveData<ReactIntent<*>>()

    /**
     * The LiveData itself serves as the key, so attaching the same LiveData again replaces its
     * earlier observer.
     */
    fun <D, L : LiveData<D>, O : Observer<D>> attachObserverToLifecycle(liveData: L, observer: O) {
        attachObserverToLifecycle(liveData, liveData, observer)
    }

    fun <D, L : LiveData<D>, O : Observer<D>> attachObserverToLifecycle(key: Any, liveData: L, observer: O) {
        // The old observer is detached first. If it were only dropped from the map, it would stay
        // registered forever.
        if (attachedLiveData.containsKey(key)) {
            detachFromLifecycle(key)
        }
        attachedLiveData[key] = Attacher(liveData, observer)
        // onActive fires only on the change from inactive to active. A source added while the view
        // state is already observed must therefore be attached here, or it would miss events until
        // the next activation.
        if (viewData.hasActiveObservers()) { //lifecycleOwner attached
            attachedLiveData[key]!!.attach()
        }
    }

    fun detachFromLifecycle(key: Any) {
        attachedLiveData.remove(key)?.detach()
    }

    protected fun launchReactIntent(reactIntent: ReactIntent<*>) {
        // The intent is stored so that onSave can persist it and onReactIntentResult can match its
        // code.
        lastReactIntent = reactIntent

        reactIntentLiveData.value = reactIntent
    }

    fun observeReactIntent(owner: LifecycleOwner, observer: Observer<ReactIntent<*>>) {
        reactIntentLiveData.observe(owner, observer)
    }

    open fun onRestore(inBundle: Bundle?) {
        inBundle?.let {
            // The value goes through updateViewData, so observers see it only when it differs from
            // the current value.
            it.getParcelable<Parcelable>(KEY_VIEW_DATA)?.let {
                @Suppress("UNCHECKED_CAST")
                updateViewData(it as T)
            }
            it.getParcelable<ReactIntent<*>>("reactIntent")?.let { reactIntent ->
                lastReactIntent = reactIntent
            }
        }
    }

    open fun onSave(outBundle: Bundle) {
        // View data that is not Parcelable is not saved, so after a restore the value stays
        // initialViewData.
        if (viewData.value is Parcelable) {
            outBundle.putParcelable(KEY_VIEW_DATA, viewData.value as Parcelable)
        }
        lastReactIntent?.let {
            outBundle.putParcelable("reactIntent", it)
        }
    }

    open fun onResult(requestId: Int, result: Result) {

    }


    open fun onBackPress(): Boolean = false

    override fun onCleared() {
        attachedLiveData.forEach {
            it.value.detach()
        }
        attachedLiveData.clear()

        clearables.forEach {
            it()
        }
        clearables.clear()
        super.onCleared()
    }


    fun observeViewData(owner: LifecycleOwner, observer: Observer<T>) {
        viewData.observe(owner, observer)
    }

    fun observeViewDataForever(observer: Observer<T>) {
        viewData.observeForever(observer)
    }

    fun removeViewDataObserver(observer: Observer<T>) {
        viewData.removeObserver(observer)
    }

    /**
     * Values are compared with equals. For example, a data class instance with the same fields as
     * the current value is not re-emitted unless forceUpdate is true.
     */
    protected fun updateViewData(newViewData: T, forceUpdate: Boolean = false) {
        if (newViewData != viewData.value || forceUpdate) {
            (viewData as MutableSafeLiveData<T>).value = newViewData
        }
    }

    protected open fun <A> updateViewData(forceUpdate: Boolean = false, newViewData: (A) -> T) {
        updateViewData(newViewData(viewDataValue() as A), forceUpdate)
    }

    fun viewDataValue(): T {
        return viewData.value
    }

    private var lastReactIntent: ReactIntent<*>? = null
    open protected fun onReactIntentResult(reactIntent: ReactIntent<*>) {

    }

    /**
     * A result is delivered only when requestCode equals the code of the last launched intent, and
     * a null data becomes an empty Intent when isOk is true. The pending intent is cleared in
     * every case. For example, if code 5 was launched and a result for 7 arrives, that result is
     * dropped and intent 5 is forgotten.
     */
    fun onReactIntentResult(requestCode: Int, isOk: Boolean, data: Intent? = null) {
        lastReactIntent?.let {
            if (requestCode == it.code) {
                if (isOk) {
                    it.setResult(data ?: Intent())
                }
                onReactIntentResult(it)
            }
        }
        lastReactIntent = null
    }
}

private const val KEY_VIEW_DATA = "KEY_VIEW_DATA"
