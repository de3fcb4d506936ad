/*
 * Keeps one parcel order in local storage through orderDao and passes payment, package and pricing
 * calls to the remote APIs. The setters read the last stored order, build a changed copy and write
 * it back with insertOrder, and they do nothing when no order is stored. Some setters then fetch a
 * new price for the changed copy and post it to priceInfoLiveData, and setInsurance also posts a
 * service price string to finishLinkLiveData. executeFinishLink makes calls on the same URI share
 * one request by keeping a map of Deferred results behind a mutex, and it retries I/O failures.
 * COD payment methods are posted to their own LiveData only when the fetch succeeds.
 */
package cz.fenvinia.app.packages.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import cz.fenvinia.app.common.view.fragment.PayUWebViewFragment
import cz.fenvinia.app.packages.api.CodPaymentApi
import cz.fenvinia.app.packages.api.OrderApi
import cz.fenvinia.app.packages.api.PaymentApi
import cz.fenvinia.app.packages.dao.OrderDao
import cz.fenvinia.app.packages.model.api.GetCodPaymentMethodsResponse
import cz.fenvinia.app.packages.model.api.GetExchangeRateResponse
import cz.fenvinia.app.packages.model.api.GetProfilePaymentCardsResponse
import cz.fenvinia.app.packages.model.api.PostCodInitializeCsobCardPaymentRequest
import cz.fenvinia.app.packages.model.api.PostInitializeCardPaymentRequest
import cz.fenvinia.app.packages.model.api.PostInitializeCodGooglePayRequest
import cz.fenvinia.app.packages.model.api.PostInitializeCsobCardPaymentRequest
import cz.fenvinia.app.packages.model.api.PostInitializeGooglePayRequest
import cz.fenvinia.app.packages.model.api.PostInitializeQrPaymentRequest
import cz.fenvinia.app.packages.model.api.PostPackageCreateRequest
import cz.fenvinia.app.packages.model.api.ServiceType
import cz.fenvinia.app.packages.model.db.OrderAddressEntity
import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.app.packages.model.db.OrderParamsEntity
import cz.fenvinia.app.packages.model.db.OrderPickupPointEntity
import cz.fenvinia.app.packages.model.db.OrderRecipientEntity
import cz.fenvinia.app.packages.model.db.OrderServicesEntity
import cz.fenvinia.app.packages.model.db.OrderTargetEntity
import cz.fenvinia.app.packages.model.view.OrderRecipientModel
import cz.fenvinia.app.packages.model.view.PickupPointModel
import cz.fenvinia.app.packages.model.toPostPackagePriceInfoRequest
import cz.fenvinia.app.packages.model.toPostPackageServicePriceInfoRequest
import cz.fenvinia.core.model.ErrorResponse
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.payment_domain.model.PostPackagePriceInfoResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection

/**
 * The class keeps no order in memory, so every setter reads the current order again from orderDao.
 * The LiveData fields are shared by every caller of the same instance.
 */
class OrderRepository(
    private val codPaymentApi: CodPaymentApi,
    private val orderDao: OrderDao,
    private val moshi: Moshi,
    private val orderApi: OrderApi,
    private val paymentApi: PaymentApi,
    private val okHttpClient: OkHttpClient
) {

    /**
     * This is written only through postValue in postPriceInfo, so it may be updated from any
     * thread. If several values are posted quickly, observers may see only the last one.
     */
    val priceInfoLiveData = MutableLiveData<PostPackagePriceInfoResponse>()

    /**
     * The adapter is built when the first finish-link response is parsed, and it is then reused
     * for every later attempt.
     */
    private val mapiResponseAdapter by lazy { createMapiResponseAdapter() }
    /**
     * Maps a verification URI to the Deferred that is still running for it. The map is only read
     * or changed while finishLinkMutex is held, and the async block's finally removes the entry.
     */
    private val finishLinkRequests = mutableMapOf<String, Deferred<Boolean>>()
    private val finishLinkMutex = Mutex()
    /**
     * Carries the insurance service price string from postInsuranceInfo. deleteOrders resets it to
     * an empty string.
     */
    private val finishLinkLiveData = MutableLiveData<String>()

    /**
     * success is always set to true here. A null body, which Retrofit gives for a non-2xx
     * response, makes error() throw IllegalStateException, and this method does not catch it.
     */
    suspend fun getProfilePaymentCards(
        consignCountry: String,
    ): GetProfilePaymentCardsResponse = GetProfilePaymentCardsResponse(
        success = true,
        data = paymentApi.getPaymentCards(consignCountry).body() ?: error("Required value was null."),
    )

    private fun createMapiResponseAdapter(): JsonAdapter<PayUWebViewFragment.MapiResponse> =
        moshi.adapter(PayUWebViewFragment.MapiResponse::class.java)

    suspend fun createOrder(userCountry: CountryEnum) {
        // The id comes from System.nanoTime(). Payment starts as "card", and both countries start
        // as the user's country. The weight stays at a fixed starting value until setSizeClass
        // overwrites it.
        val orderEntity = OrderEntity(
            System.nanoTime(),
            paymentMethod = "card",
            params = OrderParamsEntity(
                consignCountry = userCountry.countryCode,
                targetCountry = userCountry.countryCode,
                weight = 1337
            )
        )
        orderDao.insertNewOrder(orderEntity)
    }

    /**
     * This call and the other payment, package and delete pass-throughs hand their argument
     * straight to the API and return its result. Any exception reaches the caller.
     */
    suspend fun initializeCodCsobCardPayment(body: PostCodInitializeCsobCardPaymentRequest) = codPaymentApi.initializeCsobCardPayment(body)

    suspend fun initializeCodQrPayment(body: PostInitializeQrPaymentRequest) = codPaymentApi.initializeQrPayment(body)

    suspend fun initializeCodCardPayment(body: PostInitializeCardPaymentRequest) = codPaymentApi.initializeCardPayment(body)

    suspend fun initializeCodGooglePay(body: PostInitializeCodGooglePayRequest)= codPaymentApi.initializeCodGooglePay(body)

    suspend fun createPackage(body: PostPackageCreateRequest) = orderApi.createPackage(body)

    suspend fun initializeCardPayment(body: PostInitializeCardPaymentRequest) = paymentApi.initializeCardPayment(body)

    suspend fun initializeCsobCardPayment(body: PostInitializeCsobCardPaymentRequest) = paymentApi.initializeCsobCardPayment(body)

    suspend fun initializeGooglePay(body: PostInitializeGooglePayRequest) = paymentApi.initializeGooglePayPayment(body)

    suspend fun initializeQrPayment(body: PostInitializeQrPaymentRequest) = paymentApi.initializeQrPayment(body)

    /**
     * This never returns null. A 2xx body is returned as is. Otherwise the error body is parsed as
     * the same type. Any failure but a cancellation becomes a response with success false: an HttpException keeps its
     * code and message, and all other failures get empty error strings.
     */
    private suspend fun getPriceInfoResponse(orderEntity: OrderEntity): PostPackagePriceInfoResponse {
        return try {
            // The stored order is turned into the request body. Any exception from that conversion
            // or from the call is handled by the catch blocks below.
            val result = orderApi.postPackagePriceInfo(orderEntity.toPostPackagePriceInfoRequest())
            var priceInfoResponse: PostPackagePriceInfoResponse? = result.body()
            if (priceInfoResponse != null) {
                return priceInfoResponse
            }
            Timber.w("postPriceInfo null body")
            val errorBody = result.errorBody()
            // The if branch ends with checkNotNull, and its return value becomes the value of the
            // try. A parsed error body is therefore returned with whatever success flag and error
            // it contains.
            if (errorBody != null) {
                // The error body is read on the IO dispatcher because reading its source can
                // block.
                priceInfoResponse = withContext(Dispatchers.IO) {
                    moshi.adapter(PostPackagePriceInfoResponse::class.java).fromJson(errorBody.source())
                }
                // A null parse result ends in the empty body response below
                checkNotNull(priceInfoResponse)
            } else {
                Timber.w("postPriceInfo empty body")
                PostPackagePriceInfoResponse(null).apply {
                    success = false
                    error = ErrorResponse("", "")
                }
            }
        } catch (e: HttpException) {
            Timber.w("postPriceInfo exception $e")
            PostPackagePriceInfoResponse(null).apply {
                success = false
                error = ErrorResponse(e.code().toString(), e.message())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            Timber.w("postPriceInfo empty body")
            PostPackagePriceInfoResponse(null).apply {
                success = false
                error = ErrorResponse("", "")
            }
        }
    }

    /**
     * The caller gets the response, and observers of getPriceInfo receive the same object.
     */
    suspend fun postPriceInfo(orderEntity: OrderEntity): PostPackagePriceInfoResponse {
        return getPriceInfoResponse(orderEntity).also {
            priceInfoLiveData.postValue(it)
        }
    }


    /**
     * Returns null when no order is stored. This path uses getOrderEntityFromDao, so no warning is
     * logged.
     */
    suspend fun postCurrentPriceInfo() = getOrderEntityFromDao()?.let {
        postPriceInfo(it)
    }

    /**
     * The recipient's address takes the order's consign country, not a country from the model. It
     * is stored in the senderAddress field.
     */
    suspend fun saveRecipient(orderRecipientModel: OrderRecipientModel) {
        getOrderEntity()?.let {
            val address = OrderAddressEntity(
                city = orderRecipientModel.address.city,
                countryCode = it.params.consignCountry,
                street = orderRecipientModel.address.street,
                zipCode = orderRecipientModel.address.zipCode
            )

            val oldRecipient = OrderRecipientEntity(
                email = orderRecipientModel.email,
                name = orderRecipientModel.name,
                phone = orderRecipientModel.phone,
                senderAddress = address
            )

            val updatedOrderEntity = it.copy(
                recipient = oldRecipient
            )

            orderDao.insertOrder(updatedOrderEntity)
        }
    }

    suspend fun setAdultContent(adultContent: Boolean) {
        getOrderEntity()?.let { oldEntity ->
            // Only a set flag is stored, false is kept as null
            val oldServices =
                OrderServicesEntity(if (adultContent) adultContent else null, oldEntity.services?.bankAccount, oldEntity.services?.cod, oldEntity.services?.insurance, oldEntity.services?.promoCode)
            val updatedOrderEntity =
                oldEntity.copy(
                    services =
                    oldServices
                )

            // The price request uses the updated copy directly instead of reading the order again,
            // so the price already includes this flag.
            orderDao.insertOrder(updatedOrderEntity)
            postPriceInfo(updatedOrderEntity)
        }
    }

    /**
     * Unlike setCodAndBankAccount, this does not fetch a new price.
     */
    suspend fun setBankAccount(bankAccount: String) {
        getOrderEntity()?.let { oldEntity ->
            val oldServices =
                OrderServicesEntity(oldEntity.services?.adultContent, bankAccount, oldEntity.services?.cod, oldEntity.services?.insurance, oldEntity.services?.promoCode)
            val updatedOrderEntity =
                oldEntity.copy(
                    services = oldServices
                )

            orderDao.insertOrder(updatedOrderEntity)
        }
    }

    suspend fun setChosenBranch(model: PickupPointModel) {
        getOrderEntity()?.let { oldEntity ->
            val chosenBranch =
                OrderPickupPointEntity(
                    branchId = model.id.replace("I_", ""),
                    name = model.name,
                    address = OrderAddressEntity(
                        city = model.address.city,
                        countryCode = model.address.countryCode,
                        street = model.address.street,
                        zipCode = model.address.zipCode
                    )
                )
            // An existing target keeps its deliveryType and homeDeliveryAddress. Only a newly
            // created target is given the "point" delivery type.
            val oldTarget = oldEntity.target?.copy(
                pickupPointType = model.type.type,
                pickupPoint = chosenBranch
            ) ?: OrderTargetEntity(
                deliveryType = "point",
                pickupPointType = model.type.type,
                pickupPoint = chosenBranch,
                homeDeliveryAddress = null
            )
            val updatedOrderEntity =
                oldEntity.copy(
                    target = oldTarget
                )

            orderDao.insertOrder(updatedOrderEntity)
        }
    }

    /**
     * Both arguments replace the stored values as they are, so passing null clears the COD amount
     * or the bank account.
     */
    suspend fun setCodAndBankAccount(cod: Double?, bankAccount: String?) {
        getOrderEntity()?.let { oldEntity ->
            val oldServices =
                OrderServicesEntity(oldEntity.services?.adultContent, bankAccount, cod, oldEntity.services?.insurance, oldEntity.services?.promoCode)
            val updatedOrderEntity =
                oldEntity.copy(
                    services =
                    oldServices
                )

            orderDao.insertOrder(updatedOrderEntity)
            postPriceInfo(updatedOrderEntity)
        }
    }

    suspend fun setCod(cod: Double?) {
        getOrderEntity()?.let { oldEntity ->
            val oldServices = OrderServicesEntity(oldEntity.services?.adultContent, oldEntity.services?.bankAccount, cod, oldEntity.services?.insurance, oldEntity.services?.promoCode)
            val updatedOrderEntity = oldEntity.copy(services = oldServices)
            orderDao.insertOrder(updatedOrderEntity)
            postPriceInfo(updatedOrderEntity)
            Timber.d("job well done")
        }
    }
    /** The user's country changed (the legacy language settings): the order is sent from and to it, as createOrder starts it. */
    suspend fun setCountry(country: CountryEnum) {
        // Each call reads and writes the order on its own. setTargetCountry runs second, and it
        // drops the target when the country code differs from the stored one.
        setConsignCountry(country.countryCode)
        setTargetCountry(country.countryCode)
    }

    /**
     * Changes only the consign country. Addresses that are already stored keep the country they
     * were built with.
     */
    suspend fun setConsignCountry(countryCode: String) {
        getOrderEntity()?.let {
            val updatedOrderEntity =
                it.copy(
                    params = it.params.copy(
                        consignCountry = countryCode,
                    )
                )

            orderDao.insertOrder(updatedOrderEntity)
        }
    }

    suspend fun setDeliveryAddress(city: String?, street: String?, zipCode: String?) {
        getOrderEntity()?.let { oldEntity ->
            val oldAddress =
                oldEntity.target?.homeDeliveryAddress ?: OrderAddressEntity(
                    "",
                    "",
                    "",
                    ""
                )
            // deliveryType is only used when no target exists yet. In that case it becomes
            // "home_delivery" if any argument is non-blank, and "" otherwise.
            var deliveryType = ""

            if (city.isNullOrBlank().not() || street.isNullOrBlank().not() || zipCode.isNullOrBlank().not()) {
                deliveryType = oldEntity.target?.deliveryType ?: "home_delivery"
            } else if (oldEntity.target?.deliveryType.isNullOrBlank().not())
                deliveryType = oldEntity.target?.deliveryType ?: ""


            val newAddress =
                OrderAddressEntity(city ?: oldAddress.city, oldEntity.params.targetCountry, street ?: oldAddress.street, zipCode ?: oldAddress.zipCode)

            // An existing target keeps its delivery type and pickup point. Only the home address
            // is replaced.
            val oldTarget =
                oldEntity.target?.copy(
                    homeDeliveryAddress = newAddress
                ) ?: OrderTargetEntity(
                    deliveryType = deliveryType,
                    homeDeliveryAddress = newAddress
                )

            val updatedOrderEntity =
                oldEntity.copy(
                    target =
                    oldTarget
                )

            orderDao.insertOrder(updatedOrderEntity)
        }
    }

    suspend fun setDeliveryType(type: String) {
        getOrderEntity()?.let { oldEntity ->
            val oldTarget =
                oldEntity.target?.copy(
                    deliveryType = type,
                    pickupPointType = if (type == "point") oldEntity.target.pickupPointType else null,
                    pickupPoint = if (type == "point") oldEntity.target.pickupPoint else null
                ) ?: OrderTargetEntity(
                    deliveryType = type
                )
            val updatedOrderEntity =
                oldEntity.copy(
                    target = oldTarget
                )

            orderDao.insertOrder(updatedOrderEntity)
            postPriceInfo(updatedOrderEntity)
        }
    }

    suspend fun setInsurance(insurance: Double?) {
        getOrderEntity()?.let { oldEntity ->
            val oldServices = OrderServicesEntity(oldEntity.services?.adultContent, oldEntity.services?.bankAccount, oldEntity.services?.cod, insurance, oldEntity.services?.promoCode)
            val updatedOrderEntity =
                oldEntity.copy(
                    services = oldServices
                )

            // Two network calls then run one after the other: the full price first, then the
            // insurance service price.
            orderDao.insertOrder(updatedOrderEntity)
            postPriceInfo(updatedOrderEntity)
            postInsuranceInfo(updatedOrderEntity)
        }
    }

    suspend fun setPaymentMethod(paymentMethod: String) {
        getOrderEntity()?.let {
            val updatedOrderEntity =
                it.copy(
                    paymentMethod = paymentMethod
                )
            orderDao.insertOrder(updatedOrderEntity)
        }
    }

    suspend fun setPromoCode(promoCode: String) {
        getOrderEntity()?.let { oldEntity ->
            val oldServices = OrderServicesEntity(oldEntity.services?.adultContent, oldEntity.services?.bankAccount, oldEntity.services?.cod, oldEntity.services?.insurance, promoCode)
            val updatedOrderEntity =
                oldEntity.copy(
                    services = oldServices
                )

            orderDao.insertOrder(updatedOrderEntity)
        }
    }

    suspend fun setSizeClass(sizeClass: Int, weight: Int): OrderEntity? {
        // The return inside let leaves the whole function. The result is null only when no order
        // is stored.
        return getOrderEntity()?.let {
            val updatedOrderEntity = it.copy(
                params = it.params.copy(
                    sizeClass = sizeClass,
                    weight = weight
                )
            )

            orderDao.insertOrder(updatedOrderEntity)

            return updatedOrderEntity
        }
    }

    suspend fun setTargetCountry(countryCode: String) {
        getOrderEntity()?.let {
            // The target is kept only when the code stays the same. For example, "CZ" to "CZ"
            // keeps the pickup point and home address, and "CZ" to "SK" drops the whole target.
            val sameCountry = countryCode == it.params.targetCountry
            val updatedOrderEntity = it.copy(
                params = it.params.copy(
                    targetCountry = countryCode
                ),
                target = if (sameCountry) it.target else null
            )

            orderDao.insertOrder(updatedOrderEntity)
        }
    }

    suspend fun setTotalPrice(totalPrice: Double) {
        getOrderEntity()?.let {
            val updatedOrderEntity = it.copy(
                totalPrice = totalPrice
            )

            orderDao.insertOrder(updatedOrderEntity)
        }
    }

    /**
     * Any failure in postServiceInfo posts an empty string here.
     */
    private suspend fun postInsuranceInfo(oldEntity: OrderEntity) {
        val totalPrice = postServiceInfo(ServiceType.INSURANCE, oldEntity)
        finishLinkLiveData.postValue(totalPrice)
    }

    private suspend fun postServiceInfo(
        serviceType: ServiceType,
        oldEntity: OrderEntity,
    ): String {
        val request = oldEntity.toPostPackageServicePriceInfoRequest(serviceType)
        return try {
            // A missing body, missing data or any exception but a cancellation all yield "".
            orderApi.postPackageServicePriceInfo(request).body()?.data?.price ?: ""
        } catch (e: Exception) {
            // Cancellation is rethrown so that the surrounding coroutine still stops.
            if (e is CancellationException) throw e
            ""
        }
    }

    /**
     * Clears the whole target, including the delivery type and the home address, not only the
     * branch.
     */
    suspend fun clearChosenBranch() {
        getOrderEntity()?.let {
            val updatedOrderEntity = it.copy(
                target = null
            )

            orderDao.insertOrder(updatedOrderEntity)
        }
    }

    suspend fun deleteCard(token: String, consignCountry: String) = paymentApi.deleteCard(token, consignCountry)

    suspend fun deleteCodCard(token: String, packageId: Long) = codPaymentApi.deleteCardToken(token, packageId)

    suspend fun deleteOrders() {
        // Observers of getFinishLinkLiveData see an empty string before the orders are deleted.
        finishLinkLiveData.postValue("")
        orderDao.deleteAllOrders()
        Timber.d("orders deleted")
    }

    suspend fun executeFinishLink(verificationUri: String): Boolean {
        // Step 1: Lock the mutex to safely access the shared map.
        var deferredResult: Deferred<Boolean>
        // The lookup and the registration happen under the same lock. Two callers with the same
        // URI therefore always share one request.
        finishLinkMutex.withLock {
            val existingRequest = finishLinkRequests[verificationUri]
            if (existingRequest != null) {
                // Step 2a: If a request is already in progress, grab its handle.
                Timber.i("Attaching to an existing finish link request for: $verificationUri")
                deferredResult = existingRequest
            } else {
                // Step 2b: If no request exists, create a new one.
                Timber.i("Starting new finish link request for: $verificationUri")
                // The request runs in its own new scope, so cancelling the caller does not cancel
                // it, and other callers waiting on it still get a result.
                deferredResult = CoroutineScope(Dispatchers.IO).async {
                    try {
                        executeNetworkRequestWithRetries(verificationUri)
                    } catch (e: Exception) {
                        // Log the final failure and return false.
                        Timber.e(e, "executeFinishLink failed for $verificationUri")
                        false
                    } finally {
                        // Clean up the map regardless of success or failure.
                        finishLinkMutex.withLock {
                            finishLinkRequests.remove(verificationUri)
                            Timber.i("Finished and cleaned up request for: $verificationUri")
                        }
                    }
                }
                // Register the new request in the map.
                finishLinkRequests[verificationUri] = deferredResult
            }
        }

        // The await happens outside the lock, so other callers can attach while the request runs.
        // Every caller gets the same Boolean, and false means it failed.
        return deferredResult.await()
    }

    /**
     * Executes the actual network request with a retry policy.
     *
     * @param verificationUri The URI for the request.
     * @return The operation status from the mapi response.
     * @throws IOException if the request fails after all retries or encounters a fatal error.
     */
    private suspend fun executeNetworkRequestWithRetries(verificationUri: String): Boolean {
        // Retry configuration
        val maxRetries = 3
        // With three attempts there are at most two waits. If all three attempts fail with
        // IOException, about two seconds pass before the last exception reaches executeFinishLink,
        // which then returns false.
        val retryDelayMs = 1000L

        for (attempt in 1..maxRetries) {
            try {
                Timber.d("Executing finish link attempt $attempt/$maxRetries for URI: $verificationUri")

                // An invalid URI makes Request.Builder.url throw IllegalArgumentException. The
                // general catch below wraps it in an IOException without retrying.
                val request = Request.Builder().url(verificationUri).build()
                // execute blocks the thread. It runs on the IO dispatcher because
                // executeFinishLink starts this function inside Dispatchers.IO.
                val response = okHttpClient.newCall(request).execute()
                Timber.d("Finish link response: $response")
                // When the body is null, use is never called and nothing is thrown. The loop then
                // waits and tries again.
                response.body?.use { responseBody ->
                    if (!response.isSuccessful) {
                        // The body is read here only for the log, inside use, which closes it. The
                        // IOException thrown next is caught by this try's IOException branch and
                        // retried.
                        Timber.w("Finish link error: Unsuccessful response. Code: ${response.code}, Body: ${responseBody.string()}")
                        // This will trigger the retry logic.
                        throw IOException("Unsuccessful response: ${response.code}")
                    }

                    val bodyString = responseBody.string()
                    val mapiResponse = mapiResponseAdapter.fromJson(bodyString)
                    Timber.i("Finish link mapi response: $mapiResponse")
                    // A body that parses to null counts as an I/O failure and is retried.
                    return mapiResponse?.success ?: throw IOException("Unexpected null response body")
                }
            } catch (e: IOException) {
                Timber.w(e, "Finish link IO error on attempt $attempt/$maxRetries")

                if (attempt == maxRetries) {
                    // This was the final attempt. Re-throw the exception to be caught by the caller.
                    throw e
                }
            } catch (e: JsonDataException) {
                // Do not retry on parsing errors, fail immediately.
                Timber.e(e, "Finish link JSON parsing error.")
                throw IOException("JSON parsing error", e) // Wrap in IOException for consistent error handling.
            } catch (e: Exception) {
                // Catch any other unexpected errors and fail.
                Timber.e(e, "Finish link unexpected error.")
                throw IOException("Unexpected error", e)
            }

            // If this wasn't the last attempt, wait before retrying.
            if (attempt < maxRetries) {
                delay(retryDelayMs)
            }
        }

        // Reached when no attempt returned a response body.
        throw IOException("Max retries reached for $verificationUri")
    }

    /**
     * This is public and mutable. getCodPaymentMethods hands out the same object typed as
     * read-only LiveData.
     */
    val codPaymentMethodsLiveData = MutableLiveData<GetCodPaymentMethodsResponse>()

    fun getCodPaymentMethods(): LiveData<GetCodPaymentMethodsResponse> = codPaymentMethodsLiveData

    /**
     * A null result is returned to the caller but not posted.
     */
    suspend fun getCodPriceAndPaymentMethods(packageId: Long): GetCodPaymentMethodsResponse? {
        return getCodPaymentMethodsResponse(packageId).also {
            Timber.d("getCodPriceMethods: $it")
            it?.let { codPaymentMethodsLiveData.postValue(it) }
        }
    }

    /**
     * On any exception but a cancellation this returns null, and the caller then posts nothing, so observers keep the
     * previous methods.
     */
    private suspend fun getCodPaymentMethodsResponse(packageId: Long): GetCodPaymentMethodsResponse? = try {
        codPaymentApi.getCodPaymentMethods(packageId)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Timber.e(e, "getCodPaymentsMethods API error")
        null
    }

    suspend fun getExchangeRate(
        countryFrom: String,
        countryTo: String
    ): GetExchangeRateResponse? {
        val response = orderApi.getExchangeRate(countryFrom, countryTo)
        // A 200 returns the body, and a 204 returns null. Any other code, for example 404, throws
        // an HttpException that this method does not catch.
        return when (response.code()) {
            HttpURLConnection.HTTP_OK -> response.body()
            HttpURLConnection.HTTP_NO_CONTENT -> null
            else -> throw HttpException(response)
        }
    }

    fun getFinishLinkLiveData(): LiveData<String> = finishLinkLiveData

    /**
     * Runs the same DAO query as getOrderEntity but logs nothing when the store is empty.
     */
    private suspend fun getOrderEntityFromDao() = orderDao.getLastOrder()

    /**
     * Every setter relies on getLastOrder to choose which order it changes.
     */
    suspend fun getOrderEntity(): OrderEntity? {
        return orderDao.getLastOrder().also {
            if (it == null) Timber.w("orderList empty")
        }
    }

    /**
     * Reads orders from orderDao, unlike getOrders, which calls the remote getOrderOptions
     * endpoint.
     */
    fun getOrdersFlow() = orderDao.getOrders()

    suspend fun getOrders() = orderApi.getOrderOptions()

    fun getPriceInfo(): LiveData<PostPackagePriceInfoResponse> = priceInfoLiveData
}
