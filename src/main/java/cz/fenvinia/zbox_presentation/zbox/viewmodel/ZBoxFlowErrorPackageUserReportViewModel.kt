/*
 * Extends the pickup error report view model so that a report needs a flow error code (the tag) as
 * well as a message within the length limit. setTag and clearTag replace the code in a copy of the
 * stored report data and then recompute the send state. Both do nothing until report data has been
 * set through setErrorReportData.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.zbox_domain.use_case.SendPickupErrorReport
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

@HiltViewModel
class ZBoxFlowErrorPackageUserReportViewModel @Inject constructor(
    applicationScope: CoroutineScope,
    sendPickupErrorReport: SendPickupErrorReport,
    getPhoneNumberProfile: GetPhoneNumberProfile,
) : ZBoxFlowErrorUserReportViewModel(
    applicationScope = applicationScope,
    sendPickupErrorReport = sendPickupErrorReport,
    getPhoneNumberProfile = getPhoneNumberProfile,
),
    ZBoxViewModel {

    fun setTag(tag: String) {
        // Without report data there is nothing to tag, so the call returns silently and the send
        // state is not recomputed.
        val errorReportData = this.errorReportData ?: return
        this.setErrorReportData(
            errorReportData.copy(
                flowErrorCode = tag
            )
        )
        updateCanSend()
    }

    fun clearTag() {
        val errorReportData = this.errorReportData ?: return
        // Clearing stores an empty string, not null, and updateCanSend treats a blank code as
        // missing.
        this.setErrorReportData(
            errorReportData.copy(
                flowErrorCode = ""
            )
        )
        updateCanSend()
    }

    public override fun updateCanSend(): Boolean {
        // For example, tag "X" with a 600-character message gives false, and tag "" gives false
        // whatever the message.
        val canSend = errorReportData?.flowErrorCode?.isNotBlank() == true && isUserMessageWithinLimit()

        canSendState.value = canSend
        return canSend
    }

    override fun onEvent(event: ZboxEvent) {
        // No events to handle yet.
    }
}
