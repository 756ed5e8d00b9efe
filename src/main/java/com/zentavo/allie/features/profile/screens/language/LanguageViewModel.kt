/*
 * Sets the app language and reports success once through setDeviceLocaleSuccess. When a user is
 * logged in, the choice is first sent through SetDeviceLocaleUseCase under a non-cancelable
 * full-screen loading, and it is stored in shared preferences only inside the success lambda given
 * to handleResult. Otherwise it is stored locally right away. If the call throws, the same loading
 * and block are kept as latestRetry so the whole step can run again.
 */
package com.zentavo.allie.features.profile.screens.language

import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.profile.module.useCase.SetDeviceLocaleUseCase
import com.zentavo.allie.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.base.data.local.SharedPreferencesInterface
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class LanguageViewModel(
    private val isLoggedInUserUseCase: IsLoggedInUserUseCase,
    private val setDeviceLocaleUseCase: SetDeviceLocaleUseCase,
    private val sharedPreferences: SharedPreferencesInterface
) : AppBaseViewModel() {

    /**
     * Read once when the view model is built, so currentLanguage keeps this value even after
     * setDeviceLocale writes a new one to preferences.
     */
    private val _currentLanguage = sharedPreferences.language

    val currentLanguage: ApplicationLanguage get() {
        return _currentLanguage
    }

    val setDeviceLocaleSuccess = SingleLiveEvent<Boolean>()

    /**
     * A getter, so the logged-in check runs on every setDeviceLocale call and not once at
     * construction.
     */
    private val isUserLoggedIn: Boolean get() = isLoggedInUserUseCase()

    fun setDeviceLocale(language: ApplicationLanguage) {
        if (isUserLoggedIn) {
            // The use-case call and the local save sit in one block, so a retry repeats both.
            val block: suspend () -> Unit = {
                val result = setDeviceLocaleUseCase.invoke(language)
                handleResult(result) {
                    sharedPreferences.language = language
                    setDeviceLocaleSuccess.value = true
                }
            }
            // Blocking full-screen loading while the locale is sent; a failure stores a retry
            val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
            this.loading.value = loading
            viewModelScope.launch {
                try {
                    block()
                } catch (e: Throwable) {
                    // The retry keeps this exact Loading instance, so repeating it shows the same
                    // loading style.
                    latestRetry = RetryOperation(loading, block)
                    handelError(e)
                    Timber.e(e)
                } finally {
                    // Runs on both success and failure, so the full-screen loading is always taken
                    // down once the launched coroutine ends.
                    hideLoading(loading)
                }
            }
        }
        else {
            // The guest path makes no remote call and shows no loading; success is posted at once.
            sharedPreferences.language = language
            setDeviceLocaleSuccess.value = true
        }
    }

}
