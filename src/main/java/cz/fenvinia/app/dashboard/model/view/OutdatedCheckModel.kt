/*
 * Holds the result of an app outdated check: the flag, its type and optional info texts, and can
 * be passed in a Parcel.
 */
package cz.fenvinia.app.dashboard.model.view

import android.os.Parcelable

import cz.fenvinia.app.common.utils.AppOutdateType

import kotlinx.parcelize.Parcelize

@Parcelize
data class OutdatedCheckModel(
    val outdated: Boolean,
    val outdatedType: AppOutdateType?,
    val outdatedInfoModel: OutdatedInfoModel?
) : Parcelable
