/*
 * Base for activities. The view model comes from Koin, by the class named in the activity's type
 * argument. The context is wrapped with the saved language. Loading, error and navigation events
 * of the view model are routed through IBaseView. The view model is created on first access, which
 * happens in onCreate through initGenericObservers at the latest.
 */
package com.zentavo.base.platform

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.zentavo.base.utils.LocaleHelper
import java.lang.ref.WeakReference
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel

/**
 * The activity counterpart of BaseFragment: it gets its view model from Koin, uses the chosen
 * language and observes the view model's events from onCreate on.
 */
abstract class BaseActivity<ViewModel : BaseViewModel> : AppCompatActivity(), IBaseView<ViewModel> {

    override lateinit var loadingHandler: LoadingHandler

    private val viewModelLazy: Lazy<ViewModel> = lazy {
        getKoin().getViewModel(owner = { ViewModelOwner.from(viewModelStoreOwner) }, clazz = viewModelClass())
    }

    override val viewModel: ViewModel
        get() = viewModelLazy.value

    override val sharedViewModels: MutableList<WeakReference<BaseViewModel>> = mutableListOf()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the observers start, because handleLoading uses it.
        loadingHandler = LoadingHandler.getInstance(this)
        initGenericObservers()
    }

    override fun onStop() {
        loadingHandler.stop()
        super.onStop()
    }

    override fun getCurrentActivity(): Activity = this

    /**
     * The activity itself bounds how long the observers live, while fragments use their view's
     * lifecycle.
     */
    override fun getCurrentViewLifecycleOwner(): LifecycleOwner = this
}
