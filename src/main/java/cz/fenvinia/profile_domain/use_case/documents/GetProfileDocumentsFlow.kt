/*
 * Exposes the database's document observation, so callers can watch the stored profile documents
 * instead of loading them once.
 */
package cz.fenvinia.profile_domain.use_case.documents

import cz.fenvinia.profile_domain.datasource.nonpersist.DatabaseProfileDocumentsDataSource

class GetProfileDocumentsFlow(
    private val databaseDocumentsDataSource: DatabaseProfileDocumentsDataSource,
) {
    fun getDocumentsFlow() = databaseDocumentsDataSource.observeDocuments()
}
