package cz.fenvinia.app.user

import android.util.Base64
import com.google.android.gms.wallet.PaymentData
import cz.fenvinia.app.user.google_pay.PaymentsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Google Pay payment token the COD and send payments hand to PayU: Base64 of the wallet's tokenization token, none without one. */
@RunWith(RobolectricTestRunner::class)
class GooglePayTokenTest {
    @Test
    fun theTokenizationTokenIsSentBase64Encoded() {
        val token = """{"signature":"s","protocolVersion":"ECv2"}"""
        val json = """{"paymentMethodData":{"type":"CARD","tokenizationData":{"type":"PAYMENT_GATEWAY","token":${org.json.JSONObject.quote(token)}}}}"""
        val encoded = PaymentsUtil.extractPaymentToken(PaymentData.fromJson(json))!!
        assertEquals(token, String(Base64.decode(encoded, Base64.NO_WRAP)))
        assertNull(PaymentsUtil.extractPaymentToken(PaymentData.fromJson("""{"paymentMethodData":{"type":"CARD"}}""")))
    }
}
