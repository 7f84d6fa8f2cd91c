/*
 * Fragment that shows a WebView with JavaScript enabled and loads the URL passed in its arguments
 * under INTENT_URL. Navigator.open starts the fragment with that extra through IntentStarter.
 */
package com.valtevio.dadaexpress.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.IntentStarter

/**
 * Shows the web page at the URL it was opened with.
 */
class AgentWebFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // The !! throws if the fragment was opened without INTENT_URL.
            loadUrl(requireArguments().getString(INTENT_URL)!!)
        }

    object Navigator {
        fun open(activity: FragmentActivity, url: String) {
            IntentStarter.from(activity).putExtra(INTENT_URL, url).startFragment(AgentWebFragment::class.java)
        }
    }

    companion object {
        const val INTENT_URL = "INTENT_URL"
    }
}
