package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.usecases.rides.MyRidesListActions

/**
 * A named subclass keeps MyRidesListActions in its superclass signature despite erasure.
 */
internal class MyRidesListActionsToken : t<MyRidesListActions>()
