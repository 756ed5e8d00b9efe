/*
 * Exposes an IApplicationResource that is fetched from Koin once, through a throwaway
 * KoinComponent, on first access.
 */
package com.zentavo.base.utils

import com.zentavo.base.common.IApplicationResource

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

val applicationResource: IApplicationResource by lazy { object : KoinComponent {
    val value:IApplicationResource by inject()
}.value}
