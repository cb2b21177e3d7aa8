package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.R

/**
 * Arranges layout to fit on status bar, sets status bar color as [R.color.colorPrimaryDark].
 */
class StatusBarDefaultBehavior : StatusBarColorBehavior(R.color.colorPrimaryDark, false)
