package com.zentavo.base.platform

import com.apollographql.apollo.api.Response
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.utils.HttpUtils

abstract class BaseRepository<L, R>(
    val localDataSource: L,
    val remoteDataSource: R
) {
    /**
     * Same as HttpUtils.safeApiCall: the call runs on IO and every failure becomes an
     * AppResult.Error.
     */
    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): AppResult<T> =
        HttpUtils.safeApiCall(call)
}
