/*
 * Makes SafeLiveData's postValue and setValue public, passing values through unchanged, so holders
 * of this type can write values.
 */
package com.here.mobility.catbus.framework

class MutableSafeLiveData<T>(defaultValue: T, callback: SafeLiveData.Callback? = null) : SafeLiveData<T>(defaultValue, callback) {
    public override fun postValue(value: T) {
        super.postValue(value)
    }

    public override fun setValue(value: T) {
        super.setValue(value)
    }
}
