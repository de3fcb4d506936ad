/*
 * Keeps the web-view screen's payment error message as a one-shot event and forwards payment
 * outcomes to analytics.
 */
package cz.fenvinia.app.common.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
): ViewModel() {
    /**
     * Read-only view of _errorMessage. The getter is evaluated on access, so it never reads the
     * backing field before that field is initialised below.
     */
    val errorMessageLiveData: LiveData<SingleEvent<String>> get() = _errorMessage
    private val _errorMessage: MutableLiveData<SingleEvent<String>> = MutableLiveData()

    fun postPaymentFailure(message: String) {
        // postValue lets callers on any thread report a failure.
        _errorMessage.postValue(SingleEvent(message))
        analyticsHelper.trackEvent(TrackedEventEnum.PAYMENT_FAILURE)
    }

    fun trackCodPaid(deliveryType: String, packageId: Long, cod: String) {
        // The amount from cod stays a string in the bundle, while packageId goes in as a long.
        analyticsHelper.trackEventWithBundle(
            TrackedEventEnum.COD_PAID,
            bundleOf(
                "type" to deliveryType,
                "package_id" to packageId,
                "amount" to cod
            )
        )
    }
}
