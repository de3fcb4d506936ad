/*
 * Drives the send-a-package flow: it keeps the draft order in OrderRepository and the server's
 * order options in memory, and pushes results to the screen through one StateFlow and several
 * LiveData streams. getOrderOptions must succeed before the size and delivery helpers return
 * anything, because they all read orderOptions, which is also kept in SavedStateHandle. The
 * setters each write one field of the stored order on a background coroutine. Country and size
 * changes then rerun recalculatePriceFromEntity, which settles on a valid size class and posts the
 * package types and price info. Each payment entry point builds a create-package request from the
 * stored order, sets the loading flag around the work and sends failures to the one-shot error
 * event.
 */
package cz.fenvinia.app.packages.viewmodel.send

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.extensions.runAndReportErrors
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.common.utils.AddressValidationResult
import cz.fenvinia.app.common.utils.isCityFilled
import cz.fenvinia.app.common.utils.isStreetFilled
import cz.fenvinia.app.common.utils.isZipCodeValid
import cz.fenvinia.app.common.utils.validateAddress
import cz.fenvinia.app.map.repository.PpsRepository
import cz.fenvinia.app.packages.model.getDimensionClassesForCountries
import cz.fenvinia.app.packages.model.toPackageTypeModel
import cz.fenvinia.app.packages.model.toPostPackageCreateRequest
import cz.fenvinia.app.packages.model.api.CreatePackageData
import cz.fenvinia.app.packages.model.api.DeliveryOptionServiceData
import cz.fenvinia.app.packages.model.api.DeliveryOptionsData
import cz.fenvinia.app.packages.model.api.DimensionClassData
import cz.fenvinia.app.packages.model.api.GetOrderOptionsResponse
import cz.fenvinia.app.packages.model.api.OrderProcessData
import cz.fenvinia.app.packages.model.api.PaymentProvider
import cz.fenvinia.app.packages.model.api.PostInitializeGooglePayRequest
import cz.fenvinia.app.packages.model.api.PostPackageCreateRequest
import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.app.packages.model.db.RecentContactEntity
import cz.fenvinia.app.packages.model.enums.PickupPointTypeEnum
import cz.fenvinia.app.packages.model.view.PackageTypeModel
import cz.fenvinia.app.packages.model.view.PickupPointModel
import cz.fenvinia.app.packages.model.view.RecentContactModel
import cz.fenvinia.app.packages.presentation.package_send.PackageSendEvent
import cz.fenvinia.app.packages.presentation.package_send.PackageSendState
import cz.fenvinia.app.packages.repository.ContactsRepository
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.app.user.payu.PaymentModel
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration
import cz.fenvinia.payment_domain.model.PostPackagePriceInfoResponse
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.payment_presentation.model.GooglePayMethod
import cz.fenvinia.payment_presentation.model.PaymentMethodType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt builds this ViewModel and supplies every dependency, including a SavedStateHandle that
 * belongs to this instance. moshi, orderRepository and the PayU navigation LiveData are internal
 * rather than private, so other code in the same module can reach them.
 */
@HiltViewModel
class PackageSendViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val contactsRepository: ContactsRepository,
    internal val moshi: Moshi,
    internal val orderRepository: OrderRepository,
    private val ppsRepository: PpsRepository,
    private val appSettingRepository: AppSettingRepository,
    private val featureConfigurationRepository: FeatureConfigurationRepository,
    private val updateFeatureConfiguration: UpdateFeatureConfiguration,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The backing store for the screen state, which only this class writes. setSizeClass replaces
     * it with a fresh PackageSendState, so any selected pickup point is dropped whenever the size
     * changes.
     */
    private val stateFlow = MutableStateFlow(PackageSendState())
    val state: StateFlow<PackageSendState> = stateFlow.asStateFlow()

    /**
     * A one-shot error message: wrapping it in SingleEvent lets an observer consume it once, so a
     * rotation does not show the same message again.
     */
    private val _errorMessageLiveData = MutableLiveData<SingleEvent<String>>()
    private val _paymentFinishedLiveData = MutableLiveData<Boolean>()
    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _orderOptionsLiveData = MutableLiveData<Boolean>()
    internal val _navigateToPayUGateLiveData = MutableLiveData<SingleEvent<PaymentModel>>()
    /**
     * Despite its name, this receives the package type list that recalculatePriceFromEntity
     * builds, even when that list is empty.
     */
    private val _codPaymentMethodsLiveData = MutableLiveData<List<PackageTypeModel>>()
    private val _priceInfoLiveData = MutableLiveData<Any?>()
    private val _pricePostedLiveData = MutableLiveData<SingleEvent<PostPackagePriceInfoResponse>>()
    /**
     * Holds a plain value rather than a SingleEvent, so a promo code error stays visible until
     * null is posted, after a successful price post or a reset.
     */
    private val _promoErrorLiveData = MutableLiveData<String?>()
    private val _recalculateLiveData = MutableLiveData<Boolean>()
    /**
     * A cold Flow from the feature configuration. It is read only when getInsurancePromoAvailable
     * combines it with the orders.
     */
    private val insurancePromoEnabledFlow: Flow<Boolean> =
        featureConfigurationRepository.isOrderInsurancePromoServiceEnabled()
    /**
     * Cleared on a reset and on a payment error.
     */
    private var lastPackageId: Long? = null
    /**
     * The value is restored from saved state, so it survives process death once setOrderOptions
     * has stored it. It stays null until the first successful getOrderOptions, and while it is
     * null the size and delivery helpers return an empty list or null.
     */
    private var orderOptions: OrderProcessData? = savedStateHandle.get<OrderProcessData>("orderOptions")

    val errorMessageLiveData: LiveData<SingleEvent<String>>
        get() = _errorMessageLiveData

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    val navigateToPayUGateLiveData: LiveData<SingleEvent<PaymentModel>>
        get() = _navigateToPayUGateLiveData

    val orderOptionsLiveData: LiveData<Boolean>
        get() = _orderOptionsLiveData

    val codPaymentMethodsLiveData: LiveData<List<PackageTypeModel>>
        get() = _codPaymentMethodsLiveData

    val priceInfoLiveData: LiveData<Any?>
        get() = _priceInfoLiveData

    val pricePostedLiveData: LiveData<SingleEvent<PostPackagePriceInfoResponse>>
        get() = _pricePostedLiveData

    val promoErrorLiveData: LiveData<String?>
        get() = _promoErrorLiveData

    val recalculateLiveData: LiveData<Boolean>
        get() = _recalculateLiveData

    /** The insurance service's price, as the repository posts it after the insurance changes. */
    val insurancePriceLiveData: LiveData<String>
        get() = orderRepository.getFinishLinkLiveData()

    internal val webPageLiveData = MutableLiveData<SingleEvent<String>>()
    private val sendSummaryLiveData = MutableLiveData<SingleEvent<Long>>()

    /** The payment page to open (its URL). */
    fun webPageEvent(): LiveData<SingleEvent<String>> = webPageLiveData

    /** The created package whose summary opens next. */
    fun sendSummaryEvent(): LiveData<SingleEvent<Long>> = sendSummaryLiveData

    /**
     * The user's country from app settings. It is the country for new orders and the fallback in
     * getConsignCountry.
     */
    private suspend fun getUserCountry(): CountryEnum {
        return appSettingRepository.getAppSetting().country
    }

    /**
     * Changing the size discards the whole screen state and the chosen branch before the new size
     * class is written. This means setPackageType, and the size fallback in
     * recalculatePriceFromEntity, both clear any pickup point already picked.
     */
    private suspend fun setSizeClass(sizeClass: Int) {
        stateFlow.update { PackageSendState() }
        orderRepository.clearChosenBranch()
        orderRepository.setSizeClass(sizeClass, 1337)
    }

    /**
     * Returns null when the options are not loaded yet, or when the consign/target country pair
     * has no dimension class whose id equals sizeClass. A null sizeClass never matches any class.
     */
    private fun getDeliveryOptionsForSize(
        sizeClass: Int?,
        targetCountry: String?,
        consignCountry: String?
    ): DeliveryOptionsData? {
        val options = orderOptions ?: return null
        return options.getDimensionClassesForCountries(
            CountryEnum.findByCountryCode(consignCountry.orEmpty()),
            CountryEnum.findByCountryCode(targetCountry.orEmpty())
        ).firstOrNull { it.id == sizeClass }
            ?.deliveryOptions
    }

    private suspend fun getOrderEntityFromRepository(): OrderEntity? {
        return orderRepository.getOrderEntity()
    }

    /**
     * Each dimension class for the country pair gets its selected flag set true only when its id
     * equals sizeClass. For example, with ids 1, 2, 3 and sizeClass 2, only class 2 is selected.
     * With a null sizeClass, none is selected. The flags are written on the objects held in
     * orderOptions, and those objects are then mapped to view models.
     */
    private fun getDimensionTypeModels(
        sizeClass: Int?,
        targetCountry: String?,
        consignCountry: String?
    ): List<PackageTypeModel> {
        val options = orderOptions ?: return emptyList()
        return options.getDimensionClassesForCountries(
            CountryEnum.findByCountryCode(consignCountry.orEmpty()),
            CountryEnum.findByCountryCode(targetCountry.orEmpty())
        )
            .onEach { dimensionClassData ->
                val id = dimensionClassData.id
                if (sizeClass == null || id != sizeClass) {
                    dimensionClassData.selected = false
                } else {
                    dimensionClassData.selected = true
                }
            }.map { it.toPackageTypeModel() }
    }

    /**
     * A null message is dropped without logging. The code "invalidPromocode" goes to the
     * persistent promo error field, so it can sit next to the promo input. Every other code
     * becomes a one-shot error event.
     */
    private fun postError(errorMessage: String?, errorCode: String?) {
        if (errorMessage != null) {
            Timber.e("error code:$errorCode message: $errorMessage")

            when (errorCode) {
                "invalidPromocode" -> _promoErrorLiveData.postValue(
                    errorMessage
                )

                else -> _errorMessageLiveData.postValue(SingleEvent(errorMessage))
            }
        }
    }

    /**
     * Posts the message as a one-shot error as is. getOrderOptions passes an empty string when the
     * response has no message.
     */
    fun trackError(errorMessage: String) {
        _errorMessageLiveData.postValue(SingleEvent(errorMessage))
    }

    /**
     * Keeps the options in memory and in SavedStateHandle. OrderProcessData therefore has to be a
     * type a Bundle can hold.
     */
    private fun setOrderOptions(optionsResponse: GetOrderOptionsResponse) {
        val orderProcessData = optionsResponse.data
        orderOptions = orderProcessData
        savedStateHandle["orderOptions"] = orderProcessData
    }

    /**
     * Does nothing when no order is stored. Otherwise it builds the package types for the order's
     * size and countries. If none of them matches the stored size class, the first one becomes the
     * size class through setSizeClass. For example, if the order has size 4 but the country pair
     * only offers 1 and 2, size 1 is chosen and the pickup point is cleared. The type list,
     * possibly empty when the options are missing, and the price info are posted in every case
     * where an order exists.
     */
    private suspend fun recalculatePriceFromEntity() {
        val order = getOrderEntityFromRepository() ?: return
        val sizeClass = order.params.sizeClass
        val targetCountry = order.params.targetCountry
        val consignCountry = order.params.consignCountry

        val packageTypeModels =
            getDimensionTypeModels(sizeClass, order.params.targetCountry, order.params.consignCountry).also {
                Timber.d("recalculatePriceFromEntity targetCountry: $targetCountry consignCountry: $consignCountry")
                Timber.d("listSize: ${it.size}")
            }

        if (packageTypeModels.isNotEmpty()) {
            val selected = packageTypeModels.find { it.sizeClass == sizeClass }
            if (selected != null) {
                selected.selected = true
            } else {
                // No type matches the stored size class, fall back to the first one
                val first = packageTypeModels.first()
                first.selected = true
                setSizeClass(first.sizeClass)
            }

            // Signals that a valid size is selected. This is posted only when the type list is not
            // empty.
            _recalculateLiveData.postValue(true)
        } else {
            Timber.d(IllegalStateException("Package type list is empty"))
        }

        _codPaymentMethodsLiveData.postValue(packageTypeModels)
        orderRepository.postPriceInfo(order)
    }

    /**
     * GetPickupPoint is the only event handled. A failed lookup is ignored and leaves the state
     * unchanged, while a success stores the pickup point in the screen state.
     */
    fun onEvent(event: PackageSendEvent) {
        when (event) {
            is PackageSendEvent.GetPickupPoint -> {
                viewModelScope.launch {

                    val response = ppsRepository.getPickupPoint(
                        branchId = event.pickupPointId
                    )

                    when (response) {
                        is Resource.Error -> {}

                        is Resource.Success -> {
                            stateFlow.update { state ->
                                state.copy(pickupPointModel = response.data)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The order has to be created first, so that recalculatePriceFromEntity finds an entity to
     * price.
     */
    fun initNewOrder() {
        viewModelScope.launch(Dispatchers.IO) {
            orderRepository.createOrder(getUserCountry())
            recalculatePriceFromEntity()
        }
    }

    /**
     * Clears the per-order flags and the pickup point, then deletes all stored orders before
     * creating a new one. With the steps reversed, the fresh order would be deleted too. The
     * recalculation then settles the new order's size class.
     */
    fun resetSendingPackageFlow() {
        viewModelScope.launch {
            Timber.d("resetSendingPackageFlow")
            _recalculateLiveData.postValue(false)
            lastPackageId = null
            _paymentFinishedLiveData.postValue(false)
            _promoErrorLiveData.postValue(null)
            stateFlow.update { state ->
                state.copy(pickupPointModel = null)
            }
            orderRepository.deleteOrders()
            orderRepository.createOrder(getUserCountry())
            recalculatePriceFromEntity()
        }
    }

    fun getPriceInfoFromRepository() = orderRepository.getPriceInfo()

    fun getOrderLiveData() = orderRepository.getOrdersFlow().asLiveData()

    /**
     * The setters below return at once and write on a coroutine of their own, so a caller cannot
     * wait for the write to finish.
     */
    fun saveBankAccount(bankAccount: String) {
        Timber.d("bankAccount: $bankAccount")
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setBankAccount(bankAccount)
        }
    }

    /**
     * Saves nothing, and only logs, when no order is stored. It also saves nothing when the order
     * has no target, because run is skipped on null. A missing pickup point type is saved as an
     * empty string, and the timestamp is the current wall-clock time.
     */
    suspend fun saveRecentContact() {
        val order = getOrderEntityFromRepository()
        if (order == null) {
            Timber.e("order to save is null")
            return
        }
        order.target?.run {
            val recentContact = RecentContactEntity(
                timestamp = System.currentTimeMillis(),
                pickupPoint = pickupPoint,
                homeDeliveryAddress = homeDeliveryAddress,
                recipient = order.recipient,
                deliveryType = deliveryType,
                pickupPointType = pickupPointType ?: "",
            )
            contactsRepository.saveRecentContactEntity(recentContact)
        }
    }

    fun setCod(cod: Double?) {
        Timber.d("cod: $cod")
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setCod(cod)
        }
    }

    /**
     * Only the insurance amount is written to the order; makeApiCall is used only in the log line.
     */
    fun setInsurance(insurance: Double?, makeApiCall: Boolean = true) {
        Timber.d("insurance: $insurance makeApiCall: $makeApiCall")
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setInsurance(insurance)
        }
    }

    /**
     * The two-argument overload writes the COD amount and the bank account in one repository call
     * instead of two.
     */
    fun setCod(cod: Double?, bankAccount: String?) {
        Timber.d("cod: $cod, bankAccount: $bankAccount")
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setCodAndBankAccount(cod, bankAccount)
        }
    }

    fun setAdultContent(adultContent: Boolean) {
        Timber.d("adultContent: $adultContent")
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setAdultContent(adultContent)
        }
    }

    /**
     * A null code is stored as an empty string.
     */
    fun setPromoCode(promoCode: String?) {
        Timber.d("promoCode: $promoCode")
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setPromoCode(promoCode.orEmpty())
        }
    }

    /**
     * The three checks are negated, so each argument passed to validateAddress is true when that
     * field is faulty. The street and city check takes precedence: when both it and the ZIP check
     * fail, only the city message is posted. Messages are posted only when userAction is true, but
     * the return value does not depend on it. For example, an empty street with a bad ZIP returns
     * false and posts only the city message.
     */
    fun validateAddress(
        street: String,
        city: String,
        zipCode: String,
        userAction: Boolean,
        targetCountry: CountryEnum,
    ): Boolean {
        Timber.d("address: $city, street: $street, zipCode: $zipCode")
        val context = FenviniaApplication.application

        val addressValidationResults = validateAddress(
            !isStreetFilled(street),
            !isCityFilled(city),
            !isZipCodeValid(zipCode, targetCountry)
        )

        val addressDeliveryIsNotValid =
            addressValidationResults.contains(AddressValidationResult.CITY_ERROR) || addressValidationResults.contains(
                AddressValidationResult.STREET_ERROR
            )
        val addressZipIsNotValid =
            addressValidationResults.contains(AddressValidationResult.ZIP_ERROR)

        // set city and street fields error
        if (addressDeliveryIsNotValid) {
            if (userAction) {
                val errorMessage = context.getString(R.string.merchant_api_parcels_pick_error_city)
                _errorMessageLiveData.postValue(SingleEvent(errorMessage))
            }
        }
        // set ZIP code field error
        else if (addressZipIsNotValid) {
            if (userAction) {
                val errorMessage =
                    context.getString(R.string.merchant_api_parcels_pick_error_zip_code)
                _errorMessageLiveData.postValue(SingleEvent(errorMessage))
            }
        }

        val isDeliveryAddressValid = !addressDeliveryIsNotValid && !addressZipIsNotValid
        Timber.d("isDeliveryAddressValid: $isDeliveryAddressValid")
        return isDeliveryAddressValid
    }

    /**
     * The dimension classes depend on the country pair, so the size class is checked again after
     * the change, and it may fall back to the first class.
     */
    fun setConsingCountry(country: CountryEnum) {
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setConsignCountry(country.countryCode)
            recalculatePriceFromEntity()
        }
    }

    fun setDeliveryType(type: String) {
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setDeliveryType(type)
        }
    }

    fun setTargetCountry(country: CountryEnum) {
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setTargetCountry(country.countryCode)

            recalculatePriceFromEntity()
        }
    }

    fun setTotalPrice(price: Double) {
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setTotalPrice(price)
        }
    }

    /**
     * Goes through setSizeClass, so picking a package type also clears the screen state and the
     * chosen branch.
     */
    fun setPackageType(model: PackageTypeModel) {
        CoroutineScope(Dispatchers.IO).launch {
            setSizeClass(model.sizeClass)
        }
    }

    /**
     * The branch is stored on the order first, and then the repository's branch list is cleared.
     */
    fun setChosenBranch(model: PickupPointModel) {
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setChosenBranch(model)
            ppsRepository.clearBranches()
        }
    }

    fun setDeliveryAddress(city: String, street: String, zipCode: String) {
        CoroutineScope(Dispatchers.IO).launch {
            orderRepository.setDeliveryAddress(city, street, zipCode)
            analyticsHelper.trackEvent(TrackedEventEnum.ORDER_DELIVERY_ADDRESS_CONFIRMED)
        }
    }

    /**
     * "home_delivery" restores the saved address, and any other delivery type restores the saved
     * pickup point. A missing address or point does nothing. Each path starts its own background
     * write.
     */
    fun setRecentContact(model: RecentContactModel) {
        if (model.deliveryType == "home_delivery") {
            model.homeDeliveryAddress?.let { address ->
                setDeliveryAddress(address.city, address.street, address.zipCode)
            }
        } else {
            model.pickupPointAddress?.let { pickupPoint ->
                setChosenBranch(pickupPoint)
            }
        }
    }

    /**
     * A null response posts nothing. Success with data posts the response as a one-shot event and
     * clears any promo error. A failure goes through postError, so a failure without a message
     * shows nothing.
     */
    fun postPriceInfoAndContinue() {
        Timber.d("postPriceAndContinue")
        CoroutineScope(Dispatchers.IO).launch {
            val response = orderRepository.postCurrentPriceInfo()

            if (response != null) {
                if (response.success && response.data != null) {
                    _pricePostedLiveData.postValue(SingleEvent(response))
                    _promoErrorLiveData.postValue(null)
                } else {
                    postError(
                        response.error?.message,
                        response.error?.code,
                    )
                }
            }
        }
    }

    /**
     * Loading is posted before the coroutine starts and cleared after the block. This happens even
     * when no order is stored or no request can be built from it, and in that case no payment work
     * runs at all. The inner call is the two-argument overload, which takes the built request; it
     * is not a recursive call.
     */
    fun processCardPaymentFlow(paymentMethod: CardPaymentMethod) {
        _loadingLiveData.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            getOrderEntityFromRepository()?.let { order ->
                val paramsCreateOrder = order.toPostPackageCreateRequest(
                    paymentProvider = PaymentProvider.PAYU,
                    paymentMethod = PaymentMethodType.CARD,
                )
                paramsCreateOrder?.let {
                    runAndReportErrors(_errorMessageLiveData) {
                        processCardPaymentFlow(paramsCreateOrder, paymentMethod)
                    }
                }
            }
            _loadingLiveData.postValue(false)
        }
    }

    /**
     * Like the card flow, but the caller chooses the provider and method and supplies
     * processPackagePayment, which runPaymentFlow receives along with the request.
     */
    fun processPaymentFlow(
        paymentProvider: PaymentProvider,
        paymentMethod: PaymentMethodType,
        processPackagePayment: suspend (CreatePackageData) -> Unit,
    ) {
        _loadingLiveData.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            getOrderEntityFromRepository()?.let { order ->
                order.toPostPackageCreateRequest(
                    paymentProvider = paymentProvider,
                    paymentMethod = paymentMethod,
                )
                    ?.let {
                        runAndReportErrors(_errorMessageLiveData) {
                            runPaymentFlow(this@PackageSendViewModel, it, processPackagePayment)
                        }
                    }
            }
            _loadingLiveData.postValue(false)
        }
    }

    /**
     * Builds a PayU request with the QR method and sends it through sendPackageWithQrPayment.
     * Loading is handled the same way as in the other flows.
     */
    fun processQrPaymentFlow() {
        _loadingLiveData.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            getOrderEntityFromRepository()?.let { order ->
                order.toPostPackageCreateRequest(
                    paymentProvider = PaymentProvider.PAYU,
                    paymentMethod = PaymentMethodType.QR,
                )
                    ?.let {
                        runAndReportErrors(_errorMessageLiveData) {
                            sendPackageWithQrPayment(it)
                        }
                    }
            }
            _loadingLiveData.postValue(false)
        }
    }

    /**
     * Uses the LEGACY provider with the CARD method, so this card flow does not go through PayU.
     */
    fun processCsobCardFlow() {
        _loadingLiveData.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            getOrderEntityFromRepository()?.let { order ->
                order.toPostPackageCreateRequest(
                    paymentProvider = PaymentProvider.LEGACY,
                    paymentMethod = PaymentMethodType.CARD,
                )
                    ?.let {
                        runAndReportErrors(_errorMessageLiveData) {
                            runCsobCardFlow(this@PackageSendViewModel, it)
                        }
                    }
            }
            _loadingLiveData.postValue(false)
        }
    }

    /**
     * reason only reaches the log. The user always sees the same localized message, and the
     * failure is recorded in analytics.
     */
    fun onPaymentError(reason: String?) {
        lastPackageId = null
        Timber.d(IllegalStateException("Google Pay payment error: $reason"))
        analyticsHelper.trackEvent(TrackedEventEnum.PAYMENT_FAILURE)
        val errorMessage =
            FenviniaApplication.application.getString(R.string.google_pay_payments_service_unavailable)
        _errorMessageLiveData.postValue(SingleEvent(errorMessage))
    }

    /**
     * Returns false on any failure and null when the payment needs verification, which is then
     * handed to the main-thread overload with a PaymentModel. Otherwise it returns the result of
     * executing the finish link. A missing Google Pay payload fails before any request is made.
     * The error LiveData given to runAndReportErrors here is a new instance that nothing else
     * holds.
     */
    suspend fun finishGooglePay(
        packageId: Long,
        googlePay: GooglePayMethod,
        fragmentActivity: FragmentActivity,
    ): Boolean? {
        val gpTokenJson = googlePay.payload ?: return false
        val googlePayRequest =
            PostInitializeGooglePayRequest(
                packageId = packageId,
                payload = gpTokenJson,
            )
        Timber.d("Post initialize payment request: $googlePayRequest")
        val response = runAndReportErrors(MutableLiveData()) {
            orderRepository.initializeGooglePay(googlePayRequest)
        }

        Timber.d("Post initialize payment response: $response")
        if (response != null && response.isSuccessful) {
            val initializePaymentResponse = response.body() ?: return false
            // The HTTP call succeeded, but the API reports a failure. Its message, when present,
            // is shown, and the method returns false.
            if (!initializePaymentResponse.success) {
                Timber.e("GooglePay payment failed: ${initializePaymentResponse.error?.message}")
                initializePaymentResponse.error?.message?.let {
                    _errorMessageLiveData.postValue(SingleEvent(it))
                }
                return false
            }
            val initializePaymentData =
                initializePaymentResponse.data ?: return false
            if (!initializePaymentResponse.isPaymentVerificationRequired) {
                return orderRepository.executeFinishLink(initializePaymentData.finishedPaymentLink)
            }
            val paymentModel = PaymentModel(
                packageId,
                null,
                initializePaymentData,
                PaymentModel.PaymentType.Payment
            )
            // The verification step needs an Activity, so it runs on the main dispatcher.
            withContext(Dispatchers.Main) { finishGooglePay(fragmentActivity, paymentModel) }
            return null
        }

        // This point is reached only when the response is null or unsuccessful. For an
        // unsuccessful Retrofit response, body() is null, so the message normally comes from
        // parsing errorBody as a BaseResponse with Moshi, and otherwise falls back to a generic
        // localized text.
        val errorMessage = response?.body()?.error?.message
            ?: response?.errorBody()?.let { errorBody ->
                val errorResponse = withContext(Dispatchers.IO) {
                    moshi.adapter(BaseResponse::class.java).fromJson(errorBody.string())
                }
                Timber.d(IllegalStateException("Post initialize payment error: ${errorResponse?.error}"))
                errorResponse?.error?.message
            }
            ?: FenviniaApplication.application.getString(R.string.payments_unknown_api_error)
        Timber.d(IllegalStateException("PayU GooglePay payment initialize failed: $errorMessage"))
        _errorMessageLiveData.postValue(SingleEvent(errorMessage))
        return false
    }

    /**
     * Picks the service data by delivery type. "point" splits by pickup point type: POINT uses the
     * point service and BOX uses the box service. "home_delivery" uses the home delivery service.
     * Any other combination, or a missing size class match, gives null.
     */
    fun getDeliveryOptionServiceData(entity: OrderEntity): DeliveryOptionServiceData? =
        getDeliveryOptionsForSize(
            sizeClass = entity.params.sizeClass,
            targetCountry = entity.params.targetCountry,
            consignCountry = entity.params.consignCountry
        )?.let {
            val deliveryType = entity.target?.deliveryType
            Timber.i("deliveryType: $deliveryType")
            return@let when (deliveryType) {
                "point" -> {
                    when (entity.target?.pickupPointType) {
                        PickupPointTypeEnum.POINT.type -> it.point?.services?.point
                        PickupPointTypeEnum.BOX.type -> it.point?.services?.box
                        else -> null
                    }
                }

                "home_delivery" -> it.homeDelivery?.services?.homeDelivery

                else -> null
            }
        }
            .also { Timber.d("deliveryOptionsData: $it") }

    /**
     * Sets selected on the class whose id equals the order's size class and leaves the other
     * classes' flags as they are. The classes are the shared objects from orderOptions. The result
     * is empty until the options are loaded.
     */
    fun getDimensionClassesForEntity(entity: OrderEntity): List<DimensionClassData> {
        val options = orderOptions ?: return emptyList()
        return options.getDimensionClassesForCountries(
            CountryEnum.findByCountryCode(entity.params.consignCountry),
            CountryEnum.findByCountryCode(entity.params.targetCountry)
        )
            .onEach {
                val selected = it.id == entity.params.sizeClass
                if (selected) {
                    it.selected = true
                }
            }
    }

    fun getOrdersFlow(): Flow<List<OrderEntity>> {
        return orderRepository.getOrdersFlow()
    }

    /**
     * Emits true only when the feature is enabled and at least one order is stored. Following
     * combine, it emits nothing until both flows have emitted, and then it emits again whenever
     * either one changes.
     */
    fun getInsurancePromoAvailable(): Flow<Boolean> {
        return combine(
            insurancePromoEnabledFlow,
            getOrdersFlow()
        ) { insurancePromoEnabled, orders ->
            insurancePromoEnabled && orders.isNotEmpty()
        }
    }

    /**
     * Returns the consign country of the current order,
     * or the user's country when the order has none
     * */
    suspend fun getConsignCountry(): CountryEnum {
        // Blank counts the same as null here, so an order with an empty consign country also falls
        // back to the user's country.
        val orderConsignCountry = orderRepository.getOrderEntity()?.params?.consignCountry
        return if (!orderConsignCountry.isNullOrBlank()) {
            CountryEnum.findByCountryCode(orderConsignCountry)
        } else {
            getUserCountry()
        }
    }

    /**
     * Returns null when no order is stored. A missing value becomes a null entry, because bundleOf
     * accepts nulls. For destination_city, the pickup point's city is used only for the "point"
     * type; every other type, including none, reads the home delivery address.
     */
    suspend fun getLastOrderAsBundle(): Bundle? {
        return withContext(Dispatchers.IO) {
            orderRepository.getOrderEntity()?.let { order ->
                bundleOf(
                    "adult_content" to order.services?.adultContent,
                    "cod" to order.services?.cod,
                    // the ISO code (CZK): the purchase tracking reads it as a java.util.Currency
                    "currency" to CountryEnum.findByCountryCode(order.params.consignCountry).currencyInternational,
                    "delivery_option" to order.target?.deliveryType,
                    "destination_city" to when (order.target?.deliveryType) {
                        "point" -> order.target?.pickupPoint?.address?.city
                        else -> order.target?.homeDeliveryAddress?.city
                    },
                    "destination_country" to order.params.targetCountry,
                    "insurance" to order.services?.insurance,
                    "origin_country" to order.params.consignCountry,
                    "size" to order.params.sizeClass,
                    "amount" to order.totalPrice
                )
            }
        }
    }

    /**
     * The loading flag is set directly because viewModelScope runs on the main thread, while the
     * network call and the recalculation run on IO. A null body, or success set to false, reports
     * the error message or an empty string, and in that case orderOptionsLiveData is not posted.
     * Loading is cleared after the IO block returns.
     */
    fun getOrderOptions() {
        viewModelScope.launch {
            _loadingLiveData.value = true
            withContext(Dispatchers.IO) {
                val response = orderRepository.getOrders().body()
                if (response?.success == true) {
                    setOrderOptions(response)
                    recalculatePriceFromEntity()
                    _orderOptionsLiveData.postValue(true)
                } else {
                    trackError(response?.error?.message.orEmpty())
                }
            }
            _loadingLiveData.value = false
        }
    }

    fun trackOrderOptionsConfirmed() {
        analyticsHelper.trackEvent(TrackedEventEnum.ORDER_OPTIONS_CONFIRMED)
    }

    /**
     * The same event name is sent to both analytics backends, and the Firebase bundle also carries
     * it under "event".
     */
    fun trackSendPackageStart() {
        val eventName = TrackedEventEnum.SEND_PACKAGE_START.eventName
        analyticsHelper.logFacebookEvent(eventName)
        val bundle = bundleOf("event" to eventName)
        analyticsHelper.logFirebaseEvent(eventName, bundle)
    }

    companion object

}
