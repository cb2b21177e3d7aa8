/*
 * Groups the optional enter, exit, reenter and shared element settings; any that is null leaves
 * the matching fragment transition null.
 */
package com.here.mobility.catbus.framework

class TransitionSetting(val enterTransition: TransitionProvider? = null,
                        val exitTransition: TransitionProvider? = null,
                        val sharedElementTransitionData: SharedElementSettings? = null,
                        val reenterTransition: TransitionProvider? = null)
