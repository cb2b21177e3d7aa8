/*
 * Subtype of `GuidanceData` for view states shown during navigation.
 */
package com.here.mobility.catbus.usecases.guidance

interface InNavigation : GuidanceData
