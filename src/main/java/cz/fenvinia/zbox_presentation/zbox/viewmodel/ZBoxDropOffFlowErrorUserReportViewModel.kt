/*
 * Collects a drop-off error report from the screen and sends it. The screen supplies context
 * metadata, a flow error code and a free-text message through the setters. Every setter except
 * setMetadata recomputes whether sending is allowed and publishes the result through a state flow.
 * sendReport reads the stored values and fetches the user's phone number on the IO dispatcher. It
 * then builds one request, with contact consent always set to true.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

import androidx.lifecycle.ViewModel

import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.zbox_domain.model.api.DropOffFlowErrorCode
import cz.fenvinia.zbox_domain.model.report.DropOffReportRequest
import cz.fenvinia.zbox_domain.use_case.SendDropOffErrorReport
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxReportContextModel
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

import timber.log.Timber

@HiltViewModel
class ZBoxDropOffFlowErrorUserReportViewModel @Inject constructor(
    private val sendDropOffErrorReport: SendDropOffErrorReport,
    val getPhoneNumberProfile: GetPhoneNumberProfile
) : ViewModel(), ZBoxViewModel {

    /**
     * Holds the latest result of updateCanSend. It starts false, so nothing can be sent before an
     * error code is set.
     */
    private val canSendState = MutableStateFlow(false)

    private var metadata: ZBoxReportContextModel? = null

    private var flowErrorCode: String? = null

    /**
     * Starts empty rather than null, so a report can be sent with no message unless the code is
     * the token-failure one.
     */
    private var userMessage: String = ""

    fun getCanSendState() = canSendState.asStateFlow()

    fun clearFlowErrorCode() {
        this.flowErrorCode = null
        updateCanSend()
    }

    /**
     * Returns false without sending when the metadata, the error code or the phone number is
     * missing, and logs an IllegalStateException for each case. Otherwise it returns the result of
     * the send use case. It does not read canSendState itself.
     */
    suspend fun sendReport(): Boolean {
        val metadata = this.metadata ?: return false
            .also { Timber.e(IllegalStateException("metadata is null when sending drop-off report")) }
        val flowErrorCode = this.flowErrorCode ?: return false
            .also { Timber.e(IllegalStateException("flowErrorCode is null when sending drop-off report")) }

        val userMessage = this.userMessage
        // A null profile result or a null phone number ends the send here.
        val userPhone = withContext(Dispatchers.IO) {
            getPhoneNumberProfile.fetchPhoneNumberProfile().data?.phone
        } ?: return false
            .also { Timber.e(IllegalStateException("User phone is null when sending drop-off report")) }
        val reportRequest = DropOffReportRequest(
            metadata.toZBoxReportContext(),
            userMessage,
            flowErrorCode,
            userPhone,
            commitedByActor = true
        )
        return sendDropOffErrorReport(reportRequest)
    }

    fun setFlowErrorCode(flowErrorCode: String) {
        this.flowErrorCode = flowErrorCode
        updateCanSend()
    }

    fun setMetadata(metadata: ZBoxReportContextModel) {
        this.metadata = metadata
    }

    fun setUserMessage(userMessage: String) {
        this.userMessage = userMessage
        updateCanSend()
    }

    /**
     * With the DropOffGetTokenFailed code, the message must contain a non-whitespace character.
     * Any other code allows sending, and no code blocks it. For example, token failure with the
     * message "  " gives false.
     */
    fun updateCanSend(): Boolean {
        val canSend = when (this.flowErrorCode) {
            DropOffFlowErrorCode.DropOffGetTokenFailed.rawValue -> userMessage.isNotBlank()
            null -> false
            else -> true
        }
        this.canSendState.value = canSend
        return canSend
    }

    override fun onEvent(event: ZboxEvent) {
        // No event needed here at the moment
    }
}
