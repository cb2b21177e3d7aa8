/*
 * Kodein key for Android Resources, supplied per lookup by
 * DependenciesKtApplicationDependencies1_1.
 */
package com.here.mobility.catbus.dependencies

import android.content.res.Resources

import com.github.salomonbrys.kodein.TypeReference

internal class ResourcesBinding1 : TypeReference<Resources>()
