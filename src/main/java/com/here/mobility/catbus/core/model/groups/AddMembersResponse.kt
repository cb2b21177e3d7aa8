/*
 * Fieldless result type for the add-members endpoint and repository method.
 */
package com.here.mobility.catbus.core.model.groups

class AddMembersResponse()
