/*
 * Moshi decodes a JSON price object into this immutable class, binding each property to its
 * snake_case key. Total, total without VAT, presentable total and VAT each come as a nullable
 * text, a numeric value and a currency, followed by VAT percentage, a summary flag, a breakdown
 * list and payment providers.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Codegen builds the adapter at compile time, so a missing or null key for any non-null property,
 * such as sum_value, fails parsing with JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class PackagePriceData(
    @Json(name = "sum")
    val sum: String?,

    @Json(name = "sum_value")
    val sumValue: Double,

    @Json(name = "sum_currency")
    val sumCurrency: String,

    @Json(name = "sum_without_vat")
    val sumWithoutVat: String?,

    @Json(name = "sum_without_vat_value")
    val sumWithoutVatValue: Double,

    @Json(name = "sum_without_vat_currency")
    val sumWithoutVatCurrency: String,

    @Json(name = "sum_presentable")
    val sumPresentable: String?,

    @Json(name = "sum_presentable_value")
    val sumPresentableValue: Double,

    @Json(name = "sum_presentable_currency")
    val sumPresentableCurrency: String,

    @Json(name = "vat")
    val vat: String?,

    @Json(name = "vat_value")
    val vatValue: Double,

    @Json(name = "vat_currency")
    val vatCurrency: String,

    @Json(name = "vat_percentage_value")
    val vatPercentageValue: Double,

    @Json(name = "vat_summary")
    val vatSummary: Boolean,

    @Json(name = "breakdown")
    val breakdownList: List<BreakdownData>,

    @Json(name = "payments")
    val payment: PaymentProviders
)
