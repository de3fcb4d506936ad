/*
 * Lists the payment methods a PayByLink value can name. Each method is read and written as the
 * short code in its @Json name, not as the constant name. With Moshi's built-in enum handling, a
 * string matching none of these codes fails to read.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json

public enum class PayByLinkType {
    @Json(name = "c")
    CARD_ONLINE,
    @Json(name = "ap")
    GOOGLE_PAY,
    @Json(name = "jp")
    APPLE_PAY,
    @Json(name = "vc")
    VISA_CHECKOUT,
    @Json(name = "kb")
    KOMERCNI_BANKA,
    @Json(name = "cs")
    CESKA_SPORITELNA,
    @Json(name = "mb")
    MBANK,
    @Json(name = "rb")
    RAIFFEISENBANK,
    @Json(name = "cp")
    CSOB,
    @Json(name = "ep")
    FIO_BANKA,
    @Json(name = "rp")
    MONETA_MONEY_BANK,
    @Json(name = "vw")
    VUB_BANKA,
    @Json(name = "blik")
    BLIK,
    @Json(name = "t")
    TRUSTLY,
    @Json(name = "dpcz")
    TWISTO,
    @Json(name = "qrcz")
    QR
}
