/*
 * Runs the recent-keyword DAO against an in-memory Room TopsDatabase that is built before each
 * test and closed after it, so no rows carry over between tests. The test adds seven keywords and
 * expects the reads to give only the newest five, newest first. After cleanUp the table itself
 * holds just those five, and deleteKeyword removes a row by its text.
 */
package tech.valteno.tops.base.database

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity

/** The search screen's recent keywords, kept by the app's own Room database. */
@RunWith(RobolectricTestRunner::class)
class TopsRecentKeywordDaoTest {

    private lateinit var database: TopsDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries is needed because the test calls the DAO and blocks on its Rx
        // results on the test's own thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TopsDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun recentKeywordsKeepTheNewestFiveAndDeleteByText() {
        val dao = database.topsRecentKeywordDao()
        (1..7).forEach { dao.addKeyword(TopsRecentKeywordEntity(keyword = "k$it")).blockingAwait() }

        // loadKeywords already returns only five before cleanUp, so this check does not show that
        // any rows were deleted; the loadAllKeywords check after cleanUp does.
        assertEquals(listOf("k7", "k6", "k5", "k4", "k3"), dao.loadKeywords().blockingFirst().map { it.keyword })
        dao.cleanUp().blockingAwait()
        assertEquals(listOf("k7", "k6", "k5", "k4", "k3"), dao.loadAllKeywords().map { it.keyword })

        dao.deleteKeyword("k5").blockingAwait()
        assertEquals(listOf("k7", "k6", "k4", "k3"), dao.loadAllKeywords().map { it.keyword })
    }
}
