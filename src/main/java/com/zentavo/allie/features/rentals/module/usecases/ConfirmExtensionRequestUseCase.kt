package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class ConfirmExtensionRequestUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * Takes an extension id, not a rental id; it is forwarded unchanged to the repository.
     */
    suspend operator fun invoke(extensionId: String): AppResult<String> = repository.confirmExtensionRequest(extensionId)
}
