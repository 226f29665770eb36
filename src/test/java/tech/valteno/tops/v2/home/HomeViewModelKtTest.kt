package tech.valteno.tops.v2.home

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import tech.valteno.tops.v2.home.model.HomePageFlagDataModel

/** Which targeted home sections (story tiles, flash sales, product carousels, campaigns) are kept. */
class HomeViewModelKtTest {

    @Test
    fun aSectionIsDroppedOnlyWhenItsSegmentIsTheTextNull() {
        val targets = mapOf(
            "kept" to HomePageFlagDataModel(id = "kept", segmentUrl = "segment/a"),
            "dropped" to HomePageFlagDataModel(id = "dropped", segmentUrl = "null")
        )
        assertTrue(targets.isNotNull("kept"))
        assertFalse(targets.isNotNull("dropped"))
        // a section that no target names is shown
        assertTrue(targets.isNotNull("untargeted"))
    }
}
