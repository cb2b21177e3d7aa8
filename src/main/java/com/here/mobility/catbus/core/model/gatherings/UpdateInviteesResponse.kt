package com.here.mobility.catbus.core.model.gatherings

/* Empty response class. */
class UpdateInviteesResponse
