/*
 * Base for dialog fragments, set up like the bottom-sheet base. The view model comes from Koin on
 * first access, and the loading handler from the host activity. The event observers start in
 * onActivityCreated and follow the view lifecycle. Subclasses set isFullScreenDialog to stretch
 * the dialog window to match its parent on every start.
 */
package com.zentavo.base.platform

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.zentavo.base.utils.closeKeyboard
import java.lang.ref.WeakReference
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel

/**
 * The dialog counterpart of BaseFragment. A full-screen dialog fills the window once it starts.
 */
abstract class BaseDialogFragment<ViewModel : BaseViewModel> : DialogFragment(), IBaseView<ViewModel> {

    open val isFullScreenDialog: Boolean = false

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
        // Waits until here because viewLifecycleOwner, which bounds the observers, exists only
        // once the view is created.
        initGenericObservers()
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreenDialog) {
            // Runs after super.onStart, which shows the dialog, so the size applies to the shown
            // window; a null dialog or window skips it.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStop() {
        loadingHandler.stop()
        super.onStop()
    }

    override fun getCurrentActivity(): Activity = requireActivity()

    override fun getCurrentViewLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    /**
     * The keyboard belongs to the dialog's window, not the activity's.
     */
    override fun hideKeyboard() {
        closeKeyboard()
    }
}
