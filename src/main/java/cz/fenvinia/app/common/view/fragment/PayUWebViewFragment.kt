/*
 * Shows a PayU payment page in a WebView and watches the URLs it loads for the finalize marker,
 * then hands the payment to a loading screen and acts on that screen's boolean result. The payment
 * model and the optional package model come from arguments built by createArguments, and the
 * model's paymentType picks the follow-up. A temporary card is removed from the activity-scoped
 * view models on success or on first-payment failure. Page script can call share through the
 * "QrCode" bridge, which acts only when the WebView's current host equals the PayU environment
 * origin.
 */
package cz.fenvinia.app.common.view.fragment

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.payu.android.front.sdk.payment_library_api_client.internal.rest.environment.RestEnvironment
import com.payu.android.front.sdk.payment_library_core_android.ConfigurationEnvironmentProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.user.payu.CodPaymentMethodsViewModel
import cz.fenvinia.app.user.payu.PaymentMethodsViewModel
import cz.fenvinia.app.user.payu.PaymentModel
import cz.fenvinia.app.user.payu.PaymentModel.PaymentType

import dagger.hilt.android.AndroidEntryPoint

import java.net.URI
import java.net.URISyntaxException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@AndroidEntryPoint
open class PayUWebViewFragment : BaseWebViewFragment() {

    /**
     * Scoped to the activity, so this instance is the one other fragments of the same activity see
     * when cards are removed or profile messages are shown.
     */
    private val paymentMethodsViewModel: PaymentMethodsViewModel by activityViewModels()

    private val codPaymentMethodsViewModel: CodPaymentMethodsViewModel by activityViewModels()

    /**
     * Read once, on first access. It is null when there are no arguments, the key is missing or
     * the stored value has another type. TIRAMISU and later use the typed getParcelable, and older
     * versions cast the untyped result.
     */
    protected val paymentModel: PaymentModel? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_KEY_PAYMENT_MODEL, PaymentModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARGUMENT_KEY_PAYMENT_MODEL) as? PaymentModel
            }
        }
    }

    /**
     * Its origin is the only host doIfOriginUrlIsOk accepts. requireContext means the first read
     * must happen while the fragment is attached.
     */
    private val environment: RestEnvironment by lazy {
        ConfigurationEnvironmentProvider.provideEnvironment(requireContext())
    }

    /**
     * Only the CodPayment success branch reads this, for tracking. It is null when createArguments
     * got a null package.
     */
    protected val codPackageModel: PackageModel? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_KEY_PACKAGE_MODEL, PackageModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARGUMENT_KEY_PACKAGE_MODEL) as? PackageModel
            }
        }
    }

    /**
     * Matches the marker anywhere in the full URI string, query included. Returning true reports
     * the URI as handled here and starts the navigation to the loading screen.
     */
    override fun handleUri(uri: Uri): Boolean {
        Timber.d("Handle uri: $uri")
        return when {
            uri.toString().contains(FINALIZE_PAYMENT_URL_SUFFIX) -> {
                Timber.d("Finalizing payment in loading screen")
                navigateToFinishPayment(uri)
                true
            }
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressedCallbackEnabled(true)
    }

    /**
     * Only logs. No user-visible state changes here beyond what the base class does.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val requestUrl: Uri? = request?.url
        // Typed Any? because above M it holds the request's Boolean? redirect flag, and otherwise
        // a placeholder string.
        val isRedirect: Any? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            request?.isRedirect
        } else {
            "UNKNOWN"
        }

        Timber.e("onReceivedError request url: $requestUrl, isRedirect: $isRedirect")

        val errorString = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            "error code: ${error?.errorCode}, error description: ${error?.description}"
        } else {
            ""
        }

        Timber.e("onReceivedError error code: $error $errorString")
        Timber.d(IllegalStateException("WebResourceLoadingError: $error"))
    }

    /**
     * Shows the progress bar, registers the script bridge and listens for the loading screen's
     * result under the shared result key.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSwipeRefreshEnabled(true)
        setupToolbar(binding.appBar.toolbar, pageTitle, false)
        binding.progressBar.loading.visibility = View.VISIBLE

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Exposes this fragment to page script as window.QrCode; only methods marked
        // @JavascriptInterface, here share, can be called.
        binding.webView.addJavascriptInterface(this, "QrCode")

        setFragmentResultListener(FinishPaymentLinkFragment.resultKey) { requestKey, bundle ->
            if (requestKey == FinishPaymentLinkFragment.resultKey) {
                // The loading screen stores its boolean under the same key it uses as the request
                // key.
                val result = bundle.getBoolean(FinishPaymentLinkFragment.resultKey)
                handleFinishPaymentLinkResult(result)
            } else {
                Timber.e("Unknown fragment result request key: $requestKey")
            }
        }
    }

    /**
     * True leads to success. False counts as a first-payment failure when the card used was
     * temporary, and as a generic failure otherwise. It runs in the view lifecycle scope, so it is
     * dropped if the view is gone.
     */
    fun handleFinishPaymentLinkResult(result: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (result) {
                onPackagesSuccess()
            } else {
                // Consider failure of temporary card as failure of first payment
                if (paymentModel?.paymentMethod?.isTemporary == true) {
                    onFirstPaymentFail()
                } else {
                    onPackagesFail()
                }
            }
        }
    }

    /**
     * Does nothing when the fragment is detached. The temporary card is removed before branching.
     * A null or unlisted paymentType removes the card but leaves the screen where it is.
     */
    protected fun onPackagesSuccess() {
        Timber.d("onPackagesSuccess")
        activity?.let { fragmentActivity ->
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    removeTemporaryCard()
                    when (paymentModel?.paymentType) {
                        PaymentType.Payment -> {
                            // Falls back to -1 when the model is missing, since packageId is read
                            // through a nullable model.
                            NavigationHelper.openSendSummary(fragmentActivity, paymentModel?.packageId ?: -1L)
                        }
                        PaymentType.CodPayment -> {
                            // Tracking is skipped when no package model was passed, but navigation
                            // up still happens.
                            codPackageModel?.apply {
                                viewModel.trackCodPaid(
                                    deliveryType,
                                    id,
                                    cod,
                                )
                            }
                            NavigationHelper.navigateUp(fragmentActivity)
                        }
                        PaymentType.ProfilePayment -> {
                            paymentMethodsViewModel.showSuccessMessageOnProfileFlowWhenUserAddCard()
                            NavigationHelper.navigateUp(fragmentActivity)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Unlike onFirstPaymentFail, this keeps any temporary card and only posts the generic failure
     * message before leaving.
     */
    protected fun onPackagesFail() {
        Timber.d("onPackagesFail")
        activity?.let { fragmentActivity ->
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    viewModel.postPaymentFailure(getString(R.string.payment_failed_something_wrong))
                    NavigationHelper.navigateUp(fragmentActivity)
                }
            }
        }
    }

    protected fun onFirstPaymentFail() {
        Timber.d("onFirstPaymentFail")
        activity?.let { fragmentActivity ->
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    removeTemporaryCard()
                    viewModel.postPaymentFailure(getString(R.string.manage_payment_first_payment_failed))
                    NavigationHelper.navigateUp(fragmentActivity)
                }
            }
        }
    }

    /**
     * Acts only for temporary cards. The payment type picks the view model that owns the card
     * list, and the card's token identifies it. ProfilePayment and a null type leave the card in
     * place.
     */
    protected fun removeTemporaryCard() {
        paymentModel?.paymentMethod?.let {
            if (it.isTemporary) {
                Timber.d("Used card was temporary, removing it from list")
                when (paymentModel?.paymentType) {
                    PaymentType.Payment -> {
                        Timber.d("Remove temporary card for payment")
                        paymentMethodsViewModel.removeNewCard(it.token)
                    }
                    PaymentType.CodPayment -> {
                        Timber.d("Remove temporary card for COD payment")
                        codPaymentMethodsViewModel.removeNewCard(it.token)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The current destination decides which generated directions apply, and the link is passed on
     * as a string. Any other destination, such as the loading screen when a second finalize URL
     * arrives, gives null and only a warning. An IllegalArgumentException from navigate is also
     * caught and logged, so repeated finalize URLs do not crash.
     */
    private fun navigateToFinishPayment(linkUri: Uri) {
        viewLifecycleOwner.lifecycleScope.launch {
            val navController = findNavController()
            Timber.d("Navigation to loading started.")
            val currentDestination = navController.currentDestination
            try {
                val directions = when (currentDestination?.id) {
                    R.id.profile_pay_u -> PayUWebViewFragmentDirections.openFinishPaymentLinkLoading(linkUri.toString())
                    R.id.package_generation_pay_u -> PackageSendPayUWebViewFragmentDirections.openPackageFinishPaymentLinkLoading(linkUri.toString())
                    else -> {
                        null
                    }
                }
                if (directions == null) {
                    Timber.w("We are probably already on loading screen, current destination: $currentDestination.")
                } else {
                    navController.navigate(directions)
                }
            } catch (e: IllegalArgumentException) {
                Timber.w("We are probably already on loading screen, current destination: $currentDestination")
            }
        }
    }

    /**
     * Bridge calls arrive off the main thread, so the check and the action are posted to the UI
     * thread, where the WebView's URL can be read. Only the parsed host is compared, exactly, with
     * the environment origin. A parse failure or a null host blocks the action, and a detached
     * fragment drops it silently.
     */
    fun doIfOriginUrlIsOk(action: () -> Unit) {
        activity?.runOnUiThread {
            val host: String? = try {
                val uri = URI(binding.webView.url)
                uri.host
            } catch (e: URISyntaxException) {
                Timber.d(e)
                null
            }

            if (host != null && host == environment.origin) {
                action()
            } else {
                Timber.e("Invalid origin url: $host")
            }
        }
    }

    /**
     * The first page the WebView loads is the verification link. It is null when the model or its
     * payment data is missing.
     */
    override val initialUrl: String? get() = paymentModel?.paymentData?.verificationLink

    override fun onBackPressed() {
        // Back navigation is disabled while the payment page is shown
    }

    /**
     * Called from page script with base64 image data. The image is re-encoded as PNG, inserted
     * into shared images titled fileName, and offered through a chooser with read permission
     * granted. If the insert returns null, nothing is shared. Any exception, for example from data
     * that cannot be decoded, is caught and only logged.
     */
    @JavascriptInterface
    fun share(imageData: String, fileName: String) {
        doIfOriginUrlIsOk {

            try {
                // Leaves the lambda without sharing when the fragment is no longer attached.
                val context = context ?: return@doIfOriginUrlIsOk
                val decodedImg = Base64.decode(imageData, Base64.DEFAULT)
                val decodedBitmap = BitmapFactory.decodeByteArray(decodedImg, 0, decodedImg.size)

                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.TITLE, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                val uri =
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (uri != null) {
                    val out = context.contentResolver.openOutputStream(uri)!!

                    // The quality value has no effect for PNG, which is lossless.
                    decodedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.close()

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/png"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(shareIntent, "QR"))
                }
            } catch (e: Exception) {
                val error = e.message
                Timber.e("Share error:  $error")
            }
        }
    }

    /**
     * Moshi generates the adapter for this class, which maps a single JSON success flag.
     */
    @JsonClass(generateAdapter = true)
    data class MapiResponse(@Json(name = "success") val success: Boolean)

    companion object {
        private val TAG = PayUWebViewFragment::class.java.name

        /**
         * Both keys are shared by the getters above and createArguments, so they must stay in
         * sync.
         */
        private const val ARGUMENT_KEY_PAYMENT_MODEL = "argument_key_model"
        private const val ARGUMENT_KEY_PACKAGE_MODEL = "argument_key_packet"
        private const val FINALIZE_PAYMENT_URL_SUFFIX = "finalize/payu"

        /**
         * The title is stored under a literal key, not a constant. A null packageModel is stored
         * as null, which makes codPackageModel null.
         */
        fun createArguments(paymentModel: PaymentModel, pageTitle: String, packageModel: PackageModel?) = bundleOf(
            ARGUMENT_KEY_PAYMENT_MODEL to paymentModel,
            "argument_key_title" to pageTitle,
            ARGUMENT_KEY_PACKAGE_MODEL to packageModel
        )
    }
}
