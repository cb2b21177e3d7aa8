/*
 * Captures NavigationActions as a Kodein type key through a named TypeReference subclass.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.base.NavigationActions

internal class NavigationActionsToken : TypeReference<NavigationActions>()
