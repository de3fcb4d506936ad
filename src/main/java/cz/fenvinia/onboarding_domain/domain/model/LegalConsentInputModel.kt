/*
 * Parcelable consent decision, a type with its granted flag, that can be passed between Android
 * components.
 */
package cz.fenvinia.onboarding_domain.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalConsentInputModel(
    val type: String,
    val isGranted: Boolean
) : Parcelable
