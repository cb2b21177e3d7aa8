/*
 * Lets an activity or fragment obtain a ViewModel from a ViewModelFactory and an argument. Each
 * provide wraps the factory's createViewModel and the argument in a BoundFactory, gives it an
 * Injection built from the owner's Kodein injector, then asks ViewModelProviders for the factory's
 * class. A ViewModel already stored for that owner and class is returned instead of a new one, so
 * the argument only matters on first creation.
 */
package com.here.mobility.catbus.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.usecases.base.BaseFlowActivity
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.BaseReactFragment

// Resolves an instance of T from the injection, looked up by its generic type token
private inline fun <reified T> Injection.instance(tag: Any? = null, type: TypeToken<T> = object : TypeReference<T>() {}): T =
        instance(type, tag)

fun <VM : ViewModel, P : Any?> BaseReactFragment<*, *, *>.provide(
        aspect: ViewModelFactory<VM, P>,
        argProvider: P
): VM {
    val boundFactory = BoundFactory(aspect::createViewModel, argProvider)
    // Assigned before get, because get is where a new ViewModel may be created.
    boundFactory.injection = KodeinInjection(injector.kodein())
    return ViewModelProviders.of(
            this,
            boundFactory
    ).get(aspect.type)
}

/**
 * For factories that take no argument, Unit is passed as the argument.
 */
fun <VM : ViewModel> BaseFlowActivity.provide(aspect: ViewModelFactory<VM, Unit>): VM =
        provide(aspect, Unit)

fun <VM : ViewModel, P : Any?> BaseFlowActivity.provide(aspect: ViewModelFactory<VM, P>, argProvider: P): VM {
    val boundFactory = BoundFactory(aspect::createViewModel, argProvider)
    boundFactory.injection = KodeinInjection(injector.kodein())
    return ViewModelProviders.of(
            this,
            boundFactory
    ).get(aspect.type)
}

fun <VM : ViewModel> BaseOverlayReactFragment<*, *, *>.provide(aspect: ViewModelFactory<VM, Unit>): VM =
        provide(aspect, Unit)

fun <VM : ViewModel, P : Any?> BaseOverlayReactFragment<*, *, *>.provide(aspect: ViewModelFactory<VM, P>, argProvider: P): VM {
    val boundFactory = BoundFactory(aspect::createViewModel, argProvider)
    boundFactory.injection = KodeinInjection(injector.kodein())
    return ViewModelProviders.of(
            this,
            boundFactory
    ).get(aspect.type)
}
