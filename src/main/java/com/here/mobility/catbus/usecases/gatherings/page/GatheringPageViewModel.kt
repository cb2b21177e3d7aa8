package com.here.mobility.catbus.usecases.gatherings.page

/**
 * For example, 45 gatherings fill three pages of 20, 20 and 5.
 */
private const val GATHERING_PER_PAGE = 20
