/*
 * Parcelable pickup point detail; postTime is its only nullable field.
 */
package cz.fenvinia.app.branches.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each property, so every field type must be parcelable.
 */
@Parcelize
data class PickupPointDetailModel(
    val exceptionDayList: List<ExceptionDayModel>,
    val flags: FlagsModel,
    val id: String,
    val location: LocationModel,
    val noteList: List<NoteModel>,
    val openingTimeList: List<OpeningTimeModel>,
    val photoList: List<PhotoModel>,
    val postTime: String?,
    val propertyList: List<PropertyModel>
) : Parcelable
