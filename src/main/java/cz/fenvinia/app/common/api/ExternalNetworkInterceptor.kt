package cz.fenvinia.app.common.api

import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.util.LanguageEnum
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API key, the stored cookies and the language to requests and stores cookies sent back in responses.
 */
class ExternalNetworkInterceptor(private val userSetting: UserSettingRepository) : Interceptor {

    /**
     * header replaces any existing X-API-Key, while addHeader below appends.
     */
    override fun intercept(chain: Interceptor.Chain) = with(chain.request().newBuilder().header("X-API-Key", "YOUR_API_KEY")) {
        // intercept is synchronous, so runBlocking holds this thread until the stored setting is
        // read.
        val cookies = runBlocking { userSetting.getUserSetting().mapCookies }
        // With no stored cookies, no Cookie header is sent.
        if (cookies.isNotEmpty()) {
            addHeader("Cookie", cookies)
        }

        addHeader("x-language", LanguageEnum.getCurrentLanguage().code)

        build().let(chain::proceed).let { it: Response ->
            val cookiesList = it.headers("Set-Cookie")
            if (cookiesList.isNotEmpty()) {
                val newCookies = mergeCookies(cookies, getMapCookie(cookiesList))
                // Stored cookies are merged by name with the ones from this response, which take precedence.
                runBlocking { userSetting.updateUserSetting(mapCookies = newCookies) }
            }
            it
        }
    }

    /**
     * Keeps the part before the first ';' of each cookie. For example, ["a=1; Path=/", "b=2;
     * HttpOnly"] becomes "a=1;b=2".
     */
    private fun getMapCookie(cookiesList: List<String>): String {
        var mapCookie = ""
        cookiesList.forEach {
            val cookieItem = it.substringBefore(";")
            if (mapCookie.isBlank()) {
                mapCookie += cookieItem
            } else {
                mapCookie += ";$cookieItem"
            }
        }
        return mapCookie
    }

    /**
     * Combines two "a=1;b=2" strings by cookie name; values in fresh override those in stored.
     */
    private fun mergeCookies(stored: String, fresh: String): String {
        val merged = LinkedHashMap<String, String>()
        (stored.split(";") + fresh.split(";")).filter { it.isNotBlank() }.forEach {
            merged[it.substringBefore("=").trim()] = it
        }
        return merged.values.joinToString(";")
    }
}
