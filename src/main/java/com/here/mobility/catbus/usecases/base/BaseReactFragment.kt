/*
 * Base fragment that ties a Kodein injector and several UI behaviors to the fragment lifecycle.
 * The injector and the window, toolbar, loader and error behaviors are set up in onViewCreated,
 * once the view exists, and torn down in onDestroyView, so they follow the view rather than the
 * fragment. The status bar behavior runs in onStart instead and is destroyed in onDestroy.
 * postThrottle lets subclasses route work through one ThrottleHandler.
 */
package com.here.mobility.catbus.usecases.base

import android.os.Bundle
import android.view.View

import com.github.salomonbrys.kodein.android.SupportFragmentInjector
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.framework.ReactFragment
import com.here.mobility.catbus.framework.ReactViewModel
import com.here.mobility.catbus.utils.ThrottleHandler

/**
 * Base fragment that is created from params then displays data from the corresponding ViewModel (T).
 *
 * @see ReactViewModel
 */
abstract class BaseReactFragment<I : BaseParams, D : Any, T : ReactViewModel<D>> : ReactFragment<I, D, T>(), SupportFragmentInjector, StatusBarBehavior, ToolbarBehavior {
    override val injector: KodeinInjector = KodeinInjector()
    override val toolbarBehavior: ToolbarDefaultBehavior = ToolbarDefaultBehavior()
    override val statusBarBehavior: FragmentBehavior = StatusBarDefaultBehavior()
    val loaderBehaviour: LoaderBehaviour = LoaderBehaviour()
    val errorBehaviour: ErrorBehaviour = ErrorBehaviour()
    open val windowBehavior: WindowBehavior = WindowBehavior()

    /**
     * Looks up a J from the injector's Kodein with no tag. The anonymous TypeReference keeps J's
     * full generic type, which is why the function is inline with a reified parameter.
     */
    private inline fun <reified J : Any> instance(): J {
        val kodein = injector.kodein().value.kodein
        return kodein.Instance(object : TypeReference<J>() {}, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeInjector()
        windowBehavior.apply(this)
        toolbarBehavior.apply(this)
        loaderBehaviour.apply(this)
        errorBehaviour.apply(this)
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start but destroyed only once, in onDestroy, so apply may run several
        // times for each destroy.
        statusBarBehavior.apply(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown runs after super.onDestroyView: the injector first, then every behavior applied
        // in onViewCreated.
        destroyInjector()
        windowBehavior.destroy(this)
        toolbarBehavior.destroy(this)
        loaderBehaviour.destroy(this)
        errorBehaviour.destroy(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        statusBarBehavior.destroy(this)
    }

    /**
     * One handler per fragment instance; every job passed to postThrottle goes through it.
     */
    private val throttleHandler: ThrottleHandler = ThrottleHandler()

    protected fun postThrottle(job: () -> Unit) {
        throttleHandler.postJob(job)
    }
}
