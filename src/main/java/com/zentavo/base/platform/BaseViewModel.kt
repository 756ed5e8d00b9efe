package com.zentavo.base.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentavo.base.R
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.utils.ApplicationException
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the loading, error and navigation events that IBaseView observes for every screen.
 *
 * handleResult comes in two groups. The plain forms return the data of a Success and throw the
 * exception of an Error, so the caller's catch hands it to handelError and can keep a retry. The
 * forms with an error callback handle an Error themselves and return null; they also post it to
 * error unless their first argument returns false for it.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Holds no value until the first loading is set.
     */
    val loading = MutableLiveData<Loading>()
    val error = SingleLiveEvent<AppResult.Error>()
    val nextScreen = SingleLiveEvent<BaseNavigationDestination<*, *>>()

    /**
     * The operation that failed last; the error dialog offers to run it again.
     */
    var latestRetry: RetryOperation? = null

    /**
     * Posts the throwable to error, wrapped as an unexpected error unless it already is an
     * ApplicationException.
     */
    fun handelError(throwable: Throwable) {
        val exception = throwable as? ApplicationException ?: ApplicationException(
            type = ErrorType.Unexpected,
            errorMessageRes = R.string.something_went_wrong,
            throwable = throwable
        )
        error.postValue(AppResult.Error(exception))
    }

    /**
     * Dismisses the kind of loading that the given one showed. Must run on the main thread.
     */
    fun hideLoading(loading: Loading) {
        this.loading.value = Loading(
            when (val status = loading.status) {
                LoadingStatus.Show.Pagination -> LoadingStatus.Dismiss.Pagination
                LoadingStatus.Show.FullScreenNotCancelable,
                LoadingStatus.Show.FullScreenCancelable -> LoadingStatus.Dismiss.FullScreen
                is LoadingStatus.Dismiss -> status
            }
        )
    }

    /**
     * Does nothing here; the app's view model signs the user out and sets nextScreen.
     */
    open fun logout(nextScreen: SingleLiveEvent<BaseNavigationDestination<*, *>>) {
    }

    /**
     * Runs block behind a full-screen loading. A failure is kept as latestRetry and posted to
     * error; the loading is hidden either way.
     */
    fun wrapBlockingCode(block: suspend () -> Unit) {
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                latestRetry = RetryOperation(loading, block)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loading)
            }
        }
    }

    fun <T> handleResult(
        result: AppResult<T>,
        onSuccess: (AppResult.Success<T>) -> Unit = {}
    ): T = result.handleResult(onSuccess)

    fun <T> handleResult(
        result: AppResult<T>,
        showError: ((AppResult.Error) -> Boolean)? = null,
        data: (AppResult.Success<T>) -> Unit,
        error: (AppResult.Error) -> Unit = {}
    ): T? = result.handleResult(showError, data, error)

    @JvmName("handleAppResult")
    fun <T> AppResult<T>.handleResult(
        success: (AppResult.Success<T>) -> Unit = {}
    ): T = when (this) {
        is AppResult.Success -> {
            success(this)
            data
        }
        is AppResult.Error -> throw exception
    }

    @JvmName("handleAppResult")
    fun <T> AppResult<T>.handleResult(
        showError: ((AppResult.Error) -> Boolean)?,
        success: (AppResult.Success<T>) -> Unit,
        error: (AppResult.Error) -> Unit
    ): T? = when (this) {
        is AppResult.Success -> {
            success(this)
            data
        }
        is AppResult.Error -> {
            if (showError?.invoke(this) != false) this@BaseViewModel.error.postValue(this)
            error(this)
            null
        }
    }
}
