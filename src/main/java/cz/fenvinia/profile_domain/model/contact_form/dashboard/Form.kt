/*
 * Pairs a nullable code with tags, and Parcelize makes it Parcelable.
 */
package cz.fenvinia.profile_domain.model.contact_form.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Form(
    val code: String?,
    val tags: List<String>?
) : Parcelable
