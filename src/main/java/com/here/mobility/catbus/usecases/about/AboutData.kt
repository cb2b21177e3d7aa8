/*
 * Empty view state for the about screen; it has no fields.
 */
package com.here.mobility.catbus.usecases.about

class AboutData
