package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.usecases.welcome.WelcomeActions

/**
 * A named subclass keeps WelcomeActions in its superclass signature despite erasure.
 */
internal class WelcomeActionsToken : t<WelcomeActions>()
