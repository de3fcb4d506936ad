/*
 * Shows a claim form in a web view and decides per URI how navigation is treated. A dismiss path
 * closes the screen. A URI within edit distance 3 of the initial URL returns false and is not
 * handled here. Anything else opens in the external browser. Images captured for the form use a
 * named cache folder, which is deleted when the fragment is destroyed.
 */
package cz.fenvinia.app.common.view.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.core.util.deleteCacheDirectory
import cz.fenvinia.core_ui.extension.openLinkInBrowser
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import timber.log.Timber

@AndroidEntryPoint
class ClaimFormWebViewFragment : Hilt_ClaimFormWebViewFragment() {

    private val urlArgument: String? by lazy { readUrlArgument(this) }

    override val initialUrl: String?
        get() = urlArgument

    override fun handleUri(uri: Uri): Boolean =
        when {
            uri.toString().contains("/dismiss") -> {
                NavigationHelper.navigateUp(requireActivity())
                true
            }

            // With no initial URL the comparison is against an empty string, so only URIs shorter
            // than four characters count as similar.
            isSimilarUrl(uri.toString(), initialUrl ?: "") -> {
                false
            }

            else -> {
                openLinkInBrowser(requireContext(), uri.toString(), onFail = {
                    Timber.e("Error opening claim form link in browser: $uri")
                })
                true
            }
        }

    override val captureImageCacheDirectory: String = "claim-form-images"

    /**
     * Appends a fixed suffix to the base user agent and logs the result.
     */
    override fun customUserAgent(): String = super.customUserAgent().plus(" C2C Parcelhub").also {
        Timber.i("User agent: $it")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.appBar.toolbar
        setupToolbar(toolbar, pageTitle, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the folder named by captureImageCacheDirectory, so captured images do not
        // outlive the screen.
        deleteCacheDirectory(requireContext(), captureImageCacheDirectory)
    }

    /**
     * Similar means fewer than four single-character edits. Appending #x to a URL gives distance 2
     * and matches, while appending ?a=1 gives 4 and does not.
     */
    fun isSimilarUrl(firstUrl: String, secondUrl: String): Boolean =
        editDistance(firstUrl, secondUrl) < 4

    // Levenshtein distance between the two strings
    fun editDistance(lhs: String, rhs: String): Int {
        // dp[i][j] holds the distance between the first j characters of lhs and the first i of
        // rhs, and the first row and column count pure insertions or deletions. For cat and cut
        // the result is 1. Time and memory grow with the product of the two lengths.
        val dp = Array(rhs.length + 1) { IntArray(lhs.length + 1) }
        for (i in 0..rhs.length) {
            for (j in 0..lhs.length) {
                if (i == 0) {
                    dp[i][j] = j
                } else if (j == 0) {
                    dp[i][j] = i
                } else {
                    val subCount = if (lhs[j - 1] == rhs[i - 1]) 0 else 1
                    dp[i][j] = min(
                        dp[i - 1][j] + 1,
                        min(dp[i][j - 1] + 1, dp[i - 1][j - 1] + subCount)
                    )
                }
            }
        }
        return dp[rhs.length][lhs.length]
    }

    companion object {

        private val TAG = ClaimFormWebViewFragment::class.java.name

        private fun readUrlArgument(fragment: ClaimFormWebViewFragment): String? =
            fragment.arguments?.getString("argument_key_url")

        fun createArguments(url: String, pageTitle: String): Bundle = bundleOf(
            "argument_key_url" to url,
            "argument_key_title" to pageTitle,
        )
    }
}
