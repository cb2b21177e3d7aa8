package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.TT
import com.here.mobility.catbus.CatbusApplication
import com.here.mobility.catbus.usecases.guidance.RideGuidanceFragment
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.catbus.usecases.planner.RidePlannerFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Every type the app's classes look up in Kodein (the TypeReference tokens their lookups compile
 * to) resolves through the graph MainActivity builds from CatbusApplication's and its own modules.
 * Types a fragment binds in its own overriding module (and what needs them) are left to that
 * fragment.
 */
@RunWith(RobolectricTestRunner::class)
class DependencyGraphTest {

    @Test
    fun everyLookedUpTypeResolves() {
        val kodein = Robolectric.buildActivity(MainActivity::class.java).setup().get().injector.kodein().value
        val fragmentBound = listOf(RidePlannerFragment(), RideGuidanceFragment())
            .flatMap { fragment -> Kodein { import(fragment.provideOverridingModule()) }.container.bindings.keys }
            .map { it.bind.type }
        for (type in lookedUpTypes().filter { TT(it) !in fragmentBound }) {
            val keys = kodein.container.bindings.keys.filter { it.bind.type == TT(type) }
            assertTrue("nothing is bound to $type", keys.isNotEmpty())
            // The untagged binding when there is one, else each tagged one.
            keys.filter { it.bind.tag == null || keys.none { key -> key.bind.tag == null } }.forEach {
                try {
                    kodein.container.nonNullProvider(it.bind).invoke()
                } catch (e: Kodein.NotFoundException) {
                    // Only the fragment that binds the missing type looks this one up.
                    if (e.key.bind.type !in fragmentBound) throw e
                }
            }
        }
    }

    private fun lookedUpTypes(): Set<Type> {
        val classes = File(CatbusApplication::class.java.protectionDomain.codeSource.location.toURI())
        return classes.walk()
            .filter { it.extension == "class" && it.path.contains("com/here/mobility/catbus/") }
            .map { it.relativeTo(classes).path.removeSuffix(".class").replace('/', '.') }
            .map { Class.forName(it, false, javaClass.classLoader) }
            .filter { it.superclass?.name == "com.github.salomonbrys.kodein.TypeReference" }
            .map { (it.genericSuperclass as ParameterizedType).actualTypeArguments[0] }
            .filter { it != Any::class.java && !it.hasTypeVariable() }
            .toSet()
    }

    private fun Type.hasTypeVariable(): Boolean = when (this) {
        is TypeVariable<*> -> true
        is ParameterizedType -> actualTypeArguments.any { it.hasTypeVariable() }
        is WildcardType -> (upperBounds + lowerBounds).any { it.hasTypeVariable() }
        else -> false
    }
}
