/*
 * Parcelable breakdown row pairing an item name with a value and optional note.
 */
package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BreakdownModel(
    val itemName: String,
    val note: String?,
    val value: String
) : Parcelable
