/*
 * Room data-access interface over the tables declared in Entities.kt, reached through
 * AppDatabase.dao(). Most inserts use REPLACE, so a row whose primary key is already stored
 * overwrites the old row. Every method is a plain blocking call, and AppDatabase's builder does
 * not allow main-thread queries, so callers must run these on a background thread.
 */
package com.brimebex.adamclarkesbiblecommentary.databases

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/** The queries the screens use; values as parameters. */
@Dao
interface AppDao {
    /**
     * A row with a stored id string replaces the old one, while the lookup below matches on book,
     * chapter and verse instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun putCommentary(row: CommentaryEntity)
    /**
     * Returns null when nothing matches, and returns the first row when several ids share one
     * verse.
     */
    @Query("SELECT * FROM commentrybibleEntity WHERE booknum = :book AND chapternum = :chapter AND versenum = :verse")
    fun commentary(book: Int, chapter: Int, verse: Int): CommentaryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun putCategories(rows: List<PlanCategory>)
    @Query("SELECT * FROM readingbible_category") fun categories(): List<PlanCategory>

    /**
     * Rows built with id 0 get a fresh id, so REPLACE overwrites only when the caller passes an id
     * already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun putPlans(rows: List<PlanDetails>)
    @Query("SELECT * FROM readingPlan_planDetails") fun plans(): List<PlanDetails>

    /**
     * planId is the key, so searching a plan again replaces its row, and the new timestamp moves
     * it to the top of recent().
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun putRecent(row: RecentSearchPlan)
    @Query("SELECT * FROM reading_bible_recent_search_plan ORDER BY timestamp DESC") fun recent(): List<RecentSearchPlan>

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun putDays(rows: List<PlanDayStatus>)
    /**
     * planday is an Int, so day 10 sorts after day 9, not before day 2.
     */
    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planId ORDER BY planday")
    fun days(planId: String): List<PlanDayStatus>

    /**
     * This uses the default ABORT conflict strategy, and each row gets a generated id.
     */
    @Insert fun putActivity(row: PlanDayActivity)
    /**
     * Newest first, by generated id.
     */
    @Query("SELECT * FROM planday_activity ORDER BY id DESC") fun activity(): List<PlanDayActivity>

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun putReminder(row: PlanReminder)
    @Query("SELECT * FROM readingplan_reminder_Entity") fun reminders(): List<PlanReminder>
    /**
     * Removes every reminder row for that plan.
     */
    @Query("DELETE FROM readingplan_reminder_Entity WHERE planid = :planId") fun deleteReminder(planId: String)

    @Query("DELETE FROM readingPlan_planDetails") fun clearPlans()
    /**
     * Matches rows by primary key id, and rows not already stored are skipped.
     */
    @Update fun updateDays(rows: List<PlanDayStatus>)
    /**
     * For example, planDays(0) gives the days of active, unfinished plans, grouped by plan and
     * then by day.
     */
    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE active_plan = 1 AND plan_completed = :completed ORDER BY planId, planday")
    fun planDays(completed: Int): List<PlanDayStatus>
    /**
     * Removes every day row of the plan, whatever its completion state.
     */
    @Query("DELETE FROM readingplans_daysdetails_and_status WHERE planId = :planId") fun stopPlan(planId: String)
}
