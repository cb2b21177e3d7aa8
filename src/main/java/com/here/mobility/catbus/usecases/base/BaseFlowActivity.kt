package com.here.mobility.catbus.usecases.base

import android.os.Bundle

import com.github.salomonbrys.kodein.android.AppCompatActivityInjector as e_2
import com.github.salomonbrys.kodein.KodeinInjector as m
import com.here.mobility.catbus.framework.FlowActivity

/**
 * Flow activity that sets up its injector before creation and tears it down on destroy.
 */
abstract class BaseFlowActivity : FlowActivity(), e_2 {
    override val injector = m()

    /**
     * Initialized before super.onCreate so the injector is already set up while the base class
     * creates the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initializeInjector()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInjector()
    }
}
