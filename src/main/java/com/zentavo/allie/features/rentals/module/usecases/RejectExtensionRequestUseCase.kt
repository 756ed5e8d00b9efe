/*
 * Rejects an extension request; it takes the extension id rather than a rental id and forwards it
 * to rejectExtensionRequest unchanged.
 */
package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class RejectExtensionRequestUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    suspend operator fun invoke(extensionId: String): AppResult<String> = repository.rejectExtensionRequest(extensionId)
}
