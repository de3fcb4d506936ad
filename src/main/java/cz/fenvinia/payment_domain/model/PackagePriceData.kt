/*
 * Package price parsed from JSON. The sum, the amount without VAT, the presentable sum and the VAT
 * each arrive as three fields: a nullable text form, a required numeric value and a required
 * currency. These are followed by the VAT percentage, a vat_summary flag, the list of breakdown
 * rows and the payment providers, all required.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackagePriceData(
    @Json(name = "sum") val sum: String?,
    @Json(name = "sum_value") val sumValue: Double,
    @Json(name = "sum_currency") val sumCurrency: String,
    @Json(name = "sum_without_vat") val sumWithoutVat: String?,
    @Json(name = "sum_without_vat_value") val sumWithoutVatValue: Double,
    @Json(name = "sum_without_vat_currency") val sumWithoutVatCurrency: String,
    @Json(name = "sum_presentable") val sumPresentable: String?,
    @Json(name = "sum_presentable_value") val sumPresentableValue: Double,
    @Json(name = "sum_presentable_currency") val sumPresentableCurrency: String,
    @Json(name = "vat") val vat: String?,
    @Json(name = "vat_value") val vatValue: Double,
    @Json(name = "vat_currency") val vatCurrency: String,
    @Json(name = "vat_percentage_value") val vatPercentageValue: Double,
    @Json(name = "vat_summary") val vatSummary: Boolean,
    @Json(name = "breakdown") val breakdownList: List<BreakdownData>,
    @Json(name = "payments") val payment: PaymentProviders
)
