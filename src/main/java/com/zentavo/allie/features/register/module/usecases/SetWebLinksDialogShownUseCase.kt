/*
 * Tells the repository to record that the web links dialog has been shown, a flag that
 * IsWebLinksDialogShownUseCase reads back later.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

class SetWebLinksDialogShownUseCase(repository: IUserRepository) :
	BaseUseCase<IUserRepository>(repository) {
	operator fun invoke() = repository.setWebLinksDialogShown()
}
