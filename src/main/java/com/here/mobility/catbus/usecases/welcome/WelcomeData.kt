/*
 * View data with no fields, because the welcome screen has no state to render.
 */
package com.here.mobility.catbus.usecases.welcome

object WelcomeData
