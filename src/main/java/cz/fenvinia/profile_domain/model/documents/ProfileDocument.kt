/*
 * Immutable description of one document: title, description, a validity start kept as a string, a
 * url, and two nested enums classifying its source and its kind, each with UNKNOWN as a member.
 */
package cz.fenvinia.profile_domain.model.documents

data class ProfileDocument(
    val title: String,
    val description: String,
    val validFrom: String,
    val documentSource: DocumentSource,
    val documentType: DocumentType,
    val url: String
) {
    enum class DocumentSource {
        UNKNOWN,
        PDF,
        URL
    }

    enum class DocumentType {
        UNKNOWN,
        PRICE_LIST,
        PRIVACY_POLICY,
        GENERAL_TERMS_AND_CONDITIONS,
        APP_CONDITIONS
    }
}
