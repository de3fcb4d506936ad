/*
 * Holds a package price as display strings paired with numeric values and currencies for the
 * total, the total without VAT, the presentable total and the VAT, plus the VAT rate and a
 * breakdown list.
 */
package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so BreakdownModel must be parcelable too.
 */
@Parcelize
data class PackagePriceModel(
    val sum: String,
    val sumValue: Double,
    private val sumCurrency: String,
    val sumWithoutVat: String,
    private val sumWithoutVatValue: Double,
    private val sumWithoutVatCurrency: String,
    private val sumPresentable: String,
    private val sumPresentableValue: Double,
    private val sumPresentableCurrency: String,
    val vat: String,
    private val vatValue: Double,
    private val vatCurrency: String,
    val vatPercentageValue: Double,
    val vatSummary: Boolean,
    val breakdownList: List<BreakdownModel>,
) : Parcelable
