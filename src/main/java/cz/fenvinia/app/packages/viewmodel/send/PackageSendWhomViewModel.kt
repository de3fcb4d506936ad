/*
 * Validates recipient and sender forms for sending a package, stores the recipient, loads recent
 * contacts and decides whether a sender address must be entered. The flow that builds
 * isSenderAddressVisibleLiveData writes isSenderAddressVisible, and both validate methods read it.
 * So that LiveData must be observed and have emitted before validation can take the sender address
 * into account. Until then the field is false and the address is ignored. Repository and profile
 * work runs on Dispatchers.IO, and results reach the UI through LiveData.
 */
package cz.fenvinia.app.packages.viewmodel.send

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import cz.fenvinia.app.common.extensions.runAndReportErrors
import cz.fenvinia.app.common.utils.AddressValidationResult
import cz.fenvinia.app.common.utils.isCityFilled
import cz.fenvinia.app.common.utils.isStreetFilled
import cz.fenvinia.app.common.utils.validateAddress
import cz.fenvinia.app.common.utils.validateEmail
import cz.fenvinia.app.common.utils.validateName
import cz.fenvinia.app.common.utils.validatePhone
import cz.fenvinia.app.packages.model.toRecentContactModel
import cz.fenvinia.app.packages.model.view.OrderRecipientModel
import cz.fenvinia.app.packages.model.view.RecentContactModel
import cz.fenvinia.app.packages.repository.ContactsRepository
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.app.user.model.api.AddressData
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfileFlow
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountAddressProfile

import dagger.hilt.android.lifecycle.HiltViewModel

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@HiltViewModel
class PackageSendWhomViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val contactsRepository: ContactsRepository,
    private val orderRepository: OrderRepository,
    private val phoneUtil: PhoneNumberUtil,
    private val getPhoneNumberProfileFlow: GetPhoneNumberProfileFlow,
    private val updateAccountAddressProfile: UpdateAccountAddressProfile
) : ViewModel() {

    /**
     * Set only inside the combine lambda of isSenderAddressVisibleLiveData; stays false if that
     * LiveData is never observed.
     */
    private var isSenderAddressVisible: Boolean = false
    /**
     * Filled by getRecentContacts with postValue, because it is written from an IO coroutine.
     */
    private val contactsLiveData = MutableLiveData<List<RecentContactModel>>()

    /**
     * The sender address is counted only when the sender section is visible; when hidden,
     * isSenderAddressValid is ignored and the result depends on the other three flags.
     */
    private fun checkFormValid(
        isEmailValid: Boolean,
        isFirstNameValid: Boolean,
        isPhoneNumberValid: Boolean,
        isSenderAddressValid: Boolean,
        isSenderVisible: Boolean
    ): Boolean {
        return isEmailValid &&
                isFirstNameValid &&
                isPhoneNumberValid &&
                if (isSenderVisible) isSenderAddressValid else true
    }

    private fun saveSenderAddress(street: String, city: String, postalCode: String) {
        viewModelScope.launch {
            // Receives a fresh MutableLiveData that nothing in this class holds, so whatever it is
            // given is not observed here.
            runAndReportErrors(MutableLiveData()) {
                withContext(Dispatchers.IO) {
                    updateAccountAddressProfile.updateAccountAddressFields(
                        street = street,
                        city = city,
                        postalCode = postalCode
                    )
                }
            }
        }
    }

    private fun eraseEmailSpaces(primaryString: String): String {
        return primaryString.trim().filterNot { it.isWhitespace() }
    }

    private fun eraseNameSpaces(firstName: String): String {
        // Only outer whitespace goes, so " Jan Novak " keeps its inner space as "Jan Novak".
        return firstName.trim()
    }

    private fun erasePhoneSpaces(primaryString: String): String {
        return primaryString.trim().filterNot { it.isWhitespace() }
    }

    fun validateSendForm(
        city: String,
        email: String,
        name: String,
        nameLayout: TextInputLayout,
        phone: String,
        phoneInput: TextInputEditText,
        phoneLayout: TextInputLayout,
        street: String,
        textLayout: TextInputLayout,
        zipCode: String,
        targetCountryCode: String,
    ): Boolean {

        val email = eraseEmailSpaces(email)
        val name = eraseNameSpaces(name)
        val phone = erasePhoneSpaces(phone)

        // zipError is always false, so only street and city affect the results; the address counts
        // as valid when any returned result is VALID.
        val isAddressValid = validateAddress(
            streetError = !isStreetFilled(street),
            cityError = !isCityFilled(city),
            zipError = false,
        ).any { it == AddressValidationResult.VALID }

        // Validation has a side effect: a visible, valid sender address is saved to the profile in
        // the background, even if other fields fail below.
        if (isSenderAddressVisible && isAddressValid)
            saveSenderAddress(street, city, zipCode)

        return checkFormValid(
            isFirstNameValid = validateName(
                name,
                nameLayout, true
            ),
            isEmailValid = validateEmail(email, textLayout, true),
            isPhoneNumberValid = validatePhone(
                phone,
                phoneLayout,
                phoneInput,
                phoneUtil,
                CountryEnum.findByCountryCode(targetCountryCode).regionCode,
                true
            ),
            isSenderAddressValid = isAddressValid,
            isSenderVisible = isSenderAddressVisible
        )
    }

    fun saveRecipient(orderRecipientModel: OrderRecipientModel) {
        // Runs in a new scope rather than viewModelScope, so it is not cancelled when the
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.saveRecipient(orderRecipientModel)
        }
    }

    fun getContacts() = contactsRepository.contacts

    fun formatPhoneNumber(phoneNumber: String, countryCode: String): String {
        Timber.d("phoneNumber: $phoneNumber")
        // Parses with countryCode as the default region and formats as INTERNATIONAL, e.g. "601
        // 123 456" with "CZ" gives something like "+420 601 123 456", and spaces are then stripped
        // to "+420601123456".
        val number = try {
            phoneUtil.format(
                phoneUtil.parse(phoneNumber.trim().replace(" ", ""), countryCode),
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )
        } catch (e: NumberParseException) {
            Timber.d(e)
            phoneNumber
        }
        val formattedNumber = number.replace(" ", "")
        Timber.d("formattedNumber: $number")
        return formattedNumber
    }

    fun getRecentContactsLiveData(): LiveData<List<RecentContactModel>> = contactsLiveData

    fun getRecentContacts() {
        CoroutineScope(Dispatchers.IO).launch {
            // Each RecentContactModel is mapped off the main thread before one postValue.
            val contacts = contactsRepository.getFilteredRecentContactList().map { it.toRecentContactModel() }
            contactsLiveData.postValue(contacts)
        }
    }

    fun getUserAddressLiveData(): LiveData<AddressData> {
        // Each call builds a new LiveData. Repeated profile values are dropped before nulls are
        // filtered, and postalCode is mapped into AddressData.zip.
        return getPhoneNumberProfileFlow.getPhoneNumberProfile()
            .distinctUntilChanged()
            .filterNotNull()
            .map { accountUser ->
                AddressData(
                    street = accountUser.address.street,
                    city = accountUser.address.city,
                    zip = accountUser.address.postalCode,
                )
            }.asLiveData()
    }

    // The sender address is required only for Hungarian shipments when the profile address is incomplete.
    fun isSenderAddressVisibleLiveData(): LiveData<Boolean> {
        // Emits only after both sources have produced a value and recomputes on each change. Only
        // the first order's consignCountry is checked; an empty order list gives null, so the
        // section stays hidden.
        return getUserAddressLiveData().asFlow().combine(orderRepository.getOrdersFlow()) { address, order ->
            val orderCountryCode = order.firstOrNull()?.params?.consignCountry
            val orderCountry = orderCountryCode?.let { CountryEnum.findByCountryCode(it) }
            val isVisible = !address.isAddressComplete() && orderCountry == CountryEnum.HUNGARY
            // This write is what both validate methods later read.
            isSenderAddressVisible = isVisible
            isVisible
        }.asLiveData(Dispatchers.Main)
    }

    /**
     * Unlike validateSendForm, inputs are not stripped of whitespace and nothing is saved. The
     * visible address needs street, city and zip all non-blank, and defaultPhonePrefix is passed
     * to validatePhone as the region.
     */
    fun validateSenderForm(
        addressCity: String,
        addressStreet: String,
        addressZipCode: String,
        defaultPhonePrefix: String,
        email: String,
        emailLayout: TextInputLayout,
        name: String,
        nameLayout: TextInputLayout,
        phone: String,
        phoneInput: TextInputEditText,
        phoneLayout: TextInputLayout
    ): Boolean = checkFormValid(
        isFirstNameValid = validateName(name, nameLayout),
        isEmailValid = validateEmail(email, emailLayout),
        isPhoneNumberValid = validatePhone(phone, phoneLayout, phoneInput, phoneUtil, defaultPhonePrefix),
        isSenderAddressValid = addressStreet.isNotBlank() && addressCity.isNotBlank() && addressZipCode.isNotBlank(),
        isSenderVisible = isSenderAddressVisible
    )

}
