/*
 * Holds pickup error report input and sends it as one request. The screen sets the report data and
 * the user's message. Each message change recomputes canSend, which subclasses can override to add
 * conditions, and the result is exposed through canSendFlow. sendUserReport runs entirely on the
 * IO dispatcher. It reads the stored data and the profile's phone number, and builds the request
 * with contact consent always set to true.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

import androidx.lifecycle.ViewModel

import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.zbox_domain.model.report.PickupReportRequest
import cz.fenvinia.zbox_domain.use_case.SendPickupErrorReport
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

import timber.log.Timber

@HiltViewModel
open class ZBoxFlowErrorUserReportViewModel @Inject constructor(
    private val applicationScope: CoroutineScope,
    val sendPickupErrorReport: SendPickupErrorReport,
    val getPhoneNumberProfile: GetPhoneNumberProfile,
) : ViewModel(), ZBoxViewModel {

    /**
     * Protected so that subclasses can publish their own send rule. It starts false until the
     * first recomputation.
     */
    protected val canSendState = MutableStateFlow(false)
    val canSendFlow = canSendState.asStateFlow()

    /**
     * Can be written from outside only through setErrorReportData, and subclasses read it to
     * derive their send state.
     */
    protected var errorReportData: ZBoxPickupErrorReportDataModel? = null
        private set
    private var userMessage: String = ""

    companion object {
        /**
         * Counted with String.length, so in UTF-16 units. A message of exactly 512 units still
         * passes.
         */
        private const val USER_MESSAGE_MAX_LENGTH = 512
    }

    /**
     * Returns false when the report data is missing, the profile has no data, or any step throws
     * (a cancellation is rethrown). Otherwise it returns the send use case's result. It does not check canSend first.
     */
    suspend fun sendUserReport(): Boolean =
        withContext(Dispatchers.IO) {
            try {
                val reportDataModel = errorReportData
                if (reportDataModel == null) {
                    Timber.e(IllegalStateException("errorReportData is null when sending pickup report"))
                    return@withContext false
                }

                val profile = getPhoneNumberProfile.fetchPhoneNumberProfile().data
                if (profile == null) {
                    Timber.e(IllegalStateException("User is not logged in when sending report."))
                    return@withContext false
                }

                val report = PickupReportRequest(
                    userMessage = userMessage,
                    flowErrorCode = reportDataModel.flowErrorCode,
                    packageBarcode = reportDataModel.pickupData.packageId,
                    packagePacketId = reportDataModel.pickupData.packetId,
                    lockersFound = reportDataModel.lockersFound,
                    zboxSdkStatusCode = reportDataModel.sdkErrorCode,
                    userPhone = profile.phone,
                    commitedByActor = true,
                    token = reportDataModel.pickupData.token,
                    lockerId = reportDataModel.pickupData.lockerId,
                    shipmentId = reportDataModel.pickupData.shipmentId,
                )

                sendPickupErrorReport(report)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.e(e)
                false
            }
        }

    /**
     * Does not recompute the send state. Callers that need it call updateCanSend afterwards, as
     * setTag does.
     */
    fun setErrorReportData(errorReportDataModel: ZBoxPickupErrorReportDataModel) {
        errorReportData = errorReportDataModel
    }

    fun setUserMessage(
        userMessage: String
    ) {
        this.userMessage = userMessage
        updateCanSend()
    }

    override fun onEvent(event: ZboxEvent) {
        // No events to handle yet.
    }

    /**
     * The base rule checks only the message length, so an empty message is allowed.
     */
    open fun updateCanSend(): Boolean {
        val canSend = isUserMessageWithinLimit()
        canSendState.value = canSend
        return canSend
    }

    fun isUserMessageWithinLimit(): Boolean {
        return userMessage.length <= USER_MESSAGE_MAX_LENGTH

    }
}
