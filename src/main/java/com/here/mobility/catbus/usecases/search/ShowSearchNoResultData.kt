/*
 * Search state with no payload; each instance is distinct under equality.
 */
package com.here.mobility.catbus.usecases.search

class ShowSearchNoResultData : SearchData()
