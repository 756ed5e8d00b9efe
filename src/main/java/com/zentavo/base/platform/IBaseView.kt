/*
 * Lets activities, fragments and dialogs resolve their view model type, observe the loading, error
 * and navigation events of that model and of shared view models, and react to them. Loading events
 * drive the loading handler, errors open message dialogs, and navigation destinations run against
 * the fragment or the activity. A failed operation that the view model keeps is offered in the
 * error dialog. Run from there, it gets the same loading and error handling again.
 */
package com.zentavo.base.platform

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.zentavo.base.R
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.data.model.ApplicationMessage.MessageAction
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.closeKeyboard
import com.zentavo.base.utils.widget.MessageUtils
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * What every screen shares: its view model, the loading dialog, and the handling of the view
 * model's loading, error and nextScreen events.
 */
interface IBaseView<ViewModel : BaseViewModel> {
    var loadingHandler: LoadingHandler
    val viewModel: ViewModel
    val sharedViewModels: MutableList<WeakReference<BaseViewModel>>

    /**
     * Defaults to the screen itself, so the view model is scoped to this activity or fragment; an
     * implementation that is not a ViewModelStoreOwner must override it.
     */
    val viewModelStoreOwner: ViewModelStoreOwner
        get() = this as ViewModelStoreOwner

    /**
     * The view model type given as the first type argument of the screen's base class.
     */
    @Suppress("UNCHECKED_CAST")
    fun viewModelClass(): KClass<ViewModel> {
        var type: Type? = javaClass.genericSuperclass
        // Climbs the superclasses until one is parameterized; for MyFragment :
        // BaseFragment<MyViewModel> the first superclass already is, and argument 0 is
        // MyViewModel.
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        return (type.actualTypeArguments[0] as Class<ViewModel>).kotlin
    }

    fun getCurrentActivity(): Activity

    fun getCurrentViewLifecycleOwner(): LifecycleOwner

    /**
     * Observes the events of the view model and of every shared view model still alive, for as
     * long as getCurrentViewLifecycleOwner lives.
     */
    fun initGenericObservers() {
        (listOf<BaseViewModel>(viewModel) + sharedViewModels.mapNotNull { it.get() }).forEach { model ->
            val owner = getCurrentViewLifecycleOwner()
            model.loading.observe(owner) { handleLoading(it) }
            model.error.observe(owner) { showError(it, model) }
            model.nextScreen.observe(owner) { navigate(it) }
        }
    }

    /**
     * Shows an error through the screen's own view model, for errors that did not come from its
     * error event.
     */
    fun showError(error: AppResult.Error) = showError(error, viewModel)

    fun hideKeyboard() {
        getCurrentActivity().closeKeyboard()
    }

    private fun handleLoading(loading: Loading) {
        when (loading.status) {
            LoadingStatus.Show.FullScreenNotCancelable,
            LoadingStatus.Show.FullScreenCancelable -> loadingHandler.showLoading()
            LoadingStatus.Dismiss.FullScreen,
            LoadingStatus.Dismiss.All -> loadingHandler.hideLoading()
            LoadingStatus.Show.Pagination,
            LoadingStatus.Dismiss.Pagination -> Unit
        }
    }

    private fun navigate(destination: BaseNavigationDestination<*, *>) {
        when (destination) {
            is BaseNavigationDestination.Fragments<*> -> (this as? Fragment)?.let { destination.start(it) }
            is BaseNavigationDestination.Activities<*> -> destination.start(getCurrentActivity())
        }
        if (destination.finish) getCurrentActivity().finish()
    }

    /**
     * A blacklisted token signs the user out once the message is confirmed. Any other error shows
     * its message, with a retry button while the model holds a failed operation.
     */
    private fun showError(error: AppResult.Error, model: BaseViewModel) {
        val activity = getCurrentActivity()
        val message = error.exception.errorMessageString
        // The retry is taken and cleared before the dialog opens, so each failure offers it once;
        // runRetry puts it back if the rerun fails again.
        val retry = model.latestRetry
        model.latestRetry = null
        if (error.exception.type == ErrorType.Network.TokenBlackListed) {
            MessageUtils.showErrorDialog(activity, message, "", activity.getString(android.R.string.ok)) {
                model.logout(model.nextScreen)
            }
        } else if (retry == null) {
            MessageUtils.showMessage(activity, "", message, null, null)
        } else {
            MessageUtils.showMessage(
                activity, "", message,
                listOf(
                    MessageAction.Positive(activity.getString(R.string.retry)) { runRetry(model, retry) },
                    MessageAction.Negative(activity.getString(android.R.string.cancel)) {}
                ),
                null
            )
        }
    }

    private fun runRetry(model: BaseViewModel, retry: RetryOperation) {
        // Shows the same kind of loading as the first attempt; set directly, because this runs
        // from the dialog button on the main thread.
        model.loading.value = retry.showLoading
        model.viewModelScope.launch {
            try {
                retry.function()
            } catch (e: Throwable) {
                model.latestRetry = retry
                model.handelError(e)
                Timber.e(e)
            } finally {
                model.hideLoading(retry.showLoading)
            }
        }
    }
}
