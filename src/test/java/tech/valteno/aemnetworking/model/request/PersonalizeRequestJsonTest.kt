package tech.valteno.aemnetworking.model.request

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class PersonalizeRequestJsonTest {
    // PersonalizeRequest's adapter is not in the sources: the build generates it with Moshi's codegen
    @Test
    fun parsesThroughGeneratedAdapterWithDefaultMappings() {
        val request = Moshi.Builder().build().adapter(PersonalizeRequest::class.java)
            .fromJson("""{"page_source":"home"}""")

        assertEquals(PersonalizeRequest(emptyMap(), "home"), request)
    }
}
