package com.here.mobility.catbus.dependencies

import android.content.res.Resources

import com.github.salomonbrys.kodein.TypeReference as t

/**
 * A subclass keeps Resources readable by reflection, unlike a bare generic instance.
 */
internal class ResourcesBinding1 : t<Resources>()
