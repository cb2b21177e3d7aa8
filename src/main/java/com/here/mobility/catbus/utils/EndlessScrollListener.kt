/*
 * Calls callback to fetch the next page when a RecyclerView with a LinearLayoutManager scrolls
 * near its end. The loading flag blocks repeat calls until the owner calls onPageLoaded after the
 * page arrives.
 */
package com.here.mobility.catbus.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.framework.logW

const val PRE_LOAD_THRESHOLD = 3

class EndlessScrollListener(val callback: () -> Unit) : RecyclerView.OnScrollListener() {

    var loading = false

    private fun handleScroll(layoutManager: LinearLayoutManager) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Example: with 20 items and last visible position 17, 20 <= 17 + 3 holds, so one load
        // fires.
        if (!loading && totalItemCount <= lastVisibleItem + PRE_LOAD_THRESHOLD) {
            callback.invoke()
            loading = true
        }
    }

    fun onPageLoaded() {
        loading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
            handleScroll(it)
        } ?: logW(this, "Endless scroll is enabled only for linearLayoutManager")
    }
}
