/*
 * Empty view-data type for the gatherings screen, holding no state to render.
 */
package com.here.mobility.catbus.usecases.gatherings

class GatheringsStatus
