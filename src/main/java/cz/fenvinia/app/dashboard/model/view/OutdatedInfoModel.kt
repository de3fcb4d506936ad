/*
 * Holds nullable texts for an update notice, a feature list title and its items, and can be passed
 * in a Parcel.
 */
package cz.fenvinia.app.dashboard.model.view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OutdatedInfoModel(
    val title: String?,
    val description: String?,
    val featuresTitle: String?,
    val featureList: List<String>?
) : Parcelable
