/*
 * Parcelable pair of full-resolution and thumbnail photo strings for one image.
 */
package cz.fenvinia.app.branches.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoModel(
    val fullResolution: String,
    val thumbnail: String
) : Parcelable
