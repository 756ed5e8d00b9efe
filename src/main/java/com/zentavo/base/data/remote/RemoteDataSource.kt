/*
 * An empty open class that only inherits the default Apollo client getter.
 */
package com.zentavo.base.data.remote

open class RemoteDataSource : IRemoteDataSource {

}
