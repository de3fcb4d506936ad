/*
 * Converts profile documents between the GraphQL query payload, the domain ProfileDocument model
 * and the DocumentEntity database row. The entity keeps document type and source as strings
 * written with toString() and read back with valueOf(), so a round trip through the database works
 * only while toString() returns the enum constant's name. Both unknown variants of each GraphQL
 * enum fall into the domain UNKNOWN value.
 */
package cz.fenvinia.profile_data.mapper

import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileDocumentsQuery
import cz.fenvinia.profile_data.db.model.DocumentEntity
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments

/**
 * Country and language come from the caller, because a ProfileDocument carries neither; each row
 * written for one fetch gets the same pair.
 */
internal fun ProfileDocument.toDocumentEntity(country: String, language: String) = DocumentEntity(
    documentType = documentType.toString(),
    title = title,
    description = description,
    validFrom = validFrom,
    documentSource = documentSource.toString(),
    url = url,
    language = language,
    country = country,
)

/**
 * Both UNKNOWN__ and the schema's own Unknown map to DocumentType.UNKNOWN, so the domain cannot
 * tell them apart.
 */
private fun AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload.toDocumentType(): ProfileDocument.DocumentType {
    return when (this) {
        AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload.GeneralConditions -> ProfileDocument.DocumentType.GENERAL_TERMS_AND_CONDITIONS
        AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload.PriceList -> ProfileDocument.DocumentType.PRICE_LIST
        AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload.PrivacyPolicy -> ProfileDocument.DocumentType.PRIVACY_POLICY
        AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload.UNKNOWN__ -> ProfileDocument.DocumentType.UNKNOWN
        AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload.AppConditions -> ProfileDocument.DocumentType.APP_CONDITIONS
        AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload.Unknown -> ProfileDocument.DocumentType.UNKNOWN
    }
}

private fun AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload.toDocumentSource(): ProfileDocument.DocumentSource {
    return when (this) {
        AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload.PDF -> ProfileDocument.DocumentSource.PDF
        AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload.URL -> ProfileDocument.DocumentSource.URL
        AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload.UNKNOWN__ -> ProfileDocument.DocumentSource.UNKNOWN
        AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload.Unknown -> ProfileDocument.DocumentSource.UNKNOWN
    }
}

private fun DocumentEntity.toProfileDocument() = ProfileDocument(
    title = title,
    description = description,
    validFrom = validFrom,
    documentSource = ProfileDocument.DocumentSource.valueOf(documentSource),
    documentType = ProfileDocument.DocumentType.valueOf(documentType),
    url = url,
)

/**
 * Country and language are taken from the arguments, not the payload; documents keep the server's
 * order and an empty list gives an empty ProfileDocuments.
 */
fun AccountsGetPhoneNumberProfileDocumentsQuery.OnAccountsGetPhoneNumberProfileDocumentsV1Payload.toProfileDocumentsFromQuery(
    country: String,
    language: String,
): ProfileDocuments {
    return ProfileDocuments(
        language = language,
        country = country,
        documents = documents.map { document ->
            ProfileDocument(
                title = document.title,
                description = document.description,
                validFrom = document.validFrom,
                documentSource = document.source.toDocumentSource(),
                documentType = document.type.toDocumentType(),
                url = document.url,
            )
        },
    )
}

/**
 * The constructor arguments are positional, so this relies on ProfileDocuments declaring language
 * before country, the reverse of this function's parameters.
 */
fun List<DocumentEntity>.toProfileDocumentsFromEntities(country: String, language: String): ProfileDocuments {
    return ProfileDocuments(
        language,
        country,
        this.map { document -> document.toProfileDocument() },
    )
}
