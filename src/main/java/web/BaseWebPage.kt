/*
 * Once the view exists, builds a WebView in code with JavaScript on, fits it to fill binding.root
 * and loads pageUrl; subclasses supply the address.
 */
package web

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.weather.AbstractBindingFragment

/**
 * Page that shows pageUrl in a WebView filling the page.
 */
abstract class BaseWebPage : AbstractBindingFragment() {
    abstract val pageUrl: String
    abstract val pageName: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        // Links open inside the page instead of a browser.
        webView.webViewClient = WebViewClient()
        // binding.root is used as a ViewGroup here, and the WebView is appended as its last child.
        binding.root.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.loadUrl(pageUrl)
    }
}
