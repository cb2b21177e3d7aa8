/*
 * Lets a repository declare the permissions that PermissionInteractor must find granted before
 * calling it.
 */
package com.here.mobility.catbus.core.model.base

import com.here.mobility.catbus.framework.Permission

interface RepositoryNeedsPermission {
    val requiredPermissions: List<Permission>
}
