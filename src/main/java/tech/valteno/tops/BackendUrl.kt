package tech.valteno.tops

/**
 * The one base-URL setting. Every backend the app calls (REST, GraphQL, payment, consent, content,
 * search and tracking, loyalty) is served under this URL on this machine by the backend replacement
 * (stubs/backend), with the paths the services name; GraphQL answers under `graphql/`.
 * The start command and the tests set the system property `backend.url`; without it the backend
 * replacement's default port is used.
 */
object BackendUrl {

    const val PROPERTY = "backend.url"

    private const val DEFAULT = "http://127.0.0.1:8085/"

    /**
     * Read on each call, so a test that starts its own server before the app sees its port.
     */
    @JvmStatic
    fun base(): String = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }
        ?.let { if (it.endsWith("/")) it else "$it/" }
        ?: DEFAULT

    @JvmStatic
    fun graphql(): String = base() + "graphql/"
}
