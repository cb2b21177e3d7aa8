package com.here.mobility.catbus.usecases.base

import android.os.Bundle

import com.github.salomonbrys.kodein.android.AppCompatActivityInjector
import com.github.salomonbrys.kodein.KodeinInjector
import com.here.mobility.catbus.framework.FlowActivity

/**
 * Flow activity that sets up its injector before creation and tears it down on destroy.
 */
abstract class BaseFlowActivity : FlowActivity(), AppCompatActivityInjector {
    override val injector = KodeinInjector()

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
