/*
 * Collects the optional delivery services for a package being sent: cash on delivery (COD),
 * insurance, age verification and a promo code. It passes each choice to the shared send view
 * model, then requests the price and opens the confirmation screen. initObservers binds the first
 * order of each order-flow emission through bindOrder, which sets the consign and target
 * countries, restores saved services and switches the COD fields between a domestic and a
 * cross-border layout. initViews wires the switches, text watchers and debounced text flows, and
 * the action button runs validation before either asking whether to save the bank account or
 * posting the price info. Shared state is the two lateinit countries, the insurance-promo flag
 * that picks which of two insurance cards is live, and whether the bank account was filled in from
 * the profile.
 */
package cz.fenvinia.app.packages.view.fragment.send

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.alertDialog
import cz.fenvinia.app.common.extensions.boldCurrencyAmounts
import cz.fenvinia.app.common.extensions.getColor
import cz.fenvinia.app.common.extensions.hideKeyboard
import cz.fenvinia.app.common.extensions.parseRoundedDouble
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.extensions.roundToMultiple
import cz.fenvinia.app.common.extensions.setDocumentLinks
import cz.fenvinia.app.common.extensions.setTextColorFromResource
import cz.fenvinia.app.common.extensions.setTextFromResource
import cz.fenvinia.app.common.extensions.setTextOrEmpty
import cz.fenvinia.app.common.extensions.showSnackbar
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.databinding.FragmentPackageSendServicesBinding
import cz.fenvinia.app.packages.model.api.DeliveryOptionServiceData
import cz.fenvinia.app.packages.model.api.DeliveryServiceData
import cz.fenvinia.app.packages.model.api.GetExchangeRateResponse
import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.app.packages.model.db.OrderServicesEntity
import cz.fenvinia.app.packages.model.toPackagePriceModel
import cz.fenvinia.app.packages.viewmodel.send.PackageSendServicesViewModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.payment_domain.model.PackagePriceData
import cz.fenvinia.payment_domain.model.PostPackagePriceInfoResponse
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.model.user.ProfileBankAccount
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PackageSendServicesFragment : Hilt_PackageSendServicesFragment() {

    /**
     * Inflated in onCreateView. Every helper reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: FragmentPackageSendServicesBinding
    /**
     * Scoped to the activity, so this instance outlives the fragment's view and is shared with
     * anything else in the same activity that asks for it.
     */
    private val viewModel: PackageSendServicesViewModel by activityViewModels()

    /**
     * Set only by bindOrder. Reading either one before the first order arrives throws, which is
     * why handleProfileResource checks isInitialized before it uses this field.
     */
    private lateinit var orderConsignCountry: CountryEnum
    private lateinit var orderTargetCountry: CountryEnum

    /**
     * The second COD field holds the amount converted into the target country's money, so its hint
     * is the target currency. The first field's hint is the consign currency, see
     * updateConsignHint.
     */
    private fun setTargetCountryHint() {
        binding.cashOnDeliveryBinding.cashOnDeliveryPrice2Layout.hint = orderTargetCountry.currency
    }

    /**
     * On success, fills the COD bank account from the profile when the field is empty or just "/".
     * It prefers the consign country's default account, then any account of that country, then the
     * profile's first account. Example: consign country code "CZ" with accounts [SK default, CZ,
     * CZ default] selects the CZ default one; with only [SK, AT] it selects SK. A success can
     * still carry an error, and only the network-unavailable case is reported from it.
     */
    private fun handleProfileResource(resource: Resource2<ProfilePhoneNumberModel?, ErrorStatus>) {
        when (resource) {
            is Resource2.Success -> {
                val result = resource.data
                result?.let { profile ->
                    if (profile.bankAccounts.isNotEmpty() && ::orderConsignCountry.isInitialized) {

                        val bankAccountToSelect = orderConsignCountry.countryCode

                        val inputBankAccount =
                            binding.cashOnDeliveryBinding.cashOnDeliveryBankAccount.text.toString()

                        if ((inputBankAccount.isEmpty() || inputBankAccount.equals(
                                "/",
                                true
                            )) && profile.bankAccounts.isNotEmpty()
                        ) {
                            val filteredBankAccounts =
                                arrayListOf<ProfileBankAccount>()
                            profile.bankAccounts.forEach {
                                if (it.country.equals(bankAccountToSelect, true)) {
                                    filteredBankAccounts.add(it)
                                }
                            }

                            // prefer the default account of the consign country
                            val bankAccountModelToSelect: ProfileBankAccount =
                                if (filteredBankAccounts.isNotEmpty()) {
                                    filteredBankAccounts.firstOrNull { it.isDefault }
                                        ?: filteredBankAccounts.first()
                                } else {
                                    profile.bankAccounts.first()
                                }
                            binding.cashOnDeliveryBinding.cashOnDeliveryBankAccount.setTextOrEmpty(
                                bankAccountModelToSelect.bankAccount
                            )
                            // Saves what the field now shows with spaces removed, the same format
                            // that the action button and the bank account watcher use.
                            packageSendViewModel.saveBankAccount(
                                binding.cashOnDeliveryBinding.cashOnDeliveryBankAccount.text.toString().replace(" ", "")
                            )
                            // Tells the action button not to offer saving this account, since it
                            // already came from the profile.
                            bankAccountAutoFilled = true
                        }
                    }
                }
                // A success that has no data still reaches this check, so the network-unavailable
                // state is reported even when nothing was filled in.
                val errorStatus = resource.error
                if ((errorStatus as? ErrorStatus.General)?.type == GeneralErrorType.NetworkNotAvailable) {
                    context?.let {
                        showError(
                            resource.causeMessage
                                ?.asString(it), resource.error
                        )
                    }
                }
            }

            is Resource2.Failure -> {
                // Skipped when the fragment is detached, because resolving the message needs a
                // context.
                context?.let {
                    showError(resource.causeMessage.asString(it), resource.error)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Runs at the start of initViews, before any listener is attached, so these changes reach no
     * view model. Only the insurance card chosen by the current isInsurancePromoShown is reset.
     */
    private fun resetViews() {
        binding.run {
            cashOnDeliveryBinding.cashOnDeliverySwitch.isChecked = false
            cashOnDeliveryBinding.cashOnDeliveryMore.isVisible = false

            getInsuranceSwitch().isChecked = false
            getInsuranceMoreView().visibility = View.GONE

            ageVerificationBinding.cardAgeVerificationSwitch.isChecked = false

            promoCodeBinding.cardPromoCodeSwitch.isChecked = false
            promoCodeBinding.cardPromoCodePromoCodeLayout.isVisible = false
        }
    }

    /**
     * Order matters: the countries must be set first because every later step reads them. Saved
     * services are restored before the hints, the rounding note and the service rows are bound. It
     * runs again for every order the flow emits.
     */
    private fun bindOrder(entity: OrderEntity) {
        orderTargetCountry = CountryEnum.findByCountryCode(entity.params.targetCountry)
        orderConsignCountry = CountryEnum.findByCountryCode(entity.params.consignCountry)
        // The services offered for this order. They only drive which rows are visible and their
        // titles and prices, not the switch states.
        val services = packageSendViewModel.getDeliveryOptionServiceData(entity)

        bindSavedServices(entity.services)
        setTargetCountryHint()
        updateConsignHint()
        updateCodPriceVisibility()
        bindServiceData(services)
    }

    /**
     * A null DeliveryServiceData gives a null title and a null price, which hides the age
     * verification card in bindServiceRow.
     */
    private fun bindAdultContent(data: DeliveryServiceData?) {
        val title = data?.title
        val price = data?.price
        val card = binding.cardAgeVerification
        val textView = binding.ageVerificationBinding.cardAgeVerificationTitle
        Timber.d("adult content title: $title price: $price")
        bindServiceRow(title, price, card, textView)
    }

    /**
     * Same as the age verification row, but for the COD card.
     */
    private fun bindCashOnDelivery(data: DeliveryServiceData?) {
        val title = data?.title
        val price = data?.price
        val card = binding.cardCashOnDelivery
        val textView = binding.cashOnDeliveryBinding.cashOnDeliveryTitle
        Timber.d("cod title: $title price: $price")
        bindServiceRow(title, price, card, textView)
    }

    /**
     * Unlike the other services, this toggles summaryCard rather than the insurance card. The
     * price is made spannable so that boldCurrencyAmounts can style amounts in the consign
     * currency.
     */
    private fun bindInsurance(data: DeliveryServiceData?) {
        val title = data?.title
        val price = data?.price

        Timber.d("insurance title: $title price: $price")
        if (price == null && title == null) {
            binding.summaryCard.visibility = View.GONE
        } else {
            binding.summaryCard.visibility = View.VISIBLE
            binding.insuranceBinding.cardInsuranceTitle.text = title
            binding.insuranceBinding.cardInsuranceServicePrice.setText(
                price?.boldCurrencyAmounts(orderConsignCountry.currency),
                TextView.BufferType.SPANNABLE,
            )
        }
    }

    /**
     * Updated from getInsurancePromoAvailable in initObservers. The four getters below use it to
     * pick between the promo and the regular insurance card, and until the flow emits they all
     * return the regular card's views.
     */
    private var isInsurancePromoShown = false
    private fun getInsuranceMoreView() = if (isInsurancePromoShown) {
        binding.insurancePromoBinding.cardInsuranceMore
    } else {
        binding.insuranceBinding.cardInsuranceMore
    }

    private fun getInsurancePriceInput() = if (isInsurancePromoShown) {
        binding.insurancePromoBinding.cardInsurancePrice
    } else {
        binding.insuranceBinding.cardInsurancePrice
    }

    private fun getInsurancePriceLabel() = if (isInsurancePromoShown) {
        binding.insurancePromoBinding.cardInsurancePriceText
    } else {
        binding.insuranceBinding.cardInsurancePriceText
    }

    private fun getInsuranceSwitch() = if (isInsurancePromoShown) {
        binding.insurancePromoBinding.cardInsuranceSwitch
    } else {
        binding.insuranceBinding.cardInsuranceSwitch
    }

    /**
     * Fed by insurancePriceLiveData, and written into whichever insurance card is live at that
     * moment.
     */
    private fun setInsurancePriceText(insurancePrice: String) {
        getInsurancePriceLabel().text = insurancePrice
    }

    /**
     * Used when the consign and target countries differ. showDomesticFields is its mirror image.
     */
    private fun showCrossBorderFields() {
        binding.cashOnDeliveryBinding.run {
            cashOnDeliveryDomestic.visibility = View.GONE
            cashOnDeliveryCrossBorder.visibility = View.VISIBLE
        }

    }

    /**
     * Handles one price response: a non-blank error message is shown as a snackbar, and a present
     * sumPresentable updates the header price. A single response can do both.
     */
    private fun bindPrice(response: PostPackagePriceInfoResponse?) {
        if (response == null) {
            Timber.e("bindPrice response null")
            return
        }
        Timber.d("bindPrice response: $response")

        response.error?.let { error ->
            Timber.e("bindPrice error: $error")
            val errorMsg = error.message ?: ""
            if (errorMsg.isNotBlank()) {
                // Passes a reference to this fragment's snackbar property along with the message.
                rootLayout.showSnackbar(
                    errorMsg, ::snackbar
                )
            }
        }

        response.data?.let {
            val price = it.sumPresentable
            if (price != null) {
                updatePriceText(price)
            }
        }
    }

    /**
     * Result of posting price info. Navigation happens only when success is true and data is
     * present. Otherwise the error message is shown with a null status, so showError never takes
     * its network branch here and shows nothing for a blank message.
     */
    private fun handlePriceResponse(response: PostPackagePriceInfoResponse) {
        val packagePriceData: PackagePriceData? = response.data
        if (!response.success || packagePriceData == null) {
            Timber.e("error")
            response.error?.code
            showError(response.error?.message, null)
        } else {
            Timber.d("packagePriceData: $packagePriceData")
            val packagePriceModel = packagePriceData.toPackagePriceModel()
            // Skipped when the fragment is no longer attached to an activity.
            activity?.let {
                NavigationHelper.openSendConfirmation(it, packagePriceModel)
            }
        }
    }

    /**
     * A non-null message, even an empty one, puts the promo field into error state, focuses it and
     * scrolls the promo card into view. The action button uses an empty message to flag an enabled
     * but empty code. Null clears the error.
     */
    private fun setPromoCodeError(errorMessage: String?) {
        if (errorMessage != null) {
            binding.promoCodeBinding.run {
                cardPromoCodePromoCodeLayout.run {
                    error = errorMessage
                    isErrorEnabled = true
                }
                cardPromoCodePromoCode.requestFocus()
                binding.scrollView.smoothScrollTo(0, binding.promoCard.top)
            }
        } else {
            binding.promoCodeBinding.run {
                cardPromoCodePromoCodeLayout.run {
                    error = null
                    isErrorEnabled = false
                }
            }
        }
    }

    /**
     * A row is hidden only when both title and price are null. Otherwise the row text is "title
     * price" and the span colours from the first occurrence of " price" to the end. Example: title
     * "Insurance" and price "20 Kč" give "Insurance 20 Kč", coloured from index 9 to 15.
     */
    private fun bindServiceRow(
        title: String?,
        price: String?,
        card: CardView,
        textView: TextView
    ) {
        if (price == null && title == null) {
            card.visibility = View.GONE
        } else {
            card.visibility = View.VISIBLE

            // the price part of the row is drawn in its own colour
            val spannable = SpannableString("$title $price")
            spannable.setSpan(
                ForegroundColorSpan(
                    2131034239.getColor(
                        card.context
                    )
                ), spannable.indexOf(" $price"), spannable.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            textView.text = spannable
        }
    }

    /**
     * The layout that every snackbar in this fragment is attached to.
     */
    override val rootLayout: CoordinatorLayout
        get() = binding.coordinator

    /**
     * Restores the stored services into the switches and inputs. A COD or insurance amount of 0.0
     * counts as not set, and the amounts are formatted in the consign currency. These switch
     * changes are not presses, so the COD and insurance listeners only update visibility. The age
     * verification listener has no such check and forwards its change. Both COD inputs get the
     * same amount because only one of them is visible.
     */
    private fun bindSavedServices(services: OrderServicesEntity?) {
        val isCod =
            services?.cod != null && services.cod != 0.0
        if (isCod) {
            val codPriceString =
                orderConsignCountry.formatPrice(services?.cod ?: 0.0)

            binding.cashOnDeliveryBinding.run {
                cashOnDeliverySwitch.isChecked = true
                cashOnDeliveryPrice.setTextOrEmpty(codPriceString)
                cashOnDeliveryPrice1.setTextOrEmpty(codPriceString)
            }
        }

        val isInsurance = services?.insurance != null &&
                services.insurance != 0.0
        if (isInsurance) {
            val insurancePriceString = orderConsignCountry.formatPrice(
                services?.insurance ?: 0.0,
            )
            getInsuranceSwitch().isChecked = true
            getInsurancePriceInput().setTextOrEmpty(insurancePriceString)
        }

        val isAdultContent =
            services?.adultContent != null
        if (isAdultContent) {
            binding.ageVerificationBinding.cardAgeVerificationSwitch.isChecked = true
        }

        val isPromoCode = services?.promoCode != null
        if (isPromoCode) {
            val promoCode = services?.promoCode
            binding.promoCodeBinding.run {
                cardPromoCodeSwitch.isChecked = true
                cardPromoCodePromoCode.setTextOrEmpty(promoCode)
            }
        }

        // Cross-border orders need an exchange rate. When it arrives, onExchangeRateChanged fills
        // the converted field.
        if (orderTargetCountry == orderConsignCountry) {
            showDomesticFields()
        } else {
            viewModel.getExchangeRate(orderConsignCountry, orderTargetCountry)
            showCrossBorderFields()
        }
    }

    private fun showDomesticFields() {
        binding.cashOnDeliveryBinding.run {
            cashOnDeliveryDomestic.visibility = View.VISIBLE
            cashOnDeliveryCrossBorder.visibility = View.GONE
        }
    }

    /**
     * Returns true when the COD data is invalid. A valid, non-empty account is saved; otherwise
     * the field shows an error and takes focus. The COD amount is read from the visible field and,
     * if it cannot be parsed, a snackbar is shown and true is returned at once. Otherwise setCod
     * receives the amount and the account even when the account was rejected, and the earlier
     * result is returned.
     */
    private fun validateBankAccount(
        bankAccount: String,
        country: CountryEnum
    ): Boolean {
        val isMissing = bankAccount.isEmpty()
        val isValid = country.isAccountNumberValid(bankAccount)
        val isInvalid = if (!isMissing && isValid) {
            packageSendViewModel.saveBankAccount(bankAccount)
            false
        } else {
            binding.cashOnDeliveryBinding.cashOnDeliveryBankAccountLayout.run {
                error = getString(R.string.send_services_bank_account_invalid)
                isErrorEnabled = true
            }
            binding.cashOnDeliveryBinding.cashOnDeliveryBankAccount.requestFocus()
            true
        }

        val codText = if (orderTargetCountry == orderConsignCountry) {
            binding.cashOnDeliveryBinding.cashOnDeliveryPrice.text.toString()
        } else {
            binding.cashOnDeliveryBinding.cashOnDeliveryPrice1.text.toString()
        }
        // Computed before the parse check. convertCodPrice turns blank text into null and
        // unparsable text into 0.0, so only the check below decides whether the text was usable.
        val cod = convertCodPrice(codText, orderConsignCountry)

        if (codText.parseRoundedDouble() == null) {
            Snackbar.make(rootLayout, getString(R.string.send_services_cod_amount_invalid), Snackbar.LENGTH_LONG).show()
            return true
        }
        packageSendViewModel.setCod(cod, bankAccount)
        return isInvalid
    }

    /**
     * A null amount means the insurance text could not be parsed. It shows a snackbar and returns
     * true to block submitting. Any amount, including 0.0, is accepted and stored.
     */
    private fun validateInsurance(insurance: Double?): Boolean {
        return if (insurance == null) {
            Snackbar.make(rootLayout, getString(R.string.send_services_insurance_amount_invalid), Snackbar.LENGTH_LONG).show()
            true
        } else {
            packageSendViewModel.setInsurance(insurance, false)
            false
        }
    }

    private fun initViews() {
        resetViews()

        // Validation order: COD first, insurance only when COD passed, so at most one of those
        // snackbars appears. The promo check always runs. It can only set isInvalid to true, never
        // back to false.
        binding.actionButton.setOnClickListener {
            hideKeyboard()

            // Spaces are removed so the account matches the format saved by the watcher and the
            // profile auto-fill.
            val bankAccount = binding.cashOnDeliveryBinding.cashOnDeliveryBankAccount.text.toString().replace(" ", "")
            val promoCode = binding.promoCodeBinding.cardPromoCodePromoCode.text.toString()

            val isCod = binding.cashOnDeliveryBinding.cashOnDeliverySwitch.isChecked
            val isInsurance = getInsuranceSwitch().isChecked
            val isPromo = binding.promoCodeBinding.cardPromoCodeSwitch.isChecked
            val isAdultContent = binding.ageVerificationBinding.cardAgeVerificationSwitch.isChecked

            var isInvalid =
                if (isCod) {
                    validateBankAccount(bankAccount, orderConsignCountry)
                } else {
                    false
                }

            if (!isInvalid && isInsurance) {
                val insurance =
                    getInsurancePriceInput().text.toString().parseRoundedDouble()
                isInvalid = validateInsurance(insurance)
            }

            if (promoCode.isNotBlank() && isPromo) {
                packageSendViewModel.setPromoCode(promoCode)

            } else if (isPromo) {
                // an enabled but empty promo code blocks submitting
                setPromoCodeError("")
                isInvalid = true
            }

            // Only turning age verification on is sent here; turning it off is sent by the switch
            // listener.
            if (isAdultContent) {
                packageSendViewModel.setAdultContent(true)
            }

            if (!isInvalid) {
                // The save-account choice is made inside the delayed block, so
                // bankAccountAutoFilled is read when the block runs, not when the button was
                // tapped.
                binding.root.postAfterShortDelay {
                    // offer to save the bank account unless it was filled in from the profile
                    val requireUserBankAccount = isCod && !bankAccountAutoFilled

                    if (requireUserBankAccount) {
                        showBankAccountDialog(bankAccount)
                    } else {
                        packageSendViewModel.postPriceInfoAndContinue()
                    }
                }
            }
        }

        // Only a real press changes the view model, so programmatic checks from resetViews and
        // bindSavedServices only expand or collapse the COD details. Turning the switch off clears
        // both the amount and the account.
        binding.cashOnDeliveryBinding.cashOnDeliverySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) { // User input detected
                if (isChecked) {
                    val cod: Double? = if (orderTargetCountry == orderConsignCountry) {
                        binding.cashOnDeliveryBinding.cashOnDeliveryPrice.text.toString().parseRoundedDouble()
                    } else {
                        binding.cashOnDeliveryBinding.cashOnDeliveryPrice1.text.toString().parseRoundedDouble()
                    }

                    val bankAccount = binding.cashOnDeliveryBinding.cashOnDeliveryBankAccount.text.toString().replace(" ", "")
                    packageSendViewModel.setCod(cod, bankAccount)

                } else {
                    packageSendViewModel.setCod(null, null)
                }
            }
            binding.cashOnDeliveryBinding.run {
                cashOnDeliveryMore.isVisible = isChecked
            }
        }

        // Turning insurance off stores 0.0 rather than null. This matches bindSavedServices, which
        // treats 0.0 as no insurance.
        binding.insurancePromoBinding.cardInsuranceSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) { // User input detected
                if (isChecked) {
                    val insurance = binding.insurancePromoBinding.cardInsurancePrice.text.toString().parseRoundedDouble()
                    packageSendViewModel.setInsurance(insurance)

                } else {
                    packageSendViewModel.setInsurance(0.0)
                }
            }
            binding.insurancePromoBinding.run {
                cardInsuranceMore.isVisible = isChecked
            }
        }

        // Same logic as the promo insurance switch, but for the regular insurance card.
        binding.insuranceBinding.cardInsuranceSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) { // User input detected
                if (isChecked) {
                    val insurance = binding.insuranceBinding.cardInsurancePrice.text.toString().parseRoundedDouble()
                    packageSendViewModel.setInsurance(insurance)

                } else {
                    packageSendViewModel.setInsurance(0.0)
                }
            }
            binding.insuranceBinding.run {
                cardInsuranceMore.isVisible = isChecked
            }
        }

        // Has no pressed check, so programmatic changes from resetViews and bindSavedServices are
        // also sent to the view model.
        binding.ageVerificationBinding.cardAgeVerificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            packageSendViewModel.setAdultContent(isChecked)
        }

        binding.sendPackageServicesTerms.setDocumentLinks(
            onPrivacyPolicyClick = { showDocument(ProfileDocument.DocumentType.PRIVACY_POLICY) },
            onTermsClick = { showDocument(ProfileDocument.DocumentType.GENERAL_TERMS_AND_CONDITIONS) },
        )

        binding.run {
            // Together with the next watcher, this forms a two-way conversion between the
            // consign-currency field and the target-currency field. Each watcher acts only while
            // its own field has focus. Without that check, the text it writes into the other field
            // would trigger the other watcher and the two would keep rewriting each other.
            val countryChangeTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (cashOnDeliveryBinding.cashOnDeliveryPrice1.isFocused) {
                        updateConvertedCodPrice(s)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }

            cashOnDeliveryBinding.cashOnDeliveryPrice1.addTextChangedListener(countryChangeTextWatcher)

            val consignCountryTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (cashOnDeliveryBinding.cashOnDeliveryPrice2.isFocused) {
                        val cod: String =
                            viewModel.calculatePrice(s, orderConsignCountry, false)
                        cashOnDeliveryBinding.cashOnDeliveryPrice1.setTextOrEmpty(cod)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }

            cashOnDeliveryBinding.cashOnDeliveryPrice2.addTextChangedListener(consignCountryTextWatcher)

            // Turning the switch on only shows the input. The code reaches the view model through
            // the text flow below or the action button. Turning it off clears the code.
            promoCodeBinding.cardPromoCodeSwitch.setOnCheckedChangeListener { _, isChecked ->
                binding.promoCodeBinding.cardPromoCodePromoCodeLayout.isVisible = isChecked

                if (!isChecked) {
                    packageSendViewModel.setPromoCode(null)
                }
            }

            // Not debounced: every edit is sent while the switch is on, and each one clears any
            // shown promo error.
            viewLifecycleOwner.lifecycleScope.launch {
                promoCodeBinding.cardPromoCodePromoCode.textChanges().collect { promoCode ->
                    if (promoCodeBinding.cardPromoCodeSwitch.isChecked) {
                        val input = promoCode.toString()

                        Timber.d("promoCode: $input")
                        packageSendViewModel.setPromoCode(input)

                        promoCodeBinding.cardPromoCodePromoCodeLayout.run {
                            error = null
                            isErrorEnabled = false
                        }
                    }
                }
            }

            // Debounced by 500 ms, so only the value left after typing pauses is rounded and
            // stored. Both this flow and the domestic one below round with the consign country's
            // rules.
            viewLifecycleOwner.lifecycleScope.launch {
                cashOnDeliveryBinding.cashOnDeliveryPrice1.textChanges()
                    .debounce(500L).collect { price ->
                        if (cashOnDeliveryBinding.cashOnDeliverySwitch.isChecked && price != null) {
                            val cod = convertCodPrice(price, orderConsignCountry)
                            packageSendViewModel.setCod(cod)
                        }
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                cashOnDeliveryBinding.cashOnDeliveryPrice.textChanges()
                    .debounce(500L).collect { price ->
                        if (cashOnDeliveryBinding.cashOnDeliverySwitch.isChecked && price != null) {
                            val cod: Double? =
                                convertCodPrice(price, orderConsignCountry)
                            packageSendViewModel.setCod(cod)
                        }
                    }
            }

            // Each edit is saved at once while COD is on, with spaces removed. It is not
            // debounced.
            cashOnDeliveryBinding.cashOnDeliveryBankAccount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (cashOnDeliveryBinding.cashOnDeliverySwitch.isChecked) {
                        val bankAccount =
                            s.toString().replace(" ", "")
                        Timber.d("bankAccount: $bankAccount")

                        packageSendViewModel.saveBankAccount(bankAccount)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })


            // Both insurance inputs are collected, but each one checks getInsuranceSwitch(), which
            // is the switch of whichever card is currently shown, not necessarily the card whose
            // text changed.
            viewLifecycleOwner.lifecycleScope.launch {
                val input = insuranceBinding.cardInsurancePrice
                input.textChanges().debounce(500L)
                    .collect { price ->
                        val isChecked = getInsuranceSwitch().isChecked
                        if (isChecked) {
                            val insurance: Double? = price.toString().parseRoundedDouble()
                            Timber.d("insurance: $insurance")
                            packageSendViewModel.setInsurance(insurance)
                        }
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                val input = insurancePromoBinding.cardInsurancePrice
                input.textChanges().debounce(500L)
                    .collect { price ->
                        val isChecked = getInsuranceSwitch().isChecked
                        if (isChecked) {
                            val insurance: Double? = price.toString().parseRoundedDouble()
                            Timber.d("insurance: $insurance")
                            packageSendViewModel.setInsurance(insurance)
                        }
                    }
            }
        }
    }

    /**
     * Returns null for blank text and 0.0 for text that cannot be parsed. A rounding divider of 0
     * leaves the amount as it is; any other value rounds it to a multiple of the divider, for
     * example a multiple of 5 when the divider is 5.
     */
    private fun convertCodPrice(price: CharSequence?, country: CountryEnum): Double? {
        if (price != null && price.isBlank()) {
            return null
        }
        val amount: Double = price.toString().parseRoundedDouble() ?: 0.0
        Timber.d("cod: $amount")
        return if (country.roundingDivider == 0f) {
            amount
        } else {
            amount.roundToMultiple(country.roundingDivider)
        }
    }

    private fun updateConvertedCodPrice(s: Editable?) {
        // The true flag and the target country mark this as the consign-to-target direction of the
        // conversion.
        val cod = viewModel.calculatePrice(s, orderTargetCountry, true)
        binding.cashOnDeliveryBinding.cashOnDeliveryPrice2.setTextOrEmpty(cod)
    }

    /**
     * Shows the rounding note when either country rounds. Nothing here hides it again, so once
     * shown it stays visible for the life of the view.
     */
    private fun updateCodPriceVisibility() {
        if (orderConsignCountry.roundingDivider != 0f || orderTargetCountry.roundingDivider != 0f) {
            binding.cashOnDeliveryBinding.cashOnDeliveryRounding.visibility = View.VISIBLE
        }
    }

    private fun updateConsignHint() {
        binding.cashOnDeliveryBinding.cashOnDeliveryPrice1Layout.hint = orderConsignCountry.currency
    }

    /**
     * Set only by the profile auto-fill and never reset, so after one auto-fill the save-account
     * dialog is not offered again for this fragment instance.
     */
    private var bankAccountAutoFilled = false
    /**
     * Passed by reference to showSnackbar from bindPrice and from the error observers.
     */
    private var snackbar: Snackbar? = null

    /**
     * A null value only logs. The service rows keep whatever visibility they had before.
     */
    private fun bindServiceData(serviceData: DeliveryOptionServiceData?) {
        if (serviceData == null) {
            Timber.e("serviceData is null")
        } else {
            bindAdultContent(serviceData.adultContent)
            bindCashOnDelivery(serviceData.cod)
            bindInsurance(serviceData.insurance)
        }
    }

    // Fills in the converted COD price once an exchange rate arrives and the converted field is still empty.
    private fun onExchangeRateChanged() {
        // The converted field counts as empty when it is blank or equals the unknown-exchange-rate
        // text, so that text is replaced once a rate arrives. Nothing happens when the
        // consign-currency field is empty.
        val codInput = binding.cashOnDeliveryBinding.cashOnDeliveryPrice1.text
        val codOutput: CharSequence? = binding.cashOnDeliveryBinding.cashOnDeliveryPrice2.text

        val unknownExchangeRate = getString(R.string.send_services_exchange_rate_unknown)
        val isCodOutputEmpty = codOutput.isNullOrEmpty()
        val isCodOutputUnknown = codOutput.toString() == unknownExchangeRate

        val isCodInputEmpty = codInput.isNullOrEmpty()

        if ((isCodOutputEmpty || isCodOutputUnknown) && !isCodInputEmpty) {
            updateConvertedCodPrice(codInput)
        }
    }

    /**
     * Exactly one of the two insurance cards is visible at any time.
     */
    private fun updateInsurancePromoVisibility() {
        binding.cardInsurancePromo.isVisible = isInsurancePromoShown
        binding.cardInsurance.isVisible = !isInsurancePromoShown
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPackageSendServicesBinding.inflate(inflater, container, false)
        // Lets this fragment add its own items to the options menu.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Reloads the profile on every start. The result reaches handleProfileResource through
     * getProfileLiveData.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadUserProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader(
            toolbar = binding.appBarLayout.toolbar,
            title = R.string.send_services_title,
            isHomeButtonEnabled = true,
            textViewTitle = binding.appBarLayout.titleText,
            textViewPrice = binding.appBarLayout.subtitleText
        )
        // initViews runs after the header is bound and before the observers deliver an order, so
        // resetViews cannot overwrite restored services.
        initViews()
    }

    /**
     * Shown only while the host activity is alive. Saving calls changeBankAccount, and its success
     * observer then posts the price info. Declining posts the price info at once, so both choices
     * lead to the same next step.
     */
    private fun showBankAccountDialog(bankAccount: String) {
        val host = activity
        if (host != null && !host.isFinishing && !host.isDestroyed) {
            val title = getString(R.string.send_services_save_bank_account_title)
            host.alertDialog(title, getString(R.string.send_services_save_bank_account_message)) {
                setPositiveButton(getString(R.string.send_services_save_bank_account_positive)) { _, _ ->
                    viewModel.changeBankAccount(this.context, bankAccount, orderConsignCountry)
                }
                setNegativeButton(getString(R.string.send_services_save_bank_account_negative)) { _, _ ->
                    packageSendViewModel.postPriceInfoAndContinue()
                }
            }.show()
        }
    }

    private fun showDocument(type: ProfileDocument.DocumentType) {
        // Launched on the fragment's own lifecycle scope rather than the view's. If no document of
        // the requested type exists, null is passed to openProfileDocument.
        lifecycleScope.launch {
            val document = viewModel.getDocuments(context)
                .firstOrNull { document -> document.documentType == type }
            activity?.let { host ->
                NavigationHelper.openProfileDocument(host, document)
            }
        }
    }

    /**
     * A network-unavailable status always shows the fixed connection message and ignores
     * errorMessage. Any other status shows errorMessage only when it is not blank.
     */
    private fun showError(errorMessage: String?, errorStatus: ErrorStatus?) {
        Timber.e("errorMessage: $errorMessage, errorStatus: $errorStatus")
        when {
            (errorStatus as? ErrorStatus.General)?.type == GeneralErrorType.NetworkNotAvailable -> {
                Snackbar.make(
                    rootLayout,
                    getString(R.string.generic_failure_internet_connection_packages),
                    Snackbar.LENGTH_LONG
                ).show()
            }

            else -> {
                if (!errorMessage.isNullOrBlank()) {
                    Snackbar.make(rootLayout, errorMessage, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Only the first order of each emission is bound. collectLatest cancels binding a previous
     * emission when a newer one arrives. All LiveData is observed with the view's lifecycle, so
     * the observers stop when the view is destroyed.
     */
    override fun initObservers() {
        val lifecycleOwner = viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launchWhenStarted {
            packageSendViewModel.getOrdersFlow().collectLatest { order ->
                order.firstOrNull()?.let { bindOrder(it) }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            // Collects the promo flag only while the view is at least started, and restarts the
            // collection each time it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                packageSendViewModel.getInsurancePromoAvailable().collect { isShown ->
                    isInsurancePromoShown = isShown
                    updateInsurancePromoVisibility()
                }
            }
        }
        packageSendViewModel.run {
            getPriceInfoFromRepository().observe(lifecycleOwner) {
                bindPrice(it)
            }
            insurancePriceLiveData.observe(lifecycleOwner) { price ->
                setInsurancePriceText(price)
            }
            // Delivered through SingleEventObserver, and a null response is ignored.
            pricePostedLiveData.observe(
                lifecycleOwner,
                SingleEventObserver { response ->
                    response?.let {
                        handlePriceResponse(it)
                    }
                }
            )
            promoErrorLiveData.observe(lifecycleOwner) { errorMessage ->
                setPromoCodeError(errorMessage)
            }
            errorMessageLiveData.observe(
                lifecycleOwner,
                SingleEventObserver { errorMessage: String? ->
                    errorMessage?.takeIf { it.isNotBlank() }?.let {
                        Timber.e("errorMessage: $it")
                        rootLayout.showSnackbar(
                            it, this@PackageSendServicesFragment::snackbar
                        )
                    }
                })
        }
        // Errors from this fragment's own view model, for example a failed bank account change,
        // are shown in the same snackbar slot.
        viewModel.getErrorMessageLiveData().observe(lifecycleOwner, SingleEventObserver { errorMessage ->
            errorMessage?.run {
                rootLayout.showSnackbar(this, this@PackageSendServicesFragment::snackbar)
            }
        })
        // Completes the path started by the dialog's save button: a saved account leads on to
        // posting price info.
        viewModel.getSuccessLiveData().observe(lifecycleOwner, SingleEventObserver { saved ->
            saved?.run {
                packageSendViewModel.postPriceInfoAndContinue()
            }
        })
        // The response itself is ignored; its arrival only triggers a refill of the converted COD
        // field.
        viewModel.getExchangeRateLiveData().observe(lifecycleOwner) { _: GetExchangeRateResponse? ->
            onExchangeRateChanged()
        }
        viewModel.getProfileLiveData().observe(lifecycleOwner) { resource ->
            handleProfileResource(resource)
        }

    }

    companion object {
        private val TAG = PackageSendServicesFragment::class.java.name

        /**
         * Returns null for a blank price, so no arguments are attached. Otherwise it returns a
         * bundle holding the price under "argument_key_price".
         */
        fun createArguments(price: String): Bundle? = if (price.isNotBlank()) {
            bundleOf(
                "argument_key_price" to price
            )

        } else null
    }
}
