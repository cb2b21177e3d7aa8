package com.here.mobility.catbus.utils

import com.github.salomonbrys.kodein.TypeReference

/**
 * Empty subclass of TypeReference fixed to Any that declares no members.
 */
internal class ViewAspectInjectionKt13 : TypeReference<Any>()
