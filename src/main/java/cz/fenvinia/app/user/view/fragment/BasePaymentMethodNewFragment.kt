/*
 * Hosts a card-entry widget that tokenizes a new card for the merchant currently known to the
 * screen. The view model's merchant LiveData and updateMerchantId both set `merchantId`. Each of
 * the three buttons does nothing until `merchantId` is set. Each button sets the view model's
 * preferred-card flag and then asks the tokenizer to add the card, with or without agreement. The
 * widget's callback reports the outcome to `resultListener` when one is set. Otherwise it shows a
 * message and navigates up.
 */
package cz.fenvinia.app.user.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.payu.android.front.sdk.payment_add_card_module.service.InternalCardServiceTokenizer
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardCallback
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.view.fragment.BaseFragment
import cz.fenvinia.app.databinding.FragmentPaymentCardAddBinding
import cz.fenvinia.app.user.payu.BasePaymentMethodsViewModel
import cz.fenvinia.app.user.payu.PaymentMethodsEvent
import timber.log.Timber

abstract class BasePaymentMethodNewFragment : BaseFragment() {

    /**
     * Supplies the merchant LiveData, the payment repository that builds the card widget, and the
     * preferred-card flag.
     */
    abstract val viewModel: BasePaymentMethodsViewModel

    lateinit var binding: FragmentPaymentCardAddBinding
    /**
     * Set by updateMerchantId or by a non-null merchant from the LiveData. A null emission
     * disables the button but keeps the previous value.
     */
    private var merchantId: String? = null
    /**
     * When set, it takes over both outcomes, and the default snackbar and navigation are skipped.
     */
    protected var resultListener: NewPaymentMethodResultListener? = null
        private set
    /**
     * Assigned in initViews only when a context exists. The button handlers that use it are
     * registered in the same block, so a click cannot reach it before assignment.
     */
    lateinit var instance: InternalCardServiceTokenizer

    fun setNewPaymentMethodResultListener(newPaymentMethodResultListener: NewPaymentMethodResultListener) {
        resultListener = newPaymentMethodResultListener
    }

    fun updateMerchantId(merchantId: String) {
        this.merchantId = merchantId
    }

    /**
     * Each merchant emission enables or disables `backButton` and may store the merchant id.
     */
    override fun initObservers() {
        viewModel.merchantLiveData.observe(viewLifecycleOwner) { merchant ->
            updateSubmitButton(merchant)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPaymentCardAddBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            binding.appBarBinding.toolbar,
            R.string.payment_methods_card_add_toolbar,
            true,
        )
        initViews()
    }

    /**
     * The repository builds the card service on `newCardWidget` with the callback below. The
     * returned view is cast to the tokenizer, and the add requests go through it.
     */
    private fun initViews() {
        context?.let {
            val cardParentView = viewModel.payuRepository.getNewCardService(
                binding.newCardWidget,
                it,
                object : NewCardCallback {
                    override fun onError(error: com.payu.android.front.sdk.payment_add_card_module.service.Error) {
                        Timber.tag(TAG).d("Error adding card: ${error.errorLiteral}")
                        // A listener's onError returns Unit, which is non-null, so the elvis
                        // branch runs only when no listener is set. In that case it shows an error
                        // snackbar and navigates back after a short delay.
                        resultListener?.onError(error) ?: view?.let { view ->
                            Snackbar.make(
                                view,
                                it.getString(R.string.payment_methods_card_add_error),
                                Snackbar.LENGTH_LONG,
                            ).show()
                            view.postAfterShortDelay { navigateBack() }
                        }
                    }

                    override fun onSuccess(cardPaymentMethod: CardPaymentMethod) {
                        Timber.tag(TAG).d("Card added successfully")
                        // With a listener, only the card token is handed over. Without one, the
                        // view model is asked to show a success snackbar, and the activity then
                        // navigates up twice.
                        resultListener?.onCardAdded(cardPaymentMethod.value) ?: run {
                            viewModel.onEvent(
                                PaymentMethodsEvent.ShowOrHideSnackbar(
                                    true,
                                    it.getString(R.string.payment_methods_card_add_success),
                                ),
                            )

                            activity?.let { activity ->
                                NavigationHelper.navigateUp(activity)
                                NavigationHelper.navigateUp(activity)
                            }
                        }
                    }
                },
            )
            instance = cardParentView as InternalCardServiceTokenizer
            binding.newCardWidget.hidePayUTermsView()
            binding.cardButton.setOnClickListener {
                onAddCardWithAgreementClicked()
            }
            binding.backButton.setOnClickListener {
                onAddCardWithoutAgreementClicked()
            }
            binding.cancelButton.setOnClickListener {
                onAddCardWithAgreementNotPreferred()
            }
        }
    }

    private fun navigateBack() {
        activity?.let { NavigationHelper.navigateUp(it) }
    }

    /**
     * A null merchant disables `backButton`, which triggers the without-agreement add.
     * `cardButton` and `cancelButton` are not touched here.
     */
    private fun updateSubmitButton(newMerchantId: String?) {
        if (newMerchantId != null) {
            binding.backButton.isEnabled = true
            merchantId = newMerchantId
        } else {
            binding.backButton.isEnabled = false
        }
    }

    /**
     * The preferred flag is written before the tokenizer call. All three handlers do nothing while
     * `merchantId` is null.
     */
    private fun onAddCardWithAgreementClicked() {
        merchantId?.let {
            viewModel.shouldSetNewCardPaymentMethodAsPreferred = true
            instance.addCardWithAgreement(it)
        }
    }

    private fun onAddCardWithoutAgreementClicked() {
        merchantId?.let {
            viewModel.shouldSetNewCardPaymentMethodAsPreferred = true
            instance.addCardWithoutAgreement(it)
        }
    }

    /**
     * Same agreement path as `cardButton`, but the new card is not marked as preferred.
     */
    private fun onAddCardWithAgreementNotPreferred() {
        merchantId?.let {
            viewModel.shouldSetNewCardPaymentMethodAsPreferred = false
            instance.addCardWithAgreement(it)
        }
    }

    companion object {
        val TAG: String = BasePaymentMethodNewFragment::class.java.name
    }

    /**
     * Lets a host receive the token of the added card or the widget's error instead of the
     * fragment's own handling.
     */
    interface NewPaymentMethodResultListener {
        fun onCardAdded(cardToken: String)
        fun onError(error: com.payu.android.front.sdk.payment_add_card_module.service.Error)
    }
}
