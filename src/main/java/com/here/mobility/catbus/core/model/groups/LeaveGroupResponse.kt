package com.here.mobility.catbus.core.model.groups

/* Empty response class. */
class LeaveGroupResponse
