/*
 * Fetches address autocomplete suggestions from the Geoapify API. Each request carries a language
 * read from app resources and an optional country filter built from the caller's codes. Failures
 * are logged and returned as null, while coroutine cancellation is passed on.
 */
package cz.fenvinia.app.map.repository

import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.map.api.GeoapifyApi
import cz.fenvinia.app.map.model.api.GeoapifyAutocompleteData
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class GeoapifyRepository(private val api: GeoapifyApi) {

    companion object {
        private val TAG = GeoapifyRepository::class.java.simpleName
    }

    /**
     * Read once when the repository is built, so this instance keeps the same language afterwards.
     */
    private val language = FenviniaApplication.getString(R.string.geoapify_deep_search_language)

    /**
     * Null or blank input gives null, so no filter is applied; "cz,sk" becomes
     * "countrycode:cz,sk".
     */
    private fun buildCountryFilter(availableCountries: String?): String? {
        return if (availableCountries.isNullOrBlank()) null else "countrycode:$availableCountries"
    }

    suspend fun getGeoapifyAutocomplete(queryText: String?, searchInCountries: String?): GeoapifyAutocompleteData? {
        try {
            val countryFilter = buildCountryFilter(searchInCountries)

            // Request at most 5 suggestions
            val response = api.autocomplete("YOUR_GEOAPIFY_API_KEY", language, 5, queryText, countryFilter)
            // Only HTTP 200 returns the body; any other status, and any exception caught below but a cancellation,
            // yields null.
            if (response.code() == 200) {
                return response.body()
            }

        } catch (e: UnknownHostException) {
            Timber.d(e)
        } catch (e: ConnectException) {
            Timber.d(e)
        } catch (e: Exception) {
            // Rethrown so that cancelling the calling coroutine stops it rather than being logged
            // as an ordinary failure.
            if (e is CancellationException) throw e
            Timber.d(e)
        }
        return null
    }
}
