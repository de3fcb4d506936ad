package cz.fenvinia.app.common.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in an Intent or Bundle; languageCode and countryCode may be null.
 */
@Parcelize
data class PdfDocumentModel(
    val filename: String,
    val pageTitle: String,
    val previewOnly: Boolean,
    val languageCode: String?,
    val countryCode: String?,
    // Where the document is downloaded from, and the credentials of a protected one
    val url: String = filename,
    val username: String? = null,
    val password: String? = null
) : Parcelable {
    val title: String get() = pageTitle

    val isProtected: Boolean get() = username != null || password != null
}
