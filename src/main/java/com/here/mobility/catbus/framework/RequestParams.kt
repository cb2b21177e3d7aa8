/*
 * Extends BaseParams with an integer requestForDataId.
 */
package com.here.mobility.catbus.framework

interface RequestParams : BaseParams {
	val requestForDataId: Int
}
