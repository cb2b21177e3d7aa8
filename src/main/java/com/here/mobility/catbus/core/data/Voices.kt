/*
 * Maps each supported voice language, plus NONE, to an integer id.
 */
package com.here.mobility.catbus.core.data

enum class Voices(val id: Int) {
    ENGLISH_UK(10),
    ENGLISH_US(11),
    SPANISH_MEX(12),
    SPANISH(13),
    PORTUGAL(14),
    PORTUGAL_BR(15),
    GERMAN(16),
    FRENCH(17),
    NONE(18)
}
