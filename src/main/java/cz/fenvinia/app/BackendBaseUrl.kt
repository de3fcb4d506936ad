package cz.fenvinia.app

/**
 * The one setting behind every backend base URL. When the system property [PROPERTY] holds a
 * server's URL (e.g. the replacement backend on loopback), a given base URL https://host/path
 * becomes <that URL>/host/path; unset, the given URL stays as it is.
 */
object BackendBaseUrl {
    const val PROPERTY = "fenvinia.backend.url"

    fun of(url: String): String =
        System.getProperty(PROPERTY)?.let { url.replace(Regex("^https?://"), it.trimEnd('/') + "/") } ?: url
}
