package tech.valteno.mmonetworking.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreLocationJsonTest {
    // StoreLocationStoreType's adapter is not in the sources: the build generates it with Moshi's codegen
    @Test
    fun parsesStoreTypeThroughGeneratedAdapter() {
        val location = Moshi.Builder().build().adapter(StoreLocation::class.java)
            .fromJson("""{"code":"S1","store_type":{"id":3,"name":"Market"}}""")!!

        assertEquals("S1", location.code)
        assertEquals(StoreLocationStoreType(id = 3, name = "Market"), location.storeType)
    }
}
