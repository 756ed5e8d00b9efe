/*
 * Loading states a view model emits: isLoading counts every Show object as loading and every
 * Dismiss object as not loading.
 */
package com.zentavo.base.utils

sealed class LoadingStatus {
    sealed class Show : LoadingStatus() {
        object FullScreenNotCancelable : Show()
        object FullScreenCancelable : Show()
        object Pagination : Show()
    }

    sealed class Dismiss : LoadingStatus() {
        object Pagination : Dismiss()
        object FullScreen : Dismiss()
        object All : Dismiss()
    }
}
