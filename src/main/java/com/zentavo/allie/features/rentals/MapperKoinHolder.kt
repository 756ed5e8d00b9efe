/*
 * Resolves an IApplicationResource for one fixed Koin qualifier, once, on first read.
 */
package com.zentavo.allie.features.rentals

import com.zentavo.base.common.IApplicationResource
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves [IApplicationResource] from Koin's root scope.
 */
class MapperKoinHolder(
    private val qualifier: Qualifier
) : KoinComponent {
    /**
     * NONE skips locking, so reads from several threads at once may resolve more than once.
     */
    val value: IApplicationResource by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<IApplicationResource>(
            IApplicationResource::class,
            qualifier,
            null
        )
    }
}
