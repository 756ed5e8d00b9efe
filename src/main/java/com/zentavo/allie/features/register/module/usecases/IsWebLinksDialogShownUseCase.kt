/*
 * Reads from the repository whether the web links dialog has been shown;
 * SetWebLinksDialogShownUseCase records that flag.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

class IsWebLinksDialogShownUseCase(repository: IUserRepository) :
	BaseUseCase<IUserRepository>(repository) {
	operator fun invoke() = repository.isWebLinksDialogShown()
}
