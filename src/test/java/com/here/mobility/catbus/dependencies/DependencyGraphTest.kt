/*
 * Finds every Kodein lookup in the app's compiled classes and checks that MainActivity's graph can
 * serve it. lookedUpTypes walks the class files under the app's package, keeps the direct
 * subclasses of TypeReference and takes each one's type argument. For each type the planner and
 * guidance fragments do not bind themselves, the test demands a binding or a binding that creates
 * it, then runs the chosen providers so the lookups inside them are checked too. A
 * NotFoundException is tolerated only when the missing type is one a fragment binds.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.TT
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
        // value forces the activity's lazy Kodein, building the graph now.
        val kodein = Robolectric.buildActivity(MainActivity::class.java).setup().get().injector.kodein().value
        // The fragments are made bare only to read their overriding modules; both the bound type
        // and the created type of each binding count as fragment-bound.
        val fragmentBound = listOf(RidePlannerFragment(), RideGuidanceFragment())
            .flatMap { fragment -> Kodein { import(fragment.provideOverridingModule()) }.container.bindings.entries }
            .flatMap { listOf(it.key.bind.type, it.value.createdType) }
        val created = kodein.container.bindings.values.map { it.createdType }
        // TT wraps a Java Type in Kodein's type token, so it compares with binding keys.
        for (type in lookedUpTypes().filter { TT(it) !in fragmentBound }) {
            val keys = kodein.container.bindings.keys.filter { it.bind.type == TT(type) }
            // The modules' own tokens also name what a binding creates; those need no binding.
            assertTrue("nothing is bound to $type", keys.isNotEmpty() || TT(type) in created)
            // The untagged binding when there is one, else each tagged one.
            keys.filter { it.bind.tag == null || keys.none { key -> key.bind.tag == null } }.forEach {
                try {
                    // Calling the provider builds the instance, so every lookup inside its factory
                    // is resolved too.
                    kodein.container.nonNullProvider(it.bind).invoke()
                } catch (e: Kodein.NotFoundException) {
                    // Only the fragment that binds the missing type looks this one up.
                    if (e.key.bind.type !in fragmentBound) throw e
                }
            }
        }
    }

    /**
     * getResources gives one URL per classpath root that holds the package, and each root is
     * walked.
     */
    private fun lookedUpTypes(): Set<Type> = javaClass.classLoader.getResources("com/here/mobility/catbus").toList()
            .flatMap { url ->
                val dir = File(url.toURI())
                dir.walk().filter { it.extension == "class" }
                    .map { "com.here.mobility.catbus." + it.relativeTo(dir).path.removeSuffix(".class").replace('/', '.') }
                    .toList()
            }
            .map { Class.forName(it, false, javaClass.classLoader) }
            .filter { it.superclass?.name == "com.github.salomonbrys.kodein.TypeReference" }
            .mapNotNull { (it.genericSuperclass as ParameterizedType).actualTypeArguments[0] }
            .filter { it != Any::class.java && !it.hasTypeVariable() }
            .toSet()

    /**
     * Recurses through type arguments and wildcard bounds, so a List of T or of out T counts as
     * having a variable.
     */
    private fun Type.hasTypeVariable(): Boolean = when (this) {
        is TypeVariable<*> -> true
        is ParameterizedType -> actualTypeArguments.any { it.hasTypeVariable() }
        is WildcardType -> (upperBounds + lowerBounds).any { it.hasTypeVariable() }
        else -> false
    }
}
