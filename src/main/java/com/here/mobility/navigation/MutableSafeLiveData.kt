/*
 * Makes SafeLiveData's postValue and setValue public so that library code can update the value;
 * both only delegate to the parent.
 */
package com.here.mobility.navigation

/** public version of [SafeLiveData] for lib-internal use */
internal class MutableSafeLiveData<T>(defaultValue: T, callback: SafeLiveData.Callback? = null) :
    SafeLiveData<T>(defaultValue, callback) {

    public override fun postValue(value: T) {
        super.postValue(value)
    }

    public override fun setValue(value: T) {
        super.setValue(value)
    }
}
