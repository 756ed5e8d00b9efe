package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.RejectExtensionRequestMutation

suspend fun RentalRepository.rejectExtensionRequestSafeApiCall( extensionRejectId: String) : Response<RejectExtensionRequestMutation.Data> {

    // The id is passed as extensionId without a check.
    return remoteDataSource.rejectExtensionRequest( extensionId = extensionRejectId )

}
