package cz.fenvinia.app.dashboard.domain.splash.repository

import cz.fenvinia.app.dashboard.model.view.OutdatedCheckModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

interface OutdatedCheckRepository {
    /**
     * The result carries either an OutdatedCheckModel or an ErrorStatus for callers to branch on.
     */
    suspend fun getCheckOutdated(): Resource2<OutdatedCheckModel?, ErrorStatus>

    /**
     * The documents' check (the legacy language settings, after a change of country): the server's versions of the
     * documents in the language and country, and a new download of each document whose version changed.
     */
    suspend fun checkOutdated(languageCode: String, countryCode: String)
}
