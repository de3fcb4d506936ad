/*
 * Parcelable pairing note text with a string resource id for its title.
 */
package cz.fenvinia.app.branches.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteModel(
    val text: String,
    val titleResId: Int
) : Parcelable
