/*
 * Hosts the navigation graph and bottom navigation bar, and routes incoming intents to screens.
 * The NavController is wired first because both routing paths navigate through it. An intent
 * without a data URI is treated as a push notification with view and id extras. A URI is checked
 * against a booking path and then against the graph's deep links. Stop and resume are forwarded to
 * the view model, whose forceRestart event relaunches the app and ends the process.
 */
package com.zentavo.allie.features

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.zentavo.allie.NotificationNavigator
import com.zentavo.allie.R
import com.zentavo.base.common.navigation.IApplicationDestinations
import com.zentavo.base.platform.BaseActivity
import com.zentavo.base.utils.hide
import com.zentavo.base.utils.isNotNull
import com.zentavo.base.utils.isNull
import com.zentavo.base.utils.show
import com.zentavo.uikit.utils.makeStatusBarTransparent
import kotlinx.android.synthetic.main.activity_main.*
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainActivityViewModel>() {

    private lateinit var navController: NavController
    /**
     * Resolved through an anonymous KoinComponent on first access, which happens when the
     * destination listener first fires.
     */
    private val applicationDestinations: IApplicationDestinations by lazy {
        object : KoinComponent {
            val value: IApplicationDestinations by inject()
        }.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeStatusBarTransparent()
        setContentView(R.layout.activity_main)
        // Must run before the intent handling below, because navController is lateinit and both
        // handlers use it.
        setupViews()

        if (intent.data == null)
            handlePushNotification(intent.extras)
        else
            handleNavigationToDestination(intent.data)

        // The view model emits this three minutes after onStop unless onResume cancels the timer
        // first.
        viewModel.forceRestart.observe(this) { restartApp() }

    }

    private fun handlePushNotification(extras: Bundle?) {
        val view = extras?.getString("view")
        val id = extras?.getString("id")

        // Navigation happens only when both extras are present, so the !! calls below follow from
        // these checks.
        if (!view.isNull() && !id.isNull()) {
            NotificationNavigator.navigateToScreen(view!!, id!!, navController)
        }
    }

    private fun handleNavigationToDestination(uri: Uri?) {
        if (uri == null) return
        val path = uri.path
        // For example, path /dashboard/bookings/57 gives last segment "57", which parses as an Int
        // and opens rental_details. A non-numeric segment is dropped. A logged-out user with a
        // booking path falls to the deep-link branch.
        if (path != null && path.contains("dashboard/bookings/") && viewModel.isLoggedIn()) {
            val id = uri.pathSegments.last()
            if (id.toIntOrNull() != null) {
                NotificationNavigator.navigateToScreen("rental_details",id, navController)
            }
        } else {
            // navigate(uri) throws IllegalArgumentException for a URI the graph cannot match, so
            // the check prevents that.
            if (this.navController.graph.hasDeepLink(uri))
                this.navController.navigate(uri)
        }
    }

    private fun setupViews() {
        navController = findNavController(R.id.mainNavHostFragment)
        // Shows the bar only on home destinations. Reaching one also makes homeFragment the
        // graph's start destination, which NavigationUI uses as the pop target when tabs are
        // selected.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (destination.id in applicationDestinations.homeDestinationIds) {
                if (controller.graph.startDestination != R.id.homeFragment) {
                    controller.graph.startDestination = R.id.homeFragment
                }
                mainBottomNavigationView.show()
            } else
                mainBottomNavigationView.hide()
        }

        // Once a reselect listener is set, BottomNavigationView skips its selected-item listener
        // for the current tab, so NavigationUI does not navigate to the same destination again.
        mainBottomNavigationView.setOnNavigationItemReselectedListener {
            // Reselecting the current tab does nothing
        }

        NavigationUI.setupWithNavController(mainBottomNavigationView, navController)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Notification extras win over a data URI here. Unlike onCreate, a URI that is not a
        // logged-in booking link is not tried as a graph deep link.
        if (intent?.extras.isNotNull() && intent?.extras!!.getString("view") != null && intent?.extras!!.getString(
                "id"
            ) != null
        ) {
            handlePushNotification(intent?.extras)
        } else
            intent?.data?.let {
                val path = it.path
                if (path != null && path.contains("dashboard/bookings/") && viewModel.isLoggedIn()) {
                    val id = it.pathSegments.last()
                    if (id.toIntOrNull() != null) {
                        NotificationNavigator.navigateToScreen("rental_details",id, navController)
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.fragments.first() as? NavHostFragment)?.run {
            childFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun restartApp() {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        // CLEAR_TOP with NEW_TASK relaunches the launcher activity in a new task on top of a
        // cleared stack.
        intent?.apply { flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK }
        finish()
        startActivity(intent)
        // Ending the process after queuing the launch means the app restarts without its old
        // in-memory state.
        exitProcess(0)
    }

    override fun onStop() {
        // Starts the view model's restart timer, which onResume cancels.
        viewModel.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
