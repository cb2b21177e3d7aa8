/*
 * Shows one web page in a WebView under a toolbar title. The view model is built from initParams,
 * and each InfoData it emits reaches applyViewData. A DisplayLink sets the title, enables
 * JavaScript, installs a client that keeps navigation inside the WebView, and then loads the link.
 * LoadingData leaves the view as it is.
 */
package com.here.mobility.catbus.usecases.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.base.BaseReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator

class InfoFragment : BaseReactFragment<InfoParams, InfoData, InfoViewModel>() {

    companion object {
        val CREATOR: FragmentCreator<InfoParams, InfoFragment> = FragmentCreator(InfoFragment::class.java)
    }

    override val type: Class<InfoViewModel> = InfoViewModel::class.java

    /**
     * initParams supply the title and link that InfoViewModel turns into a DisplayLink.
     */
    override fun createViewModel(): InfoViewModel =
            InfoViewModel(this.initParams)


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_info, container, false)
    }

    override fun applyViewData(viewData: InfoData, oldViewData: InfoData?) {
        when (viewData) {
            is DisplayLink -> {
                (requireView().findViewById(R.id.toolbar) as Toolbar).title = viewData.title
                requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
                // Force links and redirects to open in the WebView instead of in a browser
                requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        // Loads the URL in this same WebView and returns false, so it is not
                        // handed to another app.
                        view.loadUrl(request.url.toString())
                        return false
                    }

                    @SuppressWarnings("deprecation")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        view.loadUrl(url)
                        return false
                    }
                }
                // Loaded only after the client is set, so redirects from this first page go
                // through it.
                requireView().findViewById<WebView>(R.id.webView).loadUrl(viewData.link)
            }
            // Nothing changes here; the view model replaces this state as soon as it is built.
            LoadingData -> {}
        }
    }

}
