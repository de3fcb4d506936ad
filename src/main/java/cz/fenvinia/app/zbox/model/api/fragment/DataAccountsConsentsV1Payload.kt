/*
 * Models a consent payload for one country and language: sections hold groups, and groups hold
 * consents. Each level carries an order number, and groups and consents carry their own required,
 * granted and editable flags.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.api.Fragment

data class DataAccountsConsentsV1Payload(
    val country: String,
    val language: String,
    val consentSections: List<ConsentSection>
) : Fragment.Data {
    data class ConsentSection(
      val order: Int,
      val name: String,
      val consentGroups: List<ConsentGroup>
    )
    /**
     * A group's flags are stored apart from those of its consents, and nothing here keeps the two
     * in agreement.
     */
    data class ConsentGroup(
      val order: Int,
      val type: String,
      val name: String,
      val description: String,
      val isRequired: Boolean,
      val isGranted: Boolean,
      val isEditable: Boolean,
      val analyticsConsentModeNames: List<String>,
      val consents: List<Consent>
    )

    data class Consent(
      val order: Int,
      val parentType: String,
      val type: String,
      val name: String,
      val isRequired: Boolean,
      val isGranted: Boolean,
      val isVisible: Boolean,
      val isEditable: Boolean
    )
}
