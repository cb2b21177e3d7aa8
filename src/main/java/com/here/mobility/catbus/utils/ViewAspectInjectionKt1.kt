package com.here.mobility.catbus.utils

import com.github.salomonbrys.kodein.TypeReference as t

/**
 * Empty subclass of t fixed to Any that declares no members.
 */
internal class ViewAspectInjectionKt1 : t<Any>()
