/*
 * Gives each use case the repository it calls, visible only to subclasses.
 */
package com.zentavo.base.platform

abstract class BaseUseCase<R : IBaseRepository>(protected val repository: R)
