/*
 * Implements HomefeedApi with fixed in-memory responses, without any network call, and ignores
 * every argument. getHomefeed answers success with no body, and getHomefeedWithAlert answers
 * success with a feed holding only an alert message. The two page-detail calls and the closest
 * branch call always throw NotImplementedError, so only the homefeed calls can be used with this
 * class.
 */
package cz.fenvinia.app.dashboard.api

import cz.fenvinia.app.dashboard.model.api.AlertMessageData
import cz.fenvinia.app.dashboard.model.api.GetHomefeedResponse
import cz.fenvinia.app.dashboard.model.api.HomefeedData
import cz.fenvinia.app.dashboard.model.api.NearbyBranchData
import cz.fenvinia.app.dashboard.model.api.PageData
import retrofit2.Response

class MockHomefeedApi : HomefeedApi {
    override suspend fun getHomefeed(
        platform: String,
        language: String,
        latitude: String?,
        longitude: String?,
    ): Response<GetHomefeedResponse> {
        // A successful Response whose body is null, so callers see no feed data.
        return Response.success(null)
    }

    suspend fun getHomefeedWithAlert(
        platform: String,
        language: String,
        latitude: String,
        longitude: String,
    ): Response<GetHomefeedResponse?> {
        // The two lists are empty and the second HomefeedData field is null, so the alert message
        // is the feed's only content.
        return Response.success(
            GetHomefeedResponse(
                HomefeedData(
                    emptyList(),
                    null,
                    emptyList(),
                    AlertMessageData(
                        "Popisek může být max. na dva řádky textu, což odpovídá přibližně osmdesáti znakům.",
                        "Headline může být na maximálně dva řádky, což odpovídá sedmdesáti znakům",
                        "https://www.parcels.example",
                        "Zjistit více"
                    )
                )
            )
        )
    }

    override suspend fun getFaqPage(pageId: String, platform: String, language: String): Response<PageData> {
        // Throws on every call, so callers must not reach the FAQ detail with this implementation.
        throw NotImplementedError("getFaqPage is not implemented in MockHomefeedApi")
    }

    override suspend fun getPromoEvent(
        pageId: String,
        platform: String,
        language: String
    ): Response<PageData> {
        throw NotImplementedError("getPromoEvent is not implemented in MockHomefeedApi")
    }

    override suspend fun getClosestBranch(
        platform: String,
        language: String,
        latitude: String?,
        longitude: String?,
    ): Response<NearbyBranchData> {
        throw NotImplementedError("getClosestBranch is not implemented in MockHomefeedApi")
    }

}
