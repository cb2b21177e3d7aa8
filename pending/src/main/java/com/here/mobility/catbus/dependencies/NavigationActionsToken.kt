package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.usecases.base.NavigationActions

/**
 * A named subclass keeps NavigationActions in its superclass signature despite erasure.
 */
class NavigationActionsToken : t<NavigationActions>()
