/*
 * Groups a list of documents under one language and country pair.
 */
package cz.fenvinia.profile_domain.model.documents

data class ProfileDocuments(
    val language: String,
    val country: String,
    val documents: List<ProfileDocument>
)
