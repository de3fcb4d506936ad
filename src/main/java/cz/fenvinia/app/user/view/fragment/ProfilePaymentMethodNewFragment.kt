/*
 * Handles adding a payment card from the profile. An optional merchant id is read from the
 * arguments, and the fragment registers itself as the listener for the add-card result. A returned
 * card token is passed to the activity-scoped view model. When the view model emits a payment
 * model, the PayU web view is opened. On an error a snackbar is shown and the screen goes back
 * after a short delay.
 */
package cz.fenvinia.app.user.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.payu.android.front.sdk.payment_add_card_module.service.Error
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.user.payu.PaymentModel
import cz.fenvinia.app.user.payu.ProfilePaymentMethodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProfilePaymentMethodNewFragment : Hilt_ProfilePaymentMethodNewFragment(),
    BasePaymentMethodNewFragment.NewPaymentMethodResultListener {

/**
 * Activity-scoped, so this fragment shares the view model instance with other fragments of the
 * same activity.
 */
override val viewModel: ProfilePaymentMethodsViewModel by activityViewModels()

override fun initObservers() {
    viewModel.navigateToPayUGateLiveData.observe(
        viewLifecycleOwner,
        SingleEventObserver {
            // A null payment model is ignored, so no web view opens for it.
            if (it != null)  {
                openPayUWebView(it)
            }
        }
        )
    }

private fun openPayUWebView(paymentModel: PaymentModel) {
    activity?.let { activity ->
        NavigationHelper.openPayUWebViewFromProfile(
            activity = activity,
            model = paymentModel,
            pageTitle = getString(R.string.card_payment_payment_caption),
            packageModel = null,
            isOpenFromProfile = true
            )
    }
}

private fun navigateBack() {
    activity?.onBackPressedDispatcher?.onBackPressed()
}

override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registration happens on every attach, so a re-attached instance sets itself as the listener
    // again.
    setNewPaymentMethodResultListener(this)
}

override fun onError(error: Error) {
    view?.run {
        val text = context.getString(R.string.payment_payu_canceled_transaction)
        Snackbar.make(this, text, Snackbar.LENGTH_LONG).show()
        // Back navigation is posted with a delay instead of running at once, so the snackbar can
        // appear before the screen is left.
        postAfterShortDelay(this@ProfilePaymentMethodNewFragment::navigateBack)
    }
}

override fun onCardAdded(cardToken: String) {
    viewModel.postNewCardProfile(cardToken)
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    readMerchantIdArgument()
    binding.llPaymentMethodNewFragment.visibility = View.GONE
    binding.pbPaymentMethodVerifying.visibility = View.GONE
    binding.pbPaymentMethod.visibility = View.VISIBLE
}

/**
 * A missing, empty or whitespace-only id, such as "  ", becomes null through ifBlank, and
 * updateMerchantId is not called.
 */
private fun readMerchantIdArgument() {
    arguments
        ?.getString(ARGUMENT_KEY_MERCHANT_ID)
        ?.ifBlank { null }
        ?.let {
            Timber.d("MerchantID is: $it")
            updateMerchantId(it)
        }
}

companion object {
    private val TAG: String = ProfilePaymentMethodNewFragment::class.java.name
    private const val ARGUMENT_KEY_MERCHANT_ID: String = "argument_key_merchant_id"

    /**
     * A null merchantId is stored as null, which readMerchantIdArgument then skips.
     */
    fun createArguments(merchantId: String?) = bundleOf(
        ARGUMENT_KEY_MERCHANT_ID to merchantId
    )
}
}
