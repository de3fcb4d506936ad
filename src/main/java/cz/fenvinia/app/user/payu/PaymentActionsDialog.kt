/*
 * Lets the user pay a cash-on-delivery package with the preferred payment method: card, Google Pay
 * through PayU, or QR. The package comes from the fragment arguments. An activity-scoped view
 * model supplies the preferred method, the merchant id, the COD amount and the snackbar state,
 * while a fragment-scoped one supplies the competition text. The pay button dispatches on the
 * method type: card and QR open a PayU web view and then dismiss, and Google Pay launches the
 * wallet sheet, whose result is finished through the view model and reported as a fragment result
 * keyed by TAG. Failures appear as snackbars, shown either directly or through the view model's
 * state, which observe resets after each display.
 */
package cz.fenvinia.app.user.payu

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.google.android.material.snackbar.Snackbar
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.extensions.postSuspendResult
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.DialogPaymentMethodBinding
import cz.fenvinia.app.packages.model.api.CodData
import cz.fenvinia.app.packages.model.api.PostCodInitializeCardPaymentResponse
import cz.fenvinia.app.packages.model.api.PostInitializeCardPaymentRequest
import cz.fenvinia.app.packages.model.api.ProcessPaymentData
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.user.google_pay.PaymentsUtil
import cz.fenvinia.app.user.viewmodel.PaymentMethod
import cz.fenvinia.app.user.viewmodel.VisaCompetitionEvent
import cz.fenvinia.app.user.viewmodel.VisaCompetitionViewModel
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.payment_presentation.model.GooglePayMethod
import cz.fenvinia.payment_presentation.model.PaymentMethodType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

@AndroidEntryPoint
class PaymentActionsDialog : Hilt_PaymentActionsDialog() {

    /**
     * Scoped to the host activity, so its preferred method, merchant id and COD data outlive this
     * dialog and are shared with other users of the same view model in that activity.
     */
    private val codPaymentMethodsViewModel: CodPaymentMethodsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so competition text is requested afresh for each dialog instance.
     */
    private val visaCompetitionViewModel: VisaCompetitionViewModel by viewModels()

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogPaymentMethodBinding

    /**
     * Starts as false.
     */
    override var dismissDialogOnPause = false
    /**
     * Cached from merchantLiveData; startGooglePay does nothing while this or codPaymentData is
     * still null.
     */
    private var merchantId: String? = null
    private var codPaymentData: CodData? = null

    /**
     * Read once from the arguments on first access. It is null when the arguments are missing or
     * the stored value is not a PackageModel, and every action that needs the package then returns
     * without effect.
     */
    private val packageModel: PackageModel? by lazy {
        arguments?.let {
            // From API 33 the typed getter is used; older versions use the untyped getter with a
            // safe cast, so a wrong type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_KEY_PACKAGE_MODEL, PackageModel::class.java)
            } else {
                @Suppress("deprecation")
                it.getParcelable<Parcelable>(ARGUMENT_KEY_PACKAGE_MODEL) as? PackageModel
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered first, then the Google Pay service is installed and its
        // availability checked, and finally the snackbar state is collected. Without an activity
        // the service is never set.
        initViews()
        activity?.let {
            codPaymentMethodsViewModel.setGooglePayService(GooglePayService(it))
            codPaymentMethodsViewModel.isGooglePayAvailable()
        }
        observe()
    }

    private fun initViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start,
            // so stopped views are never touched.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    visaCompetitionViewModel.state.collect {
                        val packageId = packageModel
                        // Both views are hidden unless the package enables the competition; a
                        // missing package counts as disabled.
                        binding.visaCompetitionText.isVisible = packageId?.isPaymentCompetitionEnabled == true
                        binding.visaCompetitionIcon.isVisible = packageId?.isPaymentCompetitionEnabled == true

                        if (packageId?.isPaymentCompetitionEnabled == true) {
                            binding.visaCompetitionText.text = it.competitionText

                            // The icon is shown only when the text type carries an icon resource,
                            // which overrides the visibility set just above.
                            if (it.competitionTextType.iconRes != null) {
                                binding.visaCompetitionIcon.setImageResource(it.competitionTextType.iconRes)
                                binding.visaCompetitionIcon.isVisible = true
                            } else {
                                binding.visaCompetitionIcon.isVisible = false
                            }
                        }
                    }
                }
            }
        }

        // A null method means nothing is selected: the binding is disabled and the unselected
        // label and icon are shown.
        codPaymentMethodsViewModel.preferredPaymentMethod.observe(viewLifecycleOwner) { paymentMethod ->
            if (paymentMethod != null) {
                binding.setEnabled(true)
                binding.subtitle.text = paymentMethod.label.asString(requireContext())
                binding.rightIcon.setBackgroundResource(paymentMethod.iconRes)
            } else {
                binding.setEnabled(false)
                binding.subtitle.text = getString(R.string.payment_method_unselected)
                binding.rightIcon.setBackgroundResource(R.drawable.ic_payment_method_unset)
            }

            // Every change of method, including a change to null, requests competition text for
            // that method, but only when the package enables the competition.
            packageModel?.let { pkg ->
                if(pkg.isPaymentCompetitionEnabled) {
                    visaCompetitionViewModel.onEvent(
                        event = VisaCompetitionEvent.GetCompetitionText(
                            syralinId = pkg.packetId.toString(),
                            paymentMethod = PaymentMethod.fromPaymentMethod(paymentMethod),
                        )
                    )
                }
            }
        }

        codPaymentMethodsViewModel.merchantLiveData.observe(viewLifecycleOwner) { id ->
            merchantId = id
        }

        codPaymentMethodsViewModel.codPaymentLiveData.observe(viewLifecycleOwner) { data ->
            codPaymentData = data
        }

        // Opens the method picker for this package; without an activity or a package the click is
        // ignored.
        binding.card.setOnClickListener {
            activity?.let { activity ->
                packageModel?.let { pkg ->
                    NavigationHelper.openCodPaymentMethods(
                        activity = activity,
                        packageId = pkg.packageId,
                        isVisaCompetitionShow = pkg.isPaymentCompetitionEnabled
                    )
                }
            }
        }

        binding.button.setOnClickListener {
            // The current value is read at click time; with no selected method the click does
            // nothing.
            val paymentMethod = codPaymentMethodsViewModel.preferredPaymentMethod.value ?: return@setOnClickListener
            when (paymentMethod.type) {
                PaymentMethodType.CARD -> {
                    val pkg = packageModel ?: return@setOnClickListener
                    // The cast requires every method of type CARD to be a CardPaymentMethod,
                    // otherwise it throws ClassCastException.
                    processCardPayment(paymentMethod as CardPaymentMethod, pkg)
                }
                PaymentMethodType.GOOGLE_PAY -> startGooglePay()
                PaymentMethodType.QR -> {
                    val pkg = packageModel ?: return@setOnClickListener
                    // The callback is a suspend block, so it switches to Main itself before
                    // navigating.
                    codPaymentMethodsViewModel.processQrPayment(pkg) {
                        withContext(Dispatchers.Main) {
                            NavigationHelper.openPayUWebView(
                                activity = requireActivity(),
                                model = it,
                                pageTitle = getString(R.string.payment_method_dialog_title),
                                packageModel = pkg
                            )
                            // Dismissal is posted to the view after a short delay instead of being
                            // done at once. If the view is already gone, nothing is posted and the
                            // dialog is not dismissed here.
                            view?.postAfterShortDelay {
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The snackbar is anchored on the dialog window's decor view so it appears above
                // the dialog.
                codPaymentMethodsViewModel.paymentMethodsState.collectLatest { state ->
                    if (state.snackbarData.isShow) {
                        dialog?.window?.decorView?.let { decorView ->
                            Snackbar.make(decorView, state.snackbarData.message, Snackbar.LENGTH_LONG)
                                .show()
                        }
                        // Resetting the flag keeps the same message from showing again when
                        // collection restarts after the dialog is stopped and started.
                        codPaymentMethodsViewModel.onEvent(
                            PaymentMethodsEvent.ShowOrHideSnackbar(false, "")
                        )
                    }
                }
            }
        }
    }

    private fun processCardPayment(paymentMethod: CardPaymentMethod, packageModel: PackageModel) {
        // The coroutine runs in a new IO scope not tied to the fragment, so activity and view may
        // be null by the time the response arrives; both are checked before use.
        CoroutineScope(Dispatchers.IO).launch {
            postSuspendResult(MutableLiveData<Response<PostCodInitializeCardPaymentResponse>>()) {
                val postInitializePayment = PostInitializeCardPaymentRequest(
                    packageId = packageModel.packageId,
                    cardToken = paymentMethod.token
                )
                Timber.d("Post COD initialize payment request: $postInitializePayment")
                val response =
                    codPaymentMethodsViewModel.orderRepository.initializeCodCardPayment(
                        postInitializePayment
                    )
                Timber.d("Post initialize payment response: $response")

                val body = response.body()
                // The payment proceeds only when the HTTP call succeeded, a body was parsed and
                // the body reports success. Any other outcome, such as a 200 response with success
                // false, takes the failure branch.
                if (response.isSuccessful && body != null && body.success) {
                    val paymentData = ProcessPaymentData(
                        status = body.status,
                        orderId = body.orderId,
                        extOrderId = body.extOrderId,
                        finishedPaymentLink = body.finishedPaymentLink,
                        verificationLink = body.verificationLink
                    )
                    // Tagged as a COD payment and carrying the selected card method together with
                    // the server's order data, for use by the web view.
                    val paymentModel = PaymentModel(
                        packageId = packageModel.packageId,
                        paymentMethod = paymentMethod,
                        paymentData = paymentData,
                        paymentType = PaymentModel.PaymentType.CodPayment
                    )
                    // If the fragment has lost its activity, no navigation happens and the dialog
                    // is left open.
                    activity?.let { activity ->
                        withContext(Dispatchers.Main) {
                            NavigationHelper.openPayUWebView(
                                activity = activity,
                                model = paymentModel,
                                pageTitle = getString(R.string.payment_method_dialog_title),
                                packageModel = packageModel
                            )
                            view?.postAfterShortDelay {
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                } else withContext(Dispatchers.Main) {
                    // The failure snackbar and the delayed dismissal are both skipped when the
                    // view no longer exists.
                    view?.let { view ->
                        Snackbar.make(
                            view,
                            requireContext().getString(R.string.payment_method_dialog_failed_cod_payment),
                            Snackbar.LENGTH_LONG
                        ).show()
                        view.postAfterShortDelay {
                            dismissAllowingStateLoss()
                        }
                    }
                }
                // The raw response is the value of the block passed to postSuspendResult.
                response
            }
        }
    }

    // GOOGLE PAY

    private val paymentDataLauncher = registerForActivityResult(
        TaskResultContracts.GetPaymentDataResult()
    ) { result ->

        when (result.status.statusCode) {
            // On success the token is extracted from the wallet data. A null result, token or
            // payload ends handling silently, with no snackbar.
            CommonStatusCodes.SUCCESS -> {
                Timber.d("Google Pay (payu) result OK")
                result.result?.let { paymentData ->
                    Timber.d("GooglePay result OK, step to finish processing")
                    val paymentToken = PaymentsUtil.extractPaymentToken(paymentData)
                    paymentToken?.let {
                        val googlePayPayload = GooglePayMethod.fromPayload(paymentToken).payload

                        googlePayPayload?.let {
                            val pkg = packageModel

                            // Launched in the fragment's lifecycleScope, so it is cancelled when
                            // the fragment is destroyed.
                            lifecycleScope.launch {
                                // Counts as failure when either the activity or the package is
                                // missing, as well as when finishCodGooglePay returns false.
                                val success = activity?.let { activity ->
                                    pkg?.let { model ->
                                        codPaymentMethodsViewModel.finishCodGooglePay(
                                            packageId = model.packageId,
                                            payload = googlePayPayload,
                                            fragmentActivity = activity,
                                            packageModel = model
                                        )
                                    } ?: false
                                } ?: false

                                if (!success) {
                                    // Routed through the view model's snackbar state, which
                                    // observe displays while the view is started.
                                    codPaymentMethodsViewModel.showSnackBar("PayU Google Pay finish COD payment failed")
                                } else {
                                    // setFragmentResult needs an attached fragment manager, so the
                                    // result is sent only while the fragment is added. A detached
                                    // dialog still dismisses.
                                    if (isAdded) {
                                        // Delivered under the request key TAG with a refresh flag
                                        // and the package id, for a listener registered with the
                                        // same key.
                                        setFragmentResult(
                                            TAG, bundleOf(
                                                RESULT_KEY_REFRESH_PACKETS to true,
                                                RESULT_KEY_PACKET_ID to packageModel?.packageId,
                                            )
                                        )
                                    }
                                    withContext(Dispatchers.Main) { dismissAllowingStateLoss() }
                                }
                            }

                        }
                    }
                }
            }
            // A cancel is only logged; the dialog stays open and no snackbar appears.
            CommonStatusCodes.CANCELED -> {
                Timber.i("Google Pay dialog canceled.")
            }
            else -> {
                // Any other status code is logged with its message and reported to the user
                // through the view model's snackbar.
                Timber.e("PayU_LoadPaymentData failed, error code: ${result.status.statusCode}, error message: ${result.status.statusMessage}")
                codPaymentMethodsViewModel.showSnackBar("PayU Google Pay load payment data failed.")
            }
        }
    }

    /**
     * getLoadPaymentDataTask may return null, and then nothing is launched. Otherwise the
     * completed task, successful or not, is handed to the launcher, which resolves it into the
     * result handled above.
     */
    private fun requestGooglePayPayment(price: Long, currencyCode: String, merchantId: String) {
        codPaymentMethodsViewModel.getLoadPaymentDataTask(price, currencyCode, merchantId)
            ?.addOnCompleteListener { task ->
                paymentDataLauncher.launch(task)
            }
    }

    /**
     * Start the Google Pay component.
     * */
    private fun startGooglePay() {
        // Both the merchant id and the COD data must already have been observed; until then a tap
        // on pay does nothing.
        merchantId?.let { id ->
            codPaymentData?.let { data ->
                requestGooglePayPayment(data.totalPriceAsLong(), data.currency, id)
            }
        }
    }

    companion object {
        private const val ARGUMENT_KEY_PACKAGE_MODEL = "argument_key_model"
        /**
         * The class name doubles as the fragment result request key used on a successful Google
         * Pay payment.
         */
        val TAG: String = PaymentActionsDialog::class.java.name
        const val RESULT_KEY_REFRESH_PACKETS = "result_key_refresh_packets"
        const val RESULT_KEY_PACKET_ID = "result_key_packet_id"

        /**
         * Stores the package under ARGUMENT_KEY_PACKAGE_MODEL, where the lazy packageModel reads
         * it back.
         */
        fun newInstance(packageModel: PackageModel) = PaymentActionsDialog().apply {
            arguments = bundleOf(
                ARGUMENT_KEY_PACKAGE_MODEL to packageModel,
            )
        }
    }
}
