/*
 * Hosts a payment web page and reacts to the outcome URIs it navigates to. The start URL and an
 * optional package come from the arguments built by createArguments, and each is read lazily on
 * first use. handleUri tests each URI against four substrings in order. A package success opens
 * the send summary, a cash-on-delivery success records the payment when a package was given, and
 * either failure posts a payment error to the view model; every outcome except package success
 * then navigates up.
 */
package cz.fenvinia.app.common.view.fragment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.packages.model.view.PackageModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CSOBWebViewFragment : Hilt_CSOBWebViewFragment() {

    /**
     * Read on first access, so the arguments must already be set; null when no URL was passed.
     */
    private val urlArgument: String? by lazy { readUrlArgument(this) }

    /**
     * Null when no package was passed, or before API 33 when the stored value is not a
     * PackageModel.
     */
    private val codPackageModel: PackageModel? by lazy { readPackageModelArgument(this) }

    override val initialUrl: String?
        get() = urlArgument

    override fun handleUri(uri: Uri): Boolean {
        // Inside apply, contains runs on the URI string, and each return exits handleUri itself
        // because apply is inline. The first matching substring wins, and true is returned only
        // for the four matches.
        uri.toString().apply {
            when {
                contains("mapi/navigate/packages/created") -> {
                    handlePackagesSuccess(uri)
                    return true
                }
                contains("mapi/navigate/packages/failed") -> {
                    handlePackagesFailure(uri)
                    return true
                }
                contains("https://mobile.api.parcelhub.example/payment/success") -> {
                    handleCodSuccess(uri)
                    return true
                }
                contains("https://mobile.api.parcelhub.example/payment/failure") -> {
                    handleCodFailure(uri)
                    return true
                }
                else -> return false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on the base class's back-press callback, while onBackPressed below is overridden
        // to do nothing.
        setBackPressedCallbackEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.appBar.toolbar
        setupToolbar(toolbar, pageTitle, true)
    }

    override fun onBackPressed() {
        // Back navigation is ignored on this screen
    }

    private fun handleCodFailure(uri: Uri) {
        Timber.d("onCodFail url: $uri")
        val error = getString(R.string.common_error_payment)
        viewModel.postPaymentFailure(error)
        activity?.let { NavigationHelper.navigateUp(it) }
    }

    private fun handleCodSuccess(uri: Uri) {
        Timber.d("onCodSuccess url: $uri")
        // Tracking needs a package from the arguments, but navigating up happens either way.
        codPackageModel?.let {
            viewModel.trackCodPaid(it.deliveryType, it.id, it.cod)
        }
        activity?.let { NavigationHelper.navigateUp(it) }
    }

    private fun handlePackagesFailure(uri: Uri) {
        Timber.d("onPackagesFail uri: $uri")
        // Unlike the cash-on-delivery failure, the error here is posted only while an activity is
        // attached.
        activity?.let {
            val error = getString(R.string.common_error_payment)
            viewModel.postPaymentFailure(error)
            NavigationHelper.navigateUp(it)
        }
    }

    private fun handlePackagesSuccess(uri: Uri) {
        Timber.d("onPackagesSuccess uri: $uri")
        // A last path segment of 42 gives package id 42; a missing or non-numeric segment such as
        // abc gives 0.
        val packageId = uri.lastPathSegment?.toLongOrNull() ?: 0L
        activity?.let { NavigationHelper.openSendSummary(it, packageId) }
    }

    companion object {

        private val TAG = CSOBWebViewFragment::class.java.name

        /**
         * From API 33 the typed getParcelable is used. Older versions read an untyped Parcelable
         * and safe-cast it, so a value of another type becomes null.
         */
        private fun readPackageModelArgument(fragment: CSOBWebViewFragment): PackageModel? =
            fragment.arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "argument_key_packet",
                        PackageModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("argument_key_packet") as? PackageModel
                }
            }

        private fun readUrlArgument(fragment: CSOBWebViewFragment): String? =
            fragment.arguments?.getString("argument_key_url")

        /**
         * Uses the keys the readers above expect. A null package leaves codPackageModel null, so a
         * cash-on-delivery success skips tracking.
         */
        fun createArguments(
            url: String,
            pageTitle: String,
            packageModel: PackageModel?
        ): Bundle = bundleOf(
            "argument_key_url" to url,
            "argument_key_title" to pageTitle,
            "argument_key_packet" to packageModel
        )
    }
}
