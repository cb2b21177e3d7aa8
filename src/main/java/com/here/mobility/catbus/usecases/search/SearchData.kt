/*
 * Sealed root of the search states; its subtypes are the only allowed cases.
 */
package com.here.mobility.catbus.usecases.search

sealed class SearchData
