/*
 * Shows the splash layout, then on a background thread refreshes remote config and decides whether
 * an update must be forced. The screen stays up at least two seconds from onViewCreated. Then, on
 * the main thread, it either shows a blocking update dialog or asks SplashViewModel to pick the
 * next screen.
 */
package com.zentavo.allie.features.splash.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zentavo.allie.BuildConfig
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FragmentSplashBinding
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.fetchAndActivateRemoteConfig
import com.zentavo.base.utils.getFirebaseAndroidVersionCode
import com.zentavo.base.utils.openPlayStoreToUpdate
import com.zentavo.base.utils.widget.MessageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class SplashFragment : BaseFragment<SplashViewModel>() {

    companion object {
        /**
         * Minimum time in milliseconds that the splash stays visible, counted from onViewCreated.
         */
        private const val DELAY_TO_START_HOME = 2000
    }

    private var binding: FragmentSplashBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses an existing binding, so a recreated view returns the same root instead of
        // inflating again.
        if (binding != null) {
            return binding!!.root
        }

        binding = FragmentSplashBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val startTime = System.currentTimeMillis()

        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                fetchAndActivateRemoteConfig()
                // In release builds, a remote version code above 22 forces an update
                val isVersionUpdateNeeded =
                    try {
                         BuildConfig.BUILD_TYPE == "release" && getFirebaseAndroidVersionCode() > 22
                    } catch (exception: Exception) {
                        // A failure reading the remote version code is logged and counts as no
                        // update needed, so startup still goes on to navigation.
                        Timber.e(exception)
                        false
                    }
                // Pads the wait up to the minimum: if the config work took 500 ms, delay waits
                // 1500 ms more; past 2000 ms there is no extra wait.
                val delayTaken = System.currentTimeMillis() - startTime

                if (delayTaken <= DELAY_TO_START_HOME)
                    delay(DELAY_TO_START_HOME - delayTaken)

                // The dialog and the navigation both touch the UI, so they run back on the main
                // thread.
                withContext(Dispatchers.Main) {
                    if (isVersionUpdateNeeded) {
                        MessageUtils.showErrorDialog(
                            requireActivity(),
                            getString(R.string.please_update_your_app_now),
                            getString(R.string.update),
                            getString(R.string.update_now),
                            {
                                // The update action opens the store and then finishes the
                                // activity, so the app does not carry on past the splash screen.
                                requireActivity().openPlayStoreToUpdate()
                                requireActivity().finish()
                            })
                    } else {
                        viewModel.navigate()
                    }
                }
            }
        }
    }
}
