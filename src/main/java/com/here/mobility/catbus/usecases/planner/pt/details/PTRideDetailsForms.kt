package com.here.mobility.catbus.usecases.planner.pt.details

import com.here.mobility.catbus.usecases.base.ToolbarDefaultBehavior

/** The details show the default toolbar, with its back button. */
@Suppress("UNUSED_PARAMETER")
internal fun ToolbarDefaultBehavior(showToolbar: Boolean) = ToolbarDefaultBehavior()
