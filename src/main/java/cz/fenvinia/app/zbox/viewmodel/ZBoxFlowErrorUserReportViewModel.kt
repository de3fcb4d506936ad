/*
 * Collects a user's free-text error report for a ZBox pickup and uploads it together with the
 * stored error details, the user's phone number and the last known location. Each new message
 * re-checks validity and publishes the result through LiveData. setErrorReportData must be called
 * before sendReport, since the error details are a lateinit field. The door check, open and
 * restart calls from the shared interface do nothing here.
 */
package cz.fenvinia.app.zbox.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.fenvinia.app.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

@HiltViewModel
open class ZBoxFlowErrorUserReportViewModel @Inject constructor(
    val repository: PickupZBoxRepository,
    val phoneNumberProfile: GetPhoneNumberProfile
) : ViewModel(), ZBoxViewModel  {

    /**
     * Starts as false from init and changes only through updateValidity.
     */
    val validity = MutableLiveData<Boolean>()
    /**
     * Reading this before setErrorReportData throws UninitializedPropertyAccessException.
     */
    private lateinit var errorReportData: ZBoxPickupErrorReportDataModel
    /**
     * May stay null and is then passed as null to the report.
     */
    private var location: Location? = null
    private var userMessage: String = ""

    init {
        validity.value = false
    }

    override fun clearRepository() {
        repository.close()
    }

    override suspend fun checkIsDoorStillOpen(): Boolean {
        return false
    }

    override fun setLocation(location: Location?) {
        this.location = location
    }

    override suspend fun openZBox() {

    }

    override suspend fun restartFlow() {

    }

    protected fun getErrorReportData(): ZBoxPickupErrorReportDataModel {
        return errorReportData
    }

    /**
     * The user message may have at most 512 characters.
     */
    fun isMessageValid(): Boolean {
        // An empty message counts as valid; count() counts UTF-16 chars, so 512 passes and 513
        // fails.
        return userMessage.count() <= 512
    }

    fun setErrorReportData(errorReportDataModel: ZBoxPickupErrorReportDataModel) {
        errorReportData = errorReportDataModel
    }

    fun setUserMessage(userMessage: String) {
        this.userMessage = userMessage
        // Sets the LiveData value directly, so this must run on the main thread.
        updateValidity()
    }

    /**
     * Returns the same value it publishes, so callers need not read the LiveData.
     */
    open fun updateValidity(): Boolean {
        val isValid = isMessageValid()
        validity.value = isValid
        return isValid
    }

    suspend fun sendReport(): Boolean {
        // Returns the repository's result; other exception types still reach the caller.
        return withContext(Dispatchers.IO) {
            try {
                val phoneNumber = phoneNumberProfile.fetchPhoneNumberProfile().data
                // Missing phone data is treated as a logged-out user, and nothing is sent.
                if (phoneNumber != null) {
                    repository.sendPickupReport(
                        userMessage,
                        getErrorReportData().flowErrorCode,
                        getErrorReportData().pickupData.packageId,
                        getErrorReportData().pickupData.packetId,
                        getErrorReportData().lockersFound,
                        getErrorReportData().sdkErrorCode,
                        phoneNumber.phone,
                        true,
                        getErrorReportData().pickupData.token,
                        getErrorReportData().pickupData.lockerId,
                        getErrorReportData().pickupData.shipmentId,
                        location
                    )
                } else {
                    Timber.d(IllegalStateException("User is not logged in when sending report."))
                    false
                }
            } catch (e: IOException) {
                // Failures are only logged at debug level; the caller sees just false.
                Timber.d(e)
                return@withContext false
            } catch (e: HttpException) {
                Timber.d(e)
                return@withContext false
            }
        }
    }

    companion object
}
