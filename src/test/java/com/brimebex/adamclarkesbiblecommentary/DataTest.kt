/*
 * Checks that a database file left at schema version 8, holding an unrelated table, opens through
 * AppDatabase.get, and that every dao table accepts a row and reads it back. It also checks that
 * Development builds its addresses from the test server's base.
 */
package com.brimebex.adamclarkesbiblecommentary

import android.database.sqlite.SQLiteDatabase
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.httpText
import com.brimebex.adamclarkesbiblecommentary.databases.AppDatabase
import com.brimebex.adamclarkesbiblecommentary.databases.CommentaryEntity
import com.brimebex.adamclarkesbiblecommentary.databases.PlanCategory
import com.brimebex.adamclarkesbiblecommentary.databases.PlanDayActivity
import com.brimebex.adamclarkesbiblecommentary.databases.PlanDayStatus
import com.brimebex.adamclarkesbiblecommentary.databases.PlanDetails
import com.brimebex.adamclarkesbiblecommentary.databases.PlanReminder
import com.brimebex.adamclarkesbiblecommentary.databases.RecentSearchPlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataTest : AppTest() {
    @Test fun version8DatabaseMigratesAndEachTableWorks() {
        val context = activity.applicationContext
        // Runs on Dispatchers.IO so Room's main-thread check does not reject the queries.
        runBlocking(Dispatchers.IO) { migrateAndUse(context) }
    }

    private fun migrateAndUse(context: android.content.Context) {
        // forget drops the held instance so get builds a fresh one over the file written next.
        AppDatabase.forget()
        // Any earlier file is deleted so the version-8 file below is the only one Room finds.
        val file = context.getDatabasePath(AppDatabase.NAME).apply { parentFile?.mkdirs(); delete() }
        // A bare SQLite file with one unrelated table and user_version 8 represents an old
        // install, which Room must open without failing.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("CREATE TABLE old_notes (id INTEGER PRIMARY KEY)"); it.version = 8 }
        val dao = AppDatabase.get(context).dao()
        // s fills every field the assertions never read.
        val s = "x"
        dao.putCommentary(CommentaryEntity("1_1_1", 1, 1, 1, "In the beginning"))
        dao.putCategories(listOf(PlanCategory(s, "c1", s, "Gospels", 2)))
        dao.putPlans(listOf(PlanDetails(0, "c1", s, "3", s, "p1", s, "Plan", s, s, s, 0)))
        dao.putRecent(RecentSearchPlan("c1", s, "3", s, "p1", s, "Plan", s, s, s, 5))
        dao.putDays(listOf(PlanDayStatus(0, "c1", s, "3", s, "p1", 1, s, "Plan", s, s, s, 1, "1", "1", "1", 0, 0, 1, 0)))
        dao.putActivity(PlanDayActivity(0, "p1", 1, "1", "1", "1"))
        dao.putReminder(PlanReminder(0, "p1", "Plan", s, "1", "3", 9, 1, "c1", s, "3", s, s, s, s))
        assertEquals("In the beginning", dao.commentary(1, 1, 1)?.verse_details)
        assertEquals(2, dao.categories().single().plan_count)
        assertEquals("Plan", dao.plans().single().planName)
        assertEquals("p1", dao.recent().single().planId)
        assertEquals(1, dao.days("p1").single().planday)
        assertEquals("p1", dao.activity().single().planId)
        // remindertimestamp is compared as a Long, hence 9L.
        assertEquals(9L, dao.reminders().single().remindertimestamp)
    }

    @Test fun addressFromDevelopmentReadsTheStandInServer() {
        // getFAQUrl must start with server.base, which AppTest puts in api.base, and its answer
        // must begin with [ as a JSON array does.
        val url = Development().getFAQUrl()
        assertTrue(url.startsWith(server.base))
        assertTrue(httpText(url).startsWith("["))
    }
}
