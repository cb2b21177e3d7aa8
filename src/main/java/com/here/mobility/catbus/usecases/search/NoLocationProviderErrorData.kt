/*
 * An empty SearchData subtype with no fields, told apart only by its type.
 */
package com.here.mobility.catbus.usecases.search

class NoLocationProviderErrorData : SearchData()
