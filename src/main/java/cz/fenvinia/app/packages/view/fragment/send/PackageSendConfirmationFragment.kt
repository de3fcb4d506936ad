/*
 * Shows the last confirmation step before a package is sent and starts payment from it. The price
 * breakdown comes from the fragment arguments. Order details come from the order flow, and the
 * selected payment method and enabled providers come from observers registered in initObservers.
 * The pay button hands off to the view model for card, QR and CSOB payments. For Google Pay, a
 * coroutine started by processPaymentFlow blocks on a one-slot queue until the activity result
 * launcher, or onDestroy, puts in a token or an empty value.
 */
package cz.fenvinia.app.packages.view.fragment.send

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.dimenOf
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.view.custom.SpaceVerticalItemDecoration
import cz.fenvinia.app.databinding.FragmentPackageSendConfirmationBinding
import cz.fenvinia.app.packages.model.api.PaymentProvider
import cz.fenvinia.app.packages.model.db.OrderAddressEntity
import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.app.packages.model.db.OrderPickupPointEntity
import cz.fenvinia.app.packages.model.view.PackagePriceModel
import cz.fenvinia.app.packages.view.adapter.send.PackageReviewAdapter
import cz.fenvinia.app.user.google_pay.PaymentsUtil
import cz.fenvinia.app.user.payu.PaymentMethodsEvent
import cz.fenvinia.core_ui.extension.formatInternational
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.payment_presentation.model.GooglePayMethod
import cz.fenvinia.payment_presentation.model.PaymentMethodType
import cz.fenvinia.payment_presentation.model.QrMethod
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Optional
import java.util.concurrent.LinkedBlockingQueue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Confirmation screen whose views are bound from the price arguments, the first stored order and
 * the payment method state.
 */
@AndroidEntryPoint
class PackageSendConfirmationFragment : Hilt_PackageSendConfirmationFragment() {

    companion object {

        /**
         * Bundle key shared by newInstance, which writes the price model, and the lazy priceModel,
         * which reads it back.
         */
        private const val ARGUMENT_KEY_PRICE_MODEL = "argument_key_price_model"

        private val logTag = PackageSendConfirmationFragment::class.java.name

        /**
         * Create bundle init with PRICE params
         * @param priceModel price params
         */
        fun newInstance(
            priceModel: PackagePriceModel
        ): Bundle {
            // Returns only the argument bundle, so the caller must attach it to the fragment
            // before priceModel is first read.
            return bundleOf(
                ARGUMENT_KEY_PRICE_MODEL to priceModel
            )
        }
    }

    /**
     * Read on first use, from initViews and initReviewList, so the arguments must already be set
     * by then; a missing bundle or model makes requireNotNull throw IllegalArgumentException.
     */
    private val priceModel by lazy {
        val bundle = requireNotNull(arguments)
        // From API 33 the typed getParcelable is used; older versions fall back to the untyped
        // call plus a safe cast, which yields null on a type mismatch.
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(
                ARGUMENT_KEY_PRICE_MODEL,
                PackagePriceModel::class.java
            )
        } else {
            bundle.getParcelable<Parcelable>(ARGUMENT_KEY_PRICE_MODEL) as? PackagePriceModel
        }
        requireNotNull(model)
    }

    @Inject
    lateinit var phoneUtil: PhoneNumberUtil

    /**
     * Registered as a field initializer because activity result launchers have to be registered
     * before the fragment is created; registering later throws. Each branch reduces the Google Pay
     * result to a token or null.
     */
    private val paymentLauncher: ActivityResultLauncher<Task<PaymentData>> =
        registerForActivityResult(TaskResultContracts.GetPaymentDataResult()) { result ->
            val token = when (result.status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    Timber.d("Google Pay (payu) result OK")
                    val paymentData = result.result
                    if (paymentData != null) {
                        PaymentsUtil.extractPaymentToken(paymentData)
                            ?: run {
                                packageSendViewModel.trackError("PayU Google Pay token is null.")
                                null
                            }
                    } else {
                        packageSendViewModel.trackError("PayU Google Pay payment data is null.")
                        null
                    }
                }

                CommonStatusCodes.CANCELED -> {
                    Timber.d("Google Pay dialog canceled.")
                    null
                }

                else -> {
                    Timber.e(
                        "PayU_LoadPaymentData failed, error code: " +
                                "${result.status.statusCode}, error message: ${result.status.statusMessage}"
                    )
                    packageSendViewModel.trackError("PayU Google Pay load payment data failed.")
                    null
                }
            }
            // Hands the outcome to the coroutine waiting in startGooglePayFlow; with capacity 1,
            // offer returns false and drops the value if an earlier result was never taken.
            resultQueue.offer(Optional.ofNullable(token))
        }

    /**
     * Capacity 1 keeps at most one pending Google Pay outcome. Optional is used because the queue
     * rejects null elements, so an empty Optional signals that no token arrived.
     */
    private val resultQueue = LinkedBlockingQueue<Optional<String>>(1)

    private lateinit var binding: FragmentPackageSendConfirmationBinding

    /**
     * Filled only by the merchantLiveData observer; while it is still null, startGooglePayFlow
     * returns before any payment dialog is shown.
     */
    private var merchantId: String? = null

    override val rootLayout: CoordinatorLayout
        get() = binding.coordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("[%s]::[onCreateView]", logTag)
        // The binding is created here and used by every later bind and observer, so none of those
        // may run before onCreateView.
        binding = FragmentPackageSendConfirmationBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroy() {
        // Releases a flow still waiting for a result that this instance will never receive.
        resultQueue.offer(Optional.empty())
        super.onDestroy()
    }

    override fun initObservers() {
        super.initObservers()

        // repeatOnLifecycle restarts the collector each time the view reaches STARTED and cancels
        // it below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentMethodsViewModel.paymentMethodsState.collectLatest { paymentMethodsState ->
                    if (paymentMethodsState.snackbarData.isShow) {
                        Snackbar.make(
                            requireView(),
                            paymentMethodsState.snackbarData.message,
                            Snackbar.LENGTH_SHORT
                        ).show()
                        // Resets the snackbar flag after showing, so a restarted collector that
                        // gets the same state does not show the message again.
                        paymentMethodsViewModel.onEvent(
                            PaymentMethodsEvent.ShowOrHideSnackbar(false, "")
                        )
                    }
                }
            }
        }

        // An empty order list starts a new order, which should then emit again through this flow;
        // otherwise only the first order is shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            packageSendViewModel.getOrdersFlow().collectLatest { orders ->
                if (orders.isEmpty()) {
                    Timber.e("getOrderFlow list empty")
                    packageSendViewModel.initNewOrder()
                } else {
                    Timber.d("getOrderFlow list size: ${orders.size}")
                    bindOrderDetails(orders.first())
                }
            }
        }

        packageSendViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.progressLayout.loading.isVisible = isLoading
        }
        packageSendViewModel.webPageEvent().observe(
            viewLifecycleOwner, SingleEventObserver { url ->
                if (url != null) {
                    activity?.let { activity ->
                        NavigationHelper.openWebPage(
                            activity, url, getString(R.string.package_send_confirmation_web_title),
                            fromPackageList = false
                        )
                    }
                }
            }
        )
        packageSendViewModel.sendSummaryEvent().observe(
            viewLifecycleOwner, SingleEventObserver { packageId ->
                packageId?.let {
                    activity?.let { activity ->
                        NavigationHelper.openSendSummary(activity, packageId)
                    }
                }
            }
        )
        // A null method resets the panel to the select-a-payment-method prompt. For cards the name
        // row is hidden and the brand and label go into the two detail rows, while Google Pay and
        // QR show just the label in the name row.
        paymentMethodsViewModel.preferredPaymentMethod.observe(viewLifecycleOwner) { method ->
            if (method != null) {
                binding.contentLayout.setPaymentSelected(true)
                when (method) {
                    is CardPaymentMethod -> {
                        binding.contentLayout.paymentMethodName.text =
                            method.label.asString(requireContext())
                        binding.contentLayout.paymentMethodName.visibility = View.GONE
                        binding.contentLayout.cardDetail.text =
                            getString(R.string.qr_payment_checkout_card_number, method.cardBrandDisplayName)
                        binding.contentLayout.cardDetail.visibility = View.VISIBLE
                        binding.contentLayout.paymentMethodDetail.text =
                            method.label.asString(requireContext())
                        binding.contentLayout.paymentMethodDetail.visibility = View.VISIBLE
                    }

                    is GooglePayMethod, is QrMethod -> {
                        binding.contentLayout.paymentMethodName.text =
                            method.label.asString(requireContext())
                        binding.contentLayout.paymentMethodName.visibility = View.VISIBLE
                        binding.contentLayout.paymentMethodDetail.visibility = View.GONE
                        binding.contentLayout.cardDetail.visibility = View.GONE
                    }
                }
                // Shared by every non-null method type, so each method supplies its own icon
                // resource.
                binding.contentLayout.paymentMethodIcon.setBackgroundResource(method.iconRes)
            } else {
                binding.contentLayout.setPaymentSelected(false)
                binding.contentLayout.paymentMethodName.text =
                    getString(R.string.package_send_confirmation_select_payment_method)
                binding.contentLayout.paymentMethodName.visibility = View.VISIBLE
                binding.contentLayout.paymentMethodDetail.visibility = View.GONE
                binding.contentLayout.cardDetail.visibility = View.GONE
                binding.contentLayout.paymentMethodIcon.setBackgroundResource(R.drawable.ic_brand_home_delivery_20dp)
            }

        }
        // SingleEventObserver makes sure each gateway navigation event is handled once, and a null
        // payment model is ignored.
        packageSendViewModel.navigateToPayUGateLiveData.observe(viewLifecycleOwner, SingleEventObserver { paymentModel ->
            if (paymentModel != null) {
                activity?.let { activity ->
                    NavigationHelper.openPayUWebView(
                        activity, paymentModel,
                        getString(R.string.package_send_confirmation_web_title),
                        null
                    )
                }
            }
        })
        paymentMethodsViewModel.merchantLiveData.observe(viewLifecycleOwner) {
            merchantId = it
        }
        paymentMethodsViewModel.isPayuMethodEnabledLiveData.observe(viewLifecycleOwner) {
            binding.contentLayout.setPayuEnabled(it)
        }
        paymentMethodsViewModel.qrPaymentAvailableLiveData.observe(viewLifecycleOwner) {
        }
        paymentMethodsViewModel.isCsobMethodEnabledLiveData.observe(viewLifecycleOwner) {
            binding.contentLayout.setCsobEnabled(it)
        }
        paymentMethodsViewModel.publicGooglePayAvailableLiveData.observe(viewLifecycleOwner) {
            binding.contentLayout.setGooglePayEnabled(it)
        }
    }

    /**
     * A missing target leaves the delivery views as they are, but the recipient is still bound.
     */
    private fun bindOrderDetails(order: OrderEntity) {
        // bind target
        val target = order.target
        if (target != null) {
            // from address / pickup point
            if (target.deliveryType == "home_delivery") {
                target.homeDeliveryAddress?.let { address -> bindHomeAddress(address) }
            } else {
                target.pickupPoint?.let { branch -> bindPickupPoint(branch) }
            }
        }

        bindRecipient(order)
    }

    private fun bindHomeAddress(homeAddress: OrderAddressEntity) {
        binding.contentLayout.deliveryTitle.text =
            getString(R.string.package_send_confirmation_from_address)

        binding.contentLayout.addressText.text =
            homeAddress.formattedAddress

        // A home address fits in one line, so the detail row that pickup points use is hidden.
        binding.contentLayout.addressDetail.visibility = View.GONE
    }

    private fun bindPickupPoint(branch: OrderPickupPointEntity) {
        binding.contentLayout.deliveryTitle.text =
            getString(R.string.package_send_confirmation_pickup_point)

        binding.contentLayout.addressText.text = branch.name
        binding.contentLayout.addressDetail.visibility = View.VISIBLE
        binding.contentLayout.addressDetail.text = branch.address.fullAddressText
    }

    private fun bindRecipient(order: OrderEntity) {
        binding.contentLayout.recipientName.text = order.recipient?.name
        // The recipient phone is passed through the phone utility to be shown in international
        // form; the recipient may be null here.
        binding.contentLayout.recipientPhone.text = phoneUtil.formatInternational(order.recipient?.phone)
        binding.contentLayout.recipientEmail.text = order.recipient?.email
    }

    /** Initialize UI views */
    private fun initViews() {
        setupToolbar(binding.toolbar, R.string.toolbar_title_confirmation, true)
        initReviewList()

        // Shows the total and stores its numeric value in the view model; the VAT views become
        // visible only when vatSummary is set.
        with(priceModel) {
            binding.contentLayout.totalPrice.text = sum
            Timber.d("TOTAL SUM OF ORDER: $sumValue")
            packageSendViewModel.setTotalPrice(sumValue)
            if (vatSummary) {
                binding.contentLayout.vatSummaryGroup.isVisible = true
                binding.contentLayout.sumWithoutVatText.text = sumWithoutVat
                var vatPercentageFormatted = getString(
                    R.string.package_send_confirmation_vat_percentage,
                    vatPercentageValue
                )
                // Cuts the formatted VAT percentage to at most two decimal digits by truncating,
                // not rounding. For example, "21,000%" matches ",000%" from index 2 to 6; min(2 +
                // 3, 6) = 5 keeps "21,00" and the tail from index 6 adds "%", giving "21,00%".
                // "21.5%" stays the same because min(5, 4) = 4, and a value without a separator
                // does not match.
                Regex("([.,][0-9]*%)").find(vatPercentageFormatted)?.let { match ->
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(
                        vatPercentageFormatted.substring(
                            0,
                            minOf(
                                match.range.first + 3, // 3 is boundary for decimal place (".00%")
                                match.range.last
                            )
                        )
                    )
                    // The tail starts at the match's last index, which is the "%" sign, so the
                    // sign and any text after it are kept.
                    stringBuilder.append(vatPercentageFormatted.substring(match.range.last))
                    vatPercentageFormatted = stringBuilder.toString()
                }
                binding.contentLayout.vatSummaryValue.text = vatPercentageFormatted
                binding.contentLayout.vatDescription.text = vat
            }
        }

        // PayU takes precedence. When it is enabled, the preferred method's type picks the flow.
        // CSOB is used only when PayU is explicitly false and CSOB is true, and a null PayU value
        // or a missing preferred method makes the click do nothing.
        binding.contentLayout.payButton.setOnClickListener {
            val isPayuEnabled = paymentMethodsViewModel.isPayuMethodEnabledLiveData.value
            if (isPayuEnabled == true) {
                paymentMethodsViewModel.preferredPaymentMethod.value?.let { paymentMethod ->
                    when (paymentMethod.type) {
                        PaymentMethodType.CARD -> {
                            // The cast relies on methods of type CARD being CardPaymentMethod
                            // instances; any other class throws ClassCastException here.
                            packageSendViewModel.processCardPaymentFlow(paymentMethod as CardPaymentMethod)
                        }

                        PaymentMethodType.GOOGLE_PAY -> {
                            startGooglePayFlow()
                        }

                        PaymentMethodType.QR -> {
                            packageSendViewModel.processQrPaymentFlow()
                        }
                    }
                }
            } else if (isPayuEnabled == false &&
                paymentMethodsViewModel.isCsobMethodEnabledLiveData.value == true
            ) {
                packageSendViewModel.processCsobCardFlow()
            }
        }

        binding.contentLayout.backButton.setOnClickListener {
            activity?.let {
                NavigationHelper.popBackToCheckout(it)
            }
        }
    }

    /**
     * Creates the package through the PayU Google Pay payment flow, then performs the Google Pay
     * step inside the callback, which runs as a coroutine since it calls withContext.
     */
    private fun startGooglePayFlow() {
        packageSendViewModel.processPaymentFlow(
            PaymentProvider.PAYU,
            PaymentMethodType.GOOGLE_PAY
        ) { paymentResponse ->
            val packageId = paymentResponse.packageId?.toLong() ?: return@processPaymentFlow
            val merchantId = merchantId ?: return@processPaymentFlow

            // Removes any leftover result so that take below receives only the outcome of this
            // request.
            resultQueue.clear()
            requestGooglePayPayment(
                paymentResponse.totalPriceAsLong(),
                paymentResponse.currency,
                merchantId
            )
            // waits for the result delivered by the payment launcher
            val payload = resultQueue.take().orElse(null)
            val activity = activity

            // A missing token or a fragment detached while waiting stops the flow without
            // finishing the payment.
            if (payload == null || activity == null) {
                Timber.e(
                    "Process Google Pay flow failed, payload is null: ${payload == null}, " +
                            "activity is null: ${activity == null}"
                )
                return@processPaymentFlow
            }

            val googlePayMethod = GooglePayMethod.fromPayload(payload)
            // finishGooglePay returns true, false or null. Only true opens the summary, on the
            // main dispatcher because it navigates; false is tracked as an error and null ends the
            // flow quietly.
            when (packageSendViewModel.finishGooglePay(packageId, googlePayMethod, activity)) {
                true -> withContext(Dispatchers.Main) {
                    NavigationHelper.openSendSummary(activity, packageId)
                }

                false -> packageSendViewModel.trackError("PayU finish  Google Pay payment failed")
                null -> return@processPaymentFlow
            }
        }
    }

    /** Initialize package list review */
    private fun initReviewList() {
        // Copies the breakdown into a mutable list before passing it to the adapter.
        val data = priceModel.breakdownList.toMutableList()
        val spaceItemDecoration = SpaceVerticalItemDecoration(
            dimenOf(R.dimen.spacing)
        )
        with(binding.contentLayout.reviewList) {
            adapter = PackageReviewAdapter(requireContext(), data)
            // Called only from initViews, which runs once per created view, so each new view gets
            // a single decoration.
            addItemDecoration(spaceItemDecoration)
        }
    }

    /**
     * The price arrives as a Long from totalPriceAsLong and is passed unchanged, together with the
     * currency and merchant id, to the view model that builds the load task.
     */
    private fun requestGooglePayPayment(price: Long, currencyCode: String, merchantId: String) {
        // The launcher is started only after the task completes, because GetPaymentDataResult
        // takes the finished task. If the view model returns no task, nothing is launched and an
        // empty result is queued instead.
        with(paymentMethodsViewModel.getLoadPaymentDataTask(price, currencyCode, merchantId)) {
            this?.addOnCompleteListener {
                paymentLauncher.launch(it)
            } ?: resultQueue.offer(Optional.empty())
        }
    }
}
