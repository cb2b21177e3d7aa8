/*
 * Reply type for deleting a ride, with no fields.
 */
package com.here.mobility.catbus.core.model.rides

class DeleteRideResponse
