package cz.fenvinia.app.user.google_pay

import android.util.Base64
import com.google.android.gms.wallet.PaymentData
import org.json.JSONException
import org.json.JSONObject

/**
 * Contains helper methods for dealing with the Payments API.
 */
object PaymentsUtil {

    /**
     * Kotlin's toByteArray encodes as UTF-8. NO_WRAP keeps the output on one line, so "abc"
     * becomes "YWJj" with no trailing newline.
     */
    private fun encodeBase64(string: String): String {
        val bytes = string.toByteArray()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Parses the payment data as JSON and returns its payment token Base64-encoded,
     * or null if the JSON cannot be read.
     */
    fun extractPaymentToken(paymentData: PaymentData): String? {
        val json = paymentData.toJson()
        // A missing paymentMethodData, tokenizationData or token key also throws JSONException, so
        // it yields null as well.
        return try {
            val paymentMethodData = JSONObject(
                json
            )
            encodeBase64(
                paymentMethodData
                    .getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData")
                    .getString("token")
            )
        } catch (e: JSONException) {
            null
        }
    }
}
