/*
 * Wraps runtime permission requests as fragment navigation destinations: each class passes its
 * permission input to the Fragments base, then in start registers a permission contract on the
 * given fragment, launches it at once and forwards the result to its callback.
 */
package com.zentavo.base.common.navigation

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zentavo.base.platform.BaseNavigationDestination

object CommonNavigationDestinations {
    open class RequestSinglePermissions(private val permission: String,
                                        val onRequestPermissionDone: (Boolean)->Unit)
        : BaseNavigationDestination.Fragments<String>(false,permission){
        override fun start(component: Fragment) {
            // Fragment.registerForActivityResult throws once the fragment is past its creation
            // stage, so start must be called early in the fragment's lifecycle.
            component.registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            )
            { isGranted: Boolean ->
                onRequestPermissionDone(isGranted)
            }.launch(permission)
        }
    }

    open class RequestMultiplePermissions(private val permissions: Array<String>, val onRequestPermissionsDone: (Map<String, Boolean>)->Unit) : BaseNavigationDestination.Fragments<Array<String>>(false,permissions){
        override fun start(component: Fragment) {
            // The callback gets a map from each requested permission to whether it was granted.
            component.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions->
                onRequestPermissionsDone(permissions)
            }.launch(permissions)
        }
    }
}
