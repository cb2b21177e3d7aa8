package com.here.mobility.catbus.core.model.rides

// This is an empty object
class UpdateRideStatusResponse
