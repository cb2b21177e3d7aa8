/*
 * A RecyclerView that fades items in, through a fade-in item animator and by wrapping each adapter
 * it is given in an alpha-in adapter.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter as AnimatedAdapter
import jp.wasabeef.recyclerview.animators.FadeInAnimator as AnimatedItemAnimator

open class AnimatedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        itemAnimator = AnimatedItemAnimator()
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Null stays null; getAdapter then returns the wrapper, not the adapter passed in here.
        super.setAdapter(adapter?.let { AnimatedAdapter(it) })
    }
}
