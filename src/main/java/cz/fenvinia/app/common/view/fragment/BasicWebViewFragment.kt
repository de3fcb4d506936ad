/*
 * Shows a URL and title supplied through fragment arguments on the shared WebView screen.
 * createArguments builds the bundle, the base class loads initialUrl in setupView, and the toolbar
 * gets the title after the base view setup.
 */
package cz.fenvinia.app.common.view.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BasicWebViewFragment : Hilt_BasicWebViewFragment() {

    companion object {
        private val TAG: String = BasicWebViewFragment::class.java.name

        @JvmStatic
        private fun readUrlArgument(fragment: BasicWebViewFragment): String? {
            // The key must match the one used in createArguments.
            return fragment.arguments?.getString("argument_key_url")
        }

        fun createArguments(url: String, pageTitle: String): Bundle = bundleOf(
            "argument_key_url" to url,
            ARGUMENT_KEY_PAGE_TITLE to pageTitle,
        )
    }

    /**
     * Read on first access by initialUrl; it is null when the argument is absent, and then nothing
     * is loaded.
     */
    private val urlArgument by lazy { readUrlArgument(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.appBar.toolbar, pageTitle, true)
    }

    override val initialUrl: String?
        get() = urlArgument

    // No URI is intercepted here; the WebView loads every link itself
    override fun handleUri(uri: Uri): Boolean {
        return false
    }
}
