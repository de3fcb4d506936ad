/*
 * Holds the inputs of a user's drop-off error report and submits it. A LiveData flag tells whether
 * the report may be sent. Setting or clearing the error code, or changing the message, recomputes
 * that flag. Sending also needs metadata and the user's phone number, which is fetched on demand.
 * The ZBoxViewModel door operations do nothing here.
 */
package cz.fenvinia.app.zbox.viewmodel

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cz.fenvinia.app.zbox.model.view.ZBoxErrorReportMetadataModel
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class ZBoxDropOffFlowErrorUserReportViewModel @Inject constructor(
    private val zboxRepository: DropOffZBoxRepository,
    private val zboxReportRepository: ZBoxReportingRepository,
    val getPhoneNumberProfile: GetPhoneNumberProfile,
) : ViewModel(), ZBoxViewModel {

    private var lastLocation: Location? = null
    /**
     * Must be set through setReportMetadata before sendReport, which otherwise returns false.
     */
    private var reportMetadata: ZBoxErrorReportMetadataModel? = null
    private var flowErrorCode: String? = null
    private var userMessage: String = ""
    /**
     * Starts false, so submitting stays disabled until an error code has been set.
     */
    private val _canSubmitReport = MutableLiveData<Boolean>(false)
    val canSubmitReport: LiveData<Boolean>
        get() = _canSubmitReport


    override fun clearRepository() = zboxRepository.close()
    override suspend fun openZBox() {
        // Now it isn't needed
    }
    override suspend fun restartFlow() {
        // Now it isn't needed
    }
    /**
     * Always reports the door as closed.
     */
    override suspend fun checkIsDoorStillOpen() = false
    override fun setLocation(location: Location?) {
        lastLocation = location
    }

    /**
     * Each setter recomputes the submit flag, so the LiveData follows the latest inputs.
     */
    fun setFlowErrorCode(flowErrorCode: String) {
        this.flowErrorCode = flowErrorCode
        updateSubmitState()
    }

    fun clearFlowErrorCode() {
        flowErrorCode = null
        updateSubmitState()
    }

    fun setUserMessage(userMessage: String) {
        this.userMessage = userMessage
        updateSubmitState()
    }

    fun setReportMetadata(metadata: ZBoxErrorReportMetadataModel) {
        reportMetadata = metadata
    }

    /**
     * Returns false without sending when metadata, error code or phone number is missing; the
     * report is always sent as committed.
     */
    suspend fun sendReport(): Boolean {
        val metadata = reportMetadata ?: return false
        val flowErrorCode = this.flowErrorCode ?: return false
        val message = this.userMessage

        // The phone profile is fetched on the IO dispatcher; a missing profile or phone also
        // yields false.
        val phoneNumber = withContext(Dispatchers.IO) {
            getPhoneNumberProfile.fetchPhoneNumberProfile().data?.phone
        } ?: return false

        return zboxReportRepository.sendDropOffErrorReport(
            packageErrorReportMetadata = metadata,
            wasPackageCommitted = true,
            errorCode = flowErrorCode,
            comment = message,
            phoneCode = phoneNumber,
        )
    }

    fun updateSubmitState(): Boolean {
        // Example: code "DropOffGetTokenFailed" with message "  " gives false; any other non-null
        // code gives true whatever the message.
        val canSubmit = if (flowErrorCode == "DropOffGetTokenFailed") {
            userMessage.isNotBlank()
        } else {
            flowErrorCode != null && flowErrorCode != "DropOffGetTokenFailed"
        }
        // Assigning value must happen on the main thread, so callers of the setters must be on it.
        _canSubmitReport.value = canSubmit
        return canSubmit
    }
}
