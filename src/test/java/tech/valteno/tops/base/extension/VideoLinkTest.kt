package tech.valteno.tops.base.extension

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A video link in a product's description (DescriptionLayout): its start time is read from the link. */
@RunWith(RobolectricTestRunner::class)
class VideoLinkTest {
    @Test
    fun aStartTimeThatIsNotANumberStartsTheVideoFromTheBeginning() {
        assertEquals(0F, "https://www.youtube.com/watch?=1m30s".getYoutubeID?.timeToStart)
    }
}
