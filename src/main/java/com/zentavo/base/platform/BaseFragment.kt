package com.zentavo.base.platform

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import java.lang.ref.WeakReference
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel

/**
 * Inherited Class from [Fragment] and implements [IBaseView]
 * This class serves to hold whatever methods that you want to create in every fragment there in your application.
 * The adventages from this class is generating the [ViewModel] that is related to this [Fragment].
 */
abstract class BaseFragment<ViewModel : BaseViewModel> : Fragment(), IBaseView<ViewModel> {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var loadingHandler: LoadingHandler

    /**
     * lazily obtains the [ViewModel] for this Fragment
     */
    private val viewModelLazy: Lazy<ViewModel> =
        lazy { getKoin().getViewModel(owner = { ViewModelOwner.from(viewModelStoreOwner) }, clazz = viewModelClass()) }
	
    /**
     * field that contains the [BaseViewModel] instance for your fragment
     */
    override val viewModel: ViewModel
        get() = viewModelLazy.value

    /**
     * Weak references let these view models be collected, so get() may return null.
     */
    override val sharedViewModels: MutableList<WeakReference<BaseViewModel>> = mutableListOf()

    /**
     * Overrides the [Fragment.onCreate] in order to create the instance for [LoadingHandler]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingHandler = LoadingHandler.getInstance(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers start here because the view exists by now, so getCurrentViewLifecycleOwner can
        // be used without throwing.
        initGenericObservers()
    }

    /**
     * Stop the current loading dialog in case if it's visible
     */
    override fun onStop() {
        // Stops the loading handler before super.onStop, while the fragment is still started.
        loadingHandler.stop()
        super.onStop()
    }

    /**
     * Throws IllegalStateException when the fragment is not attached to an activity.
     */
    override fun getCurrentActivity(): Activity = requireActivity()

    override fun getCurrentViewLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    /**
     * Check if the current navigation destination has the given id
     * @param currentFragmentId : Id of desired destination
     * @return [true] if it is the current destination
     */
    protected fun isDestinationFound(currentFragmentId: Int): Boolean =
        findNavController().currentDestination?.id == currentFragmentId
}
