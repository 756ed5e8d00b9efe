/*
 * Base for bottom sheets. The view model comes from Koin, scoped to this fragment's own store
 * unless viewModelStoreOwner is overridden. The loading handler is taken from the host activity in
 * onCreate. The view model's events are observed from onActivityCreated on, for as long as the
 * sheet's view lives. IBaseView gets the host activity as its activity and the view lifecycle
 * owner as its lifecycle owner.
 */
package com.zentavo.base.platform

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentavo.base.utils.closeKeyboard
import java.lang.ref.WeakReference
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel

/**
 * The bottom-sheet counterpart of BaseFragment.
 */
abstract class BaseBottomSheetDialogFragment<ViewModel : BaseViewModel> : BottomSheetDialogFragment(),
    IBaseView<ViewModel> {

    override lateinit var loadingHandler: LoadingHandler

    private val viewModelLazy: Lazy<ViewModel> = lazy {
        getKoin().getViewModel(owner = { ViewModelOwner.from(viewModelStoreOwner) }, clazz = viewModelClass())
    }

    override val viewModel: ViewModel
        get() = viewModelLazy.value

    override val sharedViewModels: MutableList<WeakReference<BaseViewModel>> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingHandler = LoadingHandler.getInstance(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing waits until here because viewLifecycleOwner exists only once the view is
        // created; reading it in onCreate would throw.
        initGenericObservers()
    }

    override fun onStop() {
        loadingHandler.stop()
        super.onStop()
    }

    override fun getCurrentActivity(): Activity = requireActivity()

    override fun getCurrentViewLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    /**
     * The keyboard belongs to the sheet's window, not the activity's.
     */
    override fun hideKeyboard() {
        closeKeyboard()
    }
}
