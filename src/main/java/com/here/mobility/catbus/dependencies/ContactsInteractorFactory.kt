/*
 * Resolves three dependencies from the Kodein container through this package's token classes and
 * passes them to a new ContactsInteractor on each invoke call.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.users.LocalContactRepository
import com.here.mobility.catbus.core.model.users.UserRepository
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.usecases.contacts.ContactsInteractor

/**
 * The contacts interactor provider.
 */
internal object ContactsInteractorFactory : (NoArgBindingKodein) -> ContactsInteractor {
	/**
	 * Throws ClassCastException if the argument is not also a KodeinAwareBase, whatever its declared NoArgBindingKodein type.
	 */
	override fun invoke(kodeinAware: NoArgBindingKodein) = with(kodeinAware as KodeinAwareBase) {
		// The null tag selects the untagged binding, and the captured type
		// PermissionInteractor<out LocalContactRepository> must match the registered generic type.
		val permissionInteractor = kodein.Instance(ContactsPermissionInteractorToken(), null)
		val userRepository = kodein.Instance(ContactsUserRepositoryToken(), null)
		val permissionRequestHandler = kodein.Instance(ContactsPermissionRequestHandlerToken(), null)
		// Arguments are positional, so they must follow the constructor's order: permission
		// interactor, user repository, then request handler.
		ContactsInteractor(permissionInteractor, userRepository, permissionRequestHandler)
	}
}
