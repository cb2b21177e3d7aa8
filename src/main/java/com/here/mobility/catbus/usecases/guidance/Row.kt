package com.here.mobility.catbus.usecases.guidance

/**
 * Implemented by list rows so RowDiff can match old and new items.
 */
interface Row {
    /**
     * Holds the identity of a row corresponding to an object.
     *
     * @return the value identifying the Row.
     */
    val rowId: String
}
