/*
 * Package variant of the error user report view model: validity needs a non-blank flow error code
 * plus the parent's message check, and is pushed into validity as well as returned.
 */
package cz.fenvinia.app.zbox.viewmodel

import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ZBoxFlowErrorPackageUserReportViewModel @Inject constructor(
    zboxRepository: PickupZBoxRepository,
    getPhoneNumberProfile: GetPhoneNumberProfile
) : ZBoxFlowErrorUserReportViewModel(
    repository = zboxRepository,
    phoneNumberProfile = getPhoneNumberProfile
) {
    override fun updateValidity(): Boolean {
        val valid = getErrorReportData().flowErrorCode.isNotBlank() &&
            isMessageValid()
        validity.value = valid
        return valid
    }

    fun submitReportWithoutTag() {
        // An empty tag is blank, so this always leaves the report invalid.
        submitReport("")
    }

    fun submitReport(tag: String) {
        setErrorReportData(getErrorReportData().copy(
            flowErrorCode = tag
        ))
        updateValidity()
    }
}
