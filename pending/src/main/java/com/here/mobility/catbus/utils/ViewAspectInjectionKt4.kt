package com.here.mobility.catbus.utils

import com.e.a.a.t

/**
 * Empty subclass of t fixed to Any that declares no members.
 */
class ViewAspectInjectionKt4 : t<Any>()
