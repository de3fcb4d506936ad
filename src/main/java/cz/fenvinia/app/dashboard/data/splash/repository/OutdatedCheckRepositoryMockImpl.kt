/*
 * Answers the app-version check with a fixed model instead of a server query. Documents are still
 * refreshed through the same checkFilesVersion as the GraphQL-backed repository. Getting the
 * outdated result makes no network call and never fails.
 */
package cz.fenvinia.app.dashboard.data.splash.repository

import cz.fenvinia.app.common.utils.AppOutdateType
import cz.fenvinia.app.dashboard.domain.splash.api.OutdatedCheckApi
import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository
import cz.fenvinia.app.dashboard.model.view.OutdatedCheckModel
import cz.fenvinia.app.dashboard.model.view.OutdatedInfoModel
import cz.fenvinia.app.user.repository.DocumentRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

/**
 * Takes no GraphQL client, since only checkOutdated reaches the network.
 */
internal class OutdatedCheckRepositoryMockImpl(
    private val outdatedCheckApi: OutdatedCheckApi,
    private val documentRepository: DocumentRepository,
) : OutdatedCheckRepository {

    // the app version is mocked, the documents are not
    override suspend fun checkOutdated(languageCode: String, countryCode: String) =
        checkFilesVersion(outdatedCheckApi, documentRepository, languageCode, countryCode)

    /**
     * Always succeeds with outdated set to true and the SOFT type. Callers therefore always take
     * the soft-update path, with this title, description and three features.
     */
    override suspend fun getCheckOutdated(): Resource2<OutdatedCheckModel?, ErrorStatus> {
        return Resource2.Success(
            OutdatedCheckModel(
                outdated = true,
                outdatedType = AppOutdateType.SOFT,
                outdatedInfoModel = OutdatedInfoModel(
                    title = "Update Available!",
                    description = "A new version of the app is available with exciting new features.",
                    featuresTitle = "What's New",
                    featureList = listOf(
                        "Improved performance",
                        "Bug fixes",
                        "Shiny new UI"
                    )
                )
            )
        )
    }
}
