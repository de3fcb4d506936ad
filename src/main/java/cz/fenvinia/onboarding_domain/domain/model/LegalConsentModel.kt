/*
 * Parcelable consent from the backend: an ordered label template with its link items, country,
 * language, granted and required flags, and analytics consent mode names.
 */
package cz.fenvinia.onboarding_domain.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalConsentModel(
    val order: Int,
    val type: String,
    val labelTemplate: String,
    val templateItems: List<LegalConsentLabelTemplateItems>,
    val country: String,
    val language: String,
    val isGranted: Boolean,
    val isRequired: Boolean,
    val analyticsConsentModeNames: List<String>,
) : Parcelable
