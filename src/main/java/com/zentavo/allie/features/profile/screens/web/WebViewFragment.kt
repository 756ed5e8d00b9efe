/*
 * Shows the URL passed as the navigation argument link inside a full-screen dialog's WebView.
 * onCreateView inflates the layout, then onViewCreated hands args.link to startWebView.
 * startWebView enables JavaScript and viewport scaling, starts the load, and installs a
 * WebViewClient. That client keeps every followed link inside the same WebView and turns load
 * errors into the generic HttpUtils.somethingWentWrongAppResult on the view model's error value.
 */
package com.zentavo.allie.features.profile.screens.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs

import com.zentavo.allie.R
import com.zentavo.base.platform.BaseDialogFragment
import com.zentavo.base.utils.HttpUtils
import kotlinx.android.synthetic.main.fragment_web_view.view.*

class WebViewFragment : BaseDialogFragment<WebViewModel>() {

    // Read lazily from the fragment arguments through WebViewFragmentArgs.fromBundle, which throws
    // if link is missing or null.
    val args: WebViewFragmentArgs by navArgs()


    override val isFullScreenDialog: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startWebView(args.link)
    }

    private fun startWebView(url: String) {
        requireView().webview.settings.javaScriptEnabled = true
        // With useWideViewPort and loadWithOverviewMode both on, the page follows its viewport
        // meta tag and first appears zoomed out to the screen width.
        requireView().webview.settings.useWideViewPort = true
        requireView().webview.settings.loadWithOverviewMode = true
        requireView().webview.loadUrl(url)


        requireView().webview.webViewClient = object : WebViewClient() {
            // Loading the URL here and returning true keeps every navigated link inside this
            // WebView instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                // Every reported load error becomes the same generic failure result, so the
                // failing URL and error code are not passed on.
                viewModel.error.value = HttpUtils.somethingWentWrongAppResult
            }
        }
    }

}
