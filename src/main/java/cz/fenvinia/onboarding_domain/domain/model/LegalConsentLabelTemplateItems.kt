/*
 * Parcelable named link, with a URL and an order, used by a consent label template.
 */
package cz.fenvinia.onboarding_domain.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalConsentLabelTemplateItems(
    val name: String,
    val url: String,
    val order: Int
): Parcelable
