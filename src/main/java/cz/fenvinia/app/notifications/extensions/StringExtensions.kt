package cz.fenvinia.app.notifications.extensions

import android.net.Uri

/**
 * Extracts the first `page` query parameter from a URL string, if present.
 *
 * Only `page` is honoured here. Any other query parameters are ignored.
 *
 * @return Parsed page number, or `null` if the parameter is missing or not a valid integer.
 * @example
 * "https://api.example.com/notifications/?page=3".parsePageQueryParam() == 3
 */
fun String.parsePageQueryParam(): Int? {
    // toIntOrNull turns a non-numeric or out-of-range value such as "abc" into null instead of
    // throwing.
    return Uri.parse(this).getQueryParameter("page")?.toIntOrNull()
}
