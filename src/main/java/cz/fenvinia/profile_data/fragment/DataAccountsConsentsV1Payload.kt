/*
 * Immutable model of a consents payload for one country and language. It nests three levels:
 * sections hold groups, and groups hold individual consents. Each level carries an order number.
 * Implementing Fragment.Data lets Apollo treat it as a fragment's data.
 */
package cz.fenvinia.profile_data.fragment

import com.apollographql.apollo.api.Fragment

data class DataAccountsConsentsV1Payload(
    val country: String,
    val language: String,
    val consentSections: List<ConsentSection>
): Fragment.Data {



    /**
     * Nothing in these classes sorts any list by its order values.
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
        val consents: List<Consent>,
    )

    data class ConsentSection(
        val order: Int,
        val name: String,
        val consentGroups: List<ConsentGroup>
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
