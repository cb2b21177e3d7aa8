/*
 * Captures WelcomeActions as a Kodein type key through a TypeReference subclass.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.welcome.WelcomeActions

internal class WelcomeActionsToken : TypeReference<WelcomeActions>()
