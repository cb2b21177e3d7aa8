package com.here.mobility.catbus.utils

import androidx.lifecycle.ViewModel as u
import androidx.lifecycle.ViewModelProviders as w
import com.github.salomonbrys.kodein.TypeReference as t
import com.github.salomonbrys.kodein.TypeToken as v
import com.here.mobility.catbus.usecases.base.BaseFlowActivity
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.BaseReactFragment

// Resolves an instance of T from the injection, looked up by its generic type token
private inline fun <reified T> Injection.instance(tag: Any? = null, type: v<T> = object : t<T>() {}): T =
        instance(type, tag)

/**
 * Builds a view model for this fragment and passes argProvider to aspect.createViewModel.
 */
fun <VM : u, P : Any?> BaseReactFragment<*, *, *>.provide(
        aspect: ViewModelFactory<VM, P>,
        argProvider: P
): VM {
    val boundFactory = BoundFactory(aspect::createViewModel, argProvider)
    // Set before the factory is handed on below.
    boundFactory.injection = KodeinInjection(injector.kodein())
    // aspect.type names the requested class, so it must match what createViewModel returns.
    return w.of(
            this,
            boundFactory
    ).get(aspect.type)
}

/**
 * For factories whose P is Unit; it delegates with Unit as the argument.
 */
fun <VM : u> BaseFlowActivity.provide(aspect: ViewModelFactory<VM, Unit>): VM =
        provide(aspect, Unit)

/**
 * Same steps as the fragment variant; keep the three copies in step.
 */
fun <VM : u, P : Any?> BaseFlowActivity.provide(aspect: ViewModelFactory<VM, P>, argProvider: P): VM {
    val boundFactory = BoundFactory(aspect::createViewModel, argProvider)
    boundFactory.injection = KodeinInjection(injector.kodein())
    return w.of(
            this,
            boundFactory
    ).get(aspect.type)
}

/**
 * Unit-argument shortcut for overlay fragments, mirroring the activity overload.
 */
fun <VM : u> BaseOverlayReactFragment<*, *, *>.provide(aspect: ViewModelFactory<VM, Unit>): VM =
        provide(aspect, Unit)

fun <VM : u, P : Any?> BaseOverlayReactFragment<*, *, *>.provide(aspect: ViewModelFactory<VM, P>, argProvider: P): VM {
    val boundFactory = BoundFactory(aspect::createViewModel, argProvider)
    boundFactory.injection = KodeinInjection(injector.kodein())
    return w.of(
            this,
            boundFactory
    ).get(aspect.type)
}
