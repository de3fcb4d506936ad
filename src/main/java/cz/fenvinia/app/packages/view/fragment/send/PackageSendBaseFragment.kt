/*
 * Base class for the package-sending fragments. It keeps a price label in step with the price info
 * from an activity-scoped view model and shows view-model errors as snackbars. Subclasses call
 * bindHeader to register their title and price views. The price text is read from arguments or
 * saved state in onViewCreated and then replaced by each price update. The home button asks before
 * leaving; confirming resets the send flow and opens the package list.
 */
package cz.fenvinia.app.packages.view.fragment.send

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.createMaterialAlertDialog
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.view.fragment.BaseFragment
import cz.fenvinia.app.packages.viewmodel.send.PackageSendViewModel
import cz.fenvinia.app.user.payu.PaymentMethodsViewModel
import cz.fenvinia.payment_domain.model.PostPackagePriceInfoResponse
import timber.log.Timber

abstract class PackageSendBaseFragment : BaseFragment() {

    /**
     * Error snackbars are attached to this layout, which each subclass supplies.
     */
    abstract val rootLayout: CoordinatorLayout

    /**
     * Activity-scoped, so every send fragment in the activity shares one instance and its flow
     * state.
     */
    protected val packageSendViewModel: PackageSendViewModel by activityViewModels()
    protected val paymentMethodsViewModel: PaymentMethodsViewModel by activityViewModels()
    /**
     * Stays null until bindHeader runs, so updatePriceText before binding only stores the text.
     */
    private var titleTextView: TextView? = null
    private var priceTextView: TextView? = null
    /**
     * Held apart from the view so bindHeader can show the latest value even if it arrived earlier.
     */
    protected var priceText: String = ""

    companion object

    /**
     * Saved state overrides arguments: argument "A" with saved "B" gives "B", argument "A" with no
     * saved key gives "A", and neither present gives an empty string.
     */
    protected fun restorePriceText(savedInstanceState: Bundle?) {
        priceText = arguments?.getString(ARGUMENT_KEY_PRICE) ?: ""
        if (savedInstanceState?.containsKey(ARGUMENT_KEY_PRICE) == true) {
            priceText = savedInstanceState.getString(ARGUMENT_KEY_PRICE, "")
        }
    }

    /**
     * Stores first and then updates the label if one is bound, so the text and view stay in
     * agreement.
     */
    fun updatePriceText(newPriceText: String) {
        Timber.d("priceText: $newPriceText")
        priceText = newPriceText
        priceTextView?.text = priceText
    }

    /**
     * Keeps both views for later price updates and fills them from the string resource and the
     * current priceText.
     */
    fun bindHeader(
        toolbar: Toolbar,
        @StringRes title: Int,
        isHomeButtonEnabled: Boolean,
        textViewTitle: TextView,
        textViewPrice: TextView,
    ) {
        titleTextView = textViewTitle
        priceTextView = textViewPrice

        val nonNullTitle = getString(title)
        textViewTitle.text = nonNullTitle
        textViewPrice.text = priceText

        super.setupToolbar(toolbar, nonNullTitle, isHomeButtonEnabled)
    }

    override fun initObservers() {
        Timber.e("initObservers")

        val priceLiveData: LiveData<PostPackagePriceInfoResponse> =
            packageSendViewModel.getPriceInfoFromRepository()
        priceLiveData.observe(viewLifecycleOwner) { data: PostPackagePriceInfoResponse? ->
            Timber.e("getPriceLiveData data: $data")
            // A missing response or a missing data field becomes an empty string, which clears the
            // label.
            val newPriceText: String = data?.data?.sumPresentable.orEmpty()
            updatePriceText(newPriceText)
        }

        packageSendViewModel.errorMessageLiveData.observe(
            viewLifecycleOwner,
            SingleEventObserver { errorMessage: String? ->
                if (errorMessage != null) {
                    // Blank messages fall back to a generic error text
                    val dismissedErrorMessage = errorMessage.takeUnless { it.isBlank() }
                        ?: getString(R.string.something_went_wrong_try_later)

                    Snackbar.make(rootLayout, dismissedErrorMessage, Snackbar.LENGTH_LONG).show()
                    Timber.e("errorMessage: $dismissedErrorMessage")
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the Google Pay service when it is not initialized yet
        activity?.let { nonNullActivity ->
            if (savedInstanceState != null || !paymentMethodsViewModel.isGooglePayServiceInitialized()) {
                // The view model is activity-scoped, so one service is shared by every send
                // fragment in the activity. It is created again after the activity is recreated,
                // so that it holds the current activity.
                paymentMethodsViewModel.setGooglePayService(GooglePayService(nonNullActivity))
            }
        }

        // Runs after the Google Pay setup, so it can overwrite a price set before this point with
        // the stored value.
        restorePriceText(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes the up/home press, so the leave dialog replaces the default navigation.
        if (item.itemId == android.R.id.home) {
            showLeaveDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun showLeaveDialog() {
        val parentActivity = activity ?: return
        parentActivity.createMaterialAlertDialog(
            getString(R.string.package_send_dialog_title_unsaved_data),
            null,
        ) {
            setPositiveButton(getString(R.string.package_send_dialog_action_positive)) { _, _ ->
                goBack()
            }
            // A null listener means the negative button only dismisses the dialog.
            setNegativeButton(getString(R.string.package_send_dialog_action_negative), null)
        }.show()
    }

    private fun goBack() {
        val parentActivity = activity ?: return
        hideKeyboard()
        // Clears the shared send flow before leaving, so state from this attempt does not carry
        // into the next one.
        packageSendViewModel.resetSendingPackageFlow()
        NavigationHelper.openPackageList(parentActivity)
    }
}

/**
 * One key serves both fragment arguments and saved instance state.
 */
private const val ARGUMENT_KEY_PRICE = "argument_key_price"
