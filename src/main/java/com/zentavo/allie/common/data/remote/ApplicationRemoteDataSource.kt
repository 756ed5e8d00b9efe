package com.zentavo.allie.common.data.remote

import com.zentavo.base.data.remote.RemoteDataSource

// All remote calls use the default implementations of IApplicationIRemoteDataSource.
class ApplicationRemoteDataSource() :
    RemoteDataSource(),
    IApplicationIRemoteDataSource
