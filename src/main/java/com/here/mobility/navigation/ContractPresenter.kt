/*
 * Presenter callbacks for attaching a view of type V and detaching it.
 */
package com.here.mobility.navigation

interface ContractPresenter<V> {
    fun onAttachView(view: V)
    fun onDetachView()
}
