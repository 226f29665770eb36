/*
 * Checks that BuildUrlPathManagerImp turns a suggestion triple of query text, kind key and value
 * into a search Uri that adds the kind as a second query parameter. It returns Uri.EMPTY when the
 * value's type does not fit the kind, or when it does not handle the kind.
 */
package tech.valteno.tops.auto_search_suggestion.manager.imp

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search link that a tapped category or brand suggestion opens. */
@RunWith(RobolectricTestRunner::class)
class BuildUrlPathManagerImpTest {

    private val manager = BuildUrlPathManagerImp()

    @Test
    fun aCategorySuggestionSearchesTheQueryWithinItsCategory() {
        val uri = manager.buildUrlPath(Triple("green tea", "category_id", 22))
        // The space is written as + in the string form of the Uri, and getQueryParameter decodes
        // it back to a space.
        assertEquals("tops://search?query=green+tea&category_id=22", uri.toString())
        assertEquals("green tea", uri.getQueryParameter("query"))
    }

    @Test
    fun aBrandSuggestionSearchesTheQueryWithinItsBrand() {
        assertEquals("tops://search?query=tea&brand_name=Acme", manager.buildUrlPath(Triple("tea", "brand_name", "Acme")).toString())
    }

    @Test
    fun aSuggestionWhoseValueDoesNotFitItsKindOpensNothing() {
        // A category id given as the String "22" instead of an Int opens nothing, and so does the
        // unhandled kind country.
        assertEquals(Uri.EMPTY, manager.buildUrlPath(Triple("tea", "category_id", "22")))
        assertEquals(Uri.EMPTY, manager.buildUrlPath(Triple("tea", "country", "TH")))
    }
}
