/*
 * Room database over the seven entity classes at schema version 10, opened once per process
 * through get and shared by every caller of it.
 */
package com.brimebex.adamclarkesbiblecommentary.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [PlanDayActivity::class, PlanDetails::class, PlanCategory::class, RecentSearchPlan::class,
        PlanReminder::class, PlanDayStatus::class, CommentaryEntity::class],
    version = 10, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): AppDao

    companion object {
        const val NAME = "bible_commentary.db"
        /**
         * Volatile, so a thread reading it outside the lock sees an instance another thread
         * published.
         */
        @Volatile private var instance: AppDatabase? = null

        fun get(context: Context): AppDatabase = instance ?: synchronized(this) {
            // Checked again under the lock, so two racing threads build only one database. Files
            // at versions 8 and 9 are migrated step by step.
            instance ?: Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .addMigrations(Migration8To9(), Migration9To10())
                .build().also { instance = it }
        }

        /** Forgets the instance (work still running on it may finish), so that the next get opens the file again. */
        fun forget() = synchronized(this) { instance = null }
    }
}
