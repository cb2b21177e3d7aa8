/*
 * Value holder grouping three credential strings; equality compares all three fields.
 */
package com.here.mobility.navigation

data class Credentials(val appId: String, val appCode: String, val licenseKey: String)
