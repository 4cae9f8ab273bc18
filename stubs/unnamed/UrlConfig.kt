package unnamed

/** Stand-in for the content server's address: the server stand-in (GameNetSdk in stubs/) has none. */
object UrlConfig {
    @JvmStatic
    fun baseUrl(): String = ""
}
