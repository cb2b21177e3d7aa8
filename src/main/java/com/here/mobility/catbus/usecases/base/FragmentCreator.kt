/*
 * Creates a fragment by reflection through its no-argument constructor, then sets initParams on
 * the new instance before returning it.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.framework.ReactFragment

open class FragmentCreator<T: BaseParams, F : ReactFragment<T, *, *>> (
    private val fragmentClass: Class<F>
) {
    /**
     * Throws if the class is abstract or lacks an accessible no-argument constructor.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun newInstance(params: T): F {
        return fragmentClass.newInstance().apply {
            initParams = params
        }
    }
}
